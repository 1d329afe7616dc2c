/*
 * Shows the interactions the user can resolve and lets them remove or replace the drug behind each
 * one. Data comes from an activity-scoped view model, whose UI state is collected and diffed into
 * a lazily built adapter. Row clicks come back through the adapter's listener interface. Remove
 * deletes the drug and navigates back. Replace stores the chosen item in the view model and opens
 * the alternatives screen, either as a fragment in container2 on multipane layouts or as its own
 * activity otherwise. The menu provider is built in onViewCreated, added in onResume and removed
 * in onPause, so it always exists before it is registered.
 */
package com.fenritra.drugs.interactions.interactionResolver

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.AnalyticsEventNames
import com.fenritra.drugs.app.analytics.sendIRRemoveItem
import com.fenritra.drugs.app.analytics.sendIRReplaceItem
import com.fenritra.drugs.databinding.FragmentInteractionResolverBinding
import com.fenritra.drugs.databinding.ReplaceInteractionItemBinding
import com.fenritra.drugs.extensions.toast
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesActivity
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesFragment
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sections.BindingViewHolder

/**
 * The unchecked casts this covers turn the function objects passed to the lazy delegates below
 * into typed lambdas.
 */
@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class InteractionResolverFragment : Hilt_InteractionResolverFragment(),
    InteractionResolverAdapter.InteractionResolverOnClickListener {

    /**
     * Assigned in createMenuProvider during onViewCreated, which runs before onResume calls
     * initMenu, so the property is set by the time it is read.
     */
    private lateinit var menuProvider: MenuProvider
    private var _binding: FragmentInteractionResolverBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because onDestroyView nulls the backing
     * field.
     */
    private val binding: FragmentInteractionResolverBinding get() = _binding!!
    /**
     * Shared with every fragment of the host activity, so the alternatives screen opened in the
     * multipane case can read the item saved here.
     */
    private val interactionResolverViewModel: InteractionResolverViewModel by activityViewModels()

    /**
     * Computed once, on first access, and then reused for the fragment's lifetime.
     */
    val isMultipane by lazy(InteractionResolverFragmentFunction(this, 1) as () -> Boolean)

    /**
     * The adapter outlives a destroyed view because it belongs to the fragment instance;
     * initializeView attaches it to each newly inflated RecyclerView.
     */
    private val adapter: InteractionResolverAdapter by lazy(InteractionResolverFragmentFunction(this, 0) as () -> InteractionResolverAdapter)

    private fun createMenuProvider() {
        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            // Only the Up button is consumed here; returning false leaves other items to the
            // activity or other providers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        navigateBack()
                        return true
                    }

                    else -> false
                }
            }

            override fun onPrepareMenu(menu: Menu) {}
        }
    }

    private fun initBackpress() {
        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed and
        // registered again in the next onCreateView.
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

    private fun initializeView() {
        adapter.into(binding.recyclerViewInteractionResolver)
    }

    private fun loadResolveInteractions() {
        val accessToken = UserUtil.getAccessToken(requireContext())
        interactionResolverViewModel.getInteractionsResolverData(accessToken!!)
    }

    private fun navigateBack() {
        // On multipane layouts this pops the back stack down to and including the entry named TAG,
        // removing this screen and anything stacked above it; otherwise the host activity is
        // closed.
        if (resources.getBoolean(R.bool.is_multipane)) {
            requireActivity().supportFragmentManager.popBackStack(
                TAG,
                FragmentManager.POP_BACK_STACK_INCLUSIVE,
            )
        } else {
            requireActivity().finish()
        }
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    private fun updateTitle(title: Int) {
        val supportActionBar: ActionBar?
        val activity = (activity as AppCompatActivity?)

        // The action bar title is only changed on multipane layouts; single-pane hosts keep their
        // own title.
        if (resources.getBoolean(R.bool.is_multipane)) {
            supportActionBar = activity?.supportActionBar
            if (supportActionBar != null) {
                supportActionBar.setTitle(title)
                // The subtitle is cleared so one left by a previous screen does not remain under
                // this title.
                supportActionBar.setSubtitle(null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInteractionResolverBinding.inflate(inflater, container, false)
        initBackpress()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // This is paired with initMenu in onResume, so the provider is registered exactly while
        // the fragment is resumed and is never added twice.
        removeMenu()
    }

    /**
     * Each listener method reads the row's data from its ReplaceInteractionItemBinding; the item's
     * selected and getInteractionSeverity values are functions that are invoked and then cast.
     */
    override fun onRemoveClick(itemHolder: BindingViewHolder) {
        @Suppress("CAST_NEVER_SUCCEEDS")
        val interactionResolverItem = (itemHolder.binding as ReplaceInteractionItemBinding).item!!
        // The id is taken before removal because removeDrug is keyed by it.
        val itemId = interactionResolverItem.id

        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        val interactionItem = (itemHolder.binding as ReplaceInteractionItemBinding).item!!.selected.invoke() as InteractionItem

        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        val severity = (itemHolder.binding as ReplaceInteractionItemBinding).item!!.getInteractionSeverity.invoke() as String
        // The severity string is matched to an enum constant by name, ignoring case, so the string
        // and the constant's name differing only in letter case still match.
        analyticsUtil.sendIRRemoveItem(
            AnalyticsEventNames.Companion.InteractionSeverityValues.values().firstOrNull {
                it.name.equals(severity, ignoreCase = true)
            }!!,
            interactionItem.activeIngredient,
            interactionItem.name,
        )
        // The drug is removed first, then the screen is closed, and the confirmation toast is
        // shown last.
        interactionResolverViewModel.removeDrug(itemId)
        navigateBack()
        toast(R.string.resolver_message_remove_success, Toast.LENGTH_SHORT)
    }

    override fun onReplaceClick(itemHolder: BindingViewHolder) {
        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        val interactionItem = (itemHolder.binding as ReplaceInteractionItemBinding).item!!.selected.invoke() as InteractionItem

        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        val severity = (itemHolder.binding as ReplaceInteractionItemBinding).item!!.getInteractionSeverity.invoke() as String
        // The analytics event uses the same severity lookup as in onRemoveClick.
        analyticsUtil.sendIRReplaceItem(
            AnalyticsEventNames.Companion.InteractionSeverityValues.values().firstOrNull {
                it.name.equals(severity, ignoreCase = true)
            }!!,
            interactionItem.activeIngredient,
            interactionItem.name,
        )
        // This is saved before the alternatives screen opens so that screen can read it from the
        // shared view model.
        interactionResolverViewModel.saveUserSelectedInteractionItem(interactionItem)
        if (resources.getBoolean(R.bool.is_multipane)) {
            // The alternatives fragment is added, not swapped in, so this fragment stays
            // underneath and a back press pops back to it.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(
                    R.id.container2,
                    InteractionResolverAlternativesFragment.newInstance(),
                    "InteractionResolverAlternativesFragment",
                )
                .addToBackStack("InteractionResolverAlternativesFragment")
                .commit()
        } else {
            startActivity(InteractionResolverAlternativesActivity.newIntent(requireContext()))
        }
    }

    override fun onResume() {
        super.onResume()
        // The selection is cleared each time the fragment resumes, so returning from the
        // alternatives screen starts without a stale choice.
        interactionResolverViewModel.clearUserSelectedInteractionItem()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        updateTitle(R.string.resolver_feature_name)
        initMenu()
    }

    override fun onTryAgainClick(itemHolder: BindingViewHolder) {
        // Retrying reruns the same request that onViewCreated makes, with a freshly read access
        // token.
        loadResolveInteractions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        // The collection is tied to the fragment's lifecycleScope; states whose sections are null
        // are ignored, and the others are diffed into the adapter.
        lifecycleScope.launch {
            interactionResolverViewModel.uiState.collect { newState ->
                newState.sections?.let {
                    adapter.doDiff(it)
                }
            }
        }
        // This must run before onResume, where initMenu registers the provider.
        createMenuProvider()
        loadResolveInteractions()
        // On multipane layouts the list gets 8dp side padding and a bottom inset equal to the
        // bottom navigation margin.
        if (isMultipane) {
            _binding?.recyclerViewInteractionResolver?.setPadding(
                ViewUtil.dpToPx(8), 0, ViewUtil.dpToPx(8),
                resources.getDimension(R.dimen.bottom_navigation_view_margin).toInt(),
            )
        }
    }

    companion object {
        @JvmStatic
        fun createAdapter(fragment: InteractionResolverFragment) = InteractionResolverAdapter(fragment, arrayListOf())

        @JvmStatic
        fun readMultipane(fragment: InteractionResolverFragment) = fragment.resources.getBoolean(R.bool.is_multipane)

        /**
         * This is the back stack name that navigateBack pops to.
         */
        const val TAG = "InteractionResolverFragment"

        fun newInstance(context: Context): Fragment {
            return InteractionResolverFragment()
        }
    }
}
