/*
 * Quality level row built on the shared quality row base, with only the level passed.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.interactions.interactionsTab.QualityLevelView

class InteractionQualityNextView (qualityLevelView: QualityLevelView)
    : AbsInteractionQualityNextView(qualityLevelView)
