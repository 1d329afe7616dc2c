/*
 * Binds the code row layout. Its row-wide click, set once per created holder, reads the Icd10
 * bound at tap time and passes it to onCodeClick.
 */
package com.fenritra.drugs.views.adapters

import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.Icd10CodeItemBinding

import sections.BindingViewHolder
import sections.LifecycleItem

class IcdCodeClickItem(
    private val onClickListener: IcdAdapter.IcdOnClickListener,
) : LifecycleItem(R.layout.icd10_code_item) {
    override fun onCreate(holder: BindingViewHolder) {
        super.onCreate(holder)
        holder.itemView.setOnClickListener {
            val item = (holder.binding as Icd10CodeItemBinding).item!!
            onClickListener.onCodeClick(item)
        }
    }

}
