/*
 * Immutable id, title and nullable subtitle, with data-class equality over all three.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

data class ReplaceInteractionAlternativesDrugView(
    val id: String,
    val title: String,
    val subtitle: String?,
)
