/*
 * Loads one drug's record through a use case flow, keeps the last full result, and re-emits every
 * result on a shared flow. Two collectors turn that flow into section lists, one for the basic
 * info tab and one for the Smpc tab. Per-country helpers supply the view infos, createNextView
 * maps each one to a row view, and the section builders group the rows into titled sections with
 * fixed ids. A second state flow drives the add-to-interactions button: setAddToIcxInitialState
 * reads whether the drug is saved, and the two handleAddToIcx overloads save or remove it and then
 * publish the new button state. fetchBasicDrugInfo must run before fetchSmpc, because fetchSmpc
 * only fetches after the job that fetchBasicDrugInfo starts.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import android.app.Application
import android.content.SharedPreferences
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendDrugDetailDataLoading
import com.fenritra.drugs.app.analytics.sendIcAddItemEvent
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.extensions.add
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.interactionAlternatives.AlternativeType
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.newDrugDetails.useCases.GetBasicDrugInfoAndSmpcUseCase
import com.fenritra.drugs.newDrugDetails.useCases.RemoteBasicDrugInfoAndSmpcResult
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.BasicDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.BasicUnClickableDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.ButtonsNextView
import com.fenritra.drugs.newDrugDetails.views.CmrAdNextView
import com.fenritra.drugs.newDrugDetails.views.CollapsibleNextView
import com.fenritra.drugs.newDrugDetails.views.InteractionsCountNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.newDrugDetails.views.NoInfoForDrugNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionsTitleNextView
import com.fenritra.drugs.newDrugDetails.views.TherapeuticProtocolsNextView
import com.fenritra.drugs.newDrugDetails.views.WarningInfoNextView
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.IFreemiumUtil
import com.fenritra.drugs.viewModels.BaseAndroidViewModel
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.NoInternetErrorNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.ToolNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithTitleAndFooterNextView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sections.RoundedCornersItem
import sections.Section2
import com.fenritra.drugs.interactions.toInteractionBase
import com.fenritra.drugs.interactions.useCases.InteractionDrugRemoteResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Section ids and preference keys. The section builders and shouldShowTooltip below write these
 * same strings as literals, so a new value here does not reach them.
 */
const val CLINICAL_INFO_SECTION = "clinical_info_section"
const val CMR_AD_SECTION = "cmr_ad_section"
const val GENERAL_ERROR_SECTION = "general_error_section"
const val INTERACTIONS_SECTION = "interactions_section"
/**
 * Used whole as a section id; unlike RESTRICTIONS_OF_USE_SECTION, nothing is appended to it in
 * this file.
 */
const val INTERACTIONS_WITH_SECTION = "interactions_with_"
const val LOADING_SECTION = "loading_section"
const val LOCAL_DRUG_NOT_FOUND_SECTION = "local_drug_not_found_section"
const val NO_INTERNET_SECTION = "no_internet_section"
const val OTHER_INFO = "other_info"
const val PDF_LINK_SECTION = "pdf_link_section"
const val PHARMACOLOGIC_SECTION = "pharmacologic_section"
/**
 * Read by shouldShowTooltip with a default of 0. Nothing in this file writes it.
 */
const val PREFERENCES_USER_OPENED_DRUG_COUNT = "preferences_user_opened_drug_count"
/**
 * Read by shouldShowTooltip with a default of false. Nothing in this file writes it.
 */
const val PREFERENCES_USER_OPENED_INTERACTIONS_COUNT = "preferences_user_opened_interactions_count"
const val PRESCRIBING_INFO = "prescribing_info"
const val QUICK_LINKS_SECTION = "quick_links_section"
/**
 * Prefix only: createRestrictionOfUseSection appends the zero-based index, giving ids such as
 * restrictions_of_use_section_0 and restrictions_of_use_section_1.
 */
const val RESTRICTIONS_OF_USE_SECTION = "restrictions_of_use_section_"
const val TIMEOUT_SECTION = "timeout_section"
const val TOOLS_SECTION = "tools_section"
const val UPDATED_SMPC_SECTION = "updated_smpc_section"

/**
 * Holds the state of one drug at a time. Fetching a different uuid drops the cached view, but the
 * collector jobs and the add-to-interactions state stay in place.
 */
