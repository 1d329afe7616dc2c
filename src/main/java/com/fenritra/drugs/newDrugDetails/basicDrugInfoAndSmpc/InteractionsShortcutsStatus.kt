/*
 * Interaction status of a shortcut, parsed from the API string id.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

enum class InteractionsShortcutsStatus(val id: String) {
    PRESENT("present"),
    NO_INTERACTIONS("no_interactions"),
    NOT_AVAILABLE("not_available");

    companion object {
        fun fromId(id: String): InteractionsShortcutsStatus {
            // Matching is exact and case-sensitive, so "Present" or an empty string yields
            // NOT_AVAILABLE.
            return values().firstOrNull { it.id == id } ?: NOT_AVAILABLE
        }
    }
}
