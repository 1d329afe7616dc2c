/*
 * Models the resolver legend as parsed by Gson, pairing alternatives with severity levels.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

import com.google.gson.annotations.SerializedName
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevel

data class InteractionResolverLegend(
    @SerializedName("alternatives")
    val alternatives: List<Alternatives>,
    @SerializedName("severity_levels")
    val severityLevels: List<SeverityLevel>,
)
