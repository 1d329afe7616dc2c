/*
 * Adapts one four-argument callback to three jobs, chosen by the kind fixed at construction. Kinds
 * 0 and 1 cast the receiver to NewsFragment and pass the download id and WorkInfo to one of its
 * handlers. Any other kind treats the receiver as a SupportSQLiteQuery. It binds that query's
 * arguments into the framework SQLiteQuery through the QueryProgram adapter, then builds an
 * SQLiteCursor over it.
 */
package com.fenritra.drugs.fragments

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteProgram
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.work.WorkInfo

/** Shared four-argument callback; [kind] selects which body runs on [receiver]. */
class CursorDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Only p1 and p4 matter for kinds 0 and 1, and p1 is ignored in the cursor branch; a wrong
     * argument type fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> (receiver as NewsFragment).onDownloadProgress(p1 as Int, p4 as WorkInfo)
            1 -> (receiver as NewsFragment).onDownloadUpdate(p1 as Int, p4 as WorkInfo)
            else -> {
                // Cursor factory: binds the query's arguments before the cursor is created
                val boundQuery = receiver as SupportSQLiteQuery
                // p4 may arrive as null, but the !! on the next line then throws
                // NullPointerException.
                val sqliteQuery = p4 as SQLiteQuery?
                boundQuery.bindTo(QueryProgram(sqliteQuery!!))
                // The cursor is built only after binding, so the query runs with its arguments
                // already in place.
                SQLiteCursor(p2 as SQLiteCursorDriver?, p3 as String?, sqliteQuery)
            }
        }
    }
}

/** The query's arguments bound straight to the framework program (androidx's own adapter is internal). */
private class QueryProgram(private val delegate: SQLiteProgram) : SupportSQLiteProgram {
    /**
     * Each call is forwarded unchanged, so indexes keep SQLite's 1-based numbering.
     */
    override fun bindNull(index: Int) = delegate.bindNull(index)
    override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)
    override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)
    override fun bindString(index: Int, value: String) = delegate.bindString(index, value)
    override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)
    override fun clearBindings() = delegate.clearBindings()
    override fun close() = delegate.close()
}
