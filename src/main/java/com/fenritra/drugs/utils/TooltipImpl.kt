/*
 * Shows the content view in a popup dropped down from an anchor view, sized to a fraction of the
 * screen width; content must be set before show(), each show() builds a new popup, and dismiss()
 * needs show() to have run first.
 */
package com.fenritra.drugs.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class TooltipImpl(private val anchor: View, private val maxWidth: Float = 0.8f) : Tooltip() {
    lateinit var content: View
    private lateinit var popupWindow: PopupWindow

    override fun show() {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        popupWindow = PopupWindow(content, (screenWidth * maxWidth).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.elevation = 30f
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = false

        // Shown after layout, and only if the anchor is fully visible
        anchor.post {
            if (isViewFullyVisible(anchor)) {
                // The x offset moves the popup left by its own width, then right by half the
                // anchor, so its right edge lines up with the anchor's centre; e.g. an 800px popup
                // on a 100px anchor gives -750.
                popupWindow.showAsDropDown(
                    anchor,
                    -(popupWindow.width) + anchor.measuredWidth / 2,
                    8
                )
            }
        }
    }

    override fun dismiss() {
        popupWindow.dismiss()
    }

    override fun isShowing(): Boolean {
        return ::popupWindow.isInitialized && popupWindow.isShowing
    }
}
