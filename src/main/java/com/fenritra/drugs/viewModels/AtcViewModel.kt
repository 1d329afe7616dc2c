/*
 * Drives a browser for the ATC code tree and its search. loadAtcLevel fetches the children of a
 * code, first from the API and, when FreemiumUtil allows it, from the local database after an API
 * failure. The result goes into _atcLevel, which is paired with the latest ad as atcLevel, and
 * each load rebuilds atcStack, the path from the root to the shown code. Typed queries go through
 * searchQueryFlow, and each one builds a new Pager that searchData switches to. Once the database
 * fallback flag is set, all later loads and searches read the database, and uiState merges the six
 * display flags.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.SparseIntArray
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.fenritra.drugs.activities.tools.AtcUiPaginationModel
import com.fenritra.drugs.app.analytics.sendAtcDataLoading
import com.fenritra.drugs.data.entity.AtcApiData
import com.fenritra.drugs.data.entity.AtcBase
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.data.repository.AtcRepository
import com.fenritra.drugs.extensions.handleResponse
import com.fenritra.drugs.extensions.suspendEither
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.util.WhileUiSubscribed
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.paginationSource.commonPagingConfig
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FreemiumUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Stack
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
@HiltViewModel
class AtcViewModel @Inject constructor(
    application: Application,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val atcRepository: AtcRepository,
    private val adModel: AdModel,
    private val analyticsUtil: AnalyticsUtil,
) : BaseAndroidViewModel(application) {
    /**
     * The code whose children were last requested; loadAtcLevel sets it before loading, and
     * getHigherAtc reads it.
     */
    var currentAtc: AtcBase? = null

    /**
     * Assigned in searchData's onEach before flatMapLatest reads it, so it is set before it is
     * first used.
     */
    lateinit var pager: Flow<PagingData<AtcUiPaginationModel>>

    /**
     * Ancestors of the shown level, with the root at the bottom; it is replaced as a whole, never
     * edited in place, on each load.
     */
    var atcStack = Stack<AtcBase>()

    /**
     * Keeps one level load from overlapping another, so atcStack and the list emitted for one load
     * are not mixed with another's.
     */
    private val atcLoadMutex = Mutex()

    private val searchQueryFlow = MutableStateFlow("")
    private val _showSearch = MutableStateFlow(false)
    private val _showNoResults = MutableStateFlow(false)
    private val _showNoInternetError = MutableStateFlow(false)
    private val _showGeneralError = MutableStateFlow(false)
    private val _useDbFallback = MutableStateFlow(false)
    private val _loadAd = MutableStateFlow<Ad?>(null)
    private val _showProgressBar = MutableStateFlow(true)

    /**
     * Empty queries are filtered out, so clearing the search hides it through _showSearch but
     * leaves the last paging results in place.
     */
    val searchData: Flow<PagingData<AtcUiPaginationModel>> = searchQueryFlow
        .filter { query ->
            val empty = TextUtils.isEmpty(query)
            // Set as a side effect inside the filter, so the search UI follows every query,
            // including the empty ones that are dropped.
            _showSearch.value = !empty
            !empty
        }
        // Searching the local database needs no debounce, the API does
        .debounce { if (!_useDbFallback.value) 500L else 0L }
        .onEach {
            // Each query gets a fresh Pager, and flatMapLatest drops the previous one's flow.
            pager = Pager(commonPagingConfig) {
                // The fallback flag is read when the Pager is built, while the query is read by
                // the factory each time a paging source is created.
                createPagingSourceFactory(getApplication(), _useDbFallback.value).invoke()
            }.flow.cachedIn(viewModelScope)
        }
        .flatMapLatest { pager }

    /**
     * A replay of 7 lets a collector that subscribes late still get the recently emitted levels.
     */
    private val _atcLevel = MutableSharedFlow<List<AtcBase>>(7)
    /**
     * _loadAd starts as null, so levels are emitted before any ad has loaded.
     */
    val atcLevel: SharedFlow<AtcListState> = _atcLevel
        .combine(_loadAd) { list, ad -> AtcListState(atcStack, list, ad) }
        .shareIn(viewModelScope, WhileUiSubscribed)

    /**
     * The flows are passed as varargs, so `states` is indexed in the order they are listed here.
     */
    val uiState: StateFlow<AtcUiState> = combine(
        _showSearch,
        _showNoResults,
        _showNoInternetError,
        _showGeneralError,
        _useDbFallback,
        _showProgressBar,
    ) { states ->
        AtcUiState(
            showSearch = states[0],
            // What the fragment shows: a search's empty answer, until the search is cleared.
            noResults = states[0] && states[1],
            showNoResults = states[1],
            showNoInternet = states[2],
            showGeneralError = states[3],
            useDbFallback = states[4],
            showProgresBar = states[5],
        )
    }.stateIn(
        viewModelScope,
        WhileUiSubscribed,
        AtcUiState(),
    )

    /**
     * True once a level below the root has been loaded, since the root load leaves the stack
     * empty.
     */
    fun canNavigateUp() = atcStack.isNotEmpty()

    fun getHigherAtc(): AtcBase? {
        // Gives null when no level has been loaded. For "A01A" the parent code is "A01".
        return currentAtc?.let { current ->
            val higherAtcCode = getHigherAtcCode(current)
            atcRepository.getLocalAtcFromCode(higherAtcCode)
        }
    }
    fun getShowSearch(): Boolean = _showSearch.value
    val isUsingDatabaseFallback: Boolean
        get() = _useDbFallback.value == true

    private fun createPagingSourceFactory(
        context: Context,
        useDbFallback: Boolean,
    ): () -> PagingSource<Int, AtcUiPaginationModel> {
        // Only the choice of source is fixed here; both lambdas read the current query when they
        // are called.
        return if (useDbFallback) {
            { atcRepository.getAtcSearchDatabasePagingSource(context, searchQueryFlow.value) }
        } else {
            { atcRepository.getAtcSearchAPIPagingSource(searchQueryFlow.value) }
        }
    }

    /**
     * An empty or null code becomes null, which getApiAtcs uses to request the root list.
     */
    private fun generateApiQuery(atcCode: String?): String? =
        if (TextUtils.isEmpty(atcCode)) null else atcCode

    private fun generateLocalQuery(atcCode: String): String {
        val query = StringBuilder(atcCode)
        // Appends one "_" per missing character of the next level, for example "A01" becomes
        // "A01_". An unmapped length reads 0 from the SparseIntArray and adds nothing.
        val queryLevelLength = ATC_LEVEL_LENGTHS[atcCode.length]
        repeat(queryLevelLength) { query.append("_") }
        return query.toString()
    }

    private suspend fun getApiAtcs(atc: AtcBase? = null): List<AtcBase> {
        val query = generateApiQuery(atc?.getCode())
        val atcsEither = handleResponse {
            if (TextUtils.isEmpty(query)) {
                atcRepository.getAtcRootListSimplified()
            } else {
                atcRepository.getAtcSpecifiedListSimplified(query)
            }
        }
        // The first lambda handles failure and the second handles success; each returns the list
        // to emit.
        return atcsEither.suspendEither(
            { fail ->
                val isDbFallbackEnabled =
                    FreemiumUtil.canFallbackToDb(getApplication())
                // Without fallback the error is shown and an empty level is returned. Unauthorised
                // gives the general error, and every other failure gives the no-internet error.
                if (!isDbFallbackEnabled) {
                    val atcScreenLoaded =
                        if (TextUtils.isEmpty(query)) "atc/list" else "atc/list/:id"
                    when (fail) {
                        is Failure.UnauthorisedException -> {
                            analyticsUtil.sendAtcDataLoading(
                                "API",
                                "Error other",
                                atcScreenLoaded,
                            )
                            _showGeneralError.value = true
                            setShowProgressBar(false)
                        }

                        else -> {
                            analyticsUtil.sendAtcDataLoading(
                                "API",
                                if (fail is Failure.TimeoutError) "API timeout" else "Error connection",
                                atcScreenLoaded,
                            )
                            _showNoInternetError.value = true
                            setShowProgressBar(false)
                        }
                    }
                    ArrayList<AtcBase>()
                } else {
                    // Sets the flag so later loads and searches go to the database, then answers
                    // this request from the database.
                    setUseDbFallback(true)
                    getLocalAtcs(atc)
                }
            },
            { atcApiList ->
                val atcScreenLoaded =
                    if (TextUtils.isEmpty(query)) "atc/list" else "atc/list/:id"
                analyticsUtil.sendAtcDataLoading("API", "Success", atcScreenLoaded)
                _showNoInternetError.value = false
                _showGeneralError.value = false
                setShowProgressBar(false)
                // The API list starts with the path of ancestors. For "A01" (length 3) the first 2
                // entries fill the back stack and only the rest are returned as children.
                prefillAPIAtcBackStack(atc, atcApiList!!)
                if (atc != null) {
                    atcApiList.drop(ATC_LEVELS_BACKSTACK[atc.getCode().length])
                } else {
                    atcApiList
                }
            },
        )
    }

    /**
     * For example "A01AB" (length 5) maps to 4 and gives "A01A". A length missing from ATC_LEVELS
     * maps to 0 and gives "".
     */
    private fun getHigherAtcCode(atc: AtcBase): String {
        val queryLevelLength = ATC_LEVELS[atc.getCode().length]
        return atc.getCode().substring(0, queryLevelLength)
    }

    private suspend fun getLocalAtcs(atc: AtcBase? = null): List<AtcBase> {
        prefillLocalAtcBackStack(atc)
        setShowProgressBar(false)
        // A terminal code has no children, so no query is made for it.
        return if (atc != null && atc.getIsTerminal()) {
            ArrayList()
        } else {
            // With no code the query is "_", which matches the one-letter root codes.
            val query = generateLocalQuery(atc?.getCode() ?: "")
            val atcScreenLoaded = if (TextUtils.isEmpty(atc?.getCode())) "atc/list" else "atc/list/:id"
            analyticsUtil.sendAtcDataLoading("database", "Success", atcScreenLoaded)
            atcRepository.getLocalAtcsFromCode(query) ?: ArrayList()
        }
    }

    fun loadAd(context: Context) {
        viewModelScope.launch {
            _loadAd.emit(adModel.getToolAd(context, LocalTools.ATC.id))
        }
    }

    /**
     * The progress bar and currentAtc are set at once on the caller's thread, and the fetch itself
     * runs on the IO dispatcher.
     */
    fun loadAtcLevel(atc: AtcBase? = null) {
        setShowProgressBar(true)
        analyticsUtil.startTimingEvent("ATC data loading")
        currentAtc = atc
        viewModelScope.launch(ioDispatcher) {
            atcLoadMutex.withLock {
                if (_useDbFallback.value == false) {
                    _atcLevel.emit(getApiAtcs(atc))
                } else {
                    _atcLevel.emit(getLocalAtcs(atc))
                }
            }
        }
    }

    fun loadAtcSearch(query: String) {
        analyticsUtil.startTimingEvent("ATC data loading")
        // The StateFlow ignores a value equal to the current one, so repeating the same query does
        // not start a new search.
        searchQueryFlow.value = query
    }
    fun prefillAPIAtcBackStack(atc: AtcBase?, atcs: List<AtcApiData>?) {
        val newStack = Stack<AtcBase>()
        if (atc != null) {
            // Takes the same leading path entries that getApiAtcs drops, so the stack and the
            // child list split the response with no overlap.
            val backstact = atcs!!.subList(0, ATC_LEVELS_BACKSTACK[atc.getCode().length])
            newStack.addAll(backstact)
        }
        atcStack = newStack
    }

    /**
     * Keeps state of the path up in atc tree.
     */
    fun prefillLocalAtcBackStack(atc: AtcBase?) {
        // Walks upward from atc, adding each parent at index 0, until the repository returns null
        // for a parent code. For "A01A" this gives "A", "A01", "A01A" from bottom to top.
        val newStack = Stack<AtcBase>()
        if (atc != null) {
            newStack.add(atc)
            var currentAtc = atc
            var nHigherAtcCode = getHigherAtcCode(currentAtc)
            var higherAtc = atcRepository.getLocalAtcFromCode(nHigherAtcCode)
            while (higherAtc != null) {
                newStack.add(0, higherAtc)
                currentAtc = higherAtc
                nHigherAtcCode = getHigherAtcCode(currentAtc)
                higherAtc = atcRepository.getLocalAtcFromCode(nHigherAtcCode)
            }
        }
        atcStack = newStack
    }

    fun setShowProgressBar(showProgressBar: Boolean) {
        // These setters emit through a launched coroutine, so the new value is applied later,
        // while the show* methods below set theirs at once.
        viewModelScope.launch {
            _showProgressBar.emit(showProgressBar)
        }
    }

    fun setShowSearch(showSearch: Boolean) {
        viewModelScope.launch {
            _showSearch.emit(showSearch)
        }
    }

    fun setUseDbFallback(useDbFallback: Boolean) {
        viewModelScope.launch {
            _useDbFallback.emit(useDbFallback)
        }
    }

    fun showGeneralError(showGeneralError: Boolean) {
        _showGeneralError.value = showGeneralError
    }

    fun showNoInternet(showNoInternetError: Boolean) {
        _showNoInternetError.value = showNoInternetError
    }

    fun showNoResults(showNoResults: Boolean) {
        _showNoResults.value = showNoResults
    }

    companion object {
        /**
         * Maps a code length to the length of its parent's prefix. Each getter builds a new array
         * on every access.
         */
        val ATC_LEVELS: SparseIntArray
            get() {
                val atcLevels = SparseIntArray(5)
                atcLevels.put(1, 0)
                atcLevels.put(3, 1)
                atcLevels.put(4, 3)
                atcLevels.put(5, 4)
                atcLevels.put(7, 5)
                return atcLevels
            }

        /**
         * Maps a code length to the number of leading path entries in an API response for that
         * code.
         */
        val ATC_LEVELS_BACKSTACK: SparseIntArray
            get() {
                val atcLevelsBackstack = SparseIntArray(5)
                atcLevelsBackstack.put(1, 1)
                atcLevelsBackstack.put(3, 2)
                atcLevelsBackstack.put(4, 3)
                atcLevelsBackstack.put(5, 4)
                atcLevelsBackstack.put(7, 5)
                return atcLevelsBackstack
            }

        /**
         * Maps a code length to the number of "_" wildcards that generateLocalQuery appends to
         * reach the next level.
         */
        val ATC_LEVEL_LENGTHS: SparseIntArray
            get() {
                val atcLevelLengths = SparseIntArray(5)
                atcLevelLengths.put(0, 1) // query = ""             -> root
                atcLevelLengths.put(1, 2) // root     -> query = A__ -> sublevel
                atcLevelLengths.put(3, 1) // sublevel -> query = A01_ -> sublevel
                atcLevelLengths.put(4, 1) // sublevel -> query = A01A_ -> sublevel
                atcLevelLengths.put(5, 2) // sublevel -> query = A01AA__ -> compounds
                return atcLevelLengths
            }
    }
}
