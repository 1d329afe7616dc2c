/*
 * Fetches the current promotion from the API and keeps it as JSON in SharedPreferences under
 * PROMOTION, where getPromotionFromPreferences reads it back. checkForPromotionUpdates runs in a
 * coroutine and overwrites or clears the stored value depending on the response.
 */
package com.fenritra.drugs.app

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.google.gson.Gson
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.network.entity.Promotion
import com.fenritra.drugs.utils.UserUtil

import java.util.concurrent.CancellationException

class PromotionManager(
    val appContext: Context,
    val preferences: SharedPreferences,
    val fenritraApi: FenritraApi,
) {
    companion object {
        const val PROMOTION = "promotion"
    }

    suspend fun checkForPromotionUpdates() {
        try {
            val accessToken = UserUtil.getAccessToken(appContext)

            // Without a token the call returns early, and the stored promotion stays as it was.
            if (TextUtils.isEmpty(accessToken)) {
                return
            }

            val response = fenritraApi.getPromotionCountdown(accessToken!!)

            // A 204 or failed response clears the stored promotion; a successful response with a
            // null body changes nothing.
            if (response.isSuccessful && response.code() != 204) {
                val promotion = response.body()
                if (promotion != null) {
                    savePromotionToPreferences(promotion)
                }
            } else {
                savePromotionToPreferences(null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashAnalytics.logException(e)
        }
    }

    fun getPromotionFromPreferences(): Promotion? {
        val promotionString = preferences.getString(PROMOTION, null)

        return if (!TextUtils.isEmpty(promotionString))
            Gson().fromJson(promotionString, Promotion::class.java) else null
    }

    fun savePromotionToPreferences(promotion: Promotion?) {
        val promotionString: String? =
            promotion?.let { Gson().toJson(it, Promotion::class.java) }
        // Putting a null string removes the key, so a later read returns null.
        preferences.edit().putString(PROMOTION, promotionString).commit()
    }
}
