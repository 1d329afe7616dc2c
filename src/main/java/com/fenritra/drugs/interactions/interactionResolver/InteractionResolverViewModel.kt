/*
 * Builds the sections shown on the interaction resolver screen and exposes them as UI state.
 * getInteractionsResolverData reads the selected interaction and collects its detail results. Each
 * result is mapped by handleInteractionsResolverList into a list of sections and pushed into
 * _uiState. uiState wraps that list in InteractionsResolverUiState while the UI is subscribed.
 * removeDrug runs the removal on the injected IO dispatcher. The save and clear methods both pass
 * a value to the same selected-item use case, an item or null.
 */
package com.fenritra.drugs.interactions.interactionResolver

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.interactionDetails.ArticleSection
import com.fenritra.drugs.interactions.interactionDetails.toArticleView
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.interactions.interactionsTab.toInteractionView
import com.fenritra.drugs.interactions.interactionsTab.toReplaceInteraction
import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.InteractionDetailsResult
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionArticleNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.ReplaceInteractionNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import sections.Section2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
class InteractionResolverViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getSelectedInteractionUseCase: GetSelectedInteractionUseCase,
    private val getSelectedInteractionItemUseCase: GetSelectedInteractionItemUseCase,
    private val removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
    private val getInteractionDetailsUseCase: GetInteractionDetailsUseCase,
) : BaseViewModel() {

    /**
     * Null means no detail result has been mapped yet, and each mapped result replaces the whole
     * list rather than adding to it.
     */
    val _uiState: MutableStateFlow<List<Section2>?> = MutableStateFlow(null)
    /**
     * Every list, null included, is wrapped in a fresh state object. stateIn shares the flow in
     * viewModelScope under the whileUiSubscribed policy and starts from a state whose sections are
     * null.
     */
    val uiState: StateFlow<InteractionsResolverUiState> =
        _uiState
            .transform { sections -> emit(InteractionsResolverUiState(sections)) }
            .stateIn(
                scope = viewModelScope,
                started = whileUiSubscribed,
                initialValue = InteractionsResolverUiState(),
            )

    /**
     * Maps one detail result to sections. A success gives two or three sections, while loading and
     * each error case give exactly one.
     */
    private fun handleInteractionsResolverList(
        interactionDetailsResult: InteractionDetailsResult
    ): List<Section2> {
        val sections = mutableListOf<Section2>()
        return when (interactionDetailsResult) {
            is InteractionDetailsResult.InteractionDetailsSuccess -> {
                // The interaction's own section is always added first, so it heads the success
                // list.
                val interaction: Interaction = interactionDetailsResult.interactionDetailsResultParams.interaction
                val articles = interactionDetailsResult.interactionDetailsResultParams.articles
                sections.add(
                    Section(
                        "interaction_interaction",
                        mutableListOf(InteractionNextView(interaction.toInteractionView(), false, false)),
                        null,
                        null,
                        false,
                    )
                )
                // The second article, if present, is shown as the recommendation
                val recommendation: ArticleSection? = articles.getOrNull(1)
                // With fewer than two articles there is no recommendation, and the success list
                // has two sections instead of three.
                if (recommendation != null) {
                    sections.add(
                        Section(
                            "interaction_article",
                            mutableListOf(
                                InteractionArticleNextView(
                                    recommendation.toArticleView("interaction_article_recommendation")
                                )
                            ),
                        )
                    )
                }
                // Each replacement option of the interaction becomes one view in the resolve
                // section, in the order toReplaceInteraction returns them.
                val replaceItems = interaction.toReplaceInteraction().map { ReplaceInteractionNextView(it) }
                // Only disabled options are counted. For example, three options with one disabled
                // give a count of 1, so the explanation text is attached. With none disabled the
                // count is 0, the explanation stays null and the section has a title only.
                val disabledCount = replaceItems.count { it.isReplaceDisabledBoolean }
                val explanation = if (disabledCount > 0) R.string.resolver_options_explanation else null
                sections.add(
                    Section(
                        "interaction_resolve",
                        replaceItems.toMutableList<Any>(),
                        R.string.resolver_options_section_title.toUiText(),
                        explanation?.toUiText(),
                    )
                )
                sections
            }
            is InteractionDetailsResult.LoadingInteractionDetails -> {
                sections.add(
                    Section(
                        "interactions_loading",
                        mutableListOf(LoadingInteractionsNextView()),
                    )
                )
                sections
            }
            is InteractionDetailsResult.InternetError -> {
                // The throwable is logged before the error section is built. Both error cases use
                // the same view with a try-again action and differ only in their texts and section
                // key.
                CrashAnalytics.logException(interactionDetailsResult.throwable)
                sections.add(
                    Section(
                        "interactions_no_internet",
                        mutableListOf(
                            InteractionsErrorNextView(
                                UiText.ResourceText(R.string.ic_error_no_internet_title),
                                UiText.ResourceText(R.string.ic_error_no_internet_description),
                                UiText.ResourceText(R.string.ic_action_try_again),
                            )
                        ),
                    )
                )
                sections
            }
            is InteractionDetailsResult.GeneralError -> {
                CrashAnalytics.logException(interactionDetailsResult.throwable)
                sections.add(
                    Section(
                        "interactions_general_error",
                        mutableListOf(
                            InteractionsErrorNextView(
                                UiText.ResourceText(R.string.ic_error_general_title),
                                UiText.ResourceText(R.string.ic_error_general_description),
                                UiText.ResourceText(R.string.ic_action_try_again),
                            )
                        ),
                    )
                )
                sections
            }
        }
    }

    /**
     * Passing null to the same use case that saves an item is what clears the selection.
     */
    fun clearUserSelectedInteractionItem() {
        getSelectedInteractionItemUseCase.invoke(null)
    }

    /**
     * The selected interaction is read once per call, so a later change of selection only shows
     * after another call.
     */
    fun getInteractionsResolverData(accessToken: String) {
        viewModelScope.launch {
            val interaction = getSelectedInteractionUseCase.invoke()
            // collectLatest drops work on a result still being handled when a newer one arrives.
            // Loading, success and error results can therefore replace one another on screen as
            // the flow emits them.
            getInteractionDetailsUseCase.invoke(accessToken, interaction).collectLatest {
                _uiState.emit(handleInteractionsResolverList(it))
            }
        }
    }

    /**
     * The use case takes an array of ids, so the single id is wrapped in a one-element array.
     */
    fun removeDrug(idIx: String) {
        viewModelScope.launch(ioDispatcher) {
            removeDrugByIxIdUseCase.invoke(arrayOf(idIx))
        }
    }

    fun saveUserSelectedInteractionItem(interactionItem: InteractionItem) {
        getSelectedInteractionItemUseCase.invoke(interactionItem)
    }
}
