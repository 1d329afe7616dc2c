/*
 * Supplies FeatureFlagsManager instances for dependency injection by reading SharedPreferences
 * from the stored provider on each get() and building a new manager around it through newInstance.
 */
package com.fenritra.drugs.utils;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureFlagsManager_Factory implements Factory<FeatureFlagsManager> {
    private final Provider sharedPreferencesProvider;

    /**
     * Private, so create() is the only way to obtain a factory.
     */
    private FeatureFlagsManager_Factory(Provider provider) {
        this.sharedPreferencesProvider = provider;
    }

    @Override
    public FeatureFlagsManager get() {
        return newInstance((SharedPreferences) this.sharedPreferencesProvider.get());
    }

    public static FeatureFlagsManager_Factory create(Provider provider) {
        return new FeatureFlagsManager_Factory(provider);
    }

    public static FeatureFlagsManager newInstance(SharedPreferences sharedPreferences) {
        return new FeatureFlagsManager(sharedPreferences);
    }
}
