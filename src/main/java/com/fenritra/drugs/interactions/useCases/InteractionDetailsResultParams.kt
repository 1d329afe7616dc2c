/*
 * Bundles one Interaction with the article and reference sections shown for it, as carried by
 * InteractionDetailsResult.InteractionDetailsSuccess.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionDetails.ArticleSection
import com.fenritra.drugs.interactions.interactionDetails.ReferenceSection
import com.fenritra.drugs.interactions.interactionsTab.Interaction

data class InteractionDetailsResultParams(
    val interaction: Interaction,
    val articles: List<ArticleSection>,
    val references: List<ReferenceSection>,
)
