/*
 * Builds InteractionDrugsViewModel for Dagger from an IO CoroutineDispatcher and five use cases.
 * create() stores six Providers. Each get() resolves all six and passes the values to newInstance,
 * which calls the view model constructor directly, so every get() yields a new view model.
 * newInstance can also be called with ready-made values, skipping the providers.
 */
package com.fenritra.drugs.interactions.drugsTab;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedInteractionsResultsUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveAllDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;


public final class InteractionDrugsViewModel_Factory implements Factory {
    private final Provider ioDispatcherProvider;
    private final Provider getMinDrugsUseCaseProvider;
    private final Provider getSavedInteractionsResultsUseCaseProvider;
    private final Provider removeAllDrugsUseCaseProvider;
    private final Provider removeDrugUseCaseProvider;
    private final Provider saveIxDrugUseCaseProvider;

    /**
     * Parameters here, in create() and in newInstance() run in the order dispatcher, remove-all,
     * remove, save, saved-results, min-drugs. The fields are declared in a different order, so
     * match them by name, not by position.
     */
    private InteractionDrugsViewModel_Factory(Provider ioDispatcherProvider, Provider removeAllDrugsUseCaseProvider, Provider removeDrugUseCaseProvider, Provider saveIxDrugUseCaseProvider, Provider getSavedInteractionsResultsUseCaseProvider, Provider getMinDrugsUseCaseProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.removeAllDrugsUseCaseProvider = removeAllDrugsUseCaseProvider;
        this.removeDrugUseCaseProvider = removeDrugUseCaseProvider;
        this.saveIxDrugUseCaseProvider = saveIxDrugUseCaseProvider;
        this.getSavedInteractionsResultsUseCaseProvider = getSavedInteractionsResultsUseCaseProvider;
        this.getMinDrugsUseCaseProvider = getMinDrugsUseCaseProvider;
    }

    @Override
    public InteractionDrugsViewModel get() {
        // The providers are raw, so each value is cast. Passing providers to create() in the wrong
        // order compiles but throws ClassCastException here; for example, a RemoveDrugUseCase
        // provider in the dispatcher slot fails the first cast.
        return newInstance((CoroutineDispatcher) this.ioDispatcherProvider.get(), (RemoveAllDrugsUseCase) this.removeAllDrugsUseCaseProvider.get(), (RemoveDrugUseCase) this.removeDrugUseCaseProvider.get(), (SaveIxDrugUseCase) this.saveIxDrugUseCaseProvider.get(), (GetSavedInteractionsResultsUseCase) this.getSavedInteractionsResultsUseCaseProvider.get(), (GetMinDrugsUseCase) this.getMinDrugsUseCaseProvider.get());
    }

    public static InteractionDrugsViewModel_Factory create(Provider ioDispatcherProvider, Provider removeAllDrugsUseCaseProvider, Provider removeDrugUseCaseProvider, Provider saveIxDrugUseCaseProvider, Provider getSavedInteractionsResultsUseCaseProvider, Provider getMinDrugsUseCaseProvider) {
        return new InteractionDrugsViewModel_Factory(ioDispatcherProvider, removeAllDrugsUseCaseProvider, removeDrugUseCaseProvider, saveIxDrugUseCaseProvider, getSavedInteractionsResultsUseCaseProvider, getMinDrugsUseCaseProvider);
    }

    public static InteractionDrugsViewModel newInstance(CoroutineDispatcher coroutineDispatcher, RemoveAllDrugsUseCase removeAllDrugsUseCase, RemoveDrugUseCase removeDrugUseCase, SaveIxDrugUseCase saveIxDrugUseCase, GetSavedInteractionsResultsUseCase getSavedInteractionsResultsUseCase, GetMinDrugsUseCase getMinDrugsUseCase) {
        // A plain constructor call, with no null checks on the arguments.
        return new InteractionDrugsViewModel(coroutineDispatcher, removeAllDrugsUseCase, removeDrugUseCase, saveIxDrugUseCase, getSavedInteractionsResultsUseCase, getMinDrugsUseCase);
    }
}
