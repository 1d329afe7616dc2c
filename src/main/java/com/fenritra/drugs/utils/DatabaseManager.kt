/*
 * Downloads, unpacks and tracks the app's databases with WorkManager, and keeps three JSON
 * snapshots of database metadata (current, new, old) in the default SharedPreferences.
 * getLatestDatabaseInfoFromApi fetches and validates remote metadata and stores it as "new".
 * startDatabaseWorkers then runs a preliminary check, download, extraction and clean-up as one
 * unique chain. extractLocalDatabases separately unpacks bundled asset databases in a second
 * unique chain. The up-to-date check compares the "new" and "current" snapshots, so they only
 * match once persistCurrentDatabaseInfo has written the same data.
 */
package com.fenritra.drugs.utils

import androidx.preference.PreferenceManager
import android.content.Context
import android.text.TextUtils
import androidx.collection.ArraySet
import androidx.fragment.app.FragmentActivity
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.rx_subjects.DatabaseError
import com.fenritra.drugs.app.rx_subjects.DatabaseErrorSubject
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.network.entity.DatabaseApiBody
import com.fenritra.drugs.network.entity.DatabaseApiResponse
import com.fenritra.drugs.workers.DownloadWorker
import com.fenritra.drugs.workers.ExtractionCleanUpWorker
import com.fenritra.drugs.workers.ExtractionWorker
import com.fenritra.drugs.workers.InputStreamExtractorCleanUpWorker
import com.fenritra.drugs.workers.InputStreamExtractorWorker
import com.fenritra.drugs.workers.PreliminaryCheckWorker
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CancellationException

object DatabaseManager {

    /**
     * Unique work name for the asset extraction chain; with REPLACE, a new call cancels any chain
     * still running under this name.
     */
    const val EXTRACTION_WORK_NAME = "extraction_work_name"
    /**
     * Preference keys holding Gson JSON of a DatabaseApiResponse; each has matching get, persist
     * and clear methods below.
     */
    const val KEY_CURRENT_DATABASE_INFO = "key_current_database_info"
    const val KEY_NEW_DATABASE_INFO = "key_new_database_info"
    const val KEY_OLD_DATABASE_INFO = "key_old_database_info"

    /**
     * Uses the stored "new" snapshot; the !! throws NullPointerException unless
     * persistNewDatabaseInfo has stored one first.
     */
    fun startDatabaseWorkers(context: Context, allowOverMeteredConnection: Boolean = true, skipMobileDataCheck: Boolean = false) {
        startDatabaseWorkers(context, getNewDatabaseInfo(context)!!, allowOverMeteredConnection, skipMobileDataCheck)
    }

    fun startDatabaseWorkers(context: Context, databseInfo: DatabaseApiResponse, allowOverMeteredConnection: Boolean = true, skipMobileDataCheck: Boolean = false) {
        val filename = databseInfo.getDatabase().fileName

        // The directory is created up front so every worker in the chain can write into it.
        val file = DatabaseStorageUtil.getAvailableDir(context)
        file.mkdirs()

        val workManager = WorkManager.getInstance(context)

        // Add check for mobile data
        val preliminary = PreliminaryCheckWorker.createWorker(file.absolutePath, databseInfo, skipMobileDataCheck)

        // Download
        val fileDownload = File(file.absoluteFile, "$filename.download")
        // The compressed file is written as "<fileName>.download" next to the final file, and the
        // download worker gets the zipped checksum to check it against.
        val download = DownloadWorker.createWorker(databseInfo.getDatabase().downloadUrl, fileDownload.absolutePath, databseInfo.getDatabase().zippedCheckSum, allowOverMeteredConnection)

        val uncompressedPath = File(file.absoluteFile, filename).absolutePath
        // The extractor writes to "<fileName>.temp" and is given the unzipped checksum and
        // expected size.
        val extractor = ExtractionWorker.createWorker(uncompressedPath + ".temp", databseInfo.getDatabase().unzippedCheckSum, databseInfo.getDatabase().unzippedSizeInBytes)

        val extractionCleanUp = ExtractionCleanUpWorker.createWorker()

        // REPLACE under "preliminary_worker" cancels an earlier chain and starts again from the
        // check. With then(), each step starts only after the previous one succeeds.
        workManager
            .beginUniqueWork("preliminary_worker", ExistingWorkPolicy.REPLACE, preliminary)
            .then(download)
            .then(extractor)
            .then(extractionCleanUp)
            .enqueue()
    }

