/*
 * Runs the interactions checker screen: a search field on top, a two-page pager for drugs and
 * interactions below it, and a paged search-results list that takes the pager's place while the
 * query is non-empty. onCreateView inflates the layout and wires the search field, the OCR button,
 * the results list, the tabs and the back handler, in that order. onViewCreated then starts
 * collecting flows from three activity-scoped view models and attaches the paging load-state
 * listener, and onDestroyView detaches that listener and the page callback before dropping the
 * binding. Tapping a search result saves or removes it through the search view model. The OCR
 * entry point appears only behind a remote flag, and its result comes back into handleOcrResult.
 */
package com.fenritra.drugs.interactions

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenritra.drugs.R
import com.fenritra.drugs.app.TopBarIconManager
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendIcAddItemEvent
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.databinding.FragmentInteractionsBinding
import com.fenritra.drugs.databinding.InteractionSearchResultItemBinding
import com.fenritra.drugs.databinding.SearchViewLayoutBinding
import com.fenritra.drugs.databinding.TooltipLayoutBinding
import com.fenritra.drugs.extensions.focusAndShowKeyboard
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.hideKeyboard
import com.fenritra.drugs.extensions.hideKeyboardOnScroll
import com.fenritra.drugs.extensions.isVisible
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.fragments.BaseFragment
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel
import com.fenritra.drugs.interactions.exceptions.InteractionDrugSearchFailure
import com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel
import com.fenritra.drugs.interactions.search.InteractionSearchAdapter
import com.fenritra.drugs.interactions.search.InteractionSearchViewModel
import com.fenritra.drugs.interactions.useCases.ShowOCRToWebBottomSheetUseCase
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.ocr.IcResult
import com.fenritra.drugs.ocr.OcrActivity
import com.fenritra.drugs.ocr.OcrResult
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.OcrTooltip
import com.fenritra.drugs.utils.PhotoPickerCameraHelperObservable
import com.fenritra.drugs.views.adapters.PagedItemHolder
import com.fenritra.drugs.views.customView.MainSearchView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implements the search-result click listener; createInteractionsSearchAdapter passes this
 * fragment to the adapter as that listener.
 */
