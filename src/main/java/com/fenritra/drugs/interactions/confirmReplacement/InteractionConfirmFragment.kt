/*
 * Shows the interactions that would remain after a proposed drug replacement and lets the user
 * confirm that replacement. An activity-scoped InteractionConfirmViewModel does the loading; this
 * fragment asks it for data through loadResolveInteractions and redraws the list whenever uiState
 * emits sections. Confirming tells the view model to apply the replacement, sends analytics built
 * from its data, navigates away and shows a toast. The R.bool.is_multipane resource chooses the
 * navigation style: in multipane, the details, back and confirm actions work on the fragment back
 * stack; otherwise they start or finish activities. The up-button menu provider is added in
 * onResume and removed in onPause, so it only acts while this screen is resumed.
 */
package com.fenritra.drugs.interactions.confirmReplacement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.app.analytics.AnalyticsEventNames
import com.fenritra.drugs.app.analytics.sendICOpened
import com.fenritra.drugs.app.analytics.sendIRConfirmedReplacement
import com.fenritra.drugs.databinding.FragmentInteractionConfirmBinding
import com.fenritra.drugs.databinding.InteractionResolverConfirmItemBinding
import com.fenritra.drugs.extensions.getInsetsNavigationBar
import com.fenritra.drugs.extensions.setMarginBottom
import com.fenritra.drugs.extensions.toast
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsActivity
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsFragment
import com.fenritra.drugs.utils.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sections.BindingViewHolder

/**
 * The unchecked-cast suppression covers the casts of InteractionConfirmFragmentSupplier instances
 * to function types in the two lazy delegates below.
 */
