/*
 * Fills the alternatives fragment's injected fields from seven providers. The first six values go
 * through BaseFragment_MembersInjector setters into inherited fields. The seventh is assigned
 * directly to the fragment's own favoriteDrugsManager field. Each injectMembers call asks every
 * provider for a value again, so whether instances are shared depends on how each provider is
 * scoped.
 */
package com.fenritra.drugs.interactions.interactionAlternatives;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FeatureFlagsManager;


public final class InteractionResolverAlternativesFragment_MembersInjector implements MembersInjector {
    private final Provider analyticsUtilProvider;
    private final Provider configCatWrapperProvider;
    private final Provider databaseHelperWrapperProvider;
    private final Provider databaseInfoRepositoryProvider;
    private final Provider favoriteDrugsManagerProvider;
    private final Provider featureFlagsManagerProvider;
    private final Provider sharedPreferencesProvider;

    /**
     * The parameter order is the contract with callers of create: repository, shared preferences,
     * analytics, database helper, config wrapper, feature flags, then favorites. The fields are
     * declared alphabetically, so only these assignments show which position feeds which field.
     */
    private InteractionResolverAlternativesFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.databaseInfoRepositoryProvider = provider;
        this.sharedPreferencesProvider = provider2;
        this.analyticsUtilProvider = provider3;
        this.databaseHelperWrapperProvider = provider4;
        this.configCatWrapperProvider = provider5;
        this.featureFlagsManagerProvider = provider6;
        this.favoriteDrugsManagerProvider = provider7;
    }

    /**
     * Only stores the providers and calls none of them, so no dependency is created until
     * injectMembers runs.
     */
    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new InteractionResolverAlternativesFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Static, so it can be called without an injector instance. It only assigns the field.
     */
    public static void injectFavoriteDrugsManager(InteractionResolverAlternativesFragment interactionResolverAlternativesFragment, FavoriteDrugsManager favoriteDrugsManager) {
        interactionResolverAlternativesFragment.favoriteDrugsManager = favoriteDrugsManager;
    }

    /**
     * Untyped entry point required by MembersInjector. Any argument that is not the alternatives
     * fragment throws ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((InteractionResolverAlternativesFragment) o);
    }

    public void injectMembers(InteractionResolverAlternativesFragment interactionResolverAlternativesFragment) {
        // Inherited fields are set first in this fixed order, then the fragment's own field. Each
        // cast throws ClassCastException if a provider yields the wrong type.
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(interactionResolverAlternativesFragment, (DatabaseInfoRepository) this.databaseInfoRepositoryProvider.get());
        BaseFragment_MembersInjector.injectSharedPreferences(interactionResolverAlternativesFragment, (SharedPreferences) this.sharedPreferencesProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(interactionResolverAlternativesFragment, (AnalyticsUtil) this.analyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(interactionResolverAlternativesFragment, (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(interactionResolverAlternativesFragment, (ConfigCatWrapper) this.configCatWrapperProvider.get());
        BaseFragment_MembersInjector.injectFeatureFlagsManager(interactionResolverAlternativesFragment, (FeatureFlagsManager) this.featureFlagsManagerProvider.get());
        injectFavoriteDrugsManager(interactionResolverAlternativesFragment, (FavoriteDrugsManager) this.favoriteDrugsManagerProvider.get());
    }
}
