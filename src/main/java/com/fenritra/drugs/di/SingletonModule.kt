package com.fenritra.drugs.di

import android.content.Context
import android.content.SharedPreferences
import android.os.storage.StorageManager
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import androidx.work.WorkManager

/**
 * The module to provide framework services built from a [Context].
 */
class SingletonModule {

    fun provideContext(context: Context): Context = context

    fun provideDefaultSharedPreferences(context: Context): SharedPreferences {
        // Every caller gets the same default preferences file for this package.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun provideNotificationManager(context: Context): NotificationManagerCompat {
        return NotificationManagerCompat.from(context)
    }

    fun provideWorkManager(context: Context): WorkManager {
        // WorkManager.getInstance returns the process-wide instance and throws if WorkManager has
        // not been initialized yet.
        return WorkManager.getInstance(context)
    }

    fun provideStorageManager(context: Context): StorageManager {
        return context.getSystemService(StorageManager::class.java)
    }
}
