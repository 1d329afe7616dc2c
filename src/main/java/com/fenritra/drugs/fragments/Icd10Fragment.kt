/*
 * Shows the ICD-10 tab: a browsable hierarchy of chapters, sets and codes that IcdViewModel
 * tracks, plus a full-text search that takes over the same RecyclerView while the trimmed query is
 * non-empty. Text changes in the search view switch between setIcdAdapter and setSearchAdapter,
 * and the query field records which mode is active for the subscribers and for saved state. Two
 * inner click listeners ask the view model for the next level's items and pass them to the browse
 * adapter, or open a code's details after checking and spending an unregistered user's remaining
 * usages. Rx subscriptions added in onStart and cleared in onStop refresh the browse list after
 * favorite, user-type, hotfix and database-extraction events.
 */
package com.fenritra.drugs.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.Icd10DetailActivity
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.TopBarIconManager
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.app.rx_subjects.DbHotfixStatusSubject
import com.fenritra.drugs.app.rx_subjects.FavoriteUpdatedSubject
import com.fenritra.drugs.app.rx_subjects.IcdDbExtractStatusSubject
import com.fenritra.drugs.app.rx_subjects.UserTypeSubject
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.data.DatabaseHelperIcd
import com.fenritra.drugs.data.entity.Chapter
import com.fenritra.drugs.data.entity.Set
import com.fenritra.drugs.data.model.Favorite
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.databinding.FragmentIcd10Binding
import com.fenritra.drugs.databinding.SearchViewLayoutBinding
import com.fenritra.drugs.databinding.TooltipLayoutBinding
import com.fenritra.drugs.extensions.focusAndShowKeyboard
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.network.entity.UserType
import com.fenritra.drugs.ocr.OcrActivity
import com.fenritra.drugs.paginationSource.IcdFTSPagingSource
import com.fenritra.drugs.utils.FavoritesManger
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.OcrTooltip
import com.fenritra.drugs.utils.PhotoPickerCameraHelperObservable
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.ViewUtil
import com.fenritra.drugs.viewModel.Icd10FtsViewModel
import com.fenritra.drugs.viewModels.IcdViewModel
import com.fenritra.drugs.views.adapters.DataLoadListener
import com.fenritra.drugs.views.adapters.IcdAdapter
import com.fenritra.drugs.views.adapters.IcdFTSAdapter
import com.fenritra.drugs.views.customView.MainSearchView
import com.fenritra.drugs.views.nextViews.MenuSelectionNextView
import com.fenritra.drugs.views.nextViews.MenuSelectorAnswer
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sections.RoundedCornersItem
import sections.SectionAdapter
import java.sql.SQLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

/**
 * Implements DataLoadListener so the search paging source can report when loading starts and
 * finishes, which shows and hides the progress bar.
 */
@AndroidEntryPoint
class Icd10Fragment : Hilt_Icd10Fragment(), DataLoadListener<RoundedCornersItem> {
    /**
     * Set in onCreateView and nulled in onDestroyView, so code that dereferences it with !! must
     * only run while the view exists.
     */
    private var binding: FragmentIcd10Binding? = null
    /**
     * Trimmed search text; empty means browse mode. The favorite and user-type subscribers refresh
     * the browse list only while it is empty, and onSaveInstanceState saves it under
     * KEY_SEARCH_QUERY.
     */
    private var query: String = ""

    /**
     * Scoped to the fragment by viewModels(), so the browsing position it holds outlives
     * onDestroyView and configuration changes, while the adapters are rebuilt.
     */
    val viewModel: IcdViewModel by viewModels()

    @Inject
    lateinit var bottomSheetManager: BottomSheetManager

    @Inject
    lateinit var topBarIconManager: TopBarIconManager

