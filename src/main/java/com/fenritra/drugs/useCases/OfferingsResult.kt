package com.fenritra.drugs.useCases

import com.fenritra.drugs.data.model.RCPackage
import com.revenuecat.purchases.PurchasesError

/**
 * Success holds the resolved offering's id and its subscription packages, both null when no
 * offering resolved.
 */
sealed class OfferingsResult {
    class Success(val offeringId: String?, val listOfPackages: List<RCPackage>?) : OfferingsResult()
    class Failure(val purchasesError: PurchasesError) : OfferingsResult()
}
