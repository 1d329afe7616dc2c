package com.fenritra.drugs.useCases;

import Ob.y_2;

import com.fenritra.drugs.data.repository.DrugRepository;

import ma.c_2;

/**
 * Builds GetDrugsSearchByImageUseCase, constructing a new instance on every get().
 */
public final class GetDrugsSearchByImageUseCase_Factory implements c_2 {
    private final c_2 drugsRepositoryProvider;
    private final c_2 ioDispatcherProvider;

    @Override
    public GetDrugsSearchByImageUseCase get() {
        return newInstance((DrugRepository) this.drugsRepositoryProvider.get(), (y_2) this.ioDispatcherProvider.get());
    }

    /**
     * Order is repository, then dispatcher. The casts in get() throw if the two are swapped.
     */
    private GetDrugsSearchByImageUseCase_Factory(c_2 provider, c_2 provider2) {
        this.drugsRepositoryProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    public static GetDrugsSearchByImageUseCase_Factory create(c_2 provider, c_2 provider2) {
        return new GetDrugsSearchByImageUseCase_Factory(provider, provider2);
    }

    public static GetDrugsSearchByImageUseCase newInstance(DrugRepository drugRepository, y_2 coroutineDispatcher) {
        return new GetDrugsSearchByImageUseCase(drugRepository, coroutineDispatcher);
    }
}
