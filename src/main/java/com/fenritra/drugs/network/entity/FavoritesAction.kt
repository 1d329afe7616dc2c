/*
 * Favorite change type, which Gson writes as the lowercase strings add or remove.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

enum class FavoritesAction {
	@SerializedName("add")
	ADD,

	@SerializedName("remove")
	REMOVE
}
