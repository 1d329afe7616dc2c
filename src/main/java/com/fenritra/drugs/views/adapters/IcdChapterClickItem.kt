/*
 * Binds the chapter row layout. When each holder is created, it sets a row-wide click that reads
 * the Chapter bound at tap time and passes it to onChapterClick.
 */
package com.fenritra.drugs.views.adapters

import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.Icd10ChapterItemBinding

import sections.BindingViewHolder
import sections.LifecycleItem

class IcdChapterClickItem(
    private val onClickListener: IcdAdapter.IcdOnClickListener,
) : LifecycleItem(R.layout.icd10_chapter_item) {
    override fun onCreate(holder: BindingViewHolder) {
        super.onCreate(holder)
        holder.itemView.setOnClickListener {
            // The !! throws if a tap arrives before any item is bound.
            val item = (holder.binding as Icd10ChapterItemBinding).item!!
            onClickListener.onChapterClick(item)
        }
    }

}
