/*
 * Adds entitlement checks that are true when any listed id is active, for both the SDK
 * customer-info type and the app's own type.
 */
@file:JvmName("PurchasingRepositoryImplKt")

package com.fenritra.drugs.data.repository

import com.fenritra.drugs.data.model.RCCustomerInfo
import com.revenuecat.purchases.CustomerInfo

fun CustomerInfo.isActiveWith(vararg entitlementIds: String): Boolean {
    // An empty id list returns false, since any finds no match.
    return entitlementIds.any { entitlements.active.containsKey(it) && this.entitlements.active[it]?.isActive == true }
}

fun RCCustomerInfo.isActiveWith(vararg entitlementIds: String): Boolean {
    return entitlementIds.any { activeEntitlements.containsKey(it) && this.activeEntitlements[it]?.isActive == true }
}
