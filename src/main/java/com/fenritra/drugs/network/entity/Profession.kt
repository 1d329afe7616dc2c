/*
 * Gson builds a profession node from "label", "internationalTitle", "isHCP" and "children". Nested
 * children form a tree.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class Profession(
    @SerializedName("internationalTitle")
    val internationalTitle: String?,
    @SerializedName("label")
    val localTitle: String,
    @SerializedName("isHCP")
    val isHCP: Boolean,
    @SerializedName("children")
    val professions: List<Profession>,
) {
    // Equality looks at both titles and only the number of children, not isHCP.
    override fun equals(other: Any?): Boolean {
        if (other is Profession) {
            return internationalTitle == other.internationalTitle &&
                localTitle == other.localTitle &&
                professions.size == other.professions.size
        }
        // Any object that is not a Profession falls back to reference identity here, so the result
        // is false.
        return super.equals(other)
    }

    /**
     * Sums the same fields that equals compares, so equal objects hash alike. With a null
     * internationalTitle and two children, the hash is localTitle.hashCode() + 2.
     */
    override fun hashCode(): Int {
        val internationalTitleHash = internationalTitle?.hashCode() ?: 0
        val titlesHash = localTitle.hashCode() + internationalTitleHash
        return professions.size + titlesHash
    }
}
