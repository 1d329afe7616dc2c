package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.views.DividerItemDecoration

/**
 * Runs only when the layout sets both restrictionsAdapter and columnCount. Each rebind replaces
 * the adapter and the grid layout manager.
 */
@BindingAdapter(requireAll = true, value = ["restrictionsAdapter", "columnCount"])
fun setRestrictionAdapter(
    recyclerView: RecyclerView,
    restrictionsAdapter: RestrictionsAdapter,
    columnCount: Int,
) {
    val context = recyclerView.context

    with(recyclerView) {
        adapter = restrictionsAdapter
        layoutManager = GridLayoutManager(context, columnCount)
    }

    setItemDecorations(recyclerView)
}

private fun setItemDecorations(recyclerView: RecyclerView) {
    val context = recyclerView.context

    // Decorations persist across rebinds, so they are added only on the first bind. Without this
    // check, every rebind would stack another pair of dividers.
    if (recyclerView.itemDecorationCount == 0) {
        val horizontalDecoration = DividerItemDecoration(context, LinearLayout.VERTICAL)
        val verticalDecoration = DividerItemDecoration(context, LinearLayout.HORIZONTAL)

        with(horizontalDecoration) {
            setSkipLastChild(true)
            setDrawable(context.getDrawable(R.drawable.restriction_grid_divider)!!)
        }
        with(verticalDecoration) {
            setSkipLastChild(true)
            setDrawable(context.getDrawable(R.drawable.restriction_grid_divider)!!)
        }

        with(recyclerView) {
            addItemDecoration(horizontalDecoration)
            addItemDecoration(verticalDecoration)
        }
    }
}
