package com.fenritra.drugs.interactions

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Room database holding the drugs and substances chosen in the interaction checker.
 */
@Database(entities = [InteractionBase::class], version = 1, exportSchema = false)
abstract class InteractionsDrugsDatabase : RoomDatabase() {

    abstract fun interactionsDrugsDao(): InteractionsDrugsDao
}
