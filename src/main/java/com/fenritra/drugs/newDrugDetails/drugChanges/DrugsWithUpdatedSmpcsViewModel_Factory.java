package com.fenritra.drugs.newDrugDetails.drugChanges;

import Ob.y_2;

import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

import ma.c_2;

/**
 * Builds DrugsWithUpdatedSmpcsViewModel from six providers. It never caches, so every get()
 * produces a separate view model.
 */
public final class DrugsWithUpdatedSmpcsViewModel_Factory implements c_2 {
    private final c_2 analyticsUtilProvider;
    private final c_2 ioDispatcherProvider;
    private final c_2 favoriteDrugsManagerProvider;
    private final c_2 getDrugsWithRecentChangesUseCaseProvider;
    private final c_2 getUserEntitlementsUseCaseProvider;
    private final c_2 recentDrugsManagerProvider;

    /**
     * The arguments are positional: dispatcher, recent-changes use case, entitlements use case,
     * analytics, favorites, recent drugs. Swapping two of them compiles, but it fails with
     * ClassCastException at the first get().
     */
    private DrugsWithUpdatedSmpcsViewModel_Factory(c_2 ioDispatcherProvider, c_2 getDrugsWithRecentChangesUseCaseProvider, c_2 getUserEntitlementsUseCaseProvider, c_2 analyticsUtilProvider, c_2 favoriteDrugsManagerProvider, c_2 recentDrugsManagerProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.getDrugsWithRecentChangesUseCaseProvider = getDrugsWithRecentChangesUseCaseProvider;
        this.getUserEntitlementsUseCaseProvider = getUserEntitlementsUseCaseProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
        this.recentDrugsManagerProvider = recentDrugsManagerProvider;
    }

    public static DrugsWithUpdatedSmpcsViewModel_Factory create(c_2 ioDispatcherProvider, c_2 getDrugsWithRecentChangesUseCaseProvider, c_2 getUserEntitlementsUseCaseProvider, c_2 analyticsUtilProvider, c_2 favoriteDrugsManagerProvider, c_2 recentDrugsManagerProvider) {
        return new DrugsWithUpdatedSmpcsViewModel_Factory(ioDispatcherProvider, getDrugsWithRecentChangesUseCaseProvider, getUserEntitlementsUseCaseProvider, analyticsUtilProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider);
    }

    /**
     * This skips the providers entirely. The arguments pass straight to the view model constructor
     * in the same order.
     */
    public static DrugsWithUpdatedSmpcsViewModel newInstance(y_2 ioDispatcher, GetDrugsWithRecentChangesUseCase getDrugsWithRecentChangesUseCase, GetUserEntitlementsUseCase getUserEntitlementsUseCase, AnalyticsUtil analyticsUtil, FavoriteDrugsManager favoriteDrugsManager, RecentDrugsManager recentDrugsManager) {
        return new DrugsWithUpdatedSmpcsViewModel(ioDispatcher, getDrugsWithRecentChangesUseCase, getUserEntitlementsUseCase, analyticsUtil, favoriteDrugsManager, recentDrugsManager);
    }

    @Override
    public DrugsWithUpdatedSmpcsViewModel get() {
        // All six providers are read on each call. Any sharing of dependencies between view models
        // has to come from the providers themselves.
        return newInstance((y_2) this.ioDispatcherProvider.get(), (GetDrugsWithRecentChangesUseCase) this.getDrugsWithRecentChangesUseCaseProvider.get(), (GetUserEntitlementsUseCase) this.getUserEntitlementsUseCaseProvider.get(), (AnalyticsUtil) this.analyticsUtilProvider.get(), (FavoriteDrugsManager) this.favoriteDrugsManagerProvider.get(), (RecentDrugsManager) this.recentDrugsManagerProvider.get());
    }
}
