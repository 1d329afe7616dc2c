/*
 * Dagger factory that builds an InteractionsRepositoryImpl from five providers: the IO coroutine
 * dispatcher, an Android context, analytics util, and the online and local interactions data
 * sources. get() pulls a value from every provider and constructs a new repository on each call.
 * The class itself holds no instance. newInstance calls the same constructor with ready-made
 * dependencies and needs no providers.
 */
package com.fenritra.drugs.interactions;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import android.content.Context;

import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource;
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource;
import com.fenritra.drugs.utils.AnalyticsUtil;

public final class InteractionsRepositoryImpl_Factory implements Factory {
    private final Provider analyticsUtilProvider;
    private final Provider contextProvider;
    private final Provider interactionsLocalDataSourceProvider;
    private final Provider interactionsOnlineDataSourceProvider;
    private final Provider ioDispatcherProvider;

    @Override // Provider
    public InteractionsRepositoryImpl get() {
        // Each get() result is cast to its constructor type, so a provider in the wrong slot fails
        // here with ClassCastException rather than at create time.
        return newInstance((CoroutineDispatcher) this.ioDispatcherProvider.get(), (Context) this.contextProvider.get(), (AnalyticsUtil) this.analyticsUtilProvider.get(), (InteractionsOnlineDataSource) this.interactionsOnlineDataSourceProvider.get(), (InteractionsLocalDataSource) this.interactionsLocalDataSourceProvider.get());
    }

    /**
     * Provider order is 1 IO dispatcher, 2 context, 3 analytics util, 4 online data source, 5
     * local data source, and create passes them through in that order.
     */
    private InteractionsRepositoryImpl_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.ioDispatcherProvider = provider;
        this.contextProvider = provider2;
        this.analyticsUtilProvider = provider3;
        this.interactionsOnlineDataSourceProvider = provider4;
        this.interactionsLocalDataSourceProvider = provider5;
    }

    public static InteractionsRepositoryImpl_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new InteractionsRepositoryImpl_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The argument order mirrors the repository constructor exactly, so callers must keep the
     * dispatcher first and the local data source last.
     */
    public static InteractionsRepositoryImpl newInstance(CoroutineDispatcher coroutineDispatcher, Context context, AnalyticsUtil analyticsUtil, InteractionsOnlineDataSource interactionsOnlineDataSource, InteractionsLocalDataSource interactionsLocalDataSource) {
        return new InteractionsRepositoryImpl(coroutineDispatcher, context, analyticsUtil, interactionsOnlineDataSource, interactionsLocalDataSource);
    }
}
