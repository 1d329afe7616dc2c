/*
 * Declares an abstract Room database whose only member returns a FavoriteIcdDao.
 */
package com.fenritra.drugs.data.database

import androidx.room.RoomDatabase
import com.fenritra.drugs.data.dao.FavoriteIcdDao

abstract class FavoriteIcdsDatabase : RoomDatabase() {

    abstract fun favoriteIcdsDao(): FavoriteIcdDao
}
