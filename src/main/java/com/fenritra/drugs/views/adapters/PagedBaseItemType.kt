package com.fenritra.drugs.views.adapters

/**
 * The layout a class of paged rows is inflated from, and the binding variable its item goes to
 * (the adapter's default when null).
 */
open class PagedBaseItemType(val layout: Int, val variable: Int? = null)
