/*
 * Drives the drug search screen: text typed into searchQueryFlow is filtered, debounced and turned
 * into a fresh paging source, and the one cached pager is then re-emitted as searchData. Each
 * paging source comes from the repository, from the search API or the local database depending on
 * the query's usingApi flag. The repository reports through the callbacks showSuggestions,
 * savePreviousSuccessfulSearch and showPreviousResults, which write info sections into _drugInfo.
 * That flow, six other private state flows and the favorites and recents collected at construction
 * are merged into one uiState for the UI. Callers adjust the screen through the public setters and
 * the update and show methods.
 */
package com.fenritra.drugs.viewModels

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.UiText.ResourceText
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.contentProvider.AdContentProvider
import com.fenritra.drugs.data.entity.toDrugInfoModel
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.fragments.SectionWithHeaderButton
import com.fenritra.drugs.interactions.util.WhileUiSubscribed
import com.fenritra.drugs.network.entity.DrugSearchResultAutocorrect
import com.fenritra.drugs.paginationSource.commonPagingConfig
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.RecentDrugsManager
import com.fenritra.drugs.views.nextViews.ClickableFooterNextView
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import com.fenritra.drugs.views.nextViews.DrugsSearchNoResultsNextView
import com.fenritra.drugs.views.nextViews.DrugsSearchPreviousResultNextView
import com.fenritra.drugs.views.nextViews.NoInternetErrorNextView
import com.fenritra.drugs.views.nextViews.SearchHintsNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithFooter
import com.fenritra.drugs.data.repository.UIPaginationModel
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import sections.Section2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Hilt injects the repository, ad provider, favorites and recents managers and feature-flag
 * wrapper; the application is needed for the Mixpanel and FreemiumUtil calls.
 */
