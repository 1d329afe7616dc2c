/*
 * Hilt module that creates one FavoriteDrugsManager and one RecentDrugsManager for the app. Both
 * receive the singleton DrugRepository from DrugSearchModule, so the two managers work against a
 * single repository instance.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.RecentDrugsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FavoriteRecentManagerModule {

    @Provides
    @Singleton
    fun providesFavoriteManager(drugRepository: DrugRepository): FavoriteDrugsManager =
        FavoriteDrugsManager(drugRepository)

    @Provides
    @Singleton
    fun providesRecentManager(drugRepository: DrugRepository): RecentDrugsManager =
        RecentDrugsManager(drugRepository)
}
