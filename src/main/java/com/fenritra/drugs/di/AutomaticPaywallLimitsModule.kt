/*
 * Builds the application-wide objects that decide when automatic paywalls may show: a storage over
 * SharedPreferences, two ConfigCat-backed providers for limits and locations, a tracker, and a
 * display limiter. Every provider here is a singleton, so the tracker and the limiter receive the
 * very same storage instance and share state through it. Hilt derives the construction order from
 * the parameters, creating the storage and config providers before the components that take them.
 */
package com.fenritra.drugs.di

import android.content.SharedPreferences
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsDisplayLimiter
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsDisplayLimiterImpl
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsProvider
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsProviderImpl
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsStorage
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsStorageImpl
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsTracker
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsTrackerImpl
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLocationsProvider
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLocationsProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AutomaticPaywallLimitsModule {

    /**
     * One storage instance backs both the tracker and the limiter below, and singleton scope keeps
     * them reading and writing the same state.
     */
    @Provides
    @Singleton
    fun provideAutomaticPaywallStorage(
        sharedPreferences: SharedPreferences
    ): AutomaticPaywallLimitsStorage {
        return AutomaticPaywallLimitsStorageImpl(sharedPreferences)
    }

    /**
     * Limits and locations both come from the same ConfigCatWrapper but are exposed through
     * separate provider types, so each can be injected on its own.
     */
    @Provides
    @Singleton
    fun provideAutomaticPaywallLimitsProvider(
        configCatWrapper: ConfigCatWrapper
    ): AutomaticPaywallLimitsProvider {
        return AutomaticPaywallLimitsProviderImpl(configCatWrapper)
    }

    @Provides
    @Singleton
    fun provideAutomaticPaywallLocationsProvider(
        configCatWrapper: ConfigCatWrapper
    ): AutomaticPaywallLocationsProvider {
            return AutomaticPaywallLocationsProviderImpl(configCatWrapper)
    }

    /**
     * The tracker is handed only the shared storage, passed by named argument, and receives no
     * config provider.
     */
    @Provides
    @Singleton
    fun provideAutomaticPaywallTracker(
        automaticPaywallLimitsStorage: AutomaticPaywallLimitsStorage
    ): AutomaticPaywallLimitsTracker {
        return AutomaticPaywallLimitsTrackerImpl(
            automaticPaywallLimitsStorage = automaticPaywallLimitsStorage
        )
    }

    /**
     * Arguments are positional, so their order must match the
     * AutomaticPaywallLimitsDisplayLimiterImpl constructor: limits provider, locations provider,
     * then storage.
     */
    @Provides
    @Singleton
    fun provideAutomaticPaywallDisplayLimiter(
        automaticPaywallLimitsProvider: AutomaticPaywallLimitsProvider,
        locationsProvider: AutomaticPaywallLocationsProvider,
        automaticPaywallLimitsStorage: AutomaticPaywallLimitsStorage
    ): AutomaticPaywallLimitsDisplayLimiter {
        return AutomaticPaywallLimitsDisplayLimiterImpl(
            automaticPaywallLimitsProvider,
            locationsProvider,
            automaticPaywallLimitsStorage
        )
    }
}
