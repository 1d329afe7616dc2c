/*
 * Abstract Room database exposing a single ToolDao; ToolsDatabase_Impl supplies its schema.
 */
package com.fenritra.drugs.data.database

import androidx.room.RoomDatabase
import com.fenritra.drugs.data.dao.ToolDao

abstract class ToolsDatabase : RoomDatabase() {
    abstract fun toolDao(): ToolDao
}
