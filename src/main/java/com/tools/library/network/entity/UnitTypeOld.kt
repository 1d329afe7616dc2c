/*
 * Recognizes unit strings written in an older format by exact comparison, so a caller can look one
 * up and read its newValue.
 */
package com.tools.library.network.entity

import java.io.Serializable

// Units in the older format, each mapped to its current UnitType

enum class UnitTypeOld(val value: String, val newValue: UnitType): Serializable {
    /**
     * Old strings put narrow no-break spaces around the slash, so plain "mg/dL" matches UnitType
     * but never this enum.
     */
    μmolL ("\u00b5mol\u202f/\u202fL", UnitType.μmolL),
    mgdL ("mg\u202f/\u202fdL", UnitType.mgdL),
    mgL ("mg\u202f/\u202fL", UnitType.mgL),
    gL ("g\u202f/\u202fL", UnitType.gL),
    gdL ("g\u202f/\u202fdL", UnitType.gdL),
    mmHg ("mmHg", UnitType.mmHg),
    kPa ("kPa", UnitType.kPa),
    kg ("kg", UnitType.kg),
    lb ("lb", UnitType.lb);

    override fun toString() = this.value

    companion object {
        fun unitExists(unitType: String): Boolean {
            for (type in UnitTypeOld.values()) {
                if (type.value == unitType)
                    return true
            }

            return false
        }

        /**
         * Returns the first constant whose value equals unitID exactly, or null; unitExists runs
         * the same test but returns only a Boolean.
         */
        fun getUnitFromID(unitID: String): UnitTypeOld? {
            for(unitType in UnitTypeOld.values()) {
                if(unitType.value == unitID) {
                    return unitType
                }
            }
            return null
        }
    }
}
