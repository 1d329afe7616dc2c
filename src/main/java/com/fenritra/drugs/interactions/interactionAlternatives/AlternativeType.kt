/*
 * Severity levels for interaction icons, each pairing a background colour resource with a text
 * colour resource.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import com.fenritra.drugs.R

/**
 * Declaration order matters: sortedBy on type uses the ordinal, so MAJOR sorts first and
 * NO_INTERACTION last.
 */
enum class AlternativeType(
    val backgroundColorRes: Int,
    val textColorRes: Int,
) {
    MAJOR(R.color.ic_alternative_icon_major, R.color.ic_alternative_icon_level_text),
    MODERATE(R.color.ic_alternative_icon_moderate, R.color.ic_alternative_icon_level_text),
    POTENTIAL(R.color.ic_alternative_icon_potential, R.color.ic_alternative_icon_level_text),
    /**
     * MINOR is the only level with its own text colour.
     */
    MINOR(R.color.ic_alternative_icon_minor, R.color.ic_alternative_icon_level_text_minor),
    NO_INTERACTION(R.color.ic_alternative_icon_no_interaction, R.color.ic_alternative_icon_level_text),
}
