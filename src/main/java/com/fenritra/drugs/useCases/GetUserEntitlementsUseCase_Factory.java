package com.fenritra.drugs.useCases;

import android.content.SharedPreferences;

import ma.c_2;

/**
 * Builds GetUserEntitlementsUseCase over SharedPreferences. Each get() returns a new instance.
 */
public final class GetUserEntitlementsUseCase_Factory implements c_2 {
    private final c_2 sharedPreferencesProvider;

    @Override
    public GetUserEntitlementsUseCase get() {
        return newInstance((SharedPreferences) this.sharedPreferencesProvider.get());
    }

    private GetUserEntitlementsUseCase_Factory(c_2 provider) {
        this.sharedPreferencesProvider = provider;
    }

    public static GetUserEntitlementsUseCase_Factory create(c_2 provider) {
        return new GetUserEntitlementsUseCase_Factory(provider);
    }

    public static GetUserEntitlementsUseCase newInstance(SharedPreferences sharedPreferences) {
        return new GetUserEntitlementsUseCase(sharedPreferences);
    }
}
