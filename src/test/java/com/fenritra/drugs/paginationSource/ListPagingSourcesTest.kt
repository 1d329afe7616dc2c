/*
 * Drives RemoteListPagingSource and LocalListPagingSource through single Refresh loads, with
 * lambdas in place of the page fetch. The tests check the prev and next keys each page carries,
 * and which PaginationError a thrown exception or an empty first page becomes. Each fetch lambda
 * records the page number it received, which shows what a null key turns into before it reaches
 * the fetch.
 */
package com.fenritra.drugs.paginationSource

import android.app.Application
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.fenritra.drugs.data.repository.PaginationError
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.sql.SQLException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The paging of the drug search and drug lists: the API pages count from 1, the
 * local database pages from 0, and each failure kind reaches the screen as its own error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListPagingSourcesTest {
    /**
     * Every load here is a Refresh with load size 20 and placeholders off; the key is passed as
     * given, and null stands for the first page.
     */
    private fun <T : Any> load(source: androidx.paging.PagingSource<Int, T>, key: Int?) = runBlocking {
        source.load(LoadParams.Refresh(key, 20, false))
    }

    /**
     * Twenty items equal the load size and read as a full page with more to follow; any shorter
     * page is the last one.
     */
    private fun page(size: Int) = List(size) { "drug $it" }

    @Test
    fun apiPagesStartAtOneAndAShortPageEndsTheList() {
        val asked = mutableListOf<Int>()
        // Page 1 returns a full page and every later page 3 items, so the first load must offer
        // next key 2 and the second must offer none.
        val source = RemoteListPagingSource { p -> asked += p; if (p == 1) page(20) else page(3) }

        val first = load(source, null) as LoadResult.Page
        assertEquals(null, first.prevKey)
        assertEquals(2, first.nextKey)
        val second = load(source, 2) as LoadResult.Page
        assertEquals(1, second.prevKey)
        assertEquals(null, second.nextKey)
        assertEquals(listOf(1, 2), asked)
    }

    @Test
    fun apiFailuresAreToldApart() {
        fun errorOf(e: Exception) = (load(RemoteListPagingSource<String> { throw e }, null) as LoadResult.Error).throwable

        assertTrue(errorOf(UnknownHostException()) is PaginationError.ConnectionError)
        assertTrue(errorOf(SocketTimeoutException()) is PaginationError.TimeOutError)
        assertTrue(errorOf(IllegalStateException()) is PaginationError.ErrorOther)
        // An empty answer on the first, null-key load is an error, not an empty page.
        assertTrue((load(RemoteListPagingSource { emptyList<String>() }, null) as LoadResult.Error).throwable
            is PaginationError.NoResultError)
        // An empty later page only ends the list.
        assertEquals(null, (load(RemoteListPagingSource { emptyList<String>() }, 3) as LoadResult.Page).nextKey)
    }

    @Test
    fun databasePagesStartAtZeroAndAQueryFailureIsADatabaseError() {
        val asked = mutableListOf<Long>()
        // The null key reaches the database fetch as 0L, and a full page gives next key 1.
        val first = load(LocalListPagingSource { p -> asked += p; page(20) }, null) as LoadResult.Page
        assertEquals(null, first.prevKey)
        assertEquals(1, first.nextKey)
        assertEquals(listOf(0L), asked)

        assertTrue((load(LocalListPagingSource<String> { emptyList() }, null) as LoadResult.Error).throwable
            is PaginationError.NoResultError)
        assertTrue((load(LocalListPagingSource<String> { throw SQLException("no such table: drugs_fts") }, null)
            as LoadResult.Error).throwable is PaginationError.DatabaseError)
    }
}
