/*
 * Maps each entitlement to its string id, and lists the ids of every paid entitlement.
 */
package com.fenritra.drugs.data.model.impl

enum class Entitlement(val entitlementId: String) {
    BUSINESS_PRO_SPONSOR("business-pro-sponsor"),
    BUSINESS_PRO_WITH_ADS("business-pro-with-ads"),
    BUSINESS_PRO("business-pro"),

    PRO_WITH_ADS("pro-with-ads"),
    PRO("pro"),

    PROMO_PRO("promo-pro"),
    PROMO_PRO_WITH_ADS("promo-pro-with-ads"),
    PROMO_PRO_SPONSOR("promo-pro-sponsor"),

    FREE("free"),
    ;

    companion object {
        /**
         * Recomputed on each access. It holds every id except "free", in declaration order.
         */
        val supportedPaidEntitlements
            get() = entries
                .filter { it != FREE }
                .map { it.entitlementId }
                .toTypedArray()
    }
}
