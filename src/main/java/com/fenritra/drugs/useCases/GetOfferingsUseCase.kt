/*
 * Suspends until the purchasing repository reports offerings, then resumes with either the failure
 * or the chosen offering's identifier and its subscription packages wrapped as RCPackage.
 */
package com.fenritra.drugs.useCases

import android.text.TextUtils
import com.fenritra.drugs.data.model.RCPackage
import com.fenritra.drugs.data.repository.PurchasingRepository
import com.revenuecat.purchases.ProductType
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetOfferingsUseCase @Inject constructor(private val purchasingRepository: PurchasingRepository) {
    suspend operator fun invoke(offeringId: String? = null): OfferingsResult {
        return suspendCoroutine { cont ->
            purchasingRepository.getOfferings(
                { cont.resume(OfferingsResult.Failure(it)) },
                { offerings ->
                    val offering = when {
                        // A null or empty id selects the current offering, and an id that
                        // getOffering does not find also falls back to the current offering.
                        TextUtils.isEmpty(offeringId) -> offerings.current
                        else -> offerings.getOffering(offeringId!!) ?: offerings.current
                    }
                    // Only packages whose product type is SUBS are kept. When no offering is found
                    // at all, both the subscriptions and the identifier are null.
                    val subscriptions =
                        offering?.availablePackages?.filter { it.product.type == ProductType.SUBS }?.map { RCPackage(it) }
                    cont.resume(OfferingsResult.Success(offering?.identifier, subscriptions))
                },
            )
        }
    }

    companion object {
        const val PLACEMENT_UPGRADE = "placement_upgrade"
    }
}
