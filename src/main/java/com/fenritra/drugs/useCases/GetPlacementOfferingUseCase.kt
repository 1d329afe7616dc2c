/*
 * Suspends until the purchasing repository reports offerings, then resumes with the failure or
 * with one offering chosen for a placement. That offering can be null when nothing current exists.
 */
package com.fenritra.drugs.useCases

import android.text.TextUtils
import com.fenritra.drugs.data.repository.PurchasingRepository
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetPlacementOfferingUseCase @Inject constructor(
    private val purchasingRepository: PurchasingRepository,
) {
    suspend operator fun invoke(placementIdentifier: String? = null): PlacementOfferingResult {
        return suspendCoroutine { cont ->
            purchasingRepository.getOfferings(
                { cont.resume(PlacementOfferingResult.Failure(it)) },
                { offerings ->
                    val offering = when {
                        // A null or empty placement id takes the current offering directly, and a
                        // placement that has no offering of its own falls back to the current one
                        // too.
                        TextUtils.isEmpty(placementIdentifier) -> offerings.current
                        else -> offerings.getCurrentOfferingForPlacement(placementIdentifier!!) ?: offerings.current
                    }
                    cont.resume(PlacementOfferingResult.Success(offering))
                },
            )
        }
    }
}
