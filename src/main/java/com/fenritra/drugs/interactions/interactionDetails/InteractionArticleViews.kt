/*
 * Converts parsed article and reference sections into their view models by copying fields one to
 * one.
 */
package com.fenritra.drugs.interactions.interactionDetails

/**
 * The caller supplies the id, since ArticleSection carries none of its own.
 */
fun ArticleSection.toArticleView(id: String): ArticleView {
    return ArticleView(
        id = id,
        header = sectionHeader,
        text = text
    )
}

fun ReferenceSection.toReferenceView(): ReferenceView {
    // Arguments are positional, so their order must match the ReferenceView constructor.
    return ReferenceView(
        id,
        text,
        pubmedUrl
    )
}
