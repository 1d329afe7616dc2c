/*
 * Gson model of a news card's text and category icon, color and title; only title is non-null.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class NewsView(
      @SerializedName("category_icon") var categoryIcon: String?,
      @SerializedName("category_color") var categoryBackground: String?,
      @SerializedName("category_title") var categoryTitle: String?,
      var title: String,
      var subtitle: String?
)
