/*
 * Holds one row's code, title and version for a list, with a flag for whether the version label
 * shows. The version enum pairs each label text with its color resource, and the companion gives
 * the row's layout.
 */
package com.fenritra.drugs.ocr.nextViews

import android.view.View
import androidx.annotation.ColorRes
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class OcrIcdNextView(
    id: String,
    code: UiText,
    title: UiText,
    icdVersion: IcdVersion,
    icdVersionVisible: Boolean,
) : RoundedCornersItem {
    override var roundedCorners = RoundedCorners.NONE
    val id: String
    val code: UiText
    val title: UiText

    val icdVersion: IcdVersion
    val icdVersionVisible: Boolean
    /**
     * icdVersionVisible is included, so toggling only the label's visibility counts as a
     * change of contents.
     */
    fun compareContents(item: OcrIcdNextView) = item.code == this.code &&
            item.title == this.title &&
            item.icdVersion == this.icdVersion &&
            item.icdVersionVisible == this.icdVersionVisible
    /**
     * Identity rests on id alone, so a row that keeps its id but changes its code or title is the
     * same row with new contents.
     */
    fun compareItems(item: OcrIcdNextView) = item.id == this.id

    /**
     * GONE, unlike INVISIBLE, frees the label's space in the layout.
     */
    fun icdVersionVisible() = if (icdVersionVisible) View.VISIBLE else View.GONE

    enum class IcdVersion(val text: UiText, @ColorRes val textColor: Int) {
        ICD_10(UiText.ResourceText(R.string.icd_version_10), R.color.lavender_gray),
        ICD_9(UiText.ResourceText(R.string.icd_version_9), R.color.super_dark_blue)
    }

    init {
        this.id = id
        this.code = code
        this.title = title
        this.icdVersion = icdVersion
        this.icdVersionVisible = icdVersionVisible
    }

    companion object {
        val layout: Int
            get() = R.layout.ocr_icd_item
    }
}
