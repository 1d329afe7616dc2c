/*
 * A row for the ocr_cta_newsfeed layout that carries only a showChevron flag, which defaults to
 * true.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class OcrCTANewsfeedNextView(
    var showChevron: Boolean = true,
) : RoundedCornersItem {
    override var roundedCorners = RoundedCorners.NONE

    /**
     * Both checks return true, so any two instances match.
     */
    fun compareContents(item: OcrCTANewsfeedNextView): Boolean {
        return true
    }

    fun compareItems(item: OcrCTANewsfeedNextView): Boolean {
        return true
    }

    companion object {
        val layout: Int get() = R.layout.ocr_cta_newsfeed
    }
}
