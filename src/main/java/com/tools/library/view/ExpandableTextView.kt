package com.tools.library.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows its first originalMaxLines lines (the maxLines of its layout) and can be
 * expanded to show all of it. The listener hears each expand and collapse.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface OnAnimationListener {
        fun onAnimationEnd(view: ExpandableTextView)
    }

    val originalMaxLines: Int = if (maxLines in 1 until Int.MAX_VALUE) maxLines else DEFAULT_MAX_LINES

    private var onAnimationListener: OnAnimationListener? = null

    fun setOnAnimationListener(listener: OnAnimationListener?) {
        onAnimationListener = listener
    }

    fun expand() {
        maxLines = Int.MAX_VALUE
        onAnimationListener?.onAnimationEnd(this)
    }

    fun collapse() {
        maxLines = originalMaxLines
        onAnimationListener?.onAnimationEnd(this)
    }

    companion object {
        const val DEFAULT_MAX_LINES = 3
    }
}
