/*
 * Injects the dependencies of OcrSearchResultsFragment from seven Provider sources held in fields.
 * The first six values are assigned through BaseFragment_MembersInjector's static setters. The
 * seventh, a CountryManager, goes through this class's own injectCountryManager. Every
 * injectMembers call asks each Provider for a value again, so whether instances are shared between
 * fragments depends on the Providers themselves.
 */
package com.fenritra.drugs.ocr;

import dagger.internal.Provider;
import dagger.MembersInjector;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.utils.FeatureFlagsManager;

/**
 * Fills the fields of OcrSearchResultsFragment from seven Provider sources.
 */
public final class OcrSearchResultsFragment_MembersInjector implements MembersInjector {

    /**
     * Arguments are positional: repository, shared preferences, analytics, database helper,
     * ConfigCat wrapper, feature flags, then country manager. A Provider in the wrong slot fails
     * later, at its cast in injectMembers.
     */
    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new OcrSearchResultsFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Stores the given CountryManager into the fragment's field as is, with no null check.
     */
    public static void injectCountryManager(OcrSearchResultsFragment ocrSearchResultsFragment, CountryManager countryManager) {
        ocrSearchResultsFragment.countryManager = countryManager;
    }

    /**
     * Untyped bridge for the MembersInjector interface. It casts to OcrSearchResultsFragment, so
     * any other object throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((OcrSearchResultsFragment) obj);
    }

    private final Provider databaseInfoRepositoryProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider analyticsUtilProvider;
    private final Provider databaseHelperWrapperProvider;
    private final Provider configCatWrapperProvider;
    private final Provider featureFlagsManagerProvider;
    private final Provider countryManagerProvider;

    private OcrSearchResultsFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.databaseInfoRepositoryProvider = provider;
        this.sharedPreferencesProvider = provider2;
        this.analyticsUtilProvider = provider3;
        this.databaseHelperWrapperProvider = provider4;
        this.configCatWrapperProvider = provider5;
        this.featureFlagsManagerProvider = provider6;
        this.countryManagerProvider = provider7;
    }

    /**
     * Base-class fields are assigned first and the CountryManager last. Each value comes from a
     * fresh get() on its Provider and is cast to its type. A wrong-typed Provider fails partway
     * through, leaving the earlier fields already set.
     */
    public void injectMembers(OcrSearchResultsFragment ocrSearchResultsFragment) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(ocrSearchResultsFragment, (DatabaseInfoRepository) this.databaseInfoRepositoryProvider.get());
        BaseFragment_MembersInjector.injectSharedPreferences(ocrSearchResultsFragment, (SharedPreferences) this.sharedPreferencesProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(ocrSearchResultsFragment, (AnalyticsUtil) this.analyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(ocrSearchResultsFragment, (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(ocrSearchResultsFragment, (ConfigCatWrapper) this.configCatWrapperProvider.get());
        BaseFragment_MembersInjector.injectFeatureFlagsManager(ocrSearchResultsFragment, (FeatureFlagsManager) this.featureFlagsManagerProvider.get());
        injectCountryManager(ocrSearchResultsFragment, (CountryManager) this.countryManagerProvider.get());
    }
}
