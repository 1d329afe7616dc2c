/*
 * Draws a divider drawable across the RecyclerView's padded width directly below every attached
 * child, after each child's bottom margin.
 */
package com.fenritra.drugs.views.adapters

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R

class SectionRecyclerViewDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * The drawable is loaded once and reused for every row; the !! throws when the view is built
     * if the resource cannot be loaded.
     */
    private var divider: Drawable = context.getDrawable(R.drawable.divider_next)!!
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height. For example, with a child bottom of 200, a margin of 8 and a
            // height of 2, it fills 208 to 210.
            val top: Int = child.bottom + (params).bottomMargin
            val bottom: Int = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}
