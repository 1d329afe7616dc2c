/*
 * Turns the stream of parallels-loading results for one drug into UI sections and publishes them
 * as screen state. fetchParallelsInfo collects the use case's flow on the IO dispatcher and passes
 * each result through handleParallelsInfoResult. A success becomes ATC and parallels sections,
 * built from PerCountryParallelsInfo and createNextViewsFromList. Loading becomes a loader
 * section, and each error becomes one section from createNoInternetSection. Successes and most
 * errors also send an analytics event. Every result replaces the whole state rather than adding to
 * it.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendDrugDetailDataLoading
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.newDrugDetails.views.AtcParallelsNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.newDrugDetails.views.ParallelsCountNextView
import com.fenritra.drugs.newDrugDetails.views.ParallelsInfoClickableNextView
import com.fenritra.drugs.newDrugDetails.views.ParallelsInfoUnClickableNextView
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.viewModels.BaseAndroidViewModel
import com.fenritra.drugs.views.nextViews.NoInternetErrorNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import sections.RoundedCornersItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ParallelsViewModel @Inject constructor(
    application: Application,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getRemoteParallelsUseCase: GetRemoteParallelsUseCase,
    private val perCountryParallelsInfo: PerCountryParallelsInfo,
    private val analyticsUtil: AnalyticsUtil,
) : BaseAndroidViewModel(application) {

    /**
     * Backing state that only this class writes. It holds a default ParallelsUiState() until the
     * first result is collected.
     */
    private val _parallelsUiState = MutableStateFlow(ParallelsUiState())

    /**
     * Read-only view of the same state for the UI to observe.
     */
    val parallelsUiState: StateFlow<ParallelsUiState> = _parallelsUiState

    /**
     * Maps each ViewInfo to the row view for its concrete type and keeps input order. An item
     * matching none of the four types adds nothing, so the output can be shorter than the input.
     */
    private fun createNextViewsFromList(list: List<ViewInfo>): List<RoundedCornersItem> {
        val nextViews = mutableListOf<RoundedCornersItem>()
        list.forEach { info ->
            when (info) {
                is AtcViewInfoImpl -> nextViews.add(AtcParallelsNextView(atcViewInfoImpl = info))

                is BasicCountParallelsInfoImpl -> nextViews.add(ParallelsCountNextView(viewInfo = info))

                is BasicClickableParallelsInfoImpl -> nextViews.add(ParallelsInfoClickableNextView(viewInfo = info))

                is BasicUnClickableParallelsInfoImpl -> nextViews.add(ParallelsInfoUnClickableNextView(viewInfo = info))
            }
        }
        return nextViews
    }

    /**
     * Builds a section holding a single error view. The defaults give the free-user no-internet
     * look, so callers pass only what differs. For example, the drug-not-found case swaps in the
     * pro image and green button. Every error branch uses it, not only the connectivity ones.
     */
    private fun createNoInternetSection(
        sectionID: String,
        title: Int = R.string.database_connection_no_internet_error_title,
        description: Int,
        buttonText: Int = R.string.database_connection_no_internet_error_button,
        image: Int = R.drawable.no_internet_error_free,
        buttonColor: Int = R.color.healthy_blue,
    ): Section = Section(
        id = sectionID,
        mutableListOf(
            NoInternetErrorNextView(
                UiText.ResourceText(title),
                UiText.ResourceText(description),
                UiText.ResourceText(buttonText),
                image,
                buttonColor,
            ),
        ),
    )

    /**
     * Always returns exactly two sections, ATC first and then parallels, even when a list is
     * empty. The per-country implementation decides what each list contains.
     */
    private fun createSectionsForParallels(
        parallelsView: ParallelsView,
    ): List<Section> {
        val sections = mutableListOf<Section>()
        sections.add(
            Section(
                id = "atcs_section",
                list = createNextViewsFromList(
                    list = perCountryParallelsInfo.getAtcs(parallelsView),
                ).toMutableList(),
                title = R.string.fragment_atc.toUiText(),
            ),
        )

        sections.add(
            Section(
                id = "parallels_section",
                list = createNextViewsFromList(
                    list = perCountryParallelsInfo.getParallels(parallelsView),
                ).toMutableList(),
                title = R.string.parallels_section_title.toUiText(),
            ),
        )
        return sections
    }

    /**
     * Maps one result to the full list of sections to show. API and local database successes build
     * identical sections and differ only in their analytics origin. Loading and drug-not-found
     * send no analytics.
     */
    private fun handleParallelsInfoResult(result: RemoteParallelsResult): List<Section> {
        val sections = mutableListOf<Section>()
        when (result) {
            is RemoteParallelsResult.ApiResult -> {
                // Origin "API" marks data fetched from the network rather than from the local
                // database.
                sendParallelsAnalytics(
                    origin = "API",
                    status = "Success",
                )
                sections.addAll(
                    createSectionsForParallels(
                        parallelsView = result.parallelsView,
                    ),
                )
            }

            is RemoteParallelsResult.LocalResult -> {
                sendParallelsAnalytics(
                    origin = "database",
                    status = "Success",
                )
                sections.addAll(
                    createSectionsForParallels(
                        parallelsView = result.parallelsView,
                    ),
                )
            }

            is RemoteParallelsResult.Loading -> {
                // Loading shows only a text loader and replaces any sections shown before.
                sections.add(
                    Section(
                        id = "loading_section",
                        mutableListOf(
                            LoadingWithTextNextView(
                                UiText.ResourceText(R.string.drug_details_loading_title),
                            ),
                        ),
                    ),
                )
            }

            is RemoteParallelsResult.LocalDrugNotFoundError -> {
                // The only branch with the pro image and green button. It logs no exception and
                // sends no analytics.
                sections.add(
                    createNoInternetSection(
                        sectionID = "local_drug_not_found_section",
                        description = R.string.database_connection_no_internet_error_pro_user_body,
                        image = R.drawable.no_internet_error_pro,
                        buttonColor = R.color.pro_green,
                    ),
                )
            }

            is RemoteParallelsResult.Error -> {
                // Each error variant logs its throwable to crash analytics first. It then reports
                // the status and adds one error section.
                when (val error = result.error) {
                    is DrugDetailsError.GeneralNetworkError -> {
                        CrashAnalytics.logException(error.throwable)
                        // Every error branch reports origin "database". Only the status string
                        // tells the error kinds apart.
                        sendParallelsAnalytics(
                            origin = "database",
                            status = "Error other",
                        )
                        // General errors override the title, description and button with API-error
                        // strings but keep the default image and color.
                        sections.add(
                            createNoInternetSection(
                                sectionID = "general_error_section",
                                title = R.string.drug_details_api_error_title,
                                description = R.string.drug_details_api_error_description,
                                buttonText = R.string.drug_details_api_error_button,
                            ),
                        )
                    }

                    is DrugDetailsError.NoNetworkError -> {
                        CrashAnalytics.logException(error.throwable)
                        sendParallelsAnalytics(
                            origin = "database",
                            status = "Error connection",
                        )
                        // Same UI as the timeout case. The two differ only in section id and
                        // analytics status.
                        sections.add(
                            createNoInternetSection(
                                sectionID = "no_internet_section",
                                description = R.string.database_connection_no_internet_error_free_user_body,
                            ),
                        )
                    }

                    is DrugDetailsError.TimeoutError -> {
                        CrashAnalytics.logException(error.throwable)
                        sendParallelsAnalytics(
                            origin = "database",
                            status = "API timeout",
                        )
                        // Uses the same free-user description as the no-network case, so the
                        // screen looks identical.
                        sections.add(
                            createNoInternetSection(
                                sectionID = "timeout_section",
                                description = R.string.database_connection_no_internet_error_free_user_body,
                            ),
                        )
                    }
                }
            }
        }
        return sections
    }

    /**
     * Tags every event with endpoint "parallels" so these loads can be told apart from other
     * drug-detail data loads.
     */
    private fun sendParallelsAnalytics(
        origin: String,
        status: String,
    ) {
        analyticsUtil.sendDrugDetailDataLoading(
            origin = origin,
            status = status,
            endpoint = "parallels",
        )
    }

    /**
     * Launches in viewModelScope, so collection ends when the ViewModel is cleared.
     * canUseLocalDatabase is read once per call, when the flow is requested, not for each emitted
     * result.
     */
    fun fetchParallelsInfo(drugUuid: String) {
        viewModelScope.launch(ioDispatcher) {
            getRemoteParallelsUseCase
                .invoke(
                    drugUuid = drugUuid,
                    canUseLocalDatabase = FreemiumUtil.canAccessOfflineMode(getApplication()),
                )
                .collectLatest { result ->
                    val parallelsUiState = ParallelsUiState(
                        sections = handleParallelsInfoResult(
                            result = result,
                        ),
                    )
                    // Rebuilds the state from scratch for each result. StateFlow ignores a value
                    // equal to the current one, so an identical result causes no UI update.
                    _parallelsUiState.emit(parallelsUiState)
                }
        }
    }
}
