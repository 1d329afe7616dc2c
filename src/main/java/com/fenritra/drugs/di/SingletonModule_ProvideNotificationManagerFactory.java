package com.fenritra.drugs.di;

import androidx.core.app.NotificationManagerCompat;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

/**
 * Calls provideNotificationManager on the held SingletonModule with a Context and returns its NotificationManagerCompat
 * result. The context field is read on every get().
 */
public final class SingletonModule_ProvideNotificationManagerFactory implements Factory {
    private final Provider contextProvider;
    private final SingletonModule module;

    private SingletonModule_ProvideNotificationManagerFactory(SingletonModule singletonModule, Provider contextProvider) {
        this.module = singletonModule;
        this.contextProvider = contextProvider;
    }

    public static SingletonModule_ProvideNotificationManagerFactory create(SingletonModule singletonModule, Provider contextProvider) {
        return new SingletonModule_ProvideNotificationManagerFactory(singletonModule, contextProvider);
    }

    /**
     * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static NotificationManagerCompat provideNotificationManager(SingletonModule singletonModule, Context context) {
        NotificationManagerCompat provideNotificationManager = singletonModule.provideNotificationManager(context);
        Preconditions.checkNotNullFromProvides(provideNotificationManager);
        return provideNotificationManager;
    }

    @Override // dagger.internal.Factory
    public NotificationManagerCompat get() {
        return provideNotificationManager(this.module, (Context) this.contextProvider.get());
    }
}
