/*
 * Serves ATC data by forwarding root and filtered list requests to AtcApiDataSource and code
 * lookups to AtcLocalDataSource, and it builds the paging sources used for search. The remote
 * source asks the API for each page index. The local source runs a full-text MATCH over atcFtsDao
 * in fixed 20-row pages, so the page index fixes the offset.
 */
package com.fenritra.drugs.data.repository

import android.content.Context
import com.j256.ormlite.stmt.SelectArg
import com.fenritra.drugs.activities.tools.AtcUiPaginationModel
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.dataSource.AtcApiDataSource
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import com.fenritra.drugs.data.entity.AtcApiData
import com.fenritra.drugs.data.entity.AtcLocalData
import com.fenritra.drugs.paginationSource.LocalListPagingSource
import com.fenritra.drugs.paginationSource.RemoteListPagingSource
import com.fenritra.drugs.utils.CountryManager
import javax.inject.Inject
import retrofit2.Response

class AtcRepository @Inject constructor(
    private val databaseHelperWrapper: DatabaseHelperWrapper,
    private val atcLocalDataSource: AtcLocalDataSource,
    private val atcApiDataSource: AtcApiDataSource,
) {

    /**
     * Suspends on the API call and returns the raw Retrofit Response, so callers check success and
     * body themselves.
     */
    suspend fun getAtcRootListSimplified(): Response<List<AtcApiData>> {
        return atcApiDataSource.getAtcRootListSimplified()
    }

    suspend fun getAtcSpecifiedListSimplified(query: String?): Response<List<AtcApiData>> {
        return atcApiDataSource.getAtcSpecifiedListSimplified(query)
    }

    fun getLocalAtcFromCode(atcCode: String): AtcLocalData? {
        return atcLocalDataSource.getAtcFromCode(atcCode)
    }

    fun getLocalAtcsFromCode(atcCode: String?): List<AtcLocalData>? {
        return atcLocalDataSource.getAtcsFromCode(atcCode)
    }

    fun getAtcSearchAPIPagingSource(
        query: String,
    ): RemoteListPagingSource<AtcUiPaginationModel> {
        // Each load calls the API search with the page index and wraps every result as AtcFts; a
        // response with no body makes the !! throw inside the paging source.
        return RemoteListPagingSource { pageIndex ->
            val response = atcApiDataSource.getAtcSearch(query, pageIndex)
            response.body()!!.map {
                AtcUiPaginationModel.AtcFts(it)
            }.toMutableList()
        }
    }

    fun getAtcSearchDatabasePagingSource(
        context: Context,
        query: String,
    ): LocalListPagingSource<AtcUiPaginationModel> {
        return LocalListPagingSource { pageIndex ->
            val atcFtsDao = databaseHelperWrapper.databaseHelper.atcFtsDao

            // CountryManager must return a country for the context, otherwise the !! throws; the
            // country and query are turned into the MATCH argument.
            val ftsSelectQuery =
                CountryDataImpl.getFtsSelectArg(
                    CountryManager.getCountry(context)!!,
                    query,
                )

            // pages of 20 rows
            val specificPageResult =
                atcFtsDao.queryBuilder().apply {
                    // The MATCH term is bound as a SelectArg parameter rather than concatenated
                    // into the raw clause.
                    this.where().raw("code_and_description MATCH ?", SelectArg("code_and_description", ftsSelectQuery))
                    limit(20L)
                    // The offset is pageIndex times the page size: page 0 reads rows 1–20, and
                    // page 2 skips 40 rows and reads 41–60.
                    offset(pageIndex * 20L)
                }.query().map {
                    AtcUiPaginationModel.AtcFts(it!!)
                }

            specificPageResult
        }
    }

}
