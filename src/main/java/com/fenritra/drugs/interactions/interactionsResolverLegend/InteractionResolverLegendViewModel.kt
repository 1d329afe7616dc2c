package com.fenritra.drugs.interactions.interactionsResolverLegend

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.interactions.interactionsLegend.toInteractionClassificationsSeverityView
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevel
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendResolverUseCase
import com.fenritra.drugs.interactions.useCases.InteractionClassificationResolverResult
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionAlternativesNextView
import com.fenritra.drugs.interactions.views.InteractionClassificationsSeverityLevelNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.R
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
class InteractionResolverLegendViewModel @Inject constructor (
    private val getInteractionsLegendResolverUseCase: GetInteractionsLegendResolverUseCase,
) : BaseViewModel() {
    /**
     * Stays null until the use case emits its first result, so subscribers see a UiState with null
     * data before even the loading section.
     */
    private val _uiState = MutableStateFlow<List<Section>?>(null)
    /**
     * Every list pushed to _uiState is wrapped in a new UiState. Until the first upstream value
     * arrives, subscribers get the default InteractionResolverLegendUiState().
     */
    val uiState = _uiState
        .transform { data ->
            emit(InteractionResolverLegendUiState(sections = data))
        }
        .stateIn(viewModelScope, whileUiSubscribed, InteractionResolverLegendUiState())

    /**
     * Builds a fresh list per result: one section for loading or either error, two sections for a
     * successful result.
     */
    private fun handleInteractionClassificationsResolverList(
        interactionClassificationResolverResult: InteractionClassificationResolverResult,

    ): List<Section> {
        val interactionClassificationsResolverList: MutableList<Section> = arrayListOf()
        when (interactionClassificationResolverResult) {
            is InteractionClassificationResolverResult.Loading -> {
                // Each state uses its own identifier, so the list can tell the loading, error and
                // result sections apart.
                interactionClassificationsResolverList += Section(
                    id = "results_key_details_loading",
                    list = mutableListOf(LoadingInteractionsNextView()),
                )
            }
            is InteractionClassificationResolverResult.InternetError -> {
                // The throwable is reported before the retry view is built; the user sees only the
                // resource texts, never the exception message.
                CrashAnalytics.logException(interactionClassificationResolverResult.throwable)
                interactionClassificationsResolverList += Section(
                    id = "results_key_details_internet_error",
                    list = mutableListOf(
                        InteractionsErrorNextView(
                            title = UiText.ResourceText(R.string.ic_error_no_internet_title),
                            description = UiText.ResourceText(R.string.ic_error_no_internet_description),
                            buttonText = UiText.ResourceText(R.string.ic_action_try_again)
                        )
                    )
                )
            }
            is InteractionClassificationResolverResult.GeneralError -> {
                CrashAnalytics.logException(interactionClassificationResolverResult.throwable)
                interactionClassificationsResolverList += Section(
                    id = "results_key_details_general_error",
                    list = mutableListOf(
                        InteractionsErrorNextView(
                            title = UiText.ResourceText(R.string.ic_error_general_title),
                            description = UiText.ResourceText(R.string.ic_error_general_description),
                            buttonText = UiText.ResourceText(R.string.ic_action_try_again)
                        ),
                    )
                )
            }

            is InteractionClassificationResolverResult.Result -> {

                // Alternatives come before severity levels, which sets their on-screen order. An
                // empty list still yields a section holding only its title.
                val alternativeSection = Section(
                        id = "results_key_alternatives",
                        list = interactionClassificationResolverResult.interactionResolverLegend.alternatives
                        .map { it -> InteractionAlternativesNextView(it.toInteractionAlternativesView()) }
                        .toMutableList<Any>(),
                        title = R.string.resolver_legend_section_title_1.toUiText(),
                )
                val severityLevelSection = Section(
                    id = "results_key_severity",
                    list = interactionClassificationResolverResult
                        .interactionResolverLegend.severityLevels
                        .map { it -> InteractionClassificationsSeverityLevelNextView(it.toInteractionClassificationsSeverityView()) }
                        .toMutableList<Any>(),
                    title = R.string.resolver_legend_section_title_2.toUiText(),

                )
                interactionClassificationsResolverList += listOf(
                    alternativeSection,
                    severityLevelSection,
                )
            }
        }

        return interactionClassificationsResolverList
    }

    /**
     * Each call launches another collector and never cancels earlier ones, so repeated calls write
     * into the same state and the latest emission wins.
     */
    fun getInteractionClassificationsResolverSectionData(accessToken: String) {
        viewModelScope.launch {
            // Each emission replaces the whole section list, so the loading section disappears as
            // soon as an error or a result arrives.
            getInteractionsLegendResolverUseCase.invoke(accessToken = accessToken).collect { interactionClassificationsResolverList ->
                _uiState.value =
                    handleInteractionClassificationsResolverList(interactionClassificationsResolverList)
            }
        }
    }
}
