package com.fenritra.drugs.interactions;

import Ob.y_2;

import android.content.Context;

import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource;
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource;
import com.fenritra.drugs.utils.AnalyticsUtil;

/**
 * Builds InteractionsRepositoryImpl from five providers.
 */
public final class InteractionsRepositoryImpl_Factory implements ma.c_2 {
    private final ma.c_2 analyticsUtilProvider;
    private final ma.c_2 contextProvider;
    private final ma.c_2 interactionsLocalDataSourceProvider;
    private final ma.c_2 interactionsOnlineDataSourceProvider;
    private final ma.c_2 ioDispatcherProvider;

    @Override // ma.c_2
    public InteractionsRepositoryImpl get() {
        return newInstance((y_2) this.ioDispatcherProvider.get(), (Context) this.contextProvider.get(), (AnalyticsUtil) this.analyticsUtilProvider.get(), (InteractionsOnlineDataSource) this.interactionsOnlineDataSourceProvider.get(), (InteractionsLocalDataSource) this.interactionsLocalDataSourceProvider.get());
    }

    /**
     * Positional: dispatcher, context, analytics, online source, local source. Swapping two only
     * fails in get().
     */
    private InteractionsRepositoryImpl_Factory(ma.c_2 provider, ma.c_2 provider2, ma.c_2 provider3, ma.c_2 provider4, ma.c_2 provider5) {
        this.ioDispatcherProvider = provider;
        this.contextProvider = provider2;
        this.analyticsUtilProvider = provider3;
        this.interactionsOnlineDataSourceProvider = provider4;
        this.interactionsLocalDataSourceProvider = provider5;
    }

    public static InteractionsRepositoryImpl_Factory create(ma.c_2 provider, ma.c_2 provider2, ma.c_2 provider3, ma.c_2 provider4, ma.c_2 provider5) {
        return new InteractionsRepositoryImpl_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Builds a repository from values already in hand, without providers.
     */
    public static InteractionsRepositoryImpl newInstance(y_2 coroutineDispatcher, Context context, AnalyticsUtil analyticsUtil, InteractionsOnlineDataSource interactionsOnlineDataSource, InteractionsLocalDataSource interactionsLocalDataSource) {
        return new InteractionsRepositoryImpl(coroutineDispatcher, context, analyticsUtil, interactionsOnlineDataSource, interactionsLocalDataSource);
    }
}
