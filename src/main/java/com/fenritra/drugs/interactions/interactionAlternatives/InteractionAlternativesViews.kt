/*
 * Maps alternative API models to view data: suggestions to InteractionCommon, severity counts or
 * raw interactions to sorted LevelIcon lists, and items to drug rows.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InteractionCountApi

/**
 * A missing uuid falls back to ixId, and only type "drug" counts as a drug.
 */
fun InteractionAlternative.toInteractionCommon() = InteractionCommon(
    uuid = item.uuid ?: item.ixId,
    ixId = item.ixId,
    name = item.name,
    activeIngredient = item.activeIngredient,
    isDrug = item.type == "drug",
    interactions = interactions,
)

/**
 * Only severity ids B, C and D make icons; any other id and any zero count are dropped, and the
 * rest sort MAJOR first. Example: D:2, B:0, A:5 gives just MAJOR 2.
 */
fun List<InteractionCountApi>.toInteractionCountLevelIconList() =
    mapNotNull {
        when (it.severityId) {
            "B" -> LevelIcon(AlternativeType.POTENTIAL, it.count)
            "C" -> LevelIcon(AlternativeType.MODERATE, it.count)
            "D" -> LevelIcon(AlternativeType.MAJOR, it.count)
            else -> null
        }
    }
        .filter { it.numOfIc > 0 }
        .sortedBy { it.type }

/**
 * Counts interactions per severity id and maps A to D to icons. Example: ids C, C, A give MODERATE
 * 2 then MINOR 1.
 */
fun List<Interaction>.toInteractionLevelIconList() =
    groupingBy {
        val severity = it.classification.severityLevel
        severity.id
    }
        .eachCount()
        .mapNotNull {
            when (it.key) {
                "A" -> LevelIcon(AlternativeType.MINOR, it.value)
                "B" -> LevelIcon(AlternativeType.POTENTIAL, it.value)
                "C" -> LevelIcon(AlternativeType.MODERATE, it.value)
                "D" -> LevelIcon(AlternativeType.MAJOR, it.value)
                else -> null
            }
        }.sortedBy { it.type }
        .ifEmpty {
            listOf(
                LevelIcon(
                    AlternativeType.NO_INTERACTION, 0,
                ),
            )
        }

/**
 * Uses the same uuid-to-ixId fallback as toInteractionCommon, so both give the same id for one
 * item.
 */
fun InteractionItem.toReplaceInteractionAlternativesDrugView() =
    ReplaceInteractionAlternativesDrugView(
        id = this.uuid ?: this.ixId,
        title = this.name,
        subtitle = this.activeIngredient,
    )
