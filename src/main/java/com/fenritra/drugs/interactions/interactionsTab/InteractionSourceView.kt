/*
 * Holds the title, subtitle and drug flag for each side of a two-item interaction source.
 */
package com.fenritra.drugs.interactions.interactionsTab

data class InteractionSourceView(
    val id: String,
    val title1: String,
    val title2: String,
    val subtitle1: String,
    val subtitle2: String,
    val isDrug1: Boolean,
    val isDrug2: Boolean,
)
