/*
 * Stateless view helpers: a dp-to-pixel conversion through the display metrics, a lookup of a
 * theme colour attribute as a colour resource id, a vertical visibility check against the window's
 * visible frame, and hiding the soft keyboard.
 */
package com.tools.library.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes

object ViewUtil {

    /**
     * The value is multiplied by the display density and not rounded, so 8dp at density 2.0 gives
     * 16f.
     */
    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * The colour resource the theme uses as primary colour.
     */
    @JvmStatic
    @ColorRes
    fun getPrimaryColor(context: Context): Int = themeColorRes(context, androidx.appcompat.R.attr.colorPrimary)

    /**
     * The colour resource the theme uses as accent colour.
     */
    @JvmStatic
    @ColorRes
    fun getAccentColor(context: Context): Int = themeColorRes(context, androidx.appcompat.R.attr.colorAccent)

    private fun themeColorRes(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        // A resource id of 0 means no colour resource stood behind the attribute, so black's id is
        // returned; the result is always an id, never a colour value.
        return if (value.resourceId != 0) value.resourceId else android.R.color.black
    }

    /**
     * Whether any part of the view is inside the activity's window.
     */
    @JvmStatic
    fun isViewVisible(activity: Activity, view: View): Boolean {
        val window = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(window)
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Only the vertical axis is checked. A view at y=1790 with height 100 counts as visible in
        // a frame from 60 to 1800, because 1890 > 60 and 1790 < 1800.
        return view.isShown && location[1] + view.height > window.top && location[1] < window.bottom
    }

    @JvmStatic
    fun closeSoftKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }
}
