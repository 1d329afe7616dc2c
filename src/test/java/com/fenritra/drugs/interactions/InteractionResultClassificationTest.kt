package com.fenritra.drugs.interactions

import com.google.gson.Gson
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.RepositoryAnswers.Companion.interaction
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase
import com.fenritra.drugs.interactions.useCases.InteractionsResult
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** How GetInteractionsUseCase classifies the answers to GET v8/interactions for the interactions tab. */
class InteractionResultClassificationTest {
    private fun check(answer: Either<Failure, Interactions?>): List<InteractionsResult> = runBlocking {
        val answers = RepositoryAnswers(mapOf("getInteractions" to flowOf(answer)))
        GetInteractionsUseCase(answers.repository)("token", listOf("d1"), listOf("s1")).toList()
    }

    private fun interactions(vararg json: String) =
        Gson().fromJson("""{"interactions":[${json.joinToString(",")}]}""", Interactions::class.java)

    @Test
    fun eachInteractionFoundGetsItsOwnSectionAfterTheLoadingState() {
        val results = check(Either.Right(interactions(interaction("d1", "s1", "D"))))

        assertTrue(results.first() is InteractionsResult.LoadingInteractions)
        val success = results.last() as InteractionsResult.InteractionsSuccess
        assertEquals(listOf("u-d1_u-s1_D"), success.interactions.map { it.getSectionId() })
    }

    @Test
    fun anEmptyOrMissingListMeansNoInteractions() {
        assertEquals(InteractionsResult.NoInteractions, check(Either.Right(interactions())).last())
        assertEquals(InteractionsResult.NoInteractions, check(Either.Right(null)).last())
    }

    @Test
    fun drugsTheServerNoLongerKnowsAreNamedDrugsFirst() {
        val body = """{"error":{"data":{"active_ingredient_ix_ids":["s1"],"drug_ix_ids":["d1","d2"]}}}"""

        val missing = check(Either.Left(Failure.NotFoundError(Exception(body)))).last() as InteractionsResult.MissingDrugsError

        assertEquals(listOf("d1", "d2", "s1"), missing.listOfDrugs)
    }

    @Test
    fun onlyAFlaggedServerErrorMeansTooManySubstances() {
        val flagged = Exception("""{"error":{"data":{"too_many_substances":true}}}""")
        val unflagged = Exception("""{"error":{"data":{"too_many_substances":false}}}""")

        assertEquals(InteractionsResult.TooManySubstances, check(Either.Left(Failure.ServerError(flagged))).last())
        assertTrue(check(Either.Left(Failure.ServerError(unflagged))).last() is InteractionsResult.GeneralError)
    }
}
