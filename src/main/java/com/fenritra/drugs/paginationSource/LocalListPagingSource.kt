/*
 * Serves a local list to Paging one page at a time, with page keys counting from 0. load passes
 * the key to the loader and derives the neighbour keys, and getRefreshKey maps the scroll anchor
 * back to a page key for a refresh.
 */
package com.fenritra.drugs.paginationSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.repository.PaginationError
import java.sql.SQLException

class LocalListPagingSource<T : Any>(
    private val rawResultsLoader: (position: Long) -> List<T>?,
) : PagingSource<Int, T>() {

    // The common paging config sets a jump threshold, which Paging accepts only from sources that allow jumps.
    override val jumpingSupported = true

    /**
     * Adding one to prevKey, or subtracting one from nextKey on the first page, recovers the
     * closest page's own key.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    private fun getRawResults(position: Long) = rawResultsLoader(position)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val currentPage: Int = params.key ?: 0
            val rawDrugs: List<T>? = getRawResults(currentPage.toLong())
            // Only a full page of 20 rows gives a next key. An empty page 0 becomes NoResultError,
            // and a short or empty later page ends the list.
            val nextPage = if (rawDrugs != null && rawDrugs.isNotEmpty() && rawDrugs.size >= DRUG_LIST_LOAD_SIZE_PER_PAGE) currentPage + 1
            else if (currentPage == 0 && rawDrugs != null && rawDrugs.isEmpty()) return LoadResult.Error(PaginationError.NoResultError())
            else null
            LoadResult.Page(
                data = rawDrugs!!,
                prevKey = if (currentPage != 0) currentPage - 1 else null,
                nextKey = nextPage
            )
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
            LoadResult.Error(PaginationError.DatabaseError(e))
        } catch (e: Exception) {
            CrashAnalytics.logException(e)
            LoadResult.Error(e)
        }
    }


}
