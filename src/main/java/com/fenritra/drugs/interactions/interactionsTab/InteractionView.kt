/*
 * Carries severity, title, subtitle and a supplier whose Interaction may be null. It overrides
 * each property and passes it on to BaseInteractionView.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.fenritra.drugs.app.UiText

data class InteractionView(
    override val severityId: String,
    override val title: UiText,
    override val subtitle: UiText,
    override val selected: () -> Interaction?
) : BaseInteractionView(severityId, title, subtitle, selected)
