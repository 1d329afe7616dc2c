/*
 * Supplies FindDrugByIxIdUseCase by taking the repository from its provider, passing it to the
 * module instance held by this factory, and checking the returned use case for null.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.FindDrugByIxIdUseCase;

public final class InteractionsUseCaseModule_ProvideFindDrugByIxIdUseCaseFactory implements Factory {
    private final Provider interactionsRepositoryProvider;
    /**
     * The module is an object passed to create() rather than a static INSTANCE, so get() always
     * calls the same module object this factory was built with.
     */
    private final InteractionsUseCaseModule module;

    private InteractionsUseCaseModule_ProvideFindDrugByIxIdUseCaseFactory(InteractionsUseCaseModule interactionsUseCaseModule, Provider interactionsRepositoryProvider) {
        this.module = interactionsUseCaseModule;
        this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    }

    public static InteractionsUseCaseModule_ProvideFindDrugByIxIdUseCaseFactory create(InteractionsUseCaseModule interactionsUseCaseModule, Provider interactionsRepositoryProvider) {
        return new InteractionsUseCaseModule_ProvideFindDrugByIxIdUseCaseFactory(interactionsUseCaseModule, interactionsRepositoryProvider);
    }

    /**
     * Static, so a caller that already holds a module and a repository can skip the provider; a
     * null return from the module throws here.
     */
    public static FindDrugByIxIdUseCase provideFindDrugByIxIdUseCase(InteractionsUseCaseModule interactionsUseCaseModule, InteractionsRepository interactionsRepository) {
        FindDrugByIxIdUseCase useCase = interactionsUseCaseModule.provideFindDrugByIxIdUseCase(interactionsRepository);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public FindDrugByIxIdUseCase get() {
        // The repository provider is asked again on every call, so repeated calls may or may not
        // share one repository, depending on its binding.
        return provideFindDrugByIxIdUseCase(this.module, (InteractionsRepository) this.interactionsRepositoryProvider.get());
    }
}
