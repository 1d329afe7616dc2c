package com.fenritra.drugs.data.model.impl

/**
 * The paid features and the entitlements that grant each. The "-with-ads" entitlements grant every
 * feature but the ad-free ones; the sponsored ones hide the ad in search results only.
 */
enum class FeatureAccess(val featureId: String, val entitlements: Set<String>) {
    OFFLINE_MODE("offline_mode", allPaid()),
    SMPC_CHAPTERS("smpc_chapters", allPaid()),
    RESTRICTIONS_OF_USE("restrictions_of_use", allPaid()),
    ICD_TAB("icd_tab", allPaid()),
    INTERACTIONS("interactions", allPaid()),
    NO_ADS("no_ads", of(Entitlement.PRO, Entitlement.BUSINESS_PRO, Entitlement.PROMO_PRO)),
    HIDES_SEARCH_AD_IN_RESULTS(
        "hides_search_ad_in_results",
        of(
            Entitlement.PRO,
            Entitlement.BUSINESS_PRO,
            Entitlement.PROMO_PRO,
            Entitlement.BUSINESS_PRO_SPONSOR,
            Entitlement.PROMO_PRO_SPONSOR,
        ),
    ),
}

private fun allPaid(): Set<String> = Entitlement.supportedPaidEntitlements.toSet()

private fun of(vararg entitlements: Entitlement): Set<String> = entitlements.map { it.entitlementId }.toSet()
