/*
 * Legend row for a classification severity level, built on the shared interaction row base, with
 * the chevron hidden unless requested.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.interactions.interactionsLegend.InteractionClassificationsSeverityView

class InteractionClassificationsSeverityLevelNextView (
    interactionView: InteractionClassificationsSeverityView,
    showChevron: Boolean = false
) : AbsInteractionNextView(interactionView, showChevron)
