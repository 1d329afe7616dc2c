package com.fenritra.drugs.data.repository;

import com.fenritra.drugs.data.dataSource.FenritraApi;

import ma.c_2;

public final class FenritraRepository_Factory implements c_2 {
    private final c_2 fenritraApiProvider;

    private FenritraRepository_Factory(c_2 provider) {
        this.fenritraApiProvider = provider;
    }

    public static FenritraRepository_Factory create(c_2 provider) {
        return new FenritraRepository_Factory(provider);
    }

    public static FenritraRepository newInstance(FenritraApi fenritraApi) {
        return new FenritraRepository(fenritraApi);
    }

    /**
     * Builds a new FenritraRepository on every call from whatever the API dependency returns at
     * that moment.
     */
    @Override
    public FenritraRepository get() {
        return newInstance((FenritraApi) this.fenritraApiProvider.get());
    }
}
