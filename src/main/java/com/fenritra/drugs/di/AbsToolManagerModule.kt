/*
 * Maps requests for IToolsManager, with any type argument, to ToolsManager; unlike the sibling
 * bindings, this binding carries no scope annotation of its own.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.app.ToolsManager
import com.tools.library.utils.IToolsManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AbsToolManagerModule {

    @Binds
    abstract fun bindToolsManagerInterface(
        toolsManager: ToolsManager
    ): IToolsManager<*>

}
