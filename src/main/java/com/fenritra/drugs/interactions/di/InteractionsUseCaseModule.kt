/*
 * Builds the interaction feature's use cases for the app-wide graph: twenty take the shared
 * InteractionsRepository, three of those also the IO dispatcher, five take no arguments, and one
 * reads SharedPreferences and ConfigCatWrapper. Dagger matches each provider by its inferred
 * return type, not its method name, so renaming a function changes nothing, while changing the
 * constructor call changes the bound type. Because the repository is a singleton, unscoped use
 * cases built anew on each injection still reach the same data.
 */
package com.fenritra.drugs.interactions.di

import android.content.SharedPreferences
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.useCases.FindDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendResolverUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionsSingleUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchPaginationFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedInteractionsResultsUseCase
import com.fenritra.drugs.interactions.useCases.GetSearchPaginationFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase
import com.fenritra.drugs.interactions.useCases.RemoveAllDrugsUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.useCases.ShowOCRToWebBottomSheetUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The use cases that only forward to the repository are unscoped. The ones holding a selection
 * or the saved-results flow are singletons, so the screen that sets a value and the screen that
 * reads it share one instance.
 */
@Module
@InstallIn(SingletonComponent::class)
class InteractionsUseCaseModule {

    /**
     * A new instance per injection, so any state kept inside it would not be seen by other
     * screens.
     */
    @Provides
    fun provideFindDrugByIxIdUseCase(interactionsRepository: InteractionsRepository) =
        FindDrugByIxIdUseCase(interactionsRepository)

    /**
     * The method name says classifications resolver, but the binding is
     * GetInteractionsLegendResolverUseCase; callers inject that type.
     */
    @Provides
    fun provideGetInteractionClassificationsResolverUseCase(interactionsRepository: InteractionsRepository) =
        GetInteractionsLegendResolverUseCase(interactionsRepository)

    @Provides
    fun provideGetInteractionDetailsUseCase(interactionsRepository: InteractionsRepository) =
        GetInteractionDetailsUseCase(interactionsRepository)

    /**
     * Unlike the three resolver and single providers below, no dispatcher is passed here.
     */
    @Provides
    fun provideGetInteractionDrugFromRemoteByIxIdUseCase(interactionsRepository: InteractionsRepository) =
        GetInteractionDrugFromRemoteByIxIdUseCase(interactionsRepository)

    /**
     * The IO dispatcher is requested by qualifier, so Dagger does not pick the Default or Main
     * binding of the same type.
     */
    @Provides
    fun provideGetInteractionResolverDrugsListUseCase(
        interactionsRepository: InteractionsRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ) = GetInteractionResolverDrugsUseCase(interactionsRepository, ioDispatcher)

    /**
     * Same two inputs as the resolver drugs provider, in constructor order: repository first,
     * dispatcher second.
     */
    @Provides
    fun provideGetInteractionResolverSuggestionsUseCase(
        interactionsRepository: InteractionsRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ) = GetInteractionResolverSuggestionsUseCase(interactionsRepository, ioDispatcher)

    /**
     * Third and last provider that hands over the IO dispatcher.
     */
    @Provides
    fun provideGetInteractionsSingleUseCase(
        interactionsRepository: InteractionsRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ) = GetInteractionsSingleUseCase(interactionsRepository, ioDispatcher)

    @Provides
    fun provideGetMinDrugsUseCase(interactionsRepository: InteractionsRepository) =
        GetMinDrugsUseCase(interactionsRepository)

    @Provides
    @Singleton
    fun provideGetResolverSearchSavedResultsFlowUseCase() = GetResolverSearchSavedResultsFlowUseCase()

    /**
     * The method name is singular, the bound type GetSavedActiveIngredientsUseCase plural; only
     * the type matters to Dagger.
     */
    @Provides
    fun provideGetSavedActiveIngredientUseCase(interactionsRepository: InteractionsRepository) =
        GetSavedActiveIngredientsUseCase(interactionsRepository)

    @Provides
    fun provideGetSavedDrugsUseCase(interactionsRepository: InteractionsRepository) =
        GetSavedDrugsUseCase(interactionsRepository)

