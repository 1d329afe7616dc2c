package com.fenritra.drugs.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.data.dao.NewsDao;
import com.fenritra.drugs.data.dataSource.NewsDataSource;

import ma.c_2;

public final class NewsRepository_Factory implements c_2 {
    private final c_2 contextProvider;
    private final c_2 newsDaoProvider;
    private final c_2 newsDataSourceProvider;
    private final c_2 preferencesProvider;

    /**
     * The order is context, DAO, preferences, then data source. Preferences come third here but
     * first in CmeRepositoryImpl_Factory, so copying a call between them breaks.
     */
    private NewsRepository_Factory(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4) {
        this.contextProvider = provider;
        this.newsDaoProvider = provider2;
        this.preferencesProvider = provider3;
        this.newsDataSourceProvider = provider4;
    }

    public static NewsRepository_Factory create(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4) {
        return new NewsRepository_Factory(provider, provider2, provider3, provider4);
    }

    public static NewsRepository newInstance(Context context, NewsDao newsDao, SharedPreferences sharedPreferences, NewsDataSource newsDataSource) {
        return new NewsRepository(context, newsDao, sharedPreferences, newsDataSource);
    }

    /**
     * Builds one new NewsRepository per call, fetching dependencies in argument order.
     */
    @Override
    public NewsRepository get() {
        return newInstance((Context) this.contextProvider.get(), (NewsDao) this.newsDaoProvider.get(), (SharedPreferences) this.preferencesProvider.get(), (NewsDataSource) this.newsDataSourceProvider.get());
    }
}
