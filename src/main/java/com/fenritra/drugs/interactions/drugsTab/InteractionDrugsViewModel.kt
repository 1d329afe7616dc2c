/*
 * Exposes the saved interaction drugs and a feedback flag to the UI as state flows, and runs save
 * and remove requests through use cases on the IO dispatcher. The mutation methods never set
 * uiState themselves; it changes only when the saved-results flow emits.
 */
package com.fenritra.drugs.interactions.drugsTab

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.toInteractionBase
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedInteractionsResultsUseCase
import com.fenritra.drugs.interactions.useCases.RemoveAllDrugsUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.util.WhileUiSubscribed
import com.fenritra.drugs.viewModels.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
class InteractionDrugsViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val removeAllDrugsUseCase: RemoveAllDrugsUseCase,
    private val removeDrugUseCase: RemoveDrugUseCase,
    private val saveIxDrugUseCase: SaveIxDrugUseCase,
    private val getSavedInteractionsResultsUseCase: GetSavedInteractionsResultsUseCase,
    private val getMinDrugsUseCase: GetMinDrugsUseCase,
) : BaseViewModel() {

    private val _showFeedbackFlow = MutableStateFlow(false)

    /**
     * Read-only view of the private flag, shared while the UI is subscribed; showFeedback and
     * hideFeedback write the flag.
     */
    val showFeedbackFlow: StateFlow<Boolean> =
        _showFeedbackFlow.stateIn(viewModelScope, WhileUiSubscribed, false)

    /**
     * Each emission of saved results becomes one DrugsUiState. Until the first emission,
     * collectors see a default DrugsUiState().
     */
    val uiState: StateFlow<DrugsUiState> = getSavedInteractionsResultsUseCase().transform { drugs ->
        val numberOfTotalDrugs = drugs?.size
        // The minimum is fetched again on every emission, not cached.
        val minNumberOfDrugs = getMinDrugsUseCase()
        emit(
            DrugsUiState(
                drugs = drugs,
                numberOfDrugsAdded = numberOfTotalDrugs,
                minDrugsResult = minNumberOfDrugs,
            ),
        )
    }.stateIn(viewModelScope, WhileUiSubscribed, DrugsUiState())

    fun hideFeedback() {
        _showFeedbackFlow.value = false
    }

    /**
     * Returns the launched Job, so a caller can join or cancel the deletion.
     */
    fun removeAllFromDatabase() =
        viewModelScope.launch(ioDispatcher) {
            removeAllDrugsUseCase()
        }

    fun removeInteractionsResult(interactionSearchResultView: InteractionSearchResultView) =
        viewModelScope.launch(ioDispatcher) {
            removeDrugUseCase.invoke(interactionSearchResultView)
        }

    fun saveInteractionResult(interactionSearchResultView: InteractionSearchResultView) =
        viewModelScope.launch(ioDispatcher) {
            // The single result is converted and wrapped in a one-element array because the use
            // case takes an array.
            saveIxDrugUseCase(
                interactionBase = arrayOf(interactionSearchResultView.toInteractionBase()),
            )
        }

    fun showFeedback() {
        _showFeedbackFlow.value = true
    }
}
