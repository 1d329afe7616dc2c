/*
 * Builds the interactions-tab view objects from an Interaction, each extension reading its
 * classification, its article or its two interaction items. Views that need a callback get an
 * InteractionViewsFunction made from the interaction and a number, then cast without a check to a
 * function type, and the file-level suppression silences those casts. The plain functions at the
 * end return the interaction, one of its items or its severity id.
 */
@file:Suppress("UNCHECKED_CAST")

package com.fenritra.drugs.interactions.interactionsTab

import com.fenritra.drugs.app.UiText

/**
 * The row labels only the second item's active ingredient display name, next to the severity id.
 */
fun Interaction.toInteractionListView() = InteractionListView(
    classification.severityLevel.id,
    UiText.Text(interactionItem2.activeIngredientDisplayName),
    InteractionViewsFunction(this, 1) as () -> Interaction,
)

/**
 * Always yields two entries, item1 then item2; the flag is true when that item is an ingredient
 * combination or has no ATCs.
 */
fun Interaction.toReplaceInteraction() = listOf(
    ReplaceInteractionView(
        interactionItem1.ixId,
        interactionItem1.name,
        interactionItem1.activeIngredient,
        interactionItem1.isIngredientCombination || interactionItem1.hasNoAtcs,
        InteractionViewsFunction(this, 3) as () -> InteractionItem,
        InteractionViewsFunction(this, 5) as () -> String,
    ),
    ReplaceInteractionView(
        interactionItem2.ixId,
        interactionItem2.name,
        interactionItem2.activeIngredient,
        interactionItem2.isIngredientCombination || interactionItem2.hasNoAtcs,
        InteractionViewsFunction(this, 4) as () -> InteractionItem,
        InteractionViewsFunction(this, 6) as () -> String,
    )
)

fun Interaction.toSeverityLevelNoteView() = SeverityLevelNoteView(
    classification.severityLevel.id,
    classification.severityLevel.note
)

/**
 * The id joins both uuids with an underscore, so uuids a and b give a_b; swapping the two items
 * yields a different id.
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
    InteractionViewsFunction(this, 0) as () -> Interaction,
)

fun Interaction.toInteractionAdditionalView() = InteractionAdditionalView(
    article.id,
    article.text,
    InteractionViewsFunction(this, 2) as () -> Interaction,
)

fun Interaction.toQualityLevelView() = QualityLevelView(
    classification.qualityLevel.id,
    classification.qualityLevel.description
)

// The values the row lambdas of this file hand back, one function each, called through
// InteractionViewsFunction.
fun interactionForView(interaction: Interaction): Interaction = interaction

fun interactionForList(interaction: Interaction): Interaction = interaction

fun interactionForAdditional(interaction: Interaction): Interaction = interaction

fun interactionItem1Of(interaction: Interaction): InteractionItem = interaction.interactionItem1

fun interactionItem2Of(interaction: Interaction): InteractionItem = interaction.interactionItem2

/**
 * Returns the same value as severityIdForNote.
 */
fun severityIdFor(interaction: Interaction): String = interaction.classification.severityLevel.id

fun severityIdForNote(interaction: Interaction): String = interaction.classification.severityLevel.id
