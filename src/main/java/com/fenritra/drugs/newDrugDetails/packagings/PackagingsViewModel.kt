/*
 * Turns a drug's packaging data, streamed by GetRemotePackagingsUseCase as a series of results,
 * into lists of UI sections for the screen. fetchPackagingsInfo starts collecting on the IO
 * dispatcher. Each result goes through handleParallelsInfoResult, which sends analytics, logs
 * errors and builds sections. These are either per-country packaging sections (via
 * PerCountryPackagingsInfo and createNextViewsFromList) or a single loading or error section. The
 * whole list is then published as a new PackagingsUiState, so the latest result fully replaces
 * what the screen showed before.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.app.analytics.sendDrugDetailDataLoading
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.CollapsibleViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NoInfoForDrugImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.newDrugDetails.views.CollapsibleNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.newDrugDetails.views.NoInfoForDrugNextView
import com.fenritra.drugs.newDrugDetails.views.PackagingsInfoUnClickableNextView
import com.fenritra.drugs.newDrugDetails.views.TwoColumnNextView
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.viewModels.BaseAndroidViewModel
import com.fenritra.drugs.views.nextViews.NoInternetErrorNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section

import sections.Section2
import sections.RoundedCornersItem

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt creates this view model. The application is needed both by the base class and for the
 * offline-access check in fetchPackagingsInfo.
 */
