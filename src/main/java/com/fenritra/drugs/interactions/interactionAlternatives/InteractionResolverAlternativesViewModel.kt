/*
 * Loads replacement suggestions for the selected interaction item and turns them into the screen's
 * list of sections. getInteractionsResolverAlternativesData reads the saved drugs and active
 * ingredients, builds request params from them and the selected item, calls the suggestions use
 * case and emits the result into _suggestions. uiState combines that result with the flow of
 * search-added results, so an emission from either side rebuilds the sections through
 * makeSections. The remaining public methods store or clear selections in the use cases, clear the
 * added results, or open a drug on the IO dispatcher.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionResolverDrugs.toInteractionCommonView
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase
import com.fenritra.drugs.interactions.util.DrugOpenHelper
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesAddedDrugNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesDrugNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesTitleNextView
import com.fenritra.drugs.interactions.views.InteractionResolverNoAlternativesNextView
import com.fenritra.drugs.interactions.views.InteractionSearchAlternativesNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.useCases.UseCaseResult
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithTitleAndFooterNextView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The DrugOpenHelper members are forwarded to the injected drugOpenHelper instance, so the screen
 * can call them directly on this ViewModel.
 */
@HiltViewModel
class InteractionResolverAlternativesViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getInteractionResolverSuggestionsUseCase: GetInteractionResolverSuggestionsUseCase,
    private val getSelectedSuggestionUseCase: GetSelectedSuggestionUseCase,
    private val getSelectedInteractionItemUseCase: GetSelectedInteractionItemUseCase,
    private val getSavedDrugsUseCase: GetSavedDrugsUseCase,
    private val getSavedActiveIngredientsUseCase: GetSavedActiveIngredientsUseCase,
    private val getSelectedInteractionUseCase: GetSelectedInteractionUseCase,
    private val getSelectedDrugUseCase: GetSelectedDrugUseCase,
    private val getResolverSearchSavedResultsFlowUseCase: GetResolverSearchSavedResultsFlowUseCase,
    private val drugOpenHelper: DrugOpenHelper,
) : BaseViewModel(), DrugOpenHelper by drugOpenHelper {

    /**
     * Stays null until the first fetch finishes, and uiState treats null as loading. Later values
     * are the processed use case result, either success or error.
     */
    private val _suggestions: MutableStateFlow<UseCaseResult<InteractionAlternatives>?> =
        MutableStateFlow(null)
    /**
     * Search results the user added as alternatives, created once in viewModelScope. A null value
     * produces an empty added section, not an error.
     */
    private val _resolverSearchSavedResults: StateFlow<List<InteractionCommon>?> =
        getResolverSearchSavedResultsFlowUseCase(viewModelScope)

    /**
     * The selected interaction and item are passed as function references, so they are read each
     * time sections are built rather than captured once. Before the first combine, and while the
     * UI is not subscribed, subscribers see the default state.
     */
    val uiState: StateFlow<InteractionsResolverAlternativesUiState> = combine(
        _suggestions,
        _resolverSearchSavedResults,
    ) { it1, it2 ->
        val sections = if (it1 == null) {
            // Any value of the saved results is ignored while suggestions are still null.
            getLoadingSection()
        } else {
            makeSections(
                it1,
                it2,
                getSelectedInteractionUseCase::invoke,
                getSelectedInteractionItemUseCase::invoke,
            )
        }
        InteractionsResolverAlternativesUiState(sections)
    }.stateIn(
        scope = viewModelScope,
        started = whileUiSubscribed,
        initialValue = InteractionsResolverAlternativesUiState(),
    )

    /**
     * Maps each added result to a row view. Null or empty results still give a titled section with
     * an empty list, so the section order stays fixed.
     */
    private fun createAddedAlternativesSection(
        results: List<InteractionCommon>?,
        getSelectedInteractionFn: () -> Interaction,
        getSelectedInteractionItemFn: () -> InteractionItem,
    ): Section {
        // Each row is built with isSelected = false; selection is never shown in this list.
        val addedAlternatives = results?.map {
            it.toInteractionCommonView(
                isSelected = false,
                getCachedInteraction = getSelectedInteractionFn,
                getCachedInteractionItem = getSelectedInteractionItemFn,
            ).run {
                // Drugs get the added-drug row; anything else gets the generic alternative row.
                // For example, two drugs and one ingredient give two added-drug rows and one
                // alternative row.
                if (it.isDrug) {
                    InteractionResolverAlternativesAddedDrugNextView(this)
                } else {
                    InteractionResolverAlternativeNextView(this)
                }
            }
        }?.toMutableList<Any>() ?: mutableListOf()
        return Section(
            id = "alternatives_added",
            list = addedAlternatives,
            title = R.string.resolver_searched_section_title.toUiText(),
        )
    }

    /**
     * Used for UnknownError and for any failure type that makeSections does not match by name.
     */
    private fun getGeneralErrorSection(): List<Section> {
        return mutableListOf(
            Section(
                id = "alternatives_general_error",
                list = mutableListOf(
                    InteractionsErrorNextView(
                        title = UiText.ResourceText(R.string.ic_error_general_title),
                        description = UiText.ResourceText(R.string.ic_error_general_description),
                        buttonText = UiText.ResourceText(R.string.ic_action_try_again),
                    ),
                ),
            ),
        )
    }

    /**
     * The only section shown while _suggestions is still null.
     */
    private fun getLoadingSection(): List<Section> {
        return mutableListOf(
            Section(
                id = "alternatives_loading",
                list = mutableListOf(
                    LoadingWithTextNextView(UiText.ResourceText(R.string.resolver_alternatives_loader)),
                ),
            ),
        )
    }

    /**
     * Shared by ServerError, NetworkError and TimeoutError, so all three show the same no-internet
     * message with a retry button.
     */
    private fun getNoInternetSection(): List<Section> {
        return mutableListOf(
            Section(
                id = "alternatives_no_internet",
                list = mutableListOf(
                    InteractionsErrorNextView(
                        title = UiText.ResourceText(R.string.ic_error_no_internet_title),
                        description = UiText.ResourceText(R.string.ic_error_no_internet_description),
                        buttonText = UiText.ResourceText(R.string.ic_action_try_again),
                    ),
                ),
            ),
        )
    }

    /**
     * Exactly one of the two replacing ids is set, chosen by the item type. Type "drug" with ixId
     * "A" gives ("A", null); any other type string gives (null, "A").
     */
    private fun getResolverSuggestionsParams(
        accessToken: String,
        cachedInteractionItem: InteractionItem,
        savedDrugs: List<InteractionBase>,
        savedActiveIngredients: List<InteractionBase>,
    ): GetInteractionResolverSuggestionsUseCase.Params {
        val (replacingDrugIxId, replacingActiveIngredientIxId) = if (cachedInteractionItem.type == "drug") {
            cachedInteractionItem.ixId to null
        } else {
            null to cachedInteractionItem.ixId
        }
        // The request carries every saved drug and active ingredient id in stored order. An empty
        // saved list sends an empty id list.
        val ixIdDrugsTheraphy = savedDrugs.toMutableList().map { it.ixId }
        val ixIdSubstancesTheraphy = savedActiveIngredients.toMutableList().map { it.ixId }

        return GetInteractionResolverSuggestionsUseCase.Params(
            replacingDrugIxId = replacingDrugIxId,
            replacingActiveIngredientIxId = replacingActiveIngredientIxId,
            drugIxIds = ixIdDrugsTheraphy,
            activeIngredientIxIds = ixIdSubstancesTheraphy,
            accessToken = accessToken,
        )
    }

    /**
     * Returns the result unchanged. Its only effect is to fire the analytics callback when the
     * failure is NotFoundError, which marks the case with no alternatives.
     */
    private fun handleSuggestionResponse(
        alternativesUseCaseResult: UseCaseResult<InteractionAlternatives>,
        noAlternativesAnalyticsCallback: () -> Unit,
    ): UseCaseResult<InteractionAlternatives> = when (alternativesUseCaseResult) {
        is UseCaseResult.Error -> {
            if (alternativesUseCaseResult.exception is Failure.NotFoundError) {
                noAlternativesAnalyticsCallback.invoke()
            }
            alternativesUseCaseResult
        }
        is UseCaseResult.Success -> {
            alternativesUseCaseResult
        }
    }

    /**
     * Success gives four sections in a fixed order. Errors map by failure type to an error screen,
     * or to a reduced list for NotFoundError.
     */
    private fun makeSections(
        alternativesUseCaseResult: UseCaseResult<InteractionAlternatives>,
        results: List<InteractionCommon>?,
        getSelectedInteractionFn: () -> Interaction,
        getSelectedInteractionItemFn: () -> InteractionItem,
    ) = when (alternativesUseCaseResult) {
        is UseCaseResult.Success -> {
            // Shows the item being replaced. getSelectedInteractionItemFn is called here, at build
            // time, so it reflects the current selection.
            val articleDrugSection = Section(
                id = "alternatives_article_drug",
                list = mutableListOf(
                    InteractionResolverAlternativesDrugNextView(
                        getSelectedInteractionItemFn().toReplaceInteractionAlternativesDrugView(),
                    ),
                ),
                title = null,
                footer = null,
                addHeadingSpace = false,
            )

            // Entry point for searching alternatives by hand; its results come back through the
            // saved results flow.
            val searchSection = Section(
                id = "alternatives_search",
                list = mutableListOf(
                    InteractionSearchAlternativesNextView(),
                ),
            )

            val addedAlternativesSection = createAddedAlternativesSection(
                results,
                getSelectedInteractionFn,
                getSelectedInteractionItemFn,
            )

            // Each suggestion is converted to InteractionCommon and then to an unselected row. The
            // section title takes the ATC name as its format argument.
            val alternativeSuggestions = alternativesUseCaseResult.data
            val alternativesAllSection = SectionWithTitleAndFooterNextView(
                id = "alternatives",
                list = alternativeSuggestions.suggestions.map {
                    InteractionResolverAlternativeNextView(
                        it.toInteractionCommon().toInteractionCommonView(
                            isSelected = false,
                            getCachedInteraction = getSelectedInteractionFn,
                            getCachedInteractionItem = getSelectedInteractionItemFn,
                        ),
                    )
                }.toMutableList<Any>(),
                titleNextView = InteractionResolverAlternativesTitleNextView(
                    ReplaceInteractionAlternativesTitleView(
                        id = "alternatives_article_atc",
                        title = UiText.ResourceText(
                            R.string.resolver_alternatives_section_title,
                            alternativeSuggestions.atc.name,
                        ),
                    ),
                ),
                footerNextView = null,
            )
            // The list order is the display order: the replaced item, the search entry, the added
            // results, then the suggestions.
            mutableListOf(
                articleDrugSection,
                searchSection,
                addedAlternativesSection,
                alternativesAllSection,
            )
        }
        is UseCaseResult.Error -> {
            // Each failure type is matched in turn; any type not listed falls through to the
            // general error screen.
            when (alternativesUseCaseResult.exception) {
                is Failure.ServerError -> {
                    getNoInternetSection()
                }

                is Failure.NetworkError -> {
                    getNoInternetSection()
                }

                is Failure.TimeoutError -> {
                    getNoInternetSection()
                }

                is Failure.UnknownError -> {
                    getGeneralErrorSection()
                }

                is Failure.NotFoundError -> {
                    // With no suggestions found, the same top three sections are kept so the user
                    // can still search and add alternatives by hand.
                    val articleDrugSection = Section(
                        id = "alternatives_article_drug",
                        list = mutableListOf(
                            InteractionResolverAlternativesDrugNextView(
                                getSelectedInteractionItemFn().toReplaceInteractionAlternativesDrugView(),
                            ),
                        ),
                        title = null,
                        footer = null,
                        addHeadingSpace = false,
                    )
                    val searchSection = Section(
                        id = "alternatives_search",
                        list = mutableListOf(InteractionSearchAlternativesNextView()),
                    )
                    val addedAlternativesSection = createAddedAlternativesSection(
                        results,
                        getSelectedInteractionFn,
                        getSelectedInteractionItemFn,
                    )

                    // The empty-state section appears only when nothing has been added either. For
                    // example, a not-found result with two added results gives three sections, and
                    // the added section lists two rows.
                    if (results.isNullOrEmpty()) {
                        val alternativesEmptySection = Section(
                            id = "alternatives_not_found",
                            list = mutableListOf(
                                InteractionResolverNoAlternativesNextView(),
                            ),
                        )
                        mutableListOf(
                            articleDrugSection,
                            searchSection,
                            addedAlternativesSection,
                            alternativesEmptySection,
                        )
                    } else {
                        mutableListOf(
                            articleDrugSection,
                            searchSection,
                            addedAlternativesSection,
                        )
                    }
                }

                else -> {
                    // Covers any other Failure subtype or exception not matched above.
                    getGeneralErrorSection()
                }
            }
        }
    }

    /**
     * Runs on ioDispatcher inside viewModelScope, so the work stops if the ViewModel is cleared.
     */
    fun fetchDrugAndOpen(drugId: String, openCallback: (DrugInfoModel) -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            fetchDrugAndOpenSmpc(drugId, openCallback)
        }
    }

    /**
     * Passing null clears the selection held by that use case; saveSelectedActiveIngredient writes
     * to the same use case.
     */
    fun clearSelectedActiveIngredient() {
        getSelectedSuggestionUseCase(null)
    }

    /**
     * Passing null clears the selection held by that use case; saveSelectedDrug writes to the same
     * use case.
     */
    fun clearSelectedDrug() {
        getSelectedDrugUseCase(null)
    }

    /**
     * Clears the stored search results through the use case; any new emission from that flow
     * rebuilds uiState.
     */
    suspend fun clearAddedAlternatives() {
        getResolverSearchSavedResultsFlowUseCase.clear()
    }

    /**
     * Each async block is awaited before the next one starts, so the three calls run one after
     * another on ioDispatcher. The request depends on both saved lists and on the selected item
     * read at that moment.
     */
    fun getInteractionsResolverAlternativesData(
        accessToken: String,
        noAlternativesAnalyticsCallback: () -> Unit,
    ) {
        viewModelScope.launch {
            withContext(ioDispatcher) {
                val getSavedDrugsDeferred = async {
                    getSavedDrugsUseCase.invoke()
                }
                // The saved drugs are fully loaded before the active ingredients are read.
                val savedDrugs = getSavedDrugsDeferred.await()

                val getSavedActiveIngredientsDeferred = async {
                    getSavedActiveIngredientsUseCase.invoke()
                }
                val savedActiveIngredients = getSavedActiveIngredientsDeferred.await()

                // getResolverSuggestionsParams runs inside this block, so
                // getSelectedInteractionItemUseCase is also called on the IO dispatcher.
                val loadSuggestionsDeferred = async {
                    getInteractionResolverSuggestionsUseCase.invoke(
                        getResolverSuggestionsParams(
                            accessToken = accessToken,
                            cachedInteractionItem = getSelectedInteractionItemUseCase(),
                            savedDrugs = savedDrugs,
                            savedActiveIngredients = savedActiveIngredients,
                        ),
                    )
                }
                // The response passes through handleSuggestionResponse first, so the not-found
                // analytics callback fires before the UI updates.
                val suggestionsResponse = loadSuggestionsDeferred.await()
                val processSuggestions =
                    handleSuggestionResponse(suggestionsResponse, noAlternativesAnalyticsCallback)
                // Emitting a non-null value replaces the loading section with the built sections
                // on the next combine.
                _suggestions.emit(processSuggestions)
            }
        }
    }

    /**
     * Stores the chosen suggestion through the same use case that clearSelectedActiveIngredient
     * resets with null.
     */
    fun saveSelectedActiveIngredient(suggestion: InteractionCommon) {
        getSelectedSuggestionUseCase(suggestion)
    }

    /**
     * Stores the chosen suggestion through the same use case that clearSelectedDrug resets with
     * null.
     */
    fun saveSelectedDrug(suggestion: InteractionCommon) {
        getSelectedDrugUseCase(suggestion)
    }
}
