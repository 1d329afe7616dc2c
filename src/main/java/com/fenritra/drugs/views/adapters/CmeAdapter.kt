/*
 * Binds sections of Cme rows, categories and static rows to layouts through SectionAdapter, and
 * forwards taps to a single CmeOnClickListener. The init block maps each item class either to a
 * plain layout or to an ItemDefinition, and the four Cme row variants share one click path that
 * pulls the Cme out of the row's binding. Category and expand rows use LifecycleItem objects that
 * attach their listeners on every bind. CmeDiffCallback tells the adapter which rows are the same
 * item and which need a rebind.
 */
package com.fenritra.drugs.views.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.CategoryItemBinding
import com.fenritra.drugs.databinding.CmeItemArchivedBinding
import com.fenritra.drugs.databinding.CmeItemBinding
import com.fenritra.drugs.databinding.CmeItemCompletedBinding
import com.fenritra.drugs.databinding.CmeItemInProgressBinding
import com.fenritra.drugs.databinding.ExpandNextViewBinding
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.views.nextViews.Category
import com.fenritra.drugs.views.nextViews.CategoryNextView
import com.fenritra.drugs.views.nextViews.CmeArchivedNextView
import com.fenritra.drugs.views.nextViews.CmeCompletedNextView
import com.fenritra.drugs.views.nextViews.CmeCourseInfoNextView
import com.fenritra.drugs.views.nextViews.CmeInProgressNextView
import com.fenritra.drugs.views.nextViews.CmeNextView
import com.fenritra.drugs.views.nextViews.CmeRegisterCTANextView
import com.fenritra.drugs.views.nextViews.ExpandNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.ICategoryClickListener
import com.fenritra.drugs.views.nextViews.IExpandClickListener
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import sections.BindingViewHolder
import sections.ItemDefinition
import sections.LifecycleItem
import sections.RoundedCorners.NO_BACKGROUND
import sections.RoundedCornersItem
import sections.Section2 as Section
import sections.SectionAdapter

/**
 * cmeOnClickListener is captured by the click lambdas and LifecycleItem objects below rather than
 * stored as a field.
 */
