/*
 * Screen state with an optional offering, initially loading and error-free.
 */
package com.fenritra.drugs.viewModels

import com.revenuecat.purchases.Offering

data class UiState(
    val offering: Offering? = null,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
)
