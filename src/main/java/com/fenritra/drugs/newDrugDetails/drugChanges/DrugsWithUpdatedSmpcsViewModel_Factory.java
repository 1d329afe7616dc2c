/*
 * Creates DrugsWithUpdatedSmpcsViewModel instances from six providers: a CoroutineDispatcher,
 * GetDrugsWithRecentChangesUseCase, GetUserEntitlementsUseCase, AnalyticsUtil,
 * FavoriteDrugsManager and RecentDrugsManager. create() stores the providers and resolves none of
 * them. Each get() call asks every provider for a value and passes the results to newInstance,
 * which calls the view model constructor. The Hilt view model map refers to the view model class
 * through DrugsWithUpdatedSmpcsViewModel_HiltModules.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import dagger.internal.Provider;
import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;


public final class DrugsWithUpdatedSmpcsViewModel_Factory implements Factory {
    private final Provider analyticsUtilProvider;
    private final Provider ioDispatcherProvider;
    private final Provider favoriteDrugsManagerProvider;
    private final Provider getDrugsWithRecentChangesUseCaseProvider;
    private final Provider getUserEntitlementsUseCaseProvider;
    private final Provider recentDrugsManagerProvider;

    /**
     * Parameter order must match the casts in get(): dispatcher, recent-changes use case,
     * entitlements use case, analytics, favorites, recents. Passing providers in another order
     * would fail with a ClassCastException when get() runs.
     */
    private DrugsWithUpdatedSmpcsViewModel_Factory(Provider ioDispatcherProvider, Provider getDrugsWithRecentChangesUseCaseProvider, Provider getUserEntitlementsUseCaseProvider, Provider analyticsUtilProvider, Provider favoriteDrugsManagerProvider, Provider recentDrugsManagerProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.getDrugsWithRecentChangesUseCaseProvider = getDrugsWithRecentChangesUseCaseProvider;
        this.getUserEntitlementsUseCaseProvider = getUserEntitlementsUseCaseProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
        this.recentDrugsManagerProvider = recentDrugsManagerProvider;
    }

    public static DrugsWithUpdatedSmpcsViewModel_Factory create(Provider ioDispatcherProvider, Provider getDrugsWithRecentChangesUseCaseProvider, Provider getUserEntitlementsUseCaseProvider, Provider analyticsUtilProvider, Provider favoriteDrugsManagerProvider, Provider recentDrugsManagerProvider) {
        return new DrugsWithUpdatedSmpcsViewModel_Factory(ioDispatcherProvider, getDrugsWithRecentChangesUseCaseProvider, getUserEntitlementsUseCaseProvider, analyticsUtilProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider);
    }

    /**
     * A plain constructor call with no checks. The arguments go to the view model in the same
     * order they are received.
     */
    public static DrugsWithUpdatedSmpcsViewModel newInstance(CoroutineDispatcher ioDispatcher, GetDrugsWithRecentChangesUseCase getDrugsWithRecentChangesUseCase, GetUserEntitlementsUseCase getUserEntitlementsUseCase, AnalyticsUtil analyticsUtil, FavoriteDrugsManager favoriteDrugsManager, RecentDrugsManager recentDrugsManager) {
        return new DrugsWithUpdatedSmpcsViewModel(ioDispatcher, getDrugsWithRecentChangesUseCase, getUserEntitlementsUseCase, analyticsUtil, favoriteDrugsManager, recentDrugsManager);
    }

    @Override
    public DrugsWithUpdatedSmpcsViewModel get() {
        // Every call builds a new view model and resolves each provider again. Whether the
        // dependencies are shared between view models depends on how each provider is bound.
        return newInstance((CoroutineDispatcher) this.ioDispatcherProvider.get(), (GetDrugsWithRecentChangesUseCase) this.getDrugsWithRecentChangesUseCaseProvider.get(), (GetUserEntitlementsUseCase) this.getUserEntitlementsUseCaseProvider.get(), (AnalyticsUtil) this.analyticsUtilProvider.get(), (FavoriteDrugsManager) this.favoriteDrugsManagerProvider.get(), (RecentDrugsManager) this.recentDrugsManagerProvider.get());
    }
}
