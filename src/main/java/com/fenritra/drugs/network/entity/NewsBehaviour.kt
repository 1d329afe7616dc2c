/*
 * Gson model of a news item's action, its optional URL or content, and its sponsored flag.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class NewsBehaviour(
      var action: String,
      var url: String?,
      var content: String?,
      @SerializedName("sponsored") var isSponsored: Boolean
)
