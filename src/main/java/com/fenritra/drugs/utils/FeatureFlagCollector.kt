/*
 * Forwards each Boolean that a collected Flow emits straight to the onChange callback.
 */
package com.fenritra.drugs.utils

import kotlinx.coroutines.flow.FlowCollector

internal class FeatureFlagCollector(private val onChange: (Boolean) -> Unit) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onChange(value)
    }
}
