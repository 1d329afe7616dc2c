/*
 * Display model for an article section, with an id added to the header and text.
 */
package com.fenritra.drugs.interactions.interactionDetails

data class ArticleView(
    val id: String,
    val header: String,
    val text: String
)
