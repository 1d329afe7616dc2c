/*
 * Fills a DrugListPaginatedFragment's injected fields from eight providers once the fragment
 * exists. The first six values are stored through the base fragment's injector helpers, and then
 * the two fields declared on the fragment itself are set directly. Each injectMembers call asks
 * every provider for a value again, so whether instances are shared or fresh depends on how each
 * provider was bound.
 */
package com.fenritra.drugs.newDrugDetails.drugLists;

import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FeatureFlagsManager;

public final class DrugListPaginatedFragment_MembersInjector implements dagger.MembersInjector {
    private final Provider analyticsUtilProvider;
    private final Provider configCatWrapperProvider;
    private final Provider countryManagerProvider;
    private final Provider databaseHelperWrapperProvider;
    private final Provider databaseInfoRepositoryProvider;
    private final Provider favoriteDrugsManagerProvider;
    private final Provider featureFlagsManagerProvider;
    private final Provider sharedPreferencesProvider;

    /**
     * Parameter order matters: create and this constructor expect the repository, preferences,
     * analytics, database helper, config wrapper, feature flags, country and favorites providers
     * in exactly that order, and swapping two would surface as a ClassCastException during
     * injection.
     */
    private DrugListPaginatedFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        this.databaseInfoRepositoryProvider = provider;
        this.sharedPreferencesProvider = provider2;
        this.analyticsUtilProvider = provider3;
        this.databaseHelperWrapperProvider = provider4;
        this.configCatWrapperProvider = provider5;
        this.featureFlagsManagerProvider = provider6;
        this.countryManagerProvider = provider7;
        this.favoriteDrugsManagerProvider = provider8;
    }

    public static dagger.MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        return new DrugListPaginatedFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public void injectMembers(Object obj) {
        // Untyped entry point; the cast throws ClassCastException if it is handed anything other
        // than a DrugListPaginatedFragment.
        injectMembers((DrugListPaginatedFragment) obj);
    }

    public void injectMembers(DrugListPaginatedFragment drugListPaginatedFragment) {
        // Base-class fields are assigned before the subclass's own fields, and no provided value
        // is checked for null before it is stored.
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(drugListPaginatedFragment, (DatabaseInfoRepository) this.databaseInfoRepositoryProvider.get());
        BaseFragment_MembersInjector.injectSharedPreferences(drugListPaginatedFragment, (SharedPreferences) this.sharedPreferencesProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(drugListPaginatedFragment, (AnalyticsUtil) this.analyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(drugListPaginatedFragment, (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(drugListPaginatedFragment, (ConfigCatWrapper) this.configCatWrapperProvider.get());
        BaseFragment_MembersInjector.injectFeatureFlagsManager(drugListPaginatedFragment, (FeatureFlagsManager) this.featureFlagsManagerProvider.get());
        injectCountryManager(drugListPaginatedFragment, (CountryManager) this.countryManagerProvider.get());
        injectFavoriteDrugsManager(drugListPaginatedFragment, (FavoriteDrugsManager) this.favoriteDrugsManagerProvider.get());
    }

    /**
     * Static so that other injectors can set this field without an instance; it writes the field
     * directly, so the field must be reachable from this package.
     */
    public static void injectCountryManager(DrugListPaginatedFragment drugListPaginatedFragment, CountryManager countryManager) {
        drugListPaginatedFragment.countryManager = countryManager;
    }

    /**
     * Same direct assignment as injectCountryManager, for the favorites field.
     */
    public static void injectFavoriteDrugsManager(DrugListPaginatedFragment drugListPaginatedFragment, FavoriteDrugsManager favoriteDrugsManager) {
        drugListPaginatedFragment.favoriteDrugsManager = favoriteDrugsManager;
    }
}
