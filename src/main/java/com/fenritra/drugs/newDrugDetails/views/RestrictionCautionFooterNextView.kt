/*
 * Describes the caution footer row. It forwards taps on links inside its title to a handler that
 * can be set after construction. The init block connects the title's onClick to that handler once,
 * and setOnSpannedTextClick only swaps the handler. Rows are matched by id and compared by title.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.CautionInfoImpl
import sections.RoundedCorners
import sections.RoundedCornersItem

/**
 * Caution footer of the restrictions-of-use details. Link taps reach onSpannedTextClick only when
 * the title is a ResourceTextWithHtmlLinks.
 */
class RestrictionCautionFooterNextView(
    val id: String,
    val title: UiText,
) : RoundedCornersItem {

    /**
     * Copies the id and title from CautionInfoImpl.
     */
    constructor(info: CautionInfoImpl) : this(info.id, info.title)

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    /**
     * Until a handler is set, link taps do nothing.
     */
    private var onSpannedTextClick: (() -> Unit)? = null

    /**
     * The title's onClick is overwritten, so a UiText shared by two footers forwards only to the
     * footer built last. The lambda reads the field on each tap, so later setters take effect.
     */
    init {
        if (title is UiText.ResourceTextWithHtmlLinks) title.onClick = { onSpannedTextClick?.invoke() }
    }

    fun setOnSpannedTextClick(onClick: () -> Unit) {
        onSpannedTextClick = onClick
    }

    /**
     * Only the title counts as content.
     */
    fun compareContents(item: RestrictionCautionFooterNextView): Boolean = title == item.title

    fun compareItems(item: RestrictionCautionFooterNextView): Boolean = id == item.id

    companion object {
        val layout: Int
            get() = R.layout.restriction_caution_footer_item
    }
}
