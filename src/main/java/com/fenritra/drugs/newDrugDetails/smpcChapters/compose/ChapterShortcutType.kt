/*
 * Lists the dosing shortcuts, each pairing a lookup id with a drawable, a label string resource
 * and an analytics name; fromId maps an incoming id back to its entry.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import com.fenritra.drugs.R

enum class ChapterShortcutType(val id: String, val icon: Int, val description: Int, val analyticsId: String) {
    HEPATIC("liver", R.drawable.liver, R.string.dosing_shortcuts_hepatic_button, "Hepatic"),
    RENAL("kidney", R.drawable.kidney, R.string.dosing_shortcuts_renal_button, "Renal"),
    PEDIATRIC("paediatric_patients", R.drawable.baby, R.string.dosing_shortcuts_pediatric_button, "Pediatrics"),
    ELDERLY("elderly", R.drawable.elderly, R.string.dosing_shortcuts_elderly_button, "Elderly"),
    ADMINISTRATION(
        "method_of_administration",
        R.drawable.administration,
        R.string.dosing_shortcuts_administration_button,
        "Administration"
    );

    companion object {
        fun fromId(id: String): ChapterShortcutType? {
            // Compares ids exactly, entry by entry, so an id that matches none, including one in
            // different case, yields null instead of throwing.
            return entries.find { it.id == id }
        }
    }
}
