package com.fenritra.drugs.interactions.drugsTab;

import Ob.y_2;

import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedInteractionsResultsUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveAllDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;

import ma.c_2;

public final class InteractionDrugsViewModel_Factory implements c_2 {
    private final c_2 ioDispatcherProvider;
    private final c_2 getMinDrugsUseCaseProvider;
    private final c_2 getSavedInteractionsResultsUseCaseProvider;
    private final c_2 removeAllDrugsUseCaseProvider;
    private final c_2 removeDrugUseCaseProvider;
    private final c_2 saveIxDrugUseCaseProvider;

    /**
     * The fields are declared in a different order from these parameters. Keep the parameters of
     * the constructor, create and newInstance in one order: dispatcher, removeAll, removeDrug,
     * saveIxDrug, getSaved, getMinDrugs.
     */
    private InteractionDrugsViewModel_Factory(c_2 ioDispatcherProvider, c_2 removeAllDrugsUseCaseProvider, c_2 removeDrugUseCaseProvider, c_2 saveIxDrugUseCaseProvider, c_2 getSavedInteractionsResultsUseCaseProvider, c_2 getMinDrugsUseCaseProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.removeAllDrugsUseCaseProvider = removeAllDrugsUseCaseProvider;
        this.removeDrugUseCaseProvider = removeDrugUseCaseProvider;
        this.saveIxDrugUseCaseProvider = saveIxDrugUseCaseProvider;
        this.getSavedInteractionsResultsUseCaseProvider = getSavedInteractionsResultsUseCaseProvider;
        this.getMinDrugsUseCaseProvider = getMinDrugsUseCaseProvider;
    }

    @Override
    public InteractionDrugsViewModel get() {
        // Each get asks all six providers and makes a new view model. A wrong cast shows up here
        // as a ClassCastException.
        return newInstance((y_2) this.ioDispatcherProvider.get(), (RemoveAllDrugsUseCase) this.removeAllDrugsUseCaseProvider.get(), (RemoveDrugUseCase) this.removeDrugUseCaseProvider.get(), (SaveIxDrugUseCase) this.saveIxDrugUseCaseProvider.get(), (GetSavedInteractionsResultsUseCase) this.getSavedInteractionsResultsUseCaseProvider.get(), (GetMinDrugsUseCase) this.getMinDrugsUseCaseProvider.get());
    }

    public static InteractionDrugsViewModel_Factory create(c_2 ioDispatcherProvider, c_2 removeAllDrugsUseCaseProvider, c_2 removeDrugUseCaseProvider, c_2 saveIxDrugUseCaseProvider, c_2 getSavedInteractionsResultsUseCaseProvider, c_2 getMinDrugsUseCaseProvider) {
        return new InteractionDrugsViewModel_Factory(ioDispatcherProvider, removeAllDrugsUseCaseProvider, removeDrugUseCaseProvider, saveIxDrugUseCaseProvider, getSavedInteractionsResultsUseCaseProvider, getMinDrugsUseCaseProvider);
    }

    public static InteractionDrugsViewModel newInstance(y_2 coroutineDispatcher, RemoveAllDrugsUseCase removeAllDrugsUseCase, RemoveDrugUseCase removeDrugUseCase, SaveIxDrugUseCase saveIxDrugUseCase, GetSavedInteractionsResultsUseCase getSavedInteractionsResultsUseCase, GetMinDrugsUseCase getMinDrugsUseCase) {
        // The arguments pass straight through, so this order must match the
        // InteractionDrugsViewModel constructor.
        return new InteractionDrugsViewModel(coroutineDispatcher, removeAllDrugsUseCase, removeDrugUseCase, saveIxDrugUseCase, getSavedInteractionsResultsUseCase, getMinDrugsUseCase);
    }
}
