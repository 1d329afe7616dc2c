/*
 * Immutable screen flags; a default instance turns on only the progress bar and leaves every other
 * flag off.
 */
package com.fenritra.drugs.viewModels

data class AtcUiState(
    val showSearch: Boolean = false,
    val noResults: Boolean = false,
    val showNoInternet: Boolean = false,
    val showGeneralError: Boolean = false,
    val showNoResults: Boolean = false,
    val useDbFallback: Boolean = false,
    val showProgresBar: Boolean = true
)
