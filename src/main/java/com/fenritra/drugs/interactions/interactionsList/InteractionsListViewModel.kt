/*
 * Loads interactions for a registration id, by drug or by substance depending on isDrug, and turns
 * them into list sections. getInteractionsSectionData pushes each use-case result into one state
 * flow. uiState combines that flow with the applied filter and the search query, so a change to
 * any of the three rebuilds the sections. On success, entries are filtered by type, then by search
 * text, and grouped by severity under a chip row. Every other result maps to an error, not-found,
 * no-interactions or loading section. registrationId, isDrug and the names must be set before
 * getInteractionsSectionData is called.
 */
package com.fenritra.drugs.interactions.interactionsList

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendICListNoResults
import com.fenritra.drugs.app.analytics.sendICListSearchEvent
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevelType
import com.fenritra.drugs.interactions.interactionsTab.toInteractionListView
import com.fenritra.drugs.interactions.useCases.GetInteractionsByDrugUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionsBySubstanceUseCase
import com.fenritra.drugs.interactions.useCases.InteractionResultParams
import com.fenritra.drugs.interactions.useCases.InteractionsListResult
import com.fenritra.drugs.interactions.util.getWhileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionListNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesDrugNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.NoInteractionsNextView
import com.fenritra.drugs.interactions.views.NoResultsNextView
import com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView
import com.fenritra.drugs.newDrugDetails.views.ChipButtonData
import com.fenritra.drugs.newDrugDetails.views.ChipsNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

const val CHIPS_SELECTION_SECTION_ID = "chips_selection_section_id"
const val DRUG_NAME_VIEW_ID = "drug_name_view_id"
const val CHIPS_SELECTION_ID = "chips_selection_id"
const val NO_RESULTS_SECTION_ID = "no_results_section_id"
const val MAJOR_INTERACTION_SECTION_ID = "major_interaction_section_id"
const val POTENTIAL_INTERACTION_SECTION_ID = "potential_interaction_section_id"
const val MODERATE_INTERACTION_SECTION_ID = "moderate_interaction_section_id"
const val MINOR_INTERACTION_SECTION_ID = "minor_interaction_section_id"
const val HEADER_DRUG_NAME_SECTION_ID = "header_drug_name_section_id"
const val DRUG_NOT_FOUND_SECTION_ID = "drug_not_found_section_id"

