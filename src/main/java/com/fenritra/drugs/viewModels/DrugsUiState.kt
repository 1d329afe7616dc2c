package com.fenritra.drugs.viewModels

import sections.BaseSection

/**
 * Defaults give a state with no search, no error and no content.
 */
data class DrugsUiState(
    val showSearch: Boolean = false,
    val dbErrorState: Throwable? = null,
    val drugInfo: List<BaseSection>? = null,
    val ads: List<BaseSection>? = null,
    val favoriteAndRecentDrugs: List<BaseSection>? = null,
    val noResults: Boolean = false,
    val searchFailed: Boolean = false,
)
