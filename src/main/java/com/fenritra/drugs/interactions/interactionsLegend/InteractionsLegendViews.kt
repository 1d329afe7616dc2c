package com.fenritra.drugs.interactions.interactionsLegend

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionsTab.QualityLevel
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevel

/**
 * Fields are copied one to one, and the descriptions are passed on without wrapping.
 */
fun QualityLevel.toInteractionClassificationsQualityView(): InteractionClassificationsQualityView {
    return InteractionClassificationsQualityView(
        id = this.id,
        description = this.description,
        additionalDescription = this.additionalDescription,
    )
}

/**
 * Descriptions are wrapped as literal UiText.Text, not resource text, so they show exactly as
 * received.
 */
fun SeverityLevel.toInteractionClassificationsSeverityView(): InteractionClassificationsSeverityView {
    return InteractionClassificationsSeverityView(
        id = this.id,
        description = UiText.Text(content = this.description),
        additionalDescription = UiText.Text(content = this.additionalDescription),
    )
}
