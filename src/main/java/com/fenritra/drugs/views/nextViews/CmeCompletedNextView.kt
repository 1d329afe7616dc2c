/*
 * Shows a Cme through CmeNextView using the completed CME item layout.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import com.fenritra.drugs.network.entity.Cme

class CmeCompletedNextView(
    cme: Cme,
) : CmeNextView(cme) {

    companion object {
        val layout: Int get() = R.layout.cme_item_completed
    }

}
