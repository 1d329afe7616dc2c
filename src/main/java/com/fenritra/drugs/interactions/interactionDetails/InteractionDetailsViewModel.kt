/*
 * Turns the results of an interaction-details use case into screen sections for one selected drug
 * interaction and publishes them through a StateFlow. A caller first stores the interaction with
 * saveSelectedInteraction, then calls getInteractionDetails. That call launches a coroutine in
 * viewModelScope, collects the use case's flow and maps each result through
 * handleInteractionDetailsList. Each mapped list replaces the whole UI state, so the screen shows
 * the full detail sections, a loading section or a single error section. Both error results are
 * also reported to CrashAnalytics.
 */
package com.fenritra.drugs.interactions.interactionDetails

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.toInteractionSourceView
import com.fenritra.drugs.interactions.interactionsTab.toInteractionView
import com.fenritra.drugs.interactions.interactionsTab.toQualityLevelView
import com.fenritra.drugs.interactions.interactionsTab.toSeverityLevelNoteView
import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase
import com.fenritra.drugs.interactions.useCases.InteractionDetailsResult
import com.fenritra.drugs.interactions.views.InteractionArticleNextView
import com.fenritra.drugs.interactions.views.InteractionQualityNextView
import com.fenritra.drugs.interactions.views.InteractionReferenceNextView
import com.fenritra.drugs.interactions.views.InteractionSeverityNoteNextView
import com.fenritra.drugs.interactions.views.InteractionTitleNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.InteractionsFeedbackNextView
import com.fenritra.drugs.interactions.views.InteractionsSourceNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Ids for the sections built in handleInteractionDetailsList, one per section kind, so the success
 * sections and each loading or error state carry distinct ids.
 */
const val INTERACTION_DETAILS_GENERAL = "interaction_details_general"
const val INTERACTION_DETAILS_SEVERITY = "interaction_details_severity"
const val INTERACTION_DETAILS_DETAILS = "interaction_details_details"
const val INTERACTION_DETAILS_REFERENCES = "interaction_details_references"
const val INTERACTION_DETAILS_INTERACTIONS_FEEDBACK = "interaction_details_feedback"
const val INTERACTION_DETAILS_LOADING = "interaction_details_loading"
const val INTERACTION_DETAILS_GENERAL_ERROR = "interaction_details_general_error"
const val INTERACTION_DETAILS_INTERNET_ERROR = "interaction_details_internet_error"

