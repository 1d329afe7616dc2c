/*
 * Hosts the tools tab: a search field above one RecyclerView that switches between a browsing
 * adapter and a search adapter depending on whether the query text is empty. Text edits, category
 * taps and expand taps go to ToolViewModel as UiAction values, and its state flow, collected in
 * onCreateView, is diffed into the matching adapter through the shared toolDiffCallback. A tapped
 * tool becomes an OpenTool and passes through openTool, which blocks unregistered users with no
 * usages left, dispatches local tools by kind and server tools to a native screen or web view,
 * then logs analytics. Subscriptions and listeners are paired across lifecycle callbacks:
 * attach/detach, start/stop, create/destroy and createView/destroyView.
 */
package com.fenritra.drugs.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.activities.ToolWebViewActivity
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.app.TopBarIconManager
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.app.rx_subjects.DbHotfixDialogSubject
import com.fenritra.drugs.app.rx_subjects.DbHotfixStatusSubject
import com.fenritra.drugs.app.rx_subjects.NewBadgeSubject
import com.fenritra.drugs.databinding.CategoryItemBinding
import com.fenritra.drugs.databinding.ExpandNextViewBinding
import com.fenritra.drugs.databinding.FragmentTabToolsBinding
import com.fenritra.drugs.databinding.ToolNextViewBinding
import com.fenritra.drugs.extensions.focusAndShowKeyboard
import com.fenritra.drugs.extensions.toast
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.network.entity.UserType
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.ViewUtil
import com.fenritra.drugs.viewModels.ToolViewModel
import com.fenritra.drugs.viewModels.UiAction
import com.fenritra.drugs.views.customView.MainSearchView
import com.fenritra.drugs.views.items.BannerItem
import com.fenritra.drugs.views.items.ToolsRegisterCta
import com.fenritra.drugs.views.nextViews.Category
import com.fenritra.drugs.views.nextViews.CategoryNextView
import com.fenritra.drugs.views.nextViews.ExpandNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.ICategoryClickListener
import com.fenritra.drugs.views.nextViews.IExpandClickListener
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import com.fenritra.drugs.views.nextViews.ToolNextView
import com.fenritra.drugs.views.nextViews.ToolsLoadingNextView
import com.tools.library.app.CustomTabs
import com.tools.library.app.rx_subjects.rx_objects.FavoriteToolUpdatedSubject
import com.tools.library.network.entity.ToolID
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import sections.BindingViewHolder
import sections.ItemDefinition
import sections.LifecycleItem
import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.Section2 as Section
import sections.SectionAdapter

/**
 * Implements IExpandClickListener so the expand rows bound in createAdapter report taps back to
 * this fragment.
 */