@HiltViewModel
class BasicDrugInfoAndSmpcViewModel @Inject constructor(
    application: Application,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getBasicDrugInfoAndSmpcUseCase: GetBasicDrugInfoAndSmpcUseCase,
    internal val icxSaveIxDrugUseCase: SaveIxDrugUseCase,
    internal val removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
    internal val getInteractionDrugFromRemoteByIxIdUseCase: GetInteractionDrugFromRemoteByIxIdUseCase,
    private val isInteractionDrugSavedUseCase: IsInteractionDrugSavedUseCase,
    private val perCountryBasicDrugInfo: PerCountryBasicDrugInfo,
    private val freemiumUtil: IFreemiumUtil,
    private val analyticsUtil: AnalyticsUtil,
    private val perCountrySmpcInfo: PerCountrySmpcInfo,
    private val preferences: SharedPreferences,
) : BaseAndroidViewModel(application) {

    /**
     * Last ApiResult or LocalResult view for drugUuid. It is cleared when a new uuid is fetched,
     * replayed by a fetch of the same uuid, and reused by updateLocalState.
     */
    private var basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView? = null

    /**
     * Uuid of the latest fetch. It is compared on each fetch to decide whether the cached view
     * still applies.
     */
    private var drugUuid: String? = null

    /**
     * Job of the fetch that fetchBasicDrugInfo started; fetchSmpc joins it. The extra fetch that
     * fetchSmpc launches is not stored here.
     */
    private var fetchRemoteJob: Job? = null

    /**
     * Checked with isActive, so repeated calls to fetchBasicDrugInfo do not stack a second
     * collector on the shared flow.
     */
    private var basicCollectorJob: Job? = null

    /**
     * Same single-collector guard as basicCollectorJob, used by fetchSmpc.
     */
    private var smpcCollectorJob: Job? = null

    /**
     * Every emit below builds a new BasicDrugInfoUiState rather than copying the current one. Only
     * the dismiss callbacks inside the second handleAddToIcx use copy.
     */
    internal val _basicDrugInfoUiState = MutableStateFlow(BasicDrugInfoUiState())
    val basicDrugInfoUiState: StateFlow<BasicDrugInfoUiState> = _basicDrugInfoUiState

    /**
     * Written only by the Smpc collector. fetchSmpc compares it by identity to tell whether a
     * result arrived.
     */
    internal val _smpcUiState = MutableStateFlow(SmpcUiState())
    val smpcUiState: StateFlow<SmpcUiState> = _smpcUiState

    /**
     * Set only by the callback given to AddToInteractionsNextView. Until that callback runs,
     * setAddToIcxInitialState and the first handleAddToIcx return at once.
     */
    private var drugRegistrationId: String? = null

    /**
     * Default shared flow: no replay and no buffer. A result emitted while nobody collects is
     * lost, and with collectors present emit suspends until each one takes the result.
     */
    internal val _remoteBasicDrugInfoAndSmpcResult = MutableSharedFlow<RemoteBasicDrugInfoAndSmpcResult>()

    internal val _addToIcxUiState = MutableStateFlow(AddToIcxUiState())
    /**
     * This is the flow handed to each AddToInteractionsNextView. The mutable source is internal so
     * that other code in the module can emit button states.
     */
    private val addToIcxUiState = _addToIcxUiState.stateIn(viewModelScope, whileUiSubscribed, AddToIcxUiState())

    /**
     * Read each time sections are built. Setting it to false drops the add-to-interactions row
     * from sections built afterwards only; sections already emitted keep the row.
     */
    var showAddToIc = true

    internal fun clearNoDrugFoundState() {
        viewModelScope.launch {
            _basicDrugInfoUiState.emit(
                BasicDrugInfoUiState(showNoIcxDrugFoundPopup = null),
            )
        }
    }

    internal fun clearShowNoInternetState() {
        viewModelScope.launch {
            _basicDrugInfoUiState.emit(
                BasicDrugInfoUiState(showNoInternetPopup = null),
            )
        }
    }

    internal fun clearSnackBarState() {
        viewModelScope.launch {
            _basicDrugInfoUiState.emit(
                BasicDrugInfoUiState(showSnackBar = null),
            )
        }
    }

    /**
     * Maps one view info to its row view by runtime type. It returns null for types not listed and
     * for the add-to-interactions row while showAddToIc is false, and every caller either skips or
     * replaces a null.
     */
    private fun createNextView(viewInfo: ViewInfo): RoundedCornersItem? {
        return when (viewInfo) {
            is BasicDrugViewInfoImpl -> BasicDrugInfoNextView(viewInfo)
            is BasicUnClickableDrugViewInfoImpl -> BasicUnClickableDrugInfoNextView(viewInfo)
            is CollapsibleViewInfoImpl -> CollapsibleNextView(viewInfo)
            is WarningViewInfoImpl -> WarningInfoNextView(viewInfo)
            is AddToInteractionsViewInfoImpl -> {
                // Each build creates a fresh button view that shares viewModelScope and the same
                // addToIcxUiState, so all of these buttons show the same state.
                if (showAddToIc) {
                    AddToInteractionsNextView(
                        addToInteractionsViewInfoImpl = viewInfo,
                        ioDispatcher = ioDispatcher,
                        coroutineScope = viewModelScope,
                        addToIcxUiStateFlow = addToIcxUiState,
                    ) {
                        // This callback is the only place the registration id is set. Loading the
                        // initial button state right after it gives the new button a value to
                        // show.
                        drugRegistrationId = viewInfo.registrationId
                        setAddToIcxInitialState()
                    }
                } else {
                    null
                }
            }
            is ToolViewInfoImpl -> ToolNextView(
                viewInfo.selected(),
                drugName = viewInfo.drugName,
            )
            is CmrAdViewInfoImpl -> CmrAdNextView(viewInfo)
            is TherapeuticProtocolsViewInfoImpl -> TherapeuticProtocolsNextView(viewInfo)
            is PrescriptionRestrictionHeaderInfoImpl -> RestrictionsTitleNextView(viewInfo)
            is PrescriptionRestrictionFooterInfoImpl -> FooterNextView(viewInfo.footer)
            is ButtonsViewInfoImpl -> ButtonsNextView(viewInfo)
            is NoInfoForDrugImpl -> NoInfoForDrugNextView(viewInfo)
            is InteractionsCountViewInfoImpl -> InteractionsCountNextView(viewInfo)
            is InteractionsViewInfoImpl -> InteractionsCountNextView(viewInfo)
            else -> null
        }
    }

    /**
     * Row order follows viewInfos, and entries that map to null are skipped. For example, three
     * infos of which one is an unlisted type give at most two rows.
     */
    private fun createNextViewsFromList(viewInfos: List<ViewInfo>): List<RoundedCornersItem> {
        val nextViews = ArrayList<RoundedCornersItem>()
        for (viewInfo in viewInfos) {
            val nextView = createNextView(viewInfo)
            if (nextView != null) {
                nextView.add(nextViews)
            }
        }
        return nextViews
    }

    /**
     * The defaults give the free-user no-internet screen. Callers change the description, image
     * and button colour for the pro variant, and the title, description and button text for the
     * API error variant. The result always holds exactly one row.
     */
    private fun createNoInternetSection(
        sectionID: String,
        @StringRes title: Int = R.string.database_connection_no_internet_error_title,
        @StringRes description: Int,
        @StringRes buttonText: Int = R.string.database_connection_no_internet_error_button,
        @DrawableRes image: Int = R.drawable.no_internet_error_free,
        @ColorRes buttonColor: Int = R.color.healthy_blue,
    ): Section2 {
        return Section(
            id = sectionID,
            list = mutableListOf(
                NoInternetErrorNextView(
                    title = UiText.ResourceText(title),
                    description = UiText.ResourceText(description),
                    buttonText = UiText.ResourceText(buttonText),
                    image = image,
                    buttonColor = buttonColor,
                ),
            ),
        )
    }

    /**
     * Builds one section per entry from perCountryBasicDrugInfo, in the helper's order. The elvis
     * operator puts a SpaceNextView in the title slot both when the header is null and when
     * createNextView returns null for it; a missing footer stays null.
     */
    private fun createRestrictionOfUseSection(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<Section2> {
        val sections = mutableListOf<Section2>()

        perCountryBasicDrugInfo.getRestrictionsOfUseSections(basicDrugInfoAndSmpcView).forEachIndexed { index, section ->
            sections.add(
                SectionWithTitleAndFooterNextView(
                    id = "restrictions_of_use_section_$index",
                    list = createNextViewsFromList(section.list).toMutableList(),
                    titleNextView = section.header?.let { createNextView(it) } ?: SpaceNextView(),
                    footerNextView = section.footer?.let { createNextView(it) },
                ),
            )
        }

        return sections
    }

    /**
     * Section order is quick links, CMR ad, interactions, interactions-with, each restriction
     * section, tools, prescribing info, then other info. Only quick links is left out when empty;
     * every other section is added even if its row list is empty.
     */
    private fun createSectionsForBasicDrugInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<Section2> {
        val sections = mutableListOf<Section2>()

        val quickLinks = perCountryBasicDrugInfo.getQuickLinks(basicDrugInfoAndSmpcView)
        if (quickLinks.isNotEmpty()) {
            sections.add(
                Section(
                    id = "quick_links_section",
                    list = createNextViewsFromList(quickLinks).toMutableList(),
                    title = R.string.quick_links.toUiText(),
                ),
            )
        }

        sections.add(
            Section(
                id = "cmr_ad_section",
                list = createNextViewsFromList(perCountryBasicDrugInfo.getCmrAdSection(basicDrugInfoAndSmpcView)).toMutableList(),
                title = R.string.cmr_title.toUiText(),
            ),
        )

        sections.add(
            Section(
                id = "interactions_section",
                list = createNextViewsFromList(
                    perCountryBasicDrugInfo.getInteractionsSection(basicDrugInfoAndSmpcView),
                ).toMutableList(),
                title = R.string.drug_info_ic_section_title.toUiText(),
            ),
        )

        sections.add(
            Section(
                id = "interactions_with_",
                list = createNextViewsFromList(
                    perCountryBasicDrugInfo.getInteractionsWithSection(basicDrugInfoAndSmpcView),
                ).toMutableList(),
                title = R.string.drug_info_ic_substances_section_title.toUiText(),
            ),
        )

        sections.addAll(createRestrictionOfUseSection(basicDrugInfoAndSmpcView))

        sections.add(
            Section(
                id = "tools_section",
                list = createNextViewsFromList(perCountryBasicDrugInfo.getToolsForDrug(basicDrugInfoAndSmpcView)).toMutableList(),
                title = R.string.tools.toUiText(),
            ),
        )

        sections.add(
            Section(
                id = "prescribing_info",
                list = createNextViewsFromList(
                    perCountryBasicDrugInfo.getPrescribingInfo(basicDrugInfoAndSmpcView),
                ).toMutableList(),
                title = R.string.prescribing_info.toUiText(),
            ),
        )

        sections.add(
            Section(
                id = "other_info",
                list = createNextViewsFromList(perCountryBasicDrugInfo.getOtherInfo(basicDrugInfoAndSmpcView)).toMutableList(),
                title = R.string.other_info.toUiText(),
            ),
        )

        return sections
    }

    /**
     * Section order is recent updates, clinical info, pharmacologic info, then PDF links. The
     * first and last are added only when non-empty, and the recent-updates section has no title.
     */
    private fun createSectionsForSmpcInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<Section2> {
        val sections = mutableListOf<Section2>()

        val updatedSmpcNextSection = perCountrySmpcInfo.getRecentUpdatedSection(basicDrugInfoAndSmpcView)

        if (updatedSmpcNextSection.isNotEmpty()) {
            sections.add(
                Section(
                    id = "updated_smpc_section",
                    list = createNextViewsFromList(updatedSmpcNextSection).toMutableList(),
                ),
            )
        }

        sections.add(
            Section(
                id = "clinical_info_section",
                list = createNextViewsFromList(perCountrySmpcInfo.getClinicalInfo(basicDrugInfoAndSmpcView)).toMutableList(),
                title = R.string.clinical_details.toUiText(),
            ),
        )

        sections.add(
            Section(
                id = "pharmacologic_section",
                list = createNextViewsFromList(perCountrySmpcInfo.getPharmacologicInfo(basicDrugInfoAndSmpcView)).toMutableList(),
                title = R.string.pharmacologic_details.toUiText(),
            ),
        )

        val pdfLinkSection = perCountrySmpcInfo.getPdfLinkInfo(basicDrugInfoAndSmpcView)

        if (pdfLinkSection.isNotEmpty()) {
            sections.add(
                Section(
                    id = "pdf_link_section",
                    list = createNextViewsFromList(pdfLinkSection).toMutableList(),
                    title = R.string.pdf_documents.toUiText(),
                ),
            )
        }

        return sections
    }

    /**
     * Runs on ioDispatcher from the fetch methods and returns once the use case flow completes. A
     * cache hit emits a single result and skips loading, analytics timing and the use case.
     */
    internal suspend fun fetchBasicDrugInfoAndSmpc(drugUuid: String) {
        // The cache is cleared before the uuid is stored, so a view for another drug is never
        // replayed.
        if (this.drugUuid != drugUuid) basicDrugInfoAndSmpcView = null
        this.drugUuid = drugUuid

        // The cached view is always replayed as ApiResult, even if it was first cached from a
        // LocalResult. The handlers then report origin "API", and shouldShowTooltip can return
        // true for it.
        basicDrugInfoAndSmpcView?.let { basicDrugInfoAndSmpcView ->
            _remoteBasicDrugInfoAndSmpcResult.emit(
                RemoteBasicDrugInfoAndSmpcResult.ApiResult(basicDrugInfoAndSmpcView),
            )
            return
        }

        analyticsUtil.startTimingEvent("Drug details data loading")
        // Static FreemiumUtil check, separate from the injected freemiumUtil instance. The use
        // case receives it with the uuid.
        val canAccessOfflineMode = FreemiumUtil.canAccessOfflineMode(getApplication<Application>())
        val remoteRestrictionOfUseResult = getBasicDrugInfoAndSmpcUseCase(drugUuid, canAccessOfflineMode)

        // Only ApiResult and LocalResult are cached. Loading and error results are forwarded but
        // never overwrite a view cached earlier. Each emit waits for the collectors to take the
        // result: a cancelled emit on this rendezvous flow can lose the result that follows it.
        remoteRestrictionOfUseResult.collect { result ->
            if (result is RemoteBasicDrugInfoAndSmpcResult.ApiResult) basicDrugInfoAndSmpcView = result.basicDrugInfoAndSmpcView
            // The ApiResult and LocalResult checks are separate ifs, so at most one of them
            // applies to a given result.
            if (result is RemoteBasicDrugInfoAndSmpcResult.LocalResult) basicDrugInfoAndSmpcView = result.basicDrugInfoAndSmpcView
            _remoteBasicDrugInfoAndSmpcResult.emit(result)
        }
    }

    /**
     * Turns one result into the basic tab's sections. Success results build the full section list,
     * Loading builds one loading section, and each error builds one error section. Any Error case
     * sets the offline-mode flag and logs the throwable.
     */
    internal fun handleBasicDrugInfoResult(
        basicDrugInfoResult: RemoteBasicDrugInfoAndSmpcResult,
    ): List<Section2> {
        val sections = mutableListOf<Section2>()
        // The when is a statement, so a result or error subtype that matches no branch returns an
        // empty list.
        when (basicDrugInfoResult) {
            is RemoteBasicDrugInfoAndSmpcResult.ApiResult -> {
                // Both handlers send this event with endpoint "basic". A result seen by both
                // collectors is therefore reported twice.
                sendBasicInfoAndSmpcAnalytics("API", "Success")
                sections.addAll(createSectionsForBasicDrugInfo(basicDrugInfoResult.basicDrugInfoAndSmpcView))
            }

            is RemoteBasicDrugInfoAndSmpcResult.LocalResult -> {
                sendBasicInfoAndSmpcAnalytics("database", "Success")
                sections.addAll(createSectionsForBasicDrugInfo(basicDrugInfoResult.basicDrugInfoAndSmpcView))
            }

            is RemoteBasicDrugInfoAndSmpcResult.Loading -> {
                sections.add(
                    Section(
                        id = "loading_section",
                        list = mutableListOf(
                            LoadingWithTextNextView(
                                title = UiText.ResourceText(R.string.drug_details_loading_title),
                            ),
                        ),
                    ),
                )
            }

            is RemoteBasicDrugInfoAndSmpcResult.LocalDrugNotFoundError -> {
                sections.add(
                    createNoInternetSection(
                        sectionID = "local_drug_not_found_section",
                        description = R.string.database_connection_no_internet_error_pro_user_body,
                        image = R.drawable.no_internet_error_pro,
                        buttonColor = R.color.pro_green,
                    ),
                )
            }

            is RemoteBasicDrugInfoAndSmpcResult.Error -> {
                // The when only tests the type of the error; each branch casts it explicitly to
                // read that subtype's throwable.
                when (basicDrugInfoResult.error) {
                    is DrugDetailsError.GeneralNetworkError -> {
                        CrashAnalytics.logException((basicDrugInfoResult.error as DrugDetailsError.GeneralNetworkError).throwable)
                        // Only this handler sets the flag. A failed result reaches both
                        // collectors, but the Smpc handler leaves the flag alone.
                        FreemiumUtil.setUserAccessedOfflineMode(getApplication<Application>(), true)
                        sendBasicInfoAndSmpcAnalytics("API", "Error other")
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
                        CrashAnalytics.logException((basicDrugInfoResult.error as DrugDetailsError.NoNetworkError).throwable)
                        FreemiumUtil.setUserAccessedOfflineMode(getApplication<Application>(), true)
                        sendBasicInfoAndSmpcAnalytics("API", "Error connection")
                        sections.add(
                            createNoInternetSection(
                                sectionID = "no_internet_section",
                                description = R.string.database_connection_no_internet_error_free_user_body,
                            ),
                        )
                    }

                    is DrugDetailsError.TimeoutError -> {
                        CrashAnalytics.logException((basicDrugInfoResult.error as DrugDetailsError.TimeoutError).throwable)
                        FreemiumUtil.setUserAccessedOfflineMode(getApplication<Application>(), true)
                        sendBasicInfoAndSmpcAnalytics("API", "API timeout")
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
     * Same mapping as handleBasicDrugInfoResult, but with the Smpc section builders and without
     * setting the offline-mode flag.
     */
    internal fun handleSmpcInfoResult(
        smpcInfoResult: RemoteBasicDrugInfoAndSmpcResult,
    ): List<Section2> {
        val sections = mutableListOf<Section2>()
        when (smpcInfoResult) {
            is RemoteBasicDrugInfoAndSmpcResult.ApiResult -> {
                sendBasicInfoAndSmpcAnalytics("API", "Success")
                sections.addAll(createSectionsForSmpcInfo(smpcInfoResult.basicDrugInfoAndSmpcView))
            }

            is RemoteBasicDrugInfoAndSmpcResult.LocalResult -> {
                sendBasicInfoAndSmpcAnalytics("database", "Success")
                sections.addAll(createSectionsForSmpcInfo(smpcInfoResult.basicDrugInfoAndSmpcView))
            }

            is RemoteBasicDrugInfoAndSmpcResult.Loading -> {
                sections.add(
                    Section(
                        id = "loading_section",
                        list = mutableListOf(
                            LoadingWithTextNextView(
                                title = UiText.ResourceText(R.string.drug_details_loading_title),
                            ),
                        ),
                    ),
                )
            }

            is RemoteBasicDrugInfoAndSmpcResult.LocalDrugNotFoundError -> {
                sections.add(
                    createNoInternetSection(
                        sectionID = "local_drug_not_found_section",
                        description = R.string.database_connection_no_internet_error_pro_user_body,
                        image = R.drawable.no_internet_error_pro,
                        buttonColor = R.color.pro_green,
                    ),
                )
            }

            is RemoteBasicDrugInfoAndSmpcResult.Error -> {
                when (smpcInfoResult.error) {
                    is DrugDetailsError.GeneralNetworkError -> {
                        CrashAnalytics.logException((smpcInfoResult.error as DrugDetailsError.GeneralNetworkError).throwable)
                        sendBasicInfoAndSmpcAnalytics("API", "Error other")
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
                        CrashAnalytics.logException((smpcInfoResult.error as DrugDetailsError.NoNetworkError).throwable)
                        sendBasicInfoAndSmpcAnalytics("API", "Error connection")
                        sections.add(
                            createNoInternetSection(
                                sectionID = "no_internet_section",
                                description = R.string.database_connection_no_internet_error_free_user_body,
                            ),
                        )
                    }

                    is DrugDetailsError.TimeoutError -> {
                        CrashAnalytics.logException((smpcInfoResult.error as DrugDetailsError.TimeoutError).throwable)
                        sendBasicInfoAndSmpcAnalytics("API", "API timeout")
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
     * The endpoint is fixed as "basic" for both tabs; origin and status vary per branch.
     */
    private fun sendBasicInfoAndSmpcAnalytics(
        origin: String,
        status: String,
    ) {
        analyticsUtil.sendDrugDetailDataLoading(
            origin = origin,
            status = status,
            endpoint = "basic",
        )
    }

    /**
     * Only an ApiResult can give true. A subscriber sees the tooltip while the interactions-count
     * flag is unset and at least one MAJOR interaction exists. Anyone else sees it when the
     * opened-drug count is a multiple of 5 and a MAJOR interaction exists, so counts 0, 5 and 10
     * can show it but 3 cannot. A null interactionsCount makes find yield null, so the result is
     * false.
     */
    internal fun shouldShowTooltip(basicDrugInfoStatus: RemoteBasicDrugInfoAndSmpcResult): Boolean {
        if (basicDrugInfoStatus is RemoteBasicDrugInfoAndSmpcResult.ApiResult) {
            return if (freemiumUtil.isSubscribed()) {
                !preferences.getBoolean("preferences_user_opened_interactions_count", false) &&
                    basicDrugInfoStatus.basicDrugInfoAndSmpcView.interactionsCount?.find { it.type == AlternativeType.MAJOR } != null
            } else {
                val drugOpenedCount =
                    preferences.getInt("preferences_user_opened_drug_count", 0)
                // The inner return leaves the function directly, so the outer return if is never
                // the value returned on this path.
                return if (drugOpenedCount % 5 == 0) {
                    basicDrugInfoStatus.basicDrugInfoAndSmpcView.interactionsCount?.find { it.type == AlternativeType.MAJOR } != null
                } else {
                    false
                }
            }
        }
        return false
    }

    fun fetchBasicDrugInfo(drugUuid: String) {
        viewModelScope.launch {
            // One basic-info collector runs on the shared flow, until viewModelScope ends. It
            // subscribes before the fetch below starts, which emits from another thread.
            if (basicCollectorJob?.isActive != true) basicCollectorJob = launch(start = CoroutineStart.UNDISPATCHED) {
                _remoteBasicDrugInfoAndSmpcResult.collect { result ->
                    _basicDrugInfoUiState.emit(
                        BasicDrugInfoUiState(handleBasicDrugInfoResult(result)),
                    )
                }
            }
            // Each call replaces the job reference that fetchSmpc joins. It runs on ioDispatcher,
            // while the collector above stays on viewModelScope's dispatcher.
            fetchRemoteJob = launch(ioDispatcher) { fetchBasicDrugInfoAndSmpc(drugUuid) }
        }
    }

    /**
     * Starts the Smpc collector, then waits for the basic-info fetch. If that fetch ran before
     * this collector subscribed, it fetches again so this tab also receives a result.
     */
    fun fetchSmpc(drugUuid: String) {
        viewModelScope.launch {
            if (smpcCollectorJob?.isActive != true) smpcCollectorJob = launch(start = CoroutineStart.UNDISPATCHED) {
                _remoteBasicDrugInfoAndSmpcResult.collect { result ->
                    _smpcUiState.emit(
                        SmpcUiState(handleSmpcInfoResult(result)),
                    )
                }
            }
            // Fetch again once the remote job started for the basic info is no longer running,
            // unless it brought this tab a result: the job is active a moment past its last emit.
            val job = fetchRemoteJob ?: return@launch
            // The value is captured before join. Each collector emit builds a new SmpcUiState, so
            // a value that is still the same reference means no result reached this tab during the
            // job.
            val shown = _smpcUiState.value
            job.join()
            // The repeat fetch emits on the shared flow, so the basic collector also receives it
            // again. For the same uuid it replays the cached view at once; without a cached view
            // it calls the use case again.
            if (_smpcUiState.value === shown) launch(ioDispatcher) { fetchBasicDrugInfoAndSmpc(drugUuid) }
        }
    }

    /**
     * Publishes the button state on ioDispatcher. Without interactions access it publishes
     * NOT_PRO; with access it publishes REMOVE if the registration id is already saved and ADD
     * otherwise. Several calls may overlap, and the state from the last emit stays.
     */
    fun setAddToIcxInitialState() {
        val registrationId = drugRegistrationId ?: return
        viewModelScope.launch(ioDispatcher) {
            when (freemiumUtil.canAccessInteractions()) {
                true -> {
                    if (isInteractionDrugSavedUseCase(registrationId)) {
                        _addToIcxUiState.emit(
                            AddToIcxUiState(
                                addToIcxState = AddToInteractionsNextView.AddToIcxState.REMOVE,
                            ),
                        )
                    } else {
                        _addToIcxUiState.emit(
                            AddToIcxUiState(
                                addToIcxState = AddToInteractionsNextView.AddToIcxState.ADD,
                            ),
                        )
                    }
                }
                false -> {
                    _addToIcxUiState.emit(
                        AddToIcxUiState(
                            addToIcxState = AddToInteractionsNextView.AddToIcxState.NOT_PRO,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Toggle for the registration id stored by the button callback. After any state it calls
     * setAddToIcxInitialState, so the button shows what storage holds rather than the state that
     * was asked for.
     */
    fun handleAddToIcx(
        state: AddToInteractionsNextView.AddToIcxState,
        analyticsCallback: () -> Unit,
    ) {
        val registrationId = drugRegistrationId ?: return
        viewModelScope.launch(ioDispatcher) {
            when (state) {
                AddToInteractionsNextView.AddToIcxState.ADD -> {
                    // If the remote lookup finds no drug, nothing is saved, but the analytics
                    // callback still fires.
                    (getInteractionDrugFromRemoteByIxIdUseCase(registrationId) as? InteractionDrugRemoteResult.Result)?.let {
                        icxSaveIxDrugUseCase(arrayOf(it.drug.toInteractionBase()))
                    }
                    analyticsCallback()
                }
                // Removal takes an array holding just this one id.
                AddToInteractionsNextView.AddToIcxState.REMOVE -> removeDrugByIxIdUseCase(arrayOf(registrationId))
                else -> Unit
            }
            setAddToIcxInitialState()
        }
    }

    /**
     * This event always marks the item as a drug and sends no index, so only the registered name
     * varies.
     */
    fun sendIcAddItemEvent(drugRegisteredName: String) {
        analyticsUtil.sendIcAddItemEvent(
            title = drugRegisteredName,
            isDrug = true,
            index = null,
            from = "Drug info",
        )
    }

    /**
     * Rebuilds the basic tab from the cached view without fetching, and does nothing if no view is
     * cached. It passes the view as an ApiResult, so the handler sends an "API" success event
     * again; the Smpc tab is not updated.
     */
    fun updateLocalState() {
        val basicDrugInfoAndSmpcView = basicDrugInfoAndSmpcView ?: return
        viewModelScope.launch {
            _basicDrugInfoUiState.emit(
                BasicDrugInfoUiState(handleBasicDrugInfoResult(RemoteBasicDrugInfoAndSmpcResult.ApiResult(basicDrugInfoAndSmpcView))),
            )
        }
    }

    /**
     * Add-to-interactions toggle for a given interactions id; failures are shown as popups.
     */
    fun handleAddToIcx(
        state: AddToInteractionsNextView.AddToIcxState,
        ixId: String?,
        analyticsCallback: () -> Unit,
    ) {
        // A null ixId does nothing. Unlike the overload above, this one uses the given id and runs
        // on viewModelScope's own dispatcher rather than ioDispatcher.
        ixId?.let {
            viewModelScope.launch {
                when (state) {
                    AddToInteractionsNextView.AddToIcxState.ADD -> {
                        // API_CALL is published while the lookup runs, and every outcome below
                        // replaces it with ADD or REMOVE.
                        _addToIcxUiState.emit(
                            AddToIcxUiState(
                                addToIcxState = AddToInteractionsNextView.AddToIcxState.API_CALL,
                            )
                        )
                        when (val result =
                            getInteractionDrugFromRemoteByIxIdUseCase.invoke(it)) {
                            is InteractionDrugRemoteResult.NoDrug -> {
                                _addToIcxUiState.emit(
                                    AddToIcxUiState(
                                        addToIcxState = AddToInteractionsNextView.AddToIcxState.ADD,
                                    )
                                )
                                _basicDrugInfoUiState.emit(
                                    BasicDrugInfoUiState(
                                        showNoIcxDrugFoundPopup = {
                                            _basicDrugInfoUiState.value =
                                                _basicDrugInfoUiState.value.copy(showNoIcxDrugFoundPopup = null)
                                        }
                                    )
                                )
                            }

                            is InteractionDrugRemoteResult.InternetError -> {
                                _addToIcxUiState.emit(
                                    AddToIcxUiState(
                                        addToIcxState = AddToInteractionsNextView.AddToIcxState.ADD,
                                    )
                                )
                                // The first callback of the pair clears the popup; the second is
                                // the caller's analyticsCallback, passed through for the UI to
                                // call.
                                _basicDrugInfoUiState.emit(
                                    BasicDrugInfoUiState(
                                        showNoInternetPopup = Pair(
                                            {
                                                _basicDrugInfoUiState.value =
                                                    _basicDrugInfoUiState.value.copy(showNoInternetPopup = null)
                                            },
                                            analyticsCallback
                                        )
                                    )
                                )
                            }

                            is InteractionDrugRemoteResult.Result -> {
                                // The drug is saved before analyticsCallback runs and before the
                                // button switches to REMOVE. The snackbar callback then clears
                                // only its own field.
                                icxSaveIxDrugUseCase(arrayOf(result.drug.toInteractionBase()))
                                analyticsCallback()
                                _addToIcxUiState.emit(
                                    AddToIcxUiState(
                                        addToIcxState = AddToInteractionsNextView.AddToIcxState.REMOVE,
                                    )
                                )
                                _basicDrugInfoUiState.emit(
                                    BasicDrugInfoUiState(
                                        showSnackBar = {
                                            _basicDrugInfoUiState.value =
                                                _basicDrugInfoUiState.value.copy(showSnackBar = null)
                                        }
                                    )
                                )
                            }
                        }
                    }

                    // The id is removed and ADD is published directly, without re-reading storage
                    // as the other overload does.
                    AddToInteractionsNextView.AddToIcxState.REMOVE -> {
                        removeDrugByIxIdUseCase(
                            arrayOf(
                                it
                            )
                        )
                        _addToIcxUiState.emit(
                            AddToIcxUiState(
                                addToIcxState = AddToInteractionsNextView.AddToIcxState.ADD,
                            )
                        )
                    }

                    // Published states that need no action; they are listed so that every button
                    // state has a branch.
                    AddToInteractionsNextView.AddToIcxState.NOT_PRO -> {}

                    AddToInteractionsNextView.AddToIcxState.API_CALL -> {}
                }
            }
        }
    }
}
