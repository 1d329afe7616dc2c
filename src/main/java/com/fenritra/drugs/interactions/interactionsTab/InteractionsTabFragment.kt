/*
 * Shows the Interactions tab as a list and turns the adapter's row callbacks into navigation,
 * analytics and view model calls. Once the view is created, it attaches the adapter and collects
 * the activity-scoped InteractionsViewModel's uiState, passing each non-null section list to the
 * adapter's doDiff. The resolve and details clicks open their screen in the second pane when
 * R.bool.is_multipane is true and as a separate activity otherwise. The resolver gets its
 * interaction through the view model, which saves it just before opening and clears it in
 * onResume. The binding exists only between onCreateView and onDestroyView.
 */
package com.fenritra.drugs.interactions.interactionsTab

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.AnalyticsEventNames
import com.fenritra.drugs.app.analytics.sendICAddDrugButtonTapped
import com.fenritra.drugs.app.analytics.sendICOpened
import com.fenritra.drugs.app.analytics.sendIRResolveInteraction
import com.fenritra.drugs.databinding.FragmentInteractionsInteractionsTabBinding
import com.fenritra.drugs.databinding.InteractionSelectItemBinding
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsActivity
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsFragment
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverActivity
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverFragment
import com.fenritra.drugs.utils.UserUtil
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sections.BindingViewHolder

/**
 * Depicts the Interactions tab at the checker screen.
 */
@AndroidEntryPoint
class InteractionsTabFragment :
    Hilt_InteractionsTabFragment(),
    InteractionsTabAdapter.InteractionOnClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; null while the fragment has no view.
     */
    private var _binding: FragmentInteractionsInteractionsTabBinding? = null
    /**
     * Throws if used while no view exists, for example from a callback that arrives after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /*** START: InteractionOnClickListener */
    override fun onResolveInteractionClick(itemHolder: BindingViewHolder) {
        // The cast and both !! assume the clicked row is bound through
        // InteractionSelectItemBinding, has an item and has a current selection; any other row or
        // an empty selection throws here.
        val item = (itemHolder.binding as InteractionSelectItemBinding).item!!
        val interaction: Interaction = item.interactionView.selected.invoke()!!

        // The severity id is matched against the enum names without regard to case, so an id of
        // "major" would match a constant named MAJOR; if no name matches, the !! throws before the
        // event is sent and before the interaction is saved.
        analyticsUtil.sendIRResolveInteraction(
            AnalyticsEventNames.Companion.InteractionSeverityValues.values()
                .firstOrNull { it.name.equals(interaction.classification.severityLevel.id, ignoreCase = true) }!!,
            interaction.interactionItem1.activeIngredient,
            interaction.interactionItem2.activeIngredient,
            interaction.interactionItem1.name,
            interaction.interactionItem2.name,
        )
        // The resolver below is created from a context alone, so this saved selection is how it
        // receives the interaction; onResume clears it again.
        interactionsViewModel.saveUserSelectedInteraction(interaction)

        // On multipane layouts the resolver is shown as a fragment in the second pane, otherwise as its own activity
        if (resources.getBoolean(R.bool.is_multipane)) {
            val fragment = InteractionResolverFragment.newInstance(requireContext())
            val fragmentManager = requireActivity().supportFragmentManager

            // Pops the whole back stack first, so the second pane holds only the newest resolver
            // or details fragment instead of a stack of earlier ones.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentManager
                .beginTransaction()
                .replace(R.id.container2, fragment, "InteractionResolverFragment")
                .addToBackStack("InteractionResolverFragment")
                .commit()
        } else {
            startActivity(InteractionResolverActivity.newIntent(requireContext()))
        }
    }

    override fun onAddDrugClick(itemHolder: BindingViewHolder) {
        // Uses the drug count from the drugs tab view model, falling back to 0 when that count is
        // null.
        analyticsUtil.sendICAddDrugButtonTapped(
            interactionDrugsViewModel.uiState.value.numberOfDrugsAdded ?: 0,
        )

        // Only emits on openIcSearch; whatever collects that flow carries out the search.
        interactionsViewModel.openSearch()
    }

    override fun onDetailsInteractionClick(itemHolder: BindingViewHolder) {
        val item = (itemHolder.binding as InteractionSelectItemBinding).item!!
        val interaction: Interaction = item.interactionView.selected.invoke()!!

        analyticsUtil.sendICOpened(interaction, "Interactions checker")
        if (resources.getBoolean(R.bool.is_multipane)) {
            val fragmentManager = requireActivity().supportFragmentManager

            // Same back stack reset as for the resolver; this transaction adds no tag and no back
            // stack name.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentManager
                .beginTransaction()
                .replace(R.id.container2, InteractionDetailsFragment.newInstance(interaction))
                .addToBackStack(null)
                .commit()
        } else {
            startActivity(InteractionDetailsActivity.newIntent(requireContext(), interaction))
        }
    }

    override fun onTryAgainClick(itemHolder: BindingViewHolder) {
        // Reruns the whole load; getInteractionsSectionData cancels a run that is still active, so
        // repeated taps leave one run.
        loadInteractions()
    }

    override fun onCheckInteractionsClick(itemHolder: BindingViewHolder) {
        requireContext().launchPaywalls(PaywallSource.IC_INTERACTIONS)
    }

    override fun onRemoveItemsClick(itemHolder: BindingViewHolder) {
        // switchTab stores 0 and then resets the value to null straight away.
        interactionsViewModel.switchTab(0)
    }

    override fun onFeedbackClick(itemHolder: BindingViewHolder) {
        CustomTabs.openTab(requireContext(), Uri.parse(getString(R.string.ic_feedback_url)))
    }
    /*** END: InteractionOnClickListener */

    internal val adapter: InteractionsTabAdapter by lazy {
        // Starts empty; rows arrive only through doDiff from the uiState collector in
        // onViewCreated.
        InteractionsTabAdapter(this, mutableListOf())
    }

    // Scoped to the activity so the whole Interactions Checker shares the same state
    private val interactionsViewModel: InteractionsViewModel by activityViewModels()

    /**
     * Shared at activity scope and read here only for the drug count in onAddDrugClick.
     */
    private val interactionDrugsViewModel: InteractionDrugsViewModel by activityViewModels()

    /** Attaches the adapter to the recycler view. */
    private fun initializeView() {
        adapter.into(binding.recyclerViewInteractionsInteractionsTab)
    }

    private fun loadInteractions() {
        // The !! throws if no access token is stored when this runs.
        interactionsViewModel.getInteractionsSectionData(accessToken = UserUtil.getAccessToken(requireContext())!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        _binding = FragmentInteractionsInteractionsTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no views after they are destroyed; binding must
        // not be read after this.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()

        // Bound to the view's lifecycle, so collection ends when the view is destroyed and starts
        // again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            // The initial InteractionsUiState has null sections, which is skipped and leaves the
            // adapter's current rows unchanged.
            interactionsViewModel.uiState.collect { uiState ->
                uiState.sections?.let { sections ->
                    adapter.doDiff(sections)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment resumes, for example after the resolver activity closes, so
        // the selection saved by a resolve click is not kept.
        interactionsViewModel.clearUserSelectedInteraction()
    }
}