@HiltViewModel
class PackagingsViewModel @Inject constructor(
    application: Application,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getRemotePackagingsUseCase: GetRemotePackagingsUseCase,
    private val perCountryPackagingsInfo: PerCountryPackagingsInfo,
    private val analyticsUtil: AnalyticsUtil
) : BaseAndroidViewModel(application) {

    /**
     * Holds the only mutable copy of the screen state. It starts as a default PackagingsUiState
     * until the first result arrives, and every later emission overwrites it whole.
     */
    private val _packagingsUiState = MutableStateFlow(PackagingsUiState())
    val packagingsUiState: StateFlow<PackagingsUiState> = _packagingsUiState

    // View infos of unsupported types are skipped
    private fun createNextViewsFromList(listItems: List<ViewInfo>): List<RoundedCornersItem> {
        // The output keeps the input order, minus any skipped items.
        val nextViews = mutableListOf<RoundedCornersItem>()
        listItems.forEach {
            when (it) {
                is TwoColumnViewInfoImpl -> nextViews.add(TwoColumnNextView(it))
                is CollapsibleViewInfoImpl -> nextViews.add(CollapsibleNextView(it))
                is BasicUnClickablePackagingsViewInfoImpl -> nextViews.add(PackagingsInfoUnClickableNextView(it))
                is NoInfoForDrugImpl -> nextViews.add(NoInfoForDrugNextView(it))
            }
        }
        return nextViews
    }

    /**
     * Builds a one-item section holding an error card. The defaults give the free-user no-internet
     * look, and callers override only what differs. For example, the local-not-found case swaps
     * the image and button colour to the pro variants but keeps the default title and button text.
     */
    private fun createNoInternetSection(
        sectionId: String,
        title: Int = R.string.database_connection_no_internet_error_title,
        description: Int,
        buttonText: Int = R.string.database_connection_no_internet_error_button,
        image: Int = R.drawable.no_internet_error_free,
        buttonColor: Int = R.color.healthy_blue
    ): Section2 = Section(
        id = sectionId,
        mutableListOf(
            NoInternetErrorNextView(
                title = UiText.ResourceText(title),
                description = UiText.ResourceText(description),
                buttonText = UiText.ResourceText(buttonText),
                image = image,
                buttonColor = buttonColor
            )
        )
    )

    private fun createSectionsForParallels(
        packagingViews: List<PackagingsView>
    ): List<Section2> {
        val sections = mutableListOf<Section2>()
        // PerCountryPackagingsInfo decides how packagings are grouped and titled, and each group
        // becomes one section whose id comes from its position. For example, three groups give
        // packaging_section0, packaging_section1 and packaging_section2.
        perCountryPackagingsInfo.getPackagings(packagingViews).forEachIndexed { index, packagingSection ->
            sections.add(
                Section(
                    id = "packaging_section$index",
                    list = createNextViewsFromList(packagingSection.listInfos).toMutableList(),
                    title = packagingSection.title.toUiText(),
                    footer = packagingSection.footer.toUiText()
                )
            )
        }

        return sections
    }

    /**
     * Maps one use-case result to the full list of sections to show. Success yields one section
     * per packaging group, while loading and each handled error yield exactly one section.
     * Analytics and crash logging run here as side effects, once per collected result.
     */
    private fun handleParallelsInfoResult(remotePackagingsResult: RemotePackagingsResult): List<Section2> {
        val sections = mutableListOf<Section2>()

        when (remotePackagingsResult) {
            is RemotePackagingsResult.ApiResult -> {
                // API and local results build the same sections; only the analytics origin
                // differs.
                sendPackagingsAnalytics("API", "Success")
                sections.addAll(
                    createSectionsForParallels(remotePackagingsResult.packagingsViews)
                )
            }

            is RemotePackagingsResult.LocalResult -> {
                sendPackagingsAnalytics("database", "Success")
                sections.addAll(
                    createSectionsForParallels(remotePackagingsResult.packagingsViews)
                )
            }

            is RemotePackagingsResult.Loading -> {
                // Shown while data is pending, and replaced as soon as the next result is emitted.
                sections.add(
                    Section(
                        id = "loading_section",
                        mutableListOf(LoadingWithTextNextView(UiText.ResourceText(R.string.drug_details_loading_title)))
                    )
                )
            }

            is RemotePackagingsResult.LocalDrugNotFoundError -> {
                // Uses the pro-user message and styling, unlike the network error cases below.
                sections.add(
                    createNoInternetSection(
                        sectionId = "local_drug_not_found_section",
                        description = R.string.database_connection_no_internet_error_pro_user_body,
                        image = R.drawable.no_internet_error_pro,
                        buttonColor = R.color.pro_green
                    )
                )
            }

            is RemotePackagingsResult.Error -> {
                // Each handled error logs its throwable and reports its own analytics status
                // before adding its section. No-network and timeout share the free-user text but
                // use different section ids.
                when (val error = remotePackagingsResult.error) {
                    is DrugDetailsError.GeneralNetworkError -> {
                        CrashAnalytics.logException(error.throwable)
                        sendPackagingsAnalytics("API", "Error other")
                        sections.add(
                            createNoInternetSection(
                                sectionId = "general_error_section",
                                title = R.string.drug_details_api_error_title,
                                description = R.string.drug_details_api_error_description,
                                buttonText = R.string.drug_details_api_error_button
                            )
                        )
                    }

                    is DrugDetailsError.NoNetworkError -> {
                        CrashAnalytics.logException(error.throwable)
                        sendPackagingsAnalytics("API", "Error connection")
                        sections.add(
                            createNoInternetSection(
                                sectionId = "no_internet_section",
                                description = R.string.database_connection_no_internet_error_free_user_body
                            )
                        )
                    }

                    is DrugDetailsError.TimeoutError -> {
                        CrashAnalytics.logException(error.throwable)
                        sendPackagingsAnalytics("API", "API timeout")
                        sections.add(
                            createNoInternetSection(
                                sectionId = "timeout_section",
                                description = R.string.database_connection_no_internet_error_free_user_body
                            )
                        )
                    }
                }
            }
        }

        return sections
    }

    /**
     * Every event from this screen is tagged "packaging"; origin is API or database, and status is
     * the outcome.
     */
    private fun sendPackagingsAnalytics(origin: String, status: String) {
        analyticsUtil.sendDrugDetailDataLoading(origin, status, "packaging")
    }

    fun fetchPackagingsInfo(drugUuid: String) {
        // Each call starts a new collection tied to the view model's lifetime.
        viewModelScope.launch(ioDispatcher) {
            // Read once per call, before subscribing, and passed to the use case as the isFree
            // flag.
            val isFree = FreemiumUtil.canAccessOfflineMode(getApplication<Application>())

            // Because the only step is a single emit, each result, in order, replaces the state
            // with a PackagingsUiState holding just the freshly built sections.
            getRemotePackagingsUseCase.invoke(drugUuid, isFree).collectLatest { result ->
                _packagingsUiState.emit(PackagingsUiState(sections = handleParallelsInfoResult(result)))
            }
        }
    }
}
