/*
 * Holds one row's id and description text for a list, along with a mutable corner style and the
 * layout resource id the row is shown with.
 */
package com.fenritra.drugs.ocr.nextViews

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class OcrIcdDescriptionNextView(
    id: String,
    description: UiText
) : RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE
    val id: String
    val description: UiText

    /**
     * Contents compare by description only, and identity compares by id only.
     */
    fun compareContents(item: OcrIcdDescriptionNextView) = item.description == description
    fun compareItems(item: OcrIcdDescriptionNextView) = item.id == id

    init {
        this.id = id
        this.description = description
    }

    companion object {
        val layout: Int
            get() = R.layout.ocr_icd_description_item
    }

}
