package com.fenritra.drugs.interactions.dataSource;

import com.fenritra.drugs.data.dataSource.FenritraApi;

import ma.c_2;

/**
 * Supplies an InteractionsOnlineDataSource around whatever FenritraApi the provider returns at
 * call time.
 */
public final class InteractionsOnlineDataSource_Factory implements c_2 {
    private final c_2 fenritraApiProvider;

    private InteractionsOnlineDataSource_Factory(c_2 fenritraApiProvider) {
        this.fenritraApiProvider = fenritraApiProvider;
    }

    public static InteractionsOnlineDataSource_Factory create(c_2 fenritraApiProvider) {
        return new InteractionsOnlineDataSource_Factory(fenritraApiProvider);
    }

    public static InteractionsOnlineDataSource newInstance(FenritraApi fenritraApi) {
        return new InteractionsOnlineDataSource(fenritraApi);
    }

    @Override
    public InteractionsOnlineDataSource get() {
        // The provider is asked again on every call, so a new data source is made each time.
        return newInstance((FenritraApi) this.fenritraApiProvider.get());
    }
}
