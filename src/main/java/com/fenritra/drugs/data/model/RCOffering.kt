/*
 * Holds a plain copy of a RevenueCat offering, converting each of its packages into an RCPackage.
 */
package com.fenritra.drugs.data.model

import com.revenuecat.purchases.Offering

data class RCOffering(
    val identifier: String,
    val serverDescription: String,
    val availablePackages: List<RCPackage>,
) {
    constructor(offering: Offering) : this(
        offering.identifier,
        offering.serverDescription,
        offering.availablePackages.map { RCPackage(it) },
    )
}
