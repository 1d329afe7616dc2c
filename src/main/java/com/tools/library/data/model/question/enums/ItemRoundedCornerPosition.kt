package com.tools.library.data.model.question.enums

/**
 * Which outer corners of a card row are rounded: the first row of a section gets TOP, the last
 * BOTTOM, a lone row BOTH.
 */
enum class ItemRoundedCornerPosition {
    NONE,
    TOP,
    BOTTOM,
    BOTH
}
