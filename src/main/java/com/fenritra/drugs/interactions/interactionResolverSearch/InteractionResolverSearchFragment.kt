/*
 * Shows a search field whose text drives a paged list of drug results, so the user can add drugs
 * to or remove them from the interaction resolver's alternatives. Each trimmed query goes to an
 * activity-scoped view model. Its UI state stream is collected while the view exists, and the
 * state's paging data is submitted to the adapter. A load-state listener on the adapter switches
 * between progress bar, hint, no-results layout and list, and shows dialogs on errors. Back
 * presses and a view model close request both end in navigateBack, which pops this entry in
 * multipane layouts or finishes the activity.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.core.graphics.Insets
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.FragmentInteractionResolverSearchBinding
import com.fenritra.drugs.databinding.InteractionSearchResultItemBinding
import com.fenritra.drugs.extensions.getInsetsStatusBar
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.focusAndShowKeyboard
import com.fenritra.drugs.extensions.hideKeyboardOnScroll
import com.fenritra.drugs.extensions.setMarginTop
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.fragments.BaseFragment
import com.fenritra.drugs.interactions.BaseInteractionFragment
import com.fenritra.drugs.interactions.exceptions.InteractionDrugSearchFailure
import com.fenritra.drugs.interactions.search.InteractionSearchAdapter
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.PagedItemHolder
import com.fenritra.drugs.views.customView.MainSearchView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class InteractionResolverSearchFragment :
    Hilt_InteractionResolverSearchFragment(),
    InteractionSearchAdapter.InteractionSearchResultOnClickListener {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is set to null when
     * the view is destroyed.
     */
    private var _binding: FragmentInteractionResolverSearchBinding? = null
    /**
     * The !! throws if the binding is read before onCreateView or after onDestroyView, so only
     * call it while the view exists.
     */
    private val binding get() = _binding!!
    lateinit var searchView: MainSearchView
    /**
     * Created lazily once per fragment instance, so the same adapter and its data outlive view
     * recreation.
     */
    private val interactionsSearchAdapter by lazy(InteractionResolverSearchFragmentLambda(this, 1) as () -> InteractionSearchAdapter)
    /**
     * Kept as a field so onDestroyView can remove the exact function instance it added; a fresh
     * function object would not match the registered one.
     */
    private val searchLoadStateListener = InteractionResolverSearchFunction(this, 0) as (CombinedLoadStates) -> Unit
    /**
     * Scoped to the host activity, so the query and UI state survive this fragment's view and are
     * shared with the activity.
     */
    private val interactionResolverSearchViewModel: InteractionResolverSearchViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInteractionResolverSearchBinding.inflate(inflater)
        searchView = binding.searchView
        // searchView must be assigned first, because setupSearch and setupSearchView both read it.
        // setupSearchView runs second, so its back-button and visibility settings are the ones
        // that take effect.
        setupSearch(searchView)
        setupSearchView(binding)
        setupRecyclerview(binding)

        initBackpress()

        return binding.root
    }

    private fun initBackpress() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not
        // registered twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
    }

    private fun navigateBack() {
        // is_multipane selects the behaviour: pop every back-stack entry up to and including the
        // one named like TAG, or otherwise close the whole activity.
        if (resources.getBoolean(R.bool.is_multipane)) {
            requireActivity().supportFragmentManager.popBackStack("InteractionResolverSearchFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, and the listener reads binding, so it must be detached
        // before the binding becomes null.
        interactionsSearchAdapter.removeLoadStateListener(searchLoadStateListener)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFlowCollection()
        setupSearchAdapter()
    }

    private fun setupFlowCollection() {
        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a still-running submitData for an older state when a newer
            // state arrives.
            interactionResolverSearchViewModel.getUiState().collectLatest { state ->
                if (state.closeFragment) {
                    // The state's data is still submitted after a close request.
                    navigateBack()
                }
                interactionsSearchAdapter.submitData(state.interactionsSearchData)
            }
        }
    }

    private fun setupSearchAdapter() {
        interactionsSearchAdapter.addLoadStateListener(searchLoadStateListener)
    }

    private fun setupSearchView(binding: FragmentInteractionResolverSearchBinding) {
        searchView.setQueryHint(this@InteractionResolverSearchFragment.requireContext().getString(R.string.ic_search_placeholder))
        searchView.toggleBackButton(true)
        searchView.setBackButtonOnClickListener {
            // Goes through the dispatcher so that the callback registered in initBackpress decides
            // how to leave.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        searchView.searchViewTextEntry.focusAndShowKeyboard()

        // Starting state: only the hint is visible until a query produces a load result.
        binding.progressBar.gone()
        binding.searchHintLL.visible()
        binding.recyclerViewInteractionResolverSearch.gone()

        // Keep the search bar below the status bar
        activity?.findViewById<View>(android.R.id.content)?.getInsetsStatusBar(
            InteractionResolverSearchFunction(binding, 1) as (Insets) -> Unit,
        )
    }

    private fun setupSearch(searchView: MainSearchView) {
        searchView.toggleBackButton(false)
        searchView.setQueryHint(getString(R.string.ic_search_placeholder))

        binding.recyclerViewInteractionResolverSearch.scrollToPosition(0)

        searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming makes whitespace-only input count as empty, so it resets to the hint
                // state.
                val currentSearchTerm = charSequence.toString().trim()
                // Shown on every change; hidden again by the empty branch below or by
                // handleSearchLoadState.
                handleProgressBarChange(true)
                binding.searchView.toggleCloseButton(!TextUtils.isEmpty(currentSearchTerm))
                // The view model receives every trimmed value, including an empty one.
                interactionResolverSearchViewModel.setCurrentSearchQuery(currentSearchTerm)

                if (!TextUtils.isEmpty(currentSearchTerm)) {
                    val eventMetaData =
                        hashMapOf(
                            "Query" to currentSearchTerm,
                            "From" to "Interactions resolver"
                        )
                    // Sent on each text change with non-empty text, so typing "abc" sends three
                    // events with queries "a", "ab" and "abc".
                    analyticsUtil.sendEvent(
                        "Search performed",
                        eventMetaData
                    )
                } else {
                    // An empty query restores the starting layout and drops the progress bar at
                    // once, because no load result will follow.
                    binding.noResultsLL.gone()
                    binding.searchHintLL.visible()
                    binding.recyclerViewInteractionResolverSearch.gone()
                    handleProgressBarChange(false)
                }
            }
        })

        searchView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val eventMetaData =
                    hashMapOf(
                        "From" to "Interactions resolver"
                    )
                // Sent every time the field gains focus, not only the first time.
                analyticsUtil.sendEvent(
                    "Search opened",
                    eventMetaData
                )
            }
        }
    }

    private fun setupRecyclerview(binding: FragmentInteractionResolverSearchBinding) {
        binding.recyclerViewInteractionResolverSearch.apply {
            hideKeyboardOnScroll(true)
            interactionsSearchAdapter.into(this)
        }
    }

    override fun onInteractionSearchResultClick(itemHolder: PagedItemHolder<InteractionSearchResultItemBinding>) {
        // HapticFeedbackConstants.CONFIRM exists only from API 30 (R), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            itemHolder.binding.root.performHapticFeedback(
                HapticFeedbackConstants.CONFIRM
            )
        }

        // A holder without a bound item is ignored.
        val nextView = itemHolder.binding.item ?: return
        // Saved items are removed without a dialog. Unsaved items show a progress dialog before
        // the save request is made.
        if (nextView.isSaved) {
            handleRemoveDrugFromAlternatives(nextView)
        } else {
            showProgressAlertDialogWithMessage(com.fenritra.drugs.R.string.resolver_search_loading_title)
            handleAddDrugToAlternatives(nextView)
        }
    }

    private fun handleAddDrugToAlternatives(nextView: InteractionSearchResultNextView) {
        // The button is flipped before the request. The failure callback flips it back only after
        // the user confirms the error dialog.
        nextView.toggleAddButtonState()

        // The !! throws if no access token is stored.
        val accessToken = UserUtil.getAccessToken(requireContext())
        interactionResolverSearchViewModel.saveInteractionsResolverResult(
            accessToken!!,
            nextView.interactionSearchResultView,
            {
                showError { nextView.toggleAddButtonState() }
            }
        )
    }

    private fun showError(buttonToggleCallback: () -> Unit) {
        // The fragment's lifecycleScope dispatches on the main thread, so the dialog is shown on
        // the UI thread wherever the failure callback runs.
        lifecycleScope.launch {
            // The dialog is not cancelable, so the only way out is the positive button, which also
            // runs the button-state callback.
            showAlertDialogWithMessage(
                dialogMessageRes = com.fenritra.drugs.R.string.resolver_search_error_explanation,
                dialogPositiveTextRes = com.fenritra.drugs.R.string.resolver_search_error_button,
                positiveAction = { dialog, _ ->
                    buttonToggleCallback.invoke()
                    dialog.dismiss()
                },
                negativeAction = null,
                cancelable = false,
                dialogTitleRes = com.fenritra.drugs.R.string.resolver_search_error_title
            )
        }
    }

    private fun handleProgressBarChange(showProgressBar: Boolean) {
        if (showProgressBar) {
            binding.progressBar.show()
        } else {
            binding.progressBar.hide()
        }
    }

    private fun handleRemoveDrugFromAlternatives(nextView: InteractionSearchResultNextView) {
        // The button is flipped immediately, and no failure callback is passed for removal.
        nextView.toggleAddButtonState()
        interactionResolverSearchViewModel.removeInteractionsResolverResult(
            nextView.interactionSearchResultView
        )
    }

    companion object {
        @JvmStatic
        fun handleSearchLoadState(fragment: InteractionResolverSearchFragment, state: CombinedLoadStates) {
            // Any completed refresh shows the list and hides the hint and no-results views.
            if (state.refresh is LoadState.NotLoading) {
                fragment.handleProgressBarChange(false)

                fragment.binding.noResultsLL.gone()
                fragment.binding.searchHintLL.gone()
                fragment.binding.recyclerViewInteractionResolverSearch.visible()
            }

            (state.refresh as? LoadState.Error)?.let { loadError ->
                fragment.handleProgressBarChange(false)
                val error = loadError.error
                when (error) {
                    is InteractionDrugSearchFailure.ServerError -> {
                        // The no-internet dialog from BaseInteractionFragment gets a callback
                        // object built with this fragment.
                        fragment.showAlertDialog(
                            BaseInteractionFragment.getAlertDialogNoInternet(
                                fragment.requireContext(),
                                InteractionResolverSearchFragmentLambda(fragment, 0) as () -> Unit,
                            )
                        )
                    }

                    is InteractionDrugSearchFailure.NoResults -> {
                        // Failures other than ServerError and NoResults only hide the progress
                        // bar.
                        fragment.binding.noResultsLL.visible()
                        fragment.binding.searchHintLL.gone()
                        fragment.binding.recyclerViewInteractionResolverSearch.gone()

                        // The query comes from the view model, so the event logs the query that
                        // was last sent to it rather than rereading the field.
                        val searchTerm = fragment.interactionResolverSearchViewModel.getCurrentSearchQuery()
                        val eventMetaData =
                            hashMapOf(
                                "From" to "Interactions resolver",
                                "Query" to searchTerm
                            )
                        fragment.analyticsUtil.sendEvent(
                            "IC no result",
                            eventMetaData
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun applyInsetsMargin(binding: FragmentInteractionResolverSearchBinding, insets: Insets) {
            // The search bar's top margin is set to the status bar inset's top value, so an inset
            // of 24 gives a margin of 24.
            binding.searchViewLayout.setMarginTop(insets.top)
        }

        @JvmStatic
        fun retryInteractionsSearch(fragment: InteractionResolverSearchFragment) = fragment.interactionsSearchAdapter.retry()

        @JvmStatic
        fun createInteractionsSearchAdapter(fragment: InteractionResolverSearchFragment) = InteractionSearchAdapter(fragment)

        /**
         * Has the same text as the back-stack name that navigateBack pops.
         */
        const val TAG = "InteractionResolverSearchFragment"

        /**
         * Creates the fragment with no arguments; all its state comes from the activity-scoped
         * view model.
         */
        fun newInstance(): InteractionResolverSearchFragment = InteractionResolverSearchFragment()
    }
}
