/*
 * Loads the interactions legend for an access token and exposes it as screen state.
 * getInteractionsLegendData collects the use case's result stream and passes each result to
 * handleInteractionClassificationsResolverList, whose section list replaces the value of the
 * private flow. uiState wraps each list in InteractionsLegendUiState and shares it in
 * viewModelScope, starting from a state whose sections are null. A loading or error result becomes
 * one section holding a single view, while a data result becomes a severity section followed by a
 * quality section.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendUseCase
import com.fenritra.drugs.interactions.useCases.InteractionClassificationsRemoteResult
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionClassificationsQualityLevelNextView
import com.fenritra.drugs.interactions.views.InteractionClassificationsSeverityLevelNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import sections.Section2

@HiltViewModel
class InteractionsLegendViewModel @Inject constructor(
    private val getInteractionsLegendUseCase: GetInteractionsLegendUseCase,
) : BaseViewModel() {

    /**
     * Private source of the section list; null means no result has been mapped yet.
     */
    private val _uiState = MutableStateFlow<List<Section2>?>(null)
    /**
     * Every value of the private flow, including the starting null, is wrapped in a new
     * InteractionsLegendUiState; stateIn keeps the latest one and supplies
     * InteractionsLegendUiState() with null sections before the first emission.
     */
    val uiState: StateFlow<InteractionsLegendUiState> = _uiState
        .transform { emit(InteractionsLegendUiState(it)) }
        .stateIn(
            viewModelScope,
            whileUiSubscribed,
            InteractionsLegendUiState(),
        )

    /**
     * Builds a new list on every call, so the previous result's sections are replaced rather than
     * added to. The when covers four result kinds: Loading and the two error kinds give one
     * section each, and Result gives two.
     */
    private fun handleInteractionClassificationsResolverList(
        interactionClassificationsRemoteResult: InteractionClassificationsRemoteResult,
    ): MutableList<Section2> {
        val interactionClassificationsSection: MutableList<Section2> = mutableListOf()

        when (interactionClassificationsRemoteResult) {
            is InteractionClassificationsRemoteResult.Loading -> {
                interactionClassificationsSection.add(
                    Section(
                        "results_key_details_loading",
                        mutableListOf(
                            LoadingInteractionsNextView(),
                        ),
                    ),
                )
            }

            is InteractionClassificationsRemoteResult.InternetError -> {
                // Logs the throwable before building the no-internet view, so the failure is
                // reported even though the user sees only a retry prompt.
                CrashAnalytics.logException(interactionClassificationsRemoteResult.throwable)

                interactionClassificationsSection.add(
                    Section(
                        "results_key_details_internet_error",
                        mutableListOf(
                            InteractionsErrorNextView(
                                title = UiText.ResourceText(R.string.ic_error_no_internet_title),
                                description = UiText.ResourceText(R.string.ic_error_no_internet_description),
                                buttonText = UiText.ResourceText(R.string.ic_action_try_again),
                            ),
                        ),
                    ),
                )
            }

            is InteractionClassificationsRemoteResult.GeneralError -> {
                // General errors are logged the same way; they differ from internet errors only in
                // the section id and the string resources shown.
                CrashAnalytics.logException(interactionClassificationsRemoteResult.throwable)

                interactionClassificationsSection.add(
                    Section(
                        "results_key_details_general_error",
                        mutableListOf(
                            InteractionsErrorNextView(
                                title = UiText.ResourceText(R.string.ic_error_general_title),
                                description = UiText.ResourceText(R.string.ic_error_general_description),
                                buttonText = UiText.ResourceText(R.string.ic_action_try_again),
                            ),
                        ),
                    ),
                )
            }

            is InteractionClassificationsRemoteResult.Result -> {
                // Each severity level goes through its view conversion and is wrapped in one item
                // view. toMutableList<Any>() produces the untyped item list passed to Section. An
                // empty severityLevels list still yields a section, only with no items.
                val severities = interactionClassificationsRemoteResult
                    .interactionDetailsResultParams
                    .severityLevels
                    .map {
                        InteractionClassificationsSeverityLevelNextView(
                            interactionView = it.toInteractionClassificationsSeverityView(),
                        )
                    }.toMutableList<Any>()

                // The severity section is added first, so the list holds results_key_severity and
                // then results_key_quality.
                interactionClassificationsSection.add(
                    Section(
                        id = "results_key_severity",
                        list = severities,
                        title = R.string.ic_results_key_severities_section_title.toUiText(),
                    ),
                )

                // Quality levels are mapped the same way; for example, two quality levels give a
                // section with two InteractionClassificationsQualityLevelNextView items.
                val qualities = interactionClassificationsRemoteResult
                    .interactionDetailsResultParams
                    .qualityLevels
                    .map {
                        InteractionClassificationsQualityLevelNextView(
                            qualityLevelView = it.toInteractionClassificationsQualityView(),
                        )
                    }.toMutableList<Any>()

                interactionClassificationsSection.add(
                    Section(
                        id = "results_key_quality",
                        list = qualities,
                        title = R.string.ic_results_key_evidence_section_title.toUiText(),
                    ),
                )
            }
        }

        return interactionClassificationsSection
    }

    /**
     * Collection runs in viewModelScope, so it stops when the view model is cleared.
     */
    fun getInteractionsLegendData(accessToken: String) {
        viewModelScope.launch {
            getInteractionsLegendUseCase(accessToken)
                .collectLatest {
                    _uiState.value = handleInteractionClassificationsResolverList(it)
                }
        }
    }
}
