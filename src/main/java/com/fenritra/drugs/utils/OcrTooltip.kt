/*
 * Shows a popup tooltip below an anchor view, gated by a per-id show counter and an enabled flag,
 * both persisted in default SharedPreferences. show() builds the PopupWindow, then posts to the
 * anchor to check visibility, bump the count and display; dismiss() and isShowing() act on that
 * window.
 */
package com.fenritra.drugs.utils

import androidx.preference.PreferenceManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenritra.drugs.databinding.TooltipLayoutBinding

class OcrTooltip(
    private val id: String,
    private val content: TooltipLayoutBinding,
    private val anchor: View,
    val context: Context,
    private val showCount: Int = 1,
    private val maxWidth: Float = 0.8f
) : Tooltip() {
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val enabledPrefKey = "${id}_enabled"
    private lateinit var popupWindow: PopupWindow

    var isEnabled: Boolean
        get() = preferences.getBoolean(enabledPrefKey, true)
        /**
         * Renaming the setter avoids a JVM signature clash with setEnabled(Boolean), which the
         * setter would otherwise also compile to.
         */
        @JvmName("changeEnabled")
        set(value) {
            setEnabled(value)
        }

    fun setEnabled(isEnabled: Boolean): Boolean {
        return preferences.edit().putBoolean(enabledPrefKey, isEnabled).commit()
    }

    private fun getShowCount(): Int {
        return preferences.getInt(id, 0)
    }

    private fun storeShowCount(count: Int): Boolean {
        return preferences.edit().putInt(id, count).commit()
    }

    private fun shouldShow(): Boolean {
        // With the default showCount of 1, a stored count of 0 shows the tooltip once; after the
        // increment, 1 < 1 fails.
        return getShowCount() < showCount
    }
    private fun incShowCount(): Unit {
        storeShowCount(getShowCount() + 1)
    }

    override fun show() {
        if (!(isEnabled && shouldShow()))
            return

        val maxWidthPx = (Resources.getSystem().displayMetrics.widthPixels * maxWidth).toInt()

        popupWindow = PopupWindow(
            content.root,
            maxWidthPx,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isOutsideTouchable = true
            isFocusable = false
            elevation = 30f
        }

        // Measuring with unspecified specs gives the anchor the measuredWidth used for xOffset.
        anchor.measure(0, 0)

        // Close button
        content.close.setOnClickListener {
            dismiss()
        }

        anchor.post {
            if(!isViewFullyVisible(anchor))
                return@post

            // The count grows only when the tooltip actually appears, so a hidden anchor doesn't
            // use up a showing.
            incShowCount()

            // Puts the popup's right edge at the anchor's centre: on a 1080px screen the width is
            // 864px, so a 100px anchor gives -864 + 50 = -814.
            val xOffset = -popupWindow.width + anchor.measuredWidth / 2
            val yOffset = 8
            popupWindow.showAsDropDown(anchor, xOffset, yOffset)
        }
    }

    override fun dismiss() {
        popupWindow.dismiss()
    }

    override fun isShowing(): Boolean {
        // Checking initialization first lets this run before show() has created the window.
        return ::popupWindow.isInitialized && popupWindow.isShowing
    }
}
