/*
 * Builds a SaveIxDrugUseCase for Dagger by taking an InteractionsRepository from the held Provider
 * and passing it to InteractionsUseCaseModule.provideSaveInteractionResultUseCase. The constructor
 * is private, so instances come only from create(). Each get() asks the repository provider and
 * the module again, and nothing is cached here.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;

public final class InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory implements Factory {
    /**
     * The Provider is raw, so the repository is cast in get(). A provider that yields another type
     * fails there with ClassCastException, not at create().
     */
    private final Provider interactionsRepositoryProvider;
    private final InteractionsUseCaseModule module;

    private InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory(InteractionsUseCaseModule interactionsUseCaseModule, Provider provider) {
        this.module = interactionsUseCaseModule;
        this.interactionsRepositoryProvider = provider;
    }

    @Override
    public SaveIxDrugUseCase get() {
        return provideSaveInteractionResultUseCase(this.module, (InteractionsRepository) this.interactionsRepositoryProvider.get());
    }

    public static InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory create(InteractionsUseCaseModule interactionsUseCaseModule, Provider provider) {
        return new InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory(interactionsUseCaseModule, provider);
    }

    public static SaveIxDrugUseCase provideSaveInteractionResultUseCase(InteractionsUseCaseModule interactionsUseCaseModule, InteractionsRepository interactionsRepository) {
        SaveIxDrugUseCase saveInteractionResultUseCase = interactionsUseCaseModule.provideSaveInteractionResultUseCase(interactionsRepository);
        // Throws NullPointerException if the module method returned null, so a null use case never
        // reaches callers.
        Preconditions.checkNotNullFromProvides(saveInteractionResultUseCase);
        return saveInteractionResultUseCase;
    }
}