@AndroidEntryPoint
class ToolsTabFragment :
    Hilt_ToolsTabFragment(),
    IExpandClickListener {

    /**
     * Injected by Hilt when the fragment attaches; the viewModel factory reads it, so the view
     * model must not be touched before attachment.
     */
    @Inject
    lateinit var toolManager: ToolsManager

    @Inject
    lateinit var topBarIconManager: TopBarIconManager

    /**
     * Created on the first onAttach and reused; onDetach clears it, which unsubscribes its members
     * but leaves it usable for the next attach.
     */
    private var subscriptions: CompositeSubscription? = null
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly, and
     * onDestroy needs this same instance to unregister it.
     */
    private lateinit var sharedPreferenecsChangedListener: SharedPreferences.OnSharedPreferenceChangeListener

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses below rely on being called
     * inside that window.
     */
    private var binding: FragmentTabToolsBinding? = null

    /**
     * Mirrors the search field text on every edit, survives recreation through instance state and
     * is attached to each OpenTool as its search query.
     */
    private var query = ""

    /**
     * Set in onCreate from whether the host activity has a container2 view; it only decides
     * whether tapping a tool closes the keyboard.
     */
    private var isMultiPane = false
    /**
     * Local copy of the stored trial counter, reloaded in onCreate and onResume and written back
     * after each open by an unregistered user; zero or less blocks NOT_REGISTERED users in
     * openTool.
     */
    private var remainingToolUsages: Int = 0

    /**
     * Both adapters target the same RecyclerView; whichever had into() called last is the one
     * shown, and both are dropped in onDestroyView with the binding.
     */
    private var toolsAdapter: SectionAdapter? = null
    private var toolsSearchAdapter: SectionAdapter? = null
    /**
     * Cancelled in onDetach if still active.
     */
    private var asyncSearchTools: Job? = null

    // ToolViewModel is no Hilt view model: it is built from this fragment's injected members.
    private val viewModel: ToolViewModel by viewModels {
        // The factory runs lazily on first access, so toolManager and sharedPreferences must
        // already be available at that point.
        viewModelFactory { initializer { ToolViewModel(toolManager, sharedPreferences) } }
    }

    private var dbHotfixStatusSubscription: Subscription? = null
    /**
     * Written on the main thread by the onStart subscription and read by openTool to hold back the
     * ATC tool.
     */
    private var isDbHotfixInProgress = false

    /**
     * Item definition for CategoryNextView rows; each bind installs a fresh click listener on the
     * row's item, so recycled holders never keep a stale one.
     */
    var categoryOnClick: LifecycleItem = object : LifecycleItem(R.layout.category_item) {
        override fun onBind(holder: BindingViewHolder) {
            super.onBind(holder)
            val item = (holder.binding as CategoryItemBinding).item!!

            item.setOnCategoryClickListener(object : ICategoryClickListener {
                override fun onCategoryClick(category: Category) {
                    val eventProperties = HashMap<String, String>()
                    // Requires every category id shown in the list to map to a ToolCategory,
                    // otherwise the !! throws.
                    val toolCategory = ToolsManager.ToolCategory.valueOfCategory(category.id)!!
                    val categoryName = getString(toolCategory.stringRes)
                    eventProperties[getString(R.string.f_tool_category)] = categoryName
                    analyticsUtil.sendEvent(getString(R.string.f_tool_category_tapped), eventProperties)
                    analyticsUtil.logTrigger(
                        getString(R.string.f_tool_category_tapped),
                        categoryName,
                    )

                    // The ATC category does not change the list: it opens the ATC local tool
                    // directly through openTool, so the usage limit and the hotfix check still
                    // apply.
                    if (category.id == ToolsManager.ToolCategory.ATC.id) {
                        val openTool =
                            OpenTool.Builder().toolId(LocalTools.ATC.id).category(LocalTools.ATC.id).build()
                        openTool(openTool)
                    } else {
                        // Any other category is handed to the view model, whose next state
                        // rebuilds the browsing list.
                        viewModel.accept(UiAction.Category(category.id))
                    }
                }
            })
        }
    }

    /**
     * Called from the register CTA row; FLAG_ACTIVITY_CLEAR_TOP brings an existing
     * RegistrationActivity in the task forward and finishes the activities above it.
     */
    fun onRegistrationClick() {
        val eventProperties = hashMapOf(getString(R.string.f_from) to getString(R.string.f_tools))
        analyticsUtil.sendEvent(getString(R.string.f_registration_cta_tapped), eventProperties)

        val intent = Intent(context, RegistrationActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        requireContext().startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTabToolsBinding.inflate(inflater)

        // Init search view
        binding!!.searchViewLayout.searchView.let(::setupSearch)

        // Init tools recycler view
        binding!!.recyclerViewTools.apply {
            // Keeps up to 15 off-screen rows bound so scrolling back does not rebind them.
            setItemViewCacheSize(15)
        }

        // Order matters: binding must exist first, and createAdapter attaches the browsing adapter
        // to the RecyclerView while the search adapter stays detached until a query is typed.
        toolsAdapter = createAdapter()
        toolsSearchAdapter = createSearchAdapter()

        binding!!.searchViewLayout.let(topBarIconManager::setupSettingsIconListener)

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed, and
        // collectLatest drops work on an older state once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest { state ->
                if (!TextUtils.isEmpty(state.query)) {
                    updateSearchAdapter(state.tools)
                } else if (state.expandedView != null) {
                    val expandedView = state.expandedView
                    // The callback runs after the diff is committed, so the index lookup sees the
                    // new list that contains the expanded row.
                    updateAdapter(state.tools) {
                        if (expandedView.isExpanded) {
                            // Collapses the search bar layout first, then scrolls the expanded row
                            // to 10 pixels below the top of the list.
                            binding?.searchViewLayout?.searchViewLayout?.setExpanded(false)
                            // Requires the expanded row to be present in the browsing adapter; a
                            // missing row makes the !! throw.
                            val indexOf = toolsAdapter?.getIndexOfItem(expandedView)!!
                            (binding?.recyclerViewTools?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(indexOf, 10)
                        }
                    }
                } else {
                    updateAdapter(state.tools)
                }
            }
        }

        // Called after the collector is launched, so the first state carrying the local tools is
        // rendered.
        viewModel.loadLocalTools()

        return binding!!.root
    }

    /**
     * Maps each row class to its layout or item definition, with click and bind handlers where
     * rows react, then attaches the adapter to the tools RecyclerView.
     */
    private fun createAdapter(): SectionAdapter {
        return SectionAdapter(mutableListOf(), toolDiffCallback)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(ToolNextView::class.java, ItemDefinition(ToolNextView.layout).apply {
                onClick = { holder ->
                    onToolClick((holder.binding as ToolNextViewBinding).item!!)
                }
            })
            .map(ToolsRegisterCta::class.java, ItemDefinition(ToolsRegisterCta.layout).apply {
                onClick = {
                    onRegistrationClick()
                }
            })
            .map(TextNextView::class.java, TextNextView.layout)
            .map(BannerItem::class.java, BannerItem.layout)
            .map(CategoryNextView::class.java, categoryOnClick)
            .map(ToolsLoadingNextView::class.java, ToolsLoadingNextView.layout)
            .map(ExpandNextView::class.java, ItemDefinition(ExpandNextView.layout).apply {
                // Rebinding sets this fragment as the expand listener again, so every bound expand
                // row reports to onExpandClick.
                onBind = { holder ->
                    (holder.binding as ExpandNextViewBinding).item!!.onExpandListener = this@ToolsTabFragment
                }
            })
            .into(binding!!.recyclerViewTools)
    }

    /**
     * Handles a smaller set of row types than the browsing adapter: no CTA, banner, category or
     * expand rows. It is not attached here; the search text watcher attaches it.
     */
    private fun createSearchAdapter(): SectionAdapter {
        return SectionAdapter(mutableListOf(), toolDiffCallback)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(ToolNextView::class.java, ItemDefinition(ToolNextView.layout).apply {
                onClick = { holder ->
                    onToolClick((holder.binding as ToolNextViewBinding).item!!)
                }
            })
            .map(TextNextView::class.java, TextNextView.layout)
            .map(ToolsLoadingNextView::class.java, ToolsLoadingNextView.layout)
    }

    /**
     * Built once per onAttach and subscribed to FavoriteToolUpdatedSubject; each emission
     * refreshes the lists and records favorite analytics.
     */
    private fun getFavoriteToolSubscriber(): Observer<String> {
        return object : Observer<String> {
            override fun onCompleted() {
                // Required to support Observer
            }

            /**
             * Called for each tool whose favorite state changed.
             *
             * @param toolId the id of tool that got added/removed from favorites
             */
            override fun onNext(toolId: String) {
                val categoryList = toolManager.categoryList
                // Category views and visible tools are recomputed from the manager so
                // favorite-dependent rows reflect the change.
                toolManager.categoryView.updateCategories(categoryList)
                viewModel.updateVisibleTools()

                // Only when the current selection is SUGGEST is that category applied again,
                // making the view model emit a list that includes the change.
                if (viewModel.toolsManager.categorySelection ==
                    ToolsManager.ToolCategory.SUGGEST.id
                ) {
                    viewModel.accept(UiAction.Category(ToolsManager.ToolCategory.SUGGEST.id))
                }

                val mixpanel = MixpanelAnalytics.getMixpanelAPI(requireContext())
                // Identifies with the current distinct id before setting the people property, so
                // the favorite count is stored on that profile.
                mixpanel.identify(mixpanel.distinctId)
                val favoriteCount = toolManager.favoriteCount
                mixpanel.people.set(
                    getString(R.string.f_tool_number_of_favorites),
                    favoriteCount,
                )

                // Read after the change, so true means the tool was just added and false means it
                // was removed.
                val isFavorite = toolManager.isFavorite(toolId)

                val eventProperties = HashMap<String, String>()
                eventProperties[getString(R.string.f_tool_id)] = toolId
                eventProperties[getString(R.string.f_is_favorite)] = isFavorite.toString()
                analyticsUtil.sendEvent(getString(R.string.f_tool_favorite), eventProperties)
                analyticsUtil.logTrigger(getString(R.string.f_tool_favorite), isFavorite.toString())
            }

            override fun onError(e: Throwable) {
                // Errors are only printed; nothing else reacts to them.
                e.printStackTrace()
            }
        }
    }

    /** Request a tools update with the stored etag and access token. */
    private fun updateTools() {
        // Get etag and access token
        val etag = sharedPreferences.getString("tools_etag", "")
        // An empty token becomes null, so the view model receives either a real token or nothing;
        // the etag above defaults to an empty string when none is stored.
        val accessToken = UserUtil.getAccessToken(requireContext())
            .takeIf { !TextUtils.isEmpty(it) }

        viewModel.updateTools(etag, accessToken)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the activity's view hierarchy to exist by onCreate so the container2 lookup can
        // succeed.
        isMultiPane = activity?.findViewById<FrameLayout?>(R.id.container2) != null

        // Reload tools when the stored tools etag gets removed.
        val onSharedPreferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, s ->
            if (s == "tools_etag" && !sharedPreferences.contains(s)) {
                // Runs only when the tools_etag key changed and is now absent, so removing it
                // triggers a fresh fetch with an empty etag.
                updateTools()
            }
        }
        sharedPreferenecsChangedListener = onSharedPreferenceChangeListener
        sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferenecsChangedListener)

        // Loaded here so openTool has a value even before onResume runs.
        remainingToolUsages = UserUtil.getRemainingToolUsages(requireContext())

        if (savedInstanceState != null) {
            // Restores the query saved in onSaveInstanceState, keeping the empty default when the
            // key is missing.
            query = savedInstanceState.getString(KEY_SEARCH_QUERY, query)
        }

        // A tools update is requested every time the fragment is created.
        updateTools()
    }

    override fun onPause() {
        super.onPause()
        // onPause always precedes onDestroyView, so the binding still exists here.
        closeKeyboard(binding!!.searchViewLayout.searchView)
    }

    /** Close keyboard for given SearchView's entry field. */
    private fun closeKeyboard(searchView: View) {
        searchView.clearFocus()
        // Focus is cleared first so the search field does not keep the keyboard open.
        ViewUtil.closeSoftKeyboard(view, activity)
    }

    override fun onResume() {
        super.onResume()

        // Read before the reset below; it is null when the host is not MainActivity, and the event
        // then logs the string "null".
        val badgeVisible = (activity as? MainActivity)?.let { it.getBadgeValue(R.id.tools) > 0 }
        // Clears the tools badge, so opening the tab consumes it.
        NewBadgeSubject.setBadgeInfo(R.id.tools, 0)

        // Reloaded so usages spent elsewhere are reflected before the next tool tap.
        remainingToolUsages = UserUtil.getRemainingToolUsages(requireContext())

        // Analytics strings need an attached fragment, so the event is sent only while it has an
        // activity and is added.
        if (activity != null && isAdded) {
            val eventProperties = hashMapOf(
                getString(R.string.f_badge_visible) to badgeVisible.toString(),
            )
            analyticsUtil.sendEvent(getString(R.string.f_tools_tab_opened), eventProperties)
            analyticsUtil.logTrigger(getString(R.string.f_tools_tab_opened), null)
        }
    }

    override fun onStart() {
        super.onStart()

        // Subscribed in onStart and released in onStop; observeOn keeps the flag written on the
        // main thread where openTool reads it.
        dbHotfixStatusSubscription = DbHotfixStatusSubject.getInstance()
            .observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                override fun onCompleted() {
                    // Required to be implemented if using Observer over Subscriber.
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(inProgress: Boolean?) {
                    // Requires emissions to be non-null, otherwise the !! throws.
                    isDbHotfixInProgress = inProgress!!
                }
            })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate.
        outState.putString(KEY_SEARCH_QUERY, query)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created once and reused across later attachments, because onDetach only clears it.
        if (subscriptions == null) {
            subscriptions = CompositeSubscription()
        }
        // Each attach adds one new favorite subscription, and onDetach clears it.
        val subscription = FavoriteToolUpdatedSubject.observable
            .subscribe(getFavoriteToolSubscriber())
        subscriptions?.add(subscription)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toolsAdapter = null
        toolsSearchAdapter = null
        // Nulling the binding and adapters releases views that must not outlive the view
        // lifecycle; later !! uses assume a live view.
        binding = null
    }

    override fun onStop() {
        super.onStop()
        // Assumes onStart ran and set the subscription, which the lifecycle guarantees before
        // onStop.
        dbHotfixStatusSubscription!!.unsubscribe()
    }

    override fun onDetach() {
        super.onDetach()

        val searchTask = asyncSearchTools
        // Cancels only a job that is still running; a finished or missing one is left alone.
        if (searchTask != null && searchTask.isActive) {
            searchTask.cancel()
        }

        // Unsubscribes the favorite listener added in onAttach, so no analytics run against a
        // detached fragment.
        subscriptions?.clear()
    }

    override fun onDestroy() {
        // Unregistered before super so it pairs with the registration in onCreate.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(sharedPreferenecsChangedListener)
        super.onDestroy()
    }

    fun onToolClick(toolNextView: ToolNextView) {
        val tool = toolNextView.tool

        if (isMultiPane) {
            // Only in the two-pane layout is the keyboard closed before opening the tool.
            ViewUtil.closeSoftKeyboard(binding!!.root, activity)
        }

        // Records the tool id as a crash-report value so a crash during opening carries it.
        CrashAnalytics.setValue(
            "Open tool with id: ",
            tool.id,
        )

        // Carries the tool id, the row's source, its category and subcategory resolved to strings,
        // and the current search text.
        val openTool = OpenTool
            .Builder()
            .toolId(tool.id)
            .from(toolNextView.from)
            .category(toolNextView.category?.asString(requireContext()))
            .subCategory(toolNextView.subCategory?.asString(requireContext()))
            .searchQuery(query)
            .build()
        openTool(openTool)
    }

    fun updateSearchAdapter(tools: List<Section>, commitCallback: Runnable? = null) {
        // Diffs the new sections into the search adapter; the optional callback runs once the diff
        // is committed.
        toolsSearchAdapter?.doDiff(tools, commitCallback)
    }

    fun updateAdapter(tools: List<Section>, commitCallback: Runnable? = null) {
        toolsAdapter?.doDiff(tools, commitCallback)
    }

    /**
     * Checks the trial limit, then opens either a local tool by its kind or a server tool from the
     * manager, and finally spends one usage for unregistered users.
     */
    fun openTool(openTool: OpenTool) {
        val localTools = LocalTools.fromId(openTool.toolId)
        // Fixed to NATIVE, so every log written from this method reports that type.
        val toolType = ToolsManager.ToolType.NATIVE

        // Example: a NOT_REGISTERED user with 0 usages left gets the trial-end dialog and a
        // locked-tool event, and the method returns before any opening or decrement.
        if (UserUtil.getUserType(requireContext()) == UserType.NOT_REGISTERED && remainingToolUsages <= 0) {
            showAlertDialog(UserUtil.getTrialEndDialog(requireContext()))

            analyticsUtil.sendEvent(
                getString(R.string.f_locked_tool_tapped),
                hashMapOf(getString(R.string.f_tool_id) to openTool.toolId),
            )
            return
        }

        // fromId returns non-null for ids of local tools, which are handled here instead of being
        // looked up in the manager.
        if (localTools != null) {
            when (localTools) {
                LocalTools.PROPOSE_TOOL -> {
                    val suggestToolLink = getString(R.string.suggest_new_tool_link)
                    if (!TextUtils.isEmpty(suggestToolLink)) {
                        // Set platform query param
                        var suggestToolLinkWithCwv = Uri.parse(if (suggestToolLink.startsWith("https://") || suggestToolLink.startsWith("http://")) suggestToolLink else "http://$suggestToolLink")
                            .buildUpon().appendQueryParameter("platform", "android").build()

                        // Set user data query params
                        val user = UserUtil.getUser(requireContext())
                        val email = user.email
                        val specialization = user.specialization
                        val institution = user.institution

                        // Each user field is appended only when non-empty, and the Uri is rebuilt
                        // for every one added.
                        if (!TextUtils.isEmpty(email)) {
                            suggestToolLinkWithCwv =
                                suggestToolLinkWithCwv.buildUpon()
                                    .appendQueryParameter("email", email).build()
                        }

                        if (!TextUtils.isEmpty(specialization)) {
                            suggestToolLinkWithCwv =
                                suggestToolLinkWithCwv.buildUpon().appendQueryParameter(
                                    "specialization",
                                    specialization,
                                ).build()
                        }

                        if (!TextUtils.isEmpty(institution)) {
                            suggestToolLinkWithCwv =
                                suggestToolLinkWithCwv.buildUpon().appendQueryParameter(
                                    "institution",
                                    institution,
                                ).build()
                        }

                        // The event is logged before the custom tab opens.
                        logToolOpened(openTool, toolType)

                        CustomTabs.openTab(requireActivity(), suggestToolLinkWithCwv)
                    }
                }

                LocalTools.RHEUMAHELPER -> {
                    // Open Rheuma Helper app if present, otherwise its store page.
                    val intent = requireContext().packageManager.getLaunchIntentForPackage("si.modrajagoda.rheumahelper")
                    // A null launch intent means no launchable package with that id is installed,
                    // so the store page is opened instead; only the launch path is logged.
                    if (intent != null) {
                        logToolOpened(openTool, toolType)
                        startActivity(intent)
                    } else {
                        try {
                            // A device with no handler for the market scheme throws
                            // ActivityNotFoundException, which falls back to the web store page.
                            CustomTabs.openTab(requireActivity(), "market://details?id=si.modrajagoda.rheumahelper")
                        } catch (e: ActivityNotFoundException) {
                            CustomTabs.openTab(requireActivity(), "https://play.google.com/store/apps/details?id=si.modrajagoda.rheumahelper")
                        }
                    }
                }

                // While a hotfix is in progress, the ATC branch shows the hotfix dialog through
                // its subject instead of opening the tool.
                LocalTools.ATC -> {
                    // Show warning about ATC tool being disabled during DB hotfix performing
                    if (LocalTools.ATC.id == openTool.toolId && isDbHotfixInProgress) {
                        DbHotfixDialogSubject.getInstance().setShowDialog(true)
                    } else {
                        logToolOpened(openTool, toolType)
                        LocalTools.openTool(requireActivity(), LocalTools.ATC)
                    }
                }

                LocalTools.REGISTER_CTA -> {
                }
            }
        } else {
            // Server tools come from the manager; an unknown id shows a toast and returns with no
            // log and no decrement.
            val tool = toolManager.getTool(openTool.toolId)

            if (tool == null) {
                toast(R.string.tool_is_currently_unavailable)
                return
            }

            // A tool without a url opens as a native screen; one with a url opens in
            // ToolWebViewActivity, whose !! relies on the emptiness check just made.
            if (TextUtils.isEmpty(tool.url)) {
                ToolID.openTool(requireActivity(), tool)
            } else {
                val intent = ToolWebViewActivity.createIntent(
                    requireContext(),
                    tool.id,
                    tool.localizedTitle,
                    tool.localizedAbbreviatedTitle,
                    tool.url!!,
                )
                requireContext().startActivity(intent)
            }

            // Logged after the activity launch for both server tool paths.
            logToolOpened(openTool, toolType)
        }

        // Uses isRegistered rather than the user-type check above. Example: 3 usages become 2 and
        // are stored, then the register_cta section is refreshed so its row rebinds.
        if (!UserUtil.isRegistered(requireContext())) {
            remainingToolUsages--
            UserUtil.setRemainingToolUsages(requireContext(), remainingToolUsages)
            toolsAdapter?.notifySectionChanged("register_cta")
        }
    }

    /**
     * The from field defaults to the tools label, and category, subcategory, query and drug name
     * are added only when non-empty.
     */
    fun logToolOpened(openTool: OpenTool, toolType: ToolsManager.ToolType) {
        val eventProperties = HashMap<String, String>()
        eventProperties[getString(R.string.f_tool_id)] = openTool.toolId
        eventProperties[getString(R.string.f_from)] = openTool.from ?: getString(R.string.f_tools)
        if (!TextUtils.isEmpty(openTool.category)) {
            eventProperties[getString(R.string.f_tool_category)] = openTool.category!!
        }
        if (!TextUtils.isEmpty(openTool.subCategory)) {
            eventProperties[getString(R.string.f_tool_subcategory)] = openTool.subCategory!!
        }
        if (!TextUtils.isEmpty(openTool.query)) {
            eventProperties[getString(R.string.f_query)] = openTool.query!!
        }
        if (!TextUtils.isEmpty(openTool.drugName)) {
            eventProperties[getString(R.string.f_drug_name)] = openTool.drugName!!
        }

        // Favorite state is read at open time, not from the tapped row.
        val isFavorite = toolManager.isFavorite(openTool.toolId)
        eventProperties[getString(R.string.f_is_favorite)] = isFavorite.toString()
        eventProperties[getString(R.string.f_tool_type)] = getString(toolType.stringRes)

        analyticsUtil.sendEvent(getString(R.string.f_tool_opened), eventProperties)
        analyticsUtil.logTrigger(getString(R.string.f_tool_opened), openTool.toolId)
    }

    /**
     * Logs the tapped row's current expanded flag and subcategory id, then sends the Expand action
     * so the view model changes the state.
     */
    override fun onExpandClick(expandView: ExpandNextView) {
        val eventProperties = hashMapOf(
            getString(R.string.f_tool_subcategory_is_expanded)
                to expandView.isExpanded.toString(),
        )

        // Requires the manager's current selection to map to a ToolCategory, otherwise the !!
        // throws.
        val category = ToolsManager.ToolCategory.valueOfCategory(toolManager.categorySelection)
        eventProperties[getString(R.string.f_tool_category)] = getString(category!!.stringRes)
        eventProperties[getString(R.string.f_tool_subcategory)] = expandView.id

        analyticsUtil.sendEvent(getString(R.string.f_tool_subcategory_tapped), eventProperties)
        viewModel.accept(UiAction.Expand(expandView))
    }

    /** Set the search hint, the search query text watcher and the focus listener. */
    private fun setupSearch(searchView: MainSearchView) {
        // Sets the hint on the search view before the text watcher is added.
        searchView.setQueryHint(getString(R.string.search_hint_tools))

        // Register search query listener
        searchView.addTextChangedListener(object : TextWatcher {
            // Runs on every edit, keeping query, the close button and the visible adapter in step
            // with the text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                query = s.toString()

                searchView.toggleCloseButton(!TextUtils.isEmpty(query))

                // Clearing the text reattaches the browsing adapter and sends a Category action
                // with its defaults, so the category list is shown again.
                if (TextUtils.isEmpty(query)) {
                    toolsAdapter?.into(binding!!.recyclerViewTools)
                    viewModel.accept(UiAction.Category())
                    return
                }

                // The search adapter is attached before the Search action, so the resulting state
                // lands in the visible adapter.
                toolsSearchAdapter?.into(binding!!.recyclerViewTools)
                viewModel.accept(UiAction.Search(query))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        // Each time the field gains focus, a search-opened event is logged.
        searchView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val eventProperties = HashMap<String, String>()
                eventProperties[getString(R.string.f_from)] = getString(R.string.f_tools)
                analyticsUtil.sendEvent(getString(R.string.f_search_opened), eventProperties)
                analyticsUtil.logTrigger(getString(R.string.f_search_opened), getString(R.string.f_tools))
            }
        }
    }

    private fun setRequestFocus(requestFocus: Boolean) {
        if (requestFocus) {
            // Moves focus to the text entry and shows the keyboard.
            binding!!.searchViewLayout.searchView.searchViewTextEntry.focusAndShowKeyboard()
        }
    }

    fun setQuery(query: String) {
        // An empty query only focuses the field; a non-empty one is passed to the search view.
        if (TextUtils.isEmpty(query)) {
            setRequestFocus(true)
        } else {
            binding!!.searchViewLayout.searchView.setQuery(query)
        }
    }

    fun setToolCategory(category: String, subcategory: String?) {
        // Passes this fragment to the manager along with the category and optional subcategory.
        toolManager.setToolCategory(category, subcategory, this)
    }

    companion object {
        /**
         * Shared by both adapters. Tools match by id; CTA, loading and category rows are single
         * instances; other row kinds compare themselves; mismatched kinds never match.
         */
        val toolDiffCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is ToolNextView && newItem is ToolNextView) {
                    return oldItem.id == newItem.id
                }
                if (oldItem is ToolsRegisterCta && newItem is ToolsRegisterCta) {
                    return true
                }
                if (oldItem is ToolsLoadingNextView && newItem is ToolsLoadingNextView) {
                    return true
                }
                if (oldItem is ExpandNextView && newItem is ExpandNextView) {
                    return oldItem.compareItems(newItem)
                }
                if (oldItem is TextNextView && newItem is TextNextView) {
                    return oldItem.compareItems(newItem)
                }
                if (oldItem is CategoryNextView && newItem is CategoryNextView) {
                    return true
                }
                if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    return oldItem.compareItems(newItem)
                }
                if (oldItem is FooterNextView && newItem is FooterNextView) {
                    return oldItem.compareItems(newItem)
                }

                // Any two spacer rows count as the same item; every other pairing reaching this
                // point is false.
                return oldItem is SpaceNextView && newItem is SpaceNextView
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Returns false only when both rows have a background and their corner styles
                // differ; if either is NO_BACKGROUND, the check falls through to the per-type
                // comparison.
                if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                    if (oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND) {
                        if (newItem.roundedCorners != RoundedCorners.NO_BACKGROUND) {
                            if (oldItem.roundedCorners != newItem.roundedCorners) {
                                return false
                            }
                        }
                    }
                }

                // Only the title and subtitle are compared, so other changes to a tool row do not
                // rebind it.
                if (oldItem is ToolNextView && newItem is ToolNextView) {
                    return oldItem.localizedTitle == newItem.localizedTitle &&
                        oldItem.localizedSubtitle == newItem.localizedSubtitle
                }
                // Always equal, so the CTA row rebinds only through the notifySectionChanged call
                // in openTool.
                if (oldItem is ToolsRegisterCta && newItem is ToolsRegisterCta) {
                    return true
                }
                if (oldItem is ToolsLoadingNextView && newItem is ToolsLoadingNextView) {
                    return true
                }
                if (oldItem is CategoryNextView && newItem is CategoryNextView) {
                    return true
                }
                if (oldItem is ExpandNextView && newItem is ExpandNextView) {
                    return oldItem.compareContents(newItem)
                }
                if (oldItem is TextNextView && newItem is TextNextView) {
                    return oldItem.compareContents(newItem)
                }
                if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    return oldItem.compareContents(newItem)
                }
                if (oldItem is FooterNextView && newItem is FooterNextView) {
                    return oldItem.compareContents(newItem)
                }

                // Spacer rows always have equal contents; every other pairing reaching here is
                // false.
                return oldItem is SpaceNextView && newItem is SpaceNextView
            }
        }

        /** Key used to save search query as instance state value. */
        private const val KEY_SEARCH_QUERY = "search_query"
    }
}
