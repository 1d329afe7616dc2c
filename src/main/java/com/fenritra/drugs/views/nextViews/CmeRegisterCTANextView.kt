/*
 * A content-free list item that carries only the register call-to-action layout and the corner
 * shape a container assigns.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class CmeRegisterCTANextView : RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    companion object {
        val layout: Int
            get() = R.layout.cme_register_cta
    }
}