@HiltViewModel
class InteractionDetailsViewModel @Inject constructor(
    val getInteractionDetailsUseCase: GetInteractionDetailsUseCase,
) : BaseViewModel() {

    /**
     * Starts from a default-constructed state until the first result is collected; only this class
     * writes to it, while callers observe the read-only detailsUiState below.
     */
    private val _detailsUiState: MutableStateFlow<InteractionDetailsScreenUiState> = MutableStateFlow(InteractionDetailsScreenUiState())
    val detailsUiState: StateFlow<InteractionDetailsScreenUiState> = _detailsUiState

    /**
     * Set by saveSelectedInteraction; reading it in getInteractionDetails before that call throws
     * UninitializedPropertyAccessException, so the save must come first.
     */
    private lateinit var interaction: Interaction

    /**
     * The token and the stored interaction go to the use case. collectLatest cancels handling of
     * an earlier value if a newer one arrives, and each value is mapped and then emitted as a new
     * state holding only that result's sections.
     */
    fun getInteractionDetails(accessToken: String) {
        viewModelScope.launch {
            getInteractionDetailsUseCase(
                accessToken,
                interaction,
            ).collectLatest {
                val state = handleInteractionDetailsList(it)
                _detailsUiState.emit(InteractionDetailsScreenUiState(state))
            }
        }
    }

    /**
     * Replaces any earlier selection; it affects the next getInteractionDetails call, not one
     * already running, because the use case was handed the previous object.
     */
    fun saveSelectedInteraction(interaction: Interaction) {
        this.interaction = interaction
    }

    /**
     * Builds a new list for each result, so no sections from an earlier state carry over; each of
     * the four result kinds adds only its own sections.
     */
    private fun handleInteractionDetailsList(result: InteractionDetailsResult): List<Section> {
        val listOfViews = mutableListOf<Section>()
        when (result) {
            is InteractionDetailsResult.InteractionDetailsSuccess -> {
                // This local shadows the saved field, so the severity and reference views use the
                // interaction returned in the result, not the one passed in.
                val interaction = result.interactionDetailsResultParams.interaction
                val articles = result.interactionDetailsResultParams.articles
                val references = result.interactionDetailsResultParams.references
                val generalSection = Section(
                    id = INTERACTION_DETAILS_GENERAL,
                    list = mutableListOf(
                        InteractionTitleNextView(
                            result.interactionDetailsResultParams.interaction.toInteractionView()
                        ),
                        InteractionsSourceNextView(
                            result.interactionDetailsResultParams.interaction.toInteractionSourceView()
                        ),
                    ),
                )
                val severitySection = Section(
                    id = INTERACTION_DETAILS_SEVERITY,
                    list = mutableListOf(
                        InteractionSeverityNoteNextView(interaction.toSeverityLevelNoteView()),
                        InteractionQualityNextView(interaction.toQualityLevelView()),
                    ),
                )
                // Each article gets its zero-based position as a string, so the third article is
                // built with "2"; an empty articles list still yields this section, only with no
                // rows.
                val detailsSection = Section(
                    id = INTERACTION_DETAILS_DETAILS,
                    list = articles.mapIndexed { index, article ->
                        InteractionArticleNextView(article.toArticleView(index.toString()))
                    }.toMutableList<Any>(),
                    title = R.string.ic_interaction_details_section_title.toUiText(),
                )
                val referencesSection = Section(
                    id = INTERACTION_DETAILS_REFERENCES,
                    list = references.map {
                        // Every reference row is paired with the same interaction view, which is
                        // rebuilt for each reference.
                        InteractionReferenceNextView(it.toReferenceView(), interaction.toInteractionView())
                    }.toMutableList<Any>(),
                    title = R.string.ic_interaction_references_section_title.toUiText(),
                )

                // Fixed order on success: general, severity, details and references, with the
                // feedback and powered-by sections appended after them.
                listOfViews.addAll(
                    listOf(
                        generalSection,
                        severitySection,
                        detailsSection,
                        referencesSection,
                    ),
                )
                val interactionsFeedbackSection = Section(
                    id = INTERACTION_DETAILS_INTERACTIONS_FEEDBACK,
                    list = mutableListOf(InteractionsFeedbackNextView()),
                )
                listOfViews.add(interactionsFeedbackSection)

                // Its id is a literal rather than one of the constants above, so keep it distinct
                // from them.
                listOfViews.add(
                    Section(
                        id = "powered_by_medbase",
                        list = mutableListOf(
                            PoweredByMedBaseNextView(false)
                        ),
                    )
                )
            }
            is InteractionDetailsResult.InternetError -> {
                listOfViews.add(
                    Section(
                        id = INTERACTION_DETAILS_INTERNET_ERROR,
                        list = mutableListOf(
                            InteractionsErrorNextView(
                                title = UiText.ResourceText(R.string.ic_error_no_internet_title),
                                description = UiText.ResourceText(R.string.ic_error_no_internet_description),
                                buttonText = UiText.ResourceText(R.string.ic_action_try_again),
                            ),
                        ),
                    ),
                )
                // Logged after the error section is added; the loading branch logs nothing, and
                // both error branches use the same try-again button text.
                CrashAnalytics.logException(result.throwable)
            }
            is InteractionDetailsResult.LoadingInteractionDetails -> {
                listOfViews.add(
                    Section(
                        id = INTERACTION_DETAILS_LOADING,
                        list = mutableListOf(
                            LoadingInteractionsNextView(),
                        ),
                    ),
                )
            }
            is InteractionDetailsResult.GeneralError -> {
                listOfViews.add(
                    Section(
                        id = INTERACTION_DETAILS_GENERAL_ERROR,
                        list = mutableListOf(
                            InteractionsErrorNextView(
                                title = UiText.ResourceText(R.string.ic_error_general_title),
                                description = UiText.ResourceText(R.string.ic_error_general_description),
                                buttonText = UiText.ResourceText(R.string.ic_action_try_again),
                            ),
                        ),
                    ),
                )
                CrashAnalytics.logException(result.throwable)
            }
        }
        // Never empty, because every branch adds at least one section.
        return listOfViews
    }
}
