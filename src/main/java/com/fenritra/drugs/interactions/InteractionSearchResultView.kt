/*
 * One search result entry whose saved flag and index can change.
 */
package com.fenritra.drugs.interactions

data class InteractionSearchResultView(
    val id: String,
    val title: String,
    val subtitle: String?,
    val ixId: String,
    val isDrug: Boolean,
    var isSaved: Boolean,
    var index: Int? = null,
)
