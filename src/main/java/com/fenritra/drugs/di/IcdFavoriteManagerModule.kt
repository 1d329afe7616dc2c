/*
 * Hilt module giving the app one IcdFavoriteManager, built around the singleton
 * IcdFavoriteRepository, so every holder of the manager goes through the same repository instance.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.data.repository.icdRepository.IcdFavoriteRepository
import com.fenritra.drugs.utils.IcdFavoriteManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object IcdFavoriteManagerModule {

    @Provides
    @Singleton
    fun providesIcdFavoriteManager(repo: IcdFavoriteRepository): IcdFavoriteManager =
        IcdFavoriteManager(repo)
}
