/*
 * Loads the list of replacement drugs for the interaction suggestion the user has picked, and
 * tracks which single drug in that list is chosen. getDrugsListData first shows a loading section.
 * It then reads the stored suggestion and interaction item, calls the resolver use case on the IO
 * dispatcher, and turns the result into either an error section or one section of toggleable drug
 * rows. Taps on those rows arrive through onToggleChanged, which keeps one row selected at a time.
 * Each new choice is passed to getSelectedDrugUseCase.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase
import com.fenritra.drugs.interactions.util.DrugOpenHelper
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionResolverDrugListNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.ToggleCallback
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.useCases.UseCaseResult
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithTitleAndFooterNextView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class InteractionDrugsListViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getSelectedSuggestionUseCase: GetSelectedSuggestionUseCase,
    private val getSelectedDrugUseCase: GetSelectedDrugUseCase,
    private val getSelectedInteractionItemUseCase: GetSelectedInteractionItemUseCase,
    private val getInteractionResolverDrugsUseCase: GetInteractionResolverDrugsUseCase,
    private val drugOpenHelper: DrugOpenHelper,
) : BaseViewModel(), ToggleCallback,
    DrugOpenHelper by drugOpenHelper {
    /**
     * Backing state that getDrugsListData replaces as a whole. uiState re-exposes it through
     * stateIn in viewModelScope, starting from an empty DrugsListUiState.
     */
    private val _uiState = MutableStateFlow(DrugsListUiState())
    /**
     * Points to the row whose toggle is currently on. handleDrugsListResponse sets it to the
     * suggestion's row, and onToggleChanged moves it on each tap.
     */
    private var currentlySelected: InteractionResolverDrugListNextView? = null
    val uiState: StateFlow<DrugsListUiState> = _uiState.stateIn(viewModelScope, whileUiSubscribed, DrugsListUiState())

    fun getDrugsListData(accessToken: String) {
        viewModelScope.launch(ioDispatcher) {
            // The loading section is pushed before any use case runs, so the screen shows the
            // loader until the response replaces the whole state.
            _uiState.value = DrugsListUiState(
                sections = getLoadingSection(),
            )
            val interactionCommon = getSelectedSuggestionUseCase()
            val interactionItem = getSelectedInteractionItemUseCase()

            // The item's ixId goes into exactly one of the two replacement slots. For example,
            // type "drug" with ixId A gives drugIxId A and no active ingredient. Any other type
            // string, compared exactly, gives activeIngredientIxId A and no drug id.
            val isDrug = interactionItem.type == DRUG_TYPE
            val drugIxId = if (isDrug) interactionItem.ixId else null
            val activeIngredientIxId = if (isDrug) null else interactionItem.ixId

            val params = getInteractionDrugListParams(
                accessToken = accessToken,
                uuid = interactionCommon.ixId,
                replacingDrugIxId = drugIxId,
                replacingActiveIngredientIxId = activeIngredientIxId,
            )

            // The network call runs inside this argument list, so the state is only written once
            // the result is back.
            _uiState.value =
                handleDrugsListResponse(
                    selectedSuggestion = interactionCommon,
                    useCaseResult = getInteractionResolverDrugsUseCase(params),
                )
        }
    }

    /**
     * fetchDrugAndOpenSmpc is supplied by the delegated DrugOpenHelper and is launched here on the
     * IO dispatcher.
     */
    fun fetchDrugAndOpen(drugId: String, openCallback: (DrugInfoModel) -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            fetchDrugAndOpenSmpc(drugId, openCallback)
        }
    }

    private fun handleDrugsListResponse(
        selectedSuggestion: InteractionCommon,
        useCaseResult: UseCaseResult<List<InteractionResolverDrug>>,
    ): DrugsListUiState {
        val interactions = selectedSuggestion.interactions

        // The current suggestion becomes the first row, already marked selected. It is built
        // before the result is checked, which also resets currentlySelected on error.
        val currentlySelectedDrugView = InteractionResolverDrugListNextView(
            interactionCommonView = selectedSuggestion.toInteractionCommonView(
                isSelected = true,
            ),
        ).addOnToggleCallback(this)

        currentlySelected = currentlySelectedDrugView

        // This is called before the result branch, so it runs for both error and success
        // responses.
        getSelectedDrugUseCase(selectedSuggestion)

        return when (useCaseResult) {
            is UseCaseResult.Error -> {
                // Network, server and timeout failures share the no-internet section. Unknown and
                // any other exception show the general error. Either way, the continue button is
                // hidden.
                DrugsListUiState(
                    sections = when (useCaseResult.exception) {
                        is Failure.NetworkError -> getNoInternetSection()
                        is Failure.ServerError -> getNoInternetSection()
                        is Failure.TimeoutError -> getNoInternetSection()
                        is Failure.UnknownError -> getGeneralErrorSection()
                        else -> getGeneralErrorSection()
                    },
                    showContinueButton = false,
                )
            }

            is UseCaseResult.Success -> {
                // The rows are the selected suggestion followed by one unselected row per returned
                // drug. Each alternative reuses the suggestion's interactions, and every row
                // reports toggles to this view model. An empty data list leaves only the
                // suggestion row.
                DrugsListUiState(
                    sections = listOf(
                        SectionWithTitleAndFooterNextView(
                            DRUGS_LIST_KEY,
                            list = listOf<Any>(
                                currentlySelectedDrugView,
                            ).plus(
                                useCaseResult.data.map { drug ->
                                    val interactionCommon = drug.toInteractionResolverCommon(
                                        interactions = interactions,
                                    )
                                    InteractionResolverDrugListNextView(
                                        interactionCommonView = interactionCommon.toInteractionCommonView(
                                            isSelected = false,
                                        ),
                                    ).addOnToggleCallback(this)
                                },
                            ).toMutableList(),
                            titleNextView = SpaceNextView(),
                            footerNextView = FooterNextView(UiText.ResourceText(R.string.resolver_drugs_list_footer)),
                        ),
                    ),
                    showContinueButton = true,
                )
            }
        }
    }

    /**
     * Gives the rows radio-button behaviour: exactly one row stays on.
     */
    override fun onToggleChanged(
        item: InteractionResolverDrugListNextView,
    ) {
        if (item == currentlySelected) {
            // Selected item is the same in the radio button - do not do anything
            return
        }
        // The previous row is flipped off before the tapped row is flipped on. Both rows are
        // toggled so the list never shows two selections.
        currentlySelected?.toggle()
        item.toggle()
        currentlySelected = item

        // The selected() value of the row must be an InteractionCommon, or this cast throws.
        getSelectedDrugUseCase(item.selected() as InteractionCommon)
    }

    /**
     * Params takes its arguments by position, so this order must match its constructor.
     */
    private fun getInteractionDrugListParams(
        accessToken: String,
        uuid: String,
        replacingDrugIxId: String?,
        replacingActiveIngredientIxId: String?,
    ) = GetInteractionResolverDrugsUseCase.Params(
        accessToken,
        uuid,
        replacingDrugIxId,
        replacingActiveIngredientIxId,
    )

    /**
     * A single loader row with its own section id, used while the request is running.
     */
    private fun getLoadingSection() = listOf(
        Section(
            id = LOADING_KEY,
            list = mutableListOf(
                LoadingWithTextNextView(UiText.ResourceText(R.string.resolver_alternatives_loader)),
            ),
        ),
    )

    /**
     * The general error section, with a try-again button.
     */
    private fun getGeneralErrorSection() = listOf(
        Section(
            id = GENERAL_ERROR_KEY,
            list = mutableListOf(
                InteractionsErrorNextView(
                    title = UiText.ResourceText(R.string.ic_error_general_title),
                    description = UiText.ResourceText(R.string.ic_error_general_description),
                    buttonText = UiText.ResourceText(R.string.ic_action_try_again),
                ),
            ),
        ),
    )

    /**
     * Used for network, server and timeout failures. It differs from the general section only in
     * its id and texts.
     */
    private fun getNoInternetSection() = listOf(
        Section(
            id = INTERNET_ERROR_KEY,
            list = mutableListOf(
                InteractionsErrorNextView(
                    title = UiText.ResourceText(R.string.ic_error_no_internet_title),
                    description = UiText.ResourceText(R.string.ic_error_no_internet_description),
                    buttonText = UiText.ResourceText(R.string.ic_action_try_again),
                ),
            ),
        ),
    )

    /**
     * Lets the screen pass a choice straight to the same use case that onToggleChanged uses,
     * without touching the toggle state.
     */
    fun saveSelectedDrug(selectedDrug: InteractionCommon) {
        getSelectedDrugUseCase(selectedDrug)
    }

    /**
     * Section ids used by the screen's lists, plus the type string that decides which replacement
     * id is sent.
     */
    private companion object {
        const val LOADING_KEY = "drugs_list_loading"
        const val GENERAL_ERROR_KEY = "drugs_list_general_error"
        const val INTERNET_ERROR_KEY = "drugs_list_internet_error"
        const val DRUGS_LIST_KEY = "drugs_list"
        const val DRUG_TYPE = "drug"
    }
}
