package com.fenritra.drugs.paginationSource

import androidx.paging.PagingConfig

const val DRUG_LIST_LOAD_SIZE_PER_PAGE = 20

/**
 * With 20 per page, the initial load is 40, the prefetch distance is 20, and the jump threshold is
 * 32.
 */
fun getCommonPagingConfig() = PagingConfig(
    pageSize = DRUG_LIST_LOAD_SIZE_PER_PAGE,
    prefetchDistance = DRUG_LIST_LOAD_SIZE_PER_PAGE,
    initialLoadSize = 2 * DRUG_LIST_LOAD_SIZE_PER_PAGE,
    jumpThreshold = (DRUG_LIST_LOAD_SIZE_PER_PAGE * 1.6).toInt()
)

/**
 * The same config, for callers that read it as a property.
 */
@get:JvmName("commonPagingConfig")
val commonPagingConfig: PagingConfig
    get() = getCommonPagingConfig()
