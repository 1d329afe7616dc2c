/*
 * Assembles an InteractionsRepository from five dependencies: the IO dispatcher, an Android
 * Context, AnalyticsUtil, and the online and local data sources. create() captures one untyped
 * provider for each, and get() resolves all five and passes them to
 * InteractionRepositoryModule.INSTANCE. The repository it returns is checked for null. Nothing is
 * cached, so each get() builds a repository from whatever the providers return at that moment.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource;
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource;
import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

public final class InteractionRepositoryModule_ProvideInteractionsRepositoryFactory implements Factory {
    /**
     * Fields are declared in a different order from the constructor parameters; only the
     * constructor's assignments decide which provider feeds which argument.
     */
    private final Provider analyticsUtilProvider;
    private final Provider contextProvider;
    private final Provider ioDispatcherProvider;
    private final Provider interactionsLocalDataSourceProvider;
    private final Provider interactionsOnlineDataSourceProvider;

    private InteractionRepositoryModule_ProvideInteractionsRepositoryFactory(Provider ioDispatcherProvider, Provider contextProvider, Provider analyticsUtilProvider, Provider interactionsOnlineDataSourceProvider, Provider interactionsLocalDataSourceProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.contextProvider = contextProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.interactionsOnlineDataSourceProvider = interactionsOnlineDataSourceProvider;
        this.interactionsLocalDataSourceProvider = interactionsLocalDataSourceProvider;
    }

    /**
     * Argument order is dispatcher, context, analytics, online source, local source; because the
     * providers are untyped, another order still compiles, and the mismatch shows up only as a
     * ClassCastException when get() casts the results.
     */
    public static InteractionRepositoryModule_ProvideInteractionsRepositoryFactory create(Provider ioDispatcherProvider, Provider contextProvider, Provider analyticsUtilProvider, Provider interactionsOnlineDataSourceProvider, Provider interactionsLocalDataSourceProvider) {
        return new InteractionRepositoryModule_ProvideInteractionsRepositoryFactory(ioDispatcherProvider, contextProvider, analyticsUtilProvider, interactionsOnlineDataSourceProvider, interactionsLocalDataSourceProvider);
    }

    public static InteractionsRepository provideInteractionsRepository(CoroutineDispatcher coroutineDispatcher, Context context, AnalyticsUtil analyticsUtil, InteractionsOnlineDataSource interactionsOnlineDataSource, InteractionsLocalDataSource interactionsLocalDataSource) {
        InteractionsRepository interactionsRepository = InteractionRepositoryModule.INSTANCE.provideInteractionsRepository(coroutineDispatcher, context, analyticsUtil, interactionsOnlineDataSource, interactionsLocalDataSource);
        Preconditions.checkNotNullFromProvides(interactionsRepository);
        return interactionsRepository;
    }

    @Override
    public InteractionsRepository get() {
        // Java evaluates arguments left to right, so the providers are resolved dispatcher first
        // and local data source last, and any work their get() calls do happens in that order.
        return provideInteractionsRepository((CoroutineDispatcher) this.ioDispatcherProvider.get(), (Context) this.contextProvider.get(), (AnalyticsUtil) this.analyticsUtilProvider.get(), (InteractionsOnlineDataSource) this.interactionsOnlineDataSourceProvider.get(), (InteractionsLocalDataSource) this.interactionsLocalDataSourceProvider.get());
    }
}
