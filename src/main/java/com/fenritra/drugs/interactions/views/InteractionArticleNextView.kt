/*
 * Row model for an interaction detail article, drawn with both corners rounded. Rows match by
 * article id and count as unchanged while the header and the trimmed text are equal.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionDetails.ArticleView

import sections.RoundedCornersItem
import sections.RoundedCorners

class InteractionArticleNextView (
    val articleView: ArticleView,
) : RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.BOTH

    val id: String = articleView.id
    val title = articleView.header
    /**
     * Trimmed so that leading or trailing whitespace neither shows in the row nor counts as a
     * content change.
     */
    val text = articleView.text.trim()

    fun compareContents(item: InteractionArticleNextView) =
        title == item.title && text == item.text

    fun compareItems(item: InteractionArticleNextView) = id == item.id

    companion object {
        val layout
            get() = R.layout.interaction_article_item
    }
}
