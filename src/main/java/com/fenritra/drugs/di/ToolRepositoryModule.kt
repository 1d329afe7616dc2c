/*
 * Hilt module that binds the ToolRepository interface to ToolRepositoryImpl. The implementation is
 * built from the default SharedPreferences, both DAOs and the API data source.
 */
package com.fenritra.drugs.di

import android.content.SharedPreferences
import com.fenritra.drugs.data.dao.FavoriteToolDao
import com.fenritra.drugs.data.dao.ToolDao
import com.fenritra.drugs.data.dataSource.ToolApiDataSource
import com.fenritra.drugs.data.dataSource.ToolRepositoryImpl
import com.fenritra.drugs.data.repository.ToolRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ToolRepositoryModule {

    /**
     * Singleton scope gives every consumer of ToolRepository, including both managers in
     * ToolManagerModule, one shared repository.
     */
    @Provides
    @Singleton
    fun providesToolRepository(
        preferences: SharedPreferences,
        toolDao: ToolDao,
        favoriteToolDao: FavoriteToolDao,
        toolApiDataSource: ToolApiDataSource
    ): ToolRepository = ToolRepositoryImpl(preferences, toolDao, favoriteToolDao, toolApiDataSource)
}
