/*
 * Item type whose create, bind and recycle hooks are open methods that do nothing unless a
 * subclass overrides them.
 */
package com.fenritra.drugs.views.adapters

import androidx.databinding.ViewDataBinding

open class PagedItemLifecycleActions<B : ViewDataBinding>(
    layout: Int,
    variable: Int? = null
) : PagedAbsItem<B>(layout, variable) {

    open fun onCreate(holder: PagedItemHolder<B>) {}
    open fun onBind(holder: PagedItemHolder<B>) {}
    open fun onRecycle(holder: PagedItemHolder<B>) {}
}
