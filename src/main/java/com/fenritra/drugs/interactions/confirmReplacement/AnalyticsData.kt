/*
 * Holds the values logged about a replacement: the interactions that remain, the severity before
 * the change, and the drug and active ingredient both before and after. The ingredients may be
 * null, but the drug names may not.
 */
package com.fenritra.drugs.interactions.confirmReplacement

import com.fenritra.drugs.app.analytics.AnalyticsEventNames
import com.fenritra.drugs.interactions.interactionsTab.Interaction

data class AnalyticsData(
    val remainingInteractions: List<Interaction>,
    val interactionSeverityBefore: AnalyticsEventNames.Companion.InteractionSeverityValues,
    val activeIngredientBefore: String?,
    val drugBefore: String,
    val activeIngredientAfter: String?,
    val drugAfter: String,
)
