package com.fenritra.drugs.di

import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.data.model.impl.ToolAdModelImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AdModule {

    /**
     * AdModel is an object, so every injection gets that one instance.
     */
    @Provides
    fun providesAdModel(): AdModel = AdModel

    @Provides
    fun providesToolAdModelInterface(): ToolAdModelImpl = ToolAdModelImpl()
}
