/*
 * Declares an abstract Room database whose only member returns a FavoriteDrugsDao.
 */
package com.fenritra.drugs.data.database

import androidx.room.RoomDatabase
import com.fenritra.drugs.data.dao.FavoriteDrugsDao

abstract class FavoriteDrugsDatabase : RoomDatabase() {

    abstract fun favoriteDrugsDao(): FavoriteDrugsDao
}
