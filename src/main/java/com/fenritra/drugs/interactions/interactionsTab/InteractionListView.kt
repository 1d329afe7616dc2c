/*
 * Pairs a severity id and title with a function that returns the Interaction each time it is
 * called.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.fenritra.drugs.app.UiText

data class InteractionListView(
    val severityId: String,
    val title: UiText,
    val selected: () -> Interaction
)
