package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.Tool
import javax.inject.Inject
import retrofit2.Response

class ToolApiDataSource @Inject constructor(
    val fenritra: FenritraApi
) {

    /**
     * Performs a network request to get tools
     *
     * @param eTag etag of the saved tools.
     * @param accessToken Access token of the current user.
     */
    suspend fun getTools(
        eTag: String?,
        accessToken: String?
    ): Response<List<Tool>> {
        // Both eTag and accessToken may be null and are passed to the API unchanged.
        return fenritra.getTools(eTag, accessToken)
    }
}
