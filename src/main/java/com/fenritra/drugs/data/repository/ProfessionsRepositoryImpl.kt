/*
 * Keeps a per-country list of professions on the device. updateAll downloads the list, passing the
 * stored ETag (empty on the first run), saves any new ETag in preferences and writes the raw
 * response body to a JSON file under the app's external files directory. getProfessions parses
 * whatever that file holds. The file name comes from the current locale's country, so each country
 * has its own cache and its own bundled asset fallback. A mutex stops updates from overlapping,
 * but reads take no lock.
 */
package com.fenritra.drugs.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.dataSource.ProfessionsDataSource
import com.fenritra.drugs.network.entity.Profession
import com.fenritra.drugs.utils.ApiUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class ProfessionsRepositoryImpl @Inject constructor(
    val context: Context,
    val preferences: SharedPreferences,
    val professionsDataSource: ProfessionsDataSource
) : ProfessionsRepository {

    /**
     * Guards updateAll so that only one download at a time writes the ETag and the cache file.
     */
    private val professionsUpdateLock = Mutex()

    override suspend fun updateAll(): Boolean {
        // Read before the lock is taken. It defaults to an empty string when no ETag has been
        // stored, so the non-null assertion holds.
        val oldETag = preferences.getString(PROFESSIONS_ETAG, "")!!
        // Skip when another update is already running
        if (professionsUpdateLock.isLocked) {
            return false
        }

        return professionsUpdateLock.withLock {
            try {
                val response = professionsDataSource.getProfessions(oldETag)

                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val eTag = ApiUtil.getETag(response)
                        // A null or empty ETag leaves the previous one stored, so the next request
                        // still sends the old value.
                        if (!TextUtils.isEmpty(eTag)) {
                            preferences.edit()
                                .putString(PROFESSIONS_ETAG, eTag)
                                .commit()
                        }

                        // Failures while caching the response are ignored
                        runCatching {
                            val bookmarks = FileOutputStream(jsonFile)

                            bookmarks.use {
                                it.write(responseBody.source().readByteArray())
                            }
                        }
                    }
                }

                // True for any successful response, even when the body was null or writing the
                // file failed. False also comes from the catch below or from the early return when
                // an update is already running.
                response.isSuccessful
            } catch (err: Throwable) {
                CrashAnalytics.logException(err)
                false
            }
        }
    }

    fun getFileName(): String {
        val country = CountryDataImpl.getLocale(context).country
        // For example, a country of "DE" gives professions-api-response-de.json.
        return PROFESSIONS_API_RESPONSE_FILENAME.format(country.lowercase())
    }

    val jsonFile: File
        @Throws(IOException::class)
        get() {
            val dir = File(context.getExternalFilesDir(null), "jsons")
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, getFileName())
            // Creating an empty file here means the first read returns empty text, which
            // professionsJson treats as the cue to use the bundled asset.
            if (!file.exists()) file.createNewFile()
            return file
        }

    // Cached API response, falling back to the bundled asset
    val professionsJson: String
        get() {
            return try {
                var json = jsonFile.readText()
                if (TextUtils.isEmpty(json)) {
                    json = context.assets.open("jsons/${getFileName()}")
                        .bufferedReader(StandardCharsets.UTF_8).use { it.readText() }
                }
                json
            } catch (e: IOException) {
                // Reached when the cache file can't be created or read. The asset uses the same
                // country-based name, so a country with no bundled file makes assets.open throw
                // from here.
                context.assets.open("jsons/${getFileName()}")
                    .bufferedReader(StandardCharsets.UTF_8).use { it.readText() }
            }
        }

    override fun getProfessions(): List<Profession> {
        // The anonymous TypeToken subclass keeps the List<Profession> element type, which Gson
        // needs because generic types are erased at runtime.
        val listType = object : TypeToken<List<Profession>>() {}.type
        return Gson().fromJson(professionsJson, listType)
    }

    companion object {
        const val PROFESSIONS_ETAG = "professions_etag"

        const val PROFESSIONS_API_RESPONSE_FILENAME = "professions-api-response-%s.json"
    }
}
