/*
 * Describes a packaging row that cannot be clicked, carrying an optional title and description,
 * filled directly or from BasicUnClickablePackagingsViewInfoImpl.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.packagings.BasicUnClickablePackagingsViewInfoImpl
import sections.RoundedCorners
import sections.RoundedCornersItem

class PackagingsInfoUnClickableNextView(
    val id: String,
    val title: UiText?,
    val description: UiText?
): RoundedCornersItem {
    constructor(basicUnClickablePackagingsViewInfoImpl: BasicUnClickablePackagingsViewInfoImpl) : this(
        id = basicUnClickablePackagingsViewInfoImpl.id,
        title = basicUnClickablePackagingsViewInfoImpl.title,
        description = basicUnClickablePackagingsViewInfoImpl.description,
    )

    /**
     * Leaves out id, which compareItems uses for identity; both fields are nullable, so two rows
     * that lack a title compare equal on it.
     */
    fun compareContents(item: PackagingsInfoUnClickableNextView): Boolean {
        return title == item.title &&
            description == item.description
    }

    fun compareItems(item: PackagingsInfoUnClickableNextView): Boolean {
        return id == item.id
    }

    /**
     * Starts with no rounded corners; because it is a var, it can be reassigned after the row is
     * built.
     */
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    companion object {
        val layout: Int
            get() = R.layout.packagings_unclickable_item
    }
}
