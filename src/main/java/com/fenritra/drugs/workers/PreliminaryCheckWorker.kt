/*
 * Checks that a database download can start before it begins. createWorker puts the file path, the
 * skip flag and the Gson-serialized DatabaseApiResponse into the input Data. doWork reads them
 * back and runs doPreliminaryCheck, which fails on a cellular connection unless skipped, then
 * fails when the required bytes exceed the allocatable space. Each failure puts a cause string
 * under FAILURE_CAUSE, which observeErrors passes to its callback. Creation, cancellation,
 * observation and state lookup all find the work by one tag, so callers must pass the same
 * workerTag to each.
 */
package com.fenritra.drugs.workers

import androidx.hilt.work.HiltWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.storage.StorageManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.OneTimeWorkRequest
import androidx.work.OverwritingInputMerger
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.network.entity.DatabaseApiResponse
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.NetworkUtil
import java.io.File
import java.io.IOException

/**
 * Worker that performs several checks to prepare for the download of a database.
 *
 * The purpose of this worker is to detect issue that can be raised after the response to download a database is received,
 * but before the download actually starts.
 */
@HiltWorker
class PreliminaryCheckWorker @AssistedInject constructor(
    val storageManager: StorageManager,
    val sharedPreferences: SharedPreferences,
    val notificationManager: NotificationManagerCompat,
    @Assisted val context: Context,
    @Assisted val parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {
    /**
     * Keys for the input and output Data, plus the cause values that doPreliminaryCheck writes
     * under FAILURE_CAUSE.
     */
    companion object {
        const val FAILURE_CAUSE = "failure_cause"
        const val CANT_USE_MOBILE_DATA = "cant_use_mobile_data"
        const val NOT_ENOUGH_STORAGE = "not_enough_storage"
        const val FILE_PATH = "file_path"
        const val DATABASE_INFO = "database_info"
        const val SKIP_MOBILE_DATA_CHECK = "skip_mobile_data_check"

        const val PRELIMINARY_WORKER = "preliminary_worker"

        /**
         * Creates a work request for [PreliminaryCheckWorker].
         */
        fun createWorker(
            filePath: String,
            databaseApiResponse: DatabaseApiResponse,
            skipMobileDataCheck: Boolean = false,
            workerTag: String? = null,
        ): OneTimeWorkRequest {
            val builder = OneTimeWorkRequest.Builder(PreliminaryCheckWorker::class.java)
            // Every companion function falls back to PRELIMINARY_WORKER when workerTag is null, so
            // a custom tag must be passed to all of them to reach this request.
            builder.addTag(workerTag ?: PRELIMINARY_WORKER)
            // The worker may run with no network at all, so cellular use is checked inside
            // doPreliminaryCheck rather than through a constraint.
            builder.setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    .build(),
            )
            // When this request is chained after other work, the parents' output Data is merged
            // into its input, and a later value for the same key replaces an earlier one.
            builder.setInputMerger(OverwritingInputMerger::class.java)
            // Data holds only primitives and strings, so the response is stored as JSON, and
            // doPreliminaryCheck parses it back with Gson.
            builder.setInputData(
                Data.Builder()
                    .putString(FILE_PATH, filePath)
                    .putBoolean(SKIP_MOBILE_DATA_CHECK, skipMobileDataCheck)
                    .putString(DATABASE_INFO, Gson().toJson(databaseApiResponse))
                    .build(),
            )
            // If the app's expedited quota is used up, the request runs as normal work instead of
            // being refused.
            builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            return builder.build()
        }

        /**
         * Cancel [PreliminaryCheckWorker].
         */
        fun cancelWorker(context: Context, workerTag: String? = null) {
            // Cancels all work under the tag, not just one request.
            WorkManager.getInstance(context).cancelAllWorkByTag(workerTag ?: PRELIMINARY_WORKER)
        }

        /**
         * Calls to [errorCallbackMethod] if any of the work performed by Workers failes.
         * Also returns the observer, so if [lifecycleOwner] is null,
         * the observer can be unregistered.
         */
        fun observeErrors(
            context: Context,
            errorCallbackMethod: (String?) -> Unit,
            workerTag: String? = null,
            lifecycleOwner: LifecycleOwner? = null,
        ): Observer<List<WorkInfo>> {
            // The LiveData gives the whole list for the tag on each change, and the callback runs
            // once for each FAILED entry. A failed entry that stays in the list is therefore
            // reported again on later emissions. getString returns null when the output has no
            // cause key.
            return WorkManager.getInstance(context).getWorkInfosByTagLiveData(workerTag ?: PRELIMINARY_WORKER)
                .let {
                    Observer<List<WorkInfo>> { listOfWorkInfo ->
                        if (listOfWorkInfo.isNotEmpty()) {
                            listOfWorkInfo.forEach { workerResult ->
                                if (workerResult.state == WorkInfo.State.FAILED) {
                                    errorCallbackMethod(workerResult.outputData.getString(FAILURE_CAUSE))
                                }
                            }
                        }
                    }.also { observer ->
                        if (lifecycleOwner == null) {
                            // observeForever keeps the observer active until removeObserver is
                            // called with the returned observer.
                            it.observeForever(observer)
                        } else {
                            it.observe(lifecycleOwner, observer)
                        }
                    }
                }
        }

        /**
         * Gets the state of the Worker
         */
        fun getState(
            context: Context,
            workerTag: String? = null,
        ): WorkInfo.State? {
            // The future's get() blocks the calling thread. Only the first WorkInfo under the tag
            // is read, and the result is null when no work has that tag.
            return WorkManager.getInstance(context)
                .getWorkInfosByTag(workerTag ?: PRELIMINARY_WORKER)
                .get()
                ?.firstOrNull()
                ?.state
        }
    }

    val TAG = PreliminaryCheckWorker::class.java.simpleName

    /**
     * The checks return at the first failure, so only one cause is reported, and the cellular
     * check comes before the storage check.
     */
    private fun doPreliminaryCheck(extractedFilePath: String, databaseApiResponse: String, skipMobileDataCheck: Boolean): Result {
        // Check if the download is trying to happen using cellular data
        if (!skipMobileDataCheck && NetworkUtil.isConnectedToCellular(context)) {
            return Result.failure(workDataOf(FAILURE_CAUSE to CANT_USE_MOBILE_DATA))
        }

        // Check that the available storage space is large enough for the database
        val db = Gson().fromJson(databaseApiResponse, DatabaseApiResponse::class.java)
        // If the JSON parses to null, the !! throws. doWork catches that exception, as it does a
        // Gson syntax error, and turns it into a failure.
        val totalRequiredStorageInBytes = DatabaseManager.databaseTotalBytesRequired(
            db!!,
        )
        // For example, 500 MB required against 400 MB allocatable gives NOT_ENOUGH_STORAGE, while
        // 400 MB required against 500 MB available passes.
        if (getAvailableStorageSpace(File(extractedFilePath)) < totalRequiredStorageInBytes) {
            return Result.failure(workDataOf(FAILURE_CAUSE to NOT_ENOUGH_STORAGE))
        }

        return Result.success()
    }

    override suspend fun doWork(): Result {
        // A missing input key fails at once, and its literal message becomes the cause that
        // observers receive.
        val extractedFilePath = inputData.getString(FILE_PATH)
            ?: return Result.failure(workDataOf(FAILURE_CAUSE to "Result file path is missing"))
        val databaseApiResponse = inputData.getString(DATABASE_INFO)
            ?: return Result.failure(workDataOf(FAILURE_CAUSE to "Database info is missing"))
        // A missing flag reads as false, so the cellular check still runs.
        val skipMobileDataCheck = inputData.getBoolean(SKIP_MOBILE_DATA_CHECK, false)

        // Any exception becomes a failure whose cause is the exception's toString, so doWork
        // returns normally instead of throwing.
        return try {
            doPreliminaryCheck(extractedFilePath, databaseApiResponse, skipMobileDataCheck)
        } catch (e: Exception) {
            Result.failure(workDataOf(FAILURE_CAUSE to e.toString()))
        }
    }

    // Retrieves the available storage space in bytes
    fun getAvailableStorageSpace(directory: File): Long {
        return try {
            // getAllocatableBytes also counts cached data the system can clear, so it can be
            // larger than the plain free space.
            val uuid = storageManager.getUuidForPath(directory)
            val availableStorageSpace = storageManager.getAllocatableBytes(uuid)
            availableStorageSpace
        } catch (e: IOException) {
            CrashAnalytics.logException(e)
            // If the storage volume can't be resolved or queried, the error is logged and the
            // File's usable space is used instead.
            directory.usableSpace
        } catch (e: IllegalArgumentException) {
            CrashAnalytics.logException(e)
            directory.usableSpace
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // The channel is created again on every call with this same id, so repeated calls reuse
        // one channel.
        val CHANNEL_ID = "extraction_cleanup_status_notification_channel_id"
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(context.getString(R.string.database_notification_downloading))
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setOngoing(false)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setColor(context.getColor(R.color.healthy_blue))

        val notificationChannel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.database_notification_downloading),
            NotificationManager.IMPORTANCE_LOW,
        ).apply {
            enableLights(false)
            enableVibration(false)
        }

        notificationManager.createNotificationChannel(notificationChannel)

        // A fixed notification id of 18 is used, so each call replaces the earlier notification
        // instead of adding another.
        return ForegroundInfo(18, builder.build())
    }
}
