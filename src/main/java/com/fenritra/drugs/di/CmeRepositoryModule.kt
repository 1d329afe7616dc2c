/*
 * Hilt module that builds one application-wide CmeRepositoryImpl from the injected
 * SharedPreferences, CmeDao and CmeDataSource, and exposes it as CmeRepository, so injection sites
 * see only that type and share the same instance.
 */
package com.fenritra.drugs.di

import android.content.SharedPreferences
import com.fenritra.drugs.data.dao.CmeDao
import com.fenritra.drugs.data.dataSource.CmeDataSource
import com.fenritra.drugs.data.repository.CmeRepository
import com.fenritra.drugs.data.repository.CmeRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CmeRepositoryModule {

    @Provides
    @Singleton
    fun providesCmeRepository(
        preferences: SharedPreferences,
        cmeDao: CmeDao,
        cmeDataSource: CmeDataSource
    ): CmeRepository = CmeRepositoryImpl(preferences, cmeDao, cmeDataSource)
}
