/*
 * Turns a drug's restrictions-of-use result for one category into an ordered list of display
 * sections and publishes it as UI state. fetchRestrictionsOfUseDetails collects the use case's
 * flow on the IO dispatcher. Each emitted result goes through handleRestrictionsOfUseResult, which
 * picks loading, error or content sections. Content items are mapped to row views by
 * createNextView. Every emission replaces the whole state, so sections from different results are
 * never merged, and hideFeedbackSection depends on the FEEDBACK_SECTION id to drop one section
 * afterwards.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.extensions.add
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo
import com.fenritra.drugs.newDrugDetails.views.ImpairmentInfoNextView
import com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionCautionFooterNextView
import com.fenritra.drugs.newDrugDetails.views.SmpcInfoClickableNextView
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.viewModels.BaseAndroidViewModel
import com.fenritra.drugs.views.nextViews.FeedbackNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithTitleAndFooterNextView
import sections.RoundedCornersItem
import sections.Section2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The application goes to the base class and is read back through getApplication() when a fetch
 * starts.
 */
@HiltViewModel
class RestrictionsOfUseDetailsViewModel @Inject constructor(
    application: Application,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getRestrictionsOfUseDetailsUseCase: GetRestrictionsOfUseDetailsUseCase,
    private val perCountryRestrictionsOfUseInfo: PerCountryRestrictionsOfUseInfo,
) : BaseAndroidViewModel(application) {

    /**
     * Starts with sections = null, meaning no result has arrived yet; every write replaces the
     * whole state object instead of changing its list.
     */
    private val _restrictionsOfUseDetailsUiState: MutableStateFlow<RestrictionsOfUseUiState> = MutableStateFlow(
        RestrictionsOfUseUiState()
    )
    /**
     * Read-only view of the same flow for observers; only this class writes to it.
     */
    val restrictionsOfUseDetailsUiState: StateFlow<RestrictionsOfUseUiState> = _restrictionsOfUseDetailsUiState

    /**
     * Each call starts a new collector in viewModelScope, so collection stops when the ViewModel
     * is cleared. The categoryId is passed on to perCountryRestrictionsOfUseInfo for the
     * impairment and SmPC link sections.
     */
    fun fetchRestrictionsOfUseDetails(drugUuid: String, categoryId: String) {
        viewModelScope.launch(ioDispatcher) {
            // The FreemiumUtil flag is evaluated once per call, not once per emission.
            // collectLatest cancels a still-running block for an older response when a newer one
            // arrives.
            getRestrictionsOfUseDetailsUseCase(drugUuid, categoryId, FreemiumUtil.canFallbackToDb(getApplication())).collectLatest { response ->
                _restrictionsOfUseDetailsUiState.emit(
                    RestrictionsOfUseUiState(
                        sections = handleRestrictionsOfUseResult(categoryId, response)
                    )
                )
            }
        }
    }

    /**
     * Maps one ViewInfo to its row view by concrete type, and the first matching is-check wins.
     * Any other ViewInfo gives null, which callers treat as having no view.
     */
    private fun createNextView(info: ViewInfo): RoundedCornersItem? {
        return when (info) {
            is SmpcLinkInfoImpl -> SmpcInfoClickableNextView(info)
            is ImpairmentInfoImpl -> ImpairmentInfoNextView(info)
            is ImpairmentSectionHeaderInfoImpl -> HeadlineNextView(info.title)
            is ImpairmentSectionFooterInfoImpl -> FooterNextView(info.title)
            is FeedbackInfoImpl -> FeedbackNextView(
                info.id,
                info.questionFeedbackText,
                info.thanksFeedbackText,
                info.giveFeedbackText
            )
            is CautionInfoImpl -> RestrictionCautionFooterNextView(info)
            else -> null
        }
    }

    /**
     * Keeps input order and drops each info that createNextView cannot map, so an empty or fully
     * unmapped list gives an empty list, never null.
     */
    private fun createNextViewsFromList(list: List<ViewInfo>): List<RoundedCornersItem> {
        val nextViews = ArrayList<RoundedCornersItem>()
        list.forEach {
            // The safe call skips null results, so the add extension is reached only for mapped
            // views.
            createNextView(it)?.add(nextViews)
        }
        return nextViews
    }

    /**
     * Each branch fills a fresh list and returns it. Both when expressions produce values and have
     * no else branch, so a new result or error subtype will not compile until it is handled here.
     */
    private fun handleRestrictionsOfUseResult(
        categoryId: String,
        response: RestrictionsOfUseDetailsResult
    ): List<Section2> {
        val sections = mutableListOf<Section2>()
        return when (response) {
            is RestrictionsOfUseDetailsResult.Loading -> {
                // Loading yields a single section holding only a LoadingInteractionsNextView.
                sections.add(
                    Section(
                        LOADING_SECTION,
                        mutableListOf(LoadingInteractionsNextView())
                    )
                )
                sections
            }

            is RestrictionsOfUseDetailsResult.LocalDrugNotFoundError -> {
                // A missing local drug gets an error view with two texts and no action text,
                // unlike the network errors below.
                sections.add(
                    Section(
                        LOCAL_DRUG_NOT_FOUND_SECTION,
                        mutableListOf(
                            NoButtonErrorNextView(
                                UiText.ResourceText(R.string.drug_details_uuid_mismatch_title),
                                UiText.ResourceText(R.string.drug_details_uuid_mismatch_description)
                            )
                        )
                    )
                )
                sections
            }

            is RestrictionsOfUseDetailsResult.Error -> {
                when (val error = response.error) {
                    is DrugDetailsError.GeneralNetworkError -> {
                        CrashAnalytics.logException(error.throwable)
                        // Each network error is logged with its throwable before its section is
                        // built. Only this error uses GENERAL_ERROR_SECTION and the api_error
                        // strings.
                        sections.add(
                            Section(
                                GENERAL_ERROR_SECTION,
                                mutableListOf(
                                    InteractionsErrorNextView(
                                        UiText.ResourceText(R.string.drug_details_api_error_title),
                                        UiText.ResourceText(R.string.drug_details_api_error_description),
                                        UiText.ResourceText(R.string.drug_details_api_error_button)
                                    )
                                )
                            )
                        )
                        sections
                    }

                    is DrugDetailsError.NoNetworkError -> {
                        CrashAnalytics.logException(error.throwable)
                        // No network and timeout produce identical sections, with the same id and
                        // the same no_internet texts, so the screen cannot tell them apart; only
                        // the logged throwable differs.
                        sections.add(
                            Section(
                                NO_INTERNET_SECTION,
                                mutableListOf(
                                    InteractionsErrorNextView(
                                        UiText.ResourceText(R.string.drug_details_no_internet_title),
                                        UiText.ResourceText(R.string.drug_details_no_internet_description),
                                        UiText.ResourceText(R.string.drug_details_no_internet_action)
                                    )
                                )
                            )
                        )
                        sections
                    }

                    is DrugDetailsError.TimeoutError -> {
                        CrashAnalytics.logException(error.throwable)
                        sections.add(
                            Section(
                                NO_INTERNET_SECTION,
                                mutableListOf(
                                    InteractionsErrorNextView(
                                        UiText.ResourceText(R.string.drug_details_no_internet_title),
                                        UiText.ResourceText(R.string.drug_details_no_internet_description),
                                        UiText.ResourceText(R.string.drug_details_no_internet_action)
                                    )
                                )
                            )
                        )
                        sections
                    }
                }
            }

            is RestrictionsOfUseDetailsResult.LocalResult -> {
                // Impairment sections come first, one per entry, with ids built from the index:
                // the first is impairment_section_0 and the third is impairment_section_2. A
                // header that is absent or that createNextView cannot map falls back to a default
                // SpaceNextView, while a missing or unmapped footer stays null.
                perCountryRestrictionsOfUseInfo.getImpairmentSection(
                    categoryId,
                    response.smpcExtractionsModel
                ).forEachIndexed { index: Int, section: ImpairmentSection ->
                    sections.add(
                        SectionWithTitleAndFooterNextView(
                            "$IMPAIRMENT_SECTION$index",
                            createNextViewsFromList(section.list).toMutableList(),
                            section.header?.let { createNextView(it) } ?: SpaceNextView(),
                            section.footer?.let { createNextView(it) }
                        )
                    )
                }
                // The SmPC link section follows; an empty source list still adds this section,
                // just with no items.
                sections.add(
                    Section(
                        SMPC_LINK_SECTION,
                        createNextViewsFromList(
                            perCountryRestrictionsOfUseInfo.getSmpcLinkSection(
                                categoryId,
                                response.smpcExtractionsModel
                            )
                        ).toMutableList()
                    )
                )
                // For local results the caution rows get a section with a SpaceNextView(32) header
                // and no footer. This is the only point where the LocalResult and ApiResult
                // branches differ.
                sections.add(
                    SectionWithTitleAndFooterNextView(
                        CAUTION_SECTION,
                        createNextViewsFromList(perCountryRestrictionsOfUseInfo.getCautionSection(response.smpcExtractionsModel)).toMutableList(),
                        SpaceNextView(32),
                        null
                    )
                )
                // In content results feedback comes last, under FEEDBACK_SECTION, which
                // hideFeedbackSection filters by.
                sections.add(
                    SectionWithTitleAndFooterNextView(
                        FEEDBACK_SECTION,
                        createNextViewsFromList(perCountryRestrictionsOfUseInfo.getFeedbackSection(response.smpcExtractionsModel)).toMutableList(),
                        null,
                        null
                    )
                )
                sections
            }

            is RestrictionsOfUseDetailsResult.ApiResult -> {
                perCountryRestrictionsOfUseInfo.getImpairmentSection(
                    categoryId,
                    response.smpcExtractionsModel
                ).forEachIndexed { index: Int, section: ImpairmentSection ->
                    sections.add(
                        SectionWithTitleAndFooterNextView(
                            "$IMPAIRMENT_SECTION$index",
                            createNextViewsFromList(section.list).toMutableList(),
                            section.header?.let { createNextView(it) } ?: SpaceNextView(),
                            section.footer?.let { createNextView(it) }
                        )
                    )
                }
                sections.add(
                    Section(
                        SMPC_LINK_SECTION,
                        createNextViewsFromList(
                            perCountryRestrictionsOfUseInfo.getSmpcLinkSection(
                                categoryId,
                                response.smpcExtractionsModel
                            )
                        ).toMutableList()
                    )
                )
                // A plain Section here, so API results show the caution rows without the 32 spacer
                // header used for local results.
                sections.add(
                    Section(
                        CAUTION_SECTION,
                        createNextViewsFromList(perCountryRestrictionsOfUseInfo.getCautionSection(response.smpcExtractionsModel)).toMutableList()
                    )
                )
                sections.add(
                    SectionWithTitleAndFooterNextView(
                        FEEDBACK_SECTION,
                        createNextViewsFromList(perCountryRestrictionsOfUseInfo.getFeedbackSection(response.smpcExtractionsModel)).toMutableList(),
                        null,
                        null
                    )
                )
                sections
            }
        }
    }

    /**
     * Removes only the feedback section and keeps the others in order; if sections is still null
     * it stays null. The removal lasts only until the next content result, which rebuilds the list
     * with feedback included.
     */
    fun hideFeedbackSection() {
        // Assigns value directly, so a caller needs no coroutine.
        _restrictionsOfUseDetailsUiState.value = RestrictionsOfUseUiState(
            sections = restrictionsOfUseDetailsUiState.value.sections
                ?.filterNot { it.id == FEEDBACK_SECTION }
                ?.toList()
        )
    }
}
