/*
 * Dagger members injector that fills a BaseInteractionFragment's injected fields from nine
 * providers. injectMembers first sets the six fields the fragment inherits from BaseFragment,
 * through BaseFragment_MembersInjector. It then sets the fragment's own top bar icon manager,
 * OCR-to-web bottom sheet use case and bottom sheet manager. Providers are stored by position at
 * create time and read on every injection, so each provider is asked for a value once per
 * injectMembers call.
 */
package com.fenritra.drugs.interactions;

import dagger.MembersInjector;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.TopBarIconManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.interactions.useCases.ShowOCRToWebBottomSheetUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FeatureFlagsManager;

public final class BaseInteractionFragment_MembersInjector implements MembersInjector {
    /**
     * The fields are listed alphabetically, but only the constructor's parameter order decides
     * which provider feeds which field.
     */
    private final Provider analyticsUtilProvider;
    private final Provider bottomSheetManagerProvider;
    private final Provider configCatWrapperProvider;
    private final Provider databaseHelperWrapperProvider;
    private final Provider databaseInfoRepositoryProvider;
    private final Provider featureFlagsManagerProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider showOCRToWebBottomSheetUseCaseProvider;
    private final Provider topBarIconManagerProvider;

    /**
     * These static setters assign the field directly, with no null check, so a provider that
     * yields null leaves the field null.
     */
    public static void injectBottomSheetManager(BaseInteractionFragment baseInteractionFragment, BottomSheetManager bottomSheetManager) {
        baseInteractionFragment.bottomSheetManager = bottomSheetManager;
    }

    public static void injectShowOCRToWebBottomSheetUseCase(BaseInteractionFragment baseInteractionFragment, ShowOCRToWebBottomSheetUseCase showOCRToWebBottomSheetUseCase) {
        baseInteractionFragment.showOCRToWebBottomSheetUseCase = showOCRToWebBottomSheetUseCase;
    }

    public static void injectTopBarIconManager(BaseInteractionFragment baseInteractionFragment, TopBarIconManager topBarIconManager) {
        baseInteractionFragment.topBarIconManager = topBarIconManager;
    }

    /**
     * Raw MembersInjector entry point. An object that isn't a BaseInteractionFragment throws
     * ClassCastException here.
     */
    public void injectMembers(Object obj) {
        injectMembers((BaseInteractionFragment) obj);
    }

    public void injectMembers(BaseInteractionFragment baseInteractionFragment) {
        // Base-class fields are set first, following the class hierarchy. Each get() result is
        // cast to the expected type, so a provider wired into the wrong slot fails here with
        // ClassCastException rather than at create time.
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(baseInteractionFragment, (DatabaseInfoRepository) this.databaseInfoRepositoryProvider.get());
        BaseFragment_MembersInjector.injectSharedPreferences(baseInteractionFragment, (SharedPreferences) this.sharedPreferencesProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(baseInteractionFragment, (AnalyticsUtil) this.analyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(baseInteractionFragment, (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(baseInteractionFragment, (ConfigCatWrapper) this.configCatWrapperProvider.get());
        BaseFragment_MembersInjector.injectFeatureFlagsManager(baseInteractionFragment, (FeatureFlagsManager) this.featureFlagsManagerProvider.get());
        injectTopBarIconManager(baseInteractionFragment, (TopBarIconManager) this.topBarIconManagerProvider.get());
        injectShowOCRToWebBottomSheetUseCase(baseInteractionFragment, (ShowOCRToWebBottomSheetUseCase) this.showOCRToWebBottomSheetUseCaseProvider.get());
        injectBottomSheetManager(baseInteractionFragment, (BottomSheetManager) this.bottomSheetManagerProvider.get());
    }

    /**
     * Parameter positions map as follows: 1 database info repository, 2 shared preferences, 3
     * analytics util, 4 database helper wrapper, 5 config wrapper, 6 feature flags manager, 7 top
     * bar icon manager, 8 OCR-to-web use case, 9 bottom sheet manager.
     */
    private BaseInteractionFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        this.databaseInfoRepositoryProvider = provider;
        this.sharedPreferencesProvider = provider2;
        this.analyticsUtilProvider = provider3;
        this.databaseHelperWrapperProvider = provider4;
        this.configCatWrapperProvider = provider5;
        this.featureFlagsManagerProvider = provider6;
        this.topBarIconManagerProvider = provider7;
        this.showOCRToWebBottomSheetUseCaseProvider = provider8;
        this.bottomSheetManagerProvider = provider9;
    }

    /**
     * The only way to build the injector, since the constructor is private. Nothing is fetched
     * from the providers until injectMembers runs.
     */
    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        return new BaseInteractionFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }
}
