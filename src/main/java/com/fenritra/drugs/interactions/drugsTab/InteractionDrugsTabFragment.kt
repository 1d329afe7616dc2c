/*
 * Shows the interaction checker's added drugs as a sectioned recycler list and handles taps coming
 * back from its rows. Two coroutines started in onCreate collect the activity-scoped view model's
 * UI state and its feedback flag. Both rebuild the sections with handleDrugList and diff them into
 * the adapter. A state update that carries drugs also asks the shared interactions view model to
 * reload its section data. The adapter is attached to the recycler only once the view exists, and
 * row callbacks open search, confirm clearing, or show a per-drug popup menu.
 */
package com.fenritra.drugs.interactions.drugsTab

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.sendICAddDrugButtonTapped
import com.fenritra.drugs.app.analytics.sendOcrFeedback
import com.fenritra.drugs.databinding.FragmentInteractionsDrugTabBinding
import com.fenritra.drugs.databinding.InteractionAddedDrugItemBinding
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.fragments.BaseFragment
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.toInteractionSearchResultView
import com.fenritra.drugs.interactions.interactionsList.InteractionsListActivity
import com.fenritra.drugs.interactions.interactionsList.InteractionsListFragment
import com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel
import com.fenritra.drugs.interactions.useCases.MinDrugsResult
import com.fenritra.drugs.interactions.views.AddDrugNextView
import com.fenritra.drugs.interactions.views.DrugsListFooterNextView
import com.fenritra.drugs.interactions.views.InteractionAddedDrugNextView
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.nextViews.DrugOpenAnchor
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import com.fenritra.drugs.views.nextViews.FeedbackNextView
import com.fenritra.drugs.views.nextViews.HeadlineWithButtonNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithTitleAndFooterNextView
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import sections.BindingViewHolder
import sections.Section2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The unchecked-cast suppression covers the casts of InteractionDrugsTabFragmentFunction objects
 * to Kotlin function types below, which the compiler cannot verify.
 */
