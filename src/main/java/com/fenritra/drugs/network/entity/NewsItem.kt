/*
 * Gson model of a news entry with timestamps and an optional view and behaviour.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class NewsItem(
      var id: Int,
      @SerializedName("updated_at") val updatedAt: Long,
      @SerializedName("published_from") val publishedFrom: Long,
      var view: NewsView?,
      var behaviour: NewsBehaviour?
) {

  /**
   * Equality and hashing use only id, so items with the same id match even when other fields
   * differ.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is NewsItem)
      other.id == id
    else
      super.equals(other)
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }
}
