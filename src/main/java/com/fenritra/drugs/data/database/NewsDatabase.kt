/*
 * Abstract Room database exposing newsDao; NewsDatabase_Impl supplies the implementation.
 */
package com.fenritra.drugs.data.database

import androidx.room.RoomDatabase
import com.fenritra.drugs.data.dao.NewsDao

abstract class NewsDatabase : RoomDatabase() {
    abstract fun newsDao(): NewsDao
}
