/*
 * Checks, on the plain JVM with no Robolectric runner, how alternative data is mapped and how
 * hand-picked resolver items are kept. The item, interaction and alternative helpers build JSON
 * that Gson parses into an InteractionAlternative. That is then mapped by toInteractionCommon and
 * the level-icon list functions. A last test saves and removes picks through a
 * GetResolverSearchSavedResultsFlowUseCase that holds its own state.
 */
package com.fenritra.drugs.interactions

import com.google.gson.Gson
import com.fenritra.drugs.interactions.interactionAlternatives.AlternativeType
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternative
import com.fenritra.drugs.interactions.interactionAlternatives.toInteractionCommon
import com.fenritra.drugs.interactions.interactionAlternatives.toInteractionCountLevelIconList
import com.fenritra.drugs.interactions.interactionAlternatives.toInteractionLevelIconList
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InteractionCountApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** How the resolver ranks the alternatives it offers and keeps the ones the user adds by hand. */
class ResolverAlternativesRulesTest {
    /**
     * The ix id serves as both name and ix_id, and type picks drug or substance.
     */
    private fun item(ixId: String, type: String) =
        """{"name":"$ixId","type":"$type","ix_id":"$ixId","atc":"A01","is_ingredient_combination":false,"has_no_atcs":false}"""

    /**
     * Every interaction links d1 with the alternative. Only the severity id varies, so the tests
     * depend on severity alone.
     */
    private fun interaction(severity: String) =
        """{"item_1":${item("d1", "drug")},"item_2":${item("alt", "drug")},"article":{"id":"a","section_header":"h","text":"t"},
            "classification":{"severity_level":{"id":"$severity","description":"d","additional_description":"a"},
                              "quality_level":{"id":"1","description":"q","additional_description":"a"}}}"""

    /**
     * With no severities the interactions array is empty.
     */
    private fun alternative(type: String, vararg severities: String) = Gson().fromJson(
        """{"item":${item("alt", type)},"interactions":[${severities.joinToString(",") { interaction(it) }}]}""",
        InteractionAlternative::class.java,
    )

    @Test
    fun anAlternativeShowsItsInteractionsFromTheMostSevere() {
        // The severities are A, D, D and unknown.
        val suggestion = alternative("substance", "A", "D", "D", "unknown").toInteractionCommon()

        // The item's name and ix_id are both "alt", and type "substance" makes isDrug false.
        assertEquals("alt", suggestion.uuid)
        assertFalse(suggestion.isDrug)
        // The two D interactions count as MAJOR 2 and the A as MINOR 1, MAJOR first. The unknown
        // severity adds no entry.
        assertEquals(
            listOf(AlternativeType.MAJOR to 2, AlternativeType.MINOR to 1),
            suggestion.interactions.toInteractionLevelIconList().map { it.type to it.numOfIc },
        )
        // An alternative without interactions yields a single NO_INTERACTION entry with a count of
        // 0.
        assertEquals(
            listOf(AlternativeType.NO_INTERACTION to 0),
            alternative("drug").interactions.toInteractionLevelIconList().map { it.type to it.numOfIc },
        )
    }

    @Test
    fun interactionCountsLeaveOutMinorAndEmptySeverities() {
        // The input is unordered and mixes a zero count and an A severity.
        val counts = listOf(InteractionCountApi("A", 4), InteractionCountApi("C", 2), InteractionCountApi("B", 0), InteractionCountApi("D", 1))

        // C 2 becomes MODERATE 2 and D 1 becomes MAJOR 1, listed MAJOR first whatever the input
        // order. A is left out despite its count of 4, and B is dropped for its count of 0.
        assertEquals(
            listOf(AlternativeType.MAJOR to 1, AlternativeType.MODERATE to 2),
            counts.toInteractionCountLevelIconList().map { it.type to it.numOfIc },
        )
    }

    @Test
    fun aHandPickedAlternativeIsRemovedWithEveryCopyOfItsIxId() = runBlocking {
        val added = GetResolverSearchSavedResultsFlowUseCase()
        val pick = InteractionCommon("u1", "ix1", "Pick", null, true, emptyList())
        added.saveInteractionsResolverResult(pick)
        // The same ix id is saved a second time under another name, so two entries share ix1.
        added.saveInteractionsResolverResult(pick.copy(name = "Pick again"))
        added.saveInteractionsResolverResult(InteractionCommon("u2", "ix2", "Other", null, false, emptyList()))
        assertTrue(added.isSaved("ix1"))

        // Removing the pick once must clear both ix1 entries, as the isSaved check after it
        // requires, while ix2 stays saved.
        added.removeInteractionsResolverResult(pick)

        assertFalse(added.isSaved("ix1"))
        assertTrue(added.isSaved("ix2"))
    }
}
