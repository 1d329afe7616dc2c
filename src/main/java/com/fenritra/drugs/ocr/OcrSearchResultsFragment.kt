/*
 * Shows OCR search results as a sectioned recycler list of either drugs or ICD codes, depending on
 * which OcrSearchResults variant the view model holds. The variant arrives as a parcelable
 * argument from newInstance and is copied into the view model only on first creation. It then
 * decides both which adapter is lazily built and how makeSections shapes the rows. Sections are
 * diffed in with a feedback footer once the view exists, and a third footer callback opens a
 * custom tab and re-diffs without the footer. Drug taps open the drug screen with favorite and
 * recent positions, while ICD taps open a detail activity or show an error dialog.
 */
package com.fenritra.drugs.ocr

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.graphics.Insets
import androidx.fragment.app.viewModels
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.Icd10DetailActivity
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendOcrFeedback
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.data.model.toDrugNextView
import com.fenritra.drugs.databinding.DrugNextViewBinding
import com.fenritra.drugs.databinding.FragmentOcrSearchResultsBinding
import com.fenritra.drugs.extensions.getInsetsNavigationBar
import com.fenritra.drugs.extensions.setMarginBottom
import com.fenritra.drugs.network.entity.OcrIcds
import com.fenritra.drugs.ocr.OcrSearchResultsFragment.OcrSearchResults.DrugSearch
import com.fenritra.drugs.ocr.OcrSearchResultsFragment.OcrSearchResults.IdcSearch
import com.fenritra.drugs.ocr.adapters.DrugsOcrSearchAdapter
import com.fenritra.drugs.ocr.adapters.IcdOcrSearchAdapter
import com.fenritra.drugs.ocr.nextViews.OcrIcdDescriptionNextView
import com.fenritra.drugs.ocr.nextViews.OcrIcdNextView
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import com.fenritra.drugs.views.nextViews.FeedbackNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithFooter
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.parcelize.Parcelize
import sections.BindingViewHolder
import sections.RoundedCornersItem
import sections.Section2
import sections.SectionAdapter

