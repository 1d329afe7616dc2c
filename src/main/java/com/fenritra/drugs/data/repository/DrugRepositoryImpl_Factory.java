/*
 * Dagger factory that builds DrugRepositoryImpl from eight dependencies: context, analytics,
 * remote and local drug sources, the local ATC source, the database helper wrapper and the
 * favorite and recent drug DAOs. Each get call resolves all eight providers and hands them to
 * newInstance, which constructs a new repository. create, newInstance and the constructor share
 * one fixed argument order.
 */
package com.fenritra.drugs.data.repository;

import android.content.Context;

import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.dao.FavoriteDrugsDao;
import com.fenritra.drugs.data.dao.RecentDrugsDao;
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource;
import com.fenritra.drugs.data.dataSource.DrugsApiDataSource;
import com.fenritra.drugs.newDrugDetails.drugLists.dataSource.DrugsLocalDataSource;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DrugRepositoryImpl_Factory implements Factory<DrugRepositoryImpl> {
    private final Provider analyticsUtilProvider;
    private final Provider atcLocalDataSourceProvider;
    private final Provider contextProvider;
    private final Provider databaseHelperWrapperProvider;
    private final Provider drugsApiDataSourceProvider;
    private final Provider drugsLocalDataSourceProvider;
    private final Provider favoriteDrugsDaoProvider;
    private final Provider recentDrugsDaoProvider;

    /**
     * The eight providers are positional and all typed as raw Provider, so the compiler cannot
     * catch a swapped pair; the mismatch would show up only as a ClassCastException inside get.
     */
    private DrugRepositoryImpl_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        this.contextProvider = provider;
        this.analyticsUtilProvider = provider2;
        this.drugsApiDataSourceProvider = provider3;
        this.drugsLocalDataSourceProvider = provider4;
        this.atcLocalDataSourceProvider = provider5;
        this.databaseHelperWrapperProvider = provider6;
        this.favoriteDrugsDaoProvider = provider7;
        this.recentDrugsDaoProvider = provider8;
    }

    public static DrugRepositoryImpl_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        return new DrugRepositoryImpl_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Callers that already hold the concrete dependencies can build the repository here without
     * providers; get also delegates here, so both paths construct it the same way.
     */
    public static DrugRepositoryImpl newInstance(Context context, AnalyticsUtil analyticsUtil, DrugsApiDataSource drugsApiDataSource, DrugsLocalDataSource drugsLocalDataSource, AtcLocalDataSource atcLocalDataSource, DatabaseHelperWrapper databaseHelperWrapper, FavoriteDrugsDao favoriteDrugsDao, RecentDrugsDao recentDrugsDao) {
        return new DrugRepositoryImpl(context, analyticsUtil, drugsApiDataSource, drugsLocalDataSource, atcLocalDataSource, databaseHelperWrapper, favoriteDrugsDao, recentDrugsDao);
    }

    @Override
    public DrugRepositoryImpl get() {
        // Providers are resolved left to right in constructor order, context first and the
        // recent-drugs DAO last; if one provider's get throws, the later ones are not queried and
        // no repository is built.
        return newInstance((Context) this.contextProvider.get(), (AnalyticsUtil) this.analyticsUtilProvider.get(), (DrugsApiDataSource) this.drugsApiDataSourceProvider.get(), (DrugsLocalDataSource) this.drugsLocalDataSourceProvider.get(), (AtcLocalDataSource) this.atcLocalDataSourceProvider.get(), (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get(), (FavoriteDrugsDao) this.favoriteDrugsDaoProvider.get(), (RecentDrugsDao) this.recentDrugsDaoProvider.get());
    }
}
