/*
 * Holds one chip's id, type, label and checked flag. Because isChecked is a var, flipping it in
 * place changes the chip's equality and hash.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.app.UiText

data class ChipButtonData(
    val id: String,
    val type: String,
    val text: UiText,
    var isChecked: Boolean,
) {
    // Equality ignores the chip's type.
    override fun equals(other: Any?): Boolean {
        if (other is ChipButtonData) {
            return id == other.id && text == other.text && isChecked == other.isChecked
        }
        return super.equals(other)
    }

    /**
     * Built from the same fields that equals reads, leaving out type, so chips that are equal also
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + isChecked.hashCode()
        return result
    }
}
