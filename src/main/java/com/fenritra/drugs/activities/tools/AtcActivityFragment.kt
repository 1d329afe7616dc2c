/*
 * Shows the ATC classification as a sectioned, drill-down list and swaps the same RecyclerView to
 * a paged search list whenever the view model's UI state asks for search. onCreateView wires the
 * search box to AtcViewModel, starts collectors for search paging data, UI state, ATC level state
 * and paging load state, then requests the first level. Level and search clicks go back to the
 * view model through loadAtcLevel, and each emitted level state is rebuilt into sections
 * (breadcrumb, drugs link, child codes, optional ad) and diffed into the adapter. Paging load
 * errors choose between a database fallback, a retry or one of the error layouts, and those flags
 * live in the view model's UI state.
 */
package com.fenritra.drugs.activities.tools

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.map
import com.google.android.material.appbar.AppBarLayout
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendAtcDataLoading
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.data.entity.AtcBase
import com.fenritra.drugs.data.repository.PaginationError
import com.fenritra.drugs.databinding.FragmentAtcBinding
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.isVisible
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.extensions.visibleIf
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedActivity
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedFragment
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.ViewUtil
import com.fenritra.drugs.viewModels.AtcViewModel
import com.fenritra.drugs.views.adapters.AtcAdapter
import com.fenritra.drugs.views.adapters.AtcPaginationAdapter
import com.fenritra.drugs.views.items.ToolBannerItem
import com.fenritra.drugs.views.nextViews.AtcBackButtonNextView
import com.fenritra.drugs.views.nextViews.AtcDrugsNextView
import com.fenritra.drugs.views.nextViews.AtcNextView
import com.fenritra.drugs.views.nextViews.CurrentAtcNextView
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView
import com.fenritra.drugs.views.nextViews.ScrollableFooterNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithFooter
import sections.RoundedCornersItem
import dagger.hilt.android.AndroidEntryPoint
import rx.subscriptions.CompositeSubscription
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Implements both adapter click interfaces, so taps in the level list and in the search list both
 * come back here and end in viewModel calls.
 */