@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class InteractionDrugsTabFragment :
    Hilt_InteractionDrugsTabFragment(),
    InteractionDrugsTabAdapter.InteractionSearchResultOnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null getter below throws if it
     * is read outside the view's lifetime.
     */
    private var _binding: FragmentInteractionsDrugTabBinding? = null
    private val binding get() = _binding!!

    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * there and outlives this fragment's view.
     */
    internal val interactionDrugsViewModel: InteractionDrugsViewModel by activityViewModels()
    internal val interactionsViewModel: InteractionsViewModel by activityViewModels()

    /**
     * Built once per fragment instance on first access, which can be a collector in onCreate
     * before any view exists; initializeView attaches it to the recycler later.
     */
    val adapter: InteractionDrugsTabAdapter by lazy(InteractionDrugsTabFragmentFunction(this, 3) as () -> InteractionDrugsTabAdapter)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentInteractionsDrugTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These collectors use the fragment's lifecycle scope, not the view's, so they keep
        // running while the view is torn down and stop when the fragment is destroyed.
        lifecycleScope.launch {
            // collectLatest cancels an unfinished render when newer state arrives; a state whose
            // drugs is null leaves the list and the interactions data untouched.
            interactionDrugsViewModel.uiState.collectLatest {
                it.drugs?.let { interactions->
                    adapter.doDiff(
                        handleDrugList(
                            interactions, it.minDrugsResult,
                            interactionDrugsViewModel.showFeedbackFlow.value && it.minDrugsResult is MinDrugsResult.Success
                        ),
                    )
                    // After each rendered drug list, the interactions section is reloaded with the
                    // stored access token; the !! throws if no token is stored.
                    interactionsViewModel.getInteractionsSectionData(UserUtil.getAccessToken(requireContext())!!)
                }
            }
        }
        // Re-renders when only the feedback flag changes, reading the current state snapshot; the
        // feedback row still needs a Success result, so a true flag alone shows nothing.
        lifecycleScope.launch {
            interactionDrugsViewModel.showFeedbackFlow.collectLatest {
                val interactions = interactionDrugsViewModel.uiState.value.drugs
                if (interactions != null) {
                    val minDrugsResult = interactionDrugsViewModel.uiState.value.minDrugsResult
                    adapter.doDiff(
                        handleDrugList(interactions, minDrugsResult, it && minDrugsResult is MinDrugsResult.Success),
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        _binding = null
    }
    /**
     * Static forwarders let code given only a fragment reference reach the private feedback
     * handlers and build the adapter.
     */
    companion object {
        /**
         * Identifier of the feedback row built in handleDrugList.
         */
        private val FEEDBACK = "feedback"

        @JvmStatic
        fun onPositiveFeedbackClick(fragment: InteractionDrugsTabFragment) = fragment.onPositiveFeedbackClick()

        @JvmStatic
        fun onNegativeFeedbackClick(fragment: InteractionDrugsTabFragment) = fragment.onNegativeFeedbackClick()

        @JvmStatic
        fun onFeedbackFlowClick(fragment: InteractionDrugsTabFragment) = fragment.onFeedbackFlowClick()

        @JvmStatic
        fun createAdapter(fragment: InteractionDrugsTabFragment) = InteractionDrugsTabAdapter(fragment, arrayListOf())
    }
    /**
     * With drugs present, the result holds two sections: added-drug rows under a Clear header with
     * an optional feedback footer, then a count footer. One drug selects the one-substance text,
     * while any other count, e.g. 3, selects the two-substances text. With no drugs, only
     * NotEnoughDrugs yields the add-drug prompt; any other result returns an empty list, which
     * diffs the screen to empty.
     */
    private fun handleDrugList(
        drugs: List<InteractionBase>,
        minDrugsResult: MinDrugsResult,
        showFeedbackFlow: Boolean,
    ): List<Section2> {
        val sections = mutableListOf<Section2>()
        if (drugs.isNotEmpty()) {
            val interactionsAdded = drugs.map { InteractionAddedDrugNextView(it.toInteractionSearchResultView(true)) }
            // The section takes a list of Any so differently typed rows can share it.
            val interactionList = ArrayList<Any>(interactionsAdded)
            // The header reuses the section's identifier, and its only label is the Clear text.
            val headerButton =
                HeadlineWithButtonNextView(
                    "interactions_saved_result_list",
                    null,
                    UiText.ResourceText(R.string.clear),
                )
            var feedbackSectionData: FeedbackNextView? = null
            // showFeedbackFlow is already combined with the Success check by both callers.
            if (showFeedbackFlow) {
                feedbackSectionData = FeedbackNextView(
                    FEEDBACK,
                    UiText.ResourceText(R.string.ocr_success_feedback_title),
                    UiText.ResourceText(R.string.restrictions_of_use_thanks_title),
                    UiText.ResourceText(R.string.ic_action_feedback),
                    InteractionDrugsTabFragmentFunction(this, 0) as () -> Unit,
                    InteractionDrugsTabFragmentFunction(this, 1) as () -> Unit,
                    InteractionDrugsTabFragmentFunction(this, 2) as () -> Unit,
                )
            }
            val interactionsSection = SectionWithTitleAndFooterNextView(
                "interactions_saved_result_list",
                interactionList,
                headerButton,
                feedbackSectionData,
            )
            sections.add(interactionsSection)

            val bottomSection = Section(
                "interactions_drugs_list_footer",
                arrayListOf(
                    DrugsListFooterNextView(
                        text = UiText.ResourceText(
                            if (drugs.size == 1) {
                                R.string.interactions_footer_one_substance_added
                            } else {
                                R.string.interactions_footer_two_substances_added
                            },
                        ),
                    ),
                ),
            )
            sections.add(bottomSection)
        } else {
            // An empty list with any result other than NotEnoughDrugs adds no section.
            if (minDrugsResult is MinDrugsResult.NotEnoughDrugs) {
                val section = Section(
                    "interactions_not_enough_drugs",
                    arrayListOf(
                        AddDrugNextView(
                            buttonText = UiText.ResourceText(R.string.interactions_empty_state_cta),
                        ),
                    ),
                )
                sections.add(section)
            }
        }
        return sections
    }

    /**
     * Both feedback handlers send the same event, differing only in sentiment, with "Interactions"
     * as the screen label.
     */
    private fun onPositiveFeedbackClick() {
        analyticsUtil.sendOcrFeedback("positive", "Interactions")
    }

    private fun onNegativeFeedbackClick() {
        analyticsUtil.sendOcrFeedback("negative", "Interactions")
    }

    /**
     * Opens the feedback URL in a custom tab first, then calls hideFeedback on the view model.
     */
    private fun onFeedbackFlowClick() {
        CustomTabs.openTab(
            requireContext(),
            getString(R.string.ocr_feedback_successful_flow_url),
        )
        interactionDrugsViewModel.hideFeedback()
    }

    private fun initializeView() {
        adapter.into(binding.recyclerViewInteractionsDrugTab)
    }

    /**
     * A null count of added drugs is reported to analytics as 0 before search opens.
     */
    override fun onAddDrugClick(itemHolder: BindingViewHolder) {
        val drugs = interactionDrugsViewModel.uiState.value
        val number = drugs.numberOfDrugsAdded
        analyticsUtil.sendICAddDrugButtonTapped(number ?: 0)
        interactionsViewModel.openSearch()
    }

    /**
     * The positive button clears every saved drug through the view model before dismissing; cancel
     * only dismisses.
     */
    override fun onInteractionClearClick(itemHolder: BindingViewHolder) {
        showAlertDialogWithMessage(
            R.string.ic_clear_drugs_title,
            R.string.ic_action_clear,
            R.string.ic_action_cancel,
            { dialog, _ -> onClearConfirmClick(dialog) },
            { dialog, _ -> onClearDialogDismiss(dialog) },
        )
    }

    /**
     * Pane mode is read from a resource flag when the menu opens; a row whose binding has no item
     * gets no menu. Drugs and substances inflate different menu resources.
     */
    override fun onDrugMenuClick(itemHolder: BindingViewHolder) {
        val isDualPane = resources.getBoolean(R.bool.is_multipane)
        val binding = itemHolder.binding as InteractionAddedDrugItemBinding
        binding.item?.let {
            val popup = PopupMenu(requireContext(), binding.menu)
            if (it.interactionSearchResultView.isDrug) {
                popup.inflate(R.menu.ic_drug_options)
            } else {
                popup.inflate(R.menu.ic_substance_options)
            }
            popup.setForceShowIcon(true)
            popup.setOnMenuItemClickListener { menuItem -> onDrugMenuItemClick(it, isDualPane, menuItem) }
            popup.show()
        }
    }

    /**
     * Returns true for each handled item id, so the popup treats the click as consumed; unknown
     * ids return false.
     */
    private fun onDrugMenuItemClick(
        drug: InteractionAddedDrugNextView,
        isDualPane: Boolean,
        menuItem: MenuItem,
    ) = when (menuItem.itemId) {
        R.id.interactions_list -> {
            // Users without interaction access get the paywall instead, and the click still counts
            // as handled.
            if (FreemiumUtil.canAccessInteractions(requireContext())) {
                val id = drug.interactionSearchResultView.ixId
                // The interactions list opens with ixId, while open_smpc below uses id. In dual
                // pane, the list fragment is added into container2 on the back stack, so Back
                // removes it; otherwise a separate activity starts.
                if (isDualPane) {
                    val interactionsListFragment = InteractionsListFragment.newInstance(
                        id,
                        drug.interactionSearchResultView.isDrug,
                        drug.interactionSearchResultView.title,
                        drug.interactionSearchResultView.subtitle,
                        null,
                        "IC tab",
                    )
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(R.id.container2, interactionsListFragment, "InteractionsListFragment")
                        .addToBackStack("InteractionsListFragment")
                        .commit()
                } else {
                    startActivity(
                        InteractionsListActivity.newIntent(
                            requireContext(),
                            id,
                            drug.interactionSearchResultView.isDrug,
                            drug.interactionSearchResultView.title,
                            drug.interactionSearchResultView.subtitle,
                            null,
                            "IC tab",
                        ),
                    )
                }
                true
            } else {
                requireContext().launchPaywalls(
                    configCatWrapper,
                    PaywallSource.INTERACTIONS_SHORTCUTS,
                )
                true
            }
        }
        R.id.remove -> {
            // The removed view object is handed to the undo snackbar so the same entry can be
            // saved back.
            analyticsUtil.sendEvent("IC remove item")
            interactionDrugsViewModel.removeInteractionsResult(drug.interactionSearchResultView)
            popupForUndoDeleteDrug(drug.interactionSearchResultView)
            true
        }
        R.id.open_smpc -> {
            val id = drug.interactionSearchResultView.id
            DrugUtil.openDrugByDeeplink(
                requireContext(),
                id,
                DrugOpenLocation.IC.value,
                DrugOpenAnchor.SMPC.value,
            )
            true
        }
        else -> false
    }

    private fun onClearDialogDismiss(dialog: DialogInterface) {
        dialog.dismiss()
    }

    private fun onClearConfirmClick(dialog: DialogInterface) {
        interactionDrugsViewModel.removeAllFromDatabase()
        dialog.dismiss()
    }

    private fun popupForUndoDeleteDrug(interactionSearchResultView: InteractionSearchResultView) {
        // Anchored to the activity's content view rather than this fragment's view.
        val snackbar = Snackbar.make(
            requireActivity().findViewById(android.R.id.content),
            R.string.ic_drugs_removed_from_ic,
            Snackbar.LENGTH_LONG
        )
        snackbar.show()
        // Tapping Undo saves the removed result again through the view model.
        snackbar.setAction(
            snackbar.context.getText(R.string.ic_action_undo),
        ) {
            interactionDrugsViewModel.saveInteractionResult(interactionSearchResultView)
        }
        // Recoloring the action text relies on the snackbar's first child being a
        // SnackbarContentLayout; any other child makes the cast throw.
        val color = requireContext().getColor(R.color.healthy_blue)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(
            color,
        )
    }
}
