package com.fenritra.drugs.data

import android.content.Context

/**
 * Holds the app's drugs DatabaseHelper. After the workers swap the database file, reset() closes
 * the helper so the next use opens the new file.
 */
class DatabaseHelperWrapper(private val context: Context) {

    private var helper: DatabaseHelper? = null

    val databaseHelper: DatabaseHelper
        @Synchronized get() = helper ?: DatabaseHelper(context).also { helper = it }

    @Synchronized
    fun reset() {
        helper?.close()
        helper = null
    }
}
