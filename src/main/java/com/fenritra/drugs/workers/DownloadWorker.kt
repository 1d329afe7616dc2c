/*
 * Downloads one file over HTTP as a WorkManager job that runs in the foreground, resumes after
 * interruption, checks an MD5 checksum and reports progress. The companion builds the request,
 * passing URL, destination path and expected checksum as input data. doWork reads them, starts the
 * foreground notification and calls download, which keeps the destination path and bytes written
 * so far in SharedPreferences between attempts so a later run can send a Range header and
 * continue. Progress goes out both as the notification and as work progress data, which the
 * companion's observers read back by tag.
 */
package com.fenritra.drugs.workers

import androidx.hilt.work.HiltWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ServiceInfo
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.MessageDigestUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException
import com.fenritra.drugs.R

/**
 * WorkManager supplies the context and parameters through assisted injection; Hilt supplies the
 * repository, notification manager, preferences, WorkManager and analytics helper.
 */
@HiltWorker
class DownloadWorker @AssistedInject constructor(
    val databaseInfoRepository: DatabaseInfoRepository,
    val notificationManager: NotificationManagerCompat,
    val sharedPreferences: SharedPreferences,
    val workManager: WorkManager,
    val analyticsUtil: AnalyticsUtil,
    @Assisted val context: Context,
    @Assisted val parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    /**
     * Holds the destination file; it is set in doWork before download runs, which reads it through
     * this lateinit field.
     */
    private lateinit var tempFile: File
    /**
     * Time of the last saved and published progress; starting at 0 means the first chunk read
     * always triggers an update.
     */
    private var previousProgressTimestamp: Long = 0

    /**
     * Cancels the notification on a Timer thread after one second, using a manager built from the
     * context rather than the injected one.
     */
    private fun clearNotification(notificationId: Int) {
        Timer().schedule(object : TimerTask() {
            override fun run() {
                NotificationManagerCompat.from(context).cancel(notificationId)
            }
        }, 1000L)
    }

    /**
     * Builds the ongoing notification for a 0 to 100 progress value, with a cancel action from
     * WorkManager that stops this work by id. The channel is created on every call; creating a
     * channel that already exists with that id does not add a second one.
     */
    private fun createProgressForegroundInfo(progress: Int): ForegroundInfo {
        val cancelPendingIntent = workManager.createCancelPendingIntent(id)

        val notification = NotificationCompat.Builder(
            context,
            DOWNLOAD_STATUS_NOTIFICATION_CHANNEL_ID
        )
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(context.getString(R.string.database_notification_downloading))
            .setProgress(100, progress, false)
            .setOngoing(true)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .addAction(
                R.drawable.ic_close_red,
                context.getString(android.R.string.cancel),
                cancelPendingIntent
            )
            .setColor(context.getColor(R.color.healthy_blue))

        val channel = NotificationChannel(
            DOWNLOAD_STATUS_NOTIFICATION_CHANNEL_ID,
            context.getString(R.string.database_notification_downloading),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            enableLights(false)
            enableVibration(false)
        }

        notificationManager.createNotificationChannel(channel)

        // From Android Q the data sync foreground service type is passed with the notification.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            ForegroundInfo(
                ONGOING_DOWNLOADING_NOTIFICATION,
                notification.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        else
            ForegroundInfo(ONGOING_DOWNLOADING_NOTIFICATION, notification.build())
    }

    /**
     * Returns success with the path and name, retry, or failure with FAILURE_CAUSE. The saved name
     * decides the start: a different saved name wipes the old file and byte count; no saved name
     * with an existing file is checked by checksum and reused if it matches; the same name keeps
     * both so the transfer resumes.
     */
    private suspend fun download(
        fileUrl: String,
        fileName: String,
        fileCheckSum: String
    ): Result = withContext(Dispatchers.IO) {
        val destinationFile = tempFile
        val retryCount = RETRY_COUNT

        // After initial use, sharedPreferences always contain actual name of the file from previous session
        // For the first download it's empty
        val currentDownload = sharedPreferences.getString(PREVIOUSLY_STARTED_DOWNLOAD, null)
        // Attempt 1 is the first run; with RETRY_COUNT 7, attempts 1 to 7 may retry and attempt 8
        // fails for good.
        val currentRetryCount = runAttemptCount + 1 // initial count is 0
        if (!TextUtils.isEmpty(currentDownload) && fileName != currentDownload) {

            // If file from previous session is different from next one, then all previous sessions data should be wiped
            sharedPreferences.edit(true) {
                remove(DOWNLOAD_BYTES_DONE)
            }
            destinationFile.deleteRecursively()
        } else if (TextUtils.isEmpty(currentDownload)) {

            // When first launch, we check if the data from last download session is available
            if (destinationFile.exists()) {

                // Check if db file is already downloaded and we could just reuse it
                val checkSum = MessageDigestUtil.md5(destinationFile)
                if (checkSum == fileCheckSum) {
                    publishProgress(100, 100)
                    return@withContext Result.success(
                        workDataOf(
                            RESULT_FILE_PATH to destinationFile.path,
                            RESULT_FILE_NAME to fileName
                        )
                    )
                } else {
                    destinationFile.deleteRecursively()
                }
            }
        }

        // Create the destination file if it doesn't exist
        if (!destinationFile.exists()) {
            destinationFile.createNewFile()
        }

        // The name is saved before the request so that a run interrupted from here on is treated
        // as a resume of the same file.
        sharedPreferences.edit(true) {
            putString(PREVIOUSLY_STARTED_DOWNLOAD, fileName)
        }

        // The -1 default means nothing saved, which becomes null; a saved 1000 gives the header
        // "bytes=1000-".
        var downloadBytesDone =
            sharedPreferences.getLong(DOWNLOAD_BYTES_DONE, -1).takeIf { it != -1L }
        var rangeHeader = downloadBytesDone?.let { "bytes=$downloadBytesDone-" }
        val fileSize = destinationFile.length()

        // If the file is shorter than the saved count, for example 3000 bytes on disk against 5000
        // saved, resuming is dropped and the request is sent without a Range header, writing from
        // offset 0.
        if (downloadBytesDone != null && fileSize < downloadBytesDone) {
            downloadBytesDone = null
            rangeHeader = null
        }

        val response =
            databaseInfoRepository.downloadDatabaseZip(
                fileUrl,
                rangeHeader // Pass the Range header for resuming
            )

        val body = response.body()
        if (response.isSuccessful && body != null) {
            val resourceSize = body.contentLength()
            // With a range response the body length is only the remainder, so 1000 resumed plus
            // 3000 in the body gives a total of 4000 for progress.
            var totalBytesRead = downloadBytesDone ?: 0L
            val totalFileSize = totalBytesRead + resourceSize

            body.byteStream().use { input ->
                RandomAccessFile(destinationFile, "rw").use { stream ->
                    downloadBytesDone?.also {
                        // Writing continues at the resumed offset; on a fresh download the stream
                        // stays at 0.
                        stream.seek(it)
                    }
                    try {
                        val buffer = ByteArray(8 * 1024) // 8 KB buffer

                        while (true) {
                            val bytesRead = input.read(buffer)
                            if (bytesRead < 0) break

                            // Stopping is checked after each read and before writing, so a
                            // cancelled worker returns CANCELLED_ERROR without writing that chunk.
                            if (isStopped) {
                                val cause = CancellationException("Worker was cancelled.")
                                logPermanentFailure(currentRetryCount, cause)
                                return@withContext Result.failure(
                                    workDataOf(FAILURE_CAUSE to CANCELLED_ERROR)
                                )
                            }

                            stream.write(buffer, 0, bytesRead)
                            totalBytesRead += bytesRead

                            val currentTimestamp = System.currentTimeMillis()
                            // Progress is saved and published only when more than
                            // UPDATE_PROGRESS_DELAY ms have passed, so at most about once per
                            // second.
                            if (currentTimestamp - previousProgressTimestamp > UPDATE_PROGRESS_DELAY) {

                                // saving last step of download to be able to continue later
                                // since .edit(true) uses commit() which is blocking operation
                                sharedPreferences.edit {
                                    putLong(DOWNLOAD_BYTES_DONE, totalBytesRead)
                                }
                                publishProgress(totalBytesRead, totalFileSize)
                                previousProgressTimestamp = currentTimestamp
                            }
                        }
                    } catch (e: Exception) {
                        // An IOException whose message contains "ENOSPC" fills the bar, removes
                        // the notification after a second and fails with NO_SPACE_ERROR, with no
                        // retry and no logging.
                        if (e is IOException) {
                            if (e.message?.contains("ENOSPC") == true) {
                                publishProgress(totalFileSize, totalFileSize)
                                clearNotification(ONGOING_DOWNLOADING_NOTIFICATION)
                                return@withContext Result.failure(
                                    workDataOf(FAILURE_CAUSE to NO_SPACE_ERROR)
                                )
                            }
                        }
                        logException(currentRetryCount, e)
                        // Other errors are logged, then retried while the attempt number is at
                        // most RETRY_COUNT; past it the bar is filled and the work fails with the
                        // exception text.
                        return@withContext if (currentRetryCount <= retryCount) Result.retry()
                        else {
                            publishProgress(totalFileSize, totalFileSize)
                            logPermanentFailure(currentRetryCount, e)
                            Result.failure(workDataOf(FAILURE_CAUSE to e.toString()))
                        }
                    }
                    // Reached only when the stream ended normally, so the bar is set to full
                    // before the checksum is checked.
                    publishProgress(totalFileSize, totalFileSize)
                }
            }
            // Both keys are cleared once the stream completes, so after a checksum mismatch the
            // next run has no saved name, finds the file, fails the checksum, deletes it and
            // downloads from scratch.
            sharedPreferences.edit(true) {
                remove(DOWNLOAD_BYTES_DONE)
                remove(PREVIOUSLY_STARTED_DOWNLOAD)
            }
        } else {
            // A failed response or a missing body is retried under the same attempt limit; only
            // the final attempt logs and fails with "Missing body".
            return@withContext if (currentRetryCount <= retryCount) Result.retry()
            else {
                val cause = Exception("Missing body")
                logPermanentFailure(currentRetryCount, cause)
                return@withContext Result.failure(
                    workDataOf(FAILURE_CAUSE to (cause.message ?: "Missing body"))
                )
            }
        }
        // The whole file is hashed after the transfer; a mismatch retries until the attempt limit
        // and then fails with both sums in the cause.
        val zipCheckSum = MessageDigestUtil.md5(destinationFile)
        if (zipCheckSum != fileCheckSum) {
            val newRetryCount = currentRetryCount
            if (newRetryCount > retryCount) {
                val cause = Exception(
                    "File checksum mismatch. " +
                        "Calculated: $zipCheckSum, Received: $fileCheckSum"
                )
                logPermanentFailure(currentRetryCount, cause)
                return@withContext Result.failure(
                    workDataOf(FAILURE_CAUSE to cause.message.orEmpty())
                )
            }
            return@withContext Result.retry()
        }
        Result.success(
            workDataOf(
                RESULT_FILE_PATH to destinationFile.path,
                RESULT_FILE_NAME to fileName
            )
        )
    }

    /**
     * Records the attempt as "n / RETRY_COUNT", for example "3 / 7", alongside the exception.
     */
    private fun logException(retriesCount: Int, e: Exception) {
        CrashAnalytics.setValue("Retries count: ", "$retriesCount / $RETRY_COUNT")
        CrashAnalytics.logException(e)
    }

    private fun logPermanentFailure(retriesCount: Int, exception: Exception) {
        CrashAnalytics.setValue("Retries count: ", "$retriesCount / $RETRY_COUNT")
        CrashAnalytics.logException(exception)
    }

    /**
     * Percent is bytes done over total times 100, truncated: 512 of 2048 gives 25. A total of 0
     * gives NaN, which toInt turns into 0. The same values update the notification and the work
     * progress read by observeDownloadProgress.
     */
    private fun publishProgress(downloadBytesDone: Long, fullFileSize: Long) {
        val progress = ((downloadBytesDone.toDouble() / fullFileSize.toDouble()) * 100).toInt()

        setForegroundAsync(createProgressForegroundInfo(progress))
        setProgressAsync(
            workDataOf(
                WORK_DATA_DOWNLOAD_BYTES_DONE to downloadBytesDone,
                WORK_DATA_DOWNLOAD_TOTAL_BYTES to fullFileSize,
                WORK_DATA_DOWNLOAD_PROGRESS to progress
            )
        )
    }

    // Start/Resume a work request => doWork will be called
    // doWork runs in a suspending function in a background thread managed by WorkManager
    // Use doWork to perform synchronous work. Return ListenableWorker.Result based on the result of doWork
    // Check the run attempt count with getRunAttemptCount
    // immutable Data objects = parameters to pass into Workers
    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            CrashAnalytics.log("DownloadWorker at doWork")
            // Each missing input fails the work at once with its own cause, before any
            // notification is shown.
            val fileUrl = inputData.getString(RESULT_FILE_URL) ?: return@withContext Result.failure(
                workDataOf(FAILURE_CAUSE to "Download url is missing")
            )
            val filePath = inputData.getString(RESULT_FILE_PATH) ?: return@withContext Result.failure(
                workDataOf(FAILURE_CAUSE to "File name is missing")
            )
            val checkSum =
                inputData.getString(RESULT_FILE_CHECKSUM) ?: return@withContext Result.failure(
                    workDataOf(FAILURE_CAUSE to "Zipped checksum is missing")
                )

            // Must be assigned before download, which reads tempFile.
            tempFile = File(filePath)

            // Run as a foreground service with a progress notification
            setForeground(getForegroundInfo())

            // The timing event is named as an update when a database is already present and as a
            // first download otherwise.
            if (DatabaseManager.isDatabaseAvailable(context)) {
                analyticsUtil.startTimingEvent(context.getString(R.string.f_database_update_duration))
            } else {
                analyticsUtil.startTimingEvent(context.getString(R.string.f_database_download_duration))
            }

            // Exceptions escaping download, such as from the network call, end the work as a
            // failure carrying the exception text rather than a retry.
            try {
                download(
                    fileUrl = fileUrl,
                    fileName = filePath,
                    fileCheckSum = checkSum
                )
            } catch (e: Exception) {
                Result.failure(workDataOf(FAILURE_CAUSE to e.toString()))
            }
        }

    companion object {

        /**
         * Minimum gap in milliseconds between progress saves and notification updates.
         */
        const val UPDATE_PROGRESS_DELAY = 1000L
        const val RETRY_COUNT = 7
        /**
         * Notification id shared by the foreground info and clearNotification.
         */
        const val ONGOING_DOWNLOADING_NOTIFICATION = 16
        const val DOWNLOAD_WORKER = "download_worker"
        const val DATABASE_WORKERS = "database_workers"
        const val FAILURE_CAUSE = "failure_cause"
        const val NO_SPACE_ERROR = "no_space_error"
        const val CANCELLED_ERROR = "cancelled_error"
        const val RESULT_FILE_PATH = "result_file_path"
        const val RESULT_FILE_CHECKSUM = "result_file_checksum"
        const val RESULT_FILE_URL = "result_file_url"
        const val RESULT_FILE_NAME = "result_file_name"
        const val RESULT_FULL_FILE_SIZE = "result_full_file_size"
        const val DOWNLOAD_STATUS_NOTIFICATION_CHANNEL_ID =
            "download_status_notification_channel_id"
        const val DOWNLOAD_BYTES_DONE = "download_bytes_done"
        const val PREVIOUSLY_STARTED_DOWNLOAD = "previously_started_download"
        /**
         * Same string as the preferences key, used here as the work progress key.
         */
        const val WORK_DATA_DOWNLOAD_BYTES_DONE = DOWNLOAD_BYTES_DONE
        const val WORK_DATA_DOWNLOAD_TOTAL_BYTES = "download_total_bytes"
        const val WORK_DATA_DOWNLOAD_PROGRESS = "download_progress"

        /**
         * The network constraint is UNMETERED unless allowOverMetered is true, which accepts any
         * connection. The request asks to run expedited and runs as normal work when the expedited
         * quota is used up. With no tag given, DOWNLOAD_WORKER is used, which the observers and
         * cancelWorker also default to.
         */
        fun createWorker(
            downloadUrl: String,
            filePath: String,
            zippedCheckSum: String,
            allowOverMetered: Boolean = false,
            workerTag: String? = null
        ): OneTimeWorkRequest {
            val networkType = if (allowOverMetered) {
                NetworkType.CONNECTED
            } else {
                NetworkType.UNMETERED
            }
            val inputData = workDataOf(
                RESULT_FILE_URL to downloadUrl,
                RESULT_FILE_PATH to filePath,
                RESULT_FILE_CHECKSUM to zippedCheckSum
            )
            return OneTimeWorkRequestBuilder<DownloadWorker>().run {
                addTag(workerTag ?: DOWNLOAD_WORKER)
                setInputData(inputData)
                setConstraints(Constraints.Builder().setRequiredNetworkType(networkType).build())
                setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                build()
            }
        }

        /**
         * Every emission calls the callback once per FAILED entry, so a failure that stays in the
         * list is reported again on later emissions. Without a lifecycle owner the observer is
         * registered forever, and the returned observer is what the caller needs to remove it.
         */
        fun observeDownloadErrors(
            context: Context,
            errorCallbackMethod: (String?) -> Unit,
            workerTag: String? = null,
            lifecycleOwner: LifecycleOwner? = null
        ): Observer<List<WorkInfo>> {
            val observer = Observer<List<WorkInfo>> { listOfWorkInfo ->
                if (listOfWorkInfo.isNotEmpty()) {
                    listOfWorkInfo.forEach {
                        if (WorkInfo.State.FAILED == it.state)
                            errorCallbackMethod(it.outputData.getString(FAILURE_CAUSE))
                    }
                }
            }
            val workerInfoLiveData = WorkManager.getInstance(context)
                .getWorkInfosByTagLiveData(workerTag ?: DOWNLOAD_WORKER)
            if (lifecycleOwner == null) {
                workerInfoLiveData.observeForever(observer)
            } else {
                workerInfoLiveData.observe(lifecycleOwner, observer)
            }
            return observer
        }

        /**
         * Cancels every work item with the tag, not only the running one.
         */
        fun cancelWorker(context: Context, workerTag: String? = null) {
            val workManager = WorkManager.getInstance(context)
            workManager.cancelAllWorkByTag(workerTag ?: DOWNLOAD_WORKER)
        }

        /**
         * Running work reports the stored percent, bytes done and total, each -1 when not yet
         * published. Succeeded, failed and cancelled work all report 100 with -1 for both byte
         * counts, so the callback must check the WorkInfo state to tell them apart.
         */
        fun observeDownloadProgress(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            progressCallbackMethod: (
                progress: Int,
                bytesDone: Long,
                bytesTotal: Long,
                workInfo: WorkInfo
            ) -> Unit,
            workerTag: String? = null
        ) {
            WorkManager.getInstance(context)
                .getWorkInfosByTagLiveData(workerTag ?: DOWNLOAD_WORKER)
                .observe(lifecycleOwner) { listOfWorkInfo ->
                    if (!listOfWorkInfo.isNullOrEmpty()) {
                        listOfWorkInfo.forEach { workInfo ->
                            val workTags = workInfo.tags
                            val workProgress = workInfo.progress
                            if (workTags.contains(workerTag ?: DOWNLOAD_WORKER)) {
                                when (workInfo.state) {
                                    WorkInfo.State.RUNNING -> {
                                        progressCallbackMethod(
                                            workProgress.getInt(WORK_DATA_DOWNLOAD_PROGRESS, -1),
                                            workProgress.getLong(WORK_DATA_DOWNLOAD_BYTES_DONE, -1),
                                            workProgress.getLong(WORK_DATA_DOWNLOAD_TOTAL_BYTES, -1),
                                            workInfo
                                        )
                                    }
                                    WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                                        progressCallbackMethod(
                                            100,
                                            -1,
                                            -1,
                                            workInfo
                                        )
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
        }

        /**
         * Blocks the calling thread on the future until the query returns, then gives the state of
         * the first item with the tag, or null when there is none.
         */
        fun getState(context: Context, workerTag: String? = null): WorkInfo.State? {
            return WorkManager.getInstance(context)
                .getWorkInfosByTag(workerTag ?: DOWNLOAD_WORKER)
                .get()?.getOrNull(0)?.state
        }
    }

    /**
     * Supplies a notification at 0 percent; doWork uses it to enter the foreground, and
     * WorkManager may call it when running the expedited request as a foreground service.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createProgressForegroundInfo(0)
    }
}
