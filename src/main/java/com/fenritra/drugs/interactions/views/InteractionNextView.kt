/*
 * Interaction row built on the shared interaction row base, showing the chevron and the background
 * by default.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.interactions.interactionsTab.InteractionView

class InteractionNextView (
    interactionView: InteractionView,
    showChevron: Boolean = true,
    showBackground: Boolean = true
) : AbsInteractionNextView(interactionView, showChevron, showBackground)