    /**
     * Built with no inputs at all; the scope alone is what makes one value visible to every
     * screen.
     */
    @Provides
    @Singleton
    fun provideGetSelectedDrugUseCase() = GetSelectedDrugUseCase()

    /**
     * The method name mentions replacing, the bound type is GetSelectedInteractionItemUseCase; one
     * instance for the whole app.
     */
    @Provides
    @Singleton
    fun provideGetUserSelectedInteractionItemToReplaceUseCase() = GetSelectedInteractionItemUseCase()

    /**
     * Binds GetSelectedInteractionUseCase, shared app-wide like the other selection holders.
     */
    @Provides
    @Singleton
    fun provideGetUserSelectedInteractionUseCase() = GetSelectedInteractionUseCase()

    /**
     * Binds GetSelectedSuggestionUseCase, the last of the four argument-free selection singletons.
     */
    @Provides
    @Singleton
    fun provideGetUserSelectedSuggestionUseCase() = GetSelectedSuggestionUseCase()

    /**
     * Resolver search paging is built from the repository and, unlike its saved results, is not
     * shared.
     */
    @Provides
    fun provideInteractionsResolverSearchUseCase(interactionsRepository: InteractionsRepository) =
        GetResolverSearchPaginationFlowUseCase(interactionsRepository)

    /**
     * Ordinary drug search paging, a separate type from the resolver search above.
     */
    @Provides
    fun provideInteractionsSearchUseCase(interactionsRepository: InteractionsRepository) =
        GetSearchPaginationFlowUseCase(interactionsRepository)

    /**
     * Binds GetInteractionsUseCase, distinct from the single-interaction use case that also
     * receives the IO dispatcher.
     */
    @Provides
    fun provideInteractionsUseCase(interactionsRepository: InteractionsRepository) =
        GetInteractionsUseCase(interactionsRepository)

    @Provides
    fun provideIsInteractionDrugSavedUseCase(interactionsRepository: InteractionsRepository) =
        IsInteractionDrugSavedUseCase(interactionsRepository)

    /**
     * The name speaks of interaction results, but the bound type is RemoveAllDrugsUseCase.
     */
    @Provides
    fun provideRemoveAllInteractionResultsUseCase(interactionsRepository: InteractionsRepository) =
        RemoveAllDrugsUseCase(interactionsRepository)

    @Provides
    fun provideRemoveDrugByIxIdUseCase(interactionsRepository: InteractionsRepository) =
        RemoveDrugByIxIdUseCase(interactionsRepository)

    /**
     * Binds RemoveDrugUseCase; RemoveDrugByIxIdUseCase above is a separate binding.
     */
    @Provides
    fun provideRemoveInteractionResultUseCase(interactionsRepository: InteractionsRepository) =
        RemoveDrugUseCase(interactionsRepository)

    /**
     * Binds SaveIxDrugUseCase despite the method name.
     */
    @Provides
    fun provideSaveInteractionResultUseCase(interactionsRepository: InteractionsRepository) =
        SaveIxDrugUseCase(interactionsRepository)

    @Provides
    fun provideSavedInteractionResultsUseCase(interactionsRepository: InteractionsRepository) =
        GetSavedInteractionsResultsUseCase(interactionsRepository)

    /**
     * The only provider using neither the repository nor a selection singleton; SharedPreferences
     * and ConfigCatWrapper must both be bound in SingletonComponent for the graph to compile.
     */
    @Provides
    fun provideShowOCRToWebBottomSheetUseCase(
        sharedPreferences: SharedPreferences,
        configCatWrapper: ConfigCatWrapper,
    ) = ShowOCRToWebBottomSheetUseCase(sharedPreferences, configCatWrapper)

    /**
     * Legend counterpart of the resolver legend provider above, built the same way from the
     * repository.
     */
    @Provides
    fun providesGetInteractionClassificationsUseCaseFromRemote(interactionsRepository: InteractionsRepository) =
        GetInteractionsLegendUseCase(interactionsRepository)
}
