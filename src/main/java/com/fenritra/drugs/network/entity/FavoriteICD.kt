/*
 * A saved ICD entry from Gson; both name fields are nullable.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class FavoriteICD(
	val code: String,
	val name: String?,

	@SerializedName("name_latin")
	val nameLatin: String?,

	@SerializedName("saved_at")
	val savedAt: String,
)
