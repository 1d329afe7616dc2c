/*
 * Immutable UI state: flags default to false, and error and section lists default to null, meaning
 * not yet set.
 */
package com.fenritra.drugs.viewModels

import sections.Section2

data class DrugsUiState(
    val showSearch: Boolean = false,
    val dbErrorState: Throwable? = null,
    val drugInfo: List<Section2>? = null,
    val ads: List<Section2>? = null,
    val favoriteAndRecentDrugs: List<Section2>? = null,
    val noResults: Boolean = false,
    val searchFailed: Boolean = false,
)
