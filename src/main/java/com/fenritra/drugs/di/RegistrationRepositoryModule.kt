/*
 * Binds UserRepository to UserRepositoryImpl over a UserDataSource for the app-wide component;
 * unscoped, so every injection point receives its own repository around the data source.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.data.repository.UserRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RegistrationRepositoryModule {

    @Provides
    fun providesRegistrationRepository(
        userDataSource: UserDataSource
    ): UserRepository {
        return UserRepositoryImpl(userDataSource)
    }

}
