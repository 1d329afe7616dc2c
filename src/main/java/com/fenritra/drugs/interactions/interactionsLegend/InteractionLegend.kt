/*
 * Gson model of the legend payload. It holds the lists of severity and quality levels, read from
 * the snake_case keys severity_levels and quality_levels.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import com.google.gson.annotations.SerializedName
import com.fenritra.drugs.interactions.interactionsTab.QualityLevel
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevel

data class InteractionLegend(
    @SerializedName("severity_levels")
    val severityLevels: List<SeverityLevel>,
    @SerializedName("quality_levels")
    val qualityLevels: List<QualityLevel>,
)
