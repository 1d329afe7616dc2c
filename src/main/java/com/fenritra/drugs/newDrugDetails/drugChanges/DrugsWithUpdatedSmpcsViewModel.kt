/*
 * Loads drugs with recent changes, splits them into two lists and merges that result with the
 * user's entitlements into one observable UI state. fetch runs at construction and writes each
 * use-case result into a private state holder. A combined flow turns that holder's value, together
 * with entitlements, into the screen state. The state carries doAction as its callback, so retry
 * and drug-open actions return here, and opening a drug sends analytics and emits a one-shot
 * navigation event.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.app.analytics.sendDrugChangeOpened
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.util.getWhileUiSubscribed
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.RecentDrugsManager
import com.fenritra.drugs.viewModels.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class DrugsWithUpdatedSmpcsViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getDrugsWithRecentChangesUseCase: GetDrugsWithRecentChangesUseCase,
    private val getUserEntitlementsUseCase: GetUserEntitlementsUseCase,
    private val analyticsUtil: AnalyticsUtil,
    private val favoriteDrugsManager: FavoriteDrugsManager,
    private val recentDrugsManager: RecentDrugsManager,
) : BaseViewModel() {
    /**
     * With no replay or buffer, an emit that happens while nothing collects is dropped rather than
     * kept for a later subscriber.
     */
    private val _navigationEffectRecentDrugs = MutableSharedFlow<NavigationEffectRecentDrugs>()

    val navigationEffect: SharedFlow<NavigationEffectRecentDrugs> = _navigationEffectRecentDrugs.asSharedFlow()

    /**
     * Null means no result has arrived yet: the combined state then has empty lists and neither
     * loading nor error flags set.
     */
    private val _uiState = MutableStateFlow<DrugsRecentChangesResult?>(null)
    /**
     * Recomputed whenever either the fetch result or the entitlements emit; until a subscriber
     * starts it, readers see the default state.
     */
    val uiState: StateFlow<DrugsWithUpdatedSmpcsUiState> = combine(
        _uiState,
        getUserEntitlementsUseCase()
    ) { result, entitlements ->

        val favorites = mutableListOf<DrugInfo>()
        // Despite its name, this list collects the drugs that are neither favorite nor recent.
        val recent = mutableListOf<DrugInfo>()

        // Favorite or recently opened drugs go into the first list, all other drugs into the second.
        if (result is DrugsRecentChangesResult.ApiResult) {
            result.listOfChangesDrugs?.forEach { drug ->
                val isFavorite = runBlocking { favoriteDrugsManager.isFavorite(drug.drugId) }
                val isRecent = runBlocking { recentDrugsManager.isRecent(drug.drugId) }
                if (isFavorite || isRecent) {
                    favorites.add(drug)
                } else {
                    recent.add(drug)
                }
            }
        }

        DrugsWithUpdatedSmpcsUiState(
            listOfChangesFavoritesAndRecentsDrugs = favorites,
            listOfChangesOtherDrugs = recent,
            isUserSubscribed = !entitlements.isNullOrEmpty(),
            isContentLoading = result is DrugsRecentChangesResult.Loading,
            showInternetError = result is DrugsRecentChangesResult.Error && (
                result.error is DrugDetailsError.NoNetworkError || result.error is DrugDetailsError.TimeoutError
                ),
            showGeneralError = result is DrugsRecentChangesResult.Error && result.error is DrugDetailsError.GeneralNetworkError,
            accept = ::doAction,
        )
    }.stateIn(viewModelScope, getWhileUiSubscribed(), DrugsWithUpdatedSmpcsUiState())

    init {
        fetch()
    }

    internal fun doAction(action: DrugsWithUpdatedSmpcsAction) {
        when (action) {
            is DrugsWithUpdatedSmpcsAction.Retry -> retry()
            is DrugsWithUpdatedSmpcsAction.NavigateToDrug -> {
                // Same lookups as in the list split, sent to analytics as the strings "true" or
                // "false".
                val isFavorite = runBlocking { favoriteDrugsManager.isFavorite(action.drugInfo.drugId) }
                val isRecent = runBlocking { recentDrugsManager.isRecent(action.drugInfo.drugId) }
                analyticsUtil.sendDrugChangeOpened(action.drugInfo.registeredName, isFavorite.toString(), isRecent.toString())
                // emit suspends, so it needs a coroutine.
                viewModelScope.launch {
                    _navigationEffectRecentDrugs.emit(NavigationEffectRecentDrugs.NavigateUpdatedSmpcScreen(action.drugInfo))
                }
            }
        }
    }

    private fun retry() {
        fetch()
    }

    fun fetch() {
        // Every call starts a separate collection on the IO dispatcher; all of them write the same
        // holder, so the latest emission from any wins.
        viewModelScope.launch(ioDispatcher) {
            getDrugsWithRecentChangesUseCase().collect {
                _uiState.value = it
            }
        }
    }
}
