/*
 * Describes one category by its id, title and image resource ids, and selectability.
 */
package com.fenritra.drugs.views.nextViews

data class Category(
    val id: String,
    val titleRes: Int,
    val image: Int,
    val selectable: Boolean
)
