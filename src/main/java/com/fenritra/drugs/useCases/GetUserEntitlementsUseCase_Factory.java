/*
 * Builds GetUserEntitlementsUseCase for Dagger from a SharedPreferences provider. Each get()
 * resolves the preferences and passes them to newInstance(), which calls the constructor.
 */
package com.fenritra.drugs.useCases;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserEntitlementsUseCase_Factory implements Factory<GetUserEntitlementsUseCase> {
    private final Provider sharedPreferencesProvider;

    @Override
    public GetUserEntitlementsUseCase get() {
        return newInstance((SharedPreferences) this.sharedPreferencesProvider.get());
    }

    private GetUserEntitlementsUseCase_Factory(Provider provider) {
        this.sharedPreferencesProvider = provider;
    }

    public static GetUserEntitlementsUseCase_Factory create(Provider provider) {
        return new GetUserEntitlementsUseCase_Factory(provider);
    }

    /**
     * Constructs the use case directly from a SharedPreferences instance, for callers that do not
     * go through a provider.
     */
    public static GetUserEntitlementsUseCase newInstance(SharedPreferences sharedPreferences) {
        return new GetUserEntitlementsUseCase(sharedPreferences);
    }
}
