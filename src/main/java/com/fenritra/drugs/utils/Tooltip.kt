/*
 * Base class for tooltips: subclasses implement show, dismiss and isShowing. isViewFullyVisible
 * requires an attached, visible view with a non-empty on-screen visible rectangle.
 */
package com.fenritra.drugs.utils

import android.graphics.Rect
import android.view.View

abstract class Tooltip {
  abstract fun show()
  abstract fun dismiss()
  abstract fun isShowing(): Boolean

  /**
   * Checks whether given view is fully visible.
   */
  fun isViewFullyVisible(view: View): Boolean {
    if (view.isAttachedToWindow && view.visibility == View.VISIBLE) {
      val outRect = Rect()
      return view.getGlobalVisibleRect(outRect) && outRect.width() > 0 && outRect.height() > 0
    }

    return false
  }
}
