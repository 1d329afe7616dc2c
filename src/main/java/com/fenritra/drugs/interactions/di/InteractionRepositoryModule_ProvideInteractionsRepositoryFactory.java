package com.fenritra.drugs.interactions.di;

import Ob.y_2;

import android.content.Context;

import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource;
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource;
import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

import ma.c_2;

/**
 * Assembles the InteractionsRepository from five providers. None of the results are cached here,
 * so each get() resolves all five again.
 */
public final class InteractionRepositoryModule_ProvideInteractionsRepositoryFactory implements c_2 {
    private final c_2 analyticsUtilProvider;
    private final c_2 contextProvider;
    private final c_2 ioDispatcherProvider;
    private final c_2 interactionsLocalDataSourceProvider;
    private final c_2 interactionsOnlineDataSourceProvider;

    /**
     * Parameter order is io dispatcher, context, analytics, online source, local source, which
     * differs from the field order. All five share one type, so a mix-up compiles and only
     * surfaces as a ClassCastException in get().
     */
    private InteractionRepositoryModule_ProvideInteractionsRepositoryFactory(c_2 ioDispatcherProvider, c_2 contextProvider, c_2 analyticsUtilProvider, c_2 interactionsOnlineDataSourceProvider, c_2 interactionsLocalDataSourceProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.contextProvider = contextProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.interactionsOnlineDataSourceProvider = interactionsOnlineDataSourceProvider;
        this.interactionsLocalDataSourceProvider = interactionsLocalDataSourceProvider;
    }

    public static InteractionRepositoryModule_ProvideInteractionsRepositoryFactory create(c_2 ioDispatcherProvider, c_2 contextProvider, c_2 analyticsUtilProvider, c_2 interactionsOnlineDataSourceProvider, c_2 interactionsLocalDataSourceProvider) {
        return new InteractionRepositoryModule_ProvideInteractionsRepositoryFactory(ioDispatcherProvider, contextProvider, analyticsUtilProvider, interactionsOnlineDataSourceProvider, interactionsLocalDataSourceProvider);
    }

    public static InteractionsRepository provideInteractionsRepository(y_2 coroutineDispatcher, Context context, AnalyticsUtil analyticsUtil, InteractionsOnlineDataSource interactionsOnlineDataSource, InteractionsLocalDataSource interactionsLocalDataSource) {
        InteractionsRepository interactionsRepository = InteractionRepositoryModule.INSTANCE.provideInteractionsRepository(coroutineDispatcher, context, analyticsUtil, interactionsOnlineDataSource, interactionsLocalDataSource);
        h6.c_2.c(interactionsRepository);
        return interactionsRepository;
    }

    @Override
    public InteractionsRepository get() {
        // Providers are resolved left to right in argument order before the module method runs.
        return provideInteractionsRepository((y_2) this.ioDispatcherProvider.get(), (Context) this.contextProvider.get(), (AnalyticsUtil) this.analyticsUtilProvider.get(), (InteractionsOnlineDataSource) this.interactionsOnlineDataSourceProvider.get(), (InteractionsLocalDataSource) this.interactionsLocalDataSourceProvider.get());
    }
}
