/*
 * Represents a legend entry for a quality level. It adds an extra description to the id and
 * description that it passes to the QualityLevelView base.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import com.fenritra.drugs.interactions.interactionsTab.QualityLevelView

data class InteractionClassificationsQualityView(
    override val qualityLevelId: String,
    override val qualityLevelDescription: String,
    val qualityLevelAdditionalDescription: String,
) : QualityLevelView(qualityLevelId, qualityLevelDescription)