@HiltViewModel
class DrugsViewModel @Inject constructor(
    application: Application,
    private val drugRepository: DrugRepository,
    private val adContentProvider: AdContentProvider,
    private val favoriteDrugsManager: FavoriteDrugsManager,
    private val recentDrugsManager: RecentDrugsManager,
    private val configCatWrapper: ConfigCatWrapper,
) : BaseAndroidViewModel(application) {
    /**
     * True while the current query is non-empty; set by the searchData filter on every query
     * change, before debouncing.
     */
    private val _showSearch = MutableStateFlow(false)

    /**
     * Holds the first error thrown by the favorites or recents flows; null while they work.
     */
    private val _dbErrorState = MutableStateFlow<Throwable?>(null)

    /**
     * Info sections shown above the results, such as suggestions, previous-result notices,
     * no-results or no-internet; each emit replaces the whole list.
     */
    private val _drugInfo = MutableStateFlow<List<Section2>?>(null)
    /**
     * Latest ad section; left unchanged when the ad provider returns null.
     */
    private val _adSections = MutableStateFlow<List<Section2>?>(null)
    /**
     * Set by the database paging source through savePreviousSuccessfulSearch and read by
     * showPreviousResults.
     */
    private var previousSuccessfulSearchQuery: String? = null
    /**
     * Sections for favorites and recents, or a search hint, rebuilt on each change from the two
     * managers.
     */
    private val _favoriteAndRecentDrugs = MutableStateFlow<List<Section2>?>(null)
    /**
     * Written only through setNoResults and passed into uiState unchanged.
     */
    private val _noResults = MutableStateFlow(false)
    /**
     * Reset to false by the searchData filter on every query, so a failure shows only until the
     * next query.
     */
    private val _searchFailed = MutableStateFlow(false)

    /**
     * Starts empty in API mode, and the searchData filter drops empty queries, so no search runs
     * until text is entered.
     */
    val searchQueryFlow = MutableStateFlow(
        SearchQuery(
            query = "",
            usingApi = true,
        )
    )

    /**
     * One pager serves every query, because its factory asks getPagingSource for the current
     * source each time the old one is invalidated; cachedIn keeps loaded pages across collectors
     * for the life of viewModelScope.
     */
    private var pager: Flow<PagingData<UIPaginationModel>> =
        Pager(commonPagingConfig) { getPagingSource()!! }
            .flow
            .cachedIn(viewModelScope)

    /**
     * Debounce waits 500 ms in API mode, so quick typing sends only the last query after a pause,
     * and 0 ms in database mode. The delay is chosen from usingSearchApi, which reads the newest
     * flow value and not the item being debounced. Each query that passes invalidates the current
     * source, making the pager call its factory for a new source built from currentSearchQuery.
     * flatMapLatest drops the previous collection of the pager.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val searchData: Flow<PagingData<UIPaginationModel>> = searchQueryFlow
        .filter {
            // Shows the search only for a non-empty query and clears a previous failure.
            val empty = TextUtils.isEmpty(it.query)
            _showSearch.value = !empty
            _searchFailed.value = false
            // Returning false for an empty query stops it before the debounce, so clearing the box
            // hides the search without reloading the pager.
            !empty
        }
        .debounce { if (usingSearchApi) 500L else 0L }
        .onEach { getPagingSource()!!.invalidate() }
        .flatMapLatest { pager }

    /**
     * The vararg combine hands over an untyped array, so the casts rely on the order of the seven
     * flows matching the order of DrugsUiState's constructor parameters. Reordering either side
     * breaks the casts or swaps fields. stateIn starts from a default DrugsUiState and shares
     * upstream work according to WhileUiSubscribed.
     */
    val uiState: StateFlow<DrugsUiState> = combine(
        _showSearch,
        _dbErrorState,
        _drugInfo,
        _adSections,
        _favoriteAndRecentDrugs,
        _noResults,
        _searchFailed,
    ) { values ->
        DrugsUiState(
            values[0] as Boolean,
            values[1] as Throwable?,
            values[2] as List<Section2>?,
            values[3] as List<Section2>?,
            values[4] as List<Section2>?,
            values[5] as Boolean,
            values[6] as Boolean,
        )
    }.stateIn(
        viewModelScope,
        WhileUiSubscribed,
        DrugsUiState()
    )

    /**
     * Load state from the previous canHideNoResultsInfo call, compared with the next one.
     */
    private var previousCombinedLoadState: CombinedLoadStates? = null
    /**
     * Current source, replaced by getPagingSource only after it is invalidated.
     */
    private var pagingSource: PagingSource<Int, UIPaginationModel>? = null

    init {
        getRecentAndFavoriteDrugs()
    }

    // Creates a new paging source when there is none yet or the current one was invalidated.
    private fun getPagingSource(): PagingSource<Int, UIPaginationModel>? {
        // Example: when a query passes the filter, invalidate marks the old source invalid. The
        // pager's factory then lands here, sees invalid == true and builds a new source with the
        // new query. If no source exists yet, the onEach step creates one here and invalidates it
        // at once.
        if (pagingSource == null || pagingSource?.invalid == true) {
            // Both repository calls take the query at creation time, so one source never follows
            // later query changes.
            pagingSource = if (usingSearchApi) {
                drugRepository.getDrugSearchApiPagingSource(
                    currentSearchQuery,
                    ::showSuggestions,
                )
            } else {
                drugRepository.getDrugSearchDatabasePagingSource(
                    currentSearchQuery,
                    ::savePreviousSuccessfulSearch,
                    ::showPreviousResults,
                )
            }
        }
        return pagingSource
    }

    /**
     * Zero-height space section with the id hide_info_message, used to clear the info area.
     */
    private fun hideInfoMessage(): Section2 = ShowInfoMessages.HideInfoMessage.getTextInfo()

    private fun savePreviousSuccessfulSearch(query: String) {
        previousSuccessfulSearchQuery = query
    }

    /**
     * The OCR hint variant is used only when the remote flag, defaulting to false, is on and
     * FreemiumUtil allows OCR for this user. Both variants use the id no_results and a title
     * formatted with the current query.
     */
    private fun showNoResults(): Section2 {
        return if (
            configCatWrapper.getBooleanValue(
                ConfigCatWrapper.FeatureFlags.IS_NEWSFEED_OCR_ENABLED.id,
                false
            ) &&
            FreemiumUtil.canAccessOCR(getApplication())
        ) {
            ShowInfoMessages.NoResultsWithOcrHint.getTextInfo(
                ResourceText(R.string.search_no_results_title,
                    currentSearchQuery
                )
            )
        } else {
            ShowInfoMessages.NoResults.getTextInfo(
                ResourceText(R.string.search_no_results_title,
                    currentSearchQuery
                )
            )
        }
    }

    /**
     * Callback from the database paging source. For true, it shows the current query together with
     * the last successful query, using an empty string if none was saved. For false, it clears the
     * info area.
     */
    private fun showPreviousResults(showPreviousResults: Boolean) {
        viewModelScope.launch {
            if (showPreviousResults) {
                _drugInfo.emit(
                    arrayListOf(
                        ShowInfoMessages.PreviousResults.getTextInfo(
                            ResourceText(
                                R.string.previous_search_term,
                                currentSearchQuery,
                                previousSuccessfulSearchQuery ?: ""
                            )
                        )
                    )
                )
            } else {
                _drugInfo.emit(arrayListOf(hideInfoMessage()))
            }
        }
    }

    /**
     * Callback from the API paging source. A null autocorrect clears the info area. An empty
     * suggestion list shows the current query and the autocorrected query. Otherwise the message
     * also gets a clickable footer listing the suggestions.
     */
    private fun showSuggestions(autocorrect: DrugSearchResultAutocorrect?) {
        viewModelScope.launch {
            if (autocorrect == null) {
                _drugInfo.emit(arrayListOf(hideInfoMessage()))
            } else if (autocorrect.suggestions.isEmpty()) {
                _drugInfo.emit(
                    arrayListOf(
                        ShowInfoMessages.PreviousResults.getTextInfo(
                            ResourceText(
                                R.string.previous_search_term,
                                currentSearchQuery,
                                autocorrect.autocorrectedQuery ?: ""
                            )
                        )
                    )
                )
            } else {
                _drugInfo.emit(
                    arrayListOf(
                        ShowInfoMessages.ResultWithSuggestions.getTextInfo(
                            ResourceText(
                                R.string.previous_search_term,
                                currentSearchQuery,
                                autocorrect.autocorrectedQuery ?: ""
                            ),
                            ResourceText(
                                if (
                                    autocorrect.suggestions.size == 1
                                ) {
                                    // With exactly one suggestion the single string is used; with
                                    // two or more the double string is used. In both cases every
                                    // suggestion is spread into the format arguments.
                                    R.string.search_suggestion_single
                                } else {
                                    R.string.search_suggestion_double
                                }, *(autocorrect.suggestions.toTypedArray())
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Returns true only when neither the stored previous refresh nor the current source refresh is
     * an error. The argument is kept for the next call, so the result depends on call order. On
     * the first call the stored value is null, which is never an error.
     */
    fun canHideNoResultsInfo(combinedLoadStates: CombinedLoadStates): Boolean {
        // Example: after a call whose refresh was Error, a call whose source refresh is NotLoading
        // still returns false. The next call with no errors on either side returns true.
        val canHide =
            previousCombinedLoadState?.refresh !is LoadState.Error && combinedLoadStates.source.refresh !is LoadState.Error

        previousCombinedLoadState = combinedLoadStates

        return canHide
    }

    /**
     * The list starts with the hide section so that older messages are cleared, then adds the
     * no_internet section. isPro picks the body text, image and button color together.
     */
    fun showNoInternet(isPro: Boolean) {
        val sectionList = mutableListOf<Section2>().apply {
            this.add(hideInfoMessage())
            this.add(
                Section(
                    id = "no_internet",
                    list = arrayListOf<Any>(
                        NoInternetErrorNextView(
                            title = ResourceText(R.string.database_connection_no_internet_error_title),
                            description = ResourceText(
                                if (isPro) {
                                    R.string.database_connection_no_internet_error_pro_user_body
                                } else {
                                    R.string.database_connection_no_internet_error_free_user_body
                                }
                            ),
                            buttonText = ResourceText(R.string.database_connection_no_internet_error_button),
                            image = if (isPro) {
                                R.drawable.no_internet_error_pro
                            } else {
                                R.drawable.no_internet_error_free
                            },
                            buttonColor = if (isPro) {
                                R.color.pro_green
                            } else {
                                R.color.healthy_blue
                            }
                        )
                    )
                )
            )
        }
        // Emitted in viewModelScope, so callers need not be in a coroutine; the list replaces
        // everything in _drugInfo.
        viewModelScope.launch {
            _drugInfo.emit(sectionList)
        }
    }

    fun updateAd(shouldRotateAd: Boolean = false) {
        viewModelScope.launch {
            // A null ad section skips the emit and keeps the ad already shown.
            adContentProvider.getSearchAdSection(shouldRotateAd)?.let {
                _adSections.emit(arrayListOf(it))
            }
        }
    }

    /**
     * Always clears the info area first and, when showNoResults is true, adds the no-results
     * section for the current query.
     */
    fun updateDrugsInfo(showNoResults: Boolean = false) {
        viewModelScope.launch {
            _drugInfo.emit(
                mutableListOf<Section2>().apply {
                    this.add(hideInfoMessage())
                    if (showNoResults) {
                        this.add(showNoResults())
                    }
                }
            )
        }
    }

    /**
     * Same zero-height layout as the hide section, but under the id empty_section.
     */
    fun emptySection(): Section2 = ShowInfoMessages.EmptySection.getTextInfo()

    /**
     * Reads the live flow value, so callers and new paging sources see the newest query even
     * before the debounce passes it.
     */
    val currentSearchQuery: String
        get() = (searchQueryFlow.value).query

    val usingSearchApi: Boolean
        get() = (searchQueryFlow.value).usingApi

    /**
     * Runs on Dispatchers.IO. catch only sees errors from the two manager flows and stores them in
     * _dbErrorState, after which collection stops. collectLatest cancels an unfinished rebuild
     * when either list changes. Each emission also sends the favorite count to Mixpanel as a
     * people property.
     */
    fun getRecentAndFavoriteDrugs() {
        viewModelScope.launch(Dispatchers.IO) {
            combine(
                favoriteDrugsManager.favoritesAsFlow.distinctUntilChanged(),
                recentDrugsManager.recentDrugsAsFlow.distinctUntilChanged(),
            ) { favorites, recents ->
                Pair(favorites, recents)
            }
                .catch { e -> _dbErrorState.emit(e) }
                .collectLatest { (favoriteDrugs, recentDrugs) ->
                    val sortedSections = mutableListOf<Section2>()
                    val mixpanelAPI = MixpanelAnalytics.getMixpanelAPI(getApplication())
                    mixpanelAPI.identify(mixpanelAPI.distinctId)
                    mixpanelAPI.people.set("Number of favorite drugs", favoriteDrugs.size)
                    // Favorites come first and are left out when empty. Each entry is converted
                    // with toDrugInfoModel, while recent entries are passed through as they are.
                    if (favoriteDrugs.isNotEmpty()) {
                        sortedSections.add(
                            SectionWithHeaderButton(
                                id = "favorite_drugs",
                                list = favoriteDrugs.map { drug ->
                                    DrugNextView(
                                        drugInfo = drug.toDrugInfoModel(),
                                        location = DrugOpenLocation.FAVORITES,
                                    )
                                }.toMutableList<Any>(),
                                title = R.string.favorites.toUiText(),
                                buttonTitle = ResourceText(R.string.clear),
                            ),
                        )
                    }

                    // Example: no favorites and no recents give a single search_hint section; two
                    // favorites and one recent give a favorites section followed by a recents
                    // section.
                    if (recentDrugs.isEmpty()) {
                        val isOcrOnEnabled = configCatWrapper.getBooleanValue(
                            ConfigCatWrapper.FeatureFlags.IS_NEWSFEED_OCR_ENABLED.id,
                            false,
                        ) &&
                            FreemiumUtil.canAccessOCR(getApplication())

                        sortedSections.add(
                            Section(
                                id = "search_hint",
                                list = arrayListOf<Any>(SearchHintsNextView(isOcrOnEnabled)),
                            ),
                        )
                    } else {
                        sortedSections.add(
                            SectionWithHeaderButton(
                                id = "recent_Drugs",
                                list = recentDrugs.map { drug ->
                                    DrugNextView(
                                        drugInfo = drug,
                                        location = DrugOpenLocation.RECENTS,
                                    )
                                }.toMutableList<Any>(),
                                title = R.string.recents.toUiText(),
                                buttonTitle = ResourceText(R.string.clear),
                            ),
                        )
                    }
                    // Emitted as one list so favorites and recents always reach uiState together.
                    _favoriteAndRecentDrugs.emit(sortedSections)
                }
        }
    }

    /**
     * Overwritten with false again by the searchData filter on the next query.
     */
    fun setSearchFailed(searchFailed: Boolean) {
        _searchFailed.value = searchFailed
    }

    fun setNoResults(noResults: Boolean) {
        _noResults.value = noResults
    }

    /**
     * Each object builds one Section2 for the info area. ResultWithSuggestions, PreviousResults
     * and both no-results variants need a non-null uiText. ResultWithSuggestions also reads
     * additionalTexts[0] for its footer.
     */
    sealed class ShowInfoMessages {

        abstract fun getTextInfo(
            uiText: UiText? = null,
            vararg additionalTexts: UiText,
        ): Section2

        /**
         * SectionWithFooter with the id suggestions: the main text in the body and the first extra
         * text as a clickable footer.
         */
        data object ResultWithSuggestions : ShowInfoMessages() {
            override fun getTextInfo(
                uiText: UiText?,
                vararg additionalTexts: UiText,
            ): Section2 {
                return SectionWithFooter(
                    id = "suggestions",
                    list = arrayListOf<Any>(
                        DrugsSearchPreviousResultNextView(
                            uiText!!,
                        ),
                    ),
                    addHeadingSpace = true,
                    footerNextView = ClickableFooterNextView(additionalTexts[0]),
                )
            }
        }

        /**
         * Plain section showing one previous-result text, with space above it.
         */
        data object PreviousResults : ShowInfoMessages() {
            override fun getTextInfo(
                uiText: UiText?,
                vararg additionalTexts: UiText,
            ): Section2 {
                return Section(
                    id = "showing_previous_result",
                    list = arrayListOf<Any>(
                        DrugsSearchPreviousResultNextView(
                            uiText!!,
                        ),
                    ),
                    addHeadingSpace = true,
                )
            }
        }

        /**
         * Shares the id no_results with NoResultsWithOcrHint and differs only in showOcrHint being
         * false.
         */
        data object NoResults : ShowInfoMessages() {
            override fun getTextInfo(
                uiText: UiText?,
                vararg additionalTexts: UiText,
            ): Section2 {
                return Section(
                    id = "no_results",
                    list = arrayListOf<Any>(
                        DrugsSearchNoResultsNextView(
                            title = uiText!!,
                            showOcrHint = false,
                        ),
                    ),
                    addHeadingSpace = true,
                )
            }
        }

        /**
         * Built by showNoResults only when the OCR flag and access check both pass.
         */
        data object NoResultsWithOcrHint : ShowInfoMessages() {
            override fun getTextInfo(
                uiText: UiText?,
                vararg additionalTexts: UiText,
            ): Section2 {
                return Section(
                    id = "no_results",
                    list = arrayListOf<Any>(
                        DrugsSearchNoResultsNextView(
                            title = uiText!!,
                            showOcrHint = true,
                        ),
                    ),
                    addHeadingSpace = true,
                )
            }
        }

        /**
         * Ignores its arguments and returns a zero-height space without heading space.
         */
        data object EmptySection : ShowInfoMessages() {
            override fun getTextInfo(
                uiText: UiText?,
                vararg additionalTexts: UiText,
            ): Section2 {
                return Section(
                    id = "empty_section",
                    list = arrayListOf<Any>(
                        SpaceNextView(0),
                    ),
                    addHeadingSpace = false,
                )
            }
        }

        /**
         * Ignores its arguments. Its output replaces whatever info sections were shown.
         */
        data object HideInfoMessage : ShowInfoMessages() {
            override fun getTextInfo(
                uiText: UiText?,
                vararg additionalTexts: UiText,
            ): Section2 {
                return Section(
                    id = "hide_info_message",
                    list = arrayListOf<Any>(
                        SpaceNextView(0),
                    ),
                    addHeadingSpace = false,
                )
            }
        }
    }
}