class CmeAdapter(
    cmeOnClickListener: CmeOnClickListener,
    sections: List<Section>,
) : SectionAdapter(sections, CmeDiffCallback()) {

    /**
     * The category listener is attached in onBind, not onCreate, so each bind hooks the item now
     * held by the holder; the !! throws if the binding carries no item.
     */
    var categoryOnClick: LifecycleItem = object : LifecycleItem(R.layout.category_item) {
        override fun onBind(holder: BindingViewHolder) {
            super.onBind(holder)
            val binding = holder.binding as CategoryItemBinding
            binding.item!!.setOnCategoryClickListener(object : ICategoryClickListener {
                override fun onCategoryClick(category: Category) {
                    cmeOnClickListener.onCategoryClick(category)
                }
            })
        }
    }

    /**
     * Same pattern as categoryOnClick for expandable rows: the listener is set on the bound
     * ExpandNextView and hands that view to onSubCategoryClick.
     */
    var subCategoryOnClick: LifecycleItem = object : LifecycleItem(ExpandNextView.layout) {
        override fun onBind(holder: BindingViewHolder) {
            super.onBind(holder)
            val binding = holder.binding as ExpandNextViewBinding
            binding.item!!.onExpandListener = object : IExpandClickListener {
                override fun onExpandClick(expandView: ExpandNextView) {
                    cmeOnClickListener.onSubCategoryClick(expandView)
                }
            }
        }
    }

    /**
     * The map calls chain one after another; classes mapped only to a layout, such as
     * SpaceNextView or FooterNextView, get no click handling here.
     */
    init {
        map(CmeRegisterCTANextView::class.java, ItemDefinition(CmeRegisterCTANextView.layout).apply {
            onClick = { cmeOnClickListener.onRegistrationClick() }
        })
            .map(CmeCourseInfoNextView::class.java, CmeCourseInfoNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(TextNextView::class.java, TextNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(CmeNextView::class.java, ItemDefinition(CmeNextView.layout).apply {
                // The four Cme variants differ only in their binding class; each casts it.binding
                // to its own type before reading the Cme, so every row class must stay paired with
                // its matching layout.
                onClick = {
                    val item = (it.binding as CmeItemBinding).item!!
                    cmeOnClickListener.onCmeClick(item.cme)
                }
            })
            .map(CmeInProgressNextView::class.java, ItemDefinition(CmeInProgressNextView.layout).apply {
                onClick = {
                    val item = (it.binding as CmeItemInProgressBinding).item!!
                    cmeOnClickListener.onCmeClick(item.cme)
                }
            })
            .map(CmeCompletedNextView::class.java, ItemDefinition(CmeCompletedNextView.layout).apply {
                onClick = {
                    val item = (it.binding as CmeItemCompletedBinding).item!!
                    cmeOnClickListener.onCmeClick(item.cme)
                }
            })
            .map(CmeArchivedNextView::class.java, ItemDefinition(CmeArchivedNextView.layout).apply {
                onClick = {
                    val item = (it.binding as CmeItemArchivedBinding).item!!
                    cmeOnClickListener.onCmeClick(item.cme)
                }
            })
            .map(ExpandNextView::class.java, subCategoryOnClick)
            .map(CategoryNextView::class.java, categoryOnClick)
    }

    /**
     * Identity decides whether DiffUtil treats two rows as one item to move or update; contents
     * decide whether a matched row is rebound. Types not listed fall to else and never match.
     */
    class CmeDiffCallback : DiffUtil.ItemCallback<Any>() {

        @SuppressLint("DiffUtilEquals")
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            when {
                oldItem is CmeNextView && newItem is CmeNextView -> oldItem.compareItems(newItem)
                // Course info uses its text for both identity and contents, so changed text makes
                // it a different item: the old row is removed and a new one inserted rather than
                // rebound.
                oldItem is CmeCourseInfoNextView && newItem is CmeCourseInfoNextView -> oldItem.courseInfoText == newItem.courseInfoText
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
                // Space and register rows have no identity of their own, so any two rows of the
                // same type count as the same item.
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is CmeRegisterCTANextView && newItem is CmeRegisterCTANextView -> true
                oldItem is ExpandNextView && newItem is ExpandNextView -> oldItem.compareItems(newItem)
                else -> false
            }

        /**
         * The corner check runs before the type branches, so a switch between two visible corner
         * styles forces a rebind even when compareContents reports equal; a change to or from
         * NO_BACKGROUND falls through to the type branches.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) =
            when {
                // A change between two visible corner styles always needs a rebind
                oldItem is RoundedCornersItem && newItem is RoundedCornersItem &&
                    oldItem.roundedCorners != NO_BACKGROUND &&
                    newItem.roundedCorners != NO_BACKGROUND &&
                    oldItem.roundedCorners != newItem.roundedCorners -> false

                oldItem is CmeNextView && newItem is CmeNextView -> oldItem.compareContents(newItem)
                oldItem is CmeCourseInfoNextView && newItem is CmeCourseInfoNextView -> oldItem.courseInfoText == newItem.courseInfoText
                oldItem is CmeRegisterCTANextView && newItem is CmeRegisterCTANextView -> true
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
                oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareContents(newItem)
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is ExpandNextView && newItem is ExpandNextView -> oldItem.compareContents(newItem)
                else -> false
            }
    }

    /**
     * Receives every tap the adapter handles; onCmeClick serves all four Cme row variants.
     */
    interface CmeOnClickListener {
        fun onCmeClick(cme: Cme)
        fun onRegistrationClick()
        fun onSubCategoryClick(expandView: ExpandNextView)
        fun onCategoryClick(category: Category)
    }
}
