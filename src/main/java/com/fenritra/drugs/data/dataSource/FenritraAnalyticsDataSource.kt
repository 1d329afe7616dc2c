/*
 * Forwards one tool usage event with the caller's token to the API's analytics call, returning its
 * body.
 */
package com.fenritra.drugs.data.dataSource

import javax.inject.Inject
import okhttp3.ResponseBody

class FenritraAnalyticsDataSource @Inject constructor(
    val fenritraApi: FenritraApi
) {

    suspend fun sentToolUsageAnalytics(token: String, toolData: ToolResult): ResponseBody? {
        return fenritraApi.sentToolUsageAnalytics(token, toolData)
    }
}
