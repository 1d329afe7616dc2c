/*
 * Hilt module that builds the favorites manager and the tools manager as app-wide singletons on
 * top of ToolRepository. Because both are scoped, the FavoriteToolsManger passed into ToolsManager
 * is the same instance any other class receives. The Context comes from the unqualified binding in
 * SingletonModule, and the IoDispatcher qualifier selects which CoroutineDispatcher binding is
 * injected.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource
import com.fenritra.drugs.data.repository.ToolRepository
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import kotlinx.coroutines.CoroutineDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ToolManagerModule {

    /**
     * Scoped so ToolsManager and other injectees share this single instance.
     */
    @Provides
    @Singleton
    fun providesToolFavoriteManager(
        toolRepository: ToolRepository,
    ) = FavoriteToolsManger(toolRepository)

    /**
     * Constructor arguments are passed in the order ToolsManager declares them, so reordering here
     * must match that constructor.
     */
    @Provides
    @Singleton
    fun providesToolsManager(
        context: Context,
        toolRepository: ToolRepository,
        fenritraAnalyticsDataSource: FenritraAnalyticsDataSource,
        analyticsUtil: AnalyticsUtil,
        favoriteToolsManger: FavoriteToolsManger,
        addRemoveFavoritesUseCase: AddRemoveFavoritesUseCase,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ) = ToolsManager(
        context,
        toolRepository,
        fenritraAnalyticsDataSource,
        analyticsUtil,
        favoriteToolsManger,
        addRemoveFavoritesUseCase,
        ioDispatcher
    )
}
