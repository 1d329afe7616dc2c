/*
 * Extends LinkMovementMethod so that lifting a finger on a URL span whose address starts with http
 * fires an optional callback, then leaves normal link handling to the superclass.
 */
package com.fenritra.drugs.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class CustomLinkMovementMethod(val onClick: (() -> Unit)?) : LinkMovementMethod() {
  override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
    when (event?.action) {
      MotionEvent.ACTION_UP -> {
        // Converts touch coordinates to content coordinates by removing padding and adding scroll,
        // so the layout lookup finds the tapped character.
        var x = event.x.toInt()
        var y = event.y.toInt()

        x -= widget!!.totalPaddingLeft
        y -= widget.totalPaddingTop

        x += widget.scrollX
        y += widget.scrollY

        val layout = widget.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())

        val links = buffer!!.getSpans(off, off, URLSpan::class.java)

        if (links.isNotEmpty()) {
          val linkUrl = links[0].url
          if (linkUrl.startsWith("https") || linkUrl.startsWith("http")) {
            onClick?.invoke()
          }
        }
      }
    }

    // Runs for every event, so the link still opens after the callback.
    return super.onTouchEvent(widget, buffer, event)
  }

  companion object {
    @JvmStatic
    fun newInstance(onClick: (() -> Unit)?) = CustomLinkMovementMethod(onClick)
  }
}