@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class InteractionConfirmFragment : Hilt_InteractionConfirmFragment(),
    InteractionConfirmAdapter.InteractionConfirmOnClickListener {

    private var _binding: FragmentInteractionConfirmBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated by createMenuProvider; onResume and onPause use it, so it must be
     * set before the fragment first resumes.
     */
    private lateinit var menuProvider: MenuProvider
    private val adapter by lazy(InteractionConfirmFragmentSupplier(this, 0) as () -> InteractionConfirmAdapter)

    private val interactionConfirmViewModel: InteractionConfirmViewModel by activityViewModels()
    /**
     * Evaluated once on first read and then cached, so the fragment needs to be attached with
     * resources available by then.
     */
    val isMultipane: Boolean by lazy(InteractionConfirmFragmentSupplier(this, 1) as () -> Boolean)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInteractionConfirmBinding.inflate(inflater, container, false)

        binding.confirmReplace.setOnClickListener { onConfirmClick(it!!) }

        // The callback is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and stops intercepting back presses.
        initBackpress()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeView()

        // The collection is cancelled with the view lifecycle; emissions whose sections are null
        // are skipped and leave the current list unchanged.
        viewLifecycleOwner.lifecycleScope.launch {
            interactionConfirmViewModel.uiState.collect { uiState ->
                uiState.sections?.let { adapter.doDiff(it) }
            }
        }

        createMenuProvider()
        loadResolveInteractions()

        // In multipane the list gets fixed side and bottom padding; in single pane the bottom
        // space instead follows the navigation bar inset reported for the activity's content view.
        if (isMultipane) {
            _binding?.recyclerViewInteractionConfirm?.setPadding(
                ViewUtil.dpToPx(8),
                0,
                ViewUtil.dpToPx(8),
                resources.getDimension(R.dimen.bottom_navigation_view_margin).toInt()
            )
            _binding?.bottomSpace?.setMarginBottom(ViewUtil.dpToPx(108))
        } else {
            activity?.findViewById<View>(android.R.id.content)?.let { rootView ->
                rootView.getInsetsNavigationBar { insets ->
                    _binding?.bottomSpace?.setMarginBottom(insets.bottom)
                }
            }
        }
    }

    /**
     * Up navigation and the menu provider are switched on here and off again in onPause, keeping
     * them paired with the resumed state.
     */
    override fun onResume() {
        super.onResume()

        val appCompatActivity = activity as AppCompatActivity?
        appCompatActivity!!.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        updateTitle(R.string.resolver_feature_name)
        initMenu()
    }

    override fun onPause() {
        super.onPause()
        val appCompatActivity = activity as AppCompatActivity?
        appCompatActivity!!.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        removeMenu()
    }

    override fun onInteractionClick(itemHolder: BindingViewHolder) {
        val binding = itemHolder.binding as InteractionResolverConfirmItemBinding
        val item = binding.item!!

        // When the item has no selected interaction, nothing is logged and no details are opened.
        val interaction = item.interactionView.selected() ?: return

        analyticsUtil.sendICOpened(interaction, "Interactions resolver")

        if (resources.getBoolean(R.bool.is_multipane)) {
            // Clear last details
            requireActivity().supportFragmentManager.popBackStack(
                null, FragmentManager.POP_BACK_STACK_INCLUSIVE
            )

            // The replace is queued after the pop above, so container2 ends up with one details
            // fragment and one back-stack entry.
            requireActivity().supportFragmentManager
                .commit {
                    replace(
                        R.id.container2,
                        InteractionDetailsFragment.newInstance(interaction)
                    )

                    addToBackStack(null)
                }
        } else {
            requireContext().let {
                startActivity(InteractionDetailsActivity.newIntent(it, interaction))
            }
        }
    }

    override fun onTryAgainClick(itemHolder: BindingViewHolder) {
        loadResolveInteractions()
    }

    private fun createMenuProvider() {
        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
                android.R.id.home -> {
                    navigateBack()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * confirmReplace runs before getDataForAnalytics, so the analytics event is built from the
     * view model's state after the replacement.
     */
    fun onConfirmClick(view: View) {
        interactionConfirmViewModel.confirmReplace()

        val interactionsConfirmReplaceData = interactionConfirmViewModel.getDataForAnalytics()

        // Each remaining interaction's severity id is matched to an enum constant by name,
        // ignoring letter case; an id that matches no constant makes the !! throw a
        // NullPointerException.
        analyticsUtil.sendIRConfirmedReplacement(
            remainingInteractions = interactionsConfirmReplaceData.remainingInteractions.map { interaction ->
                AnalyticsEventNames.Companion.InteractionSeverityValues.values()
                    .firstOrNull { it.name.equals(interaction.classification.severityLevel.id, true) }!!
            },
            numberOfRemainingInteractions = interactionsConfirmReplaceData.remainingInteractions.size,
            interactionSeverityBefore = interactionsConfirmReplaceData.interactionSeverityBefore,
            activeIngredientBeforeReplacement = interactionsConfirmReplaceData.activeIngredientBefore,
            activeIngredientAfterReplacement = interactionsConfirmReplaceData.activeIngredientAfter,
            drugBeforeReplacement = interactionsConfirmReplaceData.drugBefore,
            drugAfterReplacement = interactionsConfirmReplaceData.drugAfter
        )

        // Multipane pops back to and including the entry named "InteractionResolverFragment";
        // single pane restarts MainActivity in a cleared task.
        if (resources.getBoolean(R.bool.is_multipane)) {
            requireActivity().supportFragmentManager.popBackStack(
                "InteractionResolverFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } else {
            MainActivity.startActivity(requireContext(), Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        toast(
            R.string.resolver_message_replace_success, Toast.LENGTH_SHORT
        )
    }

    /**
     * Used by both the up button and the system back button, so both lead to the same place.
     */
    private fun navigateBack() {
        if (resources.getBoolean(R.bool.is_multipane)) {
            // This only pops something if an entry was added under TAG; with no entry by that
            // name, the back stack is left as it is.
            requireActivity().supportFragmentManager.popBackStack(
                TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } else {
            requireActivity().finish()
        }
    }

    /**
     * This is the first access to the lazy adapter, so the adapter is created here and bound to
     * the recycler view.
     */
    private fun initializeView() {
        adapter.into(binding.recyclerViewInteractionConfirm)
    }

    private fun initBackpress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    /**
     * The action bar title is only changed in multipane, where the subtitle is also cleared; in
     * single pane the title is left as it is.
     */
    private fun updateTitle(@StringRes title: Int) {
        val activity = activity as AppCompatActivity?
        if (resources.getBoolean(R.bool.is_multipane) && activity != null &&
            activity.supportActionBar != null
        ) {
            val actionBar = activity.supportActionBar
            actionBar!!.setTitle(title)
            actionBar.subtitle = null
        }
    }

    /**
     * Results come back through the uiState collector started in onViewCreated; this is also what
     * the try-again action calls to reload.
     */
    private fun loadResolveInteractions() {
        interactionConfirmViewModel.getInteractionsConfirmData()
    }

    companion object {
        @JvmStatic
        fun createAdapter(fragment: InteractionConfirmFragment) = InteractionConfirmAdapter(fragment, ArrayList())

        @JvmStatic
        fun readMultipane(fragment: InteractionConfirmFragment) = fragment.resources.getBoolean(R.bool.is_multipane)

        /**
         * Back-stack name that navigateBack pops in multipane.
         */
        const val TAG = "ConfirmInteractionFragment"
        fun newInstance(context: Context): Fragment = InteractionConfirmFragment()
    }
}
