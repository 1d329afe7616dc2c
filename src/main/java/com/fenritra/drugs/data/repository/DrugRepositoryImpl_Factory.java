package com.fenritra.drugs.data.repository;

import android.content.Context;

import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.dao.FavoriteDrugsDao;
import com.fenritra.drugs.data.dao.RecentDrugsDao;
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource;
import com.fenritra.drugs.data.dataSource.DrugsApiDataSource;
import com.fenritra.drugs.newDrugDetails.drugLists.dataSource.DrugsLocalDataSource;
import com.fenritra.drugs.utils.AnalyticsUtil;

import ma.c_2;

public final class DrugRepositoryImpl_Factory implements c_2 {
    private final c_2 analyticsUtilProvider;
    private final c_2 atcLocalDataSourceProvider;
    private final c_2 contextProvider;
    private final c_2 databaseHelperWrapperProvider;
    private final c_2 drugsApiDataSourceProvider;
    private final c_2 drugsLocalDataSourceProvider;
    private final c_2 favoriteDrugsDaoProvider;
    private final c_2 recentDrugsDaoProvider;

    /**
     * The order is context, analytics, API source, local drug source, ATC local source, database
     * helper, favourites DAO, then recents DAO. create passes its arguments straight through, so a
     * swap shows up only as a ClassCastException when get() runs.
     */
    private DrugRepositoryImpl_Factory(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5, c_2 provider6, c_2 provider7, c_2 provider8) {
        this.contextProvider = provider;
        this.analyticsUtilProvider = provider2;
        this.drugsApiDataSourceProvider = provider3;
        this.drugsLocalDataSourceProvider = provider4;
        this.atcLocalDataSourceProvider = provider5;
        this.databaseHelperWrapperProvider = provider6;
        this.favoriteDrugsDaoProvider = provider7;
        this.recentDrugsDaoProvider = provider8;
    }

    public static DrugRepositoryImpl_Factory create(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5, c_2 provider6, c_2 provider7, c_2 provider8) {
        return new DrugRepositoryImpl_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static DrugRepositoryImpl newInstance(Context context, AnalyticsUtil analyticsUtil, DrugsApiDataSource drugsApiDataSource, DrugsLocalDataSource drugsLocalDataSource, AtcLocalDataSource atcLocalDataSource, DatabaseHelperWrapper databaseHelperWrapper, FavoriteDrugsDao favoriteDrugsDao, RecentDrugsDao recentDrugsDao) {
        return new DrugRepositoryImpl(context, analyticsUtil, drugsApiDataSource, drugsLocalDataSource, atcLocalDataSource, databaseHelperWrapper, favoriteDrugsDao, recentDrugsDao);
    }

    /**
     * All eight dependencies are fetched in argument order on every call, and a new
     * DrugRepositoryImpl is built each time.
     */
    @Override
    public DrugRepositoryImpl get() {
        return newInstance((Context) this.contextProvider.get(), (AnalyticsUtil) this.analyticsUtilProvider.get(), (DrugsApiDataSource) this.drugsApiDataSourceProvider.get(), (DrugsLocalDataSource) this.drugsLocalDataSourceProvider.get(), (AtcLocalDataSource) this.atcLocalDataSourceProvider.get(), (DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get(), (FavoriteDrugsDao) this.favoriteDrugsDaoProvider.get(), (RecentDrugsDao) this.recentDrugsDaoProvider.get());
    }
}
