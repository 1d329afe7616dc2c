/*
 * Tells Hilt to supply ToolAdModelImpl wherever IToolAdModel is requested, as one instance shared
 * across the application-wide component.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.data.model.impl.ToolAdModelImpl
import com.tools.library.viewModel.IToolAdModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AbsAdModule {

    @Binds
    @Singleton
    abstract fun bindToolAdModel(toolAdModelImpl: ToolAdModelImpl): IToolAdModel
}