@HiltViewModel
class InteractionsListViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val analyticsUtil: AnalyticsUtil,
    private val getInteractionsByDrugUseCase: GetInteractionsByDrugUseCase,
    private val getInteractionsBySubstanceUseCase: GetInteractionsBySubstanceUseCase,
) : BaseViewModel() {

    /**
     * Latest result from the use case. It stays null until the first emission, and a null result
     * falls through to the loading section in handleInteractionsListOther.
     */
    private val _interactionsSectionData = MutableStateFlow<InteractionsListResult?>(null)
    /**
     * A null or empty value means no type filter.
     */
    private val _appliedFilter = MutableStateFlow<String?>(null)
    /**
     * A null or empty value means no search.
     */
    private val _searchQuery = MutableStateFlow<String?>(null)

    /**
     * Must be set before getInteractionsSectionData runs, since that method reads it with !!
     * inside the launched coroutine and throws on null.
     */
    var registrationId: String? = null
    /**
     * True selects the drug use case and false selects the substance use case.
     */
    var isDrug: Boolean = false

    /**
     * Used only for the header of the no-interactions result; the success sections never show
     * these names.
     */
    var drugName: String? = null
    var substanceName: String? = null

    /**
     * StateFlow ignores a value equal to the current one, so applying the same filter again
     * triggers no rebuild.
     */
    fun applyFilter(filterType: String?) {
        _appliedFilter.value = filterType
    }

    fun applySearch(searchQuery: String?) {
        _searchQuery.value = searchQuery
    }

    /**
     * Each call starts another coroutine in viewModelScope that forwards every result the chosen
     * use-case flow emits. Earlier calls keep collecting while their flows run, so the latest
     * emission from any of them sets the state.
     */
    fun getInteractionsSectionData() {
        viewModelScope.launch {
            val result = when (isDrug) {
                false -> getInteractionsBySubstanceUseCase(registrationId!!)
                true -> getInteractionsByDrugUseCase(registrationId!!)
            }
            result.collectLatest { interactionsListResult ->
                _interactionsSectionData.emit(interactionsListResult)
            }
        }
    }

    /**
     * All three inputs are state flows, so combine has a value for each right away. Until the
     * first computation, the state holds null sections. The side effects inside the lambda repeat
     * on every recompute: the search analytics, the crash logging and the chip isChecked updates.
     */
    val uiState: StateFlow<InteractionsListUiState> =
        combine(_interactionsSectionData, _appliedFilter, _searchQuery) { interactionsListResult, selectedFilterType, searchQuery ->
            if (interactionsListResult is InteractionsListResult.InteractionsSuccess) {
                // The type filter runs before the search, so a query only searches within the
                // selected type. For example, filter X with query asp keeps only X-type entries
                // whose text contains asp.
                val fullInteractionsList = getSelectedFilterInteractions(interactionsListResult.interactions, selectedFilterType)
                val searchedResults = getSearchedInteractions(fullInteractionsList, searchQuery)

                // Chip types are matched case-insensitively. With no filter, no chip is selected
                // here.
                val selectedChip = if (!selectedFilterType.isNullOrEmpty()) {
                    // find returns the first chip with that type, so even with duplicate types at
                    // most one chip ends up checked by the identity test below.
                    interactionsListResult.filters?.find { it.type.equals(selectedFilterType, ignoreCase = true) }
                } else {
                    null
                }

                // Mark the chip of the applied filter as checked
                interactionsListResult.filters?.forEach { it.isChecked = it === selectedChip }

                // usingSearch decides what an empty outcome shows. A non-empty query gives the
                // no-results view. Otherwise, including when only a filter is set, the
                // no-interactions view appears.
                InteractionsListUiState(
                    handleInteractionsListSuccess(
                        searchedResults,
                        interactionsListResult.filters,
                        usingSearch = searchQuery.isNullOrEmpty().not()
                    )
                )
            } else {
                InteractionsListUiState(
                    handleInteractionsListOther(interactionsListResult)
                )
            }
        }.stateIn(
            scope = viewModelScope,
            started = getWhileUiSubscribed(),
            initialValue = InteractionsListUiState()
        )

    /**
     * Keeps an entry only when its second item's shownUnderTypes contains the filter, ignoring
     * case; a null shownUnderTypes never matches. A null or empty filter returns the list
     * unchanged, and a null list stays null. For example, filter abc keeps an entry with types
     * [ABC, xyz] and drops an entry with null types.
     */
    private fun getSelectedFilterInteractions(
        interactions: List<InteractionResultParams>?,
        selectedFilterType: String?
    ): List<InteractionResultParams>? {
        return if (selectedFilterType.isNullOrEmpty().not()) {
            interactions?.filter {
                it.interaction.interactionItem2.shownUnderTypes?.any { type ->
                    type.equals(selectedFilterType, ignoreCase = true)
                } == true
            }
        } else {
            interactions
        }
    }

    /**
     * With a non-empty query, this sends a search event on every call, so also on a filter change.
     * It keeps entries whose second item's name, medbase name or medbase route contains the query,
     * ignoring case. A null or empty query returns the list as it is.
     */
    private fun getSearchedInteractions(
        interactions: List<InteractionResultParams>?,
        searchQuery: String?
    ): List<InteractionResultParams>? {
        val searchedResults: List<InteractionResultParams>?

        if (searchQuery.isNullOrEmpty().not()) {
            searchQuery?.let { query ->
                analyticsUtil.sendICListSearchEvent(query)
            }
            searchedResults = interactions?.filter {
                it.interaction.interactionItem2.name.contains(searchQuery!!, ignoreCase = true) ||
                        it.interaction.interactionItem2.medbaseItem?.let { medbaseItem ->
                            medbaseItem.name?.contains(searchQuery, ignoreCase = true) == true ||
                                    medbaseItem.routeOfAdministration?.contains(searchQuery, ignoreCase = true) == true
                        } == true
            }
            // The no-results event needs a non-null, empty result and a query of at least four
            // characters, because ?: binds tighter than >. For example, a three-character query
            // with no match sends only the search event. A four-character query with no match
            // sends both events.
            if (searchedResults?.isEmpty() == true && searchQuery?.length ?: 0 > 3) {
                searchQuery?.let { query ->
                    analyticsUtil.sendICListNoResults(query)
                }
            }
        } else {
            searchedResults = interactions
        }
        return searchedResults
    }

    /**
     * Builds the success layout in a fixed order. The chip row comes first whenever filters is
     * non-null, even if it is empty. Then come either the severity sections or a single
     * placeholder. The attribution section is added only when at least one severity section
     * exists. For example, with filters present, an active search and no match, the result is the
     * chips plus the no-results view, with no attribution.
     */
    private fun handleInteractionsListSuccess(
        successResult: List<InteractionResultParams>?,
        filters: List<ChipButtonData>?,
        usingSearch: Boolean = false
    ): List<Section> {
        val sectionList: MutableList<Section> = ArrayList()
        filters?.let { filtersList ->
            sectionList.add(
                Section(
                    id = "chips_selection_section_id",
                    list = arrayListOf(
                        ChipsNextView(
                            id = "chips_selection_id",
                            chips = filtersList
                        )
                    ),
                )
            )
        }
        val interactionSectionList = createInteractionsSections(successResult)
        // Also empty when the input list is null or when no entry had one of the four severity
        // ids.
        if (interactionSectionList.isEmpty()) {
            if (usingSearch) {
                sectionList.add(
                    Section(
                        id = "no_results_section_id",
                        list = arrayListOf(
                            NoResultsNextView(
                                title = R.string.resolver_search_no_results.toUiText()!!
                            )
                        ),
                    )
                )
            } else {
                sectionList.add(
                    Section(
                        id = "interactions_no_interactions",
                        list = arrayListOf(NoInteractionsNextView())
                    )
                )
            }
        } else {
            sectionList.addAll(interactionSectionList)
        }
        // Attribution only accompanies actual results, never a placeholder.
        if (interactionSectionList.isNotEmpty()) {
            sectionList.add(
                Section(
                    id = "powered_by_medbase",
                    list = arrayListOf(PoweredByMedBaseNextView()),
                )
            )
        }
        return sectionList
    }

    /**
     * Maps every non-success result to a section list. Internet and general errors log their
     * throwable and show an error view with a try-again button, and any filter or search change
     * while in that state logs again. Not-found shows an error without a button. No-interactions
     * shows the drug header plus the placeholder. A null result, or any other result, shows
     * loading.
     */
    private fun handleInteractionsListOther(interactionsListResult: InteractionsListResult?): List<Section> {
        return when (interactionsListResult) {
            is InteractionsListResult.InternetError -> {
                CrashAnalytics.logException(interactionsListResult.throwable)
                val iconText = UiText.ResourceText(R.string.ic_error_no_internet_title)
                val descriptionText = UiText.ResourceText(R.string.ic_error_no_internet_description)
                val actionText = UiText.ResourceText(R.string.ic_action_try_again)
                listOf(
                    Section(
                        id = "interactions_no_internet",
                        list = arrayListOf(
                            InteractionsErrorNextView(
                                title = iconText,
                                description = descriptionText,
                                buttonText = actionText
                            )
                        ),
                    )
                )
            }
            is InteractionsListResult.GeneralError -> {
                CrashAnalytics.logException(interactionsListResult.throwable)
                getGeneralErrorSection()
            }
            is InteractionsListResult.NotFoundError -> getNotFoundErrorSection()
            is InteractionsListResult.NoInteractions -> {
                listOf(
                    createDrugNameSection(drugName, substanceName),
                    Section(
                        id = "interactions_no_interactions",
                        list = arrayListOf(NoInteractionsNextView())
                    )
                )
            }
            else -> {
                listOf(
                    Section(
                        id = "interactions_loading",
                        list = arrayListOf(
                            LoadingWithTextNextView(
                                title = R.string.resolver_search_loading_title.toUiText()!!
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Header with the drug name as title and the substance name as subtitle; either may be null.
     */
    private fun createDrugNameSection(drugName: String?, substanceName: String?): Section {
        return Section(
            id = "header_drug_name_section_id",
            list = arrayListOf(
                InteractionResolverAlternativesDrugNextView(
                    id = "drug_name_view_id",
                    title = drugName,
                    subtitle = substanceName
                )
            )
        )
    }

    /**
     * Sorts entries by lowercased medbase name, with nulls first and ties kept in input order,
     * then buckets them by severity id. Ids that match none of the four levels are dropped.
     * Non-empty buckets become titled sections in the order major, moderate, potential, minor. For
     * example, moderate b, major a and an unknown level c give a major section holding a, then a
     * moderate section holding b.
     */
    private fun createInteractionsSections(data: List<InteractionResultParams>?): List<Section> {
        val sections: MutableList<Section> = mutableListOf()
        val major: MutableList<Interaction> = mutableListOf()
        val moderate: MutableList<Interaction> = mutableListOf()
        val possible: MutableList<Interaction> = mutableListOf()
        val minor: MutableList<Interaction> = mutableListOf()

        data
            ?.sortedBy {
                it.interaction.interactionItem2.medbaseItem?.name?.lowercase()
            }
            ?.forEach {
                when (it.interaction.classification.severityLevel.id) {
                    SeverityLevelType.MAJOR.id -> major.add(it.interaction)
                    SeverityLevelType.MODERATE.id -> moderate.add(it.interaction)
                    SeverityLevelType.POTENTIAL.id -> possible.add(it.interaction)
                    SeverityLevelType.MINOR.id -> minor.add(it.interaction)
                }
            }
        if (major.isNotEmpty()) {
            val nextViews = major.map { InteractionListNextView(it.toInteractionListView()) }.toMutableList<Any>()
            sections.add(
                Section(
                    id = "major_interaction_section_id",
                    list = nextViews,
                    title = R.string.drug_info_ic_section_title_d.toUiText()
                )
            )
        }
        if (moderate.isNotEmpty()) {
            val nextViews = moderate.map { InteractionListNextView(it.toInteractionListView()) }.toMutableList<Any>()
            sections.add(
                Section(
                    id = "moderate_interaction_section_id",
                    list = nextViews,
                    title = R.string.drug_info_ic_section_title_c.toUiText()
                )
            )
        }
        if (possible.isNotEmpty()) {
            val nextViews = possible.map { InteractionListNextView(it.toInteractionListView()) }.toMutableList<Any>()
            sections.add(
                Section(
                    id = "potential_interaction_section_id",
                    list = nextViews,
                    title = R.string.drug_info_ic_section_title_b.toUiText()
                )
            )
        }
        if (minor.isNotEmpty()) {
            val nextViews = minor.map { InteractionListNextView(it.toInteractionListView()) }.toMutableList<Any>()
            sections.add(
                Section(
                    id = "minor_interaction_section_id",
                    list = nextViews,
                    title = R.string.drug_info_ic_section_title_a.toUiText()
                )
            )
        }

        return sections
    }

    /**
     * Shows the not-found message with no action button.
     */
    private fun getNotFoundErrorSection(): List<Section> {
        return listOf(
            Section(
                id = "drug_not_found_section_id",
                list = arrayListOf(
                    NoButtonErrorNextView(
                        title = UiText.ResourceText(R.string.ic_error_no_drug_description)
                    )
                )
            )
        )
    }

    /**
     * Uses the same view as the internet error, with general title and description texts.
     */
    private fun getGeneralErrorSection(): List<Section> {
        return listOf(
            Section(
                id = "interactions_general_error",
                list = arrayListOf(
                    InteractionsErrorNextView(
                        title = UiText.ResourceText(R.string.ic_error_general_title),
                        description = UiText.ResourceText(R.string.ic_error_general_description),
                        buttonText = UiText.ResourceText(R.string.ic_action_try_again)
                    )
                )
            )
        )
    }
}