@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class BaseInteractionFragment :
    Hilt_BaseInteractionFragment(),
    InteractionSearchAdapter.InteractionSearchResultOnClickListener {
    /**
     * All three view models are requested with activityViewModels, so every fragment of the same
     * activity shares one instance of each, and their state outlives this fragment's view.
     */
    internal val interactionDrugsViewModel: InteractionDrugsViewModel by activityViewModels()
    private val interactionSearchViewModel: InteractionSearchViewModel by activityViewModels()
    internal val interactionsViewModel: InteractionsViewModel by activityViewModels()

    @Inject
    lateinit var bottomSheetManager: BottomSheetManager

    @Inject
    lateinit var showOCRToWebBottomSheetUseCase: ShowOCRToWebBottomSheetUseCase
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter below applies !! to
     * it and throws if read outside that window.
     */
    private var _binding: FragmentInteractionsBinding? = null

    /**
     * Assigned in onCreateView before any setup step runs, because setupSearch and setupSearchView
     * both read it. Calling setQuery earlier throws an uninitialized-property error.
     */
    lateinit var searchView: MainSearchView

    @Inject
    lateinit var topBarIconManager: TopBarIconManager
    /**
     * Kept in a field so that onDestroyView unregisters the exact instance that setupTabs
     * registered.
     */
    private lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback
    /**
     * Enabled only while the search-results layout is showing. showSearch sets it to true, and
     * showInteractions and its own handler set it back to false.
     */
    private lateinit var backPressCallback: OnBackPressedCallback
    /**
     * A one-shot flag: setCameFromOtherTab raises it, and the next onResume consumes and clears
     * it.
     */
    private var cameFromOtherTab: Boolean = false

    /**
     * Created lazily. launchOcr is the only reader in this class, so nothing is built until OCR is
     * first launched.
     */
    private val photoPickerCameraHelper by lazy(BaseInteractionFragmentSupplier(this, 4) as () -> PhotoPickerCameraHelperObservable)

    /**
     * The adapter is a fragment field rather than part of the view, so the same instance survives
     * view recreation and setupRecyclerview attaches it to each new list.
     */
    internal val interactionsSearchAdapter: InteractionSearchAdapter by lazy(
        BaseInteractionFragmentSupplier(this, 3) as () -> InteractionSearchAdapter,
    )

    /**
     * Initialized only in setupOcrButton, which runs only when the OCR flag is on. The button's
     * click listener reads it, but that listener is attached in the same method.
     */
    private lateinit var ocrTooltip: OcrTooltip
    /**
     * Held as one instance so that removeLoadStateListener in onDestroyView matches the add in
     * setupSearchAdapter. The adapter outlives the view, so a stale listener would otherwise keep
     * touching a released binding.
     */
    private val searchLoadStateListener = BaseInteractionFragmentResultFunction(this, 0) as (CombinedLoadStates) -> Unit
    internal val binding get() = _binding!!
    internal lateinit var drugsTab: TabLayout.Tab
    internal lateinit var interactionsTab: TabLayout.Tab
    internal var numberOfDrugs = 0
    internal var numberOfInteractions = 0

    /**
     * CONFIRM haptic feedback exists only from API 30 (R), so older devices get no vibration.
     */
    override fun onInteractionSearchResultClick(itemHolder: PagedItemHolder<InteractionSearchResultItemBinding>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            itemHolder.binding.root.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        }

        // A holder with no bound item is ignored. The item's isSaved value selects the action, so
        // one tap on a saved result removes it and one tap on an unsaved result adds it.
        itemHolder.binding.item?.let { nextView ->
            if (nextView.isSaved) {
                handleRemoveDrugFromDB(nextView)
            } else {
                handleAddDrugToDB(nextView)
            }
        }
    }

    /**
     * Order matters: searchView is assigned first because the two search setups read it, and
     * setupRecyclerview attaches the lazily created adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInteractionsBinding.inflate(inflater)
        searchView = binding.interactionsSearchViewLayout.searchView
        setupSearch(searchView)
        setupSearchView(binding)
        setupRecyclerview(binding)
        setupTabs(binding)
        createOnBackPressListener()
        return binding.root
    }

    /**
     * The page callback and the load-state listener are detached before _binding is cleared, while
     * binding can still be read.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.baseInteractionLayout.interactionsPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        interactionsSearchAdapter.removeLoadStateListener(searchLoadStateListener)
        _binding = null
    }

    /**
     * Every resume logs the tab-opened event and trigger. When cameFromOtherTab is set, the flag
     * is cleared before the use case runs, so the bottom-sheet check happens once per
     * setCameFromOtherTab call.
     */
    override fun onResume() {
        super.onResume()
        analyticsUtil.sendEvent("IC tab opened")
        analyticsUtil.logTrigger("IC tab opened", null)
        if (cameFromOtherTab) {
            cameFromOtherTab = false
            showOCRToWebBottomSheetUseCase.invoke(
                FreemiumUtil.isSubscribed(requireContext()),
                BaseInteractionFragmentSupplier(this, 0) as () -> Unit,
            )
        }
    }

    /**
     * Every edit shows the progress bar and pushes the trimmed query to the search view model. The
     * load-state listener hides the bar again once a refresh finishes or fails.
     */
    private fun setupSearch(searchView: MainSearchView) {
        searchView.toggleBackButton(false)
        searchView.setQueryHint(getString(R.string.ic_search_placeholder))

        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSeq: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(charSeq: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming means whitespace-only input counts as empty. For example, "  " becomes
                // "" and returns to the pager, and " asp " is searched as "asp".
                val query = charSeq.toString().trim()
                handleProgressBarChange(true)
                binding.interactionsSearchViewLayout.searchView.toggleCloseButton(query.isNotEmpty())
                interactionSearchViewModel.setCurrentSearchQuery(query)

                // A non-empty query swaps in the results layout and sends a search analytics event
                // on every text change, so typing four letters sends four events.
                if (query.isNotEmpty()) {
                    analyticsUtil.sendEvent("Search performed", hashMapOf("Query" to query, "From" to "Interactions checker"))
                    showSearch()
                } else {
                    showInteractions()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The "Search opened" event fires each time the field gains focus, not once per screen
        // visit.
        searchView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                analyticsUtil.sendEvent("Search opened", hashMapOf("From" to "Interactions checker"))
            }
        }
    }

    /**
     * The progress bar starts hidden. handleProgressBarChange shows it only once text changes.
     */
    private fun setupSearchView(binding: FragmentInteractionsBinding) {

        topBarIconManager.setupSettingsIconListener(binding.interactionsSearchViewLayout)

        searchView.setQueryHint(requireContext().getString(R.string.ic_search_placeholder))

        binding.searchInteractionLayout.progressBar.hide()

        if (showOcrButton()) {
            setupOcrButton(binding.interactionsSearchViewLayout)
        }
    }

    /**
     * Clicking the button launches OCR and disables the tooltip, so the tooltip stops showing
     * after the feature has been used.
     */
    private fun setupOcrButton(searchView: SearchViewLayoutBinding) {
        searchView.btnSearch.setOnClickListener {
            launchOcr()
            ocrTooltip.setEnabled(false)
        }
        searchView.btnSearch.visible()

        val tooltipLayoutBinding = TooltipLayoutBinding.inflate(
            LayoutInflater.from(context),
            null,
            false,
        )

        tooltipLayoutBinding.title.text = UiText.ResourceText(
            R.string.ic_ocr_tip_title,
        ).asString(requireContext())
        tooltipLayoutBinding.content.text = UiText.ResourceText(
            R.string.ic_ocr_tip_description,
        ).asString(requireContext())

        // The tooltip is built and shown immediately, with its content from the inflated tooltip
        // layout, anchored on the OCR button.
        ocrTooltip = OcrTooltip(
            id = "ocr_tooltip_ic_native",
            content = tooltipLayoutBinding,
            anchor = searchView.btnSearch,
            context = requireContext(),
            showCount = 3,
        ).apply { show() }
    }

    /**
     * The flag is read on every call, and false is passed as the default, so the OCR button stays
     * hidden unless the flag evaluates to true.
     */
    private fun showOcrButton() = configCatWrapper.getBooleanValue(
        keyId = ConfigCatWrapper.FeatureFlags.IS_INTERACTIONS_OCR_FEATURE_ENABLED.id,
        defaultValue = false,
    )

    /**
     * Scrolling the results list hides the keyboard, and the shared adapter is attached to this
     * view's list.
     */
    private fun setupRecyclerview(binding: FragmentInteractionsBinding) {
        binding.searchInteractionLayout.recyclerViewInteractionSearchResults.run {
            hideKeyboardOnScroll(true)
            interactionsSearchAdapter.into(this)
        }
    }

    private fun setupTabs(binding: FragmentInteractionsBinding) {
        // Any page change expands the collapsing search header and hides the keyboard.
        // Programmatic changes through switchToTab do the same when the page actually changes.
        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.interactionsSearchViewLayout.searchViewLayout.setExpanded(true)
                setRequestFocus(false)
            }
        }
        binding.baseInteractionLayout.interactionsPager.registerOnPageChangeCallback(onPageChangeCallback)

        val tabLayout = binding.baseInteractionLayout.interactionsTabLayout
        binding.baseInteractionLayout.interactionsPager.adapter = InteractionsViewPagerAdapter(this@BaseInteractionFragment)
        // attach() creates the tabs from the pager adapter. The titles start without counts
        // because both formatters are called with no argument.
        TabLayoutMediator(tabLayout, binding.baseInteractionLayout.interactionsPager) { tab, position ->
            when (position) {
                DRUGS_POSITION -> tab.text = formatNumberOfDrugs()
                INTERACTIONS_POSITION -> tab.text = formatNumberOfInteractions()
            }
        }.attach()

        // These lookups must come after attach(), which is what creates the tabs. The !! requires
        // the pager adapter to supply pages at both positions.
        drugsTab = tabLayout.getTabAt(DRUGS_POSITION)!!
        interactionsTab = tabLayout.getTabAt(INTERACTIONS_POSITION)!!
    }

    private fun handleProgressBarChange(showProgressBar: Boolean) {
        if (showProgressBar) {
            binding.searchInteractionLayout.progressBar.show()
        } else {
            binding.searchInteractionLayout.progressBar.hide()
        }
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed. It
     * is constructed enabled and then switched off at once, so back presses behave normally until
     * showSearch turns it on.
     */
    private fun createOnBackPressListener() {
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While results are visible, back clears the search and disables the callback, so
                // the next back press reaches the activity.
                if (binding.searchInteractionLayout.root.isVisible()) {
                    clearCurrentSearch()
                    isEnabled = false
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        backPressCallback.isEnabled = false
    }

    /**
     * Restores the pager, re-expands the header and disables the back callback. The OCR button
     * reappears only if the flag is on, because showSearch always hides it.
     */
    private fun showInteractions() {
        if (showOcrButton()) {
            binding.interactionsSearchViewLayout.btnSearch.visible()
        }
        binding.baseInteractionLayout.root.visible()
        binding.searchInteractionLayout.root.gone()
        binding.interactionsSearchViewLayout.searchViewLayout.setExpanded(true)
        backPressCallback.isEnabled = false
    }

    /**
     * Scrolling to position 0 makes each new query's results start from the top, not from the
     * previous scroll offset.
     */
    private fun showSearch() {
        binding.interactionsSearchViewLayout.btnSearch.gone()
        binding.baseInteractionLayout.root.gone()
        binding.searchInteractionLayout.root.visible()
        binding.interactionsSearchViewLayout.searchViewLayout.setExpanded(false)
        binding.searchInteractionLayout.recyclerViewInteractionSearchResults.scrollToPosition(0)
        backPressCallback.isEnabled = true
    }

    /**
     * Resets the no-results state so the next search starts with the list visible. It also clears
     * both the view model's query and the field text.
     */
    private fun clearCurrentSearch() {
        binding.searchInteractionLayout.noResultsLL.gone()
        binding.searchInteractionLayout.recyclerViewInteractionSearchResults.visible()
        interactionSearchViewModel.setCurrentSearchQuery("")
        searchView.setQuery(null)
    }

    private fun setupSearchAdapter() {
        interactionsSearchAdapter.addLoadStateListener(searchLoadStateListener)
    }

    /**
     * Removal is not awaited: the button state flips right after the call, and no search is
     * cleared.
     */
    private fun handleRemoveDrugFromDB(nextView: InteractionSearchResultNextView) {
        interactionSearchViewModel.removeInteractionsResult(nextView.interactionSearchResultView)
        nextView.toggleAddButtonState()
        analyticsUtil.sendEvent("IC remove item")
    }

    /**
     * Runs in the fragment's lifecycleScope. Clearing the search, flipping the button and sending
     * the analytics event all happen only after saveInteractionsResult returns.
     */
    private fun handleAddDrugToDB(nextView: InteractionSearchResultNextView) {
        lifecycleScope.launch {
            interactionSearchViewModel.saveInteractionsResult(nextView.interactionSearchResultView)
            clearCurrentSearch()
            nextView.toggleAddButtonState()
            analyticsUtil.sendIcAddItemEvent(
                title = nextView.title,
                isDrug = nextView.interactionSearchResultView.isDrug,
                index = nextView.interactionSearchResultView.index,
                from = "IC search",
            )
        }
    }

    /**
     * Appends the count only when it is positive. If the resource reads "Drugs", a count of 3
     * gives "DRUGS (3)", while 0 or null gives "DRUGS".
     */
    internal fun formatNumberOfDrugs(drugsCount: Int? = null): String {
        val title = getString(R.string.ic_navigation_tab_drugs).uppercase()
        return if (drugsCount != null && drugsCount > 0) {
            "$title ($drugsCount)"
        } else {
            title
        }
    }

    /**
     * Any non-null string is appended in parentheses, including an empty one. For "5" the result
     * is "INTERACTIONS (5)". Only null leaves the bare uppercase title.
     */
    internal fun formatNumberOfInteractions(interactionsCount: String? = null): String {
        val title = getString(R.string.ic_navigation_tab_interactions).uppercase()
        return if (interactionsCount != null) {
            "$title ($interactionsCount)"
        } else {
            title
        }
    }

    /**
     * Each flow gets its own coroutine in the view lifecycle scope, so all of them are cancelled
     * when the view is destroyed. collectLatest cancels a handler that is still running when a
     * newer value arrives.
     */
    private fun setupFlowCollection() {
        viewLifecycleOwner.lifecycleScope.launch {
            interactionsViewModel.openIcSearch.collectLatest(BaseInteractionFragmentSetupFlowCollection1(this@BaseInteractionFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            interactionDrugsViewModel.uiState.collectLatest(BaseInteractionFragmentSetupFlowCollection2(this@BaseInteractionFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            interactionsViewModel.numberOfInteractions.collectLatest(BaseInteractionFragmentSetupFlowCollection3(this@BaseInteractionFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            interactionSearchViewModel.getUiState().collectLatest(BaseInteractionFragmentSetupFlowCollection4(this@BaseInteractionFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            interactionsViewModel.interactionsAlertDialogData.collectLatest(BaseInteractionFragmentSetupFlowCollection5(this@BaseInteractionFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // When there are too many drugs, the search field is disabled, which blocks new
            // additions. It is re-enabled when the flow emits false.
            interactionsViewModel.tooManyDrugs.collectLatest { tooManyDrugs ->
                binding.interactionsSearchViewLayout.searchView.isEnabled = !tooManyDrugs
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            interactionsViewModel.switchTab.collectLatest(BaseInteractionFragmentSetupFlowCollection7(this@BaseInteractionFragment))
        }
    }

    /**
     * Setting currentItem to a different page fires onPageSelected, which also expands the header
     * and hides the keyboard.
     */
    internal fun switchToTab(position: Int) {
        binding.baseInteractionLayout.interactionsPager.currentItem = position
    }

    fun focusSearchViewAndOpenKeyboard() {
        binding.interactionsSearchViewLayout.searchView.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // findFocus returns whichever view inside the search view hierarchy actually took focus,
        // which may be a child text field rather than the search view itself.
        imm.showSoftInput(binding.interactionsSearchViewLayout.searchView.findFocus(), 0)
    }

    /**
     * Collectors and the load-state listener start only once the view exists; the listener is
     * removed in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFlowCollection()
        setupSearchAdapter()
    }

    /**
     * The drugs tab is selected for any result type. Feedback, the dialog and the snackbar are
     * shown only for OcrResult.Ic.
     */
    fun handleOcrResult(ocrResult: OcrResult) {
        switchToTab(DRUGS_POSITION)
        if (ocrResult is OcrResult.Ic) {
            interactionDrugsViewModel.showFeedback()

            when (ocrResult.result) {
                // Only some drugs were recognized: a cancelable dialog with a single OK button and
                // no negative action is shown.
                IcResult.SOME_DRUGS -> {
                    showAlertDialogWithMessage(
                        dialogMessageRes = R.string.ic_ocr_message_error_some_drugs_found,
                        dialogPositiveTextRes = R.string.ok,
                        positiveAction = BaseInteractionDialogClickAction() as (DialogInterface, Int) -> Unit,
                        negativeAction = null,
                        cancelable = true,
                    )
                }

                IcResult.SUCCESS -> {
                    // The snackbar is attached to the activity's content view, not to this
                    // fragment's layout.
                    val snackbar = Snackbar.make(
                        requireActivity().findViewById(android.R.id.content),
                        getString(R.string.ic_ocr_message_success_short),
                        Snackbar.LENGTH_SHORT,
                    )
                    snackbar.show()
                }
            }
        }
    }

    /**
     * The result callback comes back into this fragment. Remote config decides showFirstScreen,
     * and the lazily built photo-picker helper is created here on first launch.
     */
    fun launchOcr() {
        OcrActivity.launchOcr(
            context = requireContext(),
            activityResultRegistry = requireActivity().activityResultRegistry,
            showFirstScreen = OcrActivity.showFirstScreen(configCatWrapper = configCatWrapper),
            analyticsUtil = analyticsUtil,
            launchedFrom = OcrActivity.LaunchedFrom.IC,
            bottomSheetManager = bottomSheetManager,
            photoPickerCameraHelperObservable = photoPickerCameraHelper,
            ocrAbandonedOneSignalTrigger = OcrActivity.ocrAbandonedOneSignalTrigger(analyticsUtil),
            resultCallback = BaseInteractionFragmentResultFunction(this, 1) as (OcrResult) -> Unit,
        )
    }

    fun setCameFromOtherTab() {
        cameFromOtherTab = true
    }
    /**
     * Fills the field, focuses it with the keyboard, and puts the cursor at the end. For
     * "ibuprofen", the selection is placed at 9.
     */
    fun setQuery(query: String) {
        searchView.setQuery(query)
        setRequestFocus(true)
        searchView.searchViewTextEntry?.let { it.setSelection(it.text.length) }
    }

    /**
     * true focuses the search field and shows the keyboard; false only hides the keyboard.
     */
    fun setRequestFocus(requestFocus: Boolean) {
        if (requestFocus) {
            binding.interactionsSearchViewLayout.searchView.focusAndShowKeyboard()
        } else {
            binding.interactionsSearchViewLayout.searchView.hideKeyboard()
        }
    }

    /**
     * Static helpers take the fragment as an explicit argument and act on its injected members and
     * state.
     */
    companion object {
        /**
         * Key for CrashAnalytics.setValue; the stored value names the paging load that failed,
         * "refresh" or "append".
         */
        val PAGINATION_ERROR_IC = "Pagination error IC"

        /**
         * If the bottom sheet is cancelled, the OCR-to-web use case's onResume is invoked. The
         * click action is also wired through a helper object built with the fragment.
         */
        @JvmStatic
        fun showOcrWebBottomSheet(fragment: BaseInteractionFragment) =
            fragment.bottomSheetManager.showBottomSheetOCRWeb(
                context = fragment.requireContext(),
                onClickAction = BaseInteractionFragmentSupplier(fragment, 1) as () -> Unit,
                onCancelAction = BaseInteractionFragmentOnResume(fragment.showOCRToWebBottomSheetUseCase),
            )

        /**
         * The use case's count is reset before OCR is launched, so the reset always precedes the
         * launch.
         */
        @JvmStatic
        fun resetOcrCountAndLaunch(fragment: BaseInteractionFragment) {
            fragment.showOCRToWebBottomSheetUseCase.resetCount()
            fragment.launchOcr()
        }

        @JvmStatic
        fun retrySearchAdapter(fragment: BaseInteractionFragment) = fragment.interactionsSearchAdapter.retry()

        @JvmStatic
        fun createInteractionsSearchAdapter(fragment: BaseInteractionFragment) = InteractionSearchAdapter(fragment)

        /**
         * The helper observes the fragment's own lifecycle, not the view's, and registers with the
         * activity's activityResultRegistry.
         */
        @JvmStatic
        fun createPhotoPickerCameraHelper(fragment: BaseInteractionFragment) =
            PhotoPickerCameraHelperObservable(
                fragment.analyticsUtil,
                fragment.requireActivity().activityResultRegistry,
            ).also { fragment.lifecycle.addObserver(it) }

        @JvmStatic
        fun handleLaunchedOcrResult(fragment: BaseInteractionFragment, ocrResult: OcrResult) = fragment.handleOcrResult(ocrResult)

        @JvmStatic
        fun dismissOcrResultDialog(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) = dialog.dismiss()

        /**
         * A NotLoading refresh first shows the list and hides the no-results layout and the
         * progress bar. A refresh error then takes precedence over an append error.
         */
        @JvmStatic
        fun onSearchLoadStateChanged(fragment: BaseInteractionFragment, states: CombinedLoadStates) {
            val refreshState = states.refresh
            val appendState = states.append

            if (refreshState is LoadState.NotLoading) {
                fragment.handleProgressBarChange(false)
                fragment.binding.searchInteractionLayout.noResultsLL.gone()
                fragment.binding.searchInteractionLayout.recyclerViewInteractionSearchResults.visible()
            }

            val refreshError = if (refreshState is LoadState.Error) {
                CrashAnalytics.setValue(PAGINATION_ERROR_IC, "refresh")
                refreshState
            } else {
                null
            }
            val appendError = if (appendState is LoadState.Error) {
                CrashAnalytics.setValue(PAGINATION_ERROR_IC, "append")
                appendState
            } else {
                null
            }

            // Example: refresh NotLoading with append Error(NoResults) shows the list first, then
            // hides it again and shows the no-results layout. Error types other than these two
            // only hide the progress bar.
            val error = refreshError ?: appendError

            error?.let {
                fragment.handleProgressBarChange(false)
                when (it.error) {
                    is InteractionDrugSearchFailure.ServerError -> {
                        fragment.analyticsUtil.sendEvent(
                            "IC no internet",
                            hashMapOf("From" to "IC search results"),
                        )
                        fragment.showAlertDialog(getAlertDialogNoInternet(fragment.requireContext(), BaseInteractionFragmentSupplier(fragment, 2) as () -> Unit))
                    }

                    is InteractionDrugSearchFailure.NoResults -> {
                        // An empty result is treated as an error state: the list is swapped for
                        // the no-results layout, and the current query is logged.
                        fragment.binding.searchInteractionLayout.noResultsLL.visible()
                        fragment.binding.searchInteractionLayout.recyclerViewInteractionSearchResults.gone()
                        fragment.analyticsUtil.sendEvent(
                            "IC no result",
                            hashMapOf("Query" to fragment.interactionSearchViewModel.getCurrentSearchQuery(), "From" to "Interactions checker"),
                        )
                    }
                }
            }
        }

        const val BASE_INTERACTION_FRAGMENT = "base_interaction_fragment"
        /**
         * The dialog cannot be cancelled, so the user must pick a button. Try again dismisses the
         * dialog before running the action.
         */
        fun getAlertDialogNoInternet(
            context: Context,
            tryAgainAction: () -> Unit,
        ): AlertDialog =
            MaterialAlertDialogBuilder(context).apply {
                setTitle(context.getString(R.string.ic_error_no_internet_title))
                setMessage(context.getString(R.string.ic_error_no_internet_description))
                setPositiveButton(context.getString(R.string.ic_action_try_again)) { dialog, _ ->
                    dialog.dismiss()
                    tryAgainAction.invoke()
                }
                setNegativeButton(context.getString(R.string.ic_action_cancel), InteractionDialogClickListener())
                setCancelable(false)
            }.create()

        /**
         * These values serve both as TabLayoutMediator positions and as getTabAt indices, so they
         * must match the pager adapter's page order.
         */
        const val DRUGS_POSITION = 0
        const val INTERACTIONS_POSITION = 1
    }
}
