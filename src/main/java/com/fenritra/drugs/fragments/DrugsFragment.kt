/*
 * Runs a drug search screen. Text typed into the search view is copied into the view model's query
 * flow. The view model's paged results are mapped into row items and submitted to the
 * full-text-search paging adapter, while a separate UI state stream and the adapter's load states
 * go to handler classes that get this fragment. Those handlers can call back into
 * handleFallbackToLocalDb and updateDataSourceLocation. Tapping a row builds an OpenDrug event,
 * sometimes with a paywall, and passes it on. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.fenritra.drugs.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.ConcatAdapter
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendNoDrugResults
import com.fenritra.drugs.app.analytics.sendSearchPerformed
import com.fenritra.drugs.app.analytics.sendSearchSuggestionTapped
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.data.model.toDrugNextView
import com.fenritra.drugs.data.repository.UIPaginationModel
import com.fenritra.drugs.databinding.DrugNextViewBinding
import com.fenritra.drugs.databinding.FragmentTabDrugsBinding
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.focusAndShowKeyboard
import com.fenritra.drugs.extensions.getInsetsStatusBar
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.hideKeyboard
import com.fenritra.drugs.extensions.hideKeyboardOnScroll
import com.fenritra.drugs.extensions.setMargins
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.ocr.OcrActivity
import com.fenritra.drugs.ocr.OcrResult
import com.fenritra.drugs.useCases.AutomaticPaywallDisplayLimiterUseCase
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.PhotoPickerCameraHelperObservable
import com.fenritra.drugs.utils.RecentDrugsManager
import com.fenritra.drugs.viewModels.DrugsViewModel
import com.fenritra.drugs.viewModels.SharedViewModel
import com.fenritra.drugs.views.adapters.DrugsAdapter
import com.fenritra.drugs.views.adapters.DrugsFTSAdapter
import com.fenritra.drugs.views.adapters.PagedItemHolder
import com.fenritra.drugs.views.customView.MainSearchView
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import com.fenritra.drugs.views.nextViews.TextNextView
import dagger.hilt.android.AndroidEntryPoint
import sections.BindingViewHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class DrugsFragment : Hilt_DrugsFragment() {

    /**
     * Scoped to this fragment, unlike sharedViewModel below, which is shared with the host
     * activity and used here only to open another screen.
     */
    internal val drugViewModel: DrugsViewModel by viewModels()

    // ViewBinding
    private var _binding: FragmentTabDrugsBinding? = null

    @Inject
    lateinit var bottomSheetManager: BottomSheetManager

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, so public calls such
     * as setQuery or onBackPress must only happen while the view exists.
     */
    internal val binding get() = _binding!!

    @Inject
    lateinit var recentDrugsManager: RecentDrugsManager

    @Inject
    lateinit var favoriteDrugsManager: FavoriteDrugsManager

    @Inject
    lateinit var automaticPaywallsDisplayLimiterUseCase: AutomaticPaywallDisplayLimiterUseCase

    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Kept from setupSearchView so updateDataSourceLocation can reach the label; every use goes
     * through a safe call, so a null value makes the update a no-op.
     */
    private var dataSourceLocation: TextView? = null

    // Adapters

    private val emptyAdapter by lazy { DrugsAdapter(DrugsOnClickListener(), arrayListOf(drugViewModel.emptySection())) }
    /**
     * These adapters start with no sections and are internal so the handler classes can fill them
     * and pick which concatenation to show.
     */
    internal val recentsAndFavoritesDrugsAdapter by lazy { DrugsAdapter(DrugsOnClickListener(), ArrayList()) }
    internal val infoAdapter by lazy { DrugsAdapter(DrugsOnClickListener(), ArrayList()) }
    internal val adAdapter by lazy { DrugsAdapter(DrugsOnClickListener(), ArrayList()) }

    private val drugAdapterFTS by lazy { DrugsFTSAdapter(DrugsFTSOnClickListener()) }
    /**
     * Row order follows argument order: the empty section, then info rows, then the paged results.
     * The with-ads variants below insert the ad adapter right after the empty section and share
     * the same child adapters.
     */
    internal val drugAdapterWithoutAds by lazy {
        ConcatAdapter(
            emptyAdapter,
            infoAdapter,
            drugAdapterFTS,
        )
    }

    internal val drugAdapterWithAds by lazy {
        ConcatAdapter(
            emptyAdapter,
            adAdapter,
            infoAdapter,
            drugAdapterFTS,
        )
    }
    /**
     * Recents and favorites use the same empty section in front, with no paged results behind
     * them.
     */
    internal val recentsAndFavoritesAdapterWithoutAds by lazy {
        ConcatAdapter(
            emptyAdapter,
            recentsAndFavoritesDrugsAdapter,
        )
    }
    internal val recentsAndFavoritesAdapterWithAds by lazy {
        ConcatAdapter(
            emptyAdapter,
            adAdapter,
            recentsAndFavoritesDrugsAdapter,
        )
    }

    /**
     * Used to retrieve the camera or gallery photo for OCR
     */
    private val photoPickerCameraHelper: PhotoPickerCameraHelperObservable by lazy {
        // Built on first access only, and that first access both registers with the activity's
        // result registry and adds it as an observer of the fragment lifecycle, not the view
        // lifecycle.
        PhotoPickerCameraHelperObservable(
            analyticsUtil,
            requireActivity().activityResultRegistry,
        ).also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is assigned first because every setup step below reads it.
        _binding = FragmentTabDrugsBinding.inflate(inflater)
        setupSearch(binding.searchViewLayout.searchView)
        setupSearchView(binding)
        setupRecyclerview(binding)
        // Both collection methods launch in the view lifecycle scope, so their collectors are
        // cancelled when the view is destroyed and started again on the next onCreateView.
        setupFlowCollection()
        setPaginationAdapterErrorHandling()
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding.searchViewLayout.searchView.hideKeyboard(true)
    }

    override fun onResume() {
        super.onResume()
        // When the search ad may be hidden, updateAd gets true only for an empty query. For
        // example, the query "asp" passes false. Otherwise it always gets true.
        if (FreemiumUtil.canHideSearchAdInResults(requireContext())) {
            drugViewModel.updateAd(drugViewModel.currentSearchQuery.isEmpty())
        } else {
            drugViewModel.updateAd(true)
        }
        // The timing event is restarted on every resume, not only on the first one.
        analyticsUtil.startTimingEvent(getString(R.string.f_drug_opened))
    }

    /**
     * An empty query only focuses the field and opens the keyboard. A non-empty one replaces the
     * text and puts the cursor at its end so typing continues after the suggestion.
     */
    fun setQuery(query: String) {
        if (query.isEmpty()) {
            setRequestFocus(true)
        } else {
            binding.searchViewLayout.searchView.setQuery(query)
            binding.searchViewLayout.searchView.searchViewTextEntry?.let {
                it.setSelection(it.text.length)
            }
        }
    }

    fun setRequestFocus(requestFocus: Boolean) {
        if (requestFocus) {
            binding.searchViewLayout.searchView.searchViewTextEntry.focusAndShowKeyboard()
        }
    }

    private fun setupRecyclerview(binding: FragmentTabDrugsBinding) {
        // Scrolling the list hides the soft keyboard.
        binding.recyclerViewDrugs!!.hideKeyboardOnScroll(true)
    }

    private fun setupFlowCollection() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous submitData call as soon as the view model emits a
            // new PagingData.
            drugViewModel.searchData.map {
                it.mapPagingDataToNextView()
            }.collectLatest(drugAdapterFTS::submitData)
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Collected on the main thread because the handler swaps the RecyclerView adapter and
            // fills the ad, info and recents-and-favorites rows.
            drugViewModel.uiState.collectLatest(DrugsUiStateHandler(this@DrugsFragment)::invoke)
        }
    }

    private fun setPaginationAdapterErrorHandling() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The handler shows and hides the progress bar, shows the no-results rows and sends
            // timeout, connection and other pagination errors to the local-database fallback.
            drugAdapterFTS.loadStateFlow.collectLatest(PaginationErrorHandlingLambda(this@DrugsFragment)::invoke)
        }
    }

    /**
     * PagingData.map converts items as pages load, so the query attached to each drug row is read
     * from searchQueryFlow at that moment, not when the search began. Text items become plain text
     * rows.
     */
    internal fun PagingData<UIPaginationModel>.mapPagingDataToNextView() =
        map { item ->
            when (item) {
                is UIPaginationModel.Text -> TextNextView(item.uiText)
                is UIPaginationModel.DrugFts -> {
                    item.drugFtsData.toDrugNextView(
                        drugViewModel.searchQueryFlow.value.query,
                        DrugOpenLocation.SEARCH.value,
                        true,
                        item.autocorrectQuery,
                        item.indexOfDrug,
                    )
                }
            }
        }

    private fun setupSearch(searchView: MainSearchView) {
        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty query.
                val query = s?.toString().orEmpty()
                // copy keeps the other fields of the query value, such as usingApi, and replaces
                // only the text.
                drugViewModel.searchQueryFlow.value = drugViewModel.searchQueryFlow.value.copy(query = query)
                // The ad is updated here only while the field has focus. A clear done without
                // focus is handled by onSearchCloseClick instead.
                if (searchView.hasFocus() && FreemiumUtil.canHideSearchAdInResults(requireContext())) {
                    drugViewModel.updateAd(query.isEmpty())
                }
            }
        })
        searchView.setOnFocusChangeListener(::onSearchFocusChanged)
        searchView.setCloseButtonOnClickListener { clickedView -> onSearchCloseClick(searchView, clickedView) }
    }

    private fun onSearchFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Analytics are sent only when focus is gained, not when it is lost.
            val analyticsEvent = HashMap<String, String>()
            analyticsEvent[getString(R.string.f_from)] = getString(R.string.f_drugs)
            analyticsUtil.sendEvent(getString(R.string.f_search_opened), analyticsEvent)
            analyticsUtil.logTrigger(getString(R.string.f_search_opened), getString(R.string.f_drugs))
        }
    }

    /**
     * The current search is cleared first. Without focus, updateAd then gets the result of
     * canHideSearchAdInResults directly: for example, true when hiding is allowed.
     */
    private fun onSearchCloseClick(view: MainSearchView, clickedView: View) {
        clearCurrentSearch()
        if (!view.hasFocus()) {
            drugViewModel.updateAd(
                FreemiumUtil.canHideSearchAdInResults(
                    requireContext(),
                ),
            )
        }
    }

    private fun setupSearchView(binding: FragmentTabDrugsBinding) {
        // The progress bar starts hidden until load states arrive.
        binding.progressBar.hide()
        dataSourceLocation = binding.dataSourceLocation
        binding.searchViewLayout.searchView.toggleBackButton(true)
        binding.searchViewLayout.searchView.setBackButtonOnClickListener { v1 ->
            onSearchViewBackClick(
                binding,
                v1,
            )
        }
        binding.searchViewLayout.toolbarLayout.visibility = View.GONE
        // Status bar insets from the activity's content view are applied as margins on the search
        // bar so it sits below the status bar.
        activity?.findViewById<View>(android.R.id.content)?.getInsetsStatusBar { insets ->
            binding.searchViewLayout.searchBar.setMargins(insets.top, insets.left, insets.right)
        }
        binding.searchViewLayout.searchView.setQueryHint(requireContext().getString(R.string.ic_search_placeholder))
    }

    private fun onSearchViewBackClick(binding: FragmentTabDrugsBinding, v1: View) {
        // While the field has focus, back only closes the keyboard. A second press, once focus is
        // gone, goes to the activity's back dispatcher. The activity check skips this when the
        // fragment is detached.
        if (binding.searchViewLayout.searchView.hasFocus()) {
            binding.searchViewLayout.searchView.hideKeyboard(true)
        } else {
            activity?.let {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Lets the host route a back press here: it hides the keyboard and empties the search.
     */
    fun onBackPress() {
        binding.searchViewLayout.searchView.hideKeyboard(true)
        clearCurrentSearch()
    }

    private fun clearCurrentSearch() {
        binding.searchViewLayout.searchView.setQuery(null)
        // Refreshes the non-search rows through the view model after the query is cleared.
        drugViewModel.updateDrugsInfo()
    }

    internal fun clearPagingData() {
        // submitData suspends until another PagingData replaces this one, so it runs in its own
        // coroutine rather than blocking the caller.
        lifecycleScope.launch {
            drugAdapterFTS.submitData(PagingData.empty())
        }
    }

    internal fun isSubscribed() = FreemiumUtil.isSubscribed(requireContext())

    private fun showOcr(launchedFrom: OcrActivity.LaunchedFrom) {
        OcrActivity.launchOcr(
            requireContext(),
            requireActivity().activityResultRegistry,
            OcrActivity.showFirstScreen(configCatWrapper),
            analyticsUtil,
            launchedFrom,
            bottomSheetManager,
            photoPickerCameraHelper,
            OcrActivity.ocrAbandonedOneSignalTrigger(analyticsUtil),
            ::handleOcrResult,
        )
    }

    /**
     * Only an interactions-checker result does anything: it opens that screen and passes the
     * result along. Search results and null are ignored.
     */
    private fun handleOcrResult(result: OcrResult?) {
        when (result) {
            is OcrResult.Ic -> sharedViewModel.openFragment(
                R.id.interactions_checker,
                updateNavigation = true,
                ocrResult = result,
            )

            is OcrResult.IdcSearch, is OcrResult.DrugSearch, null -> {}
        }
    }

    internal fun sendNoDrugResults() {
        val query = drugViewModel.currentSearchQuery
        // The length check alone already excludes empty queries. For example, "asp" with 3
        // characters is not reported, but "aspi" is.
        if (!query.isEmpty() && query.length > 3) {
            analyticsUtil.sendNoDrugResults(query)
        }
    }

    /**
     * The section label sent is always "Drugs", and the autocorrected query is optional.
     */
    internal fun sendSearchAnalytics(origin: String, status: String, autocorrectedQuery: String? = null) {
        analyticsUtil.sendSearchPerformed(
            origin,
            drugViewModel.currentSearchQuery,
            status,
            "Drugs",
            autocorrectedQuery,
        )
    }

    inner class DrugsFTSOnClickListener : DrugsFTSAdapter.DrugsFTSOnClickListener {
        override fun onDrugFTSClick(itemHolder: PagedItemHolder<DrugNextViewBinding>) {
            // openDrug uses non-null assertions on the row item, the drug data and the open
            // location, so a row missing any of them throws and the tap does nothing.
            try {
                openDrug(itemHolder.binding)
            } catch (ex: NullPointerException) {
                // Items without the required drug data are ignored
            }
        }
    }

    inner class DrugsOnClickListener : DrugsAdapter.DrugsOnClickListener {
        override fun onSuggestionsClick(suggestion: String, suggestions: List<String>) {
            analyticsUtil.sendSearchSuggestionTapped(
                drugViewModel.currentSearchQuery,
                suggestions,
                suggestions.indexOf(suggestion),
                suggestion,
            )
            // Picking a suggestion puts it into the search field, which starts a new search
            // through the text watcher.
            setQuery(suggestion)
        }

        override fun onOcrClick(launchedFrom: OcrActivity.LaunchedFrom) {
            showOcr(launchedFrom)
        }

        override fun onDrugNextClick(itemHolder: BindingViewHolder) {
            try {
                // The view holder's binding is cast to a drug row binding before the same open
                // path runs.
                openDrug(itemHolder.binding as DrugNextViewBinding)
            } catch (ex: NullPointerException) {
                // Items without the required drug data are ignored
            }
        }

        override fun onTryAgainClick() {
            // Asks the paging adapter to repeat the failed load.
            drugAdapterFTS.retry()
        }

        override fun onFavoritesClick(buttonId: String?) {
            // Button ids are matched exactly and case-sensitively against the constants. Each one
            // sends a "Confirm" action with a count of 0.
            if (buttonId == RECENT_DRUGS) {
                lifecycleScope.launch { clearRecentAnalytics("Confirm", 0) }
            }
            if (buttonId == FAVORITE_DRUGS) {
                lifecycleScope.launch { clearFavoritesAnalytics("Confirm", 0) }
            }
        }

        override fun openBanner(ad: Ad?) {
            this@DrugsFragment.openBanner(ad)
        }

        override fun openBannerAdditionalLink(ad: Ad?) {
            this@DrugsFragment.openBannerAdditionalLink(ad)
        }

        /**
         * The count and action go in as string values under fixed keys of a single event.
         */
        internal fun clearRecentAnalytics(action: String, numberOfRecents: Int) {
            val analyticsEvent = HashMap<String, String>()
            analyticsEvent["Number of recents"] = numberOfRecents.toString()
            analyticsEvent["Action"] = action
            analyticsUtil.sendEvent("Drug recents cleared", analyticsEvent)
        }

        internal fun clearFavoritesAnalytics(action: String, numberOfFavorites: Int) {
            val analyticsEvent = HashMap<String, String>()
            analyticsEvent["Number of favorites"] = numberOfFavorites.toString()
            analyticsEvent["Action"] = action
            analyticsUtil.sendEvent("Drug favorites cleared", analyticsEvent)
        }
    }

    internal fun handleFallbackToLocalDb(isPro: Boolean, isDbAvailable: Boolean) {
        // A subscriber with a local database keeps searching. Leaving the API emits a new query
        // value, and the label switches to "Database". Everyone else gets the failed and
        // no-internet state with the keyboard hidden.
        if (isPro && isDbAvailable) {
            // Replacing the query value with usingApi set to false makes a new emission for
            // anything collecting the query flow.
            drugViewModel.searchQueryFlow.value =
                drugViewModel.searchQueryFlow.value.copy(usingApi = false)
            updateDataSourceLocation(false)
        } else {
            drugViewModel.setSearchFailed(true)
            drugViewModel.showNoInternet(isSubscribed())
            binding.searchViewLayout.searchView.hideKeyboard(true)
            if (!isPro) {
                // Only non-subscribers are marked as having reached offline mode.
                FreemiumUtil.setUserAccessedOfflineMode(requireContext(), true)
            }
        }
    }

    internal fun updateDataSourceLocation(fromApi: Boolean) {
        // The label shows only when the "toggle_source_for_lists" preference is true. It is off by
        // default, and then the label is hidden.
        if (sharedPreferences.getBoolean("toggle_source_for_lists", false)) {
            dataSourceLocation?.visible()
            dataSourceLocation?.text = "Data source: " + if (fromApi) "API" else "Database"
        } else {
            dataSourceLocation?.gone()
        }
    }

    /**
     * Checks whether the local drug database is available, as used in the fallback decision.
     */
    internal fun isDbAvailable() = DatabaseManager.isDatabaseAvailable(requireContext())

    private fun openDrug(drugNextViewBinding: DrugNextViewBinding) {
        // A row with no item throws here, and that is what the click listeners catch.
        val item = drugNextViewBinding.item!!
        val drugOpen =
            if (item.drug != null) {
                item.drug?.let { drug ->
                    CrashAnalytics.setValue("Drug Tm name", drug.registeredName)
                    CrashAnalytics.setValue("Drug generic name", drug.activeIngredient)
                    CrashAnalytics.log("Drug Tm name " + drug.registeredName)
                }
                OpenDrug.Builder(
                    item.drug!!,
                    item.drugOpenLocation!!.value,
                    activity as AppCompatActivity?,
                    analyticsUtil,
                )
                    .setDrugIndexPosition(item.indexOfDrug)
                    .query(drugViewModel.currentSearchQuery)
                    .isFavorite(runBlocking { favoriteDrugsManager.isFavorite(item.drugUuid) })
                    .setRecentIndexPosition(
                        runBlocking {
                            recentDrugsManager.getRecentIndexPositionByDrugId(item.drugUuid)
                        },
                    )
            } else {
                item.drugFTS?.let { drugFTS ->
                    CrashAnalytics.setValue("Drug Tm name", drugFTS.registeredName)
                    CrashAnalytics.setValue("Drug generic name", drugFTS.activeIngredient)
                    CrashAnalytics.log("Drug Tm name " + drugFTS.registeredName)
                }
                // The full-text-search branch builds the same event from the search record and
                // also passes the autocorrected query.
                OpenDrug.Builder(
                    item.drugFTS!!,
                    item.drugOpenLocation!!.value,
                    activity as AppCompatActivity?,
                    analyticsUtil,
                )
                    .setDrugIndexPosition(item.indexOfDrug)
                    .isFavorite(runBlocking { favoriteDrugsManager.isFavorite(item.drugUuid) })
                    .setRecentIndexPosition(
                        runBlocking {
                            recentDrugsManager.getRecentIndexPositionByDrugId(item.drugUuid)
                        },
                    )
                    .query(drugViewModel.currentSearchQuery)
                    .autocorrectQuery(item.autocorrectQuery)
            }
        // The paywall is added only with freemium features on and no subscription. Because of
        // short-circuit evaluation, the display limiter is consulted last and never for
        // subscribers.
        if (FreemiumUtil.hasFreemiumFeatures(requireContext()) &&
            !isSubscribed() &&
            automaticPaywallsDisplayLimiterUseCase.invoke(PaywallSource.DRUG_DETAILS)
        ) {
            drugOpen.setShowPaywall(
                true,
                configCatWrapper,
            )
        }
        // The built event is passed to openDrug with the context, and the keyboard is then hidden
        // from the tapped row's view.
        CountryDataImpl.openDrug(requireContext(), drugOpen.createEvent())
        drugNextViewBinding.root.hideKeyboard(true)
    }

    companion object {
        const val PAGINATION_ERROR_DRUGS = "Pagination error drugs"
        const val FAVORITE_DRUGS = "favorite_drugs"
        /**
         * The casing differs from FAVORITE_DRUGS, and matching in onFavoritesClick is exact, so
         * button ids must use these strings as written.
         */
        const val RECENT_DRUGS = "recent_Drugs"
        private const val KEY_QUERY_ARG = "query_arg"
        const val KEY_HAS_HEADER = "has_header"
        const val SEARCH_HINT = "search_hint"
        const val DISMISSED_SEARCH_HINT = "dismissed_search_hint"
    }
}
