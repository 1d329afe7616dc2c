/*
 * Top-level helpers compiled into the ScoreInfoViewModelKt class: a binding adapter that attaches
 * a LastAdapter to a RecyclerView, and the per-section corner-rounding routine that
 * ScoreInfoViewModel calls.
 */
@file:JvmName("ScoreInfoViewModelKt")

package com.tools.library.viewModel

import adapters.lastadapter.LastAdapter
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.viewModel.item.IItemViewModel

/**
 * The lastAdapter parameter has a non-null type, unlike the one in infoScreenLastAdapter.
 */
@BindingAdapter("scoreInfoRecyclerViewAdapter")
fun inflateItems(recyclerView: RecyclerView, lastAdapter: LastAdapter) {
    lastAdapter.into(recyclerView)
}

// Rounds the outer corners of the first and last card items in each section
fun setRoundedCorners(itemViewModelSections: ArrayList<ArrayList<IItemViewModel>>){
    for(itemViewModelSection in itemViewModelSections){
        val roundedCornerItems = ArrayList<IItemViewModel>()
        for(itemViewModel in itemViewModelSection){
            if(itemViewModel is ICardBackground){
                roundedCornerItems.add(itemViewModel)
            }
        }
        // roundedCornerItems holds only ICardBackground items, so the casts below cannot fail.
        if(roundedCornerItems.isNotEmpty()) {
            // A single card gets BOTH. With two or more cards, only the first and last change, and
            // the cards between keep their values.
            if (roundedCornerItems.size == 1) {
                (roundedCornerItems.first() as ICardBackground).roundedCornerPosition =
                    ItemRoundedCornerPosition.BOTH
            } else {
                (roundedCornerItems.first() as ICardBackground).roundedCornerPosition =
                    ItemRoundedCornerPosition.TOP
                (roundedCornerItems.last() as ICardBackground).roundedCornerPosition =
                    ItemRoundedCornerPosition.BOTTOM
            }
        }
    }
}