    /**
     * Cancels each worker through its own class rather than by the unique chain name.
     */
    fun cancelDatabaseWorkers(context: Context) {
        PreliminaryCheckWorker.cancelWorker(context)
        DownloadWorker.cancelWorker(context)
        ExtractionWorker.cancelWorker(context)
        ExtractionCleanUpWorker.cancelWorker(context)
    }

    /**
     * commit() writes synchronously, so a read right after this call no longer sees the key.
     */
    fun clearCurrentDatabaseInfo(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(KEY_CURRENT_DATABASE_INFO).commit()
    }

    fun clearNewDatabaseInfo(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(KEY_NEW_DATABASE_INFO).commit()
    }

    fun clearOldDatabaseInfo(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(KEY_OLD_DATABASE_INFO).commit()
    }

    /**
     * Adds a third of the unzipped size as headroom using integer division, e.g. 900 → 300 + 900 =
     * 1200, and 1000 → 333 + 1000 = 1333.
     */
    fun databaseTotalBytesRequired(dataBaseInfo: DatabaseApiResponse): Long {
        val size = dataBaseInfo.getDatabase().unzippedSizeInBytes
        return size / 3 + size
    }

    fun extractLocalDatabases(context: Context) {
        val cache = PreferenceManager.getDefaultSharedPreferences(context)

        val databaseToExtract = DatabaseStorageUtil.getDatabasesToUpdate(context)
        // Copied with toMutableSet because Android forbids changing the set returned by
        // getStringSet.
        val previousUnpackedDatabases = cache.getStringSet("expanded_databases", ArraySet())!!.toMutableSet()
        val workManager = WorkManager.getInstance(context)

        // If anything needs updating, every previously unpacked database is deleted, not only
        // those being replaced.
        if (databaseToExtract.isNotEmpty() && previousUnpackedDatabases.isNotEmpty()) {
            previousUnpackedDatabases.forEach { DatabaseStorageUtil.deleteDatabase(context, it) }
        }
        // A new main database makes any stored hotfix data stale, so both hotfix keys are dropped.
        if (databaseToExtract.contains(context.getString(R.string.main_db))) {
            cache.edit()
                .remove("db_hotfix_json")
                .remove("db_last_hotfix")
                .commit()
        }

        val newExpandedDatabases = DatabaseStorageUtil.getLatestDatabases(context)

        // Keeps only previously unpacked names that are still among the latest databases; names
        // new to this run are not added to the stored set here.
        val iterator = previousUnpackedDatabases.iterator()
        while (iterator.hasNext()) {
            val currentString = iterator.next()
            if (!newExpandedDatabases.contains(currentString)) {
                iterator.remove()
            }
        }
        cache.edit().putStringSet("expanded_databases", previousUnpackedDatabases).commit()

        val extractionWorkers = ArrayList<OneTimeWorkRequest>()
        newExpandedDatabases.forEach {
            val bytesRequired = DatabaseStorageUtil.getDbSizeFor(it, context)
            val availableDir = DatabaseStorageUtil.getAvailableDirForDb(context, bytesRequired)

            // The return leaves extractLocalDatabases itself, because the forEach lambda is
            // inline. No work is enqueued at all, even for databases already added to the list.
            if (availableDir == null) {
                val exception = IOException("Not enough space on device for $it database with size $bytesRequired")
                DatabaseErrorSubject.setError(DatabaseError.NoSpaceError(bytesRequired, exception))
                CrashAnalytics.logException(exception)
                return
            }

            availableDir.mkdirs()
            // Drops ".gz" for the output name, e.g. "main.db.gz" becomes "main.db".
            val extractionFile = File(availableDir.absoluteFile, it.replace(".gz", ""))
            // Reads from the asset path "databases/<name>" and passes the same name as the last
            // argument.
            extractionWorkers.add(InputStreamExtractorWorker.createWorker("databases/" + it, extractionFile.absolutePath, bytesRequired, it))
        }

        // Nothing is enqueued if no database names were found.
        if (extractionWorkers.isEmpty()) {
            return
        }
        // The extraction workers run in parallel, and the clean-up worker starts only after all of
        // them succeed.
        workManager.beginUniqueWork(
            EXTRACTION_WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            extractionWorkers
        ).then(InputStreamExtractorCleanUpWorker.createWorker()).enqueue()
    }

