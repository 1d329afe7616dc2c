package com.fenritra.drugs.useCases;

import Ob.y_2;

import com.fenritra.drugs.data.dataSource.FenritraApi;

import ma.c_2;

/**
 * Builds GetIcdSearchByImage, a new instance on every get().
 */
public final class GetIcdSearchByImage_Factory implements c_2 {
    private final c_2 fenritraApiProvider;
    private final c_2 ioDispatcherProvider;

    @Override
    public GetIcdSearchByImage get() {
        return newInstance((FenritraApi) this.fenritraApiProvider.get(), (y_2) this.ioDispatcherProvider.get());
    }

    /**
     * The first provider yields the FenritraApi and the second the dispatcher. A swap fails at
     * the casts in get().
     */
    private GetIcdSearchByImage_Factory(c_2 provider, c_2 provider2) {
        this.fenritraApiProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    public static GetIcdSearchByImage_Factory create(c_2 provider, c_2 provider2) {
        return new GetIcdSearchByImage_Factory(provider, provider2);
    }

    public static GetIcdSearchByImage newInstance(FenritraApi fenritraApi, y_2 coroutineDispatcher) {
        return new GetIcdSearchByImage(fenritraApi, coroutineDispatcher);
    }
}
