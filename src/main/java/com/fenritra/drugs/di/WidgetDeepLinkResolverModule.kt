/*
 * Provides a new argument-free WidgetDeepLinkResolver for each injection, since the binding has no
 * scope.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.widget.WidgetDeepLinkResolver
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object WidgetDeepLinkResolverModule {
    @Provides
    fun providesWidgetDeepLinkResolver() = WidgetDeepLinkResolver()
}
