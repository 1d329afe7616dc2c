/*
 * Only COUNTDOWN exists, and its string argument is not stored as a property.
 */
package com.fenritra.drugs.network.entity

enum class PromotionType(type: String) {
    COUNTDOWN("countdown"),
}
