package com.fenritra.drugs.utils;

import android.content.SharedPreferences;

import ma.c_2;

public final class FeatureFlagsManager_Factory implements c_2 {
    private final c_2 sharedPreferencesProvider;

    private FeatureFlagsManager_Factory(c_2 provider) {
        this.sharedPreferencesProvider = provider;
    }

    @Override
    public FeatureFlagsManager get() {
        // A fresh manager per call; the provider must return SharedPreferences, otherwise the cast
        // throws ClassCastException.
        return newInstance((SharedPreferences) this.sharedPreferencesProvider.get());
    }

    public static FeatureFlagsManager_Factory create(c_2 provider) {
        return new FeatureFlagsManager_Factory(provider);
    }

    public static FeatureFlagsManager newInstance(SharedPreferences sharedPreferences) {
        return new FeatureFlagsManager(sharedPreferences);
    }
}
