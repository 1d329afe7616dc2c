/*
 * Shows the interaction classifications legend as a list, fed by an activity-scoped view model
 * whose uiState sections are diffed into an adapter held by the fragment. onViewCreated binds the
 * adapter to the RecyclerView, requests the data with the user's access token, sets the title,
 * builds the menu provider and registers the back handler. onResume and onPause add and remove
 * that menu provider. Toolbar home and system back both go through navigateBack, which pops this
 * fragment's back-stack entry in multipane layouts and finishes the activity otherwise. The up
 * arrow is shown on attach and resume and hidden on view destruction and detach.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

import android.content.Context
import android.os.Bundle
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
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.FragmentInteractionsResolverLegendBinding
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sections.BindingViewHolder

/**
 * Covers the unchecked casts of the lazy initializers to function types below.
 */
@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class InteractionsResolverLegendFragment : Hilt_InteractionsResolverLegendFragment(), InteractionsResolverLegendAdapter.InteractionClassificationsResolverOnClickListener {

    companion object {
        @JvmStatic
        fun createAdapter(fragment: InteractionsResolverLegendFragment) = InteractionsResolverLegendAdapter(fragment, ArrayList())

        @JvmStatic
        fun isMultipaneOf(fragment: InteractionsResolverLegendFragment) = fragment.resources.getBoolean(R.bool.is_multipane)

        /**
         * navigateBack pops the back-stack entry with this name, inclusively, in multipane mode;
         * if no entry carries this name, nothing is popped.
         */
        const val TAG = "InteractionsResolverLegendFragment"
        fun newInstance() = InteractionsResolverLegendFragment()
    }

    private var _binding: FragmentInteractionsResolverLegendBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; at any other time the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the loaded state survives this fragment's view being
     * recreated.
     */
    private val interactionResolverLegendViewModel: InteractionResolverLegendViewModel by activityViewModels()
    /**
     * Held on the fragment rather than the binding, so it outlives view recreation and can take
     * diffs from the onCreate collector while no view exists.
     */
    internal val adapter by lazy(InteractionsResolverLegendFragmentCallback(this, 0) as () -> InteractionsResolverLegendAdapter)

    /**
     * Set by createMenuProvider from onViewCreated; initMenu and removeMenu throw
     * UninitializedPropertyAccessException if they run before that.
     */
    private lateinit var menuProvider: MenuProvider

    val isMultipane by lazy(InteractionsResolverLegendFragmentCallback(this, 1) as () -> Boolean)

    private fun createMenuProvider() {
        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
                android.R.id.home -> {
                    navigateBack()
                    true
                }

                else -> {
                    false
                }
            }

            override fun onPrepareMenu(menu: Menu) = Unit
            override fun onMenuClosed(menu: Menu) = Unit
        }
    }

    private fun initBackpress() {
        // Tied to viewLifecycleOwner, so the callback is dropped with the view; because it is
        // enabled from the start, it takes every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            },
        )
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun initializeView() = with(binding) {
        adapter.into(recyclerViewInteractionClassificationsResolver)
    }

    private fun loadInteractionClassificationsResolver() {
        // The token is read again on each load, including retries from onNoInternetRetryClick.
        val access = UserUtil.getAccessToken(requireContext())
        interactionResolverLegendViewModel.getInteractionClassificationsResolverSectionData(access)
    }

    private fun navigateBack() {
        if (resources.getBoolean(R.bool.is_multipane)) {
            requireActivity().supportFragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            requireActivity().finish()
        }
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    private fun updateTitle() {
        val activity = getActivity() as AppCompatActivity?
        if (resources.getBoolean(R.bool.is_multipane) && activity != null && activity.supportActionBar != null) {
            activity.supportActionBar!!.run {
                setTitle(R.string.ic_results_key_title)
                subtitle = null
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment lifecycle rather than the view, so collection continues across
        // view recreation; collectLatest cancels handling of an older state when a newer one
        // arrives, and null sections leave the list unchanged.
        lifecycleScope.launch {
            interactionResolverLegendViewModel.uiState.collectLatest { uiState ->
                uiState.sections?.let { adapter.doDiff(it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInteractionsResolverLegendBinding.inflate(inflater, container, false)

        // In multipane mode, adds 8 dp of side padding and a bottom padding equal to the
        // bottom_navigation_view_margin dimension; the top padding stays 0.
        if (isMultipane) {
            binding.recyclerViewInteractionClassificationsResolver
                .setPadding(ViewUtil.dpToPx(8), 0, ViewUtil.dpToPx(8), resources.getDimension(R.dimen.bottom_navigation_view_margin).toInt())
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        removeMenu()
        // Clears the view reference so that the binding getter fails fast instead of keeping a
        // destroyed view.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onNoInternetRetryClick(itemHolder: BindingViewHolder) {
        loadInteractionClassificationsResolver()
    }

    override fun onPause() {
        super.onPause()
        removeMenu()
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // onViewCreated runs before the first onResume, so menuProvider is already set when this
        // is called.
        initMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        loadInteractionClassificationsResolver()
        updateTitle()
        // Must run before onResume's initMenu; each call replaces the provider, which onPause has
        // already removed from the activity.
        createMenuProvider()
        initBackpress()
    }
}
