/*
 * Produces ShowOCRToWebBottomSheetUseCase from SharedPreferences and a ConfigCatWrapper, each
 * drawn from its own Provider. A factory is built only through create(). get() pulls both values,
 * preferences first and then the wrapper, and hands them with the module to
 * provideShowOCRToWebBottomSheetUseCase, which calls the module and rejects a null result. Nothing
 * is cached, so every get() queries both providers and the module again.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.interactions.useCases.ShowOCRToWebBottomSheetUseCase;

public final class InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory implements Factory {
    private final Provider configCatWrapperProvider;
    private final InteractionsUseCaseModule module;
    private final Provider preferencesProvider;

    /**
     * The constructor and create() take the preferences provider before the wrapper provider. Both
     * are raw Providers, so swapping the two arguments still compiles but makes the casts in get()
     * throw ClassCastException.
     */
    private InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory(InteractionsUseCaseModule interactionsUseCaseModule, Provider preferencesProvider, Provider configCatWrapperProvider) {
        this.module = interactionsUseCaseModule;
        this.preferencesProvider = preferencesProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
    }

    @Override
    public ShowOCRToWebBottomSheetUseCase get() {
        return provideShowOCRToWebBottomSheetUseCase(this.module, (SharedPreferences) this.preferencesProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }

    public static InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory create(InteractionsUseCaseModule interactionsUseCaseModule, Provider preferencesProvider, Provider configCatWrapperProvider) {
        return new InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory(interactionsUseCaseModule, preferencesProvider, configCatWrapperProvider);
    }

    public static ShowOCRToWebBottomSheetUseCase provideShowOCRToWebBottomSheetUseCase(InteractionsUseCaseModule interactionsUseCaseModule, SharedPreferences sharedPreferences, ConfigCatWrapper configCatWrapper) {
        ShowOCRToWebBottomSheetUseCase showOCRToWebBottomSheetUseCase = interactionsUseCaseModule.provideShowOCRToWebBottomSheetUseCase(sharedPreferences, configCatWrapper);
        // A null from the module method becomes a NullPointerException here.
        Preconditions.checkNotNullFromProvides(showOCRToWebBottomSheetUseCase);
        return showOCRToWebBottomSheetUseCase;
    }
}
