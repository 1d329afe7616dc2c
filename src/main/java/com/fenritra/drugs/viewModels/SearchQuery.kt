/*
 * Carries a search text together with a flag for whether the API is used.
 */
package com.fenritra.drugs.viewModels

data class SearchQuery(
    val query: String,
    val usingApi: Boolean,
)
