/*
 * Shows one paged list of drugs, built from whichever single Parcelable argument a companion
 * newInstance put into the arguments bundle. In onCreate, initViewModel turns that argument into a
 * DrugListType for the Hilt-created view model, and then two coroutines start. The first maps each
 * PagingData page of PaginationUiListModel into row items and submits them to the adapter. The
 * second reads the adapter's load states to drive the progress bar and the empty and error
 * layouts, and to switch to the local database when a remote load fails. Row clicks come back
 * through the adapter's listener and become OpenDrug events, each carrying a favourite flag read
 * synchronously.
 */
package com.fenritra.drugs.newDrugDetails.drugLists

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.model.toDrugNextView
import com.fenritra.drugs.data.repository.MzzTsType
import com.fenritra.drugs.data.repository.PaginationError
import com.fenritra.drugs.databinding.DrugNextViewBinding
import com.fenritra.drugs.databinding.FragmentDrugListPaginatedBinding
import com.fenritra.drugs.databinding.MzzTsNextViewBinding
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginationViewModel.DrugListType
import com.fenritra.drugs.newDrugDetails.drugLists.model.PaginationUiListModel
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ATCListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.IcdListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ImportedDrugsListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.MzzListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ParallelsListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SearchListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SupplementHealthTopicListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SupplementIndicationListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.TsListData
import com.fenritra.drugs.newDrugDetails.views.MzzTsHeadlineNextView
import com.fenritra.drugs.newDrugDetails.views.MzzTsNextView
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.PagedItemHolder
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import com.fenritra.drugs.views.nextViews.TextNextView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Implements the adapter's click listener, and the adapter is built with this fragment as that
 * listener, so row taps arrive in onDrugClick and onMzzTsClick.
 */
