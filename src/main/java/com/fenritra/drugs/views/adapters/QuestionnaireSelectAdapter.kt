/*
 * Renders a sectioned list of headlines, spacers, footers, loading intros and questionnaire rows,
 * and tracks which questionnaire row the user tapped. The init block pairs each row class with its
 * layout, except questionnaire rows, which get a LifecycleItem that attaches a click handler. A
 * tap clears the selection flag on the previously tapped row, sets it on the tapped row, records
 * that row in lastSelectedItem and passes the row's data to the listener. The companion diff
 * callback tells the SectionAdapter how to match rows of each type when the sections change.
 */
package com.fenritra.drugs.views.adapters

import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.QuestionnaireItemBinding
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.LoadingOnlineIntroNextView
import com.fenritra.drugs.views.nextViews.QuestionnaireNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import sections.BindingViewHolder
import sections.LifecycleItem
import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.Section2
import sections.SectionAdapter

class QuestionnaireSelectAdapter(
    onQuestionnaireSelectedListener: OnQuestionnaireSelectedListener,
    sections: List<Section2>,
) : SectionAdapter(
    sections,
    countrySelectionDiffCallback,
) {
    /**
     * Holds the row selected by the most recent tap, shared by all holders of this adapter; it
     * stays null until the first tap and is public, so outside code can read or replace it.
     */
    var lastSelectedItem: QuestionnaireNextView? = null

    private var selectQuestionnaire: LifecycleItem = object : LifecycleItem(
        QuestionnaireNextView.layout,
    ) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            (holder.binding as QuestionnaireItemBinding).root.setOnClickListener {
                // Clearing the old row first keeps at most one row marked; tapping the row that is
                // already selected clears it and then sets it again, so it stays selected.
                lastSelectedItem?.let { it.setIsSelected(false) }
                (holder.binding as QuestionnaireItemBinding).item!!.setIsSelected(true)
                lastSelectedItem = (holder.binding as QuestionnaireItemBinding).item!!
                // The listener is told after the selection state is updated, and the data it
                // receives may be null, as its declared type allows.
                onQuestionnaireSelectedListener.onQuestionnaireSelected(
                    (holder.binding as QuestionnaireItemBinding).item!!.data,
                )
            }
        }
    }

    init {
        // Each map call returns something that takes the next call, so the whole table is
        // registered in one chain when the adapter is built.
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(QuestionnaireNextView::class.java, selectQuestionnaire)
            .map(LoadingOnlineIntroNextView::class.java, LoadingOnlineIntroNextView.layout)
    }

    companion object {

        /**
         * The same two steps apply to every row type: a type check, then that type's own
         * compareItems or compareContents. Rows of different types never match, so DiffUtil treats
         * a headline replaced by a footer as one removal and one insertion.
         */
        private val countrySelectionDiffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is QuestionnaireNextView && newItem is QuestionnaireNextView) {
                    return oldItem.compareItems(newItem)
                }
                if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    return oldItem.compareItems(newItem)
                }
                if (oldItem is FooterNextView && newItem is FooterNextView) {
                    return oldItem.compareItems(newItem)
                }
                if (oldItem is LoadingOnlineIntroNextView && newItem is LoadingOnlineIntroNextView) {
                    return oldItem.compareItems(newItem)
                }
                // Spacers have no fields to compare, so any two spacers count as the same row with
                // the same contents.
                if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                    return true
                }
                return false
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                    // A change in corner shape forces a rebind. For example, an old row with
                    // rounded corners set to something other than NO_BACKGROUND and a new row with
                    // a different value returns false before the per-type comparison runs. An old
                    // row with NO_BACKGROUND skips this check.
                    if (oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                        oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                        oldItem.roundedCorners != newItem.roundedCorners
                    ) {
                        return false
                    }
                }
                if (oldItem is QuestionnaireNextView && newItem is QuestionnaireNextView) {
                    return oldItem.compareContents(newItem)
                }
                if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    return oldItem.compareContents(newItem)
                }
                if (oldItem is FooterNextView && newItem is FooterNextView) {
                    return oldItem.compareContents(newItem)
                }
                if (oldItem is LoadingOnlineIntroNextView && newItem is LoadingOnlineIntroNextView) {
                    return oldItem.compareContents(newItem)
                }
                if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                    return true
                }
                return false
            }
        }
    }
    /**
     * Declared as a fun interface, so callers can pass a lambda that receives the tapped
     * questionnaire's data.
     */
    fun interface OnQuestionnaireSelectedListener {
        fun onQuestionnaireSelected(data: QuestionnaireNextView.QuestionnaireView?)
    }
}
