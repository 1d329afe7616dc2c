package com.fenritra.drugs.views.adapters

import com.fenritra.drugs.data.DatabaseHelper

/**
 * Told when a DataLoadSource starts and finishes loading; it also hands the source its database.
 */
interface DataLoadListener<E> {
    val database: DatabaseHelper

    fun onLoadStarted()

    fun onLoadFinished()
}
