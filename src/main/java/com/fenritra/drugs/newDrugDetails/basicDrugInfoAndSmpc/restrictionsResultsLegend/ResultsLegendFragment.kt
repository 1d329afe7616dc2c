/*
 * Hosts the legend list. The view model's UI state flow is collected for the fragment's whole
 * life, and each emitted section list is diffed into a lazily built adapter. That adapter is
 * attached to the recycler view once the view exists. The binding lives only between onCreateView
 * and onDestroyView, and a menu provider tied to the view lifecycle turns the home item into a
 * back press.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.restrictionsResultsLegend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope

import com.fenritra.drugs.databinding.FragmentBasicDrugInfoBinding
import com.fenritra.drugs.fragments.BaseFragment

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ResultsLegendFragment : BaseFragment() {

    /**
     * The adapter starts empty and gets its rows only through doDiff.
     */
    internal val adapter by lazy { ResultsLegendAdapter(arrayListOf()) }
    private val viewModel by lazy { ResultsLegendViewModel() }
    private val menuProvider = createMenuProvider()

    private var _binding: FragmentBasicDrugInfoBinding? = null
    /**
     * Reading this outside the view's lifetime throws, because _binding is then null.
     */
    private val binding get() = _binding!!

    private fun createMenuProvider() = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

        override fun onPrepareMenu(menu: Menu) {}

        override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> false
        }

        override fun onMenuClosed(menu: Menu) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection runs on the fragment's lifecycleScope, not the view's, so states still reach
        // the adapter while no view exists. When a newer state arrives, collectLatest cancels
        // handling of the older one that is still running.
        lifecycleScope.launch {
            viewModel.uiState.collectLatest {
                adapter.doDiff(it.sections)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentBasicDrugInfoBinding.inflate(inflater, container, false)
        initMenu()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so detaching it lets the old recycler view be released.
        _binding?.recyclerViewBasicDrug?.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
    }

    private fun initMenu() {
        // Passing viewLifecycleOwner removes the provider when the view is destroyed, so
        // recreating the view does not stack providers.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    private fun initializeView() {
        adapter.into(binding.recyclerViewBasicDrug)
    }

    companion object {
        fun newInstance() = ResultsLegendFragment()
    }
}
