/*
 * A header row with no data, drawn without a background from profession_header_next_view.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class ProfessionHeaderNextView: RoundedCornersItem{
    override var roundedCorners = RoundedCorners.NO_BACKGROUND

    companion object {
        val layout: Int get() = R.layout.profession_header_next_view
    }
}
