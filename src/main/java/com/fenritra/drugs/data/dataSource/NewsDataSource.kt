/*
 * Passes an ETag and an optional access token to the API's news call, returning its nested news
 * item lists.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.NewsItem
import javax.inject.Inject
import retrofit2.Response

class NewsDataSource @Inject constructor(val fenritraApi: FenritraApi) {

    suspend fun getNews(eTag: String, accessToken: String?): Response<MutableList<MutableList<NewsItem>>> {
        return fenritraApi.getNews(eTag, accessToken)
    }
}