@AndroidEntryPoint
class DrugListPaginatedFragment :
    Hilt_DrugListPaginatedFragment(),
    DrugListPaginationAdapter.PaginatedDrugListOnClickListener {
    /**
     * Holds a value only between onCreateView and onDestroyView, so reading binding outside that
     * window throws.
     */
    private var _binding: FragmentDrugListPaginatedBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled either by the view model creation callback or from saved state, and used as the
     * action bar title only when it is non-empty.
     */
    var activityTitle: String? = null
    private lateinit var drugListPaginationViewModel: DrugListPaginationViewModel
    /**
     * Read from a resource in onCreate, and checked again in onDetach to decide whether the up
     * arrow is turned off.
     */
    var isMultiPane = false
    private var menuProvider: MenuProvider? = null
    /**
     * Passed to toDrugNextView for every drug row, so each row records where the list was opened
     * from.
     */
    var from: String? = null
    /**
     * Set only for MZZ and TS lists, and sent as the parent drug in onMzzTsClick analytics when it
     * is non-empty.
     */
    var parentDrugName: String? = null

    @Inject
    lateinit var countryManager: CountryManager

    @Inject
    lateinit var favoriteDrugsManager: FavoriteDrugsManager

    /**
     * Lives as a fragment field, not a view field, so it outlives view recreation; onDestroyView
     * only detaches it from the RecyclerView.
     */
    private val adapter: DrugListPaginationAdapter by lazy {
        DrugListPaginationAdapter(this)
    }

    /**
     * This and the view references below copy parts of the binding and are nulled in
     * onDestroyView. The safe calls on them make load-state updates that arrive while no view
     * exists do nothing.
     */
    private var dataSourceLocation: TextView? = null

    private var recyclerView: RecyclerView? = null

    private var progressBar: ContentLoadingProgressBar? = null

    private var noResultsLayout: View? = null

    private var noInternetErrorLayout: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Multi-pane layouts are chosen by a boolean resource, so the value follows the current
        // configuration.
        isMultiPane = resources.getBoolean(R.bool.is_multipane)

        // A retained view model skips the creation callback, so the values it filled are restored
        // from the saved state.
        savedInstanceState?.let {
            activityTitle = it.getString(STATE_ACTIVITY_TITLE)
            from = it.getString(STATE_FROM)
            parentDrugName = it.getString(STATE_PARENT_DRUG_NAME)
        }

        // This must run before the action bar block below, because the creation callback in
        // initViewModel fills activityTitle, from and parentDrugName when the view model is new.
        initViewModel()

        // A null host gives null here, but a non-null host that is not an AppCompatActivity would
        // throw.
        val activity = activity as AppCompatActivity?

        if (activity?.supportActionBar != null && !TextUtils.isEmpty(activityTitle)) {
            activity.supportActionBar!!.let {
                it.title = activityTitle
                it.subtitle = null
            }
        }

        // The up arrow is turned on for every list, and onDetach turns it off again only in
        // multi-pane mode.
        if (activity?.supportActionBar != null) {
            activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // Called after initViewModel because both collectors read drugListPaginationViewModel,
        // which is lateinit.
        initFlowcollection()
    }

    /**
     * Both coroutines run in the fragment's lifecycleScope, not the view's, so they live from
     * onCreate until the fragment is destroyed. Submitting to the fragment-scoped adapter works
     * even while no view exists.
     */
    private fun initFlowcollection() {
        lifecycleScope.launch {
            // collectLatest cancels the mapping of the previous PagingData when a new one is
            // emitted, for example after retryOnLocalDb.
            drugListPaginationViewModel.paginatedData.collectLatest { pagingData ->
                this@DrugListPaginatedFragment.adapter.submitData(
                    pagingData.map {
                        // Used as an expression with no else branch, so adding a subtype of
                        // PaginationUiListModel forces a new branch here. MZZ/TS rows get
                        // countryManager, and header and text rows carry only their text.
                        when (it) {
                            is PaginationUiListModel.Drug -> it.drug.toDrugNextView(from)
                            is PaginationUiListModel.DrugFts -> it.drugFtsData.toDrugNextView(from = from)
                            is PaginationUiListModel.MzzTsDrug -> MzzTsNextView(
                                it,
                                countryManager,
                            )
                            is PaginationUiListModel.MzzTsHeader -> MzzTsHeadlineNextView(it.uiText)
                            is PaginationUiListModel.Text -> TextNextView(it.uiText)
                        }
                    },
                )
            }
        }
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadStates ->
                if (loadStates.refresh is LoadState.Loading || loadStates.append is LoadState.Loading) {
                    progressBar?.show()
                } else {
                    progressBar?.hide()
                }

                // Refresh errors take priority, and append errors are looked at only when the
                // refresh state is not an error.
                when (val errorState = loadStates.refresh) {
                    is LoadState.Error -> {
                        // Every refresh error is logged, but only a PaginationError changes the
                        // screen; any other error type leaves the layouts as they are.
                        CrashAnalytics.logException(errorState.error)
                        (errorState.error as? PaginationError)?.let { paginationError ->
                            when (paginationError) {
                                is PaginationError.NoResultError -> {
                                    // An empty result shows the no-results layout in place of the
                                    // list and hides any earlier connection error.
                                    noResultsLayout?.visible()
                                    noInternetErrorLayout?.gone()
                                    recyclerView?.gone()
                                }
                                else -> {
                                    // Falls back to the local database when the remote source failed
                                    if (FreemiumUtil.canFallbackToDb(requireContext())) {
                                        // The view model is told to use the local database first,
                                        // then the adapter reloads from scratch, and the debug
                                        // label is then redrawn from drugListType.
                                        drugListPaginationViewModel.retryOnLocalDb()
                                        adapter.refresh()
                                        updateDataSourceLocation()
                                    } else {
                                        // Without a database fallback, the list is replaced by the
                                        // no-internet layout, whose try-again button retries.
                                        noInternetErrorLayout?.visible()
                                        recyclerView?.gone()
                                    }
                                    CrashAnalytics.logException(paginationError)
                                }
                            }
                        }
                    }
                    else -> {
                        // An append error keeps the pages already loaded on screen; without a
                        // fallback it is only logged.
                        val appendState = loadStates.append

                        if (appendState is LoadState.Error) {
                            (appendState.error as? PaginationError)?.let { paginationError ->
                                if (FreemiumUtil.canFallbackToDb(requireContext())) {
                                    drugListPaginationViewModel.retryOnLocalDb()
                                    adapter.refresh()
                                    updateDataSourceLocation()
                                }
                                CrashAnalytics.logException(paginationError)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds no menu items and handles only the home/up item by forwarding it to the back
     * dispatcher. Returning false for other items lets other providers handle them.
     */
    private fun initMenuProvider() = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                android.R.id.home -> {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    return true
                }
                else -> {}
            }
            return false
        }
    }

    /**
     * The extras producer hands a creation callback to Hilt's assisted factory, which runs only
     * when a new view model is built. The callback takes the first non-null argument in this fixed
     * order: ATC, parallels, imported drugs, supplement indication, supplement health topic, MZZ,
     * TS, search, ICD. For example, a bundle holding both MZZ and search data gives MZZ_REMOTE.
     */
    private fun initViewModel() {
        drugListPaginationViewModel = viewModels<DrugListPaginationViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<DrugListPaginationViewModel.Factory> { factory ->
                    val accessToken = UserUtil.getAccessToken(requireContext())

                    // All nine keys are read even though each newInstance stores exactly one; a
                    // value of the wrong type reads as null.
                    val atcListData = arguments?.getParcelableCompat<ATCListData>(KEY_ATC_DATA)
                    val parallelsListData = arguments?.getParcelableCompat<ParallelsListData>(KEY_PARALLELS_DATA)
                    val importedDrugsListData =
                        arguments?.getParcelableCompat<ImportedDrugsListData>(KEY_IMPORTED_DRUGS_DATA)
                    val supplementHealthTopicListData =
                        arguments?.getParcelableCompat<SupplementHealthTopicListData>(KEY_SUPPLEMENT_HEALTH_TOPIC_DATA)
                    val supplementIndicationListData =
                        arguments?.getParcelableCompat<SupplementIndicationListData>(KEY_SUPPLEMENT_INDICATION_DATA)
                    val mzzListData = arguments?.getParcelableCompat<MzzListData>(KEY_MZZ_DATA)
                    val tsListData = arguments?.getParcelableCompat<TsListData>(KEY_TS_DATA)
                    val searchListData = arguments?.getParcelableCompat<SearchListData>(KEY_SEARCH_DATA)
                    val icdListData = arguments?.getParcelableCompat<IcdListData>(KEY_ICD_DATA)

                    // Besides choosing the list type, each branch fills the fragment's
                    // activityTitle and from as a side effect. These are later saved so a retained
                    // view model can do without this callback.
                    val dataType: DrugListType = when {
                        atcListData != null -> {
                            activityTitle = atcListData.activityTitle
                            from = atcListData.from
                            DrugListType.ATC_REMOTE(accessToken!!, atcListData.atcCode)
                        }
                        parallelsListData != null -> {
                            activityTitle = parallelsListData.activityTitle
                            from = parallelsListData.from
                            DrugListType.PARALLELS_REMOTE(accessToken!!, parallelsListData.activeIngredient)
                        }
                        importedDrugsListData != null -> {
                            activityTitle = importedDrugsListData.activityTitle
                            from = importedDrugsListData.from
                            DrugListType.IMPORTED_DRUGS_REMOTE(accessToken!!, importedDrugsListData.drugUuid)
                        }
                        supplementIndicationListData != null -> {
                            activityTitle = supplementIndicationListData.activityTitle
                            from = supplementIndicationListData.from
                            DrugListType.SUPPLEMENT_INDICATION_REMOTE(
                                accessToken!!,
                                supplementIndicationListData.drugUuid,
                                supplementIndicationListData.supplementIndication,
                            )
                        }
                        supplementHealthTopicListData != null -> {
                            activityTitle = supplementHealthTopicListData.activityTitle
                            from = supplementHealthTopicListData.from
                            DrugListType.SUPPLEMENT_HEALTH_TOPIC_REMOTE(
                                accessToken!!,
                                supplementHealthTopicListData.drugUuid,
                                supplementHealthTopicListData.supplementHealthTopic,
                            )
                        }
                        mzzListData != null -> {
                            activityTitle = mzzListData.activityTitle
                            from = mzzListData.from
                            // Only the MZZ and TS branches set parentDrugName, which onMzzTsClick
                            // sends to analytics.
                            parentDrugName = mzzListData.drugName
                            DrugListType.MZZ_REMOTE(accessToken!!, mzzListData.drugUuid)
                        }
                        tsListData != null -> {
                            activityTitle = tsListData.activityTitle
                            from = tsListData.from
                            parentDrugName = tsListData.drugName
                            DrugListType.TS_REMOTE(accessToken!!, tsListData.drugUuid)
                        }
                        searchListData != null -> {
                            activityTitle = searchListData.activityTitle
                            from = searchListData.from
                            DrugListType.SEARCH_REMOTE(
                                accessToken!!,
                                searchListData.country,
                                searchListData.searchQuery,
                            )
                        }
                        icdListData != null -> {
                            activityTitle = icdListData.activityTitle
                            from = icdListData.from
                            DrugListType.ICD_REMOTE(accessToken!!, icdListData.icdCode)
                        }
                        else -> throw IllegalArgumentException("No data passed to DrugListPaginatedFragment")
                    }
                    // The chosen type is fixed at creation, and it is what
                    // updateDataSourceLocation later shows.
                    factory.create(dataType)
                }
            },
        ).value
    }

    /**
     * When the toggle_source_for_lists preference is true, shows the class name of the current
     * list type. For an ATC list the label reads "Data source: ATC_REMOTE"; with the preference
     * false or missing, the label is hidden.
     */
    fun updateDataSourceLocation() {
        if (sharedPreferences.getBoolean("toggle_source_for_lists", false)) {
            dataSourceLocation?.visible()
            dataSourceLocation?.text =
                "Data source: ${drugListPaginationViewModel.drugListType::class.java.simpleName}"
        } else {
            dataSourceLocation?.gone()
        }
    }

    /**
     * Resets visibility every time a view is created: the list is shown, the spinner is hidden and
     * both message layouts are gone, whatever the previous view showed.
     */
    fun initialiseViews(binding: FragmentDrugListPaginatedBinding) {
        recyclerView = binding.recyclerViewDrugList
        recyclerView?.visible()
        progressBar = binding.progressBar
        progressBar?.hide()

        dataSourceLocation = binding.dataSourceLocation
        updateDataSourceLocation()

        noInternetErrorLayout = binding.noInternetErrorLayout
        noInternetErrorLayout?.gone()
        noResultsLayout = binding.noResultsLayout
        noResultsLayout?.gone()

        // adapter.retry repeats only loads that failed, so the list is shown again straight away
        // and the load-state collector brings back the error layout if the retry fails.
        binding.tryAgainButton.setOnClickListener {
            adapter.retry()
            noInternetErrorLayout?.gone()
            recyclerView?.visible()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        _binding = FragmentDrugListPaginatedBinding.inflate(inflater, container, false)
        // Runs before initializeRecyclerView, so the RecyclerView is made visible and the message
        // layouts are hidden before the adapter is attached.
        initialiseViews(binding)
        initializeRecyclerView(binding)

        return binding.root
    }

    private fun initializeRecyclerView(binding: FragmentDrugListPaginatedBinding) {
        val recyclerView = binding.recyclerViewDrugList
        adapter.into(recyclerView)
    }

    /**
     * The adapter outlives the view, so it is detached from the RecyclerView to drop the view
     * reference before the binding is cleared. The menu provider is removed here as well as by the
     * view lifecycle it was added with.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        menuProvider?.let {
            requireActivity().removeMenuProvider(it)
        }
        _binding?.recyclerViewDrugList?.adapter = null
        _binding = null
        recyclerView = null
        progressBar = null
        dataSourceLocation = null
        noResultsLayout = null
        noInternetErrorLayout = null
    }

    /**
     * These three values are exactly what the creation callback fills, and onCreate restores them
     * when a retained view model skips that callback.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_ACTIVITY_TITLE, activityTitle)
        outState.putString(STATE_FROM, from)
        outState.putString(STATE_PARENT_DRUG_NAME, parentDrugName)
    }

    /**
     * In single-pane mode the up arrow is left as it is; in multi-pane mode the host keeps
     * showing, so the arrow this fragment turned on is turned off again.
     */
    override fun onDetach() {
        super.onDetach()

        if (isMultiPane && activity != null) {
            val activity = activity as AppCompatActivity?

            if (activity?.supportActionBar != null) {
                activity.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            }
        }
    }

    /**
     * Tries the regular drug first and then the full-text-search drug, and returns after the first
     * match, so one tap opens at most one drug. A row with neither does nothing. The favourite
     * lookup in runBlocking blocks the calling thread until it finishes, and the !! on the item,
     * open location and event throw if any is null.
     */
    override fun onDrugClick(itemHolder: PagedItemHolder<DrugNextViewBinding>) {
        itemHolder.binding.item!!.let { drugNextView ->
            drugNextView.drug?.let { drug ->
                val openDrugEvent = OpenDrug.Builder(
                    drug,
                    drugNextView.drugOpenLocation!!.value,
                    activity as AppCompatActivity?,
                    analyticsUtil,
                ).isFavorite(
                    runBlocking {
                        favoriteDrugsManager.isFavorite(drugNextView.drugUuid)
                    },
                ).createEvent()
                CountryDataImpl.openDrug(requireContext(), openDrugEvent!!)
                return
            }

            drugNextView.drugFTS?.let { drugFTS ->
                val openDrugEvent = OpenDrug.Builder(
                    drugFTS,
                    drugNextView.drugOpenLocation!!.value,
                    activity as AppCompatActivity?,
                    analyticsUtil,
                ).isFavorite(
                    runBlocking {
                        favoriteDrugsManager.isFavorite(drugNextView.drugUuid)
                    },
                ).createEvent()
                CountryDataImpl.openDrug(requireContext(), openDrugEvent!!)
                return
            }
        }
    }

    /**
     * Sends a replacement-drug analytics event and then opens the drug. The names drug and
     * openDrugEvent both hold the same model object, read twice. The section is MZZ only for
     * MzzTsType.MZZ rows, and every other type counts as TS.
     */
    override fun onMzzTsClick(itemHolder: PagedItemHolder<MzzTsNextViewBinding>) {
        itemHolder.binding.item!!.let { mzzTsNextView ->
            val drug = mzzTsNextView.paginationUiListModel.drug
            val openDrugEvent = itemHolder.binding.item!!.paginationUiListModel.drug

            val drugOpenLocation = if (mzzTsNextView.paginationUiListModel.type == MzzTsType.MZZ) {
                DrugOpenLocation.MZZ.value
            } else {
                DrugOpenLocation.TS.value
            }

            // The parent drug name is added only when it is non-empty, so for lists other than MZZ
            // and TS the event carries just the child drug and the section.
            val params = HashMap<String, String>()

            if (!TextUtils.isEmpty(parentDrugName)) {
                params[getString(R.string.f_parent_drug)] = parentDrugName!!
            }

            params[getString(R.string.f_child_drug)] = openDrugEvent.registeredName
            params[getString(R.string.f_section)] = drugOpenLocation

            analyticsUtil.sendEvent(
                getString(R.string.f_replacement_drug_selected),
                params,
            )

            // The favourite flag is looked up by drugId and blocks the calling thread until it
            // returns.
            OpenDrug.Builder(
                drug,
                drugOpenLocation,
                activity as AppCompatActivity?,
                analyticsUtil,
            ).isFavorite(
                runBlocking {
                    favoriteDrugsManager.isFavorite(openDrugEvent.drugId)
                },
            )
                .createEvent()
                .also { openDrugEvent ->
                    CountryDataImpl.openDrug(requireContext(), openDrugEvent!!)
                }
        }
    }

    /**
     * Tying the provider to viewLifecycleOwner with RESUMED means the up item is handled only
     * while the view is resumed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        menuProvider = initMenuProvider()
        menuProvider?.let {
            requireActivity().addMenuProvider(
                it,
                viewLifecycleOwner,
                Lifecycle.State.RESUMED,
            )
        }
    }

    /**
     * Each newInstance stores exactly one Parcelable under its own key, and initViewModel relies
     * on that to pick the list type.
     */
    companion object {
        const val TAG = "DrugListPaginatedFragment"
        const val KEY_ATC_DATA = "atc_data"
        const val KEY_PARALLELS_DATA = "parallels_data"
        const val KEY_IMPORTED_DRUGS_DATA = "key_imported_drugs_data"
        const val KEY_SUPPLEMENT_INDICATION_DATA = "supplement_indication_data"
        const val KEY_SUPPLEMENT_HEALTH_TOPIC_DATA = "supplement_health_topic_data"
        const val KEY_MZZ_DATA = "mzz_data"
        const val KEY_TS_DATA = "ts_data"
        const val KEY_SEARCH_DATA = "key_search_data"
        const val KEY_ICD_DATA = "key_icd_data"
        /**
         * Saved-state keys for the three fields that onSaveInstanceState writes and onCreate
         * restores.
         */
        private const val STATE_ACTIVITY_TITLE = "state_activity_title"
        private const val STATE_FROM = "state_from"
        private const val STATE_PARENT_DRUG_NAME = "state_parent_drug_name"

        /**
         * Wraps the three values into ATCListData in the order code, description, source.
         */
        fun newInstanceWithAtcCode(
            atcCode: String,
            atcDescription: String?,
            from: String,
        ): DrugListPaginatedFragment {
            return newInstance(
                ATCListData(
                    atcCode,
                    atcDescription,
                    from,
                ),
            )
        }

        fun newInstance(atcListData: ATCListData): DrugListPaginatedFragment {
            val fragment = DrugListPaginatedFragment()
            val args = Bundle()
            args.putParcelable(KEY_ATC_DATA, atcListData)

            fragment.arguments = args
            return fragment
        }

        fun newInstance(parallelsListData: ParallelsListData): DrugListPaginatedFragment {
            val fragment = DrugListPaginatedFragment()
            val args = Bundle()
            args.putParcelable(
                KEY_PARALLELS_DATA,
                parallelsListData,
            )

            fragment.arguments = args
            return fragment
        }

        fun newInstance(importedDrugsListData: ImportedDrugsListData): DrugListPaginatedFragment {
            val fragment = DrugListPaginatedFragment()
            val args = Bundle()
            args.putParcelable(
                KEY_IMPORTED_DRUGS_DATA,
                importedDrugsListData,
            )

            fragment.arguments = args
            return fragment
        }

        fun newInstance(
            supplementIndicationListData: SupplementIndicationListData,
        ): DrugListPaginatedFragment {
            val fragment = DrugListPaginatedFragment()
            val args = Bundle()
            args.putParcelable(
                KEY_SUPPLEMENT_INDICATION_DATA,
                supplementIndicationListData,
            )

            fragment.arguments = args
            return fragment
        }

        fun newInstance(supplementHealthTopicListData: SupplementHealthTopicListData): DrugListPaginatedFragment {
            val fragment = DrugListPaginatedFragment()
            val args = Bundle()
            args.putParcelable(
                KEY_SUPPLEMENT_HEALTH_TOPIC_DATA,
                supplementHealthTopicListData,
            )

            fragment.arguments = args
            return fragment
        }

        fun newInstance(mzzListData: MzzListData): DrugListPaginatedFragment {
            val fragment = DrugListPaginatedFragment()
            val args = Bundle()
            args.putParcelable(KEY_MZZ_DATA, mzzListData)

            fragment.arguments = args
            return fragment
        }

        fun newInstance(tsListData: TsListData): DrugListPaginatedFragment {
            val fragment = DrugListPaginatedFragment()
            val args = Bundle()
            args.putParcelable(KEY_TS_DATA, tsListData)

            fragment.arguments = args
            return fragment
        }

        fun newInstance(searchListData: SearchListData): DrugListPaginatedFragment {
            val fragment = DrugListPaginatedFragment()
            val args = Bundle()
            args.putParcelable(
                KEY_SEARCH_DATA,
                searchListData,
            )

            fragment.arguments = args
            return fragment
        }

        /**
         * The parameter, named searchListData, is an IcdListData and is stored under KEY_ICD_DATA,
         * so initViewModel builds ICD_REMOTE from it.
         */
        fun newInstance(searchListData: IcdListData): DrugListPaginatedFragment {
            val fragment = DrugListPaginatedFragment()
            val args = Bundle()
            args.putParcelable(
                KEY_ICD_DATA,
                searchListData,
            )

            fragment.arguments = args
            return fragment
        }
    }
}

// Reads a typed Parcelable, using the type-safe API on Android 13 and newer
private inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        // On older releases the untyped getter is used, and as? turns a value of another type into
        // null, which initViewModel treats as absent.
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }
