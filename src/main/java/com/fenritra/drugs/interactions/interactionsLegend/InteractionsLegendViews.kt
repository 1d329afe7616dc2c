/*
 * Converts domain severity and quality levels into the item views shown in the legend, carrying
 * over each level's id and both descriptions.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionsTab.QualityLevel
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevel

fun QualityLevel.toInteractionClassificationsQualityView(): InteractionClassificationsQualityView {
    return InteractionClassificationsQualityView(
        qualityLevelId = this.id,
        qualityLevelDescription = this.description,
        qualityLevelAdditionalDescription = this.additionalDescription,
    )
}

/**
 * Unlike the quality mapping, the descriptions are wrapped as UiText.Text and used as title and
 * subtitle.
 */
fun SeverityLevel.toInteractionClassificationsSeverityView(): InteractionClassificationsSeverityView {
    return InteractionClassificationsSeverityView(
        severityId = this.id,
        title = UiText.Text(this.description),
        subtitle = UiText.Text(this.additionalDescription),
    )
}
