/*
 * A saved tool as Gson maps it; name and savedAt are required, while icon and the localized texts
 * may be null.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class FavoriteTool(
	val icon: String?,

	@SerializedName("localized_subtitle")
	val localizedSubtitle: String?,

	@SerializedName("localized_title")
	val localizedTitle: String?,
	val name: String,

	@SerializedName("saved_at")
	val savedAt: String,
)
