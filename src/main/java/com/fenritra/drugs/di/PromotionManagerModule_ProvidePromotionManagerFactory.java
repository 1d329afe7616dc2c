package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.data.dataSource.FenritraApi;

/**
 * Supplies a PromotionManager from an application Context, SharedPreferences and FenritraApi.
 * Each get() resolves all three again and calls the module afresh.
 */
public final class PromotionManagerModule_ProvidePromotionManagerFactory implements Factory {
    private final Provider appContextProvider;
    private final Provider fenritraApiProvider;
    private final Provider preferencesProvider;

    /**
     * The order is context, preferences, then API, which differs from the field declaration order.
     * Every parameter is Provider, so a swap still compiles and fails only at the cast in get().
     */
    private PromotionManagerModule_ProvidePromotionManagerFactory(Provider appContextProvider, Provider preferencesProvider, Provider fenritraApiProvider) {
        this.appContextProvider = appContextProvider;
        this.preferencesProvider = preferencesProvider;
        this.fenritraApiProvider = fenritraApiProvider;
    }

    public static PromotionManagerModule_ProvidePromotionManagerFactory create(Provider appContextProvider, Provider preferencesProvider, Provider fenritraApiProvider) {
        return new PromotionManagerModule_ProvidePromotionManagerFactory(appContextProvider, preferencesProvider, fenritraApiProvider);
    }

    public static PromotionManager providePromotionManager(Context context, SharedPreferences sharedPreferences, FenritraApi fenritraApi) {
        PromotionManager providePromotionManager = PromotionManagerModule.INSTANCE.providePromotionManager(context, sharedPreferences, fenritraApi);
        Preconditions.checkNotNullFromProvides(providePromotionManager);
        return providePromotionManager;
    }

    @Override // dagger.internal.Factory
    public PromotionManager get() {
        return providePromotionManager((Context) this.appContextProvider.get(), (SharedPreferences) this.preferencesProvider.get(), (FenritraApi) this.fenritraApiProvider.get());
    }
}
