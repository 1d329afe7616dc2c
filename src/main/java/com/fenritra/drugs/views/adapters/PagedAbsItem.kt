/*
 * Passes the layout and optional variable to PagedBaseItemType and adds the binding type.
 */
package com.fenritra.drugs.views.adapters

import androidx.databinding.ViewDataBinding

abstract class PagedAbsItem<B : ViewDataBinding>(
    layout: Int,
    variable: Int? = null
) : PagedBaseItemType(layout, variable)