    /**
     * Lazy, so the activity's result registry is read only when OCR is first launched; the helper
     * registers itself as a lifecycle observer at that moment.
     */
    private val photoPickerCameraHelper: PhotoPickerCameraHelperObservable by lazy {
        PhotoPickerCameraHelperObservable(analyticsUtil, requireActivity().activityResultRegistry)
            .also { lifecycle.addObserver(it) }
    }

    /**
     * Holds one section containing a zero-sized SpaceNextView and is placed ahead of the search
     * results in a ConcatAdapter; map registers the spacer view class with its layout for this
     * adapter.
     */
    private val emptySectionAdapter: SectionAdapter by lazy {
        SectionAdapter(
            sections = arrayListOf(
                Section(
                    id = "empty_section",
                    list = mutableListOf<Any>(SpaceNextView(0)),
                    addHeadingSpace = false,
                ),
            ),
            diffCallback = IcdAdapter.icdDiffCallback,
        ).apply {
            map(SpaceNextView::class.java, SpaceNextView.layout)
        }
    }
    /**
     * Null until setIcdAdapter runs and nulled again in onDestroyView; when it already exists,
     * setIcdAdapter keeps its list and only notifies it.
     */
    private var adapter: IcdAdapter? = null
    /**
     * Created once per view and reused for every query, while a new paging source is built on each
     * search.
     */
    private var adapterFTS: IcdFTSAdapter? = null
    private var pagingDataSource: IcdFTSPagingSource? = null
    private lateinit var userType: UserType
    /**
     * Filled in onStart and emptied in onStop with clear(), which unsubscribes each entry but
     * keeps the composite usable, so the next onStart can add to it again.
     */
    private var subscriptions = CompositeSubscription()
    /**
     * Cached in onCreateView, then decremented and written back each time an unregistered user
     * opens a code. Starting at 2, two opens leave 0, and the third tap shows the trial-end dialog
     * instead.
     */
    private var remainingUsages = 0

    /**
     * Supplies the helper held by databaseHelperWrapper; the hotfix subscriber resets that wrapper
     * when a hotfix begins.
     */
    override val database: DatabaseHelper
        get() = databaseHelperWrapper.databaseHelper

    private lateinit var ocrTooltip: OcrTooltip

    /**
     * Last value received from DbHotfixStatusSubject. While it is true, search edits are ignored,
     * and a change from true to false reloads the browse list.
     */
    private var isHotfixInProgress = false

    /**
     * Read from a boolean resource; showDetails uses it to choose between a detail fragment in
     * container2 and a separate detail activity.
     */
    private var isMultiPane = false

    /**
     * Returns true when the fragment handled Back by moving up one browsing level; on false the
     * caller should apply its default Back handling. The breadcrumb event is logged before
     * navigating so it still reports the level being closed.
     */
    fun hasConsumedBackPress(): Boolean {
        return if (viewModel.canNavigateUp()) {
            logBreadcrumbsBackPressEvent()
            adapter?.doDiff(viewModel.navigateOneLevelUp(requireContext()).toMutableList())
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userType = UserUtil.getUserType(requireContext())
        isMultiPane = resources.getBoolean(R.bool.is_multipane)
        // Observed with the fragment, not the view, as lifecycle owner, so binding can be null
        // here; getContentIfNotHandled makes each scroll request apply only once.
        viewModel.recyclerViewScrollTo.observe(this) { event ->
            val position = event.getContentIfNotHandled()
            position?.let {
                binding?.recyclerViewIcd10?.smoothScrollToPosition(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentIcd10Binding.inflate(inflater)
        // Stays hidden until the paging source reports a load through onLoadStarted.
        binding?.progressBarIcd?.hide()
        remainingUsages = UserUtil.getRemainingIcd10Usages(requireContext())
        // A restored, non-empty query reopens search mode before setupSearch attaches the text
        // watcher; otherwise browsing starts.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_SEARCH_QUERY)) {
            query = savedInstanceState.getString(KEY_SEARCH_QUERY, "")

            setSearchAdapter()
        } else {
            setIcdAdapter()
        }
        binding!!.searchViewLayout.searchView.let { searchView ->
            setupSearch(searchView)
        }
        // The OCR button appears only when the remote feature flag is on, defaulting to off, and
        // the user may access OCR.
        if (configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_ICD_OCR_ENABLED.id, false) &&
            FreemiumUtil.canAccessOCR(requireContext())
        ) {
            setupOcrButton(binding!!.searchViewLayout)
        }
        binding!!.recyclerViewIcd10.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the keyboard closes as soon as
                // the user starts dragging the list.
                if (newState == 1) {
                    ViewUtil.closeSoftKeyboard(recyclerView, activity)
                }
            }
        })
        if (savedInstanceState != null) {
            query = savedInstanceState.getString(KEY_SEARCH_QUERY, query)
        }
        // Hands the search layout to the shared top-bar manager, which wires the settings icon.
        topBarIconManager.setupSettingsIconListener(binding!!.searchViewLayout)

