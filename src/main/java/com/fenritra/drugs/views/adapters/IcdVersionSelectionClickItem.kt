/*
 * Binds the version selector row to a layout chosen by the caller. Taps on its menuSelectorLl
 * view, not on the whole row, go to onIcdVersionSelectionClick together with that view. The bound
 * item is read at tap time, so a recycled holder reports its current selector.
 */
package com.fenritra.drugs.views.adapters

import com.fenritra.drugs.databinding.MenuSelectionViewBinding
import com.fenritra.drugs.views.nextViews.MenuSelectionNextView
import com.fenritra.drugs.views.nextViews.MenuSelectorAnswer

import sections.BindingViewHolder
import sections.LifecycleItem

class IcdVersionSelectionClickItem(
    private val onClickListener: IcdAdapter.IcdOnClickListener,
    layout: Int,
) : LifecycleItem(layout) {

    override fun onCreate(holder: BindingViewHolder) {
        super.onCreate(holder)
        val binding = holder.binding as MenuSelectionViewBinding
        binding.menuSelectorLl.setOnClickListener {
            @Suppress("UNCHECKED_CAST")
            val item = (holder.binding as MenuSelectionViewBinding).item!! as MenuSelectionNextView<MenuSelectorAnswer>
            onClickListener.onIcdVersionSelectionClick(item, it)
        }
    }
}
