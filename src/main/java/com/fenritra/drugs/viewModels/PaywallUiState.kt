/*
 * Paywall screen state; subscription sections stay null until supplied.
 */
package com.fenritra.drugs.viewModels

import sections.Section2

data class PaywallUiState(
    val subscriptionsSections: List<Section2>? = null,
)
