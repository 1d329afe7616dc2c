package com.fenritra.drugs.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.data.dataSource.FenritraApi;

import ma.c_2;

/**
 * Supplies a PromotionManager from an application Context, SharedPreferences and FenritraApi.
 * Each get() resolves all three again and calls the module afresh.
 */
public final class PromotionManagerModule_ProvidePromotionManagerFactory implements c_2 {
    private final c_2 appContextProvider;
    private final c_2 fenritraApiProvider;
    private final c_2 preferencesProvider;

    /**
     * The order is context, preferences, then API, which differs from the field declaration order.
     * Every parameter is c_2, so a swap still compiles and fails only at the cast in get().
     */
    private PromotionManagerModule_ProvidePromotionManagerFactory(c_2 appContextProvider, c_2 preferencesProvider, c_2 fenritraApiProvider) {
        this.appContextProvider = appContextProvider;
        this.preferencesProvider = preferencesProvider;
        this.fenritraApiProvider = fenritraApiProvider;
    }

    public static PromotionManagerModule_ProvidePromotionManagerFactory create(c_2 appContextProvider, c_2 preferencesProvider, c_2 fenritraApiProvider) {
        return new PromotionManagerModule_ProvidePromotionManagerFactory(appContextProvider, preferencesProvider, fenritraApiProvider);
    }

    public static PromotionManager providePromotionManager(Context context, SharedPreferences sharedPreferences, FenritraApi fenritraApi) {
        PromotionManager providePromotionManager = PromotionManagerModule.INSTANCE.providePromotionManager(context, sharedPreferences, fenritraApi);
        h6.c_2.c(providePromotionManager);
        return providePromotionManager;
    }

    @Override // ma.c_2
    public PromotionManager get() {
        return providePromotionManager((Context) this.appContextProvider.get(), (SharedPreferences) this.preferencesProvider.get(), (FenritraApi) this.fenritraApiProvider.get());
    }
}
