/*
 * Dagger factory for NewsRepository: get resolves the context, news DAO, shared preferences and
 * news data source from four providers and passes them to newInstance, which constructs a new
 * repository on every call.
 */
package com.fenritra.drugs.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.data.dao.NewsDao;
import com.fenritra.drugs.data.dataSource.NewsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
    private final Provider contextProvider;
    private final Provider newsDaoProvider;
    private final Provider newsDataSourceProvider;
    private final Provider preferencesProvider;

    /**
     * create forwards its four providers in exactly this order, which also matches newInstance and
     * the constructor; with raw Provider types, a swap shows up only as a ClassCastException in
     * get.
     */
    private NewsRepository_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.contextProvider = provider;
        this.newsDaoProvider = provider2;
        this.preferencesProvider = provider3;
        this.newsDataSourceProvider = provider4;
    }

    public static NewsRepository_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new NewsRepository_Factory(provider, provider2, provider3, provider4);
    }

    public static NewsRepository newInstance(Context context, NewsDao newsDao, SharedPreferences sharedPreferences, NewsDataSource newsDataSource) {
        return new NewsRepository(context, newsDao, sharedPreferences, newsDataSource);
    }

    @Override
    public NewsRepository get() {
        return newInstance((Context) this.contextProvider.get(), (NewsDao) this.newsDaoProvider.get(), (SharedPreferences) this.preferencesProvider.get(), (NewsDataSource) this.newsDataSourceProvider.get());
    }
}