    /**
     * A missing key reads as "", which returns null instead of parsing.
     */
    fun getCurrentDatabaseInfo(context: Context): DatabaseApiResponse? {
        val gson = Gson()
        val json = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_CURRENT_DATABASE_INFO, "")
        return if (!TextUtils.isEmpty(json)) gson.fromJson(json, DatabaseApiResponse::class.java) else null
    }

    fun getDatabaseVersion(context: Context): String {
        val dbInfo = getCurrentDatabaseInfo(context)
        // Returns "" when no current snapshot exists.
        return dbInfo?.getDatabase()?.getDatabaseVersion() ?: ""
    }

    suspend fun getLatestDatabaseInfoFromApi(context: Context, databaseInfoRepository: DatabaseInfoRepository, callbackMethod: (currentDatabaseInfo: DatabaseApiResponse?, newDatabaseInfo: DatabaseApiResponse?) -> Unit) {
        val currentDatabaseInfo = getCurrentDatabaseInfo(context)
        val localDatabaseInfo = getNewDatabaseInfo(context)

        // Sends "0" as the local version when nothing is installed.
        val localDatabaseVersion = currentDatabaseInfo?.getDatabase()?.databaseVersion ?: "0"
        val accessToken = UserUtil.getAccessToken(context)

        try {
            // An empty access token is sent as null.
            val token = if (!TextUtils.isEmpty(accessToken)) accessToken else null
            val appId = ApiUtil.getAppID(context)
            val bodyParams = DatabaseApiBody(localDatabaseVersion)
            val result = databaseInfoRepository.getDatabaseInfo(token, appId, bodyParams)
            if (result.isSuccessful) {
                val responseData = result.body()
                responseData?.let {
                    // Checks run in order and the first failure wins, e.g. an empty file name is
                    // reported even if the URL is also empty.
                    val throwable = when {
                        TextUtils.isEmpty(responseData.getDatabase().fileName) -> Exception("Database file name is empty")
                        TextUtils.isEmpty(responseData.getDatabase().unzippedCheckSum) -> Exception("Database unzipped checksum is empty")
                        TextUtils.isEmpty(responseData.getDatabase().zippedCheckSum) -> Exception("Database zipped checksum is empty")
                        TextUtils.isEmpty(responseData.getDatabase().downloadUrl) -> Exception("Database url is empty")
                        TextUtils.isEmpty(responseData.getDatabase().databaseVersion) -> Exception("Database version is empty")
                        // Sizes under 1000 bytes are rejected, including a missing size that
                        // parses as 0.
                        responseData.getDatabase().unzippedSizeInBytes < 1000 -> Exception("Database size is empty or too small")
                        else -> null
                    }

                    if (throwable != null) {
                        CrashAnalytics.logException(throwable)
                        throw throwable
                    }

                    // Persists and calls back unless the response equals both stored snapshots.
                    // For example, a response equal to "new" but not "current" still triggers the
                    // callback. A null body calls nothing.
                    if (responseData != localDatabaseInfo || responseData != currentDatabaseInfo) {
                        persistNewDatabaseInfo(context, responseData)
                        callbackMethod(currentDatabaseInfo, responseData)
                    }
                }
            } else {
                // An unsuccessful HTTP response still reports the current info, with no new info.
                callbackMethod(currentDatabaseInfo, null)
            }
        } catch (exception: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being logged and reported
            // through the callback.
            throw exception
        } catch (exception: Exception) {
            // Every other exception lands here, including the validation exception rethrown above
            // and anything thrown by callbackMethod itself, so the callback can run a second time
            // with both values null.
            callbackMethod(null, null)
            CrashAnalytics.logException(exception)
        }
    }

    fun getNewDatabaseInfo(context: Context): DatabaseApiResponse? {
        val gson = Gson()
        val json = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_NEW_DATABASE_INFO, "")
        return if (!TextUtils.isEmpty(json)) gson.fromJson(json, DatabaseApiResponse::class.java) else null
    }

    fun getOldDatabaseInfo(context: Context): DatabaseApiResponse? {
        val gson = Gson()
        val json = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_OLD_DATABASE_INFO, "")
        return if (!TextUtils.isEmpty(json)) gson.fromJson(json, DatabaseApiResponse::class.java) else null
    }

    /**
     * With no current snapshot, falls back to the name of the main database already extracted.
     */
    fun isDatabaseAvailable(context: Context): Boolean {
        val databaseInfo = getCurrentDatabaseInfo(context)

        return if (databaseInfo == null) {
            DatabaseStorageUtil.getReadableDbPath(context, DatabaseStorageUtil.getCurrentlyExtractedMainDatabaseName(context)) != null
        } else {
            DatabaseStorageUtil.getReadableDbPath(context, databaseInfo.getDatabase().getFileName()) != null
        }
    }

    fun isDatabaseUpToDate(context: Context): Boolean {
        val newDbInfo = getNewDatabaseInfo(context)
        val currentDbInfo = getCurrentDatabaseInfo(context)
        // A missing snapshot on either side counts as not up to date.
        if (newDbInfo == null || currentDbInfo == null) return false
        return newDbInfo == currentDbInfo
    }

    fun isDatabaseUpdateRunning(context: Context): Boolean {
        val preliminaryState = PreliminaryCheckWorker.getState(context)
        val extractState = ExtractionWorker.getState(context)
        val downloadState = DownloadWorker.getState(context)
        val cleanUpState = ExtractionCleanUpWorker.getState(context)

        // Only RUNNING counts, so a chain whose next step is ENQUEUED or BLOCKED between steps
        // reports false.
        return preliminaryState == WorkInfo.State.RUNNING
            || downloadState == WorkInfo.State.RUNNING
            || extractState == WorkInfo.State.RUNNING
            || cleanUpState == WorkInfo.State.RUNNING
    }

    fun isEnoughDiskSpaceAvailableForDatabase(fragmentActivity: FragmentActivity, dataBaseInfo: DatabaseApiResponse): Boolean {
        // Measures free space in externalCacheDir and requires strictly more than the total from
        // databaseTotalBytesRequired.
        val availableSpace = DatabaseStorageUtil.getAvailableStorageSpace(fragmentActivity, fragmentActivity.externalCacheDir)
        val spaceRequired = DatabaseManager.databaseTotalBytesRequired(dataBaseInfo)
        return availableSpace > spaceRequired
    }

    /**
     * A null argument leaves the stored value unchanged rather than clearing it.
     */
    fun persistCurrentDatabaseInfo(context: Context, databaseApiResponse: DatabaseApiResponse?) {
        databaseApiResponse?.let {
            val gson = Gson()
            val json = gson.toJson(it)
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_CURRENT_DATABASE_INFO, json).commit()
        }
    }

    fun persistNewDatabaseInfo(context: Context, databaseApiResponse: DatabaseApiResponse?) {
        databaseApiResponse?.let {
            val gson = Gson()
            val json = gson.toJson(it)
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_NEW_DATABASE_INFO, json).commit()
        }
    }

    fun persistOldDatabaseInfo(context: Context, databaseApiResponse: DatabaseApiResponse?) {
        databaseApiResponse?.let {
            val gson = Gson()
            val json = gson.toJson(it)
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(
                KEY_OLD_DATABASE_INFO, json).commit()
        }
    }

    fun switchCountry(context: Context) {
        val cache = PreferenceManager.getDefaultSharedPreferences(context)

        // Workers are cancelled first so none keeps writing to the partial download removed below.
        cancelDatabaseWorkers(context)

        val previouslyStartedDownload = cache.getString("previously_started_download", null)
        if (!TextUtils.isEmpty(previouslyStartedDownload)) {
            // The partial download is looked up by name under externalCacheDir.
            val tempFile = File(context.externalCacheDir, previouslyStartedDownload!!)
            if (tempFile.exists()) {
                tempFile.deleteRecursively()
            }
        }

        // Clears the download progress and name so the next download does not resume the old one.
        cache.edit()
            .remove("download_bytes_done")
            .remove("previously_started_download")
            .commit()

        val currentDatabaseInfo: DatabaseApiResponse? = getCurrentDatabaseInfo(context)
        if (currentDatabaseInfo != null) {
            // Only the version is reset, to "0". The rest of the current snapshot stays, so
            // isDatabaseAvailable can still find the installed file, while the next API request
            // sends "0".
            currentDatabaseInfo.getDatabase().setDatabaseVersion("0")
            DatabaseManager.persistCurrentDatabaseInfo(context, currentDatabaseInfo)
        }
    }
}
