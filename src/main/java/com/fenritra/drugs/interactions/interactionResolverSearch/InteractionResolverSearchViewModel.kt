/*
 * Runs a paged search in which the user picks a drug or active ingredient, and saves the
 * interactions of the chosen result. Each new query cancels the running search, then either clears
 * the results or collects a Pager whose pages are pushed into a state flow. That flow and a close
 * flag are combined into one UI state. Saving loads the saved drugs and active ingredients in
 * parallel and builds request parameters from them and the selected item. On success it stores the
 * result and raises the close flag; on error it logs and calls the caller's callback.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.interactionResolverDrugs.toInteractionResolverCommon
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.interactions.util.WhileUiSubscribed
import com.fenritra.drugs.interactions.useCases.GetInteractionsSingleUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchPaginationFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.useCases.UseCaseResult
import com.fenritra.drugs.viewModels.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import sections.RoundedCornersItem
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class InteractionResolverSearchViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getResolverSearchPaginationFlowUseCase: GetResolverSearchPaginationFlowUseCase,
    private val getResolverSearchSavedResultsFlowUseCase: GetResolverSearchSavedResultsFlowUseCase,
    private val getInteractionsSingleUseCase: GetInteractionsSingleUseCase,
    private val getSavedDrugsUseCase: GetSavedDrugsUseCase,
    private val getSavedActiveIngredientsUseCase: GetSavedActiveIngredientsUseCase,
    private val getSelectedInteractionItemUseCase: GetSelectedInteractionItemUseCase,
) : BaseViewModel() {

    /**
     * Starts empty and is changed only by setCurrentSearchQuery.
     */
    private var currentSearchQuery = ""

    /**
     * Keeps the running search so the next query can cancel it; clearing the results cancels the
     * job without setting this back to null.
     */
    private var searchJob: Job? = null

    /**
     * Starts as empty PagingData, so the UI shows no rows before the first query.
     */
    private val _interactionsSearchData =
        MutableStateFlow<PagingData<RoundedCornersItem>>(PagingData.empty())
    /**
     * Raised by a successful save or by closeSearch and never set back to false here.
     */
    private val _closeFragmentData = MutableStateFlow(false)

    /**
     * Emits a new state whenever either source changes, starting from the default
     * IcResolverSearchUiState and shared according to WhileUiSubscribed.
     */
    private val uiState: StateFlow<IcResolverSearchUiState> = combine(
        _interactionsSearchData,
        _closeFragmentData,
    ) { searchData, closeFragmentData ->
        IcResolverSearchUiState(searchData, closeFragmentData)
    }.stateIn(viewModelScope, WhileUiSubscribed, IcResolverSearchUiState())

    fun getCurrentSearchQuery() = currentSearchQuery

    fun getUiState() = uiState

    fun setCurrentSearchQuery(value: String) {
        // The query is stored before searching so that getCurrentSearchQuery returns the new value.
        currentSearchQuery = value
        getSearchResults(value)
    }

    /**
     * Builds the request from the tapped search result, the selected item and both saved lists.
     */
    private fun getParams(
        accessToken: String,
        interactionSearchResultView: InteractionSearchResultView,
        interactionItem: InteractionItem,
        savedDrugs: List<InteractionBase>,
        savedActiveIngredients: List<InteractionBase>,
    ): GetInteractionsSingleUseCase.Params {
        // Exactly one of the two single ids is non-null, chosen by isDrug: a drug result with ixId
        // "A" gives drugIxId "A" and activeIngredientIxId null.
        val drugIxId = if (interactionSearchResultView.isDrug) interactionSearchResultView.ixId else null
        val activeIngredientIxId = if (interactionSearchResultView.isDrug) null else interactionSearchResultView.ixId
        // The currently selected item is left out of the saved list of its own type
        val drugIxIds = savedDrugs.filterNot { interactionItem.type == "drug" && it.ixId == interactionItem.ixId }.toList().map { it.ixId }
        // Uses the opposite type test to the drug list. A selected item of type "drug" with ixId
        // "5" turns saved drugs [5, 7] into [7] and leaves the ingredient list whole.
        val activeIngredientIxIds = savedActiveIngredients.filterNot { interactionItem.type != "drug" && it.ixId == interactionItem.ixId }.toList().map { it.ixId }

        return GetInteractionsSingleUseCase.Params(
            drugIxId,
            activeIngredientIxId,
            drugIxIds,
            activeIngredientIxIds,
            accessToken,
        )
    }

    private fun getSearchResults(query: String) {
        // Cancelling first stops an older search from emitting pages after a newer query, and this
        // happens when the query is emptied too.
        searchJob?.cancel()
        // Only null or "" counts as empty, so a query of spaces still starts a search.
        if (TextUtils.isEmpty(query)) {
            clearData()
        } else {
            searchJob = viewModelScope.launch(ioDispatcher) {
                // selectionCriteria is passed as a function so the source can ask, for each ixId,
                // whether it is already saved.
                val pagingSource = getResolverSearchPaginationFlowUseCase.invoke(
                    query,
                    this@InteractionResolverSearchViewModel::selectionCriteria,
                )
                // The first load asks for 50 items, later loads ask for 20, and the next load
                // starts once the list is within one item of its end.
                Pager(
                    config = PagingConfig(pageSize = 20, prefetchDistance = 1, enablePlaceholders = false, initialLoadSize = 50),
                    pagingSourceFactory = { pagingSource },
                ).flow.cachedIn(this).collectLatest {
                    // Each item is tagged with the `query` that started this search.
                    _interactionsSearchData.emit(
                        it.map { result ->
                            InteractionSearchResultNextView(result, query)
                        },
                    )
                }
            }
        }
    }

    /**
     * Suspends while the saved-results use case checks the id.
     */
    private suspend fun selectionCriteria(ixId: String) = getResolverSearchSavedResultsFlowUseCase.isSaved(ixId)

    private fun clearData() {
        // Sets the value directly because this runs outside a coroutine.
        _interactionsSearchData.value = PagingData.empty()
    }

    fun saveInteractionsResolverResult(
        accessToken: String,
        interactionSearchResultView: InteractionSearchResultView,
        showErrorDialogCallback: () -> Unit,
    ) {
        viewModelScope.launch {
            // Everything below, including the error callback, runs on the IO dispatcher.
            withContext(ioDispatcher) {
                // Both lists load at the same time; awaitAll waits for both and fails if either
                // load fails.
                val savedDrugs = async { getSavedDrugsUseCase.invoke() }
                val savedActiveIngredients = async { getSavedActiveIngredientsUseCase.invoke() }

                val dependencies = awaitAll(savedDrugs, savedActiveIngredients)

                // awaitAll returns results in argument order, so index 0 holds the drugs and index
                // 1 holds the active ingredients.
                val savedDrugsRepo = dependencies[0] as List<InteractionBase>
                val savedActiveIngredientsRepo = dependencies[1] as List<InteractionBase>
                // Read only after both lists have loaded.
                val selectedInteractionItem = getSelectedInteractionItemUseCase.invoke()

                val getInteractionsResolverDataUseCaseParams = getParams(
                    accessToken = accessToken,
                    interactionSearchResultView = interactionSearchResultView,
                    interactionItem = selectedInteractionItem,
                    savedDrugs = savedDrugsRepo,
                    savedActiveIngredients = savedActiveIngredientsRepo,
                )

                when (val resource = getInteractionsSingleUseCase.invoke(
                    getInteractionsResolverDataUseCaseParams,
                )) {
                    is UseCaseResult.Success -> {
                        // Pairs the tapped result with the interactions the request returned.
                        val interactionsCommonNew = interactionSearchResultView.toInteractionResolverCommon(resource.data.interactions)
                        getResolverSearchSavedResultsFlowUseCase.saveInteractionsResolverResult(interactionsCommonNew)
                        // Set only after the save call returns, so the screen closes after the
                        // result is stored.
                        _closeFragmentData.emit(true)
                    }
                    is UseCaseResult.Error -> {
                        // Nothing is saved and the flag stays unchanged, so the screen stays open.
                        CrashAnalytics.logException(resource.exception)
                        showErrorDialogCallback()
                    }
                }
            }
        }
    }

    /**
     * Removal goes by ixId alone and runs on the default dispatcher of viewModelScope.
     */
    fun removeInteractionsResolverResult(interactionSearchResultView: InteractionSearchResultView) {
        viewModelScope.launch {
            getResolverSearchSavedResultsFlowUseCase.removeInteractionsResolverResult(interactionSearchResultView.ixId)
        }
    }

    fun closeSearch() {
        viewModelScope.launch {
            // Raises the same flag that a successful save raises.
            _closeFragmentData.emit(true)
        }
    }
}
