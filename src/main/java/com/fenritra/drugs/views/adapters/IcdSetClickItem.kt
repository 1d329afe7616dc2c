/*
 * Binds the set row layout. Its row-wide click, set once per created holder, reads the Set bound
 * at tap time and passes it to onSetClick.
 */
package com.fenritra.drugs.views.adapters

import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.Icd10SetItemBinding

import sections.BindingViewHolder
import sections.LifecycleItem

class IcdSetClickItem(
    private val onClickListener: IcdAdapter.IcdOnClickListener,
) : LifecycleItem(R.layout.icd10_set_item) {
    override fun onCreate(holder: BindingViewHolder) {
        super.onCreate(holder)
        holder.itemView.setOnClickListener {
            val item = (holder.binding as Icd10SetItemBinding).item!!
            onClickListener.onSetClick(item)
        }
    }

}
