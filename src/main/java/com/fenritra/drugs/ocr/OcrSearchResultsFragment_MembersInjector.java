package com.fenritra.drugs.ocr;

import android.content.SharedPreferences;

import aa.a_2;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.utils.FeatureFlagsManager;
import ma.c_2;

/**
 * Fills the fields of OcrSearchResultsFragment from seven c_2 sources.
 */
public final class OcrSearchResultsFragment_MembersInjector implements a_2 {

    /**
     * The sources are positional: database info repository, shared preferences, analytics,
     * database helper, ConfigCat wrapper, feature flags, country manager. A swap still compiles
     * and shows up only as a ClassCastException in injectMembers.
     */
    public static a_2 create(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5, c_2 provider6, c_2 provider7) {
        return new OcrSearchResultsFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static void injectCountryManager(OcrSearchResultsFragment ocrSearchResultsFragment, CountryManager countryManager) {
        ocrSearchResultsFragment.countryManager = countryManager;
    }

    /**
     * Untyped entry point. An argument that is not an OcrSearchResultsFragment fails on the cast.
     */
    public void injectMembers(Object obj) {
        injectMembers((OcrSearchResultsFragment) obj);
    }

    private final c_2 databaseInfoRepositoryProvider;
    private final c_2 sharedPreferencesProvider;
    private final c_2 analyticsUtilProvider;
    private final c_2 databaseHelperWrapperProvider;
    private final c_2 configCatWrapperProvider;
    private final c_2 featureFlagsManagerProvider;
    private final c_2 countryManagerProvider;

    private OcrSearchResultsFragment_MembersInjector(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5, c_2 provider6, c_2 provider7) {
        this.databaseInfoRepositoryProvider = provider;
        this.sharedPreferencesProvider = provider2;
        this.analyticsUtilProvider = provider3;
        this.databaseHelperWrapperProvider = provider4;
        this.configCatWrapperProvider = provider5;
        this.featureFlagsManagerProvider = provider6;
        this.countryManagerProvider = provider7;
    }

    public void injectMembers(OcrSearchResultsFragment ocrSearchResultsFragment) {
        // Base-class fields are set first and countryManager last. Each source's get() is called
        // afresh on every injection.
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(ocrSearchResultsFragment, (DatabaseInfoRepository) this.databaseInfoRepositoryProvider.get());
        BaseFragment_MembersInjector.injectSharedPreferences(ocrSearchResultsFragment, (SharedPreferences) this.sharedPreferencesProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(ocrSearchResultsFragment, (AnalyticsUtil) this.analyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(ocrSearchResultsFragment, (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(ocrSearchResultsFragment, (ConfigCatWrapper) this.configCatWrapperProvider.get());
        BaseFragment_MembersInjector.injectFeatureFlagsManager(ocrSearchResultsFragment, (FeatureFlagsManager) this.featureFlagsManagerProvider.get());
        injectCountryManager(ocrSearchResultsFragment, (CountryManager) this.countryManagerProvider.get());
    }
}
