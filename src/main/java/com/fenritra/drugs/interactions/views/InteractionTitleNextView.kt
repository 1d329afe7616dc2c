/*
 * A list row for one interaction, drawn from the interaction title layout; all other behaviour
 * comes from AbsInteractionNextView, given false and true.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.InteractionView

class InteractionTitleNextView(interactionView: InteractionView) :
    AbsInteractionNextView(interactionView, false, true) {
    companion object {
        val layout: Int
            get() = R.layout.interaction_title_item
    }
}
