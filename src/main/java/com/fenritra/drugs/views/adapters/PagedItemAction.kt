package com.fenritra.drugs.views.adapters

import androidx.databinding.ViewDataBinding

open class PagedItemAction<B : ViewDataBinding>(
    layout: Int,
    variable: Int? = null
) : PagedAbsItem<B>(layout, variable) {

    /**
     * Each callback stays null until its setter runs, and calling a setter again replaces the
     * earlier action rather than adding to it.
     */
    internal var onClick: ((PagedItemHolder<B>) -> Unit)? = null

    internal var onLongClick: ((PagedItemHolder<B>) -> Unit)? = null

    internal var onCreate: ((PagedItemHolder<B>) -> Unit)? = null

    internal var onBind: ((PagedItemHolder<B>) -> Unit)? = null

    internal var onRecycle: ((PagedItemHolder<B>) -> Unit)? = null

    /**
     * Set a function to be called when [RecyclerView.ViewHolder] bind this id.
     * You better don't do extra work here.
     */
    fun onBind(
        action: PagedItemHolder<B>.() -> Unit
    ): PagedItemAction<B> {
        // The receiver lambda fits this one-argument field type, so it is called with the holder
        // as argument. Returning this allows chaining, e.g. item.onBind { }.onClick { }.
        onBind = action
        return this
    }

    /**
     * Set a function to click event of [RecyclerView.ViewHolder].
     */
    fun onClick(
        action: PagedItemHolder<B>.() -> Unit
    ): PagedItemAction<B> {
        onClick = action
        return this
    }

    /**
     * Set a function to be called when creating  of [RecyclerView.ViewHolder].
     */
    fun onCreate(
        action: PagedItemHolder<B>.() -> Unit
    ): PagedItemAction<B> {
        onCreate = action
        return this
    }

    /**
     * Set a function to LongClick event of [RecyclerView.ViewHolder].
     */
    fun onLongClick(
        action: PagedItemHolder<B>.() -> Unit
    ): PagedItemAction<B> {
        onLongClick = action
        return this
    }

    /**
     * Set a function to be called when recycling of [RecyclerView.ViewHolder].
     */
    fun onRecycle(
        action: PagedItemHolder<B>.() -> Unit
    ): PagedItemAction<B> {
        onRecycle = action
        return this
    }
}
