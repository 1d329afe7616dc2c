/*
 * Forwards CME course requests to FenritraApi, passing the eTag and the optional access token
 * through unchanged and returning the raw Response for the caller to inspect.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.Cme
import javax.inject.Inject
import retrofit2.Response

/**
 * class, that sends Http requests for different CME resources
 */
class CmeDataSource @Inject constructor(
    val fenritra: FenritraApi,
) {
    companion object {
        const val CME_JSON = "cme_json"
    }

    suspend fun getCourses(eTag: String, accessToken: String?): Response<List<Cme>> {
        return fenritra.getCourses(eTag, accessToken)
    }

    suspend fun getCourse(cmeName: String, eTag: String, accessToken: String?): Response<Cme> {
        return fenritra.getCourse(cmeName, eTag, accessToken)
    }
}
