/*
 * Holds the search screen's state: paged result items, empty by default, and a close flag that
 * starts false.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch

import androidx.paging.PagingData
import sections.RoundedCornersItem

data class IcResolverSearchUiState(
    // Empty search data: no items yet
    val interactionsSearchData: PagingData<RoundedCornersItem> = PagingData.empty(),
    val closeFragment: Boolean = false,
)
