package com.tools.library.network.entity

/**
 * The unit ids of number questions whose chosen unit is remembered across tools; each id is also
 * the key the chosen unit is saved under.
 */
enum class Units(val id: String) {
    BILIRUBIN("bilirubin"),
    ALBUMIN("albumin"),
    CREATININE("creatinine"),
    WEIGHT("weight"),
    HEIGHT("height")
}
