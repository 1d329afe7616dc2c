/*
 * Shows the interaction-resolver drug list in a RecyclerView, fed by the activity-scoped
 * InteractionDrugsListViewModel, whose uiState also shows or hides the continue button.
 * onCreateView inflates the binding and wires the continue button and back handling. onViewCreated
 * then attaches the adapter, collects state, builds the menu provider and requests the list with
 * the user's access token. The up arrow and menu provider are added in onResume and removed in
 * onPause, so they act only while the fragment is resumed. Navigation depends on the is_multipane
 * resource: multipane swaps fragments on the activity's back stack, while single-pane starts a new
 * activity or finishes this one.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.graphics.Insets
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.databinding.FragmentInteractionDrugsListBinding
import com.fenritra.drugs.databinding.InteractionResolverDrugsListItemBinding
import com.fenritra.drugs.extensions.getInsetsNavigationBar
import com.fenritra.drugs.interactions.interactionAlternatives.MenuItemClickListener
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.setMarginBottom
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmActivity
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmFragment
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import sections.BindingViewHolder

/**
 * Needed for the unchecked casts of the function objects below to Kotlin function types.
 */
@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class InteractionResolverDrugsFragment : Hilt_InteractionResolverDrugsFragment(), InteractionResolverDrugsAdapter.DrugsListOnClickListener {

    /**
     * Scoped to the host activity, so the ViewModel outlives this fragment's view, and any
     * fragment of that activity asking for the same type gets this instance.
     */
    private val interactionDrugsListViewModel: InteractionDrugsListViewModel by activityViewModels()
    /**
     * Assigned in createMenuProvider from onViewCreated, which runs before onResume adds it and
     * onPause removes it.
     */
    private lateinit var menuProvider: MenuProvider

    @Inject
    lateinit var favoriteDrugsManager: FavoriteDrugsManager

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so asynchronous callbacks use _binding with safe calls instead.
     */
    private var _binding: FragmentInteractionDrugsListBinding? = null
    private val binding get() = _binding!!

    /**
     * Built once on first access and kept for the fragment's lifetime. If the view is recreated,
     * initializeView attaches this same adapter to the new RecyclerView.
     */
    private val adapter by lazy(FragmentNoArgFunction(this, 0) as () -> InteractionResolverDrugsAdapter)

    /**
     * Read from resources on first access and cached. The other methods read R.bool.is_multipane
     * directly each time.
     */
    val isMultipane by lazy(FragmentNoArgFunction(this, 1) as () -> Boolean)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()

        // Runs in the view's lifecycleScope, so the collector stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted state toggles the continue button and diffs the sections into the
            // adapter. A null sections value leaves the current list unchanged.
            interactionDrugsListViewModel.uiState.collect {
                if (it.showContinueButton) {
                    _binding?.continueSelected?.visible()
                } else {
                    _binding?.continueSelected?.gone()
                }

                it.sections?.let { it1 -> adapter.doDiff(it1) }
            }
        }

        createMenuProvider()

        loadDrugsList()

        // Multipane uses fixed values: 8dp side padding, a bottom padding from the
        // bottom_navigation_view_margin dimension, and a 108dp bottom margin on bottomSpace.
        if (isMultipane) {
            _binding?.recyclerViewInteractionDrugsList?.setPadding(
                ViewUtil.dpToPx(8), 0, ViewUtil.dpToPx(8), resources.getDimension(R.dimen.bottom_navigation_view_margin).toInt()
            )
            _binding?.bottomSpace?.setMarginBottom(ViewUtil.dpToPx(108))
        } else {
            // Single-pane passes a callback that receives the navigation bar insets of the
            // activity's content view instead of using fixed values.
            activity?.findViewById<View>(android.R.id.content)?.getInsetsNavigationBar(
                FragmentCallbackFunction(this, 0) as (Insets) -> Unit,
            )
        }
    }

    /**
     * The provider creates no items. It only handles the home (up) item by navigating back;
     * returning false leaves every other item to other handlers.
     */
    private fun createMenuProvider() {
        menuProvider = object : MenuProvider {
            override fun onPrepareMenu(menu: Menu) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
                android.R.id.home -> {
                    navigateBack()
                    true
                }
                else -> false
            }
            
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

            }

            override fun onMenuClosed(menu: Menu) {
            }

        }
    }

    /**
     * Also called by onRetryClick. A null access token makes the non-null assertion throw before
     * any request is made.
     */
    private fun loadDrugsList() {
        interactionDrugsListViewModel.getDrugsListData(
            UserUtil.getAccessToken(
                this.requireContext()
            )!!
        )
    }

    private fun initializeView() {
        // Must run before the uiState collector starts, so that adapter.doDiff works on the
        // adapter already attached to this view's RecyclerView.
        adapter.into(binding.recyclerViewInteractionDrugsList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInteractionDrugsListBinding.inflate(inflater, container, false)

        binding.continueSelected.setOnClickListener {
            onContinueClick(it)
        }

        // The callback is registered with viewLifecycleOwner, so it is removed when the view is
        // destroyed, and each new view registers its own.
        initBackpress()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        updateTitle(R.string.resolver_drugs_screen_title)
        initMenu()
    }

    override fun onPause() {
        super.onPause()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        removeMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initBackpress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            },
        )
    }

    /**
     * Does nothing when there is no activity or in single-pane layouts. In multipane it sets the
     * title and clears any subtitle left by another screen.
     */
    private fun updateTitle(@StringRes title: Int) {
        val activity = activity as AppCompatActivity? ?: return
        if (!resources.getBoolean(R.bool.is_multipane)) {
            return
        }
        activity.supportActionBar?.let {
            it.setTitle(title)
            it.subtitle = null
        }
    }

    /**
     * Shared by the back press callback and the up arrow. In single-pane the hosting activity
     * closes; in multipane this screen's back stack entries are popped.
     */
    private fun navigateBack() {
        if (resources.getBoolean(R.bool.is_multipane)) {
            // Pops the entry named TAG and every entry above it. If no entry has that
            // name, nothing is popped.
            requireActivity().supportFragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            requireActivity().finish()
        }
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    private fun onContinueClick(v: View) {
        // In multipane the confirm fragment replaces container2 and is added to the back stack as
        // "ConfirmInteractionFragment", so back returns to this list. Single-pane opens the
        // confirmation activity instead.
        if (resources.getBoolean(R.bool.is_multipane)) {
            val fragment = InteractionConfirmFragment.newInstance(requireContext())
            requireActivity().supportFragmentManager.commit {
                replace(R.id.container2, fragment, "ConfirmInteractionFragment")
                addToBackStack("ConfirmInteractionFragment")
            }
        } else {
            startActivity(
                InteractionConfirmActivity.newIntent(
                    requireContext()
                )
            )
        }
    }

    /**
     * Anchors the popup at the row's threeDots view and passes two actions built around that row's
     * holder.
     */
    override fun onMenuClicked(itemHolder: BindingViewHolder) {
        createPopupMenu(
            (itemHolder.binding as InteractionResolverDrugsListItemBinding).threeDots,
            FragmentSupplierFunction(this, itemHolder, 0) as () -> Unit,
            FragmentSupplierFunction(this, itemHolder, 1) as () -> Unit,
        ).show()
    }

    override fun onRetryClick(itemHolder: BindingViewHolder) {
        loadDrugsList()
    }

    private fun fetchDrugAndOpenSmpc(drugUuid: String) {
        // The ViewModel fetches the drug by uuid and hands the resulting DrugInfoModel to the
        // callback passed here.
        interactionDrugsListViewModel.fetchDrugAndOpen(drugUuid, FragmentCallbackFunction(this, 1) as (DrugInfoModel) -> Unit)
    }

    /**
     * Stores the row item's selected() value, cast to InteractionCommon, in the shared ViewModel.
     * It then continues exactly as the continue button does. A null item throws.
     */
    private fun saveAndGoToConfirm(itemHolder: BindingViewHolder) {
        val item = (itemHolder.binding as InteractionResolverDrugsListItemBinding).item
        interactionDrugsListViewModel.saveSelectedDrug(item!!.selected() as InteractionCommon)
        onContinueClick((itemHolder.binding as InteractionResolverDrugsListItemBinding).root)
    }

    private fun openDrugSmpc(drugInfo: DrugInfoModel) {
        // Opens at tab index 1 with the add-to-IC option hidden. runBlocking blocks the calling
        // thread until the favorite lookup returns.
        val openDrugEvent = OpenDrug
            .Builder(
                drugInfo,
                "Interactions resolver",
                requireActivity() as AppCompatActivity,
                analyticsUtil
            )
            .startTabIndex(1)
            .showAddToIc(false)
            .isFavorite(runBlocking { favoriteDrugsManager.isFavorite(drugInfo.uuid) })
            .createEvent()

        DrugUtil.openDrug(openDrugEvent!!)
    }

    /**
     * Forces icons to show in the popup and routes item clicks through MenuItemClickListener with
     * both actions and the value 1.
     */
    private fun createPopupMenu(anchorView: View, openSmcp: () -> Unit, saveAndGoToConfirm: () -> Unit): PopupMenu {
        val popupMenu = PopupMenu(requireContext(), anchorView)
        popupMenu.inflate(R.menu.icr_drugs_list)
        popupMenu.setForceShowIcon(true)

        popupMenu.setOnMenuItemClickListener(MenuItemClickListener(openSmcp, saveAndGoToConfirm, 1))
        return popupMenu
    }

    /**
     * These static helpers take the fragment explicitly, so callers reach private members without
     * holding a lambda.
     */
    companion object {
        @JvmStatic
        fun onInsetsChanged(fragment: InteractionResolverDrugsFragment, insets: Insets) =
            fragment._binding?.bottomSpace?.setMarginBottom(insets.bottom)

        @JvmStatic
        fun onDrugInfoFetched(fragment: InteractionResolverDrugsFragment, drugInfo: DrugInfoModel) = fragment.openDrugSmpc(drugInfo)

        @JvmStatic
        fun onOpenSmpcClicked(fragment: InteractionResolverDrugsFragment, itemHolder: BindingViewHolder) =
            fragment.fetchDrugAndOpenSmpc((itemHolder.binding as InteractionResolverDrugsListItemBinding).item!!.id)

        @JvmStatic
        fun saveAndGoToConfirmFromMenu(fragment: InteractionResolverDrugsFragment, itemHolder: BindingViewHolder) =
            fragment.saveAndGoToConfirm(itemHolder)

        @JvmStatic
        fun onPopupMenuItemSelected(openSmcp: () -> Unit, saveAndGoToConfirm: () -> Unit, item: MenuItem): Boolean =
            InteractionResolverAlternativesFragment.handlePopupMenuItem(openSmcp, saveAndGoToConfirm, item)

        @JvmStatic
        fun createAdapter(fragment: InteractionResolverDrugsFragment) = InteractionResolverDrugsAdapter(fragment, arrayListOf())

        @JvmStatic
        fun isMultipaneValue(fragment: InteractionResolverDrugsFragment) = fragment.resources.getBoolean(R.bool.is_multipane)

        /**
         * Also the back stack name that navigateBack pops inclusively in multipane.
         */
        const val TAG = "InteractionResolverDrugsFragment"

        fun newInstance(): InteractionResolverDrugsFragment {
            return InteractionResolverDrugsFragment()
        }
    }

}
