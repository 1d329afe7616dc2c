/*
 * Dagger factory that builds the resolver search view model from seven injected dependencies. It
 * keeps one provider per dependency. Each get call asks every provider for a value, casts each one
 * to its declared type and passes them to newInstance in a fixed positional order. Whether those
 * values are new or shared depends on how each provider is scoped. create is the only way to
 * construct the factory, so the order of its arguments decides which dependency each provider
 * supplies.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.useCases.GetInteractionsSingleUseCase;
import com.fenritra.drugs.interactions.useCases.GetResolverSearchPaginationFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;


public final class InteractionResolverSearchViewModel_Factory implements Factory {
    /**
     * The field order does not match the constructor order; the assignments in the constructor
     * decide which provider feeds which argument.
     */
    private final Provider getInteractionsSingleUseCaseProvider;
    private final Provider getResolverSearchPaginationFlowUseCaseProvider;
    private final Provider getResolverSearchSavedResultsFlowUseCaseProvider;
    private final Provider getSavedActiveIngredientsUseCaseProvider;
    private final Provider getSavedDrugsUseCaseProvider;
    private final Provider getSelectedInteractionItemUseCaseProvider;
    private final Provider ioDispatcherProvider;

    /**
     * The positions are fixed: the first provider supplies the IO dispatcher, the second the
     * pagination flow use case, the third the saved-results flow use case, the fourth the
     * interactions use case, the fifth the saved drugs, the sixth the saved active ingredients and
     * the seventh the selected item. Passing providers in another order compiles, but get then
     * fails with ClassCastException.
     */
    private InteractionResolverSearchViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.ioDispatcherProvider = provider;
        this.getResolverSearchPaginationFlowUseCaseProvider = provider2;
        this.getResolverSearchSavedResultsFlowUseCaseProvider = provider3;
        this.getInteractionsSingleUseCaseProvider = provider4;
        this.getSavedDrugsUseCaseProvider = provider5;
        this.getSavedActiveIngredientsUseCaseProvider = provider6;
        this.getSelectedInteractionItemUseCaseProvider = provider7;
    }

    @Override
    public InteractionResolverSearchViewModel get() {
        // The providers are called again on every get, so two view models built by one factory
        // share a dependency only if its provider returns the same object.
        return newInstance((CoroutineDispatcher) this.ioDispatcherProvider.get(), (GetResolverSearchPaginationFlowUseCase) this.getResolverSearchPaginationFlowUseCaseProvider.get(), (GetResolverSearchSavedResultsFlowUseCase) this.getResolverSearchSavedResultsFlowUseCaseProvider.get(), (GetInteractionsSingleUseCase) this.getInteractionsSingleUseCaseProvider.get(), (GetSavedDrugsUseCase) this.getSavedDrugsUseCaseProvider.get(), (GetSavedActiveIngredientsUseCase) this.getSavedActiveIngredientsUseCaseProvider.get(), (GetSelectedInteractionItemUseCase) this.getSelectedInteractionItemUseCaseProvider.get());
    }

    /**
     * The arguments are forwarded unchanged to the private constructor and follow the same
     * positional order.
     */
    public static InteractionResolverSearchViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new InteractionResolverSearchViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * The arguments go to the view model constructor in the same order, with the dispatcher first.
     */
    public static InteractionResolverSearchViewModel newInstance(CoroutineDispatcher coroutineDispatcher, GetResolverSearchPaginationFlowUseCase getResolverSearchPaginationFlowUseCase, GetResolverSearchSavedResultsFlowUseCase getResolverSearchSavedResultsFlowUseCase, GetInteractionsSingleUseCase getInteractionsSingleUseCase, GetSavedDrugsUseCase getSavedDrugsUseCase, GetSavedActiveIngredientsUseCase getSavedActiveIngredientsUseCase, GetSelectedInteractionItemUseCase getSelectedInteractionItemUseCase) {
        return new InteractionResolverSearchViewModel(coroutineDispatcher, getResolverSearchPaginationFlowUseCase, getResolverSearchSavedResultsFlowUseCase, getInteractionsSingleUseCase, getSavedDrugsUseCase, getSavedActiveIngredientsUseCase, getSelectedInteractionItemUseCase);
    }
}
