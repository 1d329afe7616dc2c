/*
 * Tells RecyclerView's DiffUtil how a list of mixed row objects changed by pairing old and new
 * entries of the same type. areItemsTheSame decides identity, mostly by matching id. Only for
 * pairs it accepts does DiffUtil call areContentsTheSame, which decides whether the row must be
 * rebound. Pairs of different types, or of types not listed, are never the same item, so they show
 * up as a removal plus an insertion.
 */
package com.fenritra.drugs.views.diffCallback

import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.data.entity.Chapter
import com.fenritra.drugs.data.entity.ChapterPreviousLevel
import com.fenritra.drugs.data.entity.Set
import com.fenritra.drugs.data.entity.SetPreviousLevel
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.viewModel.Icd10FtsViewModel
import com.fenritra.drugs.views.items.Icd10RegisterCta
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import sections.RoundedCornersItem

/**
 * The constructor takes the new list first and the old list second; swapping them at a call site
 * would invert every reported insertion and removal.
 */
class Icd10DiffCallback(
    private val newList: List<Any>,
    private val oldList: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val newItem = newList[newItemPosition]
        val oldItem = oldList[oldItemPosition]
        return when {
            // differing corners mean different contents; equal corners fall through to the type checks
            newItem is RoundedCornersItem && oldItem is RoundedCornersItem &&
                    newItem.roundedCorners != oldItem.roundedCorners -> false
            // Fields are compared through their toString() text, so two different objects with the
            // same text count as equal.
            newItem is Icd10FtsViewModel && oldItem is Icd10FtsViewModel -> {
                (newItem.code.toString() == oldItem.code.toString() &&
                        newItem.name.toString() == oldItem.name.toString() &&
                        newItem.latName.toString() == oldItem.latName.toString())
            }
            newItem is Chapter && oldItem is Chapter ->
                (newItem.set == oldItem.set && newItem.name == oldItem.name)
            newItem is Set && oldItem is Set ->
                (newItem.set == oldItem.set && newItem.name == oldItem.name)
            newItem is Icd10 && oldItem is Icd10 ->
                (newItem.code == oldItem.code && newItem.name == oldItem.name && newItem.latName == oldItem.latName)
            newItem is ChapterPreviousLevel && oldItem is ChapterPreviousLevel ->
                (newItem.set == oldItem.set && newItem.name == oldItem.name)
            newItem is SetPreviousLevel && oldItem is SetPreviousLevel ->
                (newItem.set == oldItem.set && newItem.name == oldItem.name)
            // Headline rows hand both checks to the old item, which receives the new one as its
            // argument.
            newItem is HeadlineNextView && oldItem is HeadlineNextView ->
                oldItem.compareContents(newItem)
            // There is no field to compare, so any two register call-to-action rows are treated as
            // unchanged unless the corner check above differs.
            newItem is Icd10RegisterCta && oldItem is Icd10RegisterCta -> true
            else -> false
        }
    }

    /**
     * Example: an old Chapter with id 5 and a new Chapter with id 5 but a changed name match here,
     * then fail areContentsTheSame, so the row is rebound in place instead of being removed and
     * reinserted.
     */
    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val newItem = newList[newItemPosition]
        val oldItem = oldList[oldItemPosition]

        return when {
            newItem is Icd10FtsViewModel && oldItem is Icd10FtsViewModel ->
                (newItem.id == oldItem.id)
            newItem is Chapter && oldItem is Chapter ->
                (newItem.id == oldItem.id)
            newItem is Set && oldItem is Set ->
                (newItem.id == oldItem.id)
            newItem is Icd10 && oldItem is Icd10 ->
                (newItem.id == oldItem.id)
            newItem is ChapterPreviousLevel && oldItem is ChapterPreviousLevel ->
                (newItem.id == oldItem.id)
            newItem is SetPreviousLevel && oldItem is SetPreviousLevel ->
                (newItem.id == oldItem.id)
            newItem is HeadlineNextView && oldItem is HeadlineNextView ->
                oldItem.compareItems(newItem)
            newItem is Icd10RegisterCta && oldItem is Icd10RegisterCta -> true
            else -> false
        }
    }
}
