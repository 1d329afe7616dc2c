/*
 * Abstract Room database whose single abstract member returns a RecentDrugsDao.
 */
package com.fenritra.drugs.data.database

import androidx.room.RoomDatabase
import com.fenritra.drugs.data.dao.RecentDrugsDao

abstract class RecentDrugsDatabase : RoomDatabase() {

    abstract fun recentDrugsDao(): RecentDrugsDao
}
