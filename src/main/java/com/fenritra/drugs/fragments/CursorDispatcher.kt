package com.fenritra.drugs.fragments

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import androidx.work.F_2
import functions.AnimatedContentBody
import sqlprogram.QueryProgram
import sqlquery.BindableQuery

/** Shared four-argument callback; [kind] selects which body runs on [receiver]. */
class CursorDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : AnimatedContentBody {

    /**
     * Kinds 0 and 1 forward to the NewsFragment download callbacks. Any other kind treats receiver
     * as a BindableQuery and builds a cursor from p2 as driver, p3 as edit table and p4 as query.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> NewsFragment.onDownloadProgress(receiver as NewsFragment, p1 as Int?, p2 as Long?, p3 as Long?, p4 as F_2?)
            1 -> NewsFragment.onDownloadUpdate(receiver as NewsFragment, p1 as Int?, p2 as Long?, p3 as Long?, p4 as F_2?)
            else -> {
                // Cursor factory: binds the query's arguments before the cursor is created
                val boundQuery = receiver as BindableQuery
                val sqliteQuery = p4 as SQLiteQuery?
                boundQuery.bindArguments(QueryProgram(sqliteQuery!!))
                SQLiteCursor(p2 as SQLiteCursorDriver?, p3 as String?, sqliteQuery)
            }
        }
    }
}
