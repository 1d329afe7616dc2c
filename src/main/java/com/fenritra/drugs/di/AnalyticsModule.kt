/*
 * Hilt module binding analytics helpers as application-wide singletons. AnalyticsUtil and the
 * AppsFlyer SDK object come from their own getInstance calls, while ConfigCatWrapper is
 * constructed here once from the injected Context.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.utils.AnalyticsUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    /**
     * The same instance AnalyticsUtil.getInstance hands to code outside the graph.
     */
    @Provides
    @Singleton
    fun providesAnalyticsUtil(context: Context): AnalyticsUtil = AnalyticsUtil.getInstance(context)

    @Provides
    @Singleton
    fun providesAppsflyer(context: Context): AppsFlyerLib = AppsFlyerLib.getInstance()

    @Provides
    @Singleton
    fun providesConfigCatWrapper(context: Context): ConfigCatWrapper = ConfigCatWrapper(context)
}
