/*
 * Carries the paged rounded-corner rows for interaction search, defaulting to empty paging data.
 */
package com.fenritra.drugs.interactions.search

import androidx.paging.PagingData
import sections.RoundedCornersItem

data class IcSearchUiState(
    val interactionsSearchData: PagingData<RoundedCornersItem> = PagingData.empty(),
)
