/*
 * Holds a hotfix response: a status and an optional array of hotfixes, each with an id, a date
 * string and an array of statements. Both classes override the generated equality so that arrays
 * are compared element by element rather than by identity. Each hashCode is built from the same
 * fields as its equals, so equal objects hash alike.
 */
package com.fenritra.drugs.network.entity

data class HotfixResponse(
    val status: String,
    val hotfixes: Array<Hotfix>?
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HotfixResponse

        if (status != other.status) return false
        // Null-safe: two null hotfix arrays count as equal, but a null and a non-null array do
        // not.
        if (!hotfixes.contentEquals(other.hotfixes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // contentHashCode gives 0 for a null array, which agrees with how equals treats null.
        result = 31 * result + hotfixes.contentHashCode()
        return result
    }

    data class Hotfix(
        val id: String,
        val date: String,
        val statements: Array<String>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Hotfix

            if (id != other.id) return false
            if (date != other.date) return false
            if (!statements.contentEquals(other.statements)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + date.hashCode()
            result = 31 * result + statements.contentHashCode()
            return result
        }
    }
}
