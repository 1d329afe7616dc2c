package com.tools.library.di

import com.tools.library.data.model.ToolsSingleton
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ToolsModule {

    /**
     * One ToolsSingleton for the app, so the tool screens share the question view models it holds.
     */
    @Provides
    @Singleton
    fun providesToolsSingleton(): ToolsSingleton = ToolsSingleton()
}
