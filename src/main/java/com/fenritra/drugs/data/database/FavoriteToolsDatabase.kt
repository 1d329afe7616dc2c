package com.fenritra.drugs.data.database

import androidx.room.RoomDatabase
import com.fenritra.drugs.data.dao.FavoriteToolDao

/**
 * This database stores user's favorite tools.
 */
abstract class FavoriteToolsDatabase : RoomDatabase() {

    /**
     * Access to favorite tool rows; FavoriteToolsDatabase_Impl provides it.
     */
    abstract fun favoriteToolsDao(): FavoriteToolDao
}
