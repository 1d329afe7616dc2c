/*
 * Represents a fixed info row chosen by a type string, with its title and icon resources derived
 * from that string. It carries no visibility rules and is never hidden: the visibility setters
 * ignore their input and only the section id is stored. newInstance wraps it in a view model
 * without the answer listener.
 */
package com.tools.library.data.model.item

import androidx.appcompat.app.AppCompatActivity

import com.tools.library.R
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.item.InfoItemViewModel

import java.util.HashMap

/**
 * type defaults to OPEN_INFO; any string not matched in the getters below, PDF_REPORT included,
 * falls to their else branches.
 */
class InfoItemModel(val type: String = OPEN_INFO, private val id: String) : IItemModel {
    private var sectionId: String? = null

    override fun getId(): String = id

    /**
     * Always null, whatever is passed to setItemVisibleOn.
     */
    override fun getItemVisibleOn(): List<HashMap<String, Any?>>? = null

    override fun getSectionId(): String? = sectionId

    override fun getSectionVisibleOn(): List<HashMap<String, Any?>>? = null

    override fun isHidden(): Boolean = false

    override fun newInstance(
        appCompatActivity: AppCompatActivity,
        answerChangedListener: AnswerChangedListener
    ): IItemViewModel {
        return InfoItemViewModel(appCompatActivity, this)
    }

    // this item is never hidden
    override fun setIsHidden(value: Boolean) {
    }

    /**
     * Input is dropped, so item and section rules never apply to this item.
     */
    override fun setItemVisibleOn(visibleOn: List<HashMap<String, Any?>>) {
    }

    override fun setSectionId(sectionId: String) {
        this.sectionId = sectionId
    }

    override fun setSectionVisibleOn(visibleOn: List<HashMap<String, Any?>>) {
    }

    /**
     * Both open_info variants share tools_additional_info; for example, "pdf_report" or any
     * unknown type gives export_tool_results.
     */
    val titleRes: Int
        get() = when (type) {
        OPEN_INFO, OPEN_INFO_MEDICAL_DEVICE -> R.string.tools_additional_info
        TOOL_FEEDBACK -> R.string.tool_feedback_title
        else -> R.string.export_tool_results
    }

    /**
     * Unlike the title, each open_info variant has its own icon; PDF_REPORT and unknown types get
     * the download icon.
     */
    val iconRes: Int
        get() = when (type) {
        OPEN_INFO -> R.drawable.ic_references
        OPEN_INFO_MEDICAL_DEVICE -> R.drawable.ic_instructions_for_use_ii
        TOOL_FEEDBACK -> R.drawable.ic_tool_accessories_feedback
        else -> R.drawable.ic_tool_results_download
    }

    companion object {
        const val OPEN_INFO = "open_info"
        const val OPEN_INFO_MEDICAL_DEVICE = "open_info_medical_device"
        const val PDF_REPORT = "pdf_report"
        const val TOOL_FEEDBACK = "tool_feedback"
    }
}
