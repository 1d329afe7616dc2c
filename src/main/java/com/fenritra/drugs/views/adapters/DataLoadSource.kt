/*
 * Base for sources that expose results as a StateFlow and reach the database through an optional
 * load listener.
 */
package com.fenritra.drugs.views.adapters

import com.fenritra.drugs.data.DatabaseHelper
import kotlinx.coroutines.flow.StateFlow
import source.BaseSource

abstract class DataLoadSource<E>(val query: String = "", val loadListener: DataLoadListener<E>? = null) : BaseSource() {

    companion object {
        var savedQuery = ""
    }

    fun getDatabaseHelper(): DatabaseHelper? = loadListener?.database

    abstract val results: StateFlow<*>
}
