/*
 * Legend row for a classification quality level. It reuses the shared quality row base and passes
 * the level's additional description as the extra argument.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.interactions.interactionsLegend.InteractionClassificationsQualityView

class InteractionClassificationsQualityLevelNextView (
    qualityLevelView: InteractionClassificationsQualityView
) : AbsInteractionQualityNextView(
    qualityLevelView,
    qualityLevelView.qualityLevelAdditionalDescription
)
