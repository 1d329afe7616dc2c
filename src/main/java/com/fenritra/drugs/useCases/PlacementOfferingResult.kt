/*
 * Outcome of fetching an offering: Success may hold a null offering, and Failure holds the
 * PurchasesError.
 */
package com.fenritra.drugs.useCases

import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.PurchasesError

sealed class PlacementOfferingResult {
    class Success(val offering: Offering?) : PlacementOfferingResult()
    class Failure(val purchasesError: PurchasesError) : PlacementOfferingResult()
}
