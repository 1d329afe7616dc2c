/*
 * Shows the interactions of one drug or substance as a searchable, filterable list, as either a
 * pane in a multipane layout or the content of a single-pane activity. Arguments written by
 * newInstance are copied into the view model in onCreateView, and onViewCreated loads the data and
 * collects uiState while resumed, diffing each new set of sections into the adapter. Search text,
 * filter chips and retry clicks go back to the view model, and interaction clicks open details in
 * the second container or a new activity. The menu provider and back callback are registered while
 * the view exists, and the menu provider is removed in onDestroyView.
 */
package com.fenritra.drugs.interactions.interactionsList

import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendICListOpened
import com.fenritra.drugs.app.analytics.sendICOpened
import com.fenritra.drugs.app.analytics.sendSubstanceOpenedEvent
import com.fenritra.drugs.databinding.FragmentInteractionsListBinding
import com.fenritra.drugs.databinding.InteractionListItemBinding
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsActivity
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsFragment
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.newDrugDetails.views.ChipButtonData
import com.fenritra.drugs.utils.ViewUtil
import com.fenritra.drugs.views.customView.MainSearchView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sections.BindingViewHolder

/**
 * The suppression covers the casts of the callback objects to function types in the two lazy
 * delegates below.
 */
@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class InteractionsListFragment : Hilt_InteractionsListFragment(), InteractionsListAdapter.InteractionsListClickListener {

    private lateinit var menuProvider: MenuProvider
    /**
     * Evaluated once on first access and cached for the fragment's lifetime.
     */
    val isMultipane by lazy(InteractionsListFragmentCallback(this, 1) as () -> Boolean)

    private var _binding: FragmentInteractionsListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val adapter by lazy(InteractionsListFragmentCallback(this, 0) as () -> InteractionsListAdapter)
    private val interactionsListViewModel: InteractionsListViewModel by viewModels()

    private fun clearCurrentSearch() {
        binding.searchViewLayout.searchView.query = null
    }

    // Focus changes of the search field need no handling
    private val onSearchFocusChangeListener by lazy { InteractionsListFocusChangeListener() }

    private fun setupSearch(searchView: MainSearchView) {


        // On each edit the text is trimmed, so "  " becomes "" and clears the search with null,
        // while "ibu " searches for "ibu"; the close button shows only for non-empty text.
        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s.toString().trim()
                searchView.toggleCloseButton(query.isNotEmpty())
                val searchQuery = query.trim()
                if (query.isNotEmpty()) {
                    interactionsListViewModel.applySearch(searchQuery)
                } else {
                    interactionsListViewModel.applySearch(null)
                }
                CrashAnalytics.log("User searched for '$query' interactions.")
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        searchView.onFocusChangeListener = onSearchFocusChangeListener
        searchView.setCloseButtonOnClickListener { clearCurrentSearch() }
    }

    private fun initializeView() {
        // Touching adapter here creates it on first use and binds it to the recycler view before
        // uiState collection starts diffing sections into it.
        adapter.into(
            binding.recyclerViewInteractionsList
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInteractionsListBinding.inflate(inflater, container, false)
        val arguments = requireArguments()
        // These fields are set before loadInteractions runs in onViewCreated; the initial filter
        // may be null when none was passed.
        interactionsListViewModel.apply {
            registrationId = arguments.getString(REGISTRATION_ID)
            drugName = arguments.getString(DRUG_NAME)
            substanceName = arguments.getString(SUBSTANCE_NAME)
            isDrug = arguments.getBoolean(IS_DRUG)
            applyFilter(arguments.getString(APPLIED_FILTER))
        }
        binding.searchViewLayout.toolbarLayout.visibility = View.GONE
        binding.searchViewLayout.searchView.queryHint = getString(R.string.search)
        // The double-bang throws if the origin argument is missing; newInstance always writes it
        // from a non-null parameter.
        analyticsUtil.sendICListOpened(requireArguments().getString(INTERACTIONS_LIST_FROM)!!)

        if (isMultipane) {
            // In multipane mode the list gets 8dp side padding and a bottom inset equal to the
            // bottom navigation margin.
            binding.recyclerViewInteractionsList.setPadding(
                ViewUtil.dpToPx(8),
                0,
                ViewUtil.dpToPx(8),
                resources.getDimension(R.dimen.bottom_navigation_view_margin).toInt()
            )
        }

        // createMenuProvider must run before initMenu, because menuProvider is lateinit and
        // reading it earlier throws.
        createMenuProvider()
        initMenu()
        setupSearch(binding.searchViewLayout.searchView)
        initBackpress()
        return binding.root
    }

    private fun initMenu() {
        // A provider added to the activity without a lifecycle owner stays until removed, so
        // removeMenu in onDestroyView is what keeps menus from piling up when the view is
        // recreated.
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun createMenuProvider() {
        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.share, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    // The up arrow that produces this id is enabled in onResume only in multipane
                    // mode.
                    android.R.id.home -> {
                        navigateBack()
                        return true
                    }
                }
                return false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, which disables the up arrow again, so it shows only while this pane
        // is resumed.
        if (isMultipane) {
            val activity = (activity as AppCompatActivity)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            updateTitle(
                title = interactionsListViewModel.drugName,
                subtitle = interactionsListViewModel.substanceName
            )
        }
    }

    private fun updateTitle(title: String?, subtitle: String?) {
        val activity = (activity as AppCompatActivity?)
        // Does nothing in single-pane mode or when there is no activity or action bar.
        if (!isMultipane || activity == null || activity.supportActionBar == null) return

        with(activity.supportActionBar!!) {
            // With an empty drug name the substance name becomes the title and the subtitle is
            // left as it was; e.g. title "" and subtitle "X" shows "X" as the title.
            if (TextUtils.isEmpty(title)) {
                setTitle(subtitle)
                return
            }

            setTitle(title)
            setSubtitle(subtitle)
        }
    }

    private fun initBackpress() {
        // Tied to viewLifecycleOwner, so the callback is removed automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
    }

    private fun navigateBack() {
        if (resources.getBoolean(R.bool.is_multipane)) {
            // Pops the back-stack entry with this name, which matches TAG, together with every
            // entry above it; if no entry has that name, nothing is popped.
            requireActivity().supportFragmentManager.popBackStack("InteractionsListFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Collection runs only while resumed and restarts on each resume. The post-diff
                // callback scrolls to the top and uses a safe call, so it does nothing if the view
                // is already gone.
                interactionsListViewModel.uiState.collect { state ->
                    state.sections?.let { sections ->
                        adapter.doDiff(sections) {
                            _binding?.recyclerViewInteractionsList?.scrollToPosition(0)
                        }
                    }
                }
            }
        }
        loadInteractions()
    }

    private fun loadInteractions() {
        interactionsListViewModel.getInteractionsSectionData()
    }

    override fun onInteractionClick(itemHolder: BindingViewHolder) {
        // Throws if the row's binding has no item set; a null selection below makes the click do
        // nothing.
        val item = (itemHolder.binding as InteractionListItemBinding).item!!

        val interaction = item.interactionListView.selected() as Interaction?
        if (interaction != null) {
            analyticsUtil.sendICOpened(interaction, "Interactions list")
            if (resources.getBoolean(R.bool.is_multipane)) {
                val supportFragmentManager = requireActivity().supportFragmentManager

                // Clears the whole back stack before showing details in container2, so repeated
                // clicks do not stack detail panes.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val beginTransaction = supportFragmentManager.beginTransaction()

                beginTransaction.replace(R.id.container2, InteractionDetailsFragment.newInstance(interaction), null)
                beginTransaction.addToBackStack(null)
                beginTransaction.commit()
            } else {

                startActivity(InteractionDetailsActivity.newIntent(requireContext(), interaction))
            }
        }
    }

    /**
     * Retry repeats the same load that onViewCreated starts.
     */
    override fun onTryAgainClick(itemHolder: BindingViewHolder) {
        loadInteractions()
    }

    override fun onPause() {
        super.onPause()
        if (resources.getBoolean(R.bool.is_multipane)) {
            val activity = (activity as AppCompatActivity)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    /**
     * A null chip sends no analytics event and passes a null filter to the view model.
     */
    override fun onChipClick(chipButtonData: ChipButtonData?) {
        chipButtonData?.let {
            analyticsUtil.sendSubstanceOpenedEvent(
                it.type,
                "Interactions list"
            )
        }
        interactionsListViewModel.applyFilter(chipButtonData?.type)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removed before _binding is cleared so that the menu provider registered in onCreateView
        // does not outlive the view.
        removeMenu()
        _binding = null
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    companion object {
        /** Focus changes of the search field need no handling here. */
        @JvmStatic
        fun onSearchFocusChange(view: View, hasFocus: Boolean) = Unit

        @JvmStatic
        fun createAdapter(fragment: InteractionsListFragment) = InteractionsListAdapter(fragment, arrayListOf())

        @JvmStatic
        fun isMultipaneFor(fragment: InteractionsListFragment) = fragment.resources.getBoolean(R.bool.is_multipane)


        /**
         * Same text as the back-stack name that navigateBack pops.
         */
        const val TAG = "InteractionsListFragment"
        const val REGISTRATION_ID = "registration_id"
        const val IS_DRUG = "is_drug"
        const val DRUG_NAME = "drug_name"
        const val SUBSTANCE_NAME = "substance_name"
        const val APPLIED_FILTER = "applied_filter"
        const val INTERACTIONS_LIST_FROM = "interactions_list_from"

        /**
         * Writes every key that onCreateView reads; the origin is needed for the opening analytics
         * event, while names and filter may be null.
         */
        fun newInstance(
            registrationId: String,
            isDrug: Boolean,
            drugName: String?,
            substanceName: String?,
            appliedFilter: String?,
            fromAnalytics: String
        ) = InteractionsListFragment().apply {
            arguments = Bundle().apply {
                putString(REGISTRATION_ID, registrationId)
                putBoolean(IS_DRUG, isDrug)
                putString(DRUG_NAME, drugName)
                putString(SUBSTANCE_NAME, substanceName)
                putString(APPLIED_FILTER, appliedFilter)
                putString(INTERACTIONS_LIST_FROM, fromAnalytics)
            }
        }
    }
}
