/*
 * Hilt module that builds the single IcdFavoriteRepository over the injected FavoriteIcdDao.
 * IcdFavoriteManagerModule consumes it, so the manager and any direct users of the repository
 * share one instance.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.data.dao.FavoriteIcdDao
import com.fenritra.drugs.data.repository.icdRepository.IcdFavoriteRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object IcdFavoriteRepositoryModule {

    @Provides
    @Singleton
    fun providesIcdFavoriteRepository(icdFavoritesDao: FavoriteIcdDao): IcdFavoriteRepository =
        IcdFavoriteRepository(icdFavoritesDao)
}
