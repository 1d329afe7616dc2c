/*
 * Shows a drug's SmPC screen as a list and routes taps on its items to documents, chapter screens
 * and change history. Arguments from newInstance supply the drug's uuid, name and ingredient.
 * onCreate reads them, subscribes to the activity-scoped view model's smpcUiState and asks it to
 * fetch; each emitted sections list is diffed into one adapter that outlives the view and is
 * attached to the RecyclerView in onViewCreated. On multipane layouts, click callbacks replace
 * container2 with a fragment; otherwise they launch an activity. Leaflet and SmPC documents open
 * from a cached file when possible or are downloaded, and analytics follow each navigation.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.sendDrugInfoReachedEvent
import com.fenritra.drugs.databinding.BasicDrugInfoItemBinding
import com.fenritra.drugs.databinding.FragmentSmpcInfoBinding
import com.fenritra.drugs.databinding.InteractionsCountItemBinding
import com.fenritra.drugs.extensions.FileDownloadCallback
import com.fenritra.drugs.extensions.downloadFile
import com.fenritra.drugs.newDrugDetails.drugChanges.UpdatedSmpcsActivity
import com.fenritra.drugs.newDrugDetails.drugChanges.UpdatedSmpcsFragment
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterActivity
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersFragment
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.PDFUtil
import com.fenritra.drugs.utils.ViewUtil
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sections.BindingViewHolder
import java.io.File

@AndroidEntryPoint
class NewSmpcFragment : Hilt_NewSmpcFragment(), SmpcInfoAdapter.SmpcInfoOnClickListener {

    /**
     * Scoped to the host activity, so every fragment in that activity that asks for this view
     * model gets the same instance.
     */
    private val basicDrugInfoAndSmpcViewModel: BasicDrugInfoAndSmpcViewModel by activityViewModels()
    private var _binding: FragmentSmpcInfoBinding? = null

    /**
     * Set in onCreate from the arguments. Reading it before then throws, and loadSmpcFromApi needs
     * it.
     */
    private lateinit var drugUuid: String
    private lateinit var drugName: String
    private var activeIngredient: String? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment and kept across view recreation, so sections collected in onCreate
     * can be diffed in even while no view exists.
     */
    internal val adapter by lazy {
        SmpcInfoAdapter(
            smpcInfoOnClickListener = this,
            sections = ArrayList(),
        )
    }

    /**
     * Read from a configuration-dependent resource boolean. It is lazy so resources are first
     * touched only after the fragment is attached.
     */
    val isMultipane by lazy { resources.getBoolean(R.bool.is_multipane) }

    companion object {
        const val DRUG_UUID = "drug_uuid"
        const val DRUG_NAME = "drug_name"
        const val DRUG_ACTIVE_INGREDIENT = "drug_active_ingredient"

        /**
         * All three values are read back in onCreate; a null active ingredient is stored as is.
         */
        fun newInstance(drugUuid: String, drugName: String, activeIngredient: String?) = NewSmpcFragment().apply {
            val bundle = Bundle()
            bundle.putString(DRUG_UUID, drugUuid)
            bundle.putString(DRUG_NAME, drugName)
            bundle.putString(DRUG_ACTIVE_INGREDIENT, activeIngredient)
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts before any view exists and lasts for the fragment's lifecycle scope.
        // collectLatest drops an unfinished diff when a newer state arrives, and states whose
        // sections are null leave the list unchanged.
        lifecycleScope.launch {
            basicDrugInfoAndSmpcViewModel.smpcUiState.collectLatest {
                it.sections?.let { sections -> adapter.doDiff(sections) }
            }
        }
        // Read after the collector is launched but before loadSmpcFromApi, which depends on
        // drugUuid.
        drugUuid = requireArguments().getString(DRUG_UUID, null)
        drugName = requireArguments().getString(DRUG_NAME, null)
        activeIngredient = requireArguments().getString(DRUG_ACTIVE_INGREDIENT, null)

        // The fetch runs once per fragment creation rather than per view, so returning from the
        // back stack does not refetch.
        loadSmpcFromApi()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSmpcInfoBinding.inflate(inflater, container, false)
        // On multipane layouts, the list gets 8dp side padding and bottom padding taken from the
        // bottom_navigation_view_margin dimension.
        if (isMultipane) {
            _binding?.recyclerViewSmpcDetails?.setPadding(
                ViewUtil.dpToPx(8),
                0,
                ViewUtil.dpToPx(8),
                resources.getDimension(R.dimen.bottom_navigation_view_margin).toInt(),
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detach the long-lived adapter so it no longer holds the destroyed list.
        _binding?.recyclerViewSmpcDetails?.adapter = null
        _binding = null
    }

    private fun initializeView() {
        // Runs on every view creation and binds the retained adapter to the new RecyclerView.
        adapter.into(binding.recyclerViewSmpcDetails)
    }

    private fun loadSmpcFromApi() {
        basicDrugInfoAndSmpcViewModel.fetchSmpc(drugUuid)
    }

    /**
     * The holder's binding must be a BasicDrugInfoItemBinding with its item set, or the cast or !!
     * throws. An empty leaflet URL makes the tap a no-op with no analytics.
     */
    override fun onPilPdfClick(itemHolder: BindingViewHolder) {
        val basicDrugInfo =
            (itemHolder.binding as BasicDrugInfoItemBinding).item!!.selected() as BasicDrugInfoAndSmpcView
        if (TextUtils.isEmpty(basicDrugInfo.pilUrl)) return

        val params = HashMap<String, String>()
        params[getString(R.string.f_drug_name)] = basicDrugInfo.registeredName
        params[getString(R.string.f_ingredient)] = basicDrugInfo.activeIngredient
        params[getString(R.string.f_navigated_to)] = getString(R.string.f_pil_pdf)
        // The "#pil" suffix keeps this URL string distinct from the SmPC one even when both share
        // a base address. The same string is used for both the cache lookup and the download.
        downloadPdf("${basicDrugInfo.pilUrl}#pil", params)

        setOneSignalDrugInfoReachedTriggers(getString(R.string.f_pil_pdf))
    }

    /**
     * Same flow as onPilPdfClick, but for the SmPC URL, tagged "#smpc" and reported as the SmPC
     * PDF.
     */
    override fun onSmpcPdfClick(itemHolder: BindingViewHolder) {
        val basicDrugInfo =
            (itemHolder.binding as BasicDrugInfoItemBinding).item!!.selected() as BasicDrugInfoAndSmpcView
        if (TextUtils.isEmpty(basicDrugInfo.smpcUrl)) return

        val params = HashMap<String, String>()
        params[getString(R.string.f_drug_name)] = basicDrugInfo.registeredName
        params[getString(R.string.f_ingredient)] = basicDrugInfo.activeIngredient
        params[getString(R.string.f_navigated_to)] = getString(R.string.f_smpc_pdf)
        downloadPdf("${basicDrugInfo.smpcUrl}#smpc", params)

        setOneSignalDrugInfoReachedTriggers(getString(R.string.f_smpc_pdf))
    }

    /**
     * The uuid, name and ingredient come from the tapped item rather than from this fragment's
     * arguments, and navigation back to the drug is switched off.
     */
    override fun onUpdatedSmpcClick(itemHolder: BindingViewHolder) {
        val isMultiPane = resources.getBoolean(R.bool.is_multipane)
        val basicDrugInfo =
            (itemHolder.binding as BasicDrugInfoItemBinding).item!!.selected() as BasicDrugInfoAndSmpcView

        val drugUuid = basicDrugInfo.uuid
        val drugName = basicDrugInfo.registeredName
        val activeIngredient = basicDrugInfo.activeIngredient

        if (isMultiPane) {
            val updatedSmpcsFragment = UpdatedSmpcsFragment.newInstance(
                drugUuid,
                drugName,
                activeIngredient,
                showNavigateToDrug = false,
            )

            // Added to the back stack, so Back pops it and restores the previous content of
            // container2.
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.container2, updatedSmpcsFragment, null)
                .addToBackStack("UpdatedSmpcsFragment")
                .commit()
        } else {
            UpdatedSmpcsActivity.launchUpdatedSmpcsActivity(
                requireContext(),
                drugUuid,
                drugName,
                activeIngredient,
                showNavigateToDrug = false,
            )
        }
    }

    /**
     * Both chapter handlers take the chapter id from the item bound to the tapped row. They differ
     * only in which binding class the holder is cast to.
     */
    override fun onInteractionsInfoClick(itemHolder: BindingViewHolder) {
        val chapterItem = (itemHolder.binding as InteractionsCountItemBinding).item!!.selected() as BasicDrugInfoAndSmpcView
        val chapter = (itemHolder.binding as InteractionsCountItemBinding).item

        openChapter(chapterItem, chapter!!.id)
    }

    override fun onChapterInfoClick(itemHolder: BindingViewHolder) {
        val chapterItem = (itemHolder.binding as BasicDrugInfoItemBinding).item!!.selected() as BasicDrugInfoAndSmpcView
        val chapter = (itemHolder.binding as BasicDrugInfoItemBinding).item

        openChapter(chapterItem, chapter!!.id)
    }

    /**
     * Re-runs the same fetch as onCreate; new sections reach the list through the existing
     * collector.
     */
    override fun onNoInternetRetryClick(itemHolder: BindingViewHolder) {
        loadSmpcFromApi()
    }

    private fun openChapter(
        basicDrugInfoAndSmpc: BasicDrugInfoAndSmpcView,
        smpcChapterId: String,
    ) {
        val drugUuid = basicDrugInfoAndSmpc.uuid
        // The chapter id must name a SmpcChapterType; if valueOf returns null, the !! throws.
        val smpcChapterType = SmpcChapterType.Companion.valueOf(smpcChapterId)!!
        // True only when the changed-chapters list exists and contains this id; a null list counts
        // as unchanged. The flag is used only for analytics.
        val updated =
            basicDrugInfoAndSmpc.changedSmpcChapters?.contains(smpcChapterId) == true

        val params: HashMap<String, String?> = HashMap()
        params[getString(R.string.f_drug_name)] = basicDrugInfoAndSmpc.registeredName
        params[getString(R.string.f_ingredient)] = basicDrugInfoAndSmpc.activeIngredient

        // Same multipane split as onUpdatedSmpcClick, with identical arguments on both paths.
        if (resources.getBoolean(R.bool.is_multipane)) {
            val smpcChaptersFragment =
                SmpcChaptersFragment.newInstance(
                    drugUuid,
                    basicDrugInfoAndSmpc.registeredName,
                    smpcChapterType,
                    null,
                    basicDrugInfoAndSmpcViewModel.showAddToIc,
                )
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.container2, smpcChaptersFragment)
                .addToBackStack("SmpcChaptersFragment")
                .commit()
        } else {
            SmpcChapterActivity.launchSmpcChapterActivity(
                requireContext(),
                drugUuid,
                basicDrugInfoAndSmpc.registeredName,
                smpcChapterType,
                null,
                basicDrugInfoAndSmpcViewModel.showAddToIc,
            )
        }

        // Sent right after navigation starts, with the chapter's analytics name formatted into the
        // event label and the updated flag from above.
        analyticsUtil.sendDrugInfoReachedEvent(
            requireContext(),
            getString(
                R.string.f_smpc_chapter,
                smpcChapterType.smpcChapterAnalyticsEventName,
            ),
            basicDrugInfoAndSmpc.registeredName,
            basicDrugInfoAndSmpc.activeIngredient,
            updated,
            from = "Drugs",
        )

        setOneSignalDrugInfoReachedTriggers(
            getString(R.string.f_smpc_chapter, smpcChapterType.smpcChapterAnalyticsEventName),
        )
    }

    /**
     * Logs the drug-info-reached trigger, tagged with the destination; the PDF and chapter paths
     * both call it.
     */
    private fun setOneSignalDrugInfoReachedTriggers(from: String) {
        analyticsUtil.logTrigger(getString(R.string.f_drug_info_reached), from)
    }

    private fun downloadPdf(
        url: String,
        params: HashMap<String, String>,
    ) {
        // With the network up and a cached file that PDFUtil reports as not stale, the file opens
        // at once. A stale file with the network up, or no file at all, falls through to a
        // download. Offline, an existing cached file is always opened.
        val pdf = PDFUtil.getPdfFile(requireContext(), url)
        if (pdf != null && pdf.exists()) {
            // A cached copy is used when offline or while it is still fresh
            if (!NetworkUtil.isNetworkAvailable(requireActivity()) || !PDFUtil.isFileStale(pdf)) {
                PDFUtil.openFile(pdf, requireActivity())
                analyticsUtil.sendEvent(getString(R.string.f_drug_info_reached), params)
                return
            }
        }

        // The download runs on the IO dispatcher inside the fragment's lifecycle scope, and each
        // callback switches to Main before touching UI.
        lifecycleScope.launch(Dispatchers.IO) {
            requireContext().downloadFile(
                url,
                object : FileDownloadCallback {
                    // Progress is ignored; the only feedback is the start toast.
                    override fun onDownloadProgress(bytesDone: Long, bytesTotal: Long) {}

                    override fun onDownloadStart(sizeInBytes: Long) {
                        launch(Dispatchers.Main) {
                            Toast.makeText(requireContext(), R.string.downloading_pdf, Toast.LENGTH_LONG)
                                .show()
                        }
                    }

                    // On failure, the full URL, suffix included, opens in a custom tab instead.
                    override fun onDownloadUnsuccessfull() {
                        launch(Dispatchers.Main) {
                            CustomTabs.openTab(requireContext(), url)
                        }
                    }

                    override fun onDownloadFinished(downloadedFile: File, mimeType: String?) {
                        launch(Dispatchers.Main) {
                            var fileName = downloadedFile.name
                            var type = mimeType
                            // A null or empty MIME type is treated as PDF.
                            if (TextUtils.isEmpty(mimeType)) {
                                type = "pdf"
                            }
                            if (type != null) {
                                // Give the file an extension matching its type so it can be opened
                                if (type.contains("pdf") || type.contains("msword") || type.contains("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                                    // Type "application/pdf" with name "abc" yields "abc.pdf" in
                                    // the external cache directory. A name already containing
                                    // "pdf" skips the rename and reaches the final openFile.
                                    if (!fileName.contains("pdf") && type.contains("pdf")) {
                                        fileName = "$fileName.pdf"
                                        val newFile = File(requireContext().externalCacheDir, fileName)
                                        downloadedFile.renameTo(newFile)
                                        PDFUtil.openFile(newFile, requireContext())
                                        return@launch
                                    } else if (!fileName.contains("doc") && (type.contains("msword") || type.contains("application/vnd.openxmlformats-officedocument.wordprocessingml.document"))) {
                                        fileName = "$fileName.doc"
                                        val newFile = File(requireContext().externalCacheDir, fileName)
                                        downloadedFile.renameTo(newFile)
                                        PDFUtil.openFile(newFile, requireContext())
                                        return@launch
                                    }
                                }
                            }
                            // Reached when the type matched no rename or the name already carried
                            // the matching text, so the file opens under its downloaded name.
                            PDFUtil.openFile(downloadedFile, requireContext())
                        }
                    }
                },
            )
        }

        // Sent as soon as the download is launched, before it finishes or fails, so it is logged
        // even when the document ends up in a custom tab.
        analyticsUtil.sendEvent(getString(R.string.f_drug_info_reached), params)
    }

    /**
     * On each resume, logs a tab-opened event and trigger for the SPC tab, using the drug name
     * from the arguments.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null) {
            val params = HashMap<String, String>()
            params[getString(R.string.f_tab)] = getString(R.string.f_spc)
            params[getString(R.string.f_drug_name)] = drugName
            analyticsUtil.sendEvent(getString(R.string.f_drug_detail_tab_opened), params)
            analyticsUtil.logTrigger(getString(R.string.f_drug_detail_tab_opened), getString(R.string.f_spc))
        }
    }
}
