/*
 * Binds the InteractionsRepository interface to InteractionsRepositoryImpl as one app-wide
 * instance, which the use-case providers then receive.
 */
package com.fenritra.drugs.interactions.di

import android.content.Context
import com.fenritra.drugs.interactions.InteractionsRepositoryImpl
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.utils.AnalyticsUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object InteractionRepositoryModule {

    @Provides
    @Singleton
    fun provideInteractionsRepository(
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
        context: Context,
        analyticsUtil: AnalyticsUtil,
        interactionsOnlineDataSource: InteractionsOnlineDataSource,
        interactionsLocalDataSource: InteractionsLocalDataSource,
    ): InteractionsRepository = InteractionsRepositoryImpl(
        coroutineDispatcher,
        context,
        analyticsUtil,
        interactionsOnlineDataSource,
        interactionsLocalDataSource
    )
}
