/*
 * Turns the drug replacement currently chosen in the interaction resolver into a confirmation
 * screen, and applies or records that replacement. The selected interaction, the interaction item
 * and the replacement drug are each read once, when the view model is built.
 * getInteractionsConfirmData builds the screen's sections in the background and puts them in
 * _uiState, which uiState exposes to the screen. confirmReplace swaps the stored drug for the new
 * one and clears every selection. getDataForAnalytics reports the before and after state from the
 * same three values, so it still works after confirmReplace.
 */
package com.fenritra.drugs.interactions.confirmReplacement

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.AnalyticsEventNames
import com.fenritra.drugs.extensions.add as addTo
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionResolverDrugs.toInteractionBase
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.interactions.interactionsTab.InteractionView
import com.fenritra.drugs.interactions.interactionsTab.toInteractionView
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.DoubleHeadlineNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionResolverConfirmNextView
import com.fenritra.drugs.interactions.views.InteractionsReplaceIconNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithTitleAndFooterNextView
import sections.Section2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
class InteractionConfirmViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getSelectedInteractionUseCase: GetSelectedInteractionUseCase,
    private val getSelectedInteractionItemUseCase: GetSelectedInteractionItemUseCase,
    private val getSelectedDrugUseCase: GetSelectedDrugUseCase,
    private val getSelectedSuggestionUseCase: GetSelectedSuggestionUseCase,
    private val getResolverSearchSavedResultsFlowUseCase: GetResolverSearchSavedResultsFlowUseCase,
    private val removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
    private val saveIxDrugUseCase: SaveIxDrugUseCase,
) : BaseViewModel() {

    /**
     * These three values are read once at construction and are never read again, so clearing the
     * selections in confirmReplace does not change them.
     */
    private val currentInteraction = getSelectedInteractionUseCase()
    private val currentInteractionsItem = getSelectedInteractionItemUseCase()
    private val selectedDrug = getSelectedDrugUseCase()

    private val _uiState = MutableStateFlow<List<Section2>?>(null)
    /**
     * Until getInteractionsConfirmData stores a result, subscribers get
     * InteractionsConfirmUiState(null), or the default state from initialValue before any
     * collection.
     */
    val uiState: StateFlow<InteractionsConfirmUiState> = _uiState.transform {
        emit(InteractionsConfirmUiState(it))
    }.stateIn(
        scope = viewModelScope,
        started = whileUiSubscribed,
        initialValue = InteractionsConfirmUiState(),
    )

    /**
     * Its only caller passes selectedDrug.interactions, so the empty check and the loop look at
     * the same list.
     */
    private fun getNewInteractionsList(interactions: List<Interaction>): List<Any> {
        val newInteractionList: MutableList<Any> = mutableListOf()

        if (interactions.isNotEmpty()) {
            // Each interaction of the replacement drug becomes one confirm row, built with false
            // as its second argument.
            for (interaction in selectedDrug.interactions) {
                newInteractionList.add(
                    InteractionResolverConfirmNextView(interaction.toInteractionView(), false),
                )
            }
        } else {
            // A drug with no interactions gets one placeholder row with id "NA" and fixed resource
            // text, so the section is never empty.
            newInteractionList.add(
                InteractionNextView(
                    InteractionView(
                        "NA",
                        UiText.ResourceText(R.string.resolver_confirm_no_interactions_headline),
                        UiText.ResourceText(R.string.resolver_confirm_no_interactions_explanation),
                        { null },
                    ),
                    false,
                ),
            )
        }

        return newInteractionList
    }

    /**
     * Returns three sections in fixed order: the current interaction under the old item's name, a
     * replace-icon row, and the new drug's interactions under the suggestion's name.
     */
    private fun handleInteractionsResolverList(
        currentInteraction: Interaction,
        currentInteractionsItem: InteractionItem,
        currentSuggestion: InteractionCommon,
    ): List<Section2> {
        val list = ArrayList<Section2>()

        SectionWithTitleAndFooterNextView(
            id = "old_interaction",
            list = mutableListOf<Any>(
                InteractionResolverConfirmNextView(
                    currentInteraction.toInteractionView(),
                    false,
                ),
            ),
            titleNextView = DoubleHeadlineNextView(
                title1 = UiText.ResourceText(R.string.resolver_confirm_section_1_title),
                title2 = (
                    UiText.Text(
                        currentInteractionsItem.name,
                    )
                    ),
            ),
            footerNextView = null,
        ).addTo(list)

        Section(
            "replace_interactions",
            mutableListOf<Any>(
                InteractionsReplaceIconNextView(),
            ),
            null,
            null,
            false,
        ).addTo(list)

        SectionWithTitleAndFooterNextView(
            id = "new_interactions",
            list = getNewInteractionsList(selectedDrug.interactions).toMutableList(),
            titleNextView = DoubleHeadlineNextView(
                title1 = UiText.ResourceText(R.string.resolver_confirm_section_2_title),
                title2 = (
                    UiText.Text(currentSuggestion.name)
                    ),
            ),
            footerNextView = when {
                // The footer appears only in the no-interactions case, matching the placeholder
                // row added by getNewInteractionsList.
                selectedDrug.interactions.isEmpty() ->
                    FooterNextView(UiText.ResourceText(R.string.resolver_confirm_no_interactions_footer))

                else -> null
            },
        ).addTo(list)

        return list
    }

    fun confirmReplace() {
        // The remove, save and clear calls run in three independent coroutines, so none waits for
        // another and their order of completion is not fixed.
        viewModelScope.launch {
            removeDrugByIxIdUseCase(arrayOf(currentInteractionsItem.ixId))
        }
        viewModelScope.launch {
            saveIxDrugUseCase(arrayOf(selectedDrug.toInteractionBase()))
        }
        viewModelScope.launch {
            getResolverSearchSavedResultsFlowUseCase.clear()
        }

        // These run right away, likely before the launched coroutines finish; the coroutines still
        // use the values captured at construction.
        getSelectedInteractionUseCase(null)
        getSelectedInteractionItemUseCase(null)
        getSelectedSuggestionUseCase(null)
        getSelectedDrugUseCase(null)
    }

    fun getDataForAnalytics(): AnalyticsData {
        return AnalyticsData(
            remainingInteractions = selectedDrug.interactions,
            interactionSeverityBefore = AnalyticsEventNames.Companion.InteractionSeverityValues.values().firstOrNull {
                // The severity id is matched against entry names with letter case ignored, so an
                // id that differs from an entry's name only in case still matches. If no entry
                // matches, the !! throws a NullPointerException.
                it.name.equals(currentInteraction.classification.severityLevel.id, ignoreCase = true)
            }!!,
            activeIngredientBefore = currentInteractionsItem.activeIngredient,
            drugBefore = currentInteractionsItem.name,
            activeIngredientAfter = selectedDrug.activeIngredient,
            drugAfter = selectedDrug.name,
        )
    }

    /**
     * Nothing fills the screen until this is called, and each call rebuilds and replaces the whole
     * section list.
     */
    fun getInteractionsConfirmData() {
        viewModelScope.launch(ioDispatcher) {
            val result = handleInteractionsResolverList(
                currentInteraction = currentInteraction,
                currentInteractionsItem = currentInteractionsItem,
                currentSuggestion = selectedDrug,
            )

            // MutableStateFlow.value can be set from the IO thread. A list equal to the current
            // one does not trigger a new emission.
            _uiState.value = result
        }
    }
}
