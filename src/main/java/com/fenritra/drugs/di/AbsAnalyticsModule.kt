/*
 * Binds AnalyticsUtil as the IToolsAnalyticsManager implementation in the application-wide
 * component, so every injection of that interface receives the same singleton instance.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.utils.AnalyticsUtil
import com.tools.library.app.analytics.IToolsAnalyticsManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AbsAnalyticsModule {

    @Binds
    @Singleton
    abstract fun bindAnalyticsUtilInterface(
        analyticsUtil: AnalyticsUtil
    ): IToolsAnalyticsManager

}
