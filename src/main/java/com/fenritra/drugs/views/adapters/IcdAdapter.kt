/*
 * Shows a list built from sections, where Chapter, Set and Icd10 entries, the ChapterPreviousLevel
 * and SetPreviousLevel rows and the version selector each get a LifecycleItem. That item binds the
 * row's layout and routes taps to one IcdOnClickListener. Spacers, headlines and the
 * Icd10RegisterCta are mapped to plain layouts. The shared icdDiffCallback matches items of the
 * same class by id or by compare helpers, and treats any two spacers, version selectors or
 * register prompts as the same item. It rejects a content match when both sides have different
 * backgrounds that are not NO_BACKGROUND.
 */
package com.fenritra.drugs.views.adapters

import android.view.View

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.R
import com.fenritra.drugs.data.entity.Chapter
import com.fenritra.drugs.data.entity.ChapterPreviousLevel
import com.fenritra.drugs.data.entity.Set
import com.fenritra.drugs.data.entity.SetPreviousLevel
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.views.items.Icd10RegisterCta
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.MenuSelectionNextView
import com.fenritra.drugs.views.nextViews.MenuSelectorAnswer
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView

import sections.LifecycleItem
import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.Section2 as Section
import sections.SectionAdapter

class IcdAdapter(
    icdOnClickListener: IcdOnClickListener,
    sections: List<Section>,
) : SectionAdapter(sections, icdDiffCallback) {

    /**
     * One LifecycleItem per clickable row type. Each holds the same listener and sets its click
     * handler when a holder is created.
     */
    private val onChapterClick: LifecycleItem = IcdChapterClickItem(icdOnClickListener)
    private val onSetClick: LifecycleItem = IcdSetClickItem(icdOnClickListener)
    private val onCodeClick: LifecycleItem = IcdCodeClickItem(icdOnClickListener)
    private val onChapterPreviousLevelClick: LifecycleItem = IcdChapterPreviousLevelClickItem(icdOnClickListener)
    private val onSetPreviousLevelClick: LifecycleItem = IcdSetPreviousLevelClickItem(icdOnClickListener)
    /**
     * Unlike the others, this item takes its layout from the caller, here
     * MenuSelectionNextView.layout. Its click is set on an inner view rather than on the whole
     * row.
     */
    private val onIcdVersionSelectionClick: LifecycleItem = IcdVersionSelectionClickItem(
        icdOnClickListener,
        MenuSelectionNextView.layout,
    )

    /**
     * The map calls chain. Each class is paired either with a click item that supplies its own
     * layout or with a bare layout id.
     */
    init {
        map(Chapter::class.java, onChapterClick)
            .map(Set::class.java, onSetClick)
            .map(Icd10::class.java, onCodeClick)
            .map(ChapterPreviousLevel::class.java, onChapterPreviousLevelClick)
            .map(SetPreviousLevel::class.java, onSetPreviousLevelClick)
            .map(MenuSelectionNextView::class.java, onIcdVersionSelectionClick)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(Icd10RegisterCta::class.java, R.layout.icd10_register_cta)
    }

    /**
     * One method per clickable row type. The two previous-level callbacks take no argument because
     * their click items never read the bound item.
     */
    interface IcdOnClickListener {
        fun onChapterClick(chapter: Chapter)

        fun onSetClick(set: Set)

        fun onCodeClick(icd10: Icd10)

        fun onChapterPreviousLevelClick()

        fun onSetPreviousLevelClick()

        /**
         * Also receives the inner view that was tapped, passed on by IcdVersionSelectionClickItem.
         */
        fun onIcdVersionSelectionClick(
            selector: MenuSelectionNextView<MenuSelectorAnswer>,
            button: View,
        )
    }

    companion object {
        /**
         * Typed on Any because section lists mix model entities such as Chapter with view items
         * such as HeadlineNextView.
         */
        val icdDiffCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {

            override fun areItemsTheSame(
                oldItem: Any,
                newItem: Any,
            ): Boolean {
                return if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    oldItem.compareItems(newItem)
                } else if (oldItem is FooterNextView && newItem is FooterNextView) {
                    oldItem.compareItems(newItem)
                } else if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                    // Any two spacers are the same item, so they are never animated as a removal
                    // plus an insertion.
                    true
                } else if (oldItem is TextNextView && newItem is TextNextView) {
                    oldItem.compareItems(newItem)
                } else if (newItem is Chapter && oldItem is Chapter) {
                    newItem.id == oldItem.id
                } else if (newItem is Set && oldItem is Set) {
                    newItem.id == oldItem.id
                } else if (newItem is Icd10 && oldItem is Icd10) {
                    newItem.id == oldItem.id
                } else if (newItem is ChapterPreviousLevel && oldItem is ChapterPreviousLevel) {
                    newItem.id == oldItem.id
                } else if (newItem is SetPreviousLevel && oldItem is SetPreviousLevel) {
                    newItem.id == oldItem.id
                } else if (newItem is MenuSelectionNextView<*> && oldItem is MenuSelectionNextView<*>) {
                    // Any two version selectors count as the same item, and the contents check
                    // below also returns true for them, apart from the background rule.
                    true
                } else {
                    // Final fallback: true only when both items are Icd10RegisterCta; any other
                    // pairing, including two different classes, is a different item.
                    newItem is Icd10RegisterCta && oldItem is Icd10RegisterCta
                }
            }

            override fun areContentsTheSame(
                oldItem: Any,
                newItem: Any,
            ): Boolean {
                // A changed background shape only counts when both items have a background
                if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                    // Applied only when both items are RoundedCornersItem. For example, an old
                    // NO_BACKGROUND with any new shape skips straight to the type checks.
                    if (oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND) {
                        if (newItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                            oldItem.roundedCorners != newItem.roundedCorners
                        ) return false
                    }
                }

                return if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    oldItem.compareContents(newItem)
                } else if (oldItem is FooterNextView && newItem is FooterNextView) {
                    oldItem.compareContents(newItem)
                } else if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                    true
                } else if (oldItem is TextNextView && newItem is TextNextView) {
                    oldItem.compareContents(newItem)
                } else if (newItem is Chapter && oldItem is Chapter) {
                    // Entities compare contents by id alone, so a Chapter whose other fields
                    // change while its id stays the same is reported unchanged and is not rebound.
                    newItem.id == oldItem.id
                } else if (newItem is Set && oldItem is Set) {
                    newItem.id == oldItem.id
                } else if (newItem is Icd10 && oldItem is Icd10) {
                    newItem.id == oldItem.id
                } else if (newItem is ChapterPreviousLevel && oldItem is ChapterPreviousLevel) {
                    newItem.id == oldItem.id
                } else if (newItem is SetPreviousLevel && oldItem is SetPreviousLevel) {
                    newItem.id == oldItem.id
                } else if (newItem is MenuSelectionNextView<*> && oldItem is MenuSelectionNextView<*>) {
                    true
                } else {
                    newItem is Icd10RegisterCta && oldItem is Icd10RegisterCta
                }
            }
        }
    }
}
