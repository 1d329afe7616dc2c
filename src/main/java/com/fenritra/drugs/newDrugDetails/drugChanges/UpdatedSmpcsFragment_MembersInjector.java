/*
 * Fills the injectable fields of an UpdatedSmpcsFragment from eight providers held at
 * construction. injectMembers pulls one value from each provider in turn: the first six go through
 * the base fragment injector's static setters, and the last two are written by this class's own
 * static setters straight into the fragment's fields. Instances come only from create, since the
 * constructor is private, and each injectMembers call asks every provider for a value again.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import dagger.internal.Provider;

import dagger.MembersInjector;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.interactions.util.DrugOpenHelperImpl;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FeatureFlagsManager;

public final class UpdatedSmpcsFragment_MembersInjector implements MembersInjector<UpdatedSmpcsFragment> {

    /**
     * Provider fields are raw, so each value read from them is cast to its expected type inside
     * injectMembers; a provider that yields the wrong type fails there with ClassCastException.
     */
    private final Provider databaseInfoRepositoryProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider analyticsUtilProvider;
    private final Provider databaseHelperWrapperProvider;
    private final Provider configCatWrapperProvider;
    private final Provider featureFlagsManagerProvider;
    private final Provider drugOpenHelperImplProvider;
    private final Provider favoriteDrugsManagerProvider;

    /**
     * Private so that create is the only way in; the parameter order here must match create and
     * the field assignments.
     */
    private UpdatedSmpcsFragment_MembersInjector(
            Provider databaseInfoRepositoryProvider,
            Provider sharedPreferencesProvider,
            Provider analyticsUtilProvider,
            Provider databaseHelperWrapperProvider,
            Provider configCatWrapperProvider,
            Provider featureFlagsManagerProvider,
            Provider drugOpenHelperImplProvider,
            Provider favoriteDrugsManagerProvider) {
        this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
        this.featureFlagsManagerProvider = featureFlagsManagerProvider;
        this.drugOpenHelperImplProvider = drugOpenHelperImplProvider;
        this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    }

    /**
     * Wraps the eight providers without calling any of them, so nothing is resolved until
     * injectMembers runs.
     */
    public static MembersInjector<UpdatedSmpcsFragment> create(
            Provider databaseInfoRepositoryProvider,
            Provider sharedPreferencesProvider,
            Provider analyticsUtilProvider,
            Provider databaseHelperWrapperProvider,
            Provider configCatWrapperProvider,
            Provider featureFlagsManagerProvider,
            Provider drugOpenHelperImplProvider,
            Provider favoriteDrugsManagerProvider) {
        return new UpdatedSmpcsFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, featureFlagsManagerProvider, drugOpenHelperImplProvider, favoriteDrugsManagerProvider);
    }

    /**
     * Base class fields are set before the two fields this fragment declares itself; a provider
     * that throws stops injection partway, leaving the later fields unset.
     */
    @Override
    public void injectMembers(UpdatedSmpcsFragment instance) {
        com.fenritra.drugs.fragments.BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
        com.fenritra.drugs.fragments.BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
        com.fenritra.drugs.fragments.BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
        com.fenritra.drugs.fragments.BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
        com.fenritra.drugs.fragments.BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
        com.fenritra.drugs.fragments.BaseFragment_MembersInjector.injectFeatureFlagsManager(instance, (FeatureFlagsManager) featureFlagsManagerProvider.get());
        injectDrugOpenHelperImpl(instance, (DrugOpenHelperImpl) drugOpenHelperImplProvider.get());
        injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) favoriteDrugsManagerProvider.get());
    }

    /**
     * Writes the field directly, so the fragment's drugOpenHelperImpl must be reachable from this
     * package; any value, null included, is stored as given.
     */
    public static void injectDrugOpenHelperImpl(UpdatedSmpcsFragment instance,
            DrugOpenHelperImpl drugOpenHelperImpl) {
        instance.drugOpenHelperImpl = drugOpenHelperImpl;
    }

    /**
     * Same direct write as injectDrugOpenHelperImpl, for the favoriteDrugsManager field.
     */
    public static void injectFavoriteDrugsManager(UpdatedSmpcsFragment instance,
            FavoriteDrugsManager favoriteDrugsManager) {
        instance.favoriteDrugsManager = favoriteDrugsManager;
    }
}
