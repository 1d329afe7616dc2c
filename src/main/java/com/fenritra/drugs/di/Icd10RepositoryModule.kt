/*
 * Hilt module that provides one application-wide Icd10Repository, an Icd10RepositoryImpl built
 * from the injected Context on first request and shared by every injection site after that.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object Icd10RepositoryModule {

    @Provides
    @Singleton
    fun providesIcd10Repository(context: Context): Icd10Repository = Icd10RepositoryImpl(context)
}
