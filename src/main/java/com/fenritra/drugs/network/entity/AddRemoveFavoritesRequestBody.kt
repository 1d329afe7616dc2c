/*
 * Request body that pairs a favorites action and item type with its data.
 */
package com.fenritra.drugs.network.entity

data class AddRemoveFavoritesRequestBody(
    val action: FavoritesAction,
    val type: FavoritesType,
    val data: FavoritesData
)
