/*
 * Binds ProfessionsRepository to ProfessionsRepositoryImpl for the app-wide Hilt component, giving
 * it the context, shared preferences and professions data source.
 */
package com.fenritra.drugs.di

import android.content.Context
import android.content.SharedPreferences

import com.fenritra.drugs.data.dataSource.ProfessionsDataSource
import com.fenritra.drugs.data.repository.ProfessionsRepository
import com.fenritra.drugs.data.repository.ProfessionsRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ProfessionsRepositoryModule {

    @Provides
    fun providesCmeRepository(
        context: Context,
        preferences: SharedPreferences,
        professionsDataSource: ProfessionsDataSource
    ): ProfessionsRepository {
        // Unscoped, so every injection gets a separate repository; any state shared between them
        // has to live in the preferences or the data source.
        return ProfessionsRepositoryImpl(context, preferences, professionsDataSource)
    }

}
