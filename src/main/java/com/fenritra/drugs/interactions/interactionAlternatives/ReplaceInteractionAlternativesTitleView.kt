/*
 * Holds an id together with a UiText title.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import com.fenritra.drugs.app.UiText

data class ReplaceInteractionAlternativesTitleView(
    val id: String,
    val title: UiText
)
