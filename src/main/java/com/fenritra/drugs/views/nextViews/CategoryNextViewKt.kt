/*
 * Binding adapters that wire CategoryNextView to its RecyclerView: they set the adapter and a grid
 * layout manager, draw the dividers, and restyle the holders whose selection changed. The dividers
 * are one vertical and one horizontal DividerItemDecoration, each skipping the last child, and
 * they are added only when the RecyclerView has no decorations at all. A refresh removes every
 * decoration and adds the pair again after a short delay on the main looper.
 */
@file:JvmName("CategoryNextViewKt")

package com.fenritra.drugs.views.nextViews

import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenritra.drugs.R
import com.fenritra.drugs.views.DividerItemDecoration

@BindingAdapter(value = ["itemDecorations"], requireAll = true)
fun setRecyclerViewDividers(recyclerView: RecyclerView, refreshItemDecorations: Boolean) {
    // The rebuild runs only when a refresh is requested and at least two decorations exist. In
    // every other case the call only adds dividers if there are none, so repeated bindings do not
    // stack them.
    if (refreshItemDecorations && recyclerView.itemDecorationCount >= 2) {
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        // Re-add the dividers shortly after the old ones were removed
        Handler(Looper.getMainLooper()).postDelayed({
            setItemDecorations(recyclerView)
        }, 5L)

    } else {
        setItemDecorations(recyclerView)
    }
}

private fun setItemDecorations(recyclerView: RecyclerView) {
    val context = recyclerView.context
    if (recyclerView.itemDecorationCount == 0) {

        val horizontalDecoration = DividerItemDecoration(
            context,
            LinearLayout.HORIZONTAL
        )
        val verticalDecoration =
            DividerItemDecoration(context,
                LinearLayout.VERTICAL )
        horizontalDecoration.setSkipLastChild(true)
        // The not-null assertion throws if the drawable cannot be loaded.
        horizontalDecoration.setDrawable(context.getDrawable(R.drawable.category_grid_divider)!!)
        verticalDecoration.setSkipLastChild(true)
        verticalDecoration.setDrawable(context.getDrawable(R.drawable.category_grid_divider)!!)

        recyclerView.addItemDecoration(verticalDecoration)
        recyclerView.addItemDecoration(horizontalDecoration)
    }
}

@BindingAdapter(value = ["oldCategorySelectionIndex", "newCategorySelectionIndex"], requireAll = true)
fun setCategorySelection(recyclerView: RecyclerView, oldCategorySelectionIndex: Int?, newCategorySelectionIndex: Int?) {
    // findViewHolderForAdapterPosition returns null for rows that are not laid out. Those rows are
    // skipped here and get styled in onBindViewHolder from selectedCategoryId instead.
    if(newCategorySelectionIndex!= null)
        (recyclerView.findViewHolderForAdapterPosition(newCategorySelectionIndex) as CategoryAdapter.CategoryViewHolder?)?.toggleSelection(true)
    if(oldCategorySelectionIndex != null)
        (recyclerView.findViewHolderForAdapterPosition(oldCategorySelectionIndex) as CategoryAdapter.CategoryViewHolder?)?.toggleSelection(false)
}

@BindingAdapter(value = ["categoryAdapter", "columnCount"], requireAll = true)
fun setCategoryAdapter(recyclerView: RecyclerView, categoryAdapter: CategoryAdapter, columnCount: Int) {
    val context = recyclerView.context
    recyclerView.adapter = categoryAdapter
    // A new GridLayoutManager is created each time the adapter or column count binding is
    // re-evaluated.
    recyclerView.layoutManager = GridLayoutManager(context, columnCount)
}
