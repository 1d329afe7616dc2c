/*
 * Binds the chapter previous-level row. On holder creation, it makes a tap anywhere on the row
 * call onChapterPreviousLevelClick, carrying no item data.
 */
package com.fenritra.drugs.views.adapters

import com.fenritra.drugs.R

import sections.BindingViewHolder
import sections.LifecycleItem

class IcdChapterPreviousLevelClickItem(
    private val onClickListener: IcdAdapter.IcdOnClickListener,
) : LifecycleItem(R.layout.icd10_chapter_previous_item) {
    override fun onCreate(holder: BindingViewHolder) {
        super.onCreate(holder)
        holder.itemView.setOnClickListener { onClickListener.onChapterPreviousLevelClick() }
    }

}
