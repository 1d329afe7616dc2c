/*
 * Represents a legend entry for a severity level. It passes its id, title and subtitle text
 * unchanged to the BaseInteractionView base.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionsTab.BaseInteractionView

data class InteractionClassificationsSeverityView(
    override val severityId: String,
    override val title: UiText,
    override val subtitle: UiText,
) : BaseInteractionView(severityId, title, subtitle)
