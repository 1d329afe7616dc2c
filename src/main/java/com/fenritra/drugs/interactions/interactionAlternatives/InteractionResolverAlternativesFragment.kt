/*
 * Shows the interaction-resolver alternatives list and sends the user from a chosen alternative to
 * follow-up screens. When the view is created, it registers a back handler, clears added
 * alternatives, binds the adapter to the RecyclerView, and collects the activity-scoped view
 * model's uiState while RESUMED, diffing each sections list into the adapter. It then asks for
 * data using the user's access token. Row taps save the chosen ingredient or drug in the shared
 * view model before opening the drugs, confirm, search or legend screen. In multipane layouts that
 * screen is a fragment added to container2 with a named back-stack entry; otherwise it is a
 * separate activity. onResume adds the menu provider that handles Up, and onPause removes it.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.AnalyticsEventNames.Companion.InteractionSeverityValues
import com.fenritra.drugs.app.analytics.sendIRLegendTapped
import com.fenritra.drugs.app.analytics.sendIRSelectedAlternative
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.databinding.FragmentInteractionResolverAlternativesBinding
import com.fenritra.drugs.databinding.InteractionResolverAlternativeItemBinding
import com.fenritra.drugs.databinding.InteractionResolverAlternativesAddedDrugItemBinding
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmActivity
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmFragment
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsActivity
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsFragment
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchActivity
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchFragment
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionsResolverLegendActivity
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionsResolverLegendFragment
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import sections.BindingViewHolder

@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class InteractionResolverAlternativesFragment : Hilt_InteractionResolverAlternativesFragment(), InteractionResolverAlternativesAdapter.AlternativesOnClickListener {
    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentInteractionResolverAlternativesBinding? = null
    private val binding get() = _binding!!

    /**
     * Built lazily on first access, which is initializeView in onViewCreated; the cast is
     * unchecked and is covered by the class-level suppression.
     */
    private val adapter by lazy(FragmentGetterFunction(this, 0) as () -> InteractionResolverAlternativesAdapter)

    @Inject
    lateinit var favoriteDrugsManager: FavoriteDrugsManager

    /**
     * Scoped to the activity, so any other fragment of the same activity that asks for this view
     * model type gets the same instance and sees the selections saved here.
     */
    private val interactionResolverAlternativesViewModel: InteractionResolverAlternativesViewModel by activityViewModels()
    /**
     * Lazy and cached for the fragment's life; only onViewCreated reads it, while the other
     * methods read R.bool.is_multipane from resources directly.
     */
    val isMultipane by lazy(FragmentGetterFunction(this, 1) as () -> Boolean)
    /**
     * Assigned by createMenuProvider in onViewCreated, which runs before onResume and onPause;
     * calling initMenu or removeMenu earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var menuProvider: MenuProvider

    companion object {
        /**
         * Forwards a loaded drug to the private openDrugSmpc.
         */
        @JvmStatic
        fun onDrugInfoLoaded(fragment: InteractionResolverAlternativesFragment, drugInfo: DrugInfoModel) = fragment.openDrugSmpc(drugInfo)

        @JvmStatic
        fun openSmpcFromAddedDrugMenu(fragment: InteractionResolverAlternativesFragment, itemHolder: BindingViewHolder) =
            fragment.fetchDrugAndOpenSmpc((itemHolder.binding as InteractionResolverAlternativesAddedDrugItemBinding).item!!.id)

        @JvmStatic
        fun saveAddedDrugFromMenu(fragment: InteractionResolverAlternativesFragment, itemHolder: BindingViewHolder) =
            fragment.saveAndGoToConfirm(itemHolder)

        @JvmStatic
        fun handlePopupMenuItem(openSmcp: () -> Unit, saveAndGoToConfirm: () -> Unit, item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.smpc -> {
                    openSmcp()
                    true
                }
                R.id.select_alternative -> {
                    saveAndGoToConfirm()
                    true
                }
                else -> false
            }

        @JvmStatic
        fun createAdapter(fragment: InteractionResolverAlternativesFragment) = InteractionResolverAlternativesAdapter(fragment, ArrayList())

        @JvmStatic
        fun readMultipane(fragment: InteractionResolverAlternativesFragment) = fragment.resources.getBoolean(R.bool.is_multipane)

        /**
         * navigateBack pops back to the back-stack entry with this name; if no entry carries it,
         * nothing is popped.
         */
        const val TAG = "InteractionResolverAlternativesFragment"
        fun newInstance() =
                InteractionResolverAlternativesFragment()
    }

    /**
     * The callback is bound to viewLifecycleOwner, so it is dropped when the view is destroyed;
     * while it is active, system back goes to navigateBack instead of the default handling.
     */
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

    /**
     * Only changes the action bar in multipane layouts, where it also clears any subtitle left by
     * another screen; single-pane titles are left alone.
     */
    private fun updateTitle(title: Int) {
        val activity = activity as AppCompatActivity?
        if (resources.getBoolean(R.bool.is_multipane) && activity?.supportActionBar != null) {
            activity.supportActionBar!!.setTitle(title)
            activity.supportActionBar!!.subtitle = null
        }
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    /**
     * The provider adds no items and only reacts to Up (android.R.id.home); returning false for
     * other ids lets other providers or the activity handle them.
     */
    private fun createMenuProvider() {
        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

            override fun onPrepareMenu(menu: Menu) = Unit

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        navigateBack()
                        true
                    }
                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) = Unit
        }
    }

    /**
     * Multipane removes this screen and everything stacked above it within the shared activity,
     * while single-pane closes the whole hosting activity.
     */
    private fun navigateBack() {
        if (resources.getBoolean(R.bool.is_multipane)) {
            // Pops the entry named TAG and every entry above it.
            requireActivity().supportFragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            requireActivity().finish()
        }
    }

    /**
     * The token is forced non-null, so a missing token throws here; the view model decides when to
     * call the no-alternatives callback.
     */
    private fun loadResolveAlternatives() {
        val accessToken = UserUtil.getAccessToken(requireContext())
        interactionResolverAlternativesViewModel.getInteractionsResolverAlternativesData(
            accessToken!!, ::sendNoAlternativesEvent
        )
    }

    private fun initializeView() {
        adapter.into(binding.recyclerViewInteractionResolverAlternatives)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentInteractionResolverAlternativesBinding.inflate(
            inflater,
            container,
            false
        )

        initBackpress()

        // Launched on the fragment's lifecycleScope, not the view's, so the clear is not tied to
        // the view lifecycle.
        lifecycleScope.launch {
            interactionResolverAlternativesViewModel.clearAddedAlternatives()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeView()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below RESUMED and restarts on each resume, so the adapter is
            // updated only while the screen is resumed; a null sections value is skipped and the
            // current list stays as it is.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                interactionResolverAlternativesViewModel.uiState.collect { uiState ->
                    uiState.sections?.let { adapter.doDiff(it) }
                }
            }
        }

        createMenuProvider()
        loadResolveAlternatives()

        // In multipane layouts the list gets 8dp side padding and a bottom inset equal to
        // bottom_navigation_view_margin, so that bottom inset keeps a margin's worth of space
        // clear at the end of the list.
        if (isMultipane) {
            _binding?.recyclerViewInteractionResolverAlternatives?.setPadding(
                ViewUtil.dpToPx(8),
                0,
                ViewUtil.dpToPx(8),
                resources.getDimension(R.dimen.bottom_navigation_view_margin).toInt()
            )
        }
    }

    /**
     * Undoes what onResume set up, so a screen stacked on top does not inherit this Up arrow or
     * menu provider.
     */
    override fun onPause() {
        super.onPause()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        removeMenu()
    }

    override fun onResume() {
        super.onResume()

        // Clearing both selections on every resume means that returning from a follow-up screen
        // starts with nothing selected.
        interactionResolverAlternativesViewModel.clearSelectedActiveIngredient()
        interactionResolverAlternativesViewModel.clearSelectedDrug()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        updateTitle(R.string.resolver_alternatives_screen_title)
        initMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The row's cached data is read for analytics, and the selection is saved before
     * saveAndGoToConfirm saves the same drug again and opens the confirm screen.
     */
    override fun onAddedDrugClicked(itemHolder: BindingViewHolder) {
        with(itemHolder.binding as InteractionResolverAlternativesAddedDrugItemBinding) {
            item!!.let {
                val severityLevelIcons = it.levelIcons
                val interactionCache = it.getCachedInteraction?.invoke()
                val interactionItemCache = it.getCachedInteractionItem?.invoke()
                val selectedSuggest = it.selected.invoke()
                interactionResolverAlternativesViewModel.saveSelectedDrug(selectedSuggest as InteractionCommon)
                sendAnalyticsForSelectedAlternative(
                    severityLevelIcons,
                    interactionCache,
                    interactionItemCache,
                    selectedSuggest
                )
                saveAndGoToConfirm(itemHolder)
            }
        }
    }

    override fun onAddedDrugMenuClicked(itemHolder: BindingViewHolder) {
        // The popup is anchored to the row's three-dots view, and both of its actions are bound to
        // this row's holder.
        createPopupMenu(
                (itemHolder.binding as InteractionResolverAlternativesAddedDrugItemBinding).threeDots,
                openSmcp = FragmentActionFunction(this, itemHolder, 0) as () -> Unit,
                saveAndGoToConfirm = FragmentActionFunction(this, itemHolder, 1) as () -> Unit,
        ).show()
    }

    /**
     * The view model loads the drug by uuid and then hands the DrugInfoModel to the callback,
     * which opens the drug screen.
     */
    private fun fetchDrugAndOpenSmpc(drugUuid: String) {
        interactionResolverAlternativesViewModel.fetchDrugAndOpen(
            drugUuid,
            AlternativeItemFunction(this, 5) as (DrugInfoModel) -> Unit,
        )
    }

    /**
     * Opens the drug on tab index 1 with the add-to-interactions option hidden; createEvent()!!
     * throws if the builder yields no event.
     */
    private fun openDrugSmpc(drugInfo: DrugInfoModel) {
        DrugUtil.openDrug(OpenDrug.Builder(drugInfo,  "Interactions resolver", requireActivity() as AppCompatActivity, analyticsUtil)
            .startTabIndex(1)
            .showAddToIc(false)
            // The favorite state is looked up synchronously before the drug screen opens
            .isFavorite(runBlocking {
                // runBlocking blocks the calling thread, here the main thread, until the favorite
                // lookup returns.
                favoriteDrugsManager.isFavorite(drugId = drugInfo.uuid)
            })
            .createEvent()!!
        )
    }

    private fun createPopupMenu(
        v: View,
        openSmcp: () -> Unit,
        saveAndGoToConfirm: () -> Unit,
    ) = PopupMenu(requireContext(), v).apply {
        inflate(R.menu.icr_drugs_list)
        // PopupMenu hides item icons by default; this forces them to show.
        setForceShowIcon(true)
        setOnMenuItemClickListener(MenuItemClickListener(openSmcp, saveAndGoToConfirm, 0))
    }

    /**
     * Retries through the same path as the first load, so it again requires a stored access token.
     */
    override fun onTryAgainClick(itemHolder: BindingViewHolder) {
        loadResolveAlternatives()
    }

    override fun onAlternativesInfoCLick(itemHolder: BindingViewHolder) {
        // The analytics event is sent before navigation in both layouts.
        analyticsUtil.sendIRLegendTapped()
        if (resources.getBoolean(R.bool.is_multipane)) {
            // add rather than replace keeps the fragments already in container2 underneath, and
            // the named back-stack entry lets back remove the legend again.
            requireActivity().supportFragmentManager.beginTransaction()
                    .add(
                            R.id.container2,
                            InteractionsResolverLegendFragment.newInstance(),
                            "InteractionsResolverLegendFragment"
                    )
                    .addToBackStack("InteractionsResolverLegendFragment")
                    .commit()
        } else {
            startActivity(InteractionsResolverLegendActivity.newIntent(requireContext()))
        }
    }

    override fun onSearchAlternativeClick(itemHolder: BindingViewHolder) {
        // Opens search the same way as the legend, under its own tag and back-stack name.
        if (resources.getBoolean(R.bool.is_multipane)) {
            requireActivity().supportFragmentManager.beginTransaction()
                    .add(
                            R.id.container2,
                            InteractionResolverSearchFragment.newInstance(),
                            "InteractionResolverSearchFragment"
                    )
                    .addToBackStack("InteractionResolverSearchFragment")
                    .commit()
        } else {
            startActivity(InteractionResolverSearchActivity.newIntent(requireContext()))
        }
    }

    override fun onAlternativeClick(itemHolder: BindingViewHolder) {
        // The ingredient is saved before the drugs screen opens, so a fragment sharing this
        // activity-scoped view model can read it.
        with(itemHolder.binding as InteractionResolverAlternativeItemBinding) {
            item!!.let {
                val selectedSuggest = it.selected.invoke()
                interactionResolverAlternativesViewModel.saveSelectedActiveIngredient(selectedSuggest as InteractionCommon)

                val severityLevelIcons = it.levelIcons
                val interactionCache = it.getCachedInteraction?.invoke()
                val interactionItemCache = it.getCachedInteractionItem?.invoke()
                sendAnalyticsForSelectedAlternative(
                    severityLevelIcons,
                    interactionCache,
                    interactionItemCache,
                    selectedSuggest
                )
            }
        }
        // Navigation happens even when the analytics call sends nothing because cached data is
        // missing.
        if (resources.getBoolean(R.bool.is_multipane)) {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(
                    R.id.container2,
                    InteractionResolverDrugsFragment.newInstance(),
                    "InteractionResolverDrugsFragment"
                )
                .addToBackStack("InteractionResolverDrugsFragment")
                .commit()
        } else
            startActivity(InteractionResolverDrugsActivity.newIntent(requireContext()))
    }

    /**
     * Opens the confirm screen: as a fragment tagged ConfirmInteractionFragment in container2 in
     * multipane layouts, or as InteractionConfirmActivity otherwise.
     */
    private fun onAddedDrugClicked(view: View) {
        if (resources.getBoolean(R.bool.is_multipane)) {
            val friendSourceFragment: Fragment =
                InteractionConfirmFragment.newInstance(requireContext())
            requireActivity().supportFragmentManager.beginTransaction()
                .add(
                    R.id.container2,
                    friendSourceFragment,
                    "ConfirmInteractionFragment"
                )
                .addToBackStack("ConfirmInteractionFragment")
                .commit()
        } else {
            startActivity(InteractionConfirmActivity.newIntent(requireContext()))
        }

    }

    /**
     * Shared by the row tap and the popup's select action; it casts to the added-drug binding, so
     * it throws for any other row type.
     */
    private fun saveAndGoToConfirm(itemHolder: BindingViewHolder){
        with(itemHolder.binding as InteractionResolverAlternativesAddedDrugItemBinding){
            item!!.let {
                val selectedSuggest = it.selected.invoke()
                interactionResolverAlternativesViewModel.saveSelectedDrug(selectedSuggest as InteractionCommon)
                onAddedDrugClicked(this.root)
            }
        }
    }

    /**
     * Passed to the view model as a callback while loading alternatives.
     */
    private fun sendNoAlternativesEvent(){
        analyticsUtil.sendEvent("IR no ATC result")
    }

    /**
     * Sends only when both the cached interaction and the cached item are present; otherwise
     * nothing is sent. The severity is found by comparing the classification's severity id with
     * enum constant names, ignoring case, so an id that differs from a constant's name only in
     * case still matches. If no constant matches, the !! throws a NullPointerException. Level
     * icons are reduced to their types, and the original and suggested ingredient and name are
     * sent alongside them.
     */
    fun sendAnalyticsForSelectedAlternative(severityLevelIcons: List<LevelIcon>, interaction: Interaction?, interactionItem: InteractionItem?, suggestion: InteractionCommon) {
        if(interaction != null && interactionItem != null)
        analyticsUtil.sendIRSelectedAlternative(
            InteractionSeverityValues.values()
                .firstOrNull { it.name.equals(interaction.classification.severityLevel.id, ignoreCase = true) }!!,
            severityLevelIcons.map { it.type },
            interactionItem.activeIngredient,
            interactionItem.name,
            suggestion.activeIngredient,
            suggestion.name
        )
    }
}
