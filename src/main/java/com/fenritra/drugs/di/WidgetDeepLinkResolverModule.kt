package com.fenritra.drugs.di

import com.fenritra.drugs.widget.WidgetDeepLinkResolver

object WidgetDeepLinkResolverModule {
    /**
     * Takes no dependencies; each call returns a new resolver.
     */
    fun providesWidgetDeepLinkResolver() = WidgetDeepLinkResolver()
}
