/*
 * Shows the parallels information for one drug and turns taps on its rows into drug-list screens.
 * Arguments from newInstance are read in onCreate, which asks the activity-scoped
 * ParallelsViewModel to fetch data by drug UUID and feeds each emitted sections list into the
 * adapter through doDiff. Each click callback gets a ParallelsView from the tapped row's binding
 * and builds a pagination descriptor from it. The descriptor opens DrugListPaginatedFragment in
 * container2 on multipane layouts, or DrugListPaginatedActivity otherwise. Apart from the
 * imported-drugs callback, each handler then sends a drug-info-reached analytics event and
 * trigger.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.AtcParallelsItemBinding
import com.fenritra.drugs.databinding.FragmentParallelsInfoBinding
import com.fenritra.drugs.databinding.ParallelsCountItemBinding
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedActivity
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedFragment
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ATCListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ImportedDrugsListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.MzzListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ParallelsListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SupplementHealthTopicListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SupplementIndicationListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.TsListData
import com.fenritra.drugs.utils.ViewUtil
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sections.BindingViewHolder
import java.util.HashMap

@AndroidEntryPoint
class NewParallelsFragment :
    Hilt_NewParallelsFragment(),
    ParallelsInfoAdapter.ParallelsInfoOnClickListener {
    /**
     * Created lazily with this fragment as its click listener and an empty list. It lives as long
     * as the fragment, not the view, so the same instance is attached again to each new recycler
     * view and keeps the last diffed sections across view recreation.
     */
    val adapter by lazy { ParallelsInfoAdapter(this, arrayListOf()) }
    /**
     * Set in onCreate from the arguments; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var drugUuid: String
    private lateinit var drugName: String
    private var activeIngredient: String? = null
    /**
     * Read from a boolean resource on first access, which needs the fragment attached. It decides
     * both the extra list padding and whether clicks open a fragment in container2 or a separate
     * activity.
     */
    val isMultipane by lazy { resources.getBoolean(R.bool.is_multipane) }

    companion object {
        const val TAG = "NewParallelsFragment"
        const val DRUG_UUID = "drug_uuid"
        const val DRUG_NAME = "drug_name"
        const val DRUG_ACTIVE_INGREDIENT = "drug_active_ingredient"

        /**
         * drugUuid and drugName must be non-null here because onCreate force-unwraps them. Only
         * activeIngredient may be null, in which case it is stored as a null string.
         */
        fun newInstance(
            drugUuid: String,
            drugName: String,
            activeIngredient: String?,
        ): NewParallelsFragment {
            return NewParallelsFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(DRUG_UUID, drugUuid)
                        putString(DRUG_NAME, drugName)
                        putString(DRUG_ACTIVE_INGREDIENT, activeIngredient)
                    }
            }
        }
    }

    /**
     * Scoped to the hosting activity, so the view model and its state survive recreation of this
     * fragment and are shared with other fragments of the same activity.
     */
    private val parallelsViewModel by activityViewModels<ParallelsViewModel>()
    private var _binding: FragmentParallelsInfoBinding? = null
    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView, so it must
     * not be used from the state collector or from callbacks that can run without a view.
     */
    private val binding get() = _binding!!

    /**
     * Runs from onViewCreated, after onCreateView has set _binding, so the adapter is bound to the
     * recycler view of the current view.
     */
    private fun initializeView() {
        adapter.into(binding.recyclerViewParallelsDetails)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        initializeView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection runs in the fragment's lifecycle scope, not the view's, so it continues while
        // no view exists and stops only when the fragment is destroyed. A state whose sections are
        // null is skipped, which leaves the previously shown list in place.
        lifecycleScope.launch {
            parallelsViewModel.parallelsUiState.collectLatest { state ->
                state.sections?.let { adapter.doDiff(it) }
            }
        }

        // getString with a null default returns null for a missing key, so the !! throws if
        // newInstance was bypassed.
        drugUuid = requireArguments().getString(DRUG_UUID, null)!!
        drugName = requireArguments().getString(DRUG_NAME, null)!!
        activeIngredient = requireArguments().getString(DRUG_ACTIVE_INGREDIENT, null)

        // Runs on every onCreate, including after configuration changes, so each recreated
        // fragment starts a new fetch on the shared view model.
        loadParallelsfromApi()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentParallelsInfoBinding.inflate(inflater, container, false)

        // Multipane lists get 8dp side padding, no top padding and a bottom inset equal to the
        // bottom navigation margin. The toInt() truncates that dimension, so 55.9px becomes 55.
        if (isMultipane) {
            _binding?.recyclerViewParallelsDetails?.setPadding(
                ViewUtil.dpToPx(8),
                0,
                ViewUtil.dpToPx(8),
                (resources.getDimension(R.dimen.bottom_navigation_view_margin)).toInt(),
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter unregisters it from the old recycler view, so the long-lived
        // adapter does not keep the destroyed view hierarchy reachable.
        _binding?.recyclerViewParallelsDetails?.adapter = null
        _binding = null
    }

    /**
     * Only ATC rows use AtcParallelsItemBinding; wiring this callback to another row type makes
     * the cast throw ClassCastException. The result of selected() must also be a ParallelsView.
     */
    override fun onAtcInfoClick(itemHolder: BindingViewHolder) {
        val atcParallelsItemBinding = itemHolder.binding as AtcParallelsItemBinding
        val parallelView = atcParallelsItemBinding.item!!.selected.invoke() as ParallelsView

        // The code and description come from the row item, not from parallelView. The description
        // is resolved to text with the current context before being passed on.
        val listData = atcParallelsItemBinding.item!!.run {
            ATCListData(
                atcCode = code,
                atcDescription = description.asString(requireContext()),
                from = DrugOpenLocation.ATC.value,
            )
        }

        // Multipane replaces whatever is in container2 and adds the transaction to the back stack
        // under TAG, so Back returns to the previous pane. Single-pane starts a full activity with
        // the same list data.
        if (isMultipane) {
            DrugListPaginatedFragment.newInstance(listData).also { bottomSheet ->
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container2, bottomSheet, null)
                    .addToBackStack(TAG)
                    .commit()
            }
        } else {
            requireContext().let {
                startActivity(DrugListPaginatedActivity.newInstance(it, listData))
            }
        }
        // Keys and the navigated-to value come from string resources, so renaming a resource
        // changes the analytics schema.
        val params =
            HashMap<String, String>().apply {
                put(
                    getString(R.string.f_drug_name),
                    parallelView.registeredName,
                )
                put(
                    getString(R.string.f_ingredient),
                    parallelView.activeIngredient,
                )
                put(
                    getString(R.string.f_atc_code),
                    listData.atcCode,
                )
                put(
                    getString(R.string.f_navigated_to),
                    getString(R.string.f_parallels_ingredient),
                )
            }
        analyticsUtil.sendEvent(
            getString(R.string.f_drug_info_reached),
            true,
            params,
        )
        // The trigger value is the same resource used for navigated_to above, so event and trigger
        // report the same destination.
        setOneSignalDrugInfoReachedTriggers(getString(R.string.f_parallels_ingredient))
    }

    /**
     * The row must be bound through ParallelsCountItemBinding. The list is requested by the
     * parallel's drugUuid, with a fixed title from the ts_long resource.
     */
    override fun onTsClick(itemHolder: BindingViewHolder) {
        val parallelsCountItemBinding = itemHolder.binding as ParallelsCountItemBinding
        val parallelView = parallelsCountItemBinding.item!!.selected.invoke() as ParallelsView

        val listData = TsListData(
            drugUuid = parallelView.drugUuid,
            title = getString(R.string.ts_long),
            drugName = parallelView.registeredName,
            from = DrugOpenLocation.TS.value,
        )

        // Navigation follows the same multipane or activity split as in onAtcInfoClick.
        if (isMultipane) {
            DrugListPaginatedFragment.newInstance(listData).also { bottomSheet ->
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container2, bottomSheet, null)
                    .addToBackStack(TAG)
                    .commit()
            }
        } else {
            requireContext().let {
                startActivity(DrugListPaginatedActivity.newInstance(it, listData))
            }
        }
        // Stored once so the navigated_to parameter and the trigger below carry the same string.
        val navigatedTo = getString(R.string.f_parallels_ts)
        val params =
            HashMap<String, String>().apply {
                put(
                    getString(R.string.f_navigated_to),
                    navigatedTo,
                )
                put(
                    getString(R.string.f_drug_name),
                    parallelView.registeredName,
                )
                put(
                    getString(R.string.f_ingredient),
                    parallelView.activeIngredient,
                )
            }
        analyticsUtil.sendEvent(getString(R.string.f_drug_info_reached), true, params)
        setOneSignalDrugInfoReachedTriggers(navigatedTo)
    }

    /**
     * Same flow as onTsClick, but builds MzzListData with the mzz_long title and reports the
     * f_parallels_mzz destination.
     */
    override fun onMzzClick(itemHolder: BindingViewHolder) {
        val parallelsCountItemBinding = (itemHolder.binding as ParallelsCountItemBinding)
        val parallelView = parallelsCountItemBinding.item!!.selected.invoke() as ParallelsView

        val listData = MzzListData(
            drugUuid = parallelView.drugUuid,
            title = getString(R.string.mzz_long),
            drugName = parallelView.registeredName,
            from = DrugOpenLocation.MZZ.value,
        )

        if (isMultipane) {
            DrugListPaginatedFragment.newInstance(listData).also { bottomSheet ->
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container2, bottomSheet, null)
                    .addToBackStack(TAG)
                    .commit()
            }
        } else {
            requireContext().let {
                startActivity(DrugListPaginatedActivity.newInstance(it, listData))
            }
        }

        // Shared by the event parameters and the trigger so both report the same destination.
        val navigatedTo = getString(R.string.f_parallels_mzz)
        val params =
            HashMap<String, String>().apply {
                put(
                    getString(R.string.f_navigated_to),
                    navigatedTo,
                )
                put(
                    getString(R.string.f_drug_name),
                    parallelView.registeredName,
                )
                put(
                    getString(R.string.f_ingredient),
                    parallelView.activeIngredient,
                )
            }
        analyticsUtil.sendEvent(getString(R.string.f_drug_info_reached), true, params)

        setOneSignalDrugInfoReachedTriggers(navigatedTo)
    }

    /**
     * Unlike the other row handlers, the list title is the parallel's registered name rather than
     * a string resource, and no analytics event or trigger is sent.
     */
    override fun onImportedDrugsClick(itemHolder: BindingViewHolder) {
        val parallelsCountItemBinding = (itemHolder.binding as ParallelsCountItemBinding)
        val parallelView = parallelsCountItemBinding.item!!.selected.invoke() as ParallelsView

        val listData = ImportedDrugsListData(
            drugUuid = parallelView.drugUuid,
            title = parallelView.registeredName,
            from = DrugOpenLocation.IMPORTED_DRUGS.value,
        )

        if (isMultipane) {
            DrugListPaginatedFragment.newInstance(listData).also { bottomSheet ->
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container2, bottomSheet, null)
                    .addToBackStack(TAG)
                    .commit()
            }
        } else {
            requireContext().let {
                startActivity(DrugListPaginatedActivity.newInstance(it, listData))
            }
        }
    }

    /**
     * The list is requested by active ingredient rather than by drug UUID, so every drug sharing
     * that ingredient appears in it.
     */
    override fun onParallelsClick(itemHolder: BindingViewHolder) {
        val parallelsCountItemBinding = (itemHolder.binding as ParallelsCountItemBinding)
        val parallelView = parallelsCountItemBinding.item!!.selected.invoke() as ParallelsView

        val listData = ParallelsListData(
            activeIngredient = parallelView.activeIngredient,
            title = getString(R.string.parallels),
            from = DrugOpenLocation.PARALLELS.value,
        )

        if (isMultipane) {
            DrugListPaginatedFragment.newInstance(listData).also { bottomSheet ->
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container2, bottomSheet, null)
                    .addToBackStack(TAG)
                    .commit()
            }
        } else {
            requireContext().let {
                startActivity(DrugListPaginatedActivity.newInstance(it, listData))
            }
        }

        val params =
            HashMap<String, String>().apply {
                put(
                    getString(R.string.f_drug_name),
                    parallelView.registeredName,
                )
                put(
                    getString(R.string.f_ingredient),
                    parallelView.activeIngredient,
                )
                // TextUtils.isEmpty returns true for null as well as "", so the ATC key is added
                // only when the code has at least one character, and only then does the !! run.
                if (!TextUtils.isEmpty(parallelView.atcCode)) {
                    put(
                        getString(R.string.f_atc_code),
                        parallelView.atcCode!!,
                    )
                }
                put(
                    getString(R.string.f_navigated_to),
                    getString(R.string.f_parallels_atc),
                )
            }
        analyticsUtil.sendEvent(
            getString(R.string.f_drug_info_reached),
            true,
            params,
        )
        // The trigger reuses the navigated_to value from the parameters above.
        setOneSignalDrugInfoReachedTriggers(getString(R.string.f_parallels_atc))
    }

    /**
     * supplementHealthTopic is force-unwrapped, so this callback throws NullPointerException for a
     * row whose view carries no health topic.
     */
    override fun onHealthTopicClick(itemHolder: BindingViewHolder) {
        val parallelsCountItemBinding = (itemHolder.binding as ParallelsCountItemBinding)
        val parallelView = parallelsCountItemBinding.item!!.selected.invoke() as ParallelsView

        // The DrugOpenLocation value serves as the descriptor's origin, the navigated_to parameter
        // and the trigger, rather than a string resource as in the ATC and count handlers.
        val openedFrom = DrugOpenLocation.PARALLELS_SUPPLEMENT_HEALTH_TOPIC.value
        val listData = SupplementHealthTopicListData(
            drugUuid = parallelView.drugUuid,
            supplementHealthTopic = parallelView.supplementHealthTopic!!,
            from = openedFrom,
        )

        if (isMultipane) {
            DrugListPaginatedFragment.newInstance(listData).also { bottomSheet ->
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container2, bottomSheet, null)
                    .addToBackStack(TAG)
                    .commit()
            }
        } else {
            requireContext().let {
                startActivity(DrugListPaginatedActivity.newInstance(it, listData))
            }
        }

        val params =
            HashMap<String, String>().apply {
                put(getString(R.string.f_navigated_to), openedFrom)
                put(getString(R.string.f_drug_name), parallelView.registeredName)
                put(getString(R.string.f_ingredient), parallelView.activeIngredient)
            }

        analyticsUtil.sendEvent(getString(R.string.f_drug_info_reached), true, params)
        setOneSignalDrugInfoReachedTriggers(openedFrom)
    }

    /**
     * Mirrors onHealthTopicClick, but requires a non-null supplementIndication and builds
     * SupplementIndicationListData.
     */
    override fun onHealthIndicationsClick(itemHolder: BindingViewHolder) {
        val parallelsCountItemBinding = (itemHolder.binding as ParallelsCountItemBinding)
        val parallelView = parallelsCountItemBinding.item!!.selected.invoke() as ParallelsView
        val openedFrom = DrugOpenLocation.PARALLELS_SUPPLEMENT_INDICATION.value

        val listData = SupplementIndicationListData(
            drugUuid = parallelView.drugUuid,
            supplementIndication = parallelView.supplementIndication!!,
            from = openedFrom,
        )

        if (isMultipane) {
            DrugListPaginatedFragment.newInstance(listData).also { bottomSheet ->
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container2, bottomSheet, null)
                    .addToBackStack(TAG)
                    .commit()
            }
        } else {
            requireContext().let {
                startActivity(DrugListPaginatedActivity.newInstance(it, listData))
            }
        }

        val params =
            HashMap<String, String>().apply {
                put(getString(R.string.f_navigated_to), openedFrom)
                put(getString(R.string.f_drug_name), parallelView.registeredName)
                put(getString(R.string.f_ingredient), parallelView.activeIngredient)
            }

        analyticsUtil.sendEvent(getString(R.string.f_drug_info_reached), true, params)

        setOneSignalDrugInfoReachedTriggers(openedFrom)
    }

    /**
     * The fetch is keyed only by drugUuid, so it needs onCreate to have read the arguments first.
     */
    private fun loadParallelsfromApi() {
        parallelsViewModel.fetchParallelsInfo(drugUuid)
    }

    /**
     * Retrying repeats the same fetch. New results reach the adapter through the collector started
     * in onCreate, so nothing is updated here directly.
     */
    override fun onNoInternetRetryClick(itemHolder: BindingViewHolder) {
        loadParallelsfromApi()
    }

    /**
     * Runs on every resume, so returning from a drug-list activity or a back-stack pop counts as
     * another opening of the parallels tab. drugName was set in onCreate, which always runs before
     * the first resume.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null) {
            val params =
                HashMap<String, String>().apply {
                    put(getString(R.string.f_tab), getString(R.string.f_parallels))
                    put(getString(R.string.f_drug_name), drugName)
                }
            // The same tab opening is reported twice: once as an event with the tab and drug name,
            // and once as a trigger with only the tab value.
            analyticsUtil.sendEvent(getString(R.string.f_drug_detail_tab_opened), params)

            analyticsUtil.logTrigger(getString(R.string.f_drug_detail_tab_opened), getString(R.string.f_parallels))
        }
    }

    /**
     * Each call logs one trigger under the drug_info_reached name, with the destination passed in
     * as its value.
     */
    private fun setOneSignalDrugInfoReachedTriggers(from: String) {
        analyticsUtil.logTrigger(getString(R.string.f_drug_info_reached), from)
    }
}
