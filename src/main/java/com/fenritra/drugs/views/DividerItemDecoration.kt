/*
 * Reserves space for a divider in getItemOffsets and paints it in onDraw. Both methods compare the
 * orientation with LinearLayout.VERTICAL and treat any other value as horizontal. The drawable
 * comes from the theme's listDivider unless setDrawable replaces it. When there is no drawable,
 * nothing is drawn and no space is reserved. Both methods check skipLastChild, so the last adapter
 * item gets neither space nor a line.
 */
package com.fenritra.drugs.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider below (VERTICAL) or to the right of (HORIZONTAL) each child, optionally not after
 * the last child. Two of them, one per orientation, draw the lines of a grid.
 */
class DividerItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * The TypedArray is recycled once the drawable has been read from it. The result is null when
     * the theme has no listDivider.
     */
    private var divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).let {
        val drawable = it.getDrawable(0)
        it.recycle()
        drawable
    }

    private var skipLastChild = false

    private val bounds = Rect()

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    fun setSkipLastChild(skipLastChild: Boolean) {
        this.skipLastChild = skipLastChild
    }

    private fun isLast(parent: RecyclerView, child: View): Boolean {
        // This uses the adapter position, not the child index. Of 10 items, only position 9 counts
        // as last, wherever it sits on screen.
        val itemCount = parent.adapter?.itemCount ?: 0
        return parent.getChildAdapterPosition(child) == itemCount - 1
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The local copy lets the null check hold for the whole loop.
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (skipLastChild && isLast(parent, child)) continue
            // The bounds include the offsets from getItemOffsets, so their bottom edge is the end
            // of the reserved strip. With bounds.bottom 200 and a divider 2 high, the line covers
            // 198 to 200.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == LinearLayout.VERTICAL) {
                // Adding the translation keeps the line attached to the item while it is animated.
                val bottom = bounds.bottom + Math.round(child.translationY)
                divider.setBounds(bounds.left, bottom - divider.intrinsicHeight, bounds.right, bottom)
            } else {
                val right = bounds.right + Math.round(child.translationX)
                divider.setBounds(right - divider.intrinsicWidth, bounds.top, right, bounds.bottom)
            }
            divider.draw(canvas)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        if (divider == null || (skipLastChild && isLast(parent, view))) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == LinearLayout.VERTICAL) {
            // The offset equals the drawable's intrinsic size, which is the strip that onDraw
            // paints into.
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }
}
