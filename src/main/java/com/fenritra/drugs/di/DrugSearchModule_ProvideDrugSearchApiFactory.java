/*
 * Builds a DrugRepository from eight dependencies: a Context, AnalyticsUtil, DrugsApiDataSource,
 * DrugsLocalDataSource, AtcLocalDataSource, DatabaseHelperWrapper, and the FavoriteDrugsDao and
 * RecentDrugsDao. get() resolves every provider, casts each value and hands them to
 * DrugSearchModule.INSTANCE.provideDrugSearchApi. It returns the repository only if it is not
 * null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.dao.FavoriteDrugsDao;
import com.fenritra.drugs.data.dao.RecentDrugsDao;
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource;
import com.fenritra.drugs.data.dataSource.DrugsApiDataSource;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.drugLists.dataSource.DrugsLocalDataSource;
import com.fenritra.drugs.utils.AnalyticsUtil;

public final class DrugSearchModule_ProvideDrugSearchApiFactory implements Factory {
    /**
     * Eight raw Providers, declared alphabetically; the constructor assigns them in parameter
     * order instead.
     */
    private final Provider analyticsUtilProvider;
    private final Provider atcLocalDataSourceProvider;
    private final Provider contextProvider;
    private final Provider databaseHelperWrapperProvider;
    private final Provider drugsApiDataSourceProvider;
    private final Provider drugsLocalDataSourceProvider;
    private final Provider favoriteDrugsDaoProvider;
    private final Provider recentDrugsDaoProvider;

    /**
     * Arguments map in this order: Context, AnalyticsUtil, DrugsApiDataSource,
     * DrugsLocalDataSource, AtcLocalDataSource, DatabaseHelperWrapper, FavoriteDrugsDao,
     * RecentDrugsDao, matching provideDrugSearchApi. Because every parameter is a raw Provider, a
     * swapped pair still compiles and only fails with ClassCastException when get() casts.
     */
    private DrugSearchModule_ProvideDrugSearchApiFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        this.contextProvider = provider;
        this.analyticsUtilProvider = provider2;
        this.drugsApiDataSourceProvider = provider3;
        this.drugsLocalDataSourceProvider = provider4;
        this.atcLocalDataSourceProvider = provider5;
        this.databaseHelperWrapperProvider = provider6;
        this.favoriteDrugsDaoProvider = provider7;
        this.recentDrugsDaoProvider = provider8;
    }

    /**
     * Stores the providers without asking any of them for a value; that waits until get().
     */
    public static DrugSearchModule_ProvideDrugSearchApiFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        return new DrugSearchModule_ProvideDrugSearchApiFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Same path as get() for callers that already hold all eight dependencies.
     */
    public static DrugRepository provideDrugSearchApi(Context context, AnalyticsUtil analyticsUtil, DrugsApiDataSource drugsApiDataSource, DrugsLocalDataSource drugsLocalDataSource, AtcLocalDataSource atcLocalDataSource, DatabaseHelperWrapper databaseHelperWrapper, FavoriteDrugsDao favoriteDrugsDao, RecentDrugsDao recentDrugsDao) {
        DrugRepository drugRepository = DrugSearchModule.INSTANCE.provideDrugSearchApi(context, analyticsUtil, drugsApiDataSource, drugsLocalDataSource, atcLocalDataSource, databaseHelperWrapper, favoriteDrugsDao, recentDrugsDao);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(drugRepository);
        return drugRepository;
    }

    @Override // dagger.internal.Factory
    public DrugRepository get() {
        // Each get() resolves all eight providers left to right and calls the module again; this
        // class caches no repository.
        return provideDrugSearchApi((Context) this.contextProvider.get(), (AnalyticsUtil) this.analyticsUtilProvider.get(), (DrugsApiDataSource) this.drugsApiDataSourceProvider.get(), (DrugsLocalDataSource) this.drugsLocalDataSourceProvider.get(), (AtcLocalDataSource) this.atcLocalDataSourceProvider.get(), (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get(), (FavoriteDrugsDao) this.favoriteDrugsDaoProvider.get(), (RecentDrugsDao) this.recentDrugsDaoProvider.get());
    }
}
