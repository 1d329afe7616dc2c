/*
 * Shows the details of one drug interaction in a list. The interaction arrives as Gson JSON in the
 * fragment arguments. onCreate rebuilds it and stores it in the activity-scoped view model, starts
 * collecting that model's UI state, and requests the details with the user's access token. Each
 * non-null list of sections is diffed into the adapter, and the list then scrolls back to the top.
 * The view lifecycle owns the binding and the options menu, while the adapter's row callbacks open
 * reference and feedback links in custom tabs or retry the load.
 */
package com.fenritra.drugs.interactions.interactionDetails

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.FragmentInteractionDetailsBinding
import com.fenritra.drugs.databinding.InteractionReferenceItemBinding
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendActivity
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendFragment
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.ViewUtil
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sections.BindingViewHolder

/**
 * The casts of the lazy initializers to function types cannot be checked at runtime because of
 * type erasure, so the warning is suppressed for the class.
 */
@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class InteractionDetailsFragment : Hilt_InteractionDetailsFragment(),
    InteractionDetailsAdapter.InteractionDetailsOnClickListener {

    companion object {
        @JvmStatic
        fun createAdapter(fragment: InteractionDetailsFragment) = InteractionDetailsAdapter(fragment, ArrayList())

        @JvmStatic
        fun isMultipaneOf(fragment: InteractionDetailsFragment) = fragment.resources.getBoolean(R.bool.is_multipane)

        /**
         * newInstance writes the JSON under this key and onCreate reads it back.
         */
        const val SERIALIZED_INTERACTION = "serialized_interaction"

        /**
         * The arguments bundle survives recreation of the fragment, so every onCreate can rebuild
         * the same interaction from this JSON.
         */
        fun newInstance(interaction: Interaction): InteractionDetailsFragment {
            val args = Bundle().apply {
                putString(SERIALIZED_INTERACTION, Gson().toJson(interaction))
            }

            return InteractionDetailsFragment().apply {
                arguments = args
            }
        }
    }

    private var _binding: FragmentInteractionDetailsBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws, so
     * asynchronous code uses _binding with safe calls instead.
     */
    private val binding get() = _binding!!

    val isMultipane: Boolean by lazy(InteractionDetailsFragmentFunction(this, 1) as () -> Boolean)

    /**
     * Scoped to the activity, so the selected interaction and the loaded state outlive this
     * fragment's view and are shared with other fragments of the activity.
     */
    private val interactionDetailsViewModel: InteractionDetailsViewModel by activityViewModels()

    private val adapter: InteractionDetailsAdapter by lazy(InteractionDetailsFragmentFunction(this, 0) as () -> InteractionDetailsAdapter)

    /**
     * Added in onCreateView and removed in onDestroyView, so these items exist only while the view
     * does.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.info, menu)
        }

        // Returning false for other items lets the activity or other providers handle them.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                android.R.id.home -> {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                R.id._menu_interaction_classifications -> {
                    // In multipane the legend replaces container2 and adds a back-stack entry, so
                    // back returns to these details; in single pane a separate activity opens.
                    if (resources.getBoolean(R.bool.is_multipane)) {
                        requireActivity().supportFragmentManager.commit {
                            replace(
                                R.id.container2,
                                InteractionsLegendFragment()
                            )
                            addToBackStack(null)
                        }
                    } else {
                        InteractionsLegendActivity.launchInteractionClassificationsActivity(requireContext())
                    }

                    analyticsUtil.sendEvent("IC Legend tapped")
                    return true
                }
                else -> return false
            }
            // Reached only from the home branch.
            return true
        }

        override fun onPrepareMenu(menu: Menu) {}

        override fun onMenuClosed(menu: Menu) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in the fragment's lifecycle scope rather than the view's, so it can fire while no
        // view exists. collectLatest cancels the handling of an older state when a newer one
        // arrives, and null sections leave the list as it is.
        lifecycleScope.launch {
            interactionDetailsViewModel.detailsUiState.collectLatest {
                it.sections?.let {
                    // After the diff is applied, the list scrolls to position 0 so that new
                    // details start at the first section.
                    adapter.doDiff(it) {
                        _binding?.recyclerViewInteractionDetails?.scrollToPosition(0)
                    }
                }
            }
        }

        val serializedInteraction = requireArguments().getString(SERIALIZED_INTERACTION, null)
        val interaction = Gson().fromJson(serializedInteraction, Interaction::class.java)
        // Gson returns null for a missing argument string, and the !! then throws.
        interactionDetailsViewModel.saveSelectedInteraction(interaction!!)

        // Loads once for each fragment instance, not for each view; a retry from a row calls it
        // again.
        loadInteractionDetails()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInteractionDetailsBinding.inflate(
            inflater,
            container,
            false
        )

        initMenu()

        if (isMultipane) {
            // 8dp on the left and right, no top padding, and bottom padding equal to the bottom
            // navigation margin.
            _binding?.recyclerViewInteractionDetails?.setPadding(
                ViewUtil.dpToPx(8),
                0,
                ViewUtil.dpToPx(8),
                resources.getDimension(R.dimen.bottom_navigation_view_margin).toInt()
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        removeMenu()

        _binding = null
    }

    override fun onReferenceClick(itemHolder: BindingViewHolder) {
        // The cast and the !! require a holder bound to a reference row whose item is set;
        // otherwise this throws.
        val referenceItem = (itemHolder.binding as InteractionReferenceItemBinding).item!!

        // If the URL is null or empty, no tab opens, but the analytics event below is still sent.
        if (!TextUtils.isEmpty(referenceItem.url)) {
            CustomTabs.openTab(requireContext(), Uri.parse(referenceItem.url), null)
        }

        analyticsUtil.sendEvent(
            "IC reference opened",
            hashMapOf(
                "ID" to referenceItem.id,
                "Interaction combination" to referenceItem.interactionCombination.asString(requireContext())
            )
        )
    }

    override fun onNoInternetRetryClick(itemHolder: BindingViewHolder) {
        loadInteractionDetails()
    }

    override fun onFeedbackClick(itemHolder: BindingViewHolder) {
        CustomTabs.openTab(
            requireContext(),
            Uri.parse(getString(R.string.ic_feedback_url))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateTitle()
        initializeView()
    }

    private fun updateTitle() {
        // The title is set only in multipane and only when an action bar exists; otherwise the
        // current title is kept.
        val activity = activity as AppCompatActivity?

        if (!resources.getBoolean(R.bool.is_multipane) || activity == null || activity.supportActionBar == null) {
            return
        }

        val supportActionBar = activity.supportActionBar!!
        supportActionBar.setTitle(R.string.ic_interaction_title)
        supportActionBar.subtitle = null
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    private fun initializeView() {
        adapter.into(binding.recyclerViewInteractionDetails)
    }

    private fun loadInteractionDetails() {
        val accessToken = UserUtil.getAccessToken(requireContext())

        // The !! throws when no token is stored, so no request is ever made without a token.
        interactionDetailsViewModel.getInteractionDetails(accessToken!!)
    }
}
