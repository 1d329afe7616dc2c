/*
 * Mirrors RevenueCat offerings as the nullable current offering plus every offering keyed by
 * identifier, each wrapped as an RCOffering.
 */
package com.fenritra.drugs.data.model

import com.revenuecat.purchases.Offerings

data class RCOfferings(
    val current: RCOffering?,
    val all: Map<String, RCOffering>,
) {
    constructor(offerings: Offerings) : this(
        offerings.current?.let { RCOffering(it) },
        offerings.all.mapValues { RCOffering(it.value) },
    )
}