        return binding!!.root
    }

    /**
     * The only place ocrTooltip is assigned, so any other use of it requires the OCR button to
     * have been set up first. Tapping the button launches OCR and disables the tooltip.
     */
    private fun setupOcrButton(searchView: SearchViewLayoutBinding) {
        with(searchView) {
            btnSearch.setOnClickListener {
                launchOcr()
                ocrTooltip.setEnabled(false)
            }
            btnSearch.visible()

            val tooltipLayout = TooltipLayoutBinding.inflate(LayoutInflater.from(context), null, false)
            tooltipLayout.title.text = UiText.ResourceText(R.string.homepage_ocr_tip_title).asString(requireContext())
            tooltipLayout.content.text = UiText.ResourceText(R.string.icd_ocr_tip_description).asString(requireContext())

            ocrTooltip =
                OcrTooltip(
                    id = "ocr_tooltip_icd_native",
                    content = tooltipLayout,
                    anchor = btnSearch,
                    context = requireContext(),
                    showCount = 3,
                )
            ocrTooltip.show()
        }
    }

    private fun launchOcr() {
        // The result callback does nothing, so this fragment does not act on the OCR result.
        OcrActivity.launchOcr(
            context = requireContext(),
            activityResultRegistry = requireActivity().activityResultRegistry,
            showFirstScreen = OcrActivity.showFirstScreen(configCatWrapper),
            analyticsUtil = analyticsUtil,
            launchedFrom = OcrActivity.LaunchedFrom.ICD,
            bottomSheetManager = bottomSheetManager,
            photoPickerCameraHelperObservable = photoPickerCameraHelper,
            ocrAbandonedOneSignalTrigger = OcrActivity.ocrAbandonedOneSignalTrigger(analyticsUtil),
            resultCallback = { },
        )
    }

    /**
     * Sets the search hint, switches between browse and search modes as the text changes, and
     * sends analytics when the field gains focus.
     */
    private fun setupSearch(searchView: MainSearchView) {
        searchView.setQueryHint(requireContext().getString(R.string.search_hint_icd10))

        searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Edits are ignored until the ICD database is ready, while a hotfix runs, or when
                // the fragment is detached.
                if (Fenritra.isIcdDatabaseReady() && !isHotfixInProgress && activity != null) {
                    val searchText = s.toString()
                    // Trimming means input such as "  " counts as empty and returns to browse
                    // mode; the close button shows only for a non-empty query.
                    query = searchText.trim()
                    searchView.toggleCloseButton(!TextUtils.isEmpty(query))
                    if (!TextUtils.isEmpty(query)) {
                        setSearchAdapter()
                        // Logs the untrimmed text, while search uses the trimmed query.
                        CrashAnalytics.log("E/Icd10Fragment.kt: queryChangedSubscriber, user searched for: '$searchText'")
                    } else {
                        // Reattaches the browse adapter, reloads the current browsing level from
                        // the view model and jumps to the top.
                        setIcdAdapter()
                        adapter?.doDiff(viewModel.getCurrentBrowsingItems(requireContext()).toMutableList())
                        binding!!.recyclerViewIcd10.scrollToPosition(0)
                    }
                }
            }
        })

        // Each time the field gains focus, a search-opened event and trigger are sent, with ICD-10
        // as the source.
        searchView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val params = HashMap<String, String>().apply {
                    put(requireContext().getString(R.string.f_from), requireContext().getString(R.string.f_icd_10))
                }
                analyticsUtil.sendEvent(getString(R.string.f_search_opened), params)
                analyticsUtil.logTrigger(
                    getString(R.string.f_search_opened),
                    getString(R.string.f_icd_10),
                )
            }
        }
    }

    private fun setIcdAdapter() {
        // Before the ICD database is ready the list starts empty; the readiness and extraction
        // subscribers fill it in later.
        val items = if (Fenritra.isIcdDatabaseReady()) {
            viewModel.getCurrentBrowsingItems(requireContext())
        } else {
            emptyList()
        }

        // The first call builds the adapter; later calls keep its current items and only notify
        // it.
        if (adapter == null) {
            adapter = IcdAdapter(IcdOnClickListener(), items.toMutableList())
        } else {
            adapter?.notifyDataSetChanged()
        }

        binding!!.recyclerViewIcd10.setItemViewCacheSize(15)

        // Gives the RecyclerView back to the browse adapter, replacing the search ConcatAdapter
        // when leaving search mode.
        adapter?.into(binding!!.recyclerViewIcd10)
    }

    private fun setSearchAdapter() {
        // A fresh paging source is built on every call with the current query and the selected ICD
        // version, and it reports load progress to this fragment.
        pagingDataSource = IcdFTSPagingSource(
            applicationContext = requireContext(),
            dataLoadListener = this,
            analyticsUtil = analyticsUtil,
            query = query,
            icdVersionSelection = viewModel.icdVersionSelection,
        )
        if (adapterFTS == null) {
            adapterFTS = IcdFTSAdapter(IcdFTSOnClickListener())
        }
        // updateResults runs in an IO coroutine tied to the fragment lifecycle, so it is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            adapterFTS?.updateResults(pagingDataSource)
        }

        // The empty section keeps a spacer above the search results
        binding!!.recyclerViewIcd10.adapter = ConcatAdapter(emptySectionAdapter, adapterFTS)
        // Each new query starts at the top of the list.
        binding?.recyclerViewIcd10?.scrollToPosition(0)
        emptySectionAdapter.notifyDataSetChanged()
    }

    private fun closeKeyboard(searchView: View) {
        searchView.clearFocus()
        ViewUtil.closeSoftKeyboard(view, activity)
    }

    // Unregistered users may open only a limited number of codes
    private fun consumeRemainingUsages() {
        // Registered users are never charged; for the others the new count is saved and the browse
        // adapter is asked to redraw the section with this id.
        if (!UserUtil.isRegistered(requireContext())) {
            remainingUsages--
            UserUtil.setRemainingIcd10Usages(requireContext(), remainingUsages)
            adapter?.notifySectionChanged("icd_registration_cta_section")
        }
    }

    /**
     * Registered users always pass. An unregistered user with 0 or fewer uses left gets the
     * trial-end dialog and false, so callers must not open the code.
     */
    private fun hasRemainingUsages(): Boolean {
        if (!UserUtil.isRegistered(requireContext()) &&
            remainingUsages < 1
        ) {
            UserUtil.getTrialEndDialog(requireContext()).show()
            return false
        }
        return true
    }

    /**
     * Drops the view and both adapters; the next onCreateView builds new ones while the view model
     * keeps its browsing state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
        adapterFTS = null
    }

    override fun onLoadStarted() {
        // Posts to the UI thread before touching views, and the safe call covers a view that is
        // already gone.
        activity?.runOnUiThread {
            binding?.progressBarIcd?.show()
        }
    }

    override fun onLoadFinished() {
        activity?.runOnUiThread {
            binding?.progressBarIcd?.hide()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears focus and hides the keyboard so it does not stay open when the tab is left.
        binding!!.searchViewLayout.searchView.let { closeKeyboard(it) }
    }

    override fun onResume() {
        super.onResume()
        // Every resume counts as opening the ICD-10 tab for analytics.
        analyticsUtil.sendEvent(getString(R.string.f_icd10_tab_opened))
        analyticsUtil.logTrigger(getString(R.string.f_icd10_tab_opened), null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-empty trimmed query is saved; with no key, a restore starts in browse mode.
        if (!TextUtils.isEmpty(query.trim())) {
            outState.putString(KEY_SEARCH_QUERY, query.trim())
        }
    }

    override fun onStart() {
        super.onStart()

        // The getter builds a new observer on each access, so each onStart subscribes a fresh one.
        subscriptions.add(FavoriteUpdatedSubject.observable.subscribe(favoritesSubscriber))
        if (context != null) {
            subscriptions.add(
                UserTypeSubject
                    .getInstance(requireContext())
                    .observable
                    .subscribe(userTypeSubscriber()),
            )
        }

        // Delivered on the main thread. When a hotfix starts, the database wrapper is reset; when
        // one finishes, the browse list is reloaded.
        subscriptions.add(
            DbHotfixStatusSubject.getInstance().observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Observer<Boolean> {
                        override fun onNext(isHotfixInProgress: Boolean) {
                            if (isHotfixInProgress) {
                                databaseHelperWrapper.reset()
                            }
                            // Compares with the previous value before storing the new one: true
                            // then false reloads, while false then false or true then true does
                            // nothing.
                            if (this@Icd10Fragment.isHotfixInProgress && !isHotfixInProgress) {
                                adapter?.doDiff(
                                    viewModel.getCurrentBrowsingItems(requireContext()).toMutableList(),
                                )
                            }

                            this@Icd10Fragment.isHotfixInProgress = isHotfixInProgress
                        }

                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }
                    },
                ),
        )
        subscriptions.add(
            IcdDbExtractStatusSubject.getInstance().observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Observer<Boolean> {
                        // Only a completed extraction reloads the browse list; false is ignored,
                        // and errors are ignored silently.
                        override fun onNext(isIcdDbExtractionComplete: Boolean) {
                            if (isIcdDbExtractionComplete) {
                                adapter?.doDiff(
                                    viewModel.getCurrentBrowsingItems(requireContext()).toMutableList(),
                                )
                            }
                        }

                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {}
                    },
                ),
        )
    }

    override fun onStop() {
        super.onStop()
        // Unsubscribes all four subscriptions, so no refresh runs while the fragment is stopped.
        subscriptions.clear()
    }

    private val favoritesSubscriber: Observer<Favorite>
        get() = object : Observer<Favorite> {
            override fun onNext(favorite: Favorite) {
                val icd10 = Favorite.ICD10

                // Reacts only to ICD-10 favorites and only in browse mode; a favorite from another
                // list, or an open search, leaves the list as it is.
                if (icd10 == favorite && TextUtils.isEmpty(query)) {
                    adapter?.doDiff(
                        viewModel.getCurrentBrowsingItems(
                            requireContext(),
                        ).toMutableList(),
                    )

                    // Records the user's current number of ICD-10 favorites as a profile property
                    // in the analytics service.
                    val mixpanelAPI = MixpanelAnalytics.getMixpanelAPI(requireContext())
                    mixpanelAPI.identify(mixpanelAPI.distinctId)
                    mixpanelAPI.people.set(
                        getString(R.string.f_icd_number_of_favorites),
                        FavoritesManger.getFavorites(requireContext(), icd10).size,
                    )
                }
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }
        }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Reads the query again, keeping the current value when the key is absent.
            query = savedInstanceState.getString(KEY_SEARCH_QUERY, query)
        }
    }

    fun setRequestFocus(requestFocus: Boolean) {
        if (requestFocus) {
            binding!!.searchViewLayout.searchView.searchViewTextEntry.focusAndShowKeyboard()
        }
    }

    /**
     * An empty query only focuses the search field and shows the keyboard; otherwise the text is
     * placed into the search view.
     */
    fun setQuery(query: String) {
        if (TextUtils.isEmpty(query)) {
            setRequestFocus(true)
            return
        }
        binding!!.searchViewLayout.searchView.query = query
    }

    /**
     * A null answer, or one matching the current version, does nothing. Otherwise the choice is
     * saved, the repository is switched, and browsing returns to chapter level.
     */
    fun versionPopupMenuCallback(menuSelectorAnswer: MenuSelectorAnswer?) {
        val icdVersion = menuSelectorAnswer?.id ?: return
        if (viewModel.icdVersionSelection != icdVersion) {
            viewModel.persistIcdVersionSelection(icdVersion)
            viewModel.switchRepo()

            analyticsUtil.sendEvent(
                getString(R.string.f_icd10_version_switched),
                hashMapOf(getString(R.string.f_icd10_version_switched_version) to viewModel.icdRepository.icdRevisionNumberOnly),
            )

            adapter?.doDiff(
                viewModel.getChapterLevelItems(requireContext()).toMutableList(),
            )
        }
    }

    /**
     * Handles taps on search results, which carry only an id, by loading the full code record
     * before opening it.
     */
    inner class IcdFTSOnClickListener : IcdFTSAdapter.IcdFTSOnClickListener {
        override fun onCodeFTSClick(
            icd10Fts: Icd10FtsViewModel,
            itemView: View,
        ) {
            if (hasRemainingUsages()) {
                // The full Icd10 is loaded from the ICD database by id, and the helper is closed
                // on success and on SQLException.
                val db = DatabaseHelperIcd.getHelper(requireContext())
                var icd10: Icd10? = null
                try {
                    icd10 = db.icd10Dao.queryForId(icd10Fts.id)
                    db.close()
                } catch (e: SQLException) {
                    db.close()
                    e.printStackTrace()
                }

                // If the lookup failed or found nothing, the tap does nothing and no usage is
                // spent.
                if (icd10 != null) {
                    consumeRemainingUsages()

                    showDetails(icd10)

                    val params = HashMap<String, String>().apply {
                        put(getString(R.string.f_code), icd10.code!!)
                        put(getString(R.string.f_from), getString(R.string.f_search))
                        put(
                            getString(R.string.f_icd10_disease_opened_selected_icd),
                            icd10.getIcdVersionAnalyticsParam(requireContext()),
                        )

                        // The query parameter is added only when a query is present.
                        if (query.isNotEmpty()) {
                            put(getString(R.string.f_query), query)
                        }
                    }
                    analyticsUtil.sendEvent(getString(R.string.f_icd10_disease_opened), params)

                    ViewUtil.closeSoftKeyboard(itemView, activity)
                }
            }
        }
    }

    private fun showDetails(icd10: Icd10) {
        // In multi-pane mode the whole back stack is popped first, so only the newest detail
        // fragment remains in container2 and Back removes it.
        if (isMultiPane) {
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            fragmentManager.commit {
                val fragment = Icd10DetailFragment.newInstance(icd10)
                add(R.id.container2, fragment, "Icd10DetailFragment")
                addToBackStack(null)
            }
        } else {
            startActivity(
                Intent(
                    activity,
                    Icd10DetailActivity::class.java,
                ).putExtra("icd10", icd10),
            )
        }
    }

    /**
     * Reloads the browse list only while attached and in browse mode, and it always stores the new
     * user type.
     */
    private fun userTypeSubscriber(): Observer<UserType> = object : Observer<UserType> {
        override fun onNext(newUserType: UserType) {
            if (activity != null && TextUtils.isEmpty(query)) {
                adapter?.doDiff(
                    viewModel.getCurrentBrowsingItems(
                        requireContext(),
                    ).toMutableList(),
                )
            }

            userType = newUserType
        }

        override fun onCompleted() {}

        override fun onError(e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun logBreadcrumbsBackPressEvent() {
        // The closed-chapter code is included only when the view model reports a current item.
        HashMap<String, String>().apply {
            viewModel.getCurrentItemString()?.let { previousSelection ->
                put(getString(R.string.f_icd10_chapter_closed_code), previousSelection)
            }
        }.run {
            analyticsUtil.sendEvent(getString(R.string.f_icd10_chapter_closed), this)
        }
    }

    /**
     * Handles taps in the browse list: each navigation tap sends analytics where needed and feeds
     * the next level's items from the view model to the browse adapter.
     */
    inner class IcdOnClickListener : IcdAdapter.IcdOnClickListener {
        override fun onChapterClick(chapter: Chapter) {
            val analyticsParams = HashMap<String, String>().apply {
                chapter.set?.let { set ->
                    put(getString(R.string.f_icd10_chapter_opened_code), set)
                }
            }
            analyticsUtil.sendEvent(getString(R.string.f_icd10_chapter_opened), analyticsParams)

            // Moves down from a chapter to its sets.
            adapter?.doDiff(
                viewModel.getSetLevelItems(
                    requireContext(),
                    chapter,
                ).toMutableList(),
            )
        }

        /**
         * Returns straight to chapter level.
         */
        override fun onChapterPreviousLevelClick() {
            logBreadcrumbsBackPressEvent()
            adapter?.doDiff(
                viewModel.getChapterLevelItems(requireContext()).toMutableList(),
            )
        }

        override fun onIcdVersionSelectionClick(
            selector: MenuSelectionNextView<MenuSelectorAnswer>,
            button: View,
        ) {
            // The selected answer comes back through versionPopupMenuCallback.
            selector.showPopupMenu(button, ::versionPopupMenuCallback)
        }

        override fun onSetClick(set: Set) {
            val analyticsParams = HashMap<String, String>().apply {
                set.set?.let { setCode ->
                    put(getString(R.string.f_icd10_chapter_opened_code), setCode)
                }
            }
            analyticsUtil.sendEvent(getString(R.string.f_icd10_chapter_opened), analyticsParams)

            // Moves down from a set to its codes.
            adapter?.doDiff(
                viewModel.getCodeLevelItems(requireContext(), set).toMutableList(),
            )
        }

        /**
         * Moves up one level from the current position in the view model.
         */
        override fun onSetPreviousLevelClick() {
            logBreadcrumbsBackPressEvent()
            adapter?.doDiff(
                viewModel.navigateOneLevelUp(requireContext()).toMutableList(),
            )
        }

        override fun onCodeClick(icd10: Icd10) {
            // An allowed tap spends a usage, opens the details and logs the source as browse. A
            // refused tap has already shown the trial-end dialog in hasRemainingUsages, and it
            // logs a locked-code event.
            if (hasRemainingUsages()) {
                consumeRemainingUsages()
                showDetails(icd10)
                HashMap<String, String>().apply {
                    put(getString(R.string.f_code), icd10.code!!)
                    put(getString(R.string.f_from), getString(R.string.f_browse))
                    put(
                        getString(R.string.f_icd10_disease_opened_selected_icd),
                        icd10.getIcdVersionAnalyticsParam(requireContext()),
                    )
                }.run {
                    analyticsUtil.sendEvent(getString(R.string.f_icd10_disease_opened), this)
                }
            } else {
                HashMap<String, String>().apply {
                    put(getString(R.string.f_code), icd10.code!!)
                }.run {
                    analyticsUtil.sendEvent(getString(R.string.f_locked_icd_10_tapped), this)
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key for the search query in saved instance state.
         */
        private const val KEY_SEARCH_QUERY = "search_query"
    }
}
