/*
 * Runs the repository of a StubInteractions instance on Robolectric and checks the chosen drugs
 * and substances it keeps. Each test saves items, then reads them back through the repository's
 * lookups: saving an ix id again, listing drugs apart from substances, and deleting by ix id, by
 * row or all at once.
 */
package com.fenritra.drugs.interactions

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The drugs and substances chosen for the checker, kept in Room's interaction_drugs through the repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChosenDrugsStoreTest {
    /**
     * Each test instance gets its own stub, which close() shuts after every test.
     */
    private val stub = StubInteractions()
    private val repository = stub.repository

    @After
    fun close() = stub.close()

    private fun drug(ixId: String, title: String) = InteractionBase("uuid-$ixId", title, null, ixId, true)

    @Test
    fun choosingADrugAgainKeepsItsRowAndDrugsAreListedApartFromSubstances() = runBlocking {
        repository.saveInteractionsResult(drug("d2", "Beta"), drug("d1", "Alpha"), InteractionBase("s1", "Aspirin", null, "s1", false))
        repository.saveInteractionsResult(drug("d1", "Renamed"))

        // d1 keeps its first title, and the count of 3 shows that saving it again added no row.
        assertEquals(listOf("Alpha", "Beta"), repository.getSavedDrugs().map { it.title })
        assertEquals(listOf("s1"), repository.getSavedActiveIngredients().map { it.ixId })
        assertEquals(3, repository.getNumOfSavedResults())
    }

    @Test
    fun drugsAreRemovedByIxIdOrByRowAndThenNotFound() = runBlocking {
        repository.saveInteractionsResult(drug("d1", "Alpha"), drug("d2", "Beta"), drug("d3", "Gamma"))

        // The unsaved ix id is passed along without making the call fail.
        repository.deleteByIxId("d1", "not-saved")
        // The title differs from the saved row's, so this removal must match the row by something
        // other than its title.
        repository.removeInteractionsResult(drug("d2", "any title"))

        assertNull(repository.findByIxId("d1"))
        assertEquals(listOf("d3"), repository.getSavedDrugs().map { it.ixId })
        repository.removeAllSavedResults()
        assertEquals(0, repository.getNumOfSavedResults())
    }
}
