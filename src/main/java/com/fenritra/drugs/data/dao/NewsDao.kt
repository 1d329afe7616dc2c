package com.fenritra.drugs.data.dao

import androidx.lifecycle.LiveData
import com.fenritra.drugs.network.entity.NewsItem

/**
 * Room DAO of the cached newsfeed (table news); the LiveData getters re-emit when it changes.
 */
interface NewsDao {
    fun insert(vararg news: NewsItem)

    fun insert(news: List<NewsItem>)

    fun update(vararg news: NewsItem)

    fun update(news: List<NewsItem>)

    fun delete(vararg news: NewsItem)

    fun delete(news: List<NewsItem>)

    fun deleteAll()

    fun getNewsLiveData(): LiveData<List<NewsItem>>

    fun getNews(): List<NewsItem>

    fun getSponsoredNewsLiveData(): LiveData<List<NewsItem>>

    fun getSponsoredNews(): List<NewsItem>
}
