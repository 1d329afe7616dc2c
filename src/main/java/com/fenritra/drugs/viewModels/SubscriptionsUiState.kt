/*
 * Sections for the subscription screen; null until the first load publishes them.
 */
package com.fenritra.drugs.viewModels

import sections.Section2

data class SubscriptionsUiState(
    val subscriptionsSections: List<Section2>? = null,
)
