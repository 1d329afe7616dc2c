/*
 * Gson model for an interaction article; note the JSON key sections fills the property named
 * articles.
 */
package com.fenritra.drugs.interactions.interactionDetails

import com.google.gson.annotations.SerializedName

data class InteractionArticle(
    @SerializedName("sections")
    val articles: List<ArticleSection>,
    @SerializedName("references")
    val references: List<ReferenceSection>
)
