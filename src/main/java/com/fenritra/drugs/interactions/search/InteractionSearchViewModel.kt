/*
 * Drives the interaction search screen. setCurrentSearchQuery stores the query and starts a paged
 * search. Each item of each page is wrapped with the query and pushed into one shared PagingData
 * state flow, which uiState maps into IcSearchUiState while the UI subscribes. Each new query
 * cancels the previous search job, and an empty query clears the results instead of searching.
 * Save and remove act on one result at a time through their use cases.
 */
package com.fenritra.drugs.interactions.search

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.toInteractionBase
import com.fenritra.drugs.interactions.useCases.GetSearchPaginationFlowUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.util.WhileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import sections.RoundedCornersItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class InteractionSearchViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val saveIxDrugUseCase: SaveIxDrugUseCase,
    private val removeDrugUseCase: RemoveDrugUseCase,
    private val getSearchPaginationFlowUseCase: GetSearchPaginationFlowUseCase,
    private val interactionsLocalDataSource: InteractionsLocalDataSource,
) : BaseViewModel() {

    private val _interactionsSearchData = MutableStateFlow<PagingData<RoundedCornersItem>>(PagingData.empty())
    private var currentSearchQuery: String = ""
    /**
     * Holds the running search so the next query can cancel it, keeping a single collector writing
     * results.
     */
    private var searchJob: Job? = null

    /**
     * Starts as an empty IcSearchUiState and keeps the upstream alive according to
     * WhileUiSubscribed.
     */
    private val uiState = _interactionsSearchData.map {
        IcSearchUiState(it)
    }.stateIn(viewModelScope, WhileUiSubscribed, IcSearchUiState())

    private fun clearData() {
        _interactionsSearchData.value = PagingData.empty()
    }

    private fun getSearchResults(query: String) {
        // Cancelling first stops an older query from emitting its pages after the newer query's
        // results, including when the new query is empty.
        searchJob?.cancel()
        // True for null or zero length only, so a whitespace-only query still runs a search.
        if (TextUtils.isEmpty(query)) {
            clearData()
        } else {
            searchJob = viewModelScope.launch(ioDispatcher) {
                // The lambda lets the paging source ask, per interaction id, whether it is already
                // saved locally.
                val interactionsPager = getSearchPaginationFlowUseCase.invoke(query) { ixId ->
                    selectionCriteria(ixId)
                }

                // Pages hold 20 items, the first load asks for 1 and there are no placeholders;
                // cachedIn(this) scopes the page cache to this job, so cancelling the search drops
                // it.
                Pager(
                    config = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 1),
                    pagingSourceFactory = { interactionsPager },
                ).flow
                    .cachedIn(this)
                    .collectLatest { pagingData ->
                        _interactionsSearchData.emit(pagingData.map { data ->
                            InteractionSearchResultNextView(
                                data,
                                query,
                            )
                        })
                    }
            }
        }
    }

    private suspend fun selectionCriteria(ixId: String): Boolean = interactionsLocalDataSource.isIxIdSaved(ixId)

    fun getCurrentSearchQuery(): String = this.currentSearchQuery

    // ------------------------- UI mapping -------------------------------
    fun getUiState(): StateFlow<IcSearchUiState> = uiState

    /**
     * Returns the Job so the caller can wait for or cancel the removal, which runs on
     * ioDispatcher.
     */
    fun removeInteractionsResult(interactionSearchResultView: InteractionSearchResultView): Job =
        viewModelScope.launch(ioDispatcher) {
            removeDrugUseCase.invoke(interactionSearchResultView)
        }

    /**
     * Runs in the caller's coroutine context, unlike removal, which switches to ioDispatcher
     * itself.
     */
    suspend fun saveInteractionsResult(interactionSearchResultView: InteractionSearchResultView) {
        saveIxDrugUseCase(arrayOf(interactionSearchResultView.toInteractionBase()))
    }

    fun setCurrentSearchQuery(value: String) {
        // The field is set before the search starts, so getCurrentSearchQuery returns the new value.
        this.currentSearchQuery = value
        getSearchResults(this.currentSearchQuery)
    }
}
