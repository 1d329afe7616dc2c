/*
 * Runs GetInteractionsUseCase against the StubInteractions server and checks how each kind of
 * answer is classified. Every emission of the flow is collected, so a test can check both the
 * first state and the last. Covered answers are found interactions, an empty list, ids the server
 * no longer knows, a flagged server error, and the answer to a deleted account's token.
 */
package com.fenritra.drugs.interactions

import android.app.Application
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase
import com.fenritra.drugs.interactions.useCases.InteractionsResult
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How GetInteractionsUseCase classifies the stub server's answers to GET v8/interactions for the interactions tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InteractionResultClassificationTest {
    private val stub = StubInteractions()

    @After
    fun close() = stub.close()

    /**
     * Blocks until the use case's flow completes and returns every InteractionsResult it emitted,
     * in order.
     */
    private fun check(drugs: List<String>, substances: List<String>) = runBlocking {
        GetInteractionsUseCase(stub.repository)(stub.token, drugs, substances).toList()
    }

    @Test
    fun eachInteractionFoundGetsItsOwnSectionAfterTheLoadingState() {
        // Warfarin Orion and Nurofen (ibuprofen) interact (D), warfarin and paracetamol too (B).
        val results = check(listOf("W43210001", "W66450001"), listOf("ixs-paracetamol"))

        assertTrue(results.first() is InteractionsResult.LoadingInteractions)
        val success = results.last() as InteractionsResult.InteractionsSuccess
        // The two interactions give two sections, and each section id ends in its severity letter.
        // The D interaction is listed before the B one.
        assertEquals(
            listOf("6f1c2a40-0004-4a00-9000-000000000004_6f1c2a40-0003-4a00-9000-000000000003_D", "6f1c2a40-0004-4a00-9000-000000000004_null_B"),
            success.interactions.map { it.getSectionId() },
        )
    }

    @Test
    fun anEmptyListMeansNoInteractions() {
        // The stub finds no interaction between these two items, so the last state is
        // NoInteractions rather than a success with an empty list.
        assertEquals(InteractionsResult.NoInteractions, check(listOf("W60001001"), listOf("ixs-magnesium")).last())
    }

    @Test
    fun drugsTheServerNoLongerKnowsAreNamedDrugsFirst() {
        // The known W43210001 is left out. The unknown drugs keep their given order and come
        // before the unknown substance.
        val missing = check(listOf("W-gone", "W43210001", "W-old"), listOf("ixs-gone")).last() as InteractionsResult.MissingDrugsError

        assertEquals(listOf("W-gone", "W-old", "ixs-gone"), missing.listOfDrugs)
    }

    @Test
    fun onlyAFlaggedServerErrorMeansTooManySubstances() {
        // 21 copies of one substance draw the flagged error from the stub, which this classifies
        // as TooManySubstances.
        assertEquals(InteractionsResult.TooManySubstances, check(emptyList(), List(21) { "ixs-alcohol" }).last())

        // A deleted account's token is answered 410, a server error without the flag.
        stub.api.deleteUser(stub.token).toBlocking().first()
        // The same pair found interactions in the first test, so GeneralError here comes from the
        // account's deletion alone.
        assertTrue(check(listOf("W43210001"), listOf("ixs-paracetamol")).last() is InteractionsResult.GeneralError)
    }
}
