/*
 * A CME course as the API sends it and as Room stores it, with its contributors flattened into
 * columns prefixed contributors_. equals and hashCode are written by hand because a data class
 * would compare internationalSpecializations by array reference. Both cover every field, so two
 * courses with the same content are equal and hash alike.
 */
package com.fenritra.drugs.network.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

data class Course(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("cme_type")
    @ColumnInfo(name = "cme_type")
    val type: String,

    @SerializedName("max_credit_points")
    val maxCreditPoints: Double?,

    @SerializedName("is_highlighted")
    val isHighlighted: Boolean,

    @SerializedName("reading_time_min")
    val readingTimeMin: Int?,

    @SerializedName("testing_time_min")
    val testingTimeMin: Int?,

    @SerializedName("targeted_at_your_spec")
    @ColumnInfo(name = "targeted_at_your_spec")
    val isCmeForYourSpec: Boolean,

    @SerializedName("international_specializations")
    val internationalSpecializations: Array<String>,

    @SerializedName("is_in_accreditation")
    val isInAccreditation: Boolean,

    @SerializedName("search_keywords")
    val searchKeywords: String?,

    @SerializedName("non_accredited")
    @ColumnInfo(name = "non_accredited")
    val notAccredited: Boolean?,

    @SerializedName("contributors")
    @Embedded(prefix = "contributors_")
    val contributors: Contributors?,
) {
    // The array compares by content, so a course read back from the cache equals the one stored.
    override fun equals(other: Any?): Boolean {
        // The same instance needs no field checks.
        if (this === other) return true
        // Any other type, null included, is unequal.
        if (other !is Course) return false
        // Every field must match; nullable fields such as maxCreditPoints, notAccredited and
        // contributors use ==, which treats two nulls as equal.
        return id == other.id && name == other.name && title == other.title &&
            description == other.description && type == other.type &&
            maxCreditPoints == other.maxCreditPoints && isHighlighted == other.isHighlighted &&
            readingTimeMin == other.readingTimeMin && testingTimeMin == other.testingTimeMin &&
            isCmeForYourSpec == other.isCmeForYourSpec &&
            internationalSpecializations.contentEquals(other.internationalSpecializations) &&
            isInAccreditation == other.isInAccreditation && searchKeywords == other.searchKeywords &&
            notAccredited == other.notAccredited && contributors == other.contributors
    }

    /**
     * The list's hash covers every other field, then it is multiplied by 31 and the array's
     * content hash is added. Arrays holding the same strings in the same order give the same
     * value, in step with equals.
     */
    override fun hashCode(): Int =
        listOf(id, name, title, description, type, maxCreditPoints, isHighlighted, readingTimeMin,
            testingTimeMin, isCmeForYourSpec, isInAccreditation, searchKeywords, notAccredited,
            contributors).hashCode() * 31 + internationalSpecializations.contentHashCode()
}
