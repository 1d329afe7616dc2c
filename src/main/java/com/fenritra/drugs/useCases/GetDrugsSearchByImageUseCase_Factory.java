/*
 * Supplies GetDrugsSearchByImageUseCase to Dagger by combining a DrugRepository with a
 * CoroutineDispatcher. get() resolves both providers on each call and hands them to newInstance(),
 * which invokes the constructor in that same order.
 */
package com.fenritra.drugs.useCases;

import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.data.repository.DrugRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDrugsSearchByImageUseCase_Factory implements Factory<GetDrugsSearchByImageUseCase> {
    private final Provider drugsRepositoryProvider;
    private final Provider ioDispatcherProvider;

    @Override
    public GetDrugsSearchByImageUseCase get() {
        return newInstance((DrugRepository) this.drugsRepositoryProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    /**
     * The repository provider comes first and the dispatcher second, and a swap only shows up as a
     * ClassCastException in get().
     */
    private GetDrugsSearchByImageUseCase_Factory(Provider provider, Provider provider2) {
        this.drugsRepositoryProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    public static GetDrugsSearchByImageUseCase_Factory create(Provider provider, Provider provider2) {
        return new GetDrugsSearchByImageUseCase_Factory(provider, provider2);
    }

    /**
     * Usable without Dagger when both dependencies are already at hand.
     */
    public static GetDrugsSearchByImageUseCase newInstance(DrugRepository drugRepository, CoroutineDispatcher coroutineDispatcher) {
        return new GetDrugsSearchByImageUseCase(drugRepository, coroutineDispatcher);
    }
}
