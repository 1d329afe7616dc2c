/*
 * Holds a profession for a list row drawn with the profession_next_view layout, along with the
 * rounded-corner style the list applies to that row.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import com.fenritra.drugs.network.entity.Profession
import sections.RoundedCorners
import sections.RoundedCornersItem

class ProfessionNextView(var profession: Profession) : RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    /**
     * Sets roundedCorners after the primary constructor has already stored NONE.
     */
    constructor(profession: Profession, roundedCorners: RoundedCorners) : this(profession) {
        this.roundedCorners = roundedCorners
    }

    companion object {
        val layout: Int
            get() = R.layout.profession_next_view
    }
}
