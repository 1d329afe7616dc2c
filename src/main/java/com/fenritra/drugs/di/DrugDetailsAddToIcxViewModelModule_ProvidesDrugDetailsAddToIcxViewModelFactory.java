/*
 * Builds a DrugDetailsAddToIcxViewModel from four use cases and AnalyticsUtil. get() resolves each
 * of the five providers in the parameter order of providesDrugDetailsAddToIcxViewModel, casts the
 * values, and passes them to DrugDetailsAddToIcxViewModelModule.INSTANCE, rejecting a null view
 * model. No instance is kept, so each get() asks the module again.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel;

public final class DrugDetailsAddToIcxViewModelModule_ProvidesDrugDetailsAddToIcxViewModelFactory implements Factory {
    /**
     * The fields are listed alphabetically, but the constructor fills them in parameter order.
     */
    private final Provider analyticsUtilProvider;
    private final Provider getInteractionDrugFromRemoteByIxIdUseCaseProvider;
    private final Provider isInteractionDrugSavedUseCaseProvider;
    private final Provider removeDrugByIxIdUseCaseProvider;
    private final Provider saveIxDrugUseCaseProvider;

    /**
     * Argument order matters: provider through provider5 are save, remove, get-from-remote,
     * is-saved and analytics, the same order as providesDrugDetailsAddToIcxViewModel. Swapping two
     * arguments still compiles, because all of them are raw Providers, but fails with
     * ClassCastException at get().
     */
    private DrugDetailsAddToIcxViewModelModule_ProvidesDrugDetailsAddToIcxViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.saveIxDrugUseCaseProvider = provider;
        this.removeDrugByIxIdUseCaseProvider = provider2;
        this.getInteractionDrugFromRemoteByIxIdUseCaseProvider = provider3;
        this.isInteractionDrugSavedUseCaseProvider = provider4;
        this.analyticsUtilProvider = provider5;
    }

    /**
     * Only stores the providers; none is asked for a value until get().
     */
    public static DrugDetailsAddToIcxViewModelModule_ProvidesDrugDetailsAddToIcxViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new DrugDetailsAddToIcxViewModelModule_ProvidesDrugDetailsAddToIcxViewModelFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Lets a caller that holds all five dependencies skip the providers while keeping the same
     * null check.
     */
    public static DrugDetailsAddToIcxViewModel providesDrugDetailsAddToIcxViewModel(SaveIxDrugUseCase saveIxDrugUseCase, RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase, GetInteractionDrugFromRemoteByIxIdUseCase getInteractionDrugFromRemoteByIxIdUseCase, IsInteractionDrugSavedUseCase isInteractionDrugSavedUseCase, AnalyticsUtil analyticsUtil) {
        DrugDetailsAddToIcxViewModel viewModel = DrugDetailsAddToIcxViewModelModule.INSTANCE.providesDrugDetailsAddToIcxViewModel(saveIxDrugUseCase, removeDrugByIxIdUseCase, getInteractionDrugFromRemoteByIxIdUseCase, isInteractionDrugSavedUseCase, analyticsUtil);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

    @Override // dagger.internal.Factory
    public DrugDetailsAddToIcxViewModel get() {
        // The providers are resolved left to right: save, remove, get-from-remote, is-saved, then
        // analytics.
        return providesDrugDetailsAddToIcxViewModel((SaveIxDrugUseCase) this.saveIxDrugUseCaseProvider.get(), (RemoveDrugByIxIdUseCase) this.removeDrugByIxIdUseCaseProvider.get(), (GetInteractionDrugFromRemoteByIxIdUseCase) this.getInteractionDrugFromRemoteByIxIdUseCaseProvider.get(), (IsInteractionDrugSavedUseCase) this.isInteractionDrugSavedUseCaseProvider.get(), (AnalyticsUtil) this.analyticsUtilProvider.get());
    }
}
