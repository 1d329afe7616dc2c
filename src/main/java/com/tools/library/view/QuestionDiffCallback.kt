package com.tools.library.view

import androidx.recyclerview.widget.DiffUtil
import com.tools.library.viewModel.item.IItemViewModel

/**
 * Compares the shown rows before and after a visibility change. Rows are the same when they show
 * the same item; a row's content is its view model, which binds its own changes.
 */
class QuestionDiffCallback(
    private val oldList: List<IItemViewModel>,
    private val newList: List<IItemViewModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] === newList[newItemPosition]
}
