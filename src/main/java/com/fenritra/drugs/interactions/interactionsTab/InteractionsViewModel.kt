/*
 * Builds the section lists for the Interactions tab and exposes them as uiState, alongside
 * separate flows for progress, the too-many-drugs flag, missing-drug dialog data, tab switches and
 * search requests. getInteractionsSectionData drives a load: it cancels any running load, checks
 * the minimum drug count, then collects the user's entitlements and, while entitlements are
 * present, collects interaction results. handleInteractionsList turns each result into a section
 * list and also emits side effects such as progress. Each list it produces is written to
 * _interactionsSectionData, which uiState wraps in an InteractionsUiState. The interaction picked
 * for the resolver is stored and cleared through getSelectedInteractionUseCase.
 */
package com.fenritra.drugs.interactions.interactionsTab

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.useCases.FindDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.InteractionsResult
import com.fenritra.drugs.interactions.useCases.MinDrugsResult
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.util.WhileUiSubscribed
import com.fenritra.drugs.interactions.views.AddDrugNextView
import com.fenritra.drugs.interactions.views.CheckInteractionsNextView
import com.fenritra.drugs.interactions.views.InteractionAdditionalNextView
import com.fenritra.drugs.interactions.views.InteractionSelectNextView
import com.fenritra.drugs.interactions.views.InteractionTitleNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.InteractionsFeedbackNextView
import com.fenritra.drugs.interactions.views.InteractionsSourceNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.NoInteractionsExplanationNextView
import com.fenritra.drugs.interactions.views.NoInteractionsFooterNextView
import com.fenritra.drugs.interactions.views.NoInteractionsTitleNextView
import com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView
import com.fenritra.drugs.interactions.views.TooManyDrugsNextView
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithFooter
import sections.Section2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Ids of the sections built here; each string matches the id literal given to one Section below,
 * such as "interactions_loading" for the loading section.
 */
const val POWERED_BY_MEDBASE = "powered_by_medbase"
const val INTERACTIONS_FEEDBACK = "interactions_feedback"
const val INTERACTIONS_NO_INTERNET = "interactions_no_internet"
const val INTERACTIONS_GENERAL_ERROR = "interactions_general_error"
const val INTERACTIONS_NOT_PRO = "interactions_not_pro"
const val INTERACTIONS_NOT_ENOUGH_DRUGS = "interactions_not_enough_drugs"
const val INTERACTIONS_TOO_MANY_DRUGS = "interactions_too_many_drugs"
const val INTERACTIONS_LOADING = "interactions_loading"
const val INTERACTIONS_NO_INTERACTIONS = "interactions_no_interactions"

