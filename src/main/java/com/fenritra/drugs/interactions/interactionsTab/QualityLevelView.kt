package com.fenritra.drugs.interactions.interactionsTab

/**
 * The quality level of an interaction's evidence: its id ("0" very low to "4" very high) and
 * description.
 */
open class QualityLevelView(
    open val qualityLevelId: String,
    open val qualityLevelDescription: String,
)
