/*
 * Drives DrugRepositoryImpl, which StubApi builds on the stub backend with in-memory favourite and
 * recent databases, through the search paging sources, the favourites use case and the recents
 * model. firstPage loads one refresh page of 20 and rethrows any paging error as the exception it
 * wraps, so search failures can be checked with assertThrows. Tests that need offline data first
 * copy the stub's drugs database into the app's files. The drug ids used are those in the stub's
 * data.
 */
package com.fenritra.drugs.data.repository

import android.app.Application
import androidx.paging.PagingSource.LoadParams
import androidx.preference.PreferenceManager
import androidx.paging.PagingSource.LoadResult
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.data.StubApi
import com.fenritra.drugs.data.dataSource.FavoriteSyncerImpl
import com.fenritra.drugs.data.dataSource.FavoritesSyncerApiDataSource
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.data.model.impl.RecentsModelImpl
import com.fenritra.drugs.network.entity.DrugSearchResultAutocorrect
import com.fenritra.drugs.network.entity.FavoritesAction
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase.Params
import com.fenritra.drugs.utils.FavoriteDrugsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Drug search (API pages with autocorrect, the offline drugs_fts fallback) and favourites. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrugSearchAndFavouritesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val stub = StubApi(app)
    private val repository = stub.drugRepository()

    @After
    fun stop() = stub.stop()

    /**
     * A Page gives its items. An Error is rethrown, unwrapped to its cause when it is ErrorOther
     * or DatabaseError and thrown as it is otherwise, for example NoResultError. Any other result
     * fails through error().
     */
    private fun <T : Any> firstPage(source: androidx.paging.PagingSource<Int, T>) =
        when (val result = runBlocking { source.load(LoadParams.Refresh(null, 20, false)) }) {
            is LoadResult.Page -> result.data
            is LoadResult.Error -> throw result.throwable.let { (it as? PaginationError.ErrorOther)?.throwable ?: (it as? PaginationError.DatabaseError)?.throwable ?: it }
            else -> error(result)
        }

    @Test
    fun aMisspelledQueryIsAutocorrectedByTheApi() {
        var autocorrect: DrugSearchResultAutocorrect? = null
        // The callback receives the autocorrect information the API sends with the page of
        // results.
        val found = firstPage(repository.getDrugSearchApiPagingSource("nurofn") { autocorrect = it })

        assertEquals("nurofen", autocorrect!!.autocorrectedQuery)
        assertEquals(listOf("Nurofen 400 mg comprimate filmate"), found.map { (it as UIPaginationModel.DrugFts).drugFtsData.registeredName })
    }

    @Test
    fun theOfflineDatabaseSearchKeepsTheLastQueryThatFoundDrugs() {
        stub.installOfflineDatabase()
        val saved = mutableListOf<String>()
        val previousShown = mutableListOf<Boolean>()
        // The two callbacks record, in call order, each query saved and whether the previous
        // results were shown.
        fun search(query: String) = firstPage(repository.getDrugSearchDatabasePagingSource(query, { saved += it }, { previousShown += it }))

        // Results are compared by active ingredient as a set, since several products can share
        // one.
        assertEquals(setOf("paracetamol"), search("paracet").map { (it as UIPaginationModel.DrugFts).drugFtsData.activeIngredient }.toSet())
        // A query with no hits comes out of firstPage as NoResultError.
        assertThrows(PaginationError.NoResultError::class.java) { search("zzzz") }
        // Only "paracet", which found drugs, was saved. The first search reported false for the
        // previous results shown, and the failed "zzzz" search reported true.
        assertEquals(listOf("paracet"), saved)
        assertEquals(listOf(false, true), previousShown)
    }

    @Test
    fun aFavouriteDrugIsStoredAndSentToTheServer() = runBlocking {
        val nurofen = DrugInfo("Nurofen 400 mg comprimate filmate", "ibuprofen", false, "6f1c2a40-0003-4a00-9000-000000000003", true, false, null, null, null)
        // The second and fourth arguments are allocated without running their constructors, so the
        // add path tested here must not use them.
        val useCase = AddRemoveFavoritesUseCase(FavoriteSyncerImpl(FavoritesSyncerApiDataSource(stub.api)), StubApi.uninitialized(),
            FavoriteDrugsManager(repository), StubApi.uninitialized(), Dispatchers.IO)

        // The cast to Either.Right fails the test if the use case returns Left.
        assertEquals(AddRemoveFavoritesUseCase.AddRemoveResponse.Success,
            (useCase.run(Params(stub.token, FavoritesAction.ADD, Params.Data.Drug(nurofen))) as com.fenritra.drugs.extensions.Either.Right).b)

        assertEquals(listOf(nurofen.drugId), repository.getFavoriteDrugs().map { it.drugId })
        // The favourites are read back from the stub with the same token, to check that the add
        // reached the server and not only the local store.
        val onServer = stub.api.getFavorites(null, stub.token).body()!!
        assertEquals(listOf(nurofen.drugId), onServer.drugs!!.map { it.uuid })
    }

    /** A recent drug gone from the offline database drops out of the recents; the others keep their order, last opened first. */
    @Test
    fun theRecentsKeepTheirOrderWhenOneIsGone() {
        stub.installOfflineDatabase()
        // The ready flag is set through a static call, so finally resets it even when an assertion
        // fails.
        Fenritra.setIsDrugsDatabseReady(true)
        val (warfarin, panadol) = "6f1c2a40-0004-4a00-9000-000000000004" to "6f1c2a40-0001-4a00-9000-000000000001"
        // The stored recents form a JSON array of ids, with "gone", an id not in the offline
        // database, between the two real ones.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(RecentsModelImpl.KEY_RECENTS, """["$warfarin","gone","$panadol"]""").commit()
        try {
            // getRecents drops the missing id and keeps the stored order. The second assertion
            // shows that the stored list was rewritten without that id.
            assertEquals(listOf(warfarin, panadol), RecentsModelImpl.getInstance().getRecents(app, DatabaseHelper(app)).map { it.id })
            assertEquals(listOf(warfarin, panadol), RecentsModelImpl.deserializeRecents(PreferenceManager.getDefaultSharedPreferences(app).getString(RecentsModelImpl.KEY_RECENTS, "")))
        } finally { Fenritra.setIsDrugsDatabseReady(false) }
    }

    /** The favourites sync looks the stored favourite drugs up: a failed lookup is a failure, not an empty list that clears them. */
    @Test
    fun aFailedLookupOfTheFavouriteDrugsIsAFailure() = runBlocking {
        // The token here is not the one the stub issued, so the lookup must come back as Left and
        // not as a Right holding no drugs.
        val lookup = repository.getRemoteDrugsFilteredByUuids("expired-session", listOf("6f1c2a40-0003-4a00-9000-000000000003"), null)
        // lookup.toString() serves as the failure message, showing what came back instead.
        assertTrue(lookup.toString(), lookup is com.fenritra.drugs.extensions.Either.Left)
    }
}
