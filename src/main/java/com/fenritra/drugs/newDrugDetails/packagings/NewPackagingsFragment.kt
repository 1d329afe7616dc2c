/*
 * Shows a drug's packaging sections in a RecyclerView, fed by a view model shared across the host
 * activity. onCreate starts collecting the view model's UI state, then reads the drug arguments
 * and requests packagings, so each later result is diffed into the adapter. The view binding
 * exists only between onCreateView and onDestroyView. The adapter's retry callback and the
 * analytics in onResume reuse the stored uuid and name.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.FragmentPackagingsInfoBinding
import com.fenritra.drugs.utils.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sections.BindingViewHolder

@AndroidEntryPoint
class NewPackagingsFragment : Hilt_NewPackagingsFragment(),
    PackagingsInfoAdapter.PackagingsInfoOnClickListener {

    /**
     * Created once with this fragment as the click listener and an empty list, so it outlives view
     * recreation and is reattached in initializeView.
     */
    private val adapter: PackagingsInfoAdapter by lazy {
        PackagingsInfoAdapter(this, ArrayList())
    }

    private var _binding: FragmentPackagingsInfoBinding? = null

    /**
     * Throws outside the view lifecycle, so callbacks that may run without a view use _binding
     * directly.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Scoped to the activity, so the state is shared with other fragments of the same activity.
     */
    private val packagingViewModel: PackagingsViewModel by activityViewModels()

    val isMultipane by lazy { resources.getBoolean(R.bool.is_multipane) }

    private fun initializeView() {
        adapter.into(binding.recyclerViewPackagingsDetails)
    }

    private fun loadPackagingsFromApi() {
        packagingViewModel.fetchPackagingsInfo(drugUuid)
    }

    private lateinit var drugUuid: String
    private lateinit var drugName: String
    private var activeIngredient: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in the fragment's scope, not the view's, so a result can arrive while no view
        // exists; states whose sections are null are skipped.
        lifecycleScope.launch {
            packagingViewModel.packagingsUiState.collectLatest {
                it.sections?.let { listPackangings ->
                    adapter.doDiff(listPackangings) {
                        // Safe call because the diff may finish after the view is destroyed.
                        _binding?.recyclerViewPackagingsDetails?.scrollToPosition(0)
                    }
                }
            }
        }

        // These keys are written by newInstance, so a fragment created there always has them.
        drugUuid = requireArguments().getString(DRUG_UUID, null)
        drugName = requireArguments().getString(DRUG_NAME, null)
        activeIngredient = requireArguments().getString(DRUG_ACTIVE_INGREDIENT, null)

        loadPackagingsFromApi()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPackagingsInfoBinding.inflate(inflater, container, false)

        // Multipane layouts get 8dp side padding and bottom padding equal to the bottom navigation
        // margin.
        if (isMultipane) {
            _binding?.recyclerViewPackagingsDetails?.setPadding(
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
        // Detaches the adapter, which lives longer than the view, so the destroyed RecyclerView is
        // not kept referenced.
        _binding?.recyclerViewPackagingsDetails?.adapter = null
        _binding = null
    }

    override fun onNoInternetRetryClick(itemHolder: BindingViewHolder) {
        loadPackagingsFromApi()
    }

    override fun onResume() {
        super.onResume()
        // Analytics are sent only while attached to an activity, tagging the packagings tab and
        // drug name.
        activity?.let {
            analyticsUtil.sendEvent(
                getString(R.string.f_drug_detail_tab_opened),
                HashMap<String, String>().apply {
                    put(getString(R.string.f_tab), getString(R.string.f_packagings))
                    put(getString(R.string.f_drug_name), drugName)
                }
            )
            analyticsUtil.logTrigger(
                getString(R.string.f_drug_detail_tab_opened),
                getString(R.string.f_packagings)
            )
        }
    }

    companion object {
        const val DRUG_UUID = "drug_uuid"
        const val DRUG_NAME = "drug_name"
        const val DRUG_ACTIVE_INGREDIENT = "drug_active_ingredient"

        /**
         * The active ingredient may be null and is stored as given.
         */
        fun newInstance(drugUuid: String, drugName: String, activeIngredient: String?) = NewPackagingsFragment().apply {
            arguments = Bundle().apply {
                putString(DRUG_UUID, drugUuid)
                putString(DRUG_NAME, drugName)
                putString(DRUG_ACTIVE_INGREDIENT, activeIngredient)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
    }
}