@HiltViewModel
class InteractionsViewModel @Inject constructor(
    private val getSavedActiveIngredientsUseCase: GetSavedActiveIngredientsUseCase,
    private val getSavedDrugsUseCase: GetSavedDrugsUseCase,
    private val getRemoveDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
    private val findDrugByIxIdUseCase: FindDrugByIxIdUseCase,
    private val getInteractionsUseCase: GetInteractionsUseCase,
    private val getMinDrugsUseCase: GetMinDrugsUseCase,
    private val getSelectedInteractionUseCase: GetSelectedInteractionUseCase,
    private val getUserEntitlementsUseCase: GetUserEntitlementsUseCase,
) : BaseViewModel() {

    /**
     * Becomes true on a TooManySubstances result and goes back to false on every entitlements
     * emission in getInteractionsSectionData.
     */
    private val _tooManyDrugs = MutableStateFlow(false)
    val tooManyDrugs = _tooManyDrugs.stateIn(viewModelScope, WhileUiSubscribed, false)

    /**
     * Holds the tab index last passed to switchTab, which sets it back to null straight away.
     */
    private val _switchTab = MutableStateFlow<Int?>(null)
    val switchTab = _switchTab.stateIn(viewModelScope, WhileUiSubscribed, null)

    /**
     * A plain MutableSharedFlow with no replay, so a progress value emitted while nothing collects
     * it is not kept; the stateIn below starts at LoadingStop.
     */
    private val _numberOfInteractions = MutableSharedFlow<InteractionsProgress>()
    val numberOfInteractions =
        _numberOfInteractions.stateIn(viewModelScope, WhileUiSubscribed, InteractionsProgress.LoadingStop())

    /**
     * Starts with a default MissingDrugsError(); only the MissingDrugsError branch of
     * handleInteractionsList replaces it, with showMissingDrugError set to true.
     */
    private val _interactionsAlertDialogData: MutableSharedFlow<MissingDrugsError> = MutableStateFlow(MissingDrugsError())
    val interactionsAlertDialogData = _interactionsAlertDialogData.shareIn(viewModelScope, WhileUiSubscribed)

    /**
     * Null until the first load writes a list; each later write replaces the whole list rather
     * than adding to it.
     */
    private val _interactionsSectionData = MutableStateFlow<List<Section2>?>(null)

    /**
     * No replay or buffer, so a search request emitted while nothing collects openIcSearch is
     * dropped.
     */
    private val _openIcSearch = MutableSharedFlow<Boolean>()
    val openIcSearch = _openIcSearch.asSharedFlow()

    /**
     * Wraps each section list one to one; before the first write the state is the default with
     * null sections.
     */
    val uiState = _interactionsSectionData.transform {
        emit(InteractionsUiState(it))
    }.stateIn(
        viewModelScope,
        WhileUiSubscribed,
        InteractionsUiState(),
    )

    /**
     * The coroutine of the current getInteractionsSectionData call, kept so the next call can
     * cancel it.
     */
    private var job: Job? = null

    /**
     * Used for both GeneralError and MissingDrugsError results, so both show the same error card
     * with a try-again button.
     */
    private fun getGeneralErrorSection(): List<Section2> {
        return listOf(
            Section(
                id = "interactions_general_error",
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
     * Maps one result to a new section list and emits that result's progress value, plus the
     * too-many flag or dialog data where needed. For example, a success with two interactions
     * gives four sections: two interaction sections of four views each, then feedback, then the
     * powered-by section.
     */
    private suspend fun handleInteractionsList(interactionsResult: InteractionsResult): List<Section2> {
        val interactionsSections = mutableListOf<Section2>()
        when (interactionsResult) {
            is InteractionsResult.LoadingInteractions -> {
                _numberOfInteractions.emit(InteractionsProgress.LoadingStart())
                interactionsSections.add(
                    Section(
                        id = "interactions_loading",
                        list = mutableListOf(LoadingInteractionsNextView()),
                    ),
                )
            }

            is InteractionsResult.InteractionsSuccess -> {
                // Progress carries the number of interactions, for example LoadingSuccess(2) for
                // two.
                _numberOfInteractions.emit(InteractionsProgress.LoadingSuccess(interactionsResult.interactions.size))
                interactionsResult.interactions.forEach {
                    // The section id comes from each item rather than from the constants above.
                    val sectionId = it.getSectionId()
                    val data = it.interaction
                    val interactionView = data.toInteractionView()
                    val interactionSourceView = data.toInteractionSourceView()
                    val interactionAdditionalView = data.toInteractionAdditionalView()
                    val selectView = data.toInteractionView()
                    val sectionViews = mutableListOf<Any>(
                        InteractionTitleNextView(interactionView),
                        InteractionsSourceNextView(interactionSourceView),
                        InteractionAdditionalNextView(interactionAdditionalView),
                        InteractionSelectNextView(selectView),
                    )
                    val interactionSection = Section(
                        id = sectionId,
                        list = sectionViews,
                    )
                    interactionsSections.add(
                        interactionSection,
                    )
                }
                interactionsSections.add(
                    (
                        Section(
                            id = "interactions_feedback",
                            list = mutableListOf(InteractionsFeedbackNextView()),
                        )
                        ),
                )
                // This must stay the final section.
                interactionsSections.add(
                    Section(
                        id = "powered_by_medbase",
                        list = mutableListOf(PoweredByMedBaseNextView()),
                    ),
                )
            }

            is InteractionsResult.InternetError -> {
                // The throwable is logged before the no-internet card is built.
                CrashAnalytics.logException(interactionsResult.throwable)
                _numberOfInteractions.emit(InteractionsProgress.LoadingStop())
                val title = UiText.ResourceText(R.string.ic_error_no_internet_title)
                val description = UiText.ResourceText(R.string.ic_error_no_internet_description)
                val buttonText = UiText.ResourceText(R.string.ic_action_try_again)
                interactionsSections += Section(
                    id = "interactions_no_internet",
                    list = mutableListOf(
                        InteractionsErrorNextView(title = title, description = description, buttonText = buttonText),
                    ),
                )
            }

            is InteractionsResult.GeneralError -> {
                CrashAnalytics.logException(interactionsResult.throwable)
                _numberOfInteractions.emit(InteractionsProgress.LoadingStop())
                interactionsSections.addAll(getGeneralErrorSection())
            }

            is InteractionsResult.TooManySubstances -> {
                // Only the entitlements collector in getInteractionsSectionData sets this flag
                // back to false.
                _tooManyDrugs.emit(true)
                _numberOfInteractions.emit(InteractionsProgress.LoadingStop())
                interactionsSections.add(
                    Section(
                        id = "interactions_too_many_drugs",
                        list = mutableListOf(TooManyDrugsNextView()),
                    ),
                )
            }

            is InteractionsResult.NoInteractions -> {
                // No interactions counts as a success with a count of 0, not as LoadingStop.
                _numberOfInteractions.emit(InteractionsProgress.LoadingSuccess(0))
                val interactionsSection = SectionWithFooter(
                    id = "interactions_no_interactions",
                    list = mutableListOf(NoInteractionsTitleNextView(), NoInteractionsExplanationNextView()),
                    footerNextView = NoInteractionsFooterNextView(),
                )
                interactionsSections.add(interactionsSection)
            }

            is InteractionsResult.MissingDrugsError -> {
                _numberOfInteractions.emit(InteractionsProgress.LoadingStop())
                // Drugs that are still known locally are shown in the dialog before being removed
                val listOfDrugsToRemove = mutableListOf<InteractionBase>()
                // Drugs that findDrugByIxIdUseCase can't find are left out of the dialog but are
                // still passed to the removal below; with ids a and b where only a is found, the
                // dialog lists a and both ids are removed.
                interactionsResult.listOfDrugs.forEach {
                    val drug = findDrugByIxIdUseCase(it)
                    if (drug != null) {
                        listOfDrugsToRemove.add(drug)
                    }
                }
                // Removal runs before the dialog data is emitted, and it is given every id from
                // the result.
                getRemoveDrugByIxIdUseCase(interactionsResult.listOfDrugs.toTypedArray())
                _interactionsAlertDialogData.emit(
                    MissingDrugsError(
                        showMissingDrugError = true,
                        listOfDrugs = listOfDrugsToRemove,
                    ),
                )
                // Besides the dialog, the list itself shows the general error card.
                interactionsSections.addAll(getGeneralErrorSection())
            }

        }

        return interactionsSections
    }

    /**
     * Emits LoadingStop and returns a single add-drug section whose button text depends on
     * minDrugs.numDrugs.
     */
    private suspend fun handleNotEnoughDrugsList(minDrugs: MinDrugsResult.NotEnoughDrugs): List<Section2> {
        val notEnoughDrugsResultSection = mutableListOf<Section2>()
        _numberOfInteractions.emit(InteractionsProgress.LoadingStop())
        notEnoughDrugsResultSection.add(
            Section(
                id = "interactions_not_enough_drugs",
                list = mutableListOf(
                    AddDrugNextView(
                        buttonText = AddDrugNextView.getButtonText(minDrugs.numDrugs),
                    ),
                ),
            ),
        )
        return notEnoughDrugsResultSection
    }

    /**
     * Emits NotPro progress and returns a single check-interactions section, which the fragment's
     * onCheckInteractionsClick answers with the paywall.
     */
    private suspend fun handleNotPro(): List<Section2> {
        val notProResultSection = mutableListOf<Section2>()
        _numberOfInteractions.emit(InteractionsProgress.NotPro())
        notProResultSection.add(
            Section(
                id = "interactions_not_pro",
                list = mutableListOf(CheckInteractionsNextView()),
            ),
        )
        return notProResultSection
    }

    fun clearUserSelectedInteraction() {
        // Passing null clears the selection stored by saveUserSelectedInteraction.
        getSelectedInteractionUseCase(null)
    }

    fun getInteractionsSectionData(accessToken: String) {
        // Cancelling the earlier job also ends its entitlements and interactions collectors, so
        // only the latest call writes sections.
        if (job?.isActive == true) {
            job?.cancel()
        }
        job = viewModelScope.launch {
            // The minimum drug check comes first; with NotEnoughDrugs, neither entitlements nor
            // interactions are requested.
            val minDrugsResult = getMinDrugsUseCase()
            when (minDrugsResult) {
                is MinDrugsResult.NotEnoughDrugs -> {
                    _interactionsSectionData.emit(handleNotEnoughDrugsList(minDrugsResult))
                }

                else -> {
                    // Saved drug and active ingredient ids are read once per call; drugs added
                    // later appear only after another call.
                    val savedDrugs = getSavedDrugs().map { it.ixId }
                    val savedActiveIngredients = getSavedActiveIngredients().map { it.ixId }
                    // collectLatest cancels the interactions collection for the previous
                    // entitlements value each time a new value arrives, then starts again with the
                    // same saved ids.
                    getUserEntitlementsUseCase().collectLatest { entitlements ->
                        _tooManyDrugs.emit(false)
                        // Without entitlements the user is not PRO
                        if (entitlements.isNullOrEmpty()) {
                            // A null or empty entitlements list gives the not-pro section and no
                            // interactions request.
                            _interactionsSectionData.emit(handleNotPro())
                        } else {
                            // Every result the use case emits replaces the whole list in turn, so
                            // a loading result followed by a success result shows the loading
                            // section first and then the full list.
                            getInteractionsUseCase(
                                accessToken = accessToken,
                                drugIxIds = savedDrugs,
                                activeIngredientIxIds = savedActiveIngredients,
                            ).collectLatest {
                                _interactionsSectionData.emit(handleInteractionsList(it))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Thin suspend wrapper; getInteractionsSectionData maps its result to ixIds.
     */
    suspend fun getSavedActiveIngredients(): List<InteractionBase> {
        return getSavedActiveIngredientsUseCase()
    }

    /**
     * Thin suspend wrapper; getInteractionsSectionData maps its result to ixIds.
     */
    suspend fun getSavedDrugs(): List<InteractionBase> {
        return getSavedDrugsUseCase()
    }

    fun openSearch() {
        // Launched in viewModelScope so a caller that can't suspend, such as onAddDrugClick, can
        // emit.
        viewModelScope.launch {
            _openIcSearch.emit(true)
        }
    }

    fun saveUserSelectedInteraction(interaction: Interaction) {
        // Stores the interaction that the resolver screen reads; clearUserSelectedInteraction
        // removes it.
        getSelectedInteractionUseCase(interaction)
    }

    fun switchTab(index: Int?) {
        // The fragment calls switchTab with 0 from onRemoveItemsClick.
        _switchTab.value = index
        // Reset so that a later request for the same tab is emitted again
        _switchTab.value = null
    }
}
