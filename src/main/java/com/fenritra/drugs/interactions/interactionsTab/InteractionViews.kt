package com.fenritra.drugs.interactions.interactionsTab

import com.fenritra.drugs.app.UiText

/**
 * The row shows only the second item's ingredient name, and the lambda hands back the whole
 * Interaction.
 */
fun Interaction.toInteractionListView() = InteractionListView(
    classification.severityLevel.id,
    UiText.Text(interactionItem2.activeIngredientDisplayName),
    { this },
)

/**
 * This always yields two views, first item then second, and both report the same severity id.
 */
fun Interaction.toReplaceInteraction() = listOf(
    ReplaceInteractionView(
        interactionItem1.ixId,
        interactionItem1.name,
        interactionItem1.activeIngredient,
        interactionItem1.isIngredientCombination || interactionItem1.hasNoAtcs,
        { interactionItem1 },
        { classification.severityLevel.id },
    ),
    ReplaceInteractionView(
        interactionItem2.ixId,
        interactionItem2.name,
        interactionItem2.activeIngredient,
        interactionItem2.isIngredientCombination || interactionItem2.hasNoAtcs,
        { interactionItem2 },
        { classification.severityLevel.id },
    )
)

fun Interaction.toSeverityLevelNoteView() = SeverityLevelNoteView(
    classification.severityLevel.id,
    classification.severityLevel.note
)

/**
 * The id joins both uuids in item order, so "a" and "b" give "a_b" and swapping them gives a
 * different id.
 */
fun Interaction.toInteractionSourceView() = InteractionSourceView(
    "${interactionItem1.uuid}_${interactionItem2.uuid}",
    interactionItem1.name,
    interactionItem2.name,
    interactionItem1.activeIngredientDisplayName,
    interactionItem2.activeIngredientDisplayName,
    interactionItem1.getIsDrug(),
    interactionItem2.getIsDrug(),
)

fun Interaction.toInteractionView() = InteractionView(
    classification.severityLevel.id,
    UiText.Text(classification.severityLevel.description),
    UiText.Text(combinationDisplayName),
    { this },
)

fun Interaction.toInteractionAdditionalView() = InteractionAdditionalView(
    article.id,
    article.text,
    { this },
)

fun Interaction.toQualityLevelView() = QualityLevelView(
    classification.qualityLevel.id,
    classification.qualityLevel.description
)
