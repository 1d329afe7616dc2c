package com.fenritra.drugs.interactions.di;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.interactions.useCases.ShowOCRToWebBottomSheetUseCase;

import ma.c_2;

/**
 * Needs two dependencies, preferences and the ConfigCat wrapper, and keeps them in that order in
 * the constructor, create and the static provider.
 */
public final class InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory implements c_2 {
    private final c_2 configCatWrapperProvider;
    private final InteractionsUseCaseModule module;
    private final c_2 preferencesProvider;

    private InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory(InteractionsUseCaseModule interactionsUseCaseModule, c_2 preferencesProvider, c_2 configCatWrapperProvider) {
        this.module = interactionsUseCaseModule;
        this.preferencesProvider = preferencesProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
    }

    @Override
    public ShowOCRToWebBottomSheetUseCase get() {
        // Both providers are asked for on every get and cast to the types the module method
        // expects. A provider bound to another type fails here, not at construction.
        return provideShowOCRToWebBottomSheetUseCase(this.module, (SharedPreferences) this.preferencesProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }

    public static InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory create(InteractionsUseCaseModule interactionsUseCaseModule, c_2 preferencesProvider, c_2 configCatWrapperProvider) {
        return new InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory(interactionsUseCaseModule, preferencesProvider, configCatWrapperProvider);
    }

    /**
     * The argument order here must match the module's
     * provideShowOCRToWebBottomSheetUseCase(sharedPreferences, configCatWrapper).
     */
    public static ShowOCRToWebBottomSheetUseCase provideShowOCRToWebBottomSheetUseCase(InteractionsUseCaseModule interactionsUseCaseModule, SharedPreferences sharedPreferences, ConfigCatWrapper configCatWrapper) {
        ShowOCRToWebBottomSheetUseCase showOCRToWebBottomSheetUseCase = interactionsUseCaseModule.provideShowOCRToWebBottomSheetUseCase(sharedPreferences, configCatWrapper);
        h6.c_2.c(showOCRToWebBottomSheetUseCase);
        return showOCRToWebBottomSheetUseCase;
    }
}
