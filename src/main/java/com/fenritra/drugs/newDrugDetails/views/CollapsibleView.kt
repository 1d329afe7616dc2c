package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.app.UiText

/**
 * A row whose text can be expanded with "read more". A null collapsibleText hides the control.
 */
interface CollapsibleView {
    val collapsibleText: UiText?
    var collapsibleState: CollapsibleState
}
