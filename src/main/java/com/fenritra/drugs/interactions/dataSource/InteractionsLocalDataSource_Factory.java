package com.fenritra.drugs.interactions.dataSource;

import Ob.y_2;

import com.fenritra.drugs.interactions.InteractionsDrugsDao;

import ma.c_2;

/**
 * Builds an InteractionsLocalDataSource from two providers. Nothing is cached here, so each get()
 * yields a new instance.
 */
public final class InteractionsLocalDataSource_Factory implements c_2 {
    private final c_2 ioDispatcherProvider;
    private final c_2 interactionsDrugsDaoProvider;

    /**
     * Both providers have the same type, so swapping them still compiles. The mistake only shows
     * as a ClassCastException when get() casts the results.
     */
    private InteractionsLocalDataSource_Factory(c_2 ioDispatcherProvider, c_2 interactionsDrugsDaoProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.interactionsDrugsDaoProvider = interactionsDrugsDaoProvider;
    }

    public static InteractionsLocalDataSource_Factory create(c_2 ioDispatcherProvider, c_2 interactionsDrugsDaoProvider) {
        return new InteractionsLocalDataSource_Factory(ioDispatcherProvider, interactionsDrugsDaoProvider);
    }

    public static InteractionsLocalDataSource newInstance(y_2 coroutineDispatcher, InteractionsDrugsDao interactionsDrugsDao) {
        return new InteractionsLocalDataSource(coroutineDispatcher, interactionsDrugsDao);
    }

    @Override
    public InteractionsLocalDataSource get() {
        return newInstance((y_2) this.ioDispatcherProvider.get(), (InteractionsDrugsDao) this.interactionsDrugsDaoProvider.get());
    }
}
