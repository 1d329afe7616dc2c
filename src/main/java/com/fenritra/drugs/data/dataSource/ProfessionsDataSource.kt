/*
 * Fetches professions from the API with the given etag and returns the raw, unparsed response
 * body.
 */
package com.fenritra.drugs.data.dataSource

import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class ProfessionsDataSource @Inject constructor(val fenritra: FenritraApi) {

    suspend fun getProfessions(etag: String): Response<ResponseBody> {
        return fenritra.getProfessions(etag)
    }
}
