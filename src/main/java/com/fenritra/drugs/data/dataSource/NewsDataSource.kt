package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.NewsItem
import retrofit2.Response

class NewsDataSource(val fenritraApi: FenritraApi) {

    /**
     * eTag must be given, while accessToken may be null.
     */
    suspend fun getNews(eTag: String, accessToken: String?): Response<MutableList<MutableList<NewsItem>>> {
        return fenritraApi.getNews(eTag, accessToken)
    }
}
