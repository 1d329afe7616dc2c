package com.tools.library.di

import com.tools.library.data.model.ToolsSingleton
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provides the tools library's app-wide state.
 */
@Module
@InstallIn(SingletonComponent::class)
object ToolsModule {

    /**
     * One ToolsSingleton for the app, so a subtool finds the link question that opened it.
     */
    @Provides
    @Singleton
    fun providesToolsSingleton(): ToolsSingleton = ToolsSingleton()
}
