/*
 * Keeps the stored newsfeed in step with the remote feed and falls back to stored stories when the
 * server cannot be reached. updateNews holds a Mutex while it fetches with the given eTag and
 * saves the response eTag. It then prunes bad stories through validateNewsfeed and replaces the
 * stored stories with the flattened feed, logging an analytics event for each. A 304, an
 * unresolvable host or the interceptor's no-connectivity exception returns what newsDao already
 * holds. news and getNewsLiveData read newsDao directly, so they show whatever the last update
 * stored.
 */
package com.fenritra.drugs.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import androidx.lifecycle.LiveData

import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dao.NewsDao
import com.fenritra.drugs.data.dataSource.NewsDataSource
import com.fenritra.drugs.data.dataSource.interceptors.NetworkConnectionInterceptor
import com.fenritra.drugs.network.NewsAction
import com.fenritra.drugs.network.entity.NewsItem
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.ApiUtil

import java.net.UnknownHostException

import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex

class NewsRepository @Inject constructor(
    private val context: Context,
    private val newsDao: NewsDao,
    private val preferences: SharedPreferences,
    private val newsDataSource: NewsDataSource) {

    /**
     * Guards updateNews so that only one fetch runs at a time.
     */
    private val newsUpdateLock = Mutex()

    /**
     * Queries newsDao on every access, so this class caches nothing.
     */
    val news: List<NewsItem>
        get() = newsDao.getNews()

    fun getNewsLiveData(): LiveData<List<NewsItem>> {
        return newsDao.getNewsLiveData()
    }

    /**
     * Sends the f_sponsored_story_displayed event with story id and view title for each item that
     * has both a behaviour and a view, and skips the rest.
     */
    private fun logSponsoredStories(c: Context, newsfeed: List<NewsItem>) {
        for (news in newsfeed) {
            val behaviour = news.behaviour
            val view = news.view

            if (behaviour != null && view != null) {
                val params = HashMap<String, String>()
                params[c.getString(R.string.f_story_id)] = news.id.toString()
                params[c.getString(R.string.f_story_title)] = view.title
                AnalyticsUtil.getInstance(c).sendEvent(c.getString(R.string.f_sponsored_story_displayed), params)
            }
        }
    }

    /**
     * Fetches the newsfeed and stores it. When the host cannot be resolved or there is no network, the cached news are returned.
     * Returns an empty list if an update is already running.
     */
    suspend fun updateNews(eTag: String, accessToken: String?): MutableList<NewsItem> {
        val result = mutableListOf<NewsItem>()

        // A second caller returns the empty list at once instead of waiting, so an empty result
        // can mean a running update as well as a failed one.
        if (newsUpdateLock.isLocked) {
            return result
        }
        newsUpdateLock.lock()

        try {
            val response = newsDataSource.getNews(eTag, accessToken)

            if (response.isSuccessful) {
                val news = response.body()
                news?.let {
                    val eTagResponse = ApiUtil.getETag(response)

                    if (!TextUtils.isEmpty(eTagResponse)) {
                        // commit writes synchronously, and an empty or missing eTag leaves the
                        // previous value stored.
                        preferences.edit().putString(NEWS_ETAG, eTagResponse).commit()
                    }

                    // Validation runs before the emptiness check, so a feed whose every story is
                    // rejected clears the database in the else branch.
                    validateNewsfeed(it)

                    if (it.isNotEmpty()) {
                        // Stored items equal to no new item are deleted: stored 1,2,3 against feed
                        // 2,3,4 deletes 1, then inserts 2,3,4.
                        val newsItems = it.flatten()
                        // remove stored news that are no longer in the feed
                        newsDao.getNews()
                            .minus(newsItems)
                            .distinct()
                            .takeIf { items -> items.isNotEmpty() }
                            ?.let { list ->
                                newsDao.delete(list)
                            }

                        logSponsoredStories(context, newsItems)
                        newsDao.insert(newsItems)

                        result.addAll(newsItems)
                    } else {
                        newsDao.deleteAll()
                    }
                }
            } else if (response.code() == 304) {
                // A 304 means the server copy matches the eTag sent, so the stored stories are
                // returned unchanged.
                val news = newsDao.getNews()
                if (news.isNotEmpty()) {
                    result.addAll(news)
                }
            }
        } catch (e: UnknownHostException) {
            // An unresolvable host is treated like being offline, and stored stories are served.
            val news = newsDao.getNews()
            if (news.isNotEmpty()) {
                result.addAll(news)
            }
        } catch (e: NetworkConnectionInterceptor.NoConnectivityException) {
            // The client's interceptor reports no network this way: cached stories are served too.
            result.addAll(newsDao.getNews())
        } catch (e: Exception) {
            // log the exception without rethrowing it
            CrashAnalytics.logException(e)
        } finally {
            // Runs after every outcome, including the exceptions caught above, so the lock is
            // never left held.
            newsUpdateLock.unlock()
        }

        // Holds the new feed or the stored stories, and stays empty when the lock was busy, the
        // response was another error, or an exception was logged.
        return result
    }

    fun clearAllData() {
        newsDao.deleteAll()
    }

    /**
     * Edits the lists in place through iterators. It removes each story with id 0, a missing view
     * string or an empty action, and logs an IllegalArgumentException that is never thrown. For
     * example, [[id 0, y]] becomes [[y]], and [[id 0]] becomes [] because emptied inner lists are
     * dropped too.
     */
    private fun validateNewsfeed(newsFeed: MutableList<MutableList<NewsItem>>?) {
        if (newsFeed.isNullOrEmpty()) { return }

        val feedIterator = newsFeed.iterator()
        while (feedIterator.hasNext()) {
            val listOfNews = feedIterator.next()
            val iterator = listOfNews.iterator()

            while (iterator.hasNext()) {
                val newsItem = iterator.next()

                if (newsItem.id == 0) {
                    iterator.remove()
                    val iae = IllegalArgumentException("Story with 0 id")
                    CrashAnalytics.logException(iae)
                    continue
                }

                val view = newsItem.view
                if (TextUtils.isEmpty(view?.categoryBackground)
                    || TextUtils.isEmpty(view?.categoryIcon)
                    || TextUtils.isEmpty(view?.categoryTitle)
                    || TextUtils.isEmpty(view?.title)) {
                    iterator.remove()
                    val iae = IllegalArgumentException("Null or empty string in view of news item with id: ${newsItem.id}")
                    CrashAnalytics.logException(iae)
                    continue
                }

                if (TextUtils.isEmpty(newsItem.behaviour?.action)) {
                    iterator.remove()
                    val iae = IllegalArgumentException("Null or empty string for action in news item with id: ${newsItem.id}")
                    CrashAnalytics.logException(iae)
                    continue
                }

                val newsAction = NewsAction.forValue(newsItem.behaviour?.action)

                // Actions that NewsAction does not recognise keep the story with no further
                // checks.
                if (newsAction == null) {
                    continue
                }
                // DETAIL_STORY needs non-empty content and LINK_STORY a non-empty url, and either
                // story is removed otherwise.
                when (newsAction) {
                    NewsAction.DETAIL_STORY -> if (TextUtils.isEmpty(newsItem.behaviour?.content)) {
                        iterator.remove()
                        val iae = IllegalArgumentException("Null or empty string for content in detail story with id: ${newsItem.id}")
                        CrashAnalytics.logException(iae)
                    }
                    NewsAction.LINK_STORY -> if (TextUtils.isEmpty(newsItem.behaviour?.url)) {
                        iterator.remove()
                        val iae = IllegalArgumentException("Null or empty string for url in link story with id: ${newsItem.id}")
                        CrashAnalytics.logException(iae)
                    }
                }
            }
            if (listOfNews.isEmpty()) { feedIterator.remove() }
        }
    }
    companion object {
        /**
         * SharedPreferences key for the eTag of the last successful response.
         */
        const val NEWS_ETAG = "news_etag"
    }
}
