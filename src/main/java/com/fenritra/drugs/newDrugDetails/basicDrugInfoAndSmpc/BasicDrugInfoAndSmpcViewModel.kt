package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.interactions.toInteractionBase
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.InteractionDrugRemoteResult
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

const val CLINICAL_INFO_SECTION = "clinical_info_section"
const val CMR_AD_SECTION = "cmr_ad_section"
const val GENERAL_ERROR_SECTION = "general_error_section"
const val INTERACTIONS_SECTION = "interactions_section"
const val INTERACTIONS_WITH_SECTION = "interactions_with_"
const val LOADING_SECTION = "loading_section"
const val LOCAL_DRUG_NOT_FOUND_SECTION = "local_drug_not_found_section"
const val NO_INTERNET_SECTION = "no_internet_section"
const val OTHER_INFO = "other_info"
const val PDF_LINK_SECTION = "pdf_link_section"
const val PHARMACOLOGIC_SECTION = "pharmacologic_section"
const val PREFERENCES_USER_OPENED_DRUG_COUNT = "preferences_user_opened_drug_count"
const val PREFERENCES_USER_OPENED_INTERACTIONS_COUNT = "preferences_user_opened_interactions_count"
const val PRESCRIBING_INFO = "prescribing_info"
const val QUICK_LINKS_SECTION = "quick_links_section"
const val RESTRICTIONS_OF_USE_SECTION = "restrictions_of_use_section_"
const val TIMEOUT_SECTION = "timeout_section"
const val TOOLS_SECTION = "tools_section"
const val UPDATED_SMPC_SECTION = "updated_smpc_section"

@HiltViewModel
class BasicDrugInfoAndSmpcViewModel @Inject constructor(
    val getInteractionDrugFromRemoteByIxIdUseCase: GetInteractionDrugFromRemoteByIxIdUseCase,
    val icxSaveIxDrugUseCase: SaveIxDrugUseCase,
    val removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
) : ViewModel() {
    /* State objects */
    private val _basicDrugInfoUiState = MutableStateFlow(BasicDrugInfoUiState())
    val basicDrugInfoUiState: StateFlow<BasicDrugInfoUiState> = _basicDrugInfoUiState

    private val _addToIcxUiState = MutableStateFlow(AddToIcxUiState())
    val addToIcxUiState: StateFlow<AddToIcxUiState> = _addToIcxUiState

    fun handleAddToIcx(
        state: AddToInteractionsNextView.AddToIcxState,
        ixId: String?,
        analyticsCallback: () -> Unit,
    ) {
        // A null ixId does nothing, and no coroutine is launched.
        ixId?.let {
            viewModelScope.launch {
                when (state) {
                    AddToInteractionsNextView.AddToIcxState.ADD -> {
                        // Shows API_CALL while the remote lookup runs. Passing API_CALL back in is
                        // a no-op, so taps made meanwhile are ignored.
                        _addToIcxUiState.emit(
                            AddToIcxUiState(
                                addToIcxState = AddToInteractionsNextView.AddToIcxState.API_CALL,
                            )
                        )
                        when (val result =
                            getInteractionDrugFromRemoteByIxIdUseCase.invoke(it)) {
                            is InteractionDrugRemoteResult.NoDrug -> {
                                // Restores ADD so the user can try again.
                                _addToIcxUiState.emit(
                                    AddToIcxUiState(
                                        addToIcxState = AddToInteractionsNextView.AddToIcxState.ADD,
                                    )
                                )
                                // Emits a new state, so every other field, including sections,
                                // goes back to its default. The lambda is the dismiss action and
                                // clears only its own field.
                                _basicDrugInfoUiState.emit(
                                    BasicDrugInfoUiState(
                                        showNoIcxDrugFoundPopup = {
                                            _basicDrugInfoUiState.value =
                                                _basicDrugInfoUiState.value.copy(showNoIcxDrugFoundPopup = null)
                                        }
                                    )
                                )
                            }

                            is InteractionDrugRemoteResult.InternetError -> {
                                _addToIcxUiState.emit(
                                    AddToIcxUiState(
                                        addToIcxState = AddToInteractionsNextView.AddToIcxState.ADD,
                                    )
                                )
                                // First is the dismiss action and second is the caller's
                                // analyticsCallback, passed through without being run here.
                                _basicDrugInfoUiState.emit(
                                    BasicDrugInfoUiState(
                                        showNoInternetPopup = Pair(
                                            {
                                                // Reads the state when dismissed, so fields set
                                                // after this emit are kept.
                                                _basicDrugInfoUiState.value =
                                                    _basicDrugInfoUiState.value.copy(showNoInternetPopup = null)
                                            },
                                            analyticsCallback
                                        )
                                    )
                                )
                            }

                            is InteractionDrugRemoteResult.Result -> {
                                // Saves first, so REMOVE and the snackbar appear only after the
                                // save returns.
                                icxSaveIxDrugUseCase(arrayOf(result.drug.toInteractionBase()))
                                analyticsCallback()
                                _addToIcxUiState.emit(
                                    AddToIcxUiState(
                                        addToIcxState = AddToInteractionsNextView.AddToIcxState.REMOVE,
                                    )
                                )
                                _basicDrugInfoUiState.emit(
                                    BasicDrugInfoUiState(
                                        showSnackBar = {
                                            _basicDrugInfoUiState.value =
                                                _basicDrugInfoUiState.value.copy(showSnackBar = null)
                                        }
                                    )
                                )
                            }
                        }
                    }

                    // No remote call is made; removal goes by ixId alone, then the toggle returns
                    // to ADD.
                    AddToInteractionsNextView.AddToIcxState.REMOVE -> {
                        removeDrugByIxIdUseCase(
                            arrayOf(
                                it
                            )
                        )
                        _addToIcxUiState.emit(
                            AddToIcxUiState(
                                addToIcxState = AddToInteractionsNextView.AddToIcxState.ADD,
                            )
                        )
                    }

                    // A NOT_PRO state ignores the tap.
                    AddToInteractionsNextView.AddToIcxState.NOT_PRO -> {}

                    AddToInteractionsNextView.AddToIcxState.API_CALL -> {}
                }
            }
        }
    }
}
