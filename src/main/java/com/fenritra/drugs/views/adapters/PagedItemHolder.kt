/*
 * RecyclerView holder built on a data binding's root view, keeping the binding and an internal
 * created flag.
 */
package com.fenritra.drugs.views.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class PagedItemHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    internal var created: Boolean = false
}
