package com.fenritra.drugs.views.adapters

import com.fenritra.drugs.data.DatabaseHelper

/**
 * A screen that loads list data: it lends the drugs database and shows the loading state.
 */
interface DataLoadListener<E> {
    val database: DatabaseHelper

    fun onLoadStarted()

    fun onLoadFinished()
}
