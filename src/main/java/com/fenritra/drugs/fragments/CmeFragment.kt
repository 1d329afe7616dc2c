/*
 * Shows a list of CME courses with a search box and opens a chosen course. The view model feeds
 * three LiveData streams: full reloads and single-course refreshes update the main adapter, and
 * per-query results update a separate search adapter. The recycler view switches between the two
 * adapters as the search text empties or fills. A preference listener triggers a full reload when
 * the stored ETag is removed. On resume, the badge is cleared and the last opened course is
 * refreshed; opening a course leads to a URL for registered users and to a registration dialog
 * otherwise.
 */
package com.fenritra.drugs.fragments

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.app.TopBarIconManager
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.rx_subjects.NewBadgeSubject
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.databinding.FragmentCmeBinding
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.utils.UrlUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.CmeViewModel
import com.fenritra.drugs.views.adapters.CmeAdapter
import com.fenritra.drugs.views.customView.MainSearchView
import com.fenritra.drugs.views.nextViews.Category
import com.fenritra.drugs.views.nextViews.ExpandNextView
import dagger.hilt.android.AndroidEntryPoint
import sections.Section2
import javax.inject.Inject

@AndroidEntryPoint
class CmeFragment : Hilt_CmeFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the destroyed view is not kept alive;
     * delayed callbacks use safe calls because the binding may already be gone.
     */
    private var binding : FragmentCmeBinding? = null
    private val TAG = CmeFragment::class.java.canonicalName
    /**
     * Trimmed search text, so "  abc " is searched as "abc".
     */
    private var query : String = ""
    /**
     * Holds the LiveData of the latest search so its observer can be removed before the next
     * query; otherwise late results of an older query could overwrite newer ones.
     */
    private var searchLiveData : LiveData<*>? = null
    private val viewModel : CmeViewModel by viewModels()
    private lateinit var sharedPreferenecesChangedListener: SharedPreferences.OnSharedPreferenceChangeListener
    private val cmeOnClickListener : CmeAdapter.CmeOnClickListener by lazy {
        CmeOnClickListenerImpl()
    }
    /**
     * Starts from the view model's current course list; being lazy, it is first built in
     * onCreateView.
     */
    private val cmeAdapter : CmeAdapter by lazy {
        CmeAdapter(cmeOnClickListener, viewModel.cmeList)
    }
    /**
     * Starts empty and is filled only through search results.
     */
    private val cmeSearchAdapter : CmeAdapter by lazy {
        CmeAdapter(cmeOnClickListener, ArrayList())
    }
    @Inject
    lateinit var topBarIconManager: TopBarIconManager

    /**
     * A full reload scrolls back to the top once the diff has been applied.
     */
    private fun handleUpdateAllCmeSuccess(cmes : List<Section2>) {
        cmeAdapter.doDiff(cmes) {
                binding?.recyclerViewCme?.scrollToPosition(0)
        }
    }

    private fun handleUpdateCmeFaliure(throwable: Throwable) {
        CrashAnalytics.logException(throwable)
    }

    /**
     * A refresh of one course diffs without scrolling, so the user's position is kept.
     */
    private fun handleUpdateSingleCmeSuccess(cmes : List<Section2>) {
        cmeAdapter.doDiff(cmes)
    }

    private fun setupSearch(searchView : MainSearchView) {
        searchView.setQueryHint(getString(R.string.search_hint_cme))
        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val input = charSequence.toString()
                query = input.trim()

                // Uses the trimmed query, so whitespace-only text hides the close button.
                searchView.toggleCloseButton(!TextUtils.isEmpty(query))

                // Checks the untrimmed input: typing "  " leaves query as "" but still takes the
                // search branch and searches for "".
                if (TextUtils.isEmpty(input)) {
                    cmeAdapter.into(binding!!.recyclerViewCme)
                }
                else {
                    cmeSearchAdapter.into(binding!!.recyclerViewCme)
                    searchLiveData?.removeObservers(viewLifecycleOwner)
                    val liveData = viewModel.getSearchCmeList(query)
                    searchLiveData = liveData
                    liveData.observe(viewLifecycleOwner) {
                        cmeSearchAdapter.doDiff(it) {
                            binding?.recyclerViewCme?.scrollToPosition(0)
                        }
                    }
                }
            }
            override fun afterTextChanged(editable: Editable?) {}
        })

        // Analytics fire only when the search box gains focus, not when it loses it.
        searchView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val params = HashMap<String, String>()
                params[getString(R.string.f_from)] = getString(R.string.f_cme)
                analyticsUtil.sendEvent(getString(R.string.f_search_opened), params)
                analyticsUtil.logTrigger(getString(R.string.f_search_opened), getString(R.string.f_cme))
            }
        }
    }

    private fun updateCme() {
        // Refreshes only the course last opened through openCme; nothing happens if no name is
        // stored or it is empty.
        if(!TextUtils.isEmpty(viewModel.getLastOpenedCMEName())) viewModel.updateCme(viewModel.getLastOpenedCMEName()!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reload all courses once the stored ETag has been removed
        sharedPreferenecesChangedListener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                if (key == "cme_etag" && !sharedPreferences.contains(key)) {
                    viewModel.updateAllCme()
                }
            }
        // Registered in onCreate and unregistered in onDestroy, so reloads can still fire while
        // the view is destroyed but the fragment is alive; the field keeps the same listener
        // instance for unregistration.
        sharedPreferences.registerOnSharedPreferenceChangeListener(
            sharedPreferenecesChangedListener
        )
        // The first load runs only for countries where CME is supported.
        if (CountryDataImpl.isCmeSupported(requireContext())) {
            viewModel.updateAllCme()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCmeBinding.inflate(inflater)
        binding?.recyclerViewCme?.setItemViewCacheSize(15)
        binding?.lifecycleOwner = this
        // Must come after the binding is inflated; this first access also creates the lazy main
        // adapter.
        cmeAdapter.into(binding!!.recyclerViewCme)
        viewModel.newCme.observe(viewLifecycleOwner) {
            // Asserts a non-null value; a null emission would throw here.
            NewBadgeSubject.setBadgeInfo(R.id.cme, it!!)
        }
        viewModel.allCmeUpdated.observe(viewLifecycleOwner) {
            // The first handler takes the failure and the second the course list.
            it.either(::handleUpdateCmeFaliure, ::handleUpdateAllCmeSuccess)
        }

        viewModel.singleCmeUpdated.observe(viewLifecycleOwner) {
            it.either(::handleUpdateCmeFaliure, ::handleUpdateSingleCmeSuccess)
        }
        val searchView: MainSearchView = binding!!.searchViewLayout.searchView
        setupSearch(searchView)

        topBarIconManager.setupSettingsIconListener(binding!!.searchViewLayout)

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(
            sharedPreferenecesChangedListener
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val mainActivity : MainActivity? = activity as? MainActivity?
        val wasVisible = mainActivity?.getBadgeValue(R.id.cme)?.let { it > 0}

        NewBadgeSubject.setBadgeInfo(R.id.cme, 0)

        if (activity != null && isAdded) {
            analyticsUtil.sendEvent(getString(R.string.f_cme_tab_opened), hashMapOf(getString(R.string.f_badge_visible) to wasVisible.toString()))
            analyticsUtil.logTrigger(getString(R.string.f_cme_tab_opened), null)
        }

        updateCme()
    }

    /**
     * Stores the name first, so updateCme in onResume refreshes this course when the user returns.
     */
    fun openCme(courseName: String, from : String? = null) {
        viewModel.setLastOpenedCMEName(courseName)

        val params = HashMap<String, String>()
        val cme = viewModel.getCmeByName(courseName)
        // Course details are added only when the name matches a known course; name and source are
        // always added.
        cme?.course?.run {
            params[getString(R.string.f_cme_for_your_spec)] = isCmeForYourSpec.toString()
            params[getString(R.string.f_cme_is_highlighted)] = isHighlighted.toString()
            params[getString(R.string.f_cme_is_in_accreditation)] = isInAccreditation.toString()
            params[getString(R.string.f_cme_type)] = type
        }
        params[getString(R.string.f_cme_name)] = courseName
        // Defaults the source to the CME tab when no caller source is given.
        params[getString(R.string.f_from)] = from ?: getString(R.string.f_cme)

        // Registered users get the course URL; others get the registration dialog and a separate
        // "locked" event.
        if (UserUtil.isRegistered(context)) {
            val url = UrlUtil.createCmeUrl(
                requireContext(),
                courseName
            )

            UrlUtil.openLinkWithAdditionalParametersIgnoreNative(requireContext(), url)
            analyticsUtil.sendEvent(getString(R.string.f_cme_opened), params)
        } else {
            showAlertDialog(UserUtil.getRegisterDialog(requireContext()))
            analyticsUtil.sendEvent(getString(R.string.f_cme_locked_tapped), params)
        }
    }

    companion object {
        const val NEW_CME_HISTORY = "new_cme_history"
    }

    /**
     * An inner class, so it can reach openCme, analyticsUtil and the fragment context.
     */
    inner class CmeOnClickListenerImpl: CmeAdapter.CmeOnClickListener {

        override fun onCmeClick(cme: Cme) {
            openCme(cme.course.name)
        }

        override fun onRegistrationClick() {
            // The source is always the CME tab for this call to action.
            val params = hashMapOf(getString(R.string.f_from) to getString(R.string.f_cme))
            analyticsUtil.sendEvent(requireContext().getString(R.string.f_registration_cta_tapped), params)

            val intent = Intent(requireContext(), RegistrationActivity::class.java)
            startActivity(intent)
        }

        /**
         * Category and sub-category clicks are ignored on this screen.
         */
        override fun onCategoryClick(category: Category) {}

        override fun onSubCategoryClick(expandView: ExpandNextView) {}
    }
}
