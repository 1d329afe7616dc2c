/*
 * Provides the interaction checker's Room database as one app-wide instance and hands out its DAO,
 * so every injected DAO works on the same database file.
 */
package com.fenritra.drugs.interactions.di

import android.content.Context
import androidx.room.Room
import com.fenritra.drugs.interactions.InteractionsDrugsDao
import com.fenritra.drugs.interactions.InteractionsDrugsDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object InteractionDatabaseModule {

    /**
     * Built like the databases of DatabaseModule: its own file, main-thread queries allowed and a
     * destructive fallback when a version change has no migration.
     */
    @Provides
    @Singleton
    fun provideInteractionsDrugsDatabase(@ApplicationContext context: Context): InteractionsDrugsDatabase {
        return Room.databaseBuilder(
            context,
            InteractionsDrugsDatabase::class.java,
            "interactions_drugs.db"
        ).apply {
            // Without this, Room throws when a DAO query runs on the main thread.
            allowMainThreadQueries()
            // Drops and recreates the tables on a version change lacking a migration, so stored
            // selections are lost instead of the app failing to open the database.
            fallbackToDestructiveMigration()
        }.build()
    }

    /**
     * Unscoped, but it always asks the one singleton database for its DAO.
     */
    @Provides
    fun provideInteractionsDrugsDao(interactionsDrugsDatabase: InteractionsDrugsDatabase): InteractionsDrugsDao {
        return interactionsDrugsDatabase.interactionsDrugsDao()
    }
}
