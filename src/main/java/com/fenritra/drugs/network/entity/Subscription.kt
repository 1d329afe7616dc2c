/*
 * Serializable subscription snapshot built from entitlement and product-ID sets, a feature-flag
 * map, a renewal flag and two optional purchase dates. Value equality is hand-written: equals
 * compares all six properties, and hashCode is built from the same six, so equal instances hash
 * alike.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class Subscription(
    @SerializedName("entitlements")
    val entitlements: Set<String>,
    @SerializedName("product_ids")
    val productIds: Set<String>,
    @SerializedName("features")
    val features: Map<String, Boolean>,
    @SerializedName("will_renew")
    val willRenew: Boolean = false,
    @SerializedName("latest_purchase_date")
    val latestPurchaseDate: Date?,
    @SerializedName("original_purchase_date")
    val originalPurchaseDate: Date?,
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (other is Subscription) {
            // Sets and maps compare by contents, so element order is irrelevant.
            return other.features == features && other.productIds == productIds &&
                other.entitlements == entitlements && other.willRenew == willRenew &&
                other.latestPurchaseDate == latestPurchaseDate && other.originalPurchaseDate == originalPurchaseDate
        }
        // For a non-Subscription argument this falls back to Any.equals, which returns false.
        return super.equals(other)
    }

    /**
     * The field hashes are summed, and a null date adds 0. For example, two instances differing
     * only by both dates being null produce the same sum.
     */
    override fun hashCode(): Int =
        productIds.hashCode() +
            features.hashCode() + entitlements.hashCode() + willRenew.hashCode() +
            (latestPurchaseDate?.hashCode() ?: 0) + (originalPurchaseDate?.hashCode() ?: 0)
}
