/*
 * Builds an InteractionsLocalDataSource from a coroutine dispatcher and an InteractionsDrugsDao,
 * each pulled from its own Dagger Provider only when get() runs.
 */
package com.fenritra.drugs.interactions.dataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.InteractionsDrugsDao;


public final class InteractionsLocalDataSource_Factory implements Factory {
    /**
     * Untyped provider whose result is cast to CoroutineDispatcher in get(), so a provider of
     * another type fails there with a ClassCastException rather than at construction.
     */
    private final Provider ioDispatcherProvider;
    private final Provider interactionsDrugsDaoProvider;

    private InteractionsLocalDataSource_Factory(Provider ioDispatcherProvider, Provider interactionsDrugsDaoProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.interactionsDrugsDaoProvider = interactionsDrugsDaoProvider;
    }

    public static InteractionsLocalDataSource_Factory create(Provider ioDispatcherProvider, Provider interactionsDrugsDaoProvider) {
        return new InteractionsLocalDataSource_Factory(ioDispatcherProvider, interactionsDrugsDaoProvider);
    }

    /**
     * Lets a caller that already holds both dependencies build the data source directly, bypassing
     * the providers.
     */
    public static InteractionsLocalDataSource newInstance(CoroutineDispatcher coroutineDispatcher, InteractionsDrugsDao interactionsDrugsDao) {
        return new InteractionsLocalDataSource(coroutineDispatcher, interactionsDrugsDao);
    }

    @Override
    public InteractionsLocalDataSource get() {
        return newInstance((CoroutineDispatcher) this.ioDispatcherProvider.get(), (InteractionsDrugsDao) this.interactionsDrugsDaoProvider.get());
    }
}
