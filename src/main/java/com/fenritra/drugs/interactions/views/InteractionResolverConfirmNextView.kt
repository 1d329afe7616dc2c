/*
 * Confirm-step interaction row that passes the interaction and both display flags, each defaulting
 * to true, to AbsInteractionNextView and adds only its layout.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.InteractionView

class InteractionResolverConfirmNextView(
    interactionView: InteractionView,
    showChevron: Boolean = true,
    showBackground: Boolean = true,
) : AbsInteractionNextView(interactionView, showChevron, showBackground) {

    companion object {
        val layout: Int
            get() = R.layout.interaction_resolver_confirm_item
    }
}
