/*
 * Hilt module supplying a single Icd9Repository for the app: an Icd9RepositoryImpl created from
 * the injected Context the first time anything asks for it.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository
import com.fenritra.drugs.data.repository.icdRepository.Icd9RepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object Icd9RepositoryModule {

    @Provides
    @Singleton
    fun providesIcd9Repository(context: Context): Icd9Repository = Icd9RepositoryImpl(context)
}
