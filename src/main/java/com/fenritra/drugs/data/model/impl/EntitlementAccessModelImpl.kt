/*
 * Builds a map from each FeatureAccess featureId to whether any given entitlement id grants that
 * feature, using canAccessWith.
 */
package com.fenritra.drugs.data.model.impl

import com.fenritra.drugs.data.model.EntitlementAccessModel
import javax.inject.Inject

class EntitlementAccessModelImpl @Inject constructor() : EntitlementAccessModel {
    override fun getAccessMap(entitlements: Set<String>): Map<String, Boolean> {
        val map = HashMap<String, Boolean>()
        FeatureAccess.entries.forEach { map[it.featureId] = it.canAccessWith(entitlements) }
        return map
    }
}
