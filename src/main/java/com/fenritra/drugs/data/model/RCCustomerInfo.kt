/*
 * Turns a RevenueCat CustomerInfo into a plain snapshot. The secondary constructor copies the
 * first-seen date, active subscriptions and management URL. It also passes both the active and the
 * full entitlement maps through entitlementInfoToEntitlementData, which rebuilds each entry as an
 * RCEntitlementInfo and maps the SDK period and store enums by name. Equality and hashing of the
 * snapshot depend only on activeEntitlements. primaryActiveEntitlement then picks one active
 * entitlement by a fixed priority among the Entitlement ids.
 */
package com.fenritra.drugs.data.model

import com.fenritra.drugs.data.model.impl.Entitlement
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Store
import java.util.Date
import java.util.HashMap

data class RCCustomerInfo(
    val firstSeen: Date,
    val activeEntitlements: Map<String, RCEntitlementInfo>,
    val allEntitlements: Map<String, RCEntitlementInfo>,
    val activeSubscriptions: Set<String>,
    val managementURL: String?,
) {

    constructor(customerInfo: CustomerInfo) : this(
        firstSeen = customerInfo.firstSeen,
        activeEntitlements = entitlementInfoToEntitlementData(customerInfo.entitlements.active),
        allEntitlements = entitlementInfoToEntitlementData(customerInfo.entitlements.all),
        activeSubscriptions = customerInfo.activeSubscriptions,
        managementURL = customerInfo.managementURL.toString()
    )

    /**
     * Two snapshots are equal whenever their active entitlement maps are equal, even if firstSeen,
     * allEntitlements, subscriptions or URL differ; any other type falls back to identity
     * comparison, which is false here.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is RCCustomerInfo) {
            other.activeEntitlements == this.activeEntitlements
        } else {
            super.equals(other)
        }
    }

    /**
     * A single active entitlement wins whatever its id; otherwise the order is PRO, PRO_WITH_ADS,
     * BUSINESS_PRO, BUSINESS_PRO_WITH_ADS. Example: active entries for PRO_WITH_ADS and
     * BUSINESS_PRO yield the PRO_WITH_ADS entry. An empty map, or two or more entries with none of
     * these ids, yields null.
     */
    val primaryActiveEntitlement: RCEntitlementInfo?
        get() {
            return if (activeEntitlements.size == 1) {
                // If there is only one active entitlement - that is the one considered "primary"
                activeEntitlements.entries.first().value
            } else if (activeEntitlements.containsKey(Entitlement.PRO.entitlementId)) {
                // Consider the PRO account the primary tier if it's present
                activeEntitlements[Entitlement.PRO.entitlementId]
            } else if (activeEntitlements.containsKey(Entitlement.PRO_WITH_ADS.entitlementId)) {
                // If we have a "Pro with ads" account, consider that one the primary entitlement if it is active
                activeEntitlements[Entitlement.PRO_WITH_ADS.entitlementId]
            } else if (activeEntitlements.containsKey(Entitlement.BUSINESS_PRO.entitlementId)) {
                // If we have "Pro business" account, use that one as the primary
                activeEntitlements[Entitlement.BUSINESS_PRO.entitlementId]
            } else if (activeEntitlements.containsKey(Entitlement.BUSINESS_PRO_WITH_ADS.entitlementId)) {
                activeEntitlements[Entitlement.BUSINESS_PRO_WITH_ADS.entitlementId]
            } else {
                null
            }
        }

    /**
     * Mirrors the SDK EntitlementInfo fields, with period and store held as this class's own
     * nested enums.
     */
    data class RCEntitlementInfo(
        val identifier: String,
        val productIdentifier: String,
        val productPlanIdentifier: String?,
        val expirationDate: Date?,
        val unsubscribeDetectedAt: Date?,
        val billingIssueDetectedAt: Date?,
        val willRenew: Boolean,
        val isActive: Boolean,
        val isSandBox: Boolean,
        val periodType: PeriodType?,
        val latestPurchaseDate: Date,
        val originalPurchaseDate: Date,
        val storeType: StoreType
    ) {

        /**
         * Compares all thirteen constructor properties and is kept in step with hashCode below, so
         * equal entitlements always hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RCEntitlementInfo) return false

            if (identifier != other.identifier) return false
            if (productIdentifier != other.productIdentifier) return false
            if (productPlanIdentifier != other.productPlanIdentifier) return false
            if (expirationDate != other.expirationDate) return false
            if (unsubscribeDetectedAt != other.unsubscribeDetectedAt) return false
            if (billingIssueDetectedAt != other.billingIssueDetectedAt) return false
            if (willRenew != other.willRenew) return false
            if (isActive != other.isActive) return false
            if (isSandBox != other.isSandBox) return false
            if (periodType != other.periodType) return false
            if (latestPurchaseDate != other.latestPurchaseDate) return false
            if (originalPurchaseDate != other.originalPurchaseDate) return false

            return storeType == other.storeType
        }

        /**
         * Folds the same thirteen fields with multiplier 31, counting a null field as 0.
         */
        override fun hashCode(): Int {
            var result = identifier.hashCode()
            result = 31 * result + productIdentifier.hashCode()
            result = 31 * result + (productPlanIdentifier?.hashCode() ?: 0)
            result = 31 * result + (expirationDate?.hashCode() ?: 0)
            result = 31 * result + (unsubscribeDetectedAt?.hashCode() ?: 0)
            result = 31 * result + (billingIssueDetectedAt?.hashCode() ?: 0)
            result = 31 * result + willRenew.hashCode()
            result = 31 * result + isActive.hashCode()
            result = 31 * result + isSandBox.hashCode()
            result = 31 * result + (periodType?.hashCode() ?: 0)
            result = 31 * result + latestPurchaseDate.hashCode()
            result = 31 * result + originalPurchaseDate.hashCode()
            result = 31 * result + storeType.hashCode()
            return result
        }

        /**
         * Get the complete plan ID in a format of productId:planId, or if productPlanIdentifier is not
         * provided, the method returns just the productId.
         */
        val fullPlanId: String
            get() = if (productPlanIdentifier.isNullOrEmpty()) {
                // An empty plan id is treated like a missing one. For example, product "pro" with
                // plan "monthly" gives "pro:monthly", while the same product with no plan gives
                // "pro".
                productIdentifier
            } else {
                "$productIdentifier:$productPlanIdentifier"
            }

        enum class PeriodType(val periodType: String) {

            NORMAL("Normal"),
            INTRO("Intro"),
            TRIAL("Trial");

            companion object {

                /**
                 * Matches by case-insensitive substring, testing intro before trial, so any other
                 * non-null text maps to NORMAL and only null gives null. Example: "INTRO" gives
                 * INTRO, "TRIAL" gives TRIAL, "NORMAL" gives NORMAL.
                 */
                fun findPeriodType(periodType: String?): PeriodType? {
                    return periodType?.let {
                        when {
                            it.contains("intro", true) -> INTRO
                            it.contains("trial", true) -> TRIAL
                            else -> NORMAL
                        }
                    }
                }
            }
        }

        enum class StoreType(val storeType: String) {
            APP_STORE("App Store"),
            MAC_APP_STORE("Mac App Store"),
            PLAY_STORE("Play Store"),
            STRIPE("Stripe"),
            PROMOTIONAL("Promotional (RevenueCat)"),
            UNKNOWN_STORE("Unknown Store"),
            AMAZON("Amazon");

            companion object {
                /**
                 * Returns the first constant, in declaration order, whose name contains the given
                 * text ignoring case; it matches enum names, not the display labels. Example:
                 * "PLAY_STORE" gives PLAY_STORE, and "APP_STORE" gives APP_STORE because it
                 * precedes MAC_APP_STORE. A name with no match gives UNKNOWN_STORE.
                 */
                fun findStoreType(storeType: String): StoreType {
                    values().forEach {
                        if (it.name.contains(storeType, true)) {
                            return it
                        }
                    }
                    return UNKNOWN_STORE
                }
            }
        }
    }

    /**
     * Uses only activeEntitlements, matching equals so that equal snapshots share a hash code.
     */
    override fun hashCode(): Int {
        return activeEntitlements.hashCode()
    }

    companion object {
        /**
         * Produces a new map with the same keys as the input and one converted value per entry; an
         * empty input gives an empty map.
         */
        private fun entitlementInfoToEntitlementData(entitlements: Map<String, EntitlementInfo>): Map<String, RCEntitlementInfo> {
            val productHash = HashMap<String, RCEntitlementInfo>()
            for ((key, value) in entitlements) {
                val identifier = value.identifier
                val productIdentifier = value.productIdentifier
                val productPlanIdentifier = value.productPlanIdentifier
                val expirationDate = value.expirationDate
                val unsubscribeDetectedAt = value.unsubscribeDetectedAt
                val billingIssueDetectedAt = value.billingIssueDetectedAt
                val willRenew = value.willRenew
                val isActive = value.isActive
                val isSandbox = value.isSandbox
                // Here PeriodType is the SDK enum from the import. Its non-null name goes through
                // the nested findPeriodType, so mappedPeriodType is never null.
                val periodType: PeriodType = value.periodType
                val mappedPeriodType =
                    RCEntitlementInfo.PeriodType.findPeriodType(periodType.name)
                val latestPurchaseDate = value.latestPurchaseDate
                val originalPurchaseDate = value.originalPurchaseDate
                // Store is the SDK enum; only its name is passed on to StoreType matching.
                val storeType: Store = value.store

                productHash[key] = RCEntitlementInfo(
                    identifier,
                    productIdentifier,
                    productPlanIdentifier,
                    expirationDate,
                    unsubscribeDetectedAt,
                    billingIssueDetectedAt,
                    willRenew,
                    isActive,
                    isSandbox,
                    mappedPeriodType,
                    latestPurchaseDate,
                    originalPurchaseDate,
                    RCEntitlementInfo.StoreType.findStoreType(storeType.name)
                )
            }
            return productHash
        }
    }
}
