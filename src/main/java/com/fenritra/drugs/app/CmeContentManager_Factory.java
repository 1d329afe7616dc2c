/*
 * Dagger factory for CmeContentManager: create stores three providers, and each get call pulls the
 * application, shared preferences and analytics helper from them, in that order, and builds a new
 * manager through newInstance.
 */
package com.fenritra.drugs.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CmeContentManager_Factory implements Factory<CmeContentManager> {
    private final Provider applicationProvider;
    private final Provider preferencesProvider;
    private final Provider analyticsUtilProvider;

    @Override
    public CmeContentManager get() {
        // The providers are raw, so each value is cast here, and a provider bound to the wrong
        // type fails with a ClassCastException at this call, not when the factory is created.
        return newInstance((Application) applicationProvider.get(), (SharedPreferences) preferencesProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get());
    }

    private CmeContentManager_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.applicationProvider = provider;
        this.preferencesProvider = provider2;
        this.analyticsUtilProvider = provider3;
    }

    public static CmeContentManager_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new CmeContentManager_Factory(provider, provider2, provider3);
    }

    public static CmeContentManager newInstance(Application context, SharedPreferences sharedPreferences, AnalyticsUtil analyticsUtil) {
        return new CmeContentManager(context, sharedPreferences, analyticsUtil);
    }
}
