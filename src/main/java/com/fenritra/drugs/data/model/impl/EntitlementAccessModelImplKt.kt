/*
 * Grants a feature when its entitlements and the given ids share at least one element. A null set
 * always gives false.
 */
@file:JvmName("EntitlementAccessModelImplKt")

package com.fenritra.drugs.data.model.impl

fun FeatureAccess.canAccessWith(entitlements: Set<String>?): Boolean {
    if (entitlements == null) return false
    val possibleEntitlements: MutableSet<String> = HashSet(this.entitlements)
    possibleEntitlements.retainAll(entitlements)
    return !possibleEntitlements.isEmpty()
}
