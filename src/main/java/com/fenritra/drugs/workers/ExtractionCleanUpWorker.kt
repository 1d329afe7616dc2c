/*
 * Finishes a database download by swapping the newly extracted database file into place and
 * tidying up after it. WorkManager runs the worker, and doWork reads the extracted and downloaded
 * file paths from its input data. It hands them to cleanupWork, which rotates the stored current
 * and old database info, deletes stale files, renames the extracted file, resets the database
 * helper, clears hotfix preferences and reports analytics. The readiness flags are held false
 * during the swap and set true only after the rename succeeds. The companion builds the work
 * request and lets callers cancel the work, query its state and observe its progress and failures.
 */
package com.fenritra.drugs.workers

import androidx.hilt.work.HiltWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OverwritingInputMerger
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.BaseActivity
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.NetworkUtil
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Every dependency except context and parameters comes from Hilt through assisted injection, so
 * WorkManager must create instances through the Hilt worker factory rather than its default
 * factory.
 */
@HiltWorker
class ExtractionCleanUpWorker @AssistedInject constructor(
    val notificationManager: NotificationManagerCompat,
    val sharedPreferences: SharedPreferences,
    val analyticsUtil: AnalyticsUtil,
    val databaseHelperWrapper: DatabaseHelperWrapper,
    @Assisted val context: Context,
    @Assisted val parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    val TAG = "ExtractionCleanUpWorker"

    override suspend fun doWork(): Result {
        // Both paths are required; a missing key ends the work as failed, with a readable cause
        // under FAILURE_CAUSE that observeErrors passes on to callers. Under
        // OverwritingInputMerger these keys may also arrive from the outputs of prerequisite work,
        // with later values replacing earlier ones.
        val resultFilePath = inputData.getString("result_file_path_output") ?: return Result.failure(workDataOf(
            FAILURE_CAUSE to "Result file path is missing"
        ))

        val downloadedFilePath = inputData.getString("result_file_path_input") ?: return Result.failure(workDataOf(
            FAILURE_CAUSE to "Downloaded file path is missing"
        ))

        // Any exception from cleanupWork becomes a failure carrying the exception text as its
        // cause, so a thrown error ends the work rather than propagating to WorkManager.
        return try {
            cleanupWork(resultFilePath, downloadedFilePath)

        } catch (exception: Exception) {
            Result.failure(workDataOf(FAILURE_CAUSE to exception.toString()))
        }
    }

    private fun cleanupWork(extractedFilePath: String, downloadedFilePath: String): Result {
        // Read before the stored info is rotated, so it records whether a database existed before
        // this run; it later decides which analytics event is sent.
        val isDatabaseAvailable = DatabaseManager.isDatabaseAvailable(context)
        val newDatabaseInfo = DatabaseManager.getNewDatabaseInfo(context)
        val currentDatabaseInfo = DatabaseManager.getCurrentDatabaseInfo(context)

        // Rotation: the new info becomes current and the previous current becomes old. For
        // example, with current A and new B, current becomes B and old becomes A, and A's file is
        // deleted below.
        DatabaseManager.persistCurrentDatabaseInfo(context, newDatabaseInfo)
        DatabaseManager.persistOldDatabaseInfo(context, currentDatabaseInfo)

        // Both should be false while switching databases.
        Fenritra.setIsDrugsDatabseReady(false)
        DbExtractStatusSubject.getInstance().setIsComplete(false)

        // Read back after persisting, so the comparison below uses the stored values.
        val latestDatabaseInfo = DatabaseManager.getCurrentDatabaseInfo(context)
        val oldDatabaseInfo = DatabaseManager.getOldDatabaseInfo(context)

        // Delete old database if it exists
        if (oldDatabaseInfo != null && oldDatabaseInfo != latestDatabaseInfo) {
            // This branch is skipped on a first download, where the previous current info was null
            // and therefore old is null too.
            val isOldDatabaseDeleted = DatabaseStorageUtil.deleteDatabase(context, oldDatabaseInfo.database.fileName)

            if (!isOldDatabaseDeleted) {
                val message = oldDatabaseInfo.database.fileName
            }
        } else {
            // Delete old database which isn't archived
            val oldDatabaseName = DatabaseStorageUtil.getCurrentlyExtractedMainDatabaseName(context)
            // Here the file named as the extracted main database is deleted only when its name
            // differs from the new database file; an equal name means it is the target of the
            // rename below, so it is kept at this step.
            val isNewDatabase = newDatabaseInfo?.database?.fileName != oldDatabaseName
            if (isNewDatabase) {
                DatabaseStorageUtil.deleteDatabase(context, oldDatabaseName)
            }
        }

        // Once extraction has produced the .temp file, the downloaded archive is no longer needed;
        // a file that is already gone is not treated as an error.
        val downloadedFile = File(downloadedFilePath)
        if (downloadedFile.exists() && !downloadedFile.delete()) {
            val message = downloadedFile.toString()
        }

        // Despite its name, this is the final target path: the extracted path with ".temp"
        // removed, so "drugs.db.temp" becomes "drugs.db". Any file already at that path is deleted
        // first so that renameTo can take the name.
        val temporaryFile = File(extractedFilePath.removeSuffix(".temp"))
        if (temporaryFile.exists() && !temporaryFile.delete()) {
            val message = temporaryFile.name
        }

        // Update latest database name
        if (!File(extractedFilePath).renameTo(File(extractedFilePath.removeSuffix(".temp")))) {
            // A failed rename fails the work while both readiness flags are still false, so the
            // database stays marked as not ready.
            return Result.failure(workDataOf(FAILURE_CAUSE to "Renaming the extracted database failed"))
        }

        // Reset the db helper because we have a new db at this point
        databaseHelperWrapper.reset()

        // commit writes synchronously, so the hotfix keys are removed and the update time is
        // stored before the readiness flags flip and the hotfix check starts.
        sharedPreferences
            .edit()
            .remove("db_hotfix_json")
            .remove("db_last_hotfix")
            .putLong("db_update_time", System.currentTimeMillis())
            .putString("db_last_hotfix_date", "")
            .commit()

        // Reached only after the rename, the helper reset and the preference write have all
        // completed.
        Fenritra.setIsDrugsDatabseReady(true)
        DbExtractStatusSubject.getInstance().setIsComplete(true)

        // Called after both flags are true, and passes the wrapper's helper as it stands after the
        // reset above.
        BaseActivity.checkForDbHotfixes(context, databaseHelperWrapper.databaseHelper)

        // true means an existing database was replaced, which is reported as an update; false
        // means a first download. Both events carry the connection type (cellular, otherwise
        // Wi-Fi) and the final file name without ".temp".
        if (isDatabaseAvailable) {
            // Update database
            val map: HashMap<String, String> = hashMapOf(context.getString(R.string.f_database_connection_type) to if (NetworkUtil.isConnectedToCellular(context)) context.getString(R.string.f_database_connection_cellular) else context.getString(R.string.f_database_connection_wifi))
            map[context.getString(R.string.f_database_name)] = temporaryFile.name
            analyticsUtil.sendEvent(context.getString(R.string.f_database_update_duration), map)
        } else {
            // New database download
            val map: HashMap<String, String> = hashMapOf(context.getString(R.string.f_database_connection_type) to if (NetworkUtil.isConnectedToCellular(context)) context.getString(R.string.f_database_connection_cellular) else context.getString(R.string.f_database_connection_wifi))
            map[context.getString(R.string.f_database_name)] = temporaryFile.name
            analyticsUtil.sendEvent(context.getString(R.string.f_database_download_duration), map)
        }

        return Result.success()
    }

    /**
     *  Notification.
     */

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // A low-priority, non-ongoing progress notification with the system download icon.
        val notificationBuilder = NotificationCompat.Builder(context, EXTRACTION_CLEANUP_STATUS_NOTIFICATION_CHANNEL_ID).apply {
            setContentTitle(context.getString(R.string.database_notification_downloading))
            setSmallIcon(android.R.drawable.stat_sys_download)
            setOngoing(false)
            setCategory(NotificationCompat.CATEGORY_PROGRESS)
            setPriority(NotificationCompat.PRIORITY_LOW)
            setColor(context.getColor(R.color.healthy_blue))
        }

        // The channel is built on every call. Creating a channel with an id that already exists
        // does not add a second channel, and the channel must exist before the notification can be
        // shown.
        NotificationChannel(
            EXTRACTION_CLEANUP_STATUS_NOTIFICATION_CHANNEL_ID,
            context.getString(R.string.database_notification_downloading),
            NotificationManager.IMPORTANCE_LOW).apply {
            enableLights(false)
            enableVibration(false)
            notificationManager.createNotificationChannel(this)
        }

        // The fixed id 18 means repeated runs replace the same notification instead of stacking
        // new ones.
        return ForegroundInfo(EXTRACTION_CLEANUP_NOTIFICATION, notificationBuilder.build())
    }

    /*
     * Static Methods.
     */

    companion object {

        const val EXTRACTION_CLEANUP_WORKER = "extraction_cleanup_worker"
        const val EXTRACTION_CLEANUP_NOTIFICATION = 18
        const val EXTRACTION_CLEANUP_STATUS_NOTIFICATION_CHANNEL_ID = "extraction_cleanup_status_notification_channel_id"
        const val FAILURE_CAUSE = "failure_cause"
        const val RETRY_COUNT = 7

        /**
         * Tags the request with workerTag or the default tag and places no network constraint on
         * it. Linear backoff starting at 30 seconds gives retry delays of 30, 60 and 90 seconds,
         * applied only when the work asks for a retry.
         */
        fun createWorker(fileName: String? = null, workerTag: String? = null): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<ExtractionCleanUpWorker>()
                .apply {
                    addTag(workerTag ?: EXTRACTION_CLEANUP_WORKER)
                    setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                            .build()
                    )
                    setInputMerger(OverwritingInputMerger::class.java)
                    // Stores fileName under "result_file_path"; a null fileName is stored as a
                    // null value.
                    workDataOf("result_file_path" to fileName)
                        .apply { setInputData(this) }
                    setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                }
                .build()

        /**
         * Cancels every request that carries the tag, whether it is enqueued or running.
         */
        fun cancelWorker(context: Context, workerTag: String? = null) {
            WorkManager
                .getInstance(context)
                .cancelAllWorkByTag(workerTag ?: EXTRACTION_CLEANUP_WORKER)
        }

        /**
         * Looks the tag up as a unique work name and blocks the calling thread on get() until
         * WorkManager answers. It returns the first entry's state, or null when there is no entry.
         */
        fun getState(context: Context, workerTag: String? = null): WorkInfo.State? = WorkManager
            .getInstance(context)
            .getWorkInfosForUniqueWork(workerTag ?: EXTRACTION_CLEANUP_WORKER).get()?.getOrNull(0)?.state

        /**
         * The observer is attached right away and also returned. Without a lifecycle owner it is
         * registered with observeForever and stays active until the caller removes it using the
         * returned instance. Each emission passes every WorkInfo to the callback, terminal states
         * included.
         */
        fun observeProgress(
            context: Context,
            workerTag: String? = null,
            lifecycleOwner: LifecycleOwner? = null,
            cleanupCallbackMethod: (WorkInfo) -> Unit
        ): Observer<List<WorkInfo>> = Observer<List<WorkInfo>> { listOfWorkInfo ->
            // Forward every work info of the cleanup work
            if (listOfWorkInfo.isNotEmpty()) {
                listOfWorkInfo.forEach { cleanupCallbackMethod(it) }
            }
        }
            .apply {
                val cleanupStatus = WorkManager
                    .getInstance(context)
                    .getWorkInfosForUniqueWorkLiveData(workerTag ?: EXTRACTION_CLEANUP_WORKER)

                lifecycleOwner?.let {
                    cleanupStatus.observe(it, this)
                } ?: run {
                    cleanupStatus.observeForever(this)
                }
            }

        /**
         * Registered the same way as observeProgress, but only FAILED entries reach the callback,
         * with their FAILURE_CAUSE output, which may be null. Unlike observeProgress, the callback
         * parameter comes before workerTag.
         */
        fun observeErrors(
            context: Context,
            errorCallbackMethod: (String?) -> Unit,
            workerTag: String? = null,
            lifecycleOwner: LifecycleOwner? = null
        ): Observer<List<WorkInfo>> = Observer<List<WorkInfo>> { listOfWorkInfo ->
            // Forward the failure cause of every failed cleanup work
            if (listOfWorkInfo.isNotEmpty()) {
                listOfWorkInfo.forEach {
                    if (WorkInfo.State.FAILED == it.state) {
                        errorCallbackMethod(it.outputData.getString(FAILURE_CAUSE))
                    }
                }
            }
        }
            .apply {
                val cleanupError = WorkManager
                    .getInstance(context)
                    .getWorkInfosForUniqueWorkLiveData(workerTag ?: EXTRACTION_CLEANUP_WORKER)

                lifecycleOwner?.let {
                    cleanupError.observe(it, this)
                } ?: run {
                    cleanupError.observeForever(this)
                }
            }
    }
}
