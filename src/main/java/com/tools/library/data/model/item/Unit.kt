package com.tools.library.data.model.item

import java.io.Serializable

/**
 * Serializable requires every field to be serializable; String, Double and Boolean all are.
 */
data class Unit(
    val id: String,
    val title: String,
    val hint: String?,
    val maxValue: Double?,
    val minValue: Double?,
    val isDecimal: Boolean?,
    val errorText: String?
): Serializable {

    // Units are considered equal when their ids match
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is Unit) {
            (id == other.id)

        } else {
            false
        }
    }

    /**
     * Hash is taken from id alone, so units that are equal hash the same.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Prints every field, including null ones as "null".
     */
    override fun toString(): String {
        return "Unit(" +
                "id=$id" +
                ", " +
                "title=$title" +
                ", " +
                "hint=$hint" +
                ", " +
                "maxValue=$maxValue" +
                ", " +
                "minValue=$minValue" +
                ", " +
                "isDecimal=$isDecimal" +
                ", " +
                "errorText=$errorText" +
                ")"
    }
}