@AndroidEntryPoint
class AtcActivityFragment : Hilt_AtcActivityFragment(), AtcAdapter.AtcOnClickListener,
    AtcPaginationAdapter.AtcPaginationClickListener {
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is created.
     */
    lateinit var binding: FragmentAtcBinding
    private var menuProvider: MenuProvider? = null
    private val TAG: String = "javaClass"
    /**
     * Cleared in onStop whenever it holds any subscription.
     */
    private val subscriptions = CompositeSubscription()

    /**
     * Lazy, so one adapter instance lives for the whole fragment; the try-again handlers compare
     * the RecyclerView's adapter to this exact instance to tell which list is showing.
     */
    private val atcAdapter: AtcAdapter by lazy {
        createAtcAdapter()
    }

    private val atcSearchAdapter: AtcPaginationAdapter by lazy {
        createSearchAdapter()
    }

    private fun createAtcAdapter(): AtcAdapter {
        return AtcAdapter(this, ArrayList())
    }

    private fun createSearchAdapter(): AtcPaginationAdapter {
        return AtcPaginationAdapter(this)
    }

    /**
     * Clears the search rows by submitting empty paging data; submitData suspends, so it runs in a
     * coroutine on the fragment's lifecycleScope.
     */
    private fun clearPagingData() {
        lifecycleScope.launch {
            atcSearchAdapter.submitData(PagingData.empty())
        }
    }

    /**
     * Builds the sections for one level state in a fixed order: breadcrumb, drugs link, child
     * codes, then the ad. For example, with stack [A, A10, A10B] and A10B current, "previous_atc"
     * holds the back button, A, A10 and a CurrentAtcNextView for A10B.
     */
    private fun createAtcListWithSections(
        atcStack: Stack<AtcBase>?,
        atcLevelList: List<AtcBase>?,
        currentATCAd: Ad?
    ): List<Section> {
        val sectionList = mutableListOf<Section>()
        var parentStr: String? = null

        // At the root level there is no current ATC, so only the child list and the ad can appear,
        // and parentStr stays null, which leaves the child list without a title.
        if (viewModel.currentAtc != null) {
            val list = atcStack?.map { AtcNextView(it, displayFullCode = false, false) }?.toMutableList()
            // The last entry of the stack is shown as the current ATC
            if (!list.isNullOrEmpty()) {
                // Swaps the last breadcrumb row for a CurrentAtcNextView built from the same
                // AtcBase, so the selected level is drawn differently from its ancestors.
                val tmp = list.removeAt(list.lastIndex)
                list.add(CurrentAtcNextView(tmp.atc))
            }

            if (!list.isNullOrEmpty()) {
                val view = mutableListOf<Any>()
                view.addAll(list)
                // Inserted at index 0 so the back button sits above the breadcrumb rows.
                view.add(0, AtcBackButtonNextView())
                sectionList.add(Section("previous_atc", view))
            }

            // The title is the atc string resource followed by the current code in parentheses; it
            // becomes the title of the child list below.
            parentStr = getString(R.string.atc) + " (" + viewModel.currentAtc!!.getCode() + ")"
            val atcDrugTitle = getString(R.string.atc_drugs_overview) + " (" + viewModel.currentAtc!!.getCode() + ")"
            sectionList.add(
                Section(
                    "atc_drugs_list",
                    mutableListOf(
                        AtcDrugsNextView(
                            requireContext(),
                            viewModel.currentAtc!!
                        )
                    ),
                    title = UiText.Text(atcDrugTitle)
                )
            )
        }

        // A null or empty level list adds no section, so a leaf code shows only the breadcrumb,
        // the drugs link and possibly the ad.
        if (!atcLevelList.isNullOrEmpty()) {
            sectionList.add(
                Section(
                    "atc_main_list",
                    atcLevelList.map { AtcNextView(it) }.toMutableList(),
                    title = parentStr?.toUiText()
                )
            )
        }

        // The ad is added only after at least one other section exists, so an empty screen never
        // shows an ad. The show-ad analytics event fires on every rebuild that includes the ad,
        // which means once per atcLevel emission.
        if (sectionList.isNotEmpty() && currentATCAd != null) {
            val nextViews = mutableListOf<Any>()
            val adUrl = currentATCAd.toolAd?.image?.url
            // The banner row is added only when the ad has a non-empty image URL; the
            // additional-link row is independent of it.
            if (!TextUtils.isEmpty(adUrl)) {
                val adId = LocalTools.ATC.id
                nextViews.add(ToolBannerItem(currentATCAd, adId))
            }
            if (currentATCAd.additionalLink != null) {
                nextViews.add(OpenAdBannerAdditionalLinkNextView(currentATCAd))
            }

            // A non-empty SmPC summary becomes a scrollable footer view; otherwise footerTitle is
            // used as a plain text footer.
            val footerAd = if (TextUtils.isEmpty(currentATCAd.smpcSummary).not()) {
                ScrollableFooterNextView((currentATCAd.smpcSummary)!!)
            } else {
                null
            }

            // When the scrollable footer is used, SectionWithFooter ignores footerTitle.
            val adsSection =
                if (footerAd != null) {
                    SectionWithFooter(
                        "ad_section",
                        nextViews,
                        title = currentATCAd.headerTitle.toUiText(),
                        footerNextView = footerAd
                    )
                } else {
                    Section(
                        "ad_section",
                        nextViews,
                        title = currentATCAd.headerTitle?.toUiText(),
                        footer = currentATCAd.footerTitle?.toUiText()
                    )
                }
            sectionList.add(adsSection)

            // Parameter keys and the ad-type value come from string resources, so changing those
            // strings changes the analytics payload.
            val params = HashMap<String, String>()
            params[getString(R.string.f_id)] = currentATCAd.id.toString()
            params[getString(R.string.f_title)] = currentATCAd.title
            params[getString(R.string.f_tool_id)] = LocalTools.ATC.id
            params[getString(R.string.f_ad_type)] = getString(R.string.f_ad_tool)
            analyticsUtil.sendEvent(
                getString(R.string.f_show_ad),
                params
            )
        }
        return sectionList
    }

    /**
     * Only the home (up) item is handled. It goes through the back-press dispatcher, so the up
     * arrow follows the same path as system back. Other items return false and are left to other
     * providers.
     */
    private fun createMenuProvider(): MenuProvider {
        return object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onPrepareMenu(menu: Menu) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        true
                    }

                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) {}
        }
    }

    /**
     * If the level adapter is attached, the current level is reloaded through the view model;
     * otherwise the failed search load is retried by the paging adapter.
     */
    private fun onTryAgainClick(v: View) {
        if (binding.recyclerViewAtc.adapter == atcAdapter) {
            viewModel.loadAtcLevel()
        } else {
            atcSearchAdapter.retry()
        }
    }

    /**
     * Identical to onTryAgainClick; it is wired to the general-error layout's button.
     */
    private fun onTryAgainGeneralErrorClick(v: View) {
        if (binding.recyclerViewAtc.adapter == atcAdapter) {
            viewModel.loadAtcLevel()
        } else {
            atcSearchAdapter.retry()
        }
    }

    private fun setAdapter() {
        // Keeps up to 15 off-screen item views without rebinding them.
        binding.recyclerViewAtc.setItemViewCacheSize(15)
        // Called on every UI state emission where search is hidden, so the level adapter is
        // reattached each time.
        atcAdapter.into(binding.recyclerViewAtc)
    }

    private fun setPaginationAdapterErrorHandling() {
        // Collects on the view's lifecycle, so the collector stops when the view is destroyed and
        // is restarted by onCreateView.
        viewLifecycleOwner.lifecycleScope.launch {
            atcSearchAdapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading) {
                    viewModel.setShowProgressBar(true)
                } else {
                    viewModel.setShowProgressBar(false)
                }

                // Only refresh errors are handled here; append errors just end the loading state
                // and hide the progress bar.
                when (val refreshState = loadState.refresh) {
                    is LoadState.Error -> {
                        val error = refreshState.error
                        CrashAnalytics.logException(error)
                        // Every refresh error is logged, but only PaginationError subtypes change
                        // the screen.
                        if (error is PaginationError) {
                            when (error) {
                                is PaginationError.NoResultError -> {
                                    // No results: the flag shows the empty layout, and clearing
                                    // the paging data removes stale rows from the previous query.
                                    viewModel.showNoResults(true)
                                    clearPagingData()
                                }

                                is PaginationError.ErrorOther -> {
                                    analyticsUtil.sendAtcDataLoading(
                                        if (viewModel.isUsingDatabaseFallback) "database" else "API",
                                        "API timeout",
                                        "atc/list/simplified"
                                    )
                                    // A timeout switches to the database only if offline mode is
                                    // allowed, then retries the failed load; otherwise the general
                                    // error layout is shown.
                                    if (FreemiumUtil.canAccessOfflineMode(requireContext())) {
                                        viewModel.setUseDbFallback(true)
                                        atcSearchAdapter.retry()
                                    } else {
                                        viewModel.showGeneralError(true)
                                    }
                                }

                                else -> {
                                    analyticsUtil.sendAtcDataLoading(
                                        if (viewModel.isUsingDatabaseFallback) "database" else "API",
                                        "Error connection",
                                        "atc/list/simplified"
                                    )
                                    // A connection error uses refresh rather than retry, so paging
                                    // restarts from the first page once the database fallback is
                                    // on; without the fallback the no-internet layout is shown.
                                    if (FreemiumUtil.canFallbackToDb(requireContext())) {
                                        viewModel.setUseDbFallback(true)
                                        atcSearchAdapter.refresh()
                                    } else {
                                        viewModel.showNoInternet(true)
                                    }
                                }
                            }
                        }
                    }

                    is LoadState.NotLoading -> {
                        analyticsUtil.sendAtcDataLoading(
                            if (viewModel.isUsingDatabaseFallback) "database" else "API",
                            "Success",
                            "atc/list/simplified"
                        )

                        // Error flags are cleared only when rows arrived, so a successful but
                        // empty load leaves any earlier error layout visible.
                        if (atcSearchAdapter.itemCount > 0) {
                            viewModel.showNoResults(false)
                            viewModel.showNoInternet(false)
                            viewModel.showGeneralError(false)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setSearchAdapter() {
        atcSearchAdapter.into(binding.recyclerViewAtc)
    }

    private fun setupFlowCollection() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Maps each search page into view items. Only the two AtcUiPaginationModel cases are
            // handled, so the when expression fails to compile if another case is added.
            // collectLatest drops a page still being submitted when newer paging data arrives.
            viewModel.searchData.map { pagingData ->
                // The search pages hold ATC entries (shown as FTS rows) and text rows.
                pagingData.map<AtcUiPaginationModel, RoundedCornersItem> { atc ->
                    when (atc) {
                        is AtcUiPaginationModel.AtcFts -> {
                            AtcNextView(atc.atcBase, true)
                        }

                        is AtcUiPaginationModel.Text -> {
                            TextNextView(atc.uiText)
                        }
                    }
                }
            }.collectLatest(atcSearchAdapter::submitData)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collectLatest { applyType ->
                binding.noResultsLayout.visibleIf(applyType.noResults)
                binding.noInternetErrorLayout.visibleIf(applyType.showNoInternet)
                binding.generalErrorLayout.visibleIf(applyType.showGeneralError)
                // Reads the visibility that was set just above, so the three error layouts must be
                // updated first; the list shows only when none of them is visible.
                binding.recyclerViewAtc.visibleIf(
                    binding.noResultsLayout.isVisible().not() &&
                            binding.noInternetErrorLayout.isVisible().not() && binding.generalErrorLayout.isVisible().not()
                )

                // The label reads "API" unless the database fallback is active.
                updateDataSourceLocation(!applyType.useDbFallback)
                if (applyType.showProgresBar) {
                    binding.progressBar.show()
                } else {
                    binding.progressBar.hide()
                }

                // Switches the shared RecyclerView between the search and level adapters on every
                // state emission, not only when showSearch changes.
                if (applyType.showSearch) {
                    setSearchAdapter()
                } else {
                    setAdapter()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each level state (stack, child list, ad) triggers a full section rebuild and diff.
            viewModel.atcLevel.collectLatest { atcState ->
                updateAdapter(atcState?.currentAtcStack, atcState?.currentAtcLevel, atcState?.ad)
            }
        }
    }

    private fun updateDataSourceLocation(fromApi: Boolean) {
        // The data-source label shows only when the "toggle_source_for_lists" preference is true;
        // it defaults to false, which hides the label.
        if (sharedPreferences.getBoolean(
                "toggle_source_for_lists",
                false
            )
        ) {
            binding.dataSourceLocation.visible()
            binding.dataSourceLocation.text =
                "Data source: ${if (fromApi) "API" else "Database"}"
        } else {
            binding.dataSourceLocation.gone()
        }
    }

    /**
     * A new ViewModelProvider is built on each access, but it returns the same AtcViewModel stored
     * in this fragment's viewModelStore, so the state is scoped to the fragment rather than the
     * activity.
     */
    val viewModel: AtcViewModel
        get() {
            val factory = defaultViewModelProviderFactory
            return ViewModelProvider(viewModelStore, factory, this.defaultViewModelCreationExtras)[AtcViewModel::class.java]
        }

    /**
     * Returns true after moving up one level, to the parent code or to the root when there is no
     * higher ATC; it returns false at the root, which leaves the back press to the caller.
     */
    fun hasConsumedBackPress(): Boolean {
        if (viewModel.canNavigateUp()) {
            val atcBase = viewModel.getHigherAtc()
            if (atcBase != null) {
                onAtcClick(atcBase)
            } else {
                viewModel.loadAtcLevel(null)
            }
            return true
        }
        return false
    }

    override fun onAtcBackClick() {
        viewModel.loadAtcLevel(null)
    }

    override fun onAtcClick(atcBase: AtcBase) {
        viewModel.loadAtcLevel(atcBase)
    }

    /**
     * Leaves search mode before loading the chosen code, so the UI state swaps back to the level
     * adapter that shows it.
     */
    override fun onAtcSearchClick(atcBase: AtcBase) {
        viewModel.setShowSearch(false)
        viewModel.loadAtcLevel(atcBase)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_atc,
            container,
            false
        )
        binding.searchView
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit handling to SearchView; the search already runs as
                // the text changes.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                // Runs on every keystroke: the progress bar shows only for non-empty text, and the
                // trimmed query is always forwarded, including an empty one.
                override fun onQueryTextChange(newText: String): Boolean {
                    if (TextUtils.isEmpty(newText).not()) {
                        viewModel.setShowProgressBar(true)
                    } else {
                        viewModel.setShowProgressBar(false)
                    }
                    viewModel.loadAtcSearch(newText.trim())
                    return true
                }
            })

        // Order: load the ad, bind the view model and lifecycle owner for the layout's bindings,
        // start every collector, then request the first level.
        val viewModel: AtcViewModel = this.viewModel
        viewModel.loadAd(requireContext())
        binding.item = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setupFlowCollection()
        setPaginationAdapterErrorHandling()
        viewModel.loadAtcLevel()

        binding.tryAgainButton.setOnClickListener { onTryAgainClick(it) }
        binding.tryAgainButtonGeneralError.setOnClickListener { onTryAgainGeneralErrorClick(it) }
        return binding.root
    }

    /**
     * Explicitly unregisters the menu provider added in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        menuProvider?.let {
            requireActivity().removeMenuProvider(it)
        }
    }

    override fun onLoadATCDrugsClick(atcBase: AtcBase) {
        // On multipane layouts the drug list replaces the second container and is put on the back
        // stack; on other layouts it opens in its own activity with the same code, description and
        // open location.
        if (resources.getBoolean(R.bool.is_multipane)) {
            val fragment = DrugListPaginatedFragment.newInstanceWithAtcCode(
                atcBase.getCode(),
                atcBase.getDescription(), DrugOpenLocation.ATC.value
            )
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.container2, fragment, null)
                .addToBackStack("DrugListPaginatedFragment")
                .commit()
        } else {
            startActivity(
                DrugListPaginatedActivity.newInstanceWithAtcCode(
                    requireContext(),
                    atcBase.getCode(),
                    atcBase.getDescription(), DrugOpenLocation.ATC.value
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Looks up the activity's secondary app bar, which can be null, and turns off
        // lift-on-scroll while paused; onResume turns it back on. The soft keyboard is also closed
        // so it does not stay open over other screens.
        val mAppBarLayout = requireActivity().findViewById<AppBarLayout>(R.id.secondaryToolBarLayout)
        mAppBarLayout?.setLiftOnScroll(false)
        ViewUtil.closeSoftKeyboard(binding.root, requireActivity())
    }

    override fun onResume() {
        super.onResume()
        val mAppBarLayout = requireActivity().findViewById<AppBarLayout>(R.id.secondaryToolBarLayout)
        mAppBarLayout?.setLiftOnScroll(true)
    }

    override fun onStop() {
        super.onStop()
        if (subscriptions.hasSubscriptions()) {
            subscriptions.clear()
        }
    }

    /**
     * The menu provider is tied to the view lifecycle with RESUMED as the state, so its items take
     * effect only while this fragment is resumed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(
            R.string.atc
        )
        menuProvider = createMenuProvider()
        requireActivity().addMenuProvider(
            menuProvider!!,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    /**
     * A null ad does nothing.
     */
    override fun openBannerAdditionalLink(ad: Ad?) {
        if (ad != null) {
            OpenAdBannerAdditionalLinkNextView.onClick(requireContext(), ad)
        }
    }

    /**
     * Rebuilds the sections and diffs them into the level adapter on the main dispatcher; the list
     * scrolls back to the top after each diff, so every level change starts at the first row.
     */
    fun updateAdapter(
        atcStack: Stack<AtcBase>?,
        atcLevelList: List<AtcBase>?,
        currentATCAd: Ad?
    ) {
        try {
            lifecycleScope.launch(Dispatchers.Main) {
                val highestContainer = createAtcListWithSections(atcStack, atcLevelList, currentATCAd)
                atcAdapter.doDiff(highestContainer) {
                    binding.recyclerViewAtc.scrollToPosition(0)
                }
            }
        } catch (ex: IndexOutOfBoundsException) {
            ex.toString()
        }
    }
}
