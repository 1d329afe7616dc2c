/*
 * Forwards ATC lookups to FenritraApi without changing arguments or results: the root list, the
 * list under one id, and a paged search. Each returns the raw Retrofit Response, so callers check
 * success and body themselves.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.data.entity.AtcApiData
import javax.inject.Inject
import retrofit2.Response

/**
 * class, that sends API requests for ATC resources
 */
class AtcApiDataSource @Inject constructor(
    val fenritraApi: FenritraApi,
) {
    suspend fun getAtcRootListSimplified(): Response<List<AtcApiData>> {
        return fenritraApi.getAtcRootListSimplified()
    }

    suspend fun getAtcSpecifiedListSimplified(id: String?): Response<List<AtcApiData>> {
        return fenritraApi.getAtcSpecifiedListSimplified(id)
    }

    suspend fun getAtcSearch(
        query: String?,
        page: Int?,
    ): Response<List<AtcApiData>> {
        return fenritraApi.getAtcSearch(
            query,
            page,
        )
    }
}
