/*
 * Three fixed favorites categories, each carrying a label.
 */
package com.fenritra.drugs.network.entity

enum class SyncFavoritesAnalyticsType(val type: String) {
    DRUGS("Drugs"),
    ICD("ICD"),
    TOOLS("Tools"),
    ;

    /**
     * Printing DRUGS yields its label "Drugs".
     */
    override fun toString(): String = type
}
