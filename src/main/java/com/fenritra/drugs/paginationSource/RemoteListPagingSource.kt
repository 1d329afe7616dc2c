/*
 * Serves a list fetched over the network to Paging, with page keys counting from 1. load calls the
 * loader for the key's page and turns each failure into a logged pagination error by kind.
 * Otherwise it derives the neighbour keys from the page's size, and getRefreshKey maps the scroll
 * anchor back to a page key.
 */
package com.fenritra.drugs.paginationSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dataSource.interceptors.NetworkConnectionInterceptor
import com.fenritra.drugs.data.repository.PaginationError
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

class RemoteListPagingSource<T : Any>(
    private val drugsDataSourceLoader: suspend (Int) -> List<T>,
) : PagingSource<Int, T>() {

    // The common paging config sets a jump threshold, which Paging accepts only from sources that allow jumps.
    override val jumpingSupported = true

    /**
     * An anchored page with prevKey 2 refreshes from key 3, and the first page, with no prevKey
     * and nextKey 2, refreshes from 1.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val currentPage = params.key ?: 1
        val rawDrugs: List<T> = try {
            drugsDataSourceLoader(currentPage)
        } catch (e: HttpException) {
            CrashAnalytics.logException(e)
            return LoadResult.Error(PaginationError.ConnectionError(e))
        } catch (e: UnknownHostException) {
            CrashAnalytics.logException(e)
            return LoadResult.Error(PaginationError.ConnectionError(e))
        } catch (e: ConnectException) {
            CrashAnalytics.logException(e)
            return LoadResult.Error(PaginationError.ConnectionError(e))
        } catch (e: NetworkConnectionInterceptor.NoConnectivityException) {
            CrashAnalytics.logException(e)
            return LoadResult.Error(PaginationError.ConnectionError(e))
        } catch (e: TimeoutException) {
            CrashAnalytics.logException(e)
            return LoadResult.Error(PaginationError.TimeOutError(e))
        } catch (e: SocketTimeoutException) {
            CrashAnalytics.logException(e)
            return LoadResult.Error(PaginationError.TimeOutError(e))
        } catch (e: Exception) {
            CrashAnalytics.logException(e)
            return LoadResult.Error(PaginationError.ErrorOther(e))
        }

        // A full page of 20 rows on key 3 gives next key 4, and an empty page 1 is reported as
        // NoResultError rather than as an empty list.
        val nextPage = if (rawDrugs.isNotEmpty() && rawDrugs.size >= DRUG_LIST_LOAD_SIZE_PER_PAGE) currentPage + 1
        else if (currentPage == 1 && rawDrugs.isEmpty()) return LoadResult.Error(PaginationError.NoResultError())
        else null

        return LoadResult.Page(
            data = rawDrugs,
            prevKey = if (currentPage > 1) currentPage - 1 else null,
            nextKey = nextPage
        )
    }

}
