package com.fenritra.drugs.data.model.impl

/**
 * The paid features and the entitlements that unlock each of them (see canAccessWith). Every paid
 * plan unlocks the features; hiding ads needs a plan without ads.
 */
enum class FeatureAccess(val featureId: String, val entitlements: Set<String>) {
    OFFLINE_MODE("offline_mode", Entitlement.supportedPaidEntitlements.toSet()),
    SMPC_CHAPTERS("smpc_chapters", Entitlement.supportedPaidEntitlements.toSet()),
    RESTRICTIONS_OF_USE("restrictions_of_use", Entitlement.supportedPaidEntitlements.toSet()),
    ICD_TAB("icd_tab", Entitlement.supportedPaidEntitlements.toSet()),
    INTERACTIONS("interactions", Entitlement.supportedPaidEntitlements.toSet()),
    NO_ADS(
        "no_ads",
        setOf(Entitlement.PRO.entitlementId, Entitlement.BUSINESS_PRO.entitlementId, Entitlement.PROMO_PRO.entitlementId),
    ),
    HIDES_SEARCH_AD_IN_RESULTS("hides_search_ad_in_results", Entitlement.supportedPaidEntitlements.toSet()),
}
