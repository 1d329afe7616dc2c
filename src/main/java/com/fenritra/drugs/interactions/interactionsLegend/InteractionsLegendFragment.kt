/*
 * Hosts the interactions legend list. It creates the adapter lazily, attaches it to the
 * RecyclerView once the view exists, and asks the activity-scoped view model to load legend data
 * with the stored access token. From onCreate it collects the view model's UI state and passes
 * every non-null section list to the adapter as a diff. The error row's retry button calls back
 * here and simply requests the data again. It also runs the action bar: it shows the up arrow
 * while attached and routes home presses to back navigation. In multipane layouts it also sets the
 * title and pads the list.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.FragmentInteractionsLegendBinding
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sections.BindingViewHolder

@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class InteractionsLegendFragment :
    Hilt_InteractionsLegendFragment(),
    InteractionsLegendAdapter.InteractionsLegendOnClickListener {

    /**
     * activityViewModels shares one view model with the host activity, so its state outlives this
     * fragment's view.
     */
    private val interactionsLegendViewModel: InteractionsLegendViewModel by activityViewModels()

    private var _binding: FragmentInteractionsLegendBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * NullPointerException from the non-null assertion.
     */
    private val binding: FragmentInteractionsLegendBinding get() = _binding!!

    /**
     * The adapter is created on first access. The cast of the lambda is unchecked, which is why
     * the class suppresses UNCHECKED_CAST.
     */
    private val adapter: InteractionsLegendAdapter by lazy(InteractionsLegendFragmentLambda(this, 0) as () -> InteractionsLegendAdapter)

    /**
     * Being lazy, this reads resources at first use in onCreateView, after the fragment is
     * attached, rather than at construction.
     */
    val isMultipane: Boolean by lazy(InteractionsLegendFragmentLambda(this, 1) as () -> Boolean)

    /**
     * Built once for each fragment instance, so the same object goes to both addMenuProvider and
     * removeMenuProvider.
     */
    private val menuProvider: MenuProvider = createMenuProvider()

    private fun createMenuProvider(): MenuProvider {
        return object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                return
            }

            override fun onPrepareMenu(menu: Menu) {
                return
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // The up arrow enabled in onAttach arrives as android.R.id.home and is turned
                    // into a back press. Returning true marks it as handled, and every other item
                    // falls through with false.
                    android.R.id.home -> {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        true
                    }
                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) {
                return
            }
        }
    }

    // ---------------------------------------------
    // Action bar

    private fun initMenu() {
        // Paired with removeMenu in onDestroyView, because a provider added without a lifecycle
        // owner stays on the activity until it is removed.
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    /**
     * Shows the up arrow while the fragment is attached, and onDetach hides it again. The cast
     * fails if the host is not an AppCompatActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onDetach() {
        super.onDetach()
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInteractionsLegendBinding.inflate(inflater, container, false)

        initMenu()

        // Multipane lists get 8 dp of side padding and a bottom inset of
        // bottom_navigation_view_margin. getDimension returns pixels as a float and toInt
        // truncates it, so 56.5 becomes 56.
        if (isMultipane) {
            _binding?.let {
                it.recyclerViewInteractionClassifications.setPadding(
                    ViewUtil.dpToPx(8),
                    0,
                    ViewUtil.dpToPx(8),
                    resources.getDimension(R.dimen.bottom_navigation_view_margin).toInt()
                )
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeMenu()
        // Cleared after the menu is removed, so the binding and the view tree it holds are not
        // kept past the view's lifetime.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        loadInteractionsLegendData()
        updateTitle()
        createMenuProvider()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection starts before any view exists and follows the fragment lifecycle, not the
        // view's. collectLatest cancels the handling of an older state when a newer one arrives,
        // and a state with null sections leaves the list unchanged.
        lifecycleScope.launch {
            interactionsLegendViewModel.uiState.collectLatest {
                it.sections?.let { sections ->
                    adapter.doDiff(sections)
                }
            }
        }
    }

    private fun initializeView() = with(adapter) {
        into(binding.recyclerViewInteractionClassifications)
    }

    private fun loadInteractionsLegendData() {
        // The token is read again on each call, so a retry uses whatever token is stored at that
        // moment.
        val accessToken = UserUtil.getAccessToken(requireContext())
        interactionsLegendViewModel.getInteractionsLegendData(accessToken)
    }

    private fun updateTitle() {
        (getActivity() as AppCompatActivity?)?.let { activity ->
            if (this.resources.getBoolean(R.bool.is_multipane)) {
                activity.supportActionBar?.let { actionBar ->
                    actionBar.setTitle(R.string.ic_results_key_title)
                    actionBar.setSubtitle(null)
                }
            }
        }
    }

    /**
     * Ignores which holder was tapped and reloads the whole legend.
     */
    override fun onNoInternetRetryClick(itemHolder: BindingViewHolder) {
        loadInteractionsLegendData()
    }

    companion object {
        /**
         * Builds the adapter with this fragment as the retry listener and an empty section list,
         * which later fills in through doDiff.
         */
        @JvmStatic
        fun createAdapter(fragment: InteractionsLegendFragment) = InteractionsLegendAdapter(fragment, mutableListOf())

        /**
         * Reads the same is_multipane flag that updateTitle checks.
         */
        @JvmStatic
        fun readIsMultipane(fragment: InteractionsLegendFragment) = fragment.resources.getBoolean(R.bool.is_multipane)
    }
}
