/*
 * Lists measurement units with their display strings, which toString returns and unitExists
 * compares against.
 */
package com.tools.library.network.entity

import java.io.Serializable

enum class UnitType(val value: String): Serializable {
    μmolL ("\u00b5mol/L"),
    mgdL ("mg/dL"),
    mgL ("mg/L"),
    gL ("g/L"),
    gdL ("g/dL"),
    mmHg ("mmHg"),
    kPa ("kPa"),
    kg ("kg"),
    lb ("lb"),
    mm ("mm"),
    cm ("cm"),
    percentGlyHb ("percentGlyHb"),
    mmolMol ("mmolMol"),
    mmolL ("mmol/L");

    override fun toString(): String = value

    companion object {
        /**
         * Scans every constant and matches the display string, not the constant name: "mg/dL"
         * gives true, "mgdL" gives false.
         */
        fun unitExists(unitType: String): Boolean {
            for (type in UnitType.values()) {
                if (type.value == unitType)
                    return true
            }

            return false
        }
    }
}
