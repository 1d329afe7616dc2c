/*
 * Carries a menu row's id and UiText title, starts with no rounded corners, and exposes its layout
 * resource through the companion.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class MenuNextView(
    var id: String,
    var title: UiText
) :
    RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    companion object {
        val layout get() = R.layout.menu_next_view
    }
}
