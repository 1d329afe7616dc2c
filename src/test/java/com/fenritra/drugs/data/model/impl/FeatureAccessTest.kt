/*
 * Feeds sets of entitlement ids to EntitlementAccessModelImpl.getAccessMap and checks which
 * feature ids come back true. opened keeps only the granted features, so each test compares sets
 * of feature ids, and allButAdFree is the set every paid entitlement tested here grants.
 */
package com.fenritra.drugs.data.model.impl

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Which paid features each entitlement opens, as stored in the user's subscription access map.
 */
class FeatureAccessTest {
    private val model = EntitlementAccessModelImpl()

    /**
     * An empty vararg gives an empty set, which must grant nothing.
     */
    private fun opened(vararg entitlements: String): Set<String> =
        model.getAccessMap(entitlements.toSet()).filterValues { it }.keys

    private val allButAdFree = setOf("offline_mode", "smpc_chapters", "restrictions_of_use", "icd_tab", "interactions")

    @Test
    fun everyFeatureIsInTheMapAndFreeOpensNone() {
        val map = model.getAccessMap(setOf(Entitlement.FREE.entitlementId))
        // The map has a key for every FeatureAccess entry even when nothing is granted, and with
        // FREE all of its values are false.
        assertEquals(FeatureAccess.entries.map { it.featureId }.toSet(), map.keys)
        assertEquals(emptySet<String>(), opened(Entitlement.FREE.entitlementId))
        assertEquals(emptySet<String>(), opened())
    }

    @Test
    fun adFreeEntitlementsOpenEverything() {
        val all = allButAdFree + "no_ads" + "hides_search_ad_in_results"
        // The entitlement's name is the assertion message, so a failure names the entitlement that
        // caused it.
        for (entitlement in listOf(Entitlement.PRO, Entitlement.BUSINESS_PRO, Entitlement.PROMO_PRO)) {
            assertEquals(entitlement.name, all, opened(entitlement.entitlementId))
        }
    }

    @Test
    fun withAdsAndSponsoredEntitlementsKeepAds() {
        assertEquals(allButAdFree, opened(Entitlement.PRO_WITH_ADS.entitlementId))
        assertEquals(allButAdFree, opened(Entitlement.PROMO_PRO_WITH_ADS.entitlementId))
        // The sponsor entitlement hides the search ad but does not grant no_ads.
        assertEquals(allButAdFree + "hides_search_ad_in_results", opened(Entitlement.BUSINESS_PRO_SPONSOR.entitlementId))
    }

    @Test
    fun anyEntitlementThatGrantsAFeatureIsEnough() {
        // Grants add up across entitlements. PRO_WITH_ADS alone lacks the ad features, PRO adds
        // them, and an unknown id adds nothing without causing an error.
        assertEquals(
            allButAdFree + "no_ads" + "hides_search_ad_in_results",
            opened(Entitlement.PRO_WITH_ADS.entitlementId, Entitlement.PRO.entitlementId, "unknown"),
        )
        assertEquals(emptySet<String>(), opened("unknown"))
    }
}
