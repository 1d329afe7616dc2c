/*
 * Contract that maps a set of entitlement names to access flags.
 */
package com.fenritra.drugs.data.model

interface EntitlementAccessModel {
    fun getAccessMap(entitlements: Set<String>): Map<String, Boolean>
}
