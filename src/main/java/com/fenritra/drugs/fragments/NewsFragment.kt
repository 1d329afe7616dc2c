/*
 * Runs the news feed tab. onCreateView inflates the layout, wires the top search bar and the
 * optional OCR button, and fills a NewsAdapter from NewsViewModel.getNewsFeed. After that, many
 * sources each ask the view model for one fresh section and pass the resulting feed to
 * adapter.doDiff. These sources are WorkManager progress and error observers for the database
 * download pipeline, an ad listener, a SharedPreferences listener, favorites/recents/tools flows,
 * CME and news LiveData, and two Rx subjects. Database status changes go through
 * updateAdapterWithDatabaseState, which stores the state in the view model before the whole feed
 * is rebuilt. The nested NewsOnClickListener turns taps on feed items into deep-link intents,
 * activity or fragment launches, and OCR flows.
 */
package com.fenritra.drugs.fragments

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import com.fenritra.drugs.R
import com.fenritra.drugs.app.DatabaseInfoState
import com.fenritra.drugs.app.PromotionManager
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.app.TopBarIconManager
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject
import com.fenritra.drugs.app.rx_subjects.DbUpdateAvailableSubject
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.data.model.impl.OnAdsUpdateListener
import com.fenritra.drugs.databinding.FragmentNewsBinding
import com.fenritra.drugs.databinding.OcrCtaNewsfeedBinding
import com.fenritra.drugs.databinding.TooltipLayoutBinding
import com.fenritra.drugs.di.FavoriteToolsManger
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.newDrugDetails.drugChanges.DrugsWithRecentChangesActivity
import com.fenritra.drugs.newDrugDetails.drugChanges.DrugsWithRecentChangesFragment
import com.fenritra.drugs.ocr.OcrActivity
import com.fenritra.drugs.ocr.OcrActivity.LaunchedFrom
import com.fenritra.drugs.ocr.OcrResult
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.OcrTooltip
import com.fenritra.drugs.utils.PhotoPickerCameraHelperObservable
import com.fenritra.drugs.utils.RecentDrugsManager
import com.fenritra.drugs.viewModels.NewsViewModel
import com.fenritra.drugs.viewModels.SharedViewModel
import com.fenritra.drugs.views.adapters.NewsAdapter
import com.fenritra.drugs.views.items.GeneralNewsItem
import com.fenritra.drugs.views.nextViews.DatabaseMobileDataPromptNextView
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import com.fenritra.drugs.views.nextViews.SubscribeCTANewsfeedNextView
import com.fenritra.drugs.workers.DownloadWorker
import com.fenritra.drugs.workers.ExtractionCleanUpWorker
import com.fenritra.drugs.workers.ExtractionWorker
import com.fenritra.drugs.workers.PreliminaryCheckWorker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment() {

    /**
     * The binding and adapter are set in onCreateView and nulled in onDestroyView. Every callback uses
     * `?.` so that late events become no-ops.
     */
    private var binding: FragmentNewsBinding? = null
    /**
     * The error and progress observers test for a section in this adapter before switching the
     * database state, so repeated reports of the same condition do not rebuild the feed again.
     * When the adapter is null, containsSection yields null, which is not false, so those checks
     * skip.
     */
    internal var adapter: NewsAdapter? = null

    /**
     * onDestroyView calls clear(), not unsubscribe(). clear() drops the current subscriptions but
     * leaves the composite usable, so the next onCreateView can add to the same instance.
     */
    private var subscriptions = CompositeSubscription()

    /**
     * Scoped to this fragment, so the view model and its sections outlive view recreation, unlike
     * the binding and adapter.
     */
    private val viewModel: NewsViewModel by viewModels()
    /**
     * Scoped to the activity and used here only to switch to other top-level fragments.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    @Inject
    lateinit var bottomSheetManager: BottomSheetManager
    @Inject
    lateinit var topBarIconManager: TopBarIconManager
    @Inject
    lateinit var toolsManager: ToolsManager
    @Inject
    lateinit var promotionManager: PromotionManager
    @Inject
    lateinit var favoriteDrugsManager: FavoriteDrugsManager
    @Inject
    lateinit var recentDrugsManager: RecentDrugsManager
    @Inject
    lateinit var favoriteToolsManger: FavoriteToolsManger

    /**
     * Assigned in createDataObservers and read in onDestroyView, so the view must have been
     * created before it is torn down.
     */
    private lateinit var sharedPreferenecesChangedListener: SharedPreferences.OnSharedPreferenceChangeListener
    /**
     * Assigned together with the preferences listener and unregistered from AdModel in
     * onDestroyView.
     */
    private lateinit var onAdsUpdatedListener: OnAdsUpdateListener

    // The first resume after view creation does not refresh the ad
    private var canSwitchAd = false

    /**
     * Initialized only in setupOcrButton, which runs only when the feature flag and access check
     * both pass.
     */
    private lateinit var ocrTooltip: OcrTooltip

    /**
     * Built on first use, which is the first launchOcr call. At that point it binds to the
     * activity's result registry and observes this fragment's lifecycle.
     */
    private val photoPickerCameraHelper: PhotoPickerCameraHelperObservable by lazy {
        PhotoPickerCameraHelperObservable(
            analyticsUtil,
            requireActivity().activityResultRegistry
        ).also {
            lifecycle.addObserver(it)
        }
    }

    /**
     * Order matters here: the binding, then the adapter, then the observers that diff into the
     * adapter. updateNews is called last so the news LiveData observer is already in place when
     * the result arrives.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val b = FragmentNewsBinding.inflate(inflater)
        binding = b
        // Safe to unwrap: binding was assigned on the previous line.
        val view = binding!!.root

        val newsRecycler = b.recyclerViewNews
        val topBar = b.searchViewLayout

        topBarIconManager.run {
            setupDrugsFavoritesIcon(topBar, sharedViewModel)
            setupSettingsIconListener(topBar)
        }

        topBar.searchView.run {
            queryHint = getString(R.string.search_hint_drugs)
            setOnClickListener { sharedViewModel.openFragment(R.id.drugs, true) }
        }

        // The OCR button is shown only if the remote flag is true (false is the fallback) and the
        // user's plan allows OCR; otherwise the button keeps its layout visibility.
        if (configCatWrapper.getBooleanValue(
                ConfigCatWrapper.FeatureFlags.IS_NEWSFEED_OCR_ENABLED.id,
                false
            )
        ) {
            if (FreemiumUtil.canAccessOCR(requireContext())) {
                setupOcrButton(topBar.btnSearch)
            }
        }

        // The first feed is built with preserveFullList = true. Later updates pass a single
        // section to getNewsFeed and let doDiff apply only the changes.
        adapter = NewsAdapter(
            NewsOnClickListener(),
            viewModel.getNewsFeed(
                preserveFullList = true
            )
        ).also { it.into(newsRecycler) }

        // Keeps up to 15 off-screen item views bound, so scrolling back to them does not rebind.
        newsRecycler.setItemViewCacheSize(15)

        createDataObservers()
        analyticsUtil.run {
            sendEvent(getString(R.string.f_news_tab_opened))
            logTrigger(getString(R.string.f_news_tab_opened), null)
        }
        viewModel.updateNews()

        return view
    }

    /**
     * Forwards the download percentage to the progress card. The first RUNNING report that finds
     * no progress section switches the feed to DOWNLOADING; later reports only move the bar.
     */
    internal fun onDownloadProgress(progress: Int, workInfo: WorkInfo) {
        viewModel.databaseProgressNextView.setDownloadProgress(
            progress,
            workInfo.state
        )
        if (workInfo.state == WorkInfo.State.RUNNING &&
            adapter?.containsSection(viewModel.databaseProgressSection) == false
        ) {
            updateAdapterWithDatabaseState(DatabaseInfoState.DOWNLOADING)
        }
    }

    /**
     * Same as onDownloadProgress but for the extraction stage. Every SUCCEEDED report switches to
     * SUCCESS, whether or not the progress section is present.
     */
    internal fun onDownloadUpdate(progress: Int, workInfo: WorkInfo) {
        viewModel.databaseProgressNextView.setExtractionProgress(
            progress,
            workInfo.state
        )
        if (workInfo.state == WorkInfo.State.RUNNING &&
            adapter?.containsSection(viewModel.databaseProgressSection) == false
        ) {
            updateAdapterWithDatabaseState(DatabaseInfoState.DOWNLOADING)
        }
        if (workInfo.state == WorkInfo.State.SUCCEEDED) {
            updateAdapterWithDatabaseState(DatabaseInfoState.SUCCESS)
        }
    }

    /**
     * Called once per view from onCreateView. The worker observers are bound to the fragment,
     * while the flows and LiveData are bound to the view lifecycle.
     */
    private fun createDataObservers() {
        DownloadWorker.observeDownloadProgress(
            requireContext(),
            this,
            progressCallbackMethod = { progress, _, _, workInfo -> onDownloadProgress(progress, workInfo) }
        )
        ExtractionWorker.observeExtractionProgress(
            requireContext(),
            this,
            progressCallbackMethod = { progress, _, _, workInfo -> onDownloadUpdate(progress, workInfo) }
        )
        // The preliminary check reports string codes. "cant_use_mobile_data" shows the prompt
        // card. "not_enough_storage" fills the no-storage card and shows it. Any other value,
        // including null, shows the retry card, and is logged only if it is non-null.
        PreliminaryCheckWorker.observeErrors(
            requireContext(),
            { error ->
                if (error == "cant_use_mobile_data") {
                    if (adapter?.containsSection(viewModel.databasePromptSection) == false) {
                        updateAdapterWithDatabaseState(DatabaseInfoState.PROMPT)
                    }
                } else if (error == "not_enough_storage") {
                    // If no new database info is available, the storage error changes nothing in
                    // the feed.
                    DatabaseManager.getNewDatabaseInfo(requireContext())?.let { apiResponse ->
                        viewModel.databaseNoStorageNextView
                            .setDatabaseSize(DatabaseManager.databaseTotalBytesRequired(apiResponse))
                            .setAvailablePhoneStorageSizeSize(
                                DatabaseStorageUtil.getAvailableStorageSpace(
                                    requireContext(),
                                    requireActivity().externalCacheDir
                                )
                            )
                        // The card's sizes are refreshed on every report, but the state switch
                        // happens only once, while the section is absent.
                        if (adapter?.containsSection(viewModel.databaseNoStorageSection) == false) {
                            updateAdapterWithDatabaseState(DatabaseInfoState.NO_SPACE)
                        }
                    }
                } else {
                    error?.let { message ->
                        CrashAnalytics.log("PreliminaryCheckWorker: $message")
                        CrashAnalytics.logException("PreliminaryCheckWorker: $message")
                    }
                    if (adapter?.containsSection(viewModel.databaseTryAgainSection) == false) {
                        updateAdapterWithDatabaseState(DatabaseInfoState.RETRY)
                    }
                }
            },
            null,
            lifecycleOwner = this
        )
        // Unlike the preliminary check, a null download error is ignored entirely and does not
        // show the retry card.
        DownloadWorker.observeDownloadErrors(
            requireContext(),
            { error ->
                error?.let { message ->
                    CrashAnalytics.log("DownloadWorker: $message")
                    CrashAnalytics.logException("DownloadWorker: $message")
                    if (adapter?.containsSection(viewModel.databaseTryAgainSection) == false) {
                        updateAdapterWithDatabaseState(DatabaseInfoState.RETRY)
                    }
                }
            },
            null,
            lifecycleOwner = this
        )
        ExtractionWorker.observeExtractionErrors(
            requireContext(),
            { error ->
                error?.let { message ->
                    CrashAnalytics.log("ExtractionWorker: $message")
                    CrashAnalytics.logException("ExtractionWorker: $message")
                    if (adapter?.containsSection(viewModel.databaseTryAgainSection) == false) {
                        updateAdapterWithDatabaseState(DatabaseInfoState.RETRY)
                    }
                }
            },
            null,
            lifecycleOwner = this
        )
        ExtractionCleanUpWorker.observeErrors(
            requireContext(),
            { error ->
                error?.let { message ->
                    CrashAnalytics.log("ExtractionCleanUpWorker: $message")
                    CrashAnalytics.logException("ExtractionCleanUpWorker: $message")
                    if (adapter?.containsSection(viewModel.databaseTryAgainSection) == false) {
                        updateAdapterWithDatabaseState(DatabaseInfoState.RETRY)
                    }
                }
            },
            null,
            lifecycleOwner = this
        )

        // Rebuilds only the ad section, passing false to getAdSection; updateAd passes true.
        onAdsUpdatedListener = object : OnAdsUpdateListener {
            override fun onAdsUpdated() {
                val adSection = viewModel.getAdSection(false)
                adapter?.doDiff(
                    viewModel.getNewsFeed(
                        adSection
                    )
                )
            }
        }
        AdModel.registerOnAdsUpdateListener(onAdsUpdatedListener)

        // A key whose change leaves it absent was removed. For example, removing "news_etag"
        // triggers updateNews, whose result comes back through the news observer below.
        sharedPreferenecesChangedListener =
            SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
                if (key == "news_etag" && !prefs.contains("news_etag")) {
                    viewModel.updateNews()
                }
                if (key == "ads_etag" && !prefs.contains("ads_etag")) {
                    AdModel.checkForUpdates(requireContext())
                }
                // An A/B test change rebuilds the whole list rather than one section, then scrolls
                // to the top once the diff is applied.
                if (key == ABTestUtil.ABTestJsonType.USER_DEFINED.sharedPreferenceKey) {
                    val newsList = viewModel.recreateNewsList()
                    adapter?.doDiff(newsList) {
                        binding?.recyclerViewNews?.smoothScrollToPosition(0)
                    }
                }
                // Changes to either "promotion" or "user" refresh just the paywall CTA section.
                if (key == "promotion" || key == "user") {
                    val paywallCTA = viewModel.getPaywallCTA()
                    adapter?.doDiff(viewModel.getNewsFeed(paywallCTA))
                }
                if (key == "tools_for_spec_list") {
                    val tools = viewModel.getTools()
                    adapter?.doDiff(viewModel.getNewsFeed(tools))
                }
            }
        sharedPreferences.registerOnSharedPreferenceChangeListener(
            sharedPreferenecesChangedListener
        )

        // combine emits only after both flows have emitted, then again on every change to either.
        // Each emission rebuilds the drugs section, and the collector is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                favoriteDrugsManager.favoritesAsFlow,
                recentDrugsManager.recentDrugsAsFlow
            ) { favorites, recent -> Pair(favorites, recent) }
                .collect {
                    val drugs = viewModel.getDrugs()
                    adapter?.doDiff(viewModel.getNewsFeed(drugs))
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest would cancel an unfinished block on a new emission. This block has no
            // suspension points, so each one runs to completion.
            favoriteToolsManger.favoritesAsFlow.collectLatest {
                val tools = viewModel.getTools()
                adapter?.doDiff(viewModel.getNewsFeed(tools))
            }
        }

        with(viewModel) {
            cme.observe(viewLifecycleOwner) { cme ->
                adapter?.doDiff(
                    viewModel.getNewsFeed(
                        cme
                    )
                )
            }
            // Scrolls to the top after the diff only when the news section has items, so an empty
            // result leaves the scroll position alone.
            news.observe(viewLifecycleOwner) { newsSection ->
                adapter?.doDiff(
                    viewModel.getNewsFeed(
                        newsSection
                    )
                ) {
                    if (!newsSection.list.isEmpty()) {
                        binding?.recyclerViewNews?.smoothScrollToPosition(0)
                    }
                }
            }
        }

        // The emitted Boolean is not read. Every emission rebuilds the database info section with
        // preserveFullList = false, if the view model returns one, and then jumps to the top.
        subscriptions.add(
            DbUpdateAvailableSubject.observable.subscribe(
                object : Subscriber<Boolean>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(isUpdateAvailable: Boolean) {
                        viewModel.getDatabaseInfoSection()?.let { databaseInfoSection ->
                            val newsFeed = viewModel
                                .getNewsFeed(databaseInfoSection, preserveFullList = false)
                            adapter?.doDiff(newsFeed) {
                                binding?.recyclerViewNews?.scrollToPosition(0)
                            }
                        }
                    }
                }
            )
        )

        // Delivered on the main thread. Only true rebuilds the drugs section; false and null are
        // ignored, and errors are swallowed.
        subscriptions.add(
            DbExtractStatusSubject.getInstance()
                .observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Subscriber<Boolean?>() {
                        override fun onCompleted() {}
                        override fun onError(e: Throwable) {
                        }

                        override fun onNext(isComplete: Boolean?) {
                            if (isComplete == true) {
                                val drugs = viewModel.getDrugs()
                                adapter?.doDiff(viewModel.getNewsFeed(drugs))
                            }
                        }
                    }
                )
        )
    }

    /**
     * Undoes the listeners and Rx subscriptions from createDataObservers. It also resets
     * canSwitchAd so the first resume of the next view skips the ad refresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(
            sharedPreferenecesChangedListener
        )
        AdModel.unregisterOnAdsUpdateListener(onAdsUpdatedListener)
        subscriptions.clear()
        binding = null
        adapter = null
        canSwitchAd = false
    }

    override fun onResume() {
        super.onResume()
        // On every resume where the preliminary check is FAILED and the no-storage card is shown,
        // the database workers are started again.
        if (PreliminaryCheckWorker.getState(requireContext()) == WorkInfo.State.FAILED &&
            adapter?.containsSection(viewModel.databaseNoStorageSection) == true
        ) {
            DatabaseManager.startDatabaseWorkers(requireContext())
        }
        // The first resume after view creation only arms the flag. Later resumes refresh analytics
        // and the ad after 300 ms on the main looper. The posted callback is not tied to the
        // lifecycle, so onResumeTrackNewsTab rechecks the fragment's state.
        if (canSwitchAd) {
            Handler(Looper.getMainLooper()).postDelayed({
                onResumeTrackNewsTab()
            }, 300L)
        } else {
            canSwitchAd = true
        }
    }

    /**
     * Makes the next resume skip the delayed analytics event and ad refresh; that resume re-arms
     * the flag.
     */
    fun preventNewsfeedAdUpdate() {
        canSwitchAd = false
    }

    /**
     * Does nothing, not even storing the state, while the adapter is null, that is, outside the
     * created view. Otherwise it records the state and rebuilds the full feed with no section
     * argument, then jumps to the top.
     */
    fun updateAdapterWithDatabaseState(databaseInfoState: DatabaseInfoState) {
        adapter?.let { adapter ->
            viewModel.setDatabaseInfoState(databaseInfoState)
            adapter.doDiff(viewModel.getNewsFeed()) {
                binding?.recyclerViewNews?.scrollToPosition(0)
            }
        }
    }

    /**
     * Only an interaction-checker result navigates, opening that tab with the result attached.
     * Search results and null leave the feed as it is.
     */
    private fun handleOcrResult(result: OcrResult?) {
        when (result) {
            is OcrResult.IdcSearch -> Unit
            is OcrResult.DrugSearch -> Unit

            is OcrResult.Ic -> {
                sharedViewModel.openFragment(
                    fragmentId = R.id.interactions_checker,
                    updateNavigation = true,
                    ocrResult = result
                )
            }

            null -> Unit
        }
    }

    /**
     * WIDGET and SHORTCUT go straight to the camera. Every other origin uses the regular launcher,
     * which can show an intro screen depending on remote config and gets the bottom sheet manager.
     * Both routes deliver results to handleOcrResult.
     */
    fun launchOcr(launchedFrom: LaunchedFrom) {
        when (launchedFrom) {
            LaunchedFrom.NEWSFEED,
            LaunchedFrom.IC,
            LaunchedFrom.ICD,
            LaunchedFrom.SEARCH_SCREEN,
            LaunchedFrom.NEWSFEED_CTA,
            LaunchedFrom.NO_SEARCH_RESULTS,
            -> OcrActivity.launchOcr(
                context = requireContext(),
                activityResultRegistry = requireActivity().activityResultRegistry,
                showFirstScreen = OcrActivity.showFirstScreen(configCatWrapper),
                analyticsUtil = analyticsUtil,
                launchedFrom = launchedFrom,
                bottomSheetManager = bottomSheetManager,
                photoPickerCameraHelperObservable = photoPickerCameraHelper,
                ocrAbandonedOneSignalTrigger = OcrActivity
                    .ocrAbandonedOneSignalTrigger(analyticsUtil)
            ) { result -> handleOcrResult(result) }

            LaunchedFrom.WIDGET,
            LaunchedFrom.SHORTCUT,
            -> OcrActivity.launchOcrWithCamera(
                context = requireContext(),
                activityResultRegistry = requireActivity().activityResultRegistry,
                analyticsUtil = analyticsUtil,
                launchedFrom = launchedFrom,
                photoPickerCameraHelperObservable = photoPickerCameraHelper,
                ocrAbandonedOneSignalTrigger = OcrActivity
                    .ocrAbandonedOneSignalTrigger(analyticsUtil)
            ) { result -> handleOcrResult(result) }
        }
    }

    /**
     * The click listener reads ocrTooltip only when tapped. It is assigned further down in this
     * same call, so it is initialized before any tap can happen.
     */
    private fun setupOcrButton(ocrButton: ImageButton) {
        ocrButton.run {
            setOnClickListener {
                launchOcr(LaunchedFrom.NEWSFEED)
                ocrTooltip.isEnabled = false
            }
            visible()
        }

        val tooltipBinding = TooltipLayoutBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        ).apply {
            title.text = UiText.ResourceText(R.string.homepage_ocr_tip_title)
                .asString(requireContext())
            content.text = UiText.ResourceText(R.string.homepage_ocr_tip_description)
                .asString(requireContext())
        }

        // Gets the tooltip's preference key, its view, the anchor button and a limit argument;
        // showing it is left to OcrTooltip.
        ocrTooltip = OcrTooltip(
            "ocr_tooltip_newsfeed_native",
            tooltipBinding,
            ocrButton,
            requireContext(),
            3
        )

        ocrTooltip.show()
    }

    /**
     * Replaces only the ad section in place with updateSection instead of diffing the whole feed.
     * A null section leaves the current ad shown.
     */
    private fun updateAd() {
        viewModel.getAdSection(true)?.let { ad ->
            adapter?.updateSection(ad)
        }
    }

    /**
     * Runs 300 ms after a resume. By then the fragment may be detached, hidden or stopped, and in
     * any of those cases it sends no event and keeps the old ad.
     */
    private fun onResumeTrackNewsTab() {
        val state = lifecycle.currentState
        if (activity != null && isAdded && isVisible &&
            state.isAtLeast(Lifecycle.State.STARTED)
        ) {
            analyticsUtil.run {
                sendEvent(getString(R.string.f_news_tab_opened))
                logTrigger(getString(R.string.f_news_tab_opened), null)
            }
            updateAd()
        }
    }

    /**
     * Inner class, so each callback can reach the fragment's adapter, view model and context;
     * those calls need the fragment to still be attached.
     */
    inner class NewsOnClickListener : NewsAdapter.NewsOnClickListener {
        /**
         * Removes the card from the adapter only; the view model's database state is not changed
         * here.
         */
        override fun dismissNoStorage() {
            adapter?.removeSection(viewModel.databaseNoStorageSection)
        }

        override fun downloadDatabase() {
            DatabaseMobileDataPromptNextView.onButtonClicked(requireContext())
        }

        override fun dismissDatabaseTryAgain() {
            adapter?.removeSection(viewModel.databaseTryAgainSection)
        }

        override fun openBanner(ad: Ad?) {
            this@NewsFragment.openBanner(ad)
        }

        override fun openBannerAdditionalLink(ad: Ad?) {
            this@NewsFragment.openBannerAdditionalLink(ad)
        }

        override fun openGeneralNews(newsItem: GeneralNewsItem) {
            GeneralNewsItem.onNewsItemClicked(requireActivity(), newsItem)
        }

        override fun openDrug(drugId: String) {
            DrugUtil.openDrugByDeeplink(
                context = requireContext(),
                id = drugId,
                from = DrugOpenLocation.NEWSFEED.value
            )
        }

        override fun openRecentlyUpdatedDrugsNextView() {
            // On multipane layouts the list opens in container2 on the back stack; on single-pane
            // layouts it opens as a separate activity.
            if (resources.getBoolean(R.bool.is_multipane)) {
                val smpcChaptersFragment = DrugsWithRecentChangesFragment.newInstance()
                val fragmentTransaction =
                    requireActivity().supportFragmentManager.beginTransaction()
                fragmentTransaction
                    .add(R.id.container2, smpcChaptersFragment)
                    .addToBackStack("SmpcChaptersFragment")
                    .commit()
            } else {
                DrugsWithRecentChangesActivity.launchDrugsWithRecentChangesActivity(requireContext())
            }
        }

        /**
         * Builds a "<scheme>://cme" deep link. setPackage limits resolution to this app's own
         * activities.
         */
        override fun openCmeTab() {
            val uri = String.format(
                Locale.getDefault(),
                "%s://cme",
                getString(R.string.scheme)
            )
            val intent = Intent()
            intent.data = uri.toUri()
            intent.setPackage(requireContext().packageName)

            analyticsUtil.sendEvent(getString(R.string.f_newsfeed_cme_tapped))

            startActivity(intent)
        }

        /**
         * The course name becomes the path segment after "cme/", and from=Newsfeed marks where the
         * tap came from.
         */
        override fun openCme(cme: Cme) {
            val uri = String.format(
                Locale.getDefault(),
                "%s://cme/%s?from=Newsfeed",
                getString(R.string.scheme),
                cme.course.name
            )
            val intent = Intent()
            intent.data = uri.toUri()
            intent.setPackage(requireContext().packageName)
            startActivity(intent)
        }

        override fun openToolTab() {
            val uri = String.format(
                Locale.getDefault(),
                "%s://tools",
                getString(R.string.scheme)
            )

            val intent = Intent()
            intent.data = uri.toUri()
            intent.setPackage(requireContext().packageName)

            analyticsUtil.sendEvent(getString(R.string.f_newsfeed_tools_tab_tapped))

            startActivity(intent)
        }

        /**
         * For a tool whose id is 42, the URI is "<scheme>://tool/42?from=Newsfeed".
         */
        override fun openTool(tool: Tool) {
            val uri = String
                .format(
                    Locale.getDefault(),
                    "%s://tool/%s?from=Newsfeed",
                    getString(R.string.scheme),
                    tool.id
                )
            val intent = Intent()
            intent.data = uri.toUri()
            intent.setPackage(requireContext().packageName)
            startActivity(intent)
        }

        override fun openSubscribeCTA() {
            SubscribeCTANewsfeedNextView.onClick(requireContext(), PaywallSource.NEWSFEED)
        }

        /**
         * Opens the search screen with an empty q parameter, so no query is pre-filled.
         */
        override fun openDrugSearch() {
            val uri = String.format(
                Locale.getDefault(),
                "%s://search?q=",
                getString(R.string.scheme)
            )

            val intent = Intent()
            intent.data = uri.toUri()
            intent.setPackage(requireContext().packageName)

            analyticsUtil.sendEvent(getString(R.string.f_newsfeed_search_tapped))

            startActivity(intent)
        }

        /**
         * Runs the same OCR flow as the top-bar button but tagged NEWSFEED_CTA, and does not
         * disable the tooltip.
         */
        override fun openOcr(binding: OcrCtaNewsfeedBinding) {
            launchOcr(LaunchedFrom.NEWSFEED_CTA)
        }
    }
}
