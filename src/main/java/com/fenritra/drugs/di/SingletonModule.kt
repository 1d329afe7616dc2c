/*
 * Hilt module in the singleton component that exposes the application Context and framework
 * services derived from it. The plain Context binding lets every other provider here, and any
 * injectee, take a Context without a qualifier. Only SharedPreferences is scoped, so the other
 * services are fetched again for each injection.
 */
package com.fenritra.drugs.di

import android.content.Context
import android.content.SharedPreferences
import android.os.storage.StorageManager
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * The module to provide framework services built from a [Context].
 */
@Module
@InstallIn(SingletonComponent::class)
class SingletonModule {

    /**
     * Rebinds the application Context as an unqualified Context, so injecting a plain Context
     * never yields an Activity.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    /**
     * Singleton scope makes every injectee share one default SharedPreferences instance.
     */
    @Provides
    @Singleton
    fun provideDefaultSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Provides
    fun provideNotificationManager(context: Context): NotificationManagerCompat {
        return NotificationManagerCompat.from(context)
    }

    @Provides
    fun provideWorkManager(context: Context): WorkManager {
        return WorkManager.getInstance(context)
    }

    @Provides
    fun provideStorageManager(context: Context): StorageManager {
        return context.getSystemService(StorageManager::class.java)
    }
}
