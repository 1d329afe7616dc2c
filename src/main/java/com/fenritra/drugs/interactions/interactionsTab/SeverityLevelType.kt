/*
 * Severity names with one-letter ids, declared from MAJOR (D) down to MINOR (A), so ordinal rises
 * as severity falls.
 */
package com.fenritra.drugs.interactions.interactionsTab

enum class SeverityLevelType(val id: String) {
    MAJOR("D"),
    MODERATE("C"),
    POTENTIAL("B"),
    MINOR("A")
}
