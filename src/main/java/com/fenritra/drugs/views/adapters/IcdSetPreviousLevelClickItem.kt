/*
 * Binds the set previous-level row. On holder creation, a tap anywhere on the row calls
 * onSetPreviousLevelClick, carrying no item.
 */
package com.fenritra.drugs.views.adapters

import com.fenritra.drugs.R

import sections.BindingViewHolder
import sections.LifecycleItem

class IcdSetPreviousLevelClickItem(
    private val onClickListener: IcdAdapter.IcdOnClickListener,
) : LifecycleItem(R.layout.icd10_set_previous_item) {
    override fun onCreate(holder: BindingViewHolder) {
        super.onCreate(holder)
        holder.itemView.setOnClickListener { onClickListener.onSetPreviousLevelClick() }
    }

}
