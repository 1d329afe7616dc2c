/*
 * Pairs an AlternativeType with an integer count, compared by value.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

data class LevelIcon(
    val type: AlternativeType,
    val numOfIc: Int,
)
