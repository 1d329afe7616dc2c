package com.fenritra.drugs.interactions.di;

import Ob.y_2;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase;

import ma.c_2;

/**
 * Needs the io dispatcher as well as the repository. The method name says list, but the result
 * type is GetInteractionResolverDrugsUseCase.
 */
public final class InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory implements c_2 {
    private final c_2 interactionsRepositoryProvider;
    private final c_2 ioDispatcherProvider;
    private final InteractionsUseCaseModule module;

    /**
     * Repository comes before dispatcher. Both are the same provider type, so reversing them
     * compiles but makes get() throw ClassCastException.
     */
    private InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory(InteractionsUseCaseModule interactionsUseCaseModule, c_2 interactionsRepositoryProvider, c_2 ioDispatcherProvider) {
        this.module = interactionsUseCaseModule;
        this.interactionsRepositoryProvider = interactionsRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory create(InteractionsUseCaseModule interactionsUseCaseModule, c_2 interactionsRepositoryProvider, c_2 ioDispatcherProvider) {
        return new InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory(interactionsUseCaseModule, interactionsRepositoryProvider, ioDispatcherProvider);
    }

    public static GetInteractionResolverDrugsUseCase provideGetInteractionResolverDrugsListUseCase(InteractionsUseCaseModule interactionsUseCaseModule, InteractionsRepository interactionsRepository, y_2 coroutineDispatcher) {
        GetInteractionResolverDrugsUseCase useCase = interactionsUseCaseModule.provideGetInteractionResolverDrugsListUseCase(interactionsRepository, coroutineDispatcher);
        h6.c_2.c(useCase);
        return useCase;
    }

    @Override
    public GetInteractionResolverDrugsUseCase get() {
        return provideGetInteractionResolverDrugsListUseCase(this.module, (InteractionsRepository) this.interactionsRepositoryProvider.get(), (y_2) this.ioDispatcherProvider.get());
    }
}
