/*
 * Wires the favorites feature into the app-wide Hilt component. One provider wraps the API data
 * source in a FavoritesSyncer. Three use-case providers then pass that syncer, the tool, drug and
 * ICD favorite managers, and the IO dispatcher into their use cases. No provider is scoped, so
 * each injection builds a new use case with its own FavoriteSyncerImpl, and any shared state must
 * live in the managers, data source or repositories.
 */
package com.fenritra.drugs.di

import kotlinx.coroutines.CoroutineDispatcher

import android.content.SharedPreferences

import com.fenritra.drugs.data.dataSource.FavoriteSyncerImpl
import com.fenritra.drugs.data.dataSource.FavoritesSyncer
import com.fenritra.drugs.data.dataSource.FavoritesSyncerApiDataSource
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase
import com.fenritra.drugs.useCases.GetFavoritesUseCase
import com.fenritra.drugs.useCases.SyncFavoritesUseCase
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.IcdFavoriteManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object FavoritesRepositoryModule {

    @Provides
    fun providesAddRemoveFavoritesUseCase(
        favoriteSyncer: FavoritesSyncer,
        favoriteToolsManger: FavoriteToolsManger,
        favoriteDrugsManager: FavoriteDrugsManager,
        favoriteIcdManager: IcdFavoriteManager,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): AddRemoveFavoritesUseCase {
        // Arguments go by position and must stay in the order of the AddRemoveFavoritesUseCase
        // constructor; this use case gets no repository, only the syncer, the three managers and
        // the dispatcher.
        return AddRemoveFavoritesUseCase(
            favoriteSyncer,
            favoriteToolsManger,
            favoriteDrugsManager,
            favoriteIcdManager,
            ioDispatcher
        )
    }

    /**
     * Binds the FavoritesSyncer interface to FavoriteSyncerImpl over the API data source, and
     * every use-case provider in this module receives the result of this method.
     */
    @Provides
    fun providesFavoriteRepository(
        favoritesSyncerApiDataSource: FavoritesSyncerApiDataSource
    ): FavoritesSyncer {
        return FavoriteSyncerImpl(favoritesSyncerApiDataSource)
    }

    @Provides
    fun providesFavoritesSyncUseCase(
        preferences: SharedPreferences,
        drugRepository: DrugRepository,
        favoritesSyncer: FavoritesSyncer,
        favoriteToolsManger: FavoriteToolsManger,
        favoriteDrugsManager: FavoriteDrugsManager,
        favoriteIcdManager: IcdFavoriteManager,
        icdRepository: Icd10RepositoryImpl,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): SyncFavoritesUseCase {
        // Of the three use cases, only sync also gets SharedPreferences; like GetFavoritesUseCase
        // it takes the drug repository and the concrete Icd10RepositoryImpl, asked for by class
        // rather than interface.
        return SyncFavoritesUseCase(
            preferences,
            drugRepository,
            favoritesSyncer,
            favoriteToolsManger,
            favoriteDrugsManager,
            favoriteIcdManager,
            icdRepository,
            ioDispatcher
        )
    }

    @Provides
    fun providesGetFavoritesUseCase(
        drugRepository: DrugRepository,
        favoritesSyncer: FavoritesSyncer,
        favoriteToolsManger: FavoriteToolsManger,
        favoriteDrugsManager: FavoriteDrugsManager,
        favoriteIcdManager: IcdFavoriteManager,
        icdRepository: Icd10RepositoryImpl,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): GetFavoritesUseCase {
        // Same inputs as the sync use case, in the same order, minus SharedPreferences.
        return GetFavoritesUseCase(
            drugRepository,
            favoritesSyncer,
            favoriteToolsManger,
            favoriteDrugsManager,
            favoriteIcdManager,
            icdRepository,
            ioDispatcher
        )
    }

}