@AndroidEntryPoint
class OcrSearchResultsFragment : Hilt_OcrSearchResultsFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter throws if
     * it is read outside that window.
     */
    private var _binding: FragmentOcrSearchResultsBinding? = null
    private val binding
        get() = _binding!!

    private val viewModel: OcrSearchResultsViewModel by viewModels()

    @Inject
    lateinit var countryManager: CountryManager

    /**
     * The adapter type is fixed on first access, which happens in onCreateView after the arguments
     * have been copied into the view model, so the results variant must be set before then.
     */
    private val adapter: SectionAdapter by lazy { createAdapter() }

    /**
     * The when is exhaustive over the sealed class, and both adapters start empty until doDiff
     * fills them.
     */
    private fun createAdapter(): SectionAdapter =
        when (viewModel.results) {
            is DrugSearch -> {
                DrugsOcrSearchAdapter(DrugsOnClickListener(), arrayListOf())
            }

            is IdcSearch -> {
                IcdOcrSearchAdapter(OnIcdClickListener(), arrayListOf())
            }
        }

    /**
     * The positive and negative callbacks both report feedback tagged with analyticsAction, which
     * is "Drugs" or "ICD".
     */
    private fun getFooter(
        @StringRes successFeedbackTitle: Int,
        analyticsAction: String,
    ): FeedbackNextView {
        return FeedbackNextView(FEEDBACK,
            UiText.ResourceText(successFeedbackTitle),
            UiText.ResourceText(R.string.restrictions_of_use_thanks_title),
            UiText.ResourceText(R.string.ic_action_feedback),
            { analyticsUtil.sendOcrFeedback("positive", analyticsAction) },
            { analyticsUtil.sendOcrFeedback("negative", analyticsAction) },
            {
                requireContext().apply {
                    CustomTabs.openTab(this, getString(R.string.ocr_feedback_successful_flow_url))
                }

                // Rebuilds the sections with showFeedback false, so the footer is removed from the
                // list after this callback runs.
                adapter.doDiff(makeSections(false))
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Arguments are read only when savedInstanceState is null; after recreation the elvis
        // short-circuits and the view model keeps its existing results.
        savedInstanceState ?: arguments?.let {

            // API 33 and above use the typed getParcelable, while older versions fall back to an
            // untyped read and a safe cast that yields null on a type mismatch.
            val results = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(RESULTS, OcrSearchResults::class.java)
            } else {
                it.getParcelable<Parcelable>(RESULTS) as? OcrSearchResults
            }

            results?.let {
                viewModel.results = results
            }
        }

        // Inflated without a parent container, and the root is returned from this method.
        _binding = FragmentOcrSearchResultsBinding.inflate(layoutInflater)
        // This is the first access to adapter, which triggers createAdapter.
        adapter.into(binding.recyclerViewOcrResults)

        // Listens for navigation bar insets on the activity's content view and forwards them to
        // onInsetsApplied.
        activity?.findViewById<View>(android.R.id.content)?.let { layout ->
            layout.getInsetsNavigationBar {
                onInsetsApplied(it)
            }
        }

        initViews()

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The first diff includes the feedback footer.
        adapter.doDiff(makeSections(true))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Inset callbacks arriving after this are ignored by the null check in onInsetsApplied.
        _binding = null
    }

    private fun initViews() {
        with(binding) {
            exitOcr.setOnClickListener { onExitClicked(it) }
        }
    }

    private fun onExitClicked(view: View) {
        // Closes the whole host activity, not just this fragment.
        requireActivity().finish()
    }

    /**
     * Drug results produce a single section, while ICD results produce one section per quote, and
     * only the last of those gets the footer. For example, three quotes give sections "results0",
     * "results1" and "results2", with the footer on "results2".
     */
    private fun makeSections(showFeedback: Boolean): ArrayList<Section2> {
        val results = viewModel.results

        return if (results is DrugSearch) {
            // The list position becomes the drug index, passed as a Long.
            val eventItems = results.drugs.mapIndexed { index, item ->
                item.toDrugNextView(
                    null,
                    DrugOpenLocation.DRUGS_OCR.value,
                    false,
                    null,
                    index.toLong()
                )
            }

            val footer =
                if (showFeedback) getFooter(R.string.ocr_success_feedback_title, "Drugs") else null

            arrayListOf(
                SectionWithFooter(
                    RESULTS, list = eventItems.toMutableList(),
                    footerNextView = footer
                )
            )
        } else {
            (results as IdcSearch).icds.icds.let { icds ->
                arrayListOf<Section2>().apply {
                    // Each section starts with a row showing the quote in quotation marks,
                    // followed by one row per matched ICD item; the description id is the section
                    // id with the quote's hash code appended.
                    icds.forEachIndexed { index, icd ->
                        this += SectionWithFooter(
                            id = RESULTS + index,
                            list = mutableListOf<Any>(
                                OcrIcdDescriptionNextView(
                                    id = RESULTS + index + icd.quote.hashCode(),
                                    description = UiText.Text("\"${icd.quote}\"")
                                )
                            ).apply {
                                this.addAll(
                                    icd.items.map {
                                        // Row ids are the ICD code itself, so the same code
                                        // appearing under two quotes yields equal ids.
                                        OcrIcdNextView(
                                            id = it.icdCode,
                                            code = UiText.Text(it.icdCode),
                                            title = UiText.Text(it.name),
                                            icdVersion = when (it.revisionNumber == "9-CM") {
                                                // Only the exact string "9-CM" maps to ICD_9; any
                                                // other revision string, including empty, maps to
                                                // ICD_10.
                                                true -> OcrIcdNextView.IcdVersion.ICD_9
                                                false -> OcrIcdNextView.IcdVersion.ICD_10
                                            },
                                            icdVersionVisible = countryManager.country == Country.IT
                                        )
                                    }
                                )
                            },
                            footerNextView = if (showFeedback && index == icds.lastIndex) getFooter(
                                R.string.icd_ocr_success_feedback_title,
                                "ICD"
                            ) else null
                        )
                    }
                }
            }
        }
    }

    inner class DrugsOnClickListener : DrugsOcrSearchAdapter.DrugsOnClickListener {
        override fun onDrugNextClick(itemHolder: BindingViewHolder) {
            // Assumes the holder's binding is a DrugNextViewBinding with its item set, and throws
            // otherwise.
            val item: DrugNextView = (itemHolder.binding as DrugNextViewBinding).item!!

            // The cast requires this fragment to be hosted by OcrActivity, whose favorite and
            // recent managers are queried below.
            val activity = requireActivity() as OcrActivity

            // The drug FTS value and open location are asserted non-null, and runBlocking waits
            // for each suspend lookup before the event is built.
            val eventParams = OpenDrug.Builder(
                item.drugFTS!!,
                item.drugOpenLocation!!.value,
                activity,
                analyticsUtil
            )
                .setDrugIndexPosition(item.indexOfDrug)
                .isFavorite(
                    runBlocking { activity.favoriteDrugsManager.isFavorite(item.drugUuid) }
                )
                .setRecentIndexPosition(
                    runBlocking { activity.recentDrugsManager.getRecentIndexPositionByDrugId(item.drugUuid) }
                )
                .createEvent()

            CountryDataImpl.openDrug(requireContext(), eventParams!!)
        }
    }

    inner class OnIcdClickListener : IcdOcrSearchAdapter.IcdOnClickListener {
        override fun onOcrIcdNextViewClick(code: String, version: OcrIcdNextView.IcdVersion) {
            // Looks the code up by both code and version, and null means no match was found.
            val icd = viewModel.getIcd10(code, version)

            if (icd == null) {
                showAlertDialogWithMessage(
                    dialogMessageRes = R.string.icd_ocr_message_error_nothing_found_2,
                    dialogPositiveTextRes = R.string.ok,
                    dialogNegativeTextRes = null,
                    positiveAction = { dialog, _ -> dialog.dismiss() },
                    negativeAction = null,
                )

                // After the dialog is shown, the miss is reported as a non-fatal exception
                // carrying the code and version.
                CrashAnalytics.logException(OcrIcdNotInDBException("Icd with code $code (version: $version) not in db"))
                return
            }

            // The analytics payload records the code, "ocr" as the source, and the ICD version
            // parameter.
            val eventData = HashMap<String, String>().apply {
                put(getString(R.string.f_code), icd.code!!)
                put(getString(R.string.f_from), getString(R.string.f_ocr))
                put(
                    getString(R.string.f_icd10_disease_opened_selected_icd),
                    icd.getIcdVersionAnalyticsParam(requireContext())
                )
            }

            analyticsUtil.sendEvent(
                getString(R.string.f_icd10_disease_opened),
                eventData
            )

            // The found ICD is passed to the detail screen under the "icd10" extra.
            Intent(activity, Icd10DetailActivity::class.java).apply {
                this.putExtra("icd10", icd)
            }.also {
                startActivity(it)
            }
        }

        /**
         * Marker exception used only for crash reporting of codes missing from the lookup.
         */
        inner class OcrIcdNotInDBException(message: String) : Exception(message)
    }

    /**
     * The two parcelable variants select between drug and ICD behaviour throughout the fragment.
     */
    sealed class OcrSearchResults : Parcelable {
        @Parcelize
        data class DrugSearch(val drugs: List<DrugInfo>) : OcrSearchResults()

        @Parcelize
        data class IdcSearch(val icds: OcrIcds) : OcrSearchResults()
    }

    private fun onInsetsApplied(insets: Insets) {
        // The null check drops inset callbacks that arrive after the view is destroyed, and
        // bottomSpace may itself be absent from the binding.
        _binding?.let {
            it.bottomSpace?.setMarginBottom(insets.bottom)
        }
    }

    companion object {
        private const val FEEDBACK = "feedback"

        /**
         * Used both as the arguments key and as the section id prefix.
         */
        const val RESULTS = "results"

        const val TAG = "ocr_drug_search_results"

        /**
         * Storing results in arguments lets them survive fragment recreation until onCreateView
         * copies them into the view model.
         */
        fun newInstance(results: OcrSearchResults) =
            OcrSearchResultsFragment().apply {
                arguments = Bundle().apply { this.putParcelable(RESULTS, results) }
            }
    }
}
