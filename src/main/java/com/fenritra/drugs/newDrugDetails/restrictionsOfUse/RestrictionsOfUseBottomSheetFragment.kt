/*
 * Shows one drug's restrictions of use for one category in a bottom sheet. onCreate reads the drug
 * identifiers from the arguments, starts collecting the view model's UI state into the adapter and
 * asks the view model to load the data. onViewCreated then attaches the adapter to the list and
 * expands the sheet. The fragment is also the adapter's click listener: retry reloads the data,
 * feedback clicks send analytics and may hide the feedback section, and the SmPC link opens a
 * chapter either in a second pane or in its own activity.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.AnalyticsEventNames
import com.fenritra.drugs.app.analytics.AnalyticsEventNames.Companion.toPilllRestrictionType
import com.fenritra.drugs.app.analytics.sendAIFeedback
import com.fenritra.drugs.app.analytics.sendAIReportAnIssue
import com.fenritra.drugs.app.analytics.sendAiNegativeFeedback
import com.fenritra.drugs.app.analytics.sendPillyRestrictionsOfUseSmPCOpened
import com.fenritra.drugs.databinding.FragmentRestrictionsOfUseDetailsBinding
import com.fenritra.drugs.databinding.SmpcLinkClickableItemBinding
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterActivity
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersFragment
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.ChapterShortcutType
import com.fenritra.drugs.utils.AnalyticsUtil
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sections.BindingViewHolder

@AndroidEntryPoint
class RestrictionsOfUseBottomSheetFragment : Hilt_RestrictionsOfUseBottomSheetFragment(), RestrictionsOfUseAdapter.RestrictionsOfUseOnClickListener {
    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView; the
     * binding getter throws outside that window.
     */
    private var _binding: FragmentRestrictionsOfUseDetailsBinding? = null
    private val binding get() = _binding!!

    /**
     * Created lazily once per fragment instance, so it outlives view recreation and keeps its
     * items; it starts empty and is filled only by the state collector.
     */
    internal val adapter by lazy {
        RestrictionsOfUseAdapter(this, ArrayList())
    }

    private val restrictionsOfUseDetailsViewModel: RestrictionsOfUseDetailsViewModel by viewModels()

    /**
     * Read from a resource in onCreate; it decides whether onSmpcLinkClick replaces a fragment in
     * container2 or starts an activity.
     */
    private var isMultipane: Boolean = false

    companion object {
        const val DRUG_UUID = "drug_uuid"
        const val DRUG_NAME = "drug_name"
        const val CATEGORY_ID = "category_id"
        const val ATC = "atc"

        /**
         * The drug UUID, name and category ID are required, while atc may be null and is then
         * stored as null.
         */
        fun newInstance(drugUuid: String, drugName: String, categoryId: String, atc: String?): RestrictionsOfUseBottomSheetFragment {
            val fragment = RestrictionsOfUseBottomSheetFragment()
            val args = Bundle()
            args.apply {
                putString(DRUG_UUID, drugUuid)
                putString(DRUG_NAME, drugName)
                putString(CATEGORY_ID, categoryId)
                putString(ATC, atc)
            }
            fragment.arguments = args

            return fragment
        }
    }
    /**
     * Filled in onCreate from the arguments; every click handler reads them, so those handlers
     * work only after onCreate has run.
     */
    private lateinit var drugUuid: String
    private lateinit var drugName: String
    private lateinit var categoryId: String
    private var atc: String? = null

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isMultipane = resources.getBoolean(R.bool.is_multipane)
        // Collection runs on the fragment's lifecycleScope rather than the view's, so diffs reach
        // the adapter even while no view exists. collectLatest drops unfinished work when a newer
        // state arrives, and states whose sections are null leave the list unchanged.
        lifecycleScope.launch {
            restrictionsOfUseDetailsViewModel.restrictionsOfUseDetailsUiState.collectLatest { state ->
                state.sections?.let { adapter.doDiff(it) }
            }
        }

        drugUuid = requireArguments().getString(DRUG_UUID, null)
        drugName = requireArguments().getString(DRUG_NAME, null)
        categoryId = requireArguments().getString(CATEGORY_ID, null)
        atc = requireArguments().getString(ATC, null)

        // The fetch is started only after drugUuid and categoryId are assigned, because it needs
        // both of them.
        restrictionsOfUseDetailsViewModel.fetchRestrictionsOfUseDetails(drugUuid, categoryId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        _binding = FragmentRestrictionsOfUseDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        setupBottomSheetBehaviour()
    }

    private fun initializeView() {
        adapter.into(binding.recyclerViewROUDetails)
    }

    private fun setupBottomSheetBehaviour() {
        // Looks up the sheet container inside the dialog and fully expands it each time a view is
        // created; the non-null assertion means this relies on the dialog already existing.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not keep it after the view is
        // destroyed.
        _binding = null
    }

    override fun onNoInternetRetryClick(itemHolder: BindingViewHolder) {
        // Retry repeats the initial request with the same drug and category.
        restrictionsOfUseDetailsViewModel.fetchRestrictionsOfUseDetails(drugUuid, categoryId)
    }

    override fun onRestrictionCautionFooterClick(itemHolder: BindingViewHolder) {
        analyticsUtil.sendAIReportAnIssue(
            drugName = drugName,
            drugId = drugUuid,
            type = "Restrictions of use",
            atc = atc,
        )
    }

    override fun onRestrictionFeedbackLikeClick(itemHolder: BindingViewHolder) {
        analyticsUtil.sendAIFeedback(
            feedback = AnalyticsEventNames.Companion.AiFeedbackType.POSITIVE,
            drugName = drugName,
            drugId = drugUuid,
            type = "Restrictions of use",
            atc = atc,
        )

        // Waits 700 ms before hiding the feedback section. Because the coroutine runs on
        // lifecycleScope, the hide is cancelled if the fragment is destroyed before the delay
        // ends.
        lifecycleScope.launch {
            delay(700)
            restrictionsOfUseDetailsViewModel.hideFeedbackSection()
        }
    }

    /**
     * Unlike a like, a dislike only records the analytics event and leaves the feedback section
     * visible.
     */
    override fun onRestrictionFeedbackDislikeClick(itemHolder: BindingViewHolder) {
        analyticsUtil.sendAIFeedback(
            feedback = AnalyticsEventNames.Companion.AiFeedbackType.NEGATIVE,
            drugName = drugName,
            drugId = drugUuid,
            type = "Restrictions of use",
            atc = atc,
        )
    }

    override fun onRestrictionGiveFeedbackClick(itemHolder: BindingViewHolder) {
        analyticsUtil.sendAiNegativeFeedback(
            drugName = drugName,
            drugId = drugUuid,
            type = "Restrictions of use",
            atc = atc,
        )

        // Hides the feedback section before opening the report form in a custom tab.
        restrictionsOfUseDetailsViewModel.hideFeedbackSection()
        CustomTabs.openTab(requireContext(), Uri.parse(getString(R.string.restrictions_of_use_feedback_report)))
    }

    override fun onSmpcLinkClick(itemHolder: BindingViewHolder) {
        val pillyRestrictionType = RestrictionsCategory.fromId(categoryId).toPilllRestrictionType()
        // The analytics event is sent only when the category maps to a restriction type.
        if (pillyRestrictionType != null) {
            analyticsUtil.sendPillyRestrictionsOfUseSmPCOpened(
                restrictionType = pillyRestrictionType,
                drugName = drugName,
            )
        }
        // Only the renal and hepatic categories map to a chapter shortcut; every other category
        // passes a null chapterId.
        val chapterId = when (categoryId) {
            RestrictionsCategory.RENAL.id -> ChapterShortcutType.RENAL.id
            RestrictionsCategory.HEPATIC.id -> ChapterShortcutType.HEPATIC.id
            else -> null
        }
        // Assumes the clicked holder is an SmPC link item. The item's selected lambda returns the
        // extraction model, and the chapter name in its smpcPosition is resolved to a chapter
        // type.
        val binding = itemHolder.binding as SmpcLinkClickableItemBinding
        val item = binding.item!!.selected.invoke() as SmcpExtractionsModel
        val smpcChapter = item.smpcPosition?.smpcChapter!!
        val chapter = SmpcChapterType.Companion.valueOf(smpcChapter)
        // In multipane mode the chapter replaces container2 and is added to the back stack, so
        // pressing back returns to the previous pane.
        if (isMultipane) {
            val fragment = SmpcChaptersFragment.newInstance(drugUuid, drugName, chapter!!, chapterId)
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.container2, fragment)
                .addToBackStack(null)
                .commit()
        } else {
            startActivity(
                SmpcChapterActivity.getSmpcChapterIntent(
                    requireContext(),
                    drugUuid,
                    drugName,
                    chapter!!,
                    chapterId,
                ),
            )
        }
    }
}
