/*
 * Caches the ad list fetched from the API as JSON in the default shared preferences, serves
 * filtered ads from that cache, and notifies registered listeners after a refresh. checkForUpdates
 * stores new ads and their ETag, then calls triggerOnAdsUpdate. Every getter reads back through
 * getAllAds. The newsfeed, search and tool getters rotate through their matches using an index
 * kept in preferences under a key per kind, so the cached JSON, the ETag, those indexes and the
 * listener list are the shared state.
 */
package com.fenritra.drugs.data.model.impl

import androidx.preference.PreferenceManager
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.AdType
import com.fenritra.drugs.network.entity.IntTitle
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.UserUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("SwallowedException", "TooGenericExceptionCaught", "VariableNaming")
object AdModel {

    const val ADS_ETAG: String = "ads_etag"
    const val ADS_KEY: String = "ads"
    val HEALTH_CARE_PROS: List<IntTitle> = listOf(
        IntTitle.MD,
        IntTitle.DMD,
        IntTitle.DVM,
        IntTitle.ENG_PHARM,
        IntTitle.MAG_PHARM,
    )

    private const val LAST_AD_INDEX = "ad_last_index"
    private const val LAST_SEARCH_AD_INDEX = "search_ad_last_index"
    private val TAG: String = AdModel::class.java.simpleName

    /**
     * Register, trigger and unregister all lock on this list itself before touching it.
     */
    val onAdsUpdatedListenerArray = ArrayList<OnAdsUpdateListener>()

    /**
     * Picks one ad in round-robin order. It reads the stored index for lastAdIndexKey (0 if
     * absent), adds one when shouldGoToNextAd is set, wraps to 0 once it reaches the filtered
     * size, saves the index and returns that ad. Example: with 3 matches, a stored 2 and
     * advancing, the index becomes 3 and wraps to 0. When the cache can't be read or nothing
     * matches, it returns null and leaves the stored index alone.
     */
    @Suppress("CognitiveComplexMethod")
    private fun getAd(
        c: Context,
        shouldGoToNextAd: Boolean,
        lastAdIndexKey: String,
        filterFunc: (Ad) -> Boolean,
    ): Ad? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(c)

        return getAllAds(c)?.let { ads ->
            val filtered = ads.filter(filterFunc)
            if (filtered.isNotEmpty()) {
                var lastAdIndex = preferences.getInt(lastAdIndexKey, 0)
                if (shouldGoToNextAd) lastAdIndex += 1
                // The wrap also resets an index left out of range after the list shrank.
                lastAdIndex = if (lastAdIndex < filtered.size) lastAdIndex else 0
                // commit writes synchronously, so the next call sees the updated index.
                preferences.edit().putInt(lastAdIndexKey, lastAdIndex).commit()
                filtered[lastAdIndex]
            } else {
                null
            }
        }
    }

    /**
     * Any failure while parsing the cached JSON yields null instead of throwing.
     */
    private fun getAllAds(c: Context): List<Ad>? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(c)
        // The TypeToken keeps the generic element type, so Gson builds Ad objects.
        val listType = object : TypeToken<List<Ad>>() {}.type
        return try {
            (Gson().fromJson(preferences.getString(ADS_KEY, ""), listType)) as List<Ad>?
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Performs a network call to the API and retrieves all ads. Runs asynchronously.
     */
    fun checkForUpdates(c: Context) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(c)
        val sessionToken = UserUtil.getAccessToken(c)
        // The stored ETag is sent with the request. A non-2xx reply, such as a not-modified
        // response, is only logged as up to date and leaves the cache unchanged.
        val oldETag = preferences.getString(ADS_ETAG, "")

        val apiInterface = FenritraClient.getFenritraApiClient(c)

        val adRequest = apiInterface.getAds(oldETag, sessionToken, null)
        adRequest.enqueue(object : Callback<List<Ad>> {
            override fun onResponse(call: Call<List<Ad>>, response: Response<List<Ad>>) {
                if (response.isSuccessful) {
                    val ads = response.body()

                    val json = Gson().toJson(ads)
                    // The ads are committed before the ETag is saved and before listeners run, so
                    // listeners read the fresh list.
                    preferences.edit().putString(ADS_KEY, json).commit()

                    ApiUtil.getETag(response)?.let {
                        if (!TextUtils.isEmpty(it)) {
                            preferences.edit().putString(ADS_ETAG, it).apply()
                        }
                    }

                    triggerOnAdsUpdate()
                } else {
                    Log.i(TAG, "Ads are up to date.")
                }
            }

            override fun onFailure(call: Call<List<Ad>>, t: Throwable) {
                val msg = t.message
                if (!TextUtils.isEmpty(msg)) {
                    // Failures whose message is null or empty are not logged.
                    Log.e(TAG, msg, t)
                }
            }
        })
    }

    fun getCMRAds(c: Context, drugUuid: String): List<Ad>? {
        // Returns every CMR ad whose uuid list contains the drug, not one rotated ad. The result
        // is null only when the cache can't be read.
        return getAllAds(c)?.filter { it.type == AdType.CMR.string }?.filter { it.cmrAd?.uuids?.contains(drugUuid) == true }
    }

    fun getNewsfeedAd(c: Context, shouldGoToNextAd: Boolean): Ad? =
        this.getAd(c, shouldGoToNextAd, LAST_AD_INDEX) { ad -> AdType.NEWSFEED.string == ad.type }

    fun getSearchAd(c: Context, shouldGoToNextAd: Boolean): Ad? =
        this.getAd(c, shouldGoToNextAd, LAST_SEARCH_AD_INDEX) { ad -> AdType.SEARCH.string == ad.type }

    /**
     * This getter always advances, and its key appends the tool id, so each tool rotates
     * independently: tool "x" uses "ad_last_index x".
     */
    fun getToolAd(c: Context, toolId: String): Ad? = this.getAd(c, true, "$LAST_AD_INDEX $toolId") { ad ->
        AdType.TOOL.string == ad.type && ad.toolAd?.ids?.contains(toolId) == true
    }

    /**
     * Registers a new OnAdsUpdateListener.
     */
    fun registerOnAdsUpdateListener(onAdsUpdatedListener: OnAdsUpdateListener) {
        synchronized(onAdsUpdatedListenerArray) {
            // The contains check keeps a listener from being added twice.
            if (!onAdsUpdatedListenerArray.contains(onAdsUpdatedListener)) {
                onAdsUpdatedListenerArray.add(onAdsUpdatedListener)
            }
        }
    }

    /**
     * Triggers all OnAdsUpdateListeners that have been registered.
     */
    fun triggerOnAdsUpdate() {
        // Listeners run while the lock is held, so a listener must not register or unregister
        // itself during the callback.
        synchronized(onAdsUpdatedListenerArray) {
            if (!onAdsUpdatedListenerArray.isEmpty()) {
                val iterator = onAdsUpdatedListenerArray.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.onAdsUpdated()
                }
            }
        }
    }

    /**
     * Unregisters a previously registered OnAdsUpdateListener.
     */
    fun unregisterOnAdsUpdateListener(onAdsUpdatedListener: OnAdsUpdateListener) {
        synchronized(onAdsUpdatedListenerArray) {
            if (onAdsUpdatedListenerArray.contains(onAdsUpdatedListener)) {
                onAdsUpdatedListenerArray.remove(onAdsUpdatedListener)
            }
        }
    }
}
