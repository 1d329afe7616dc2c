package com.fenritra.drugs.di

import com.fenritra.drugs.app.TopBarIconManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class TopBarIconManagerModule {

    /**
     * TopBarIconManager keeps no state, so one instance serves every screen.
     */
    @Provides
    @Singleton
    fun providesTopBarIconManagerModule(): TopBarIconManager = TopBarIconManager()
}
