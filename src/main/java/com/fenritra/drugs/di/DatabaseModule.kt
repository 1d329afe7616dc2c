/*
 * Creates the app's local persistence: a database helper wrapper plus seven separate Room
 * databases, each in its own file and each built once per application. The DAO providers are
 * unscoped and ask their singleton database for the DAO on every injection, so the database stays
 * the single owner of its connection. All seven databases permit main-thread queries, and when a
 * version change has no migration path they are rebuilt empty, losing their stored rows.
 */
package com.fenritra.drugs.di

import android.content.Context
import androidx.room.Room
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.dao.CmeDao
import com.fenritra.drugs.data.dao.FavoriteDrugsDao
import com.fenritra.drugs.data.dao.FavoriteIcdDao
import com.fenritra.drugs.data.dao.FavoriteToolDao
import com.fenritra.drugs.data.dao.NewsDao
import com.fenritra.drugs.data.dao.RecentDrugsDao
import com.fenritra.drugs.data.dao.ToolDao
import com.fenritra.drugs.data.database.CME_MIGRATION_1_2
import com.fenritra.drugs.data.database.CME_MIGRATION_2_3
import com.fenritra.drugs.data.database.CmeDatabase
import com.fenritra.drugs.data.database.FavoriteDrugsDatabase
import com.fenritra.drugs.data.database.FavoriteIcdsDatabase
import com.fenritra.drugs.data.database.FavoriteToolsDatabase
import com.fenritra.drugs.data.database.NewsDatabase
import com.fenritra.drugs.data.database.RecentDrugsDatabase
import com.fenritra.drugs.data.database.ToolsDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Takes the application context rather than an activity context, so this singleton does not
     * hold on to a short-lived screen.
     */
    @Provides
    @Singleton
    fun provideDrugsDatabaseHelper(@ApplicationContext context: Context): DatabaseHelperWrapper {
        return DatabaseHelperWrapper(context)
    }

    @Provides
    @Singleton
    fun provideNewsDatabase(@ApplicationContext context: Context): NewsDatabase {
        // The file name identifies the database on disk; changing it would start an empty database
        // and leave the old file behind.
        return Room.databaseBuilder(
            context,
            NewsDatabase::class.java,
            "news_local_storage.db"
        ).apply {
            // Lets DAO calls run on the main thread instead of Room throwing an
            // IllegalStateException; callers must keep slow queries off the UI thread themselves.
            allowMainThreadQueries()
            // When a schema change has no registered migration, Room drops and recreates the
            // tables, so cached news is discarded instead of the app crashing on upgrade.
            fallbackToDestructiveMigration()
        }.build()
    }

    /**
     * Unscoped: each injection asks the singleton database for its DAO rather than building a new
     * database.
     */
    @Provides
    fun provideNewsDao(newsDatabase: NewsDatabase): NewsDao {
        return newsDatabase.newsDao()
    }

    @Provides
    @Singleton
    fun provideFavoriteDrugsDatabase(@ApplicationContext context: Context): FavoriteDrugsDatabase {
        return Room.databaseBuilder(
            context,
            FavoriteDrugsDatabase::class.java,
            "favorite_drugs.db"
        ).apply {
            allowMainThreadQueries()
            fallbackToDestructiveMigration()
        }.build()
    }

    @Provides fun provideFavoriteDrugsDao(favoriteDrugsDatabase: FavoriteDrugsDatabase): FavoriteDrugsDao {
        return favoriteDrugsDatabase.favoriteDrugsDao()
    }

    @Provides
    @Singleton
    fun provideRecentDrugsDatabase(@ApplicationContext context: Context): RecentDrugsDatabase {
        return Room.databaseBuilder(
            context,
            RecentDrugsDatabase::class.java,
            "recent_drugs.db"
        ).apply {
            allowMainThreadQueries()
            fallbackToDestructiveMigration()
        }.build()
    }

    @Provides fun provideRecentDrugsDao(recentDrugsDatabase: RecentDrugsDatabase): RecentDrugsDao {
        return recentDrugsDatabase.recentDrugsDao()
    }

    /**
     * Favorite tools live in their own file, separate from tool_local_storage.db, so a destructive
     * rebuild of one database leaves the other untouched.
     */
    @Provides
    @Singleton
    fun provideFavoritetoolsDatabase(@ApplicationContext context: Context): FavoriteToolsDatabase {
        return Room.databaseBuilder(
            context,
            FavoriteToolsDatabase::class.java,
            "favorite_tools.db"
        ).apply {
            allowMainThreadQueries()
            fallbackToDestructiveMigration()
        }.build()
    }

    @Provides fun provideFavoriteToolsDao(favoriteToolsDatabase: FavoriteToolsDatabase): FavoriteToolDao {
        return favoriteToolsDatabase.favoriteToolsDao()
    }

    @Provides
    @Singleton
    fun provideFavoriteIcdsDatabase(@ApplicationContext context: Context): FavoriteIcdsDatabase {
        return  Room.databaseBuilder(
            context,
            FavoriteIcdsDatabase::class.java,
            "favorite_icds.db"
        ).apply {
            allowMainThreadQueries()
            fallbackToDestructiveMigration()
        }.build()
    }

    @Provides fun provideFavoriteIcdsDao(favoriteIcdsDatabase: FavoriteIcdsDatabase): FavoriteIcdDao {
        return favoriteIcdsDatabase.favoriteIcdsDao()
    }

    @Provides
    @Singleton
    fun provideToolDatabase(@ApplicationContext context: Context): ToolsDatabase {
        return Room.databaseBuilder(
            context,
            ToolsDatabase::class.java,
            "tool_local_storage.db"
        ).apply {
            allowMainThreadQueries()
            fallbackToDestructiveMigration()
        }.build()
    }

    @Provides
    fun provideToolDao(toolDatabase: ToolsDatabase): ToolDao {
        return toolDatabase.toolDao()
    }

    @Provides
    @Singleton
    fun provideCmeDatabase(@ApplicationContext context: Context): CmeDatabase {
        return Room.databaseBuilder(
            context,
            CmeDatabase::class.java,
            "cme_local_storage.db"
        ).apply {
            allowMainThreadQueries()
            fallbackToDestructiveMigration()
            // Registered migrations take precedence over the destructive fallback: a database at
            // version 1 upgrades through 1 to 2 and then 2 to 3 while keeping its rows, and only
            // version changes these steps do not cover wipe the data.
            addMigrations(CME_MIGRATION_1_2, CME_MIGRATION_2_3)
        }.build()
    }

    @Provides
    fun provideCmeDao(cmeDatabase: CmeDatabase): CmeDao {
        return cmeDatabase.cmeDao()
    }

}
