/*
 * Wraps a title and optional description as an item that can be collapsed. It exposes the
 * description as its collapsible text and keeps its own open or closed state, which starts
 * collapsed. That state is not part of compareContents, so diffing ignores it.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.CollapsibleViewInfoImpl
import sections.RoundedCorners
import sections.RoundedCornersItem

class CollapsibleNextView(
    val id: String,
    val title: UiText,
    val description: UiText?,
) : RoundedCornersItem, CollapsibleView {

    constructor(collapsibleViewInfoImpl: CollapsibleViewInfoImpl) : this(
        collapsibleViewInfoImpl.id,
        collapsibleViewInfoImpl.title,
        collapsibleViewInfoImpl.description,
    )

    override val collapsibleText: UiText?
        get() = description

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    fun compareContents(item: CollapsibleNextView): Boolean {
        return title == item.title && description == item.description
    }

    fun compareItems(item: CollapsibleNextView): Boolean {
        return id == item.id
    }

    companion object {
        val layout: Int
            get() = R.layout.collapsible_item
    }

    /**
     * Mutable per instance. Replacing the item with a new instance resets this to COLLAPSED.
     */
    override var collapsibleState: CollapsibleState = CollapsibleState.COLLAPSED
}
