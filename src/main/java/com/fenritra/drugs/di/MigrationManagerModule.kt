/*
 * Lets the app-wide Hilt component build MigrationManager from the context, preferences, database
 * helper wrapper, the drug, tool and ICD repositories, two favorite managers and the IO
 * dispatcher.
 */
package com.fenritra.drugs.di

import kotlinx.coroutines.CoroutineDispatcher

import android.content.Context
import android.content.SharedPreferences

import com.fenritra.drugs.app.MigrationManager
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.data.repository.ToolRepository
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.utils.IcdFavoriteManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MigrationManagerModule {

    /**
     * Unscoped, so each injection point builds its own MigrationManager; of the favorite managers
     * only the tool and ICD ones are passed, not FavoriteDrugsManager.
     */
    @Provides
    fun provideMigrationManager(
        appContext: Context,
        preferences: SharedPreferences,
        databaseHelperWrapper: DatabaseHelperWrapper,
        drugRepository: DrugRepository,
        toolRepository: ToolRepository,
        favoriteToolsManger: FavoriteToolsManger,
        favoriteIcdManager: IcdFavoriteManager,
        icdRepository: Icd10RepositoryImpl,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): MigrationManager = MigrationManager(
        appContext,
        preferences,
        databaseHelperWrapper,
        drugRepository,
        toolRepository,
        favoriteToolsManger,
        favoriteIcdManager,
        icdRepository,
        ioDispatcher
    )

}
