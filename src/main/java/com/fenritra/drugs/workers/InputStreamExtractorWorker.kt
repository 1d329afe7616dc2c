/*
 * Decompresses a gzip-compressed app asset into a file on disk as a foreground WorkManager job,
 * and shows its progress in an ongoing low-importance notification and in work progress data.
 * doWork reads the asset path, output path and expected size from the input data, and
 * expandDatabases then streams the asset and checks the written length. The result is success,
 * retry or failure, with output data that the companion's observers read back by tag. Companion
 * helpers build the one-time request, query its state and register LiveData observers. Progress
 * publishing is throttled by a timestamp held in the companion object, so every instance in the
 * process shares it.
 */
package com.fenritra.drugs.workers

import androidx.hilt.work.HiltWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InvalidObjectException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream

/**
 * Built through Hilt assisted injection: WorkManager supplies the context and parameters, and the
 * notification manager comes from the dependency graph.
 */
@HiltWorker
class InputStreamExtractorWorker @AssistedInject constructor(val notificationManager: NotificationManagerCompat, @Assisted val context: Context, @Assisted val workerParams: WorkerParameters) : Worker(
  context,
  workerParams
) {
  /**
   * Builds the notification for a percentage, normally 0 to 100. It registers the channel on every
   * call, before WorkManager posts the notification.
   */
  private fun createProgressForegroundInfo(progress: Int): ForegroundInfo {
    val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
      .setSmallIcon(R.drawable.ic_notification_logo)
      .setContentTitle(context.getString(R.string.db_copy))
      .setProgress(100, progress, false)
      .setOngoing(true)

    builder.setCategory(NotificationCompat.CATEGORY_PROGRESS)
    builder.setPriority(NotificationCompat.PRIORITY_LOW)
    builder.setColor(context.getColor(R.color.healthy_blue))
    val name: CharSequence = context.getString(R.string.db_copy)
    val importance = NotificationManager.IMPORTANCE_LOW
    val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)
    channel.enableLights(false)
    channel.enableVibration(false)
    notificationManager.createNotificationChannel(channel)

    // From Android Q on, the foreground info declares the data-sync service type; older versions
    // use the constructor without a type.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ForegroundInfo(ONGOING_EXTRACT_NOTIFICATION, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    } else {
      ForegroundInfo(ONGOING_EXTRACT_NOTIFICATION, builder.build())
    }
  }

  /**
   * WorkManager asks for this when it needs the foreground notification before doWork has set one;
   * it always starts at 0 percent.
   */
  override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> = Futures.immediateFuture(createProgressForegroundInfo(0))

  /**
   * Returns failure when stopped, retry on a read error or size mismatch while attempts remain,
   * failure once they run out, and success with path, name and length otherwise. IOExceptions from
   * opening either stream propagate to doWork.
   */
  @Throws(IOException::class)
  private fun expandDatabases(inputStreamPath: String, outputFilePath: String, sizeToExtract: Long): Result {
    val outputFile = File(outputFilePath)
    val outputFileName = outputFile.name
    val extractStartTime = System.currentTimeMillis()

    // runAttemptCount starts at 0, so this is the 1-based attempt number. With RETRY_COUNT 7,
    // failing attempts 1 to 7 return retry and the 8th returns failure.
    val retriesCount = runAttemptCount + 1
    // Removes earlier or partial output so the write starts from an empty file.
    if (outputFile.exists()) {
      outputFile.delete()
    }
    val inputStream = GZIPInputStream(context.assets.open(inputStreamPath))
    // The try/finally below has not begun yet, so the open asset stream is closed here before the
    // exception is rethrown.
    val outputStream = try {
      FileOutputStream(outputFile)
    } catch (e: Exception) {
      inputStream.close()
      throw e
    }

    try {
      Log.i("InputStreamExtractorWorker", "Extracting $outputFileName")
      var bytesRead: Int
      val buffer = ByteArray(65536)
      var totalBytesRead = 0L
      while (inputStream.read(buffer).also { bytesRead = it } != -1) {
        // Checked once per chunk, so a stop request is noticed after at most one more 64 KiB read.
        if (this.isStopped) {
          val error = "Worker was cancelled."
          logPermanentFailure(retriesCount, CancellationException(error))
          val data = workDataOf(
            FAILURE_CAUSE to error,
            RESULT_FILE_NAME to outputFileName
          )
          return Result.failure(data)
        }
        outputStream.write(buffer, 0, bytesRead)
        totalBytesRead += bytesRead
        // Not forced, so most chunks publish nothing because of the 500 ms throttle.
        publishProgress(totalBytesRead, sizeToExtract)
      }
    } catch (e: IOException) {
      // Partial output is deleted before choosing between retry and failure.
      outputFile.delete()
      logException(retriesCount, e)
      return if (retriesCount <= RETRY_COUNT) {
        Result.retry()
      } else {
        // Forced to 100 percent, bypassing the throttle, so the notification and progress data
        // show completion before the failure is returned.
        publishProgress(sizeToExtract, sizeToExtract, true)
        val errorMessage = e.message ?: "Db expand permanently failed."
        logPermanentFailure(retriesCount, IOException(errorMessage))
        val data = workDataOf(FAILURE_CAUSE to errorMessage, RESULT_FILE_NAME to outputFileName)
        Result.failure(data)
      }
    } finally {
      // Runs on every exit from the loop, including the cancellation return and both returns from
      // the catch, so both streams are closed.
      outputStream.close()
      inputStream.close()
    }

    // Reached only after the whole stream was read. For example, if 1,048,000 bytes are written
    // when 1,048,576 were expected, the file is deleted and attempts 1 to 7 retry. A missing
    // FULL_FILE_SIZE gives an expected size of 0, so any non-empty output fails this check.
    if (outputFile.length() != sizeToExtract) {
      val actualSize = outputFile.length()
      val errorMessage = "Extracted database's size doesn't match database size: $actualSize expected size: $sizeToExtract"
      outputFile.delete()
      logException(retriesCount, InvalidObjectException(errorMessage))
      return if (retriesCount <= RETRY_COUNT) {
        Result.retry()
      } else {
        publishProgress(sizeToExtract, sizeToExtract, true)
        val formatErrorMessage = "File size mismatch. Expected: $sizeToExtract, actual: $actualSize"
        logPermanentFailure(retriesCount, IOException(formatErrorMessage))
        val data = workDataOf(FAILURE_CAUSE to formatErrorMessage, RESULT_FILE_NAME to outputFileName)
        Result.failure(data)
      }
    }

    val extractTime = System.currentTimeMillis() - extractStartTime
    publishProgress(sizeToExtract, sizeToExtract, true)
    // The success data carries the path, name and final length under the RESULT_ keys.
    val data = workDataOf(RESULT_FILE_PATH to outputFile.toString(), RESULT_FILE_NAME to outputFileName, RESULT_FILE_SIZE to outputFile.length())
    return Result.success(data)
  }

  /**
   * Tags the crash report with the attempt over the limit, for example "3 / 7", then records the
   * exception. It is used for errors that may still be retried.
   */
  private fun logException(retriesCount: Int, e: Exception) {
    CrashAnalytics.setValue("Retries count: ", "$retriesCount / $RETRY_COUNT")
    CrashAnalytics.logException(e)
  }

  /**
   * Reports in the same way, but for outcomes that end the work as failed, including cancellation.
   */
  private fun logPermanentFailure(retriesCount: Int, exception: Exception) {
    CrashAnalytics.setValue("Retries count: ", "$retriesCount / $RETRY_COUNT")
    CrashAnalytics.logException(exception)
  }

  /**
   * Unless forced, this returns early when 500 ms or less have passed since the last publish.
   */
  private fun publishProgress(bytesDone: Long, totalBytes: Long, publishImmediately: Boolean = false) {
    val currentTimeMillis = System.currentTimeMillis()
    if (!publishImmediately && currentTimeMillis - previousProgressTimestamp <= UPDATE_PROGRESS_DELAY) {
      return
    }

    // For example, 25,000,000 of 100,000,000 bytes gives 25. With totalBytes 0 the double division
    // yields NaN, which becomes 0, or infinity, which becomes Int.MAX_VALUE.
    val progress = (bytesDone.toDouble() / totalBytes * 100).toInt()

    setForegroundAsync(createProgressForegroundInfo(progress))

    val data = workDataOf(
      WORK_DATA_EXTRACT_BYTES_DONE to bytesDone,
      WORK_DATA_EXTRACT_TOTAL_BYTES to totalBytes,
      WORK_DATA_EXTRACT_PROGRESS to progress
    )
    // observeExtractionProgress reads WORK_DATA_EXTRACT_PROGRESS from this data while the work is
    // RUNNING.
    setProgressAsync(data)
    // Updated only when something was published, so the next unforced update waits 500 ms from
    // this one.
    previousProgressTimestamp = currentTimeMillis
  }

  /**
   * Missing paths fail at once, with a cause but no RESULT_FILE_NAME.
   */
  override fun doWork(): Result {
    CrashAnalytics.log("InputStreamExtractionWorker at doWork")
    val inputStreamPath = inputData.getString(INPUT_STREAM_PATH)
      ?: return Result.failure(
        Data.Builder().apply {
          put(FAILURE_CAUSE, "Input stream file path missing")
        }.build()
      )

    val outputFilePath = inputData.getString(OUTPUT_FILE_PATH)
      ?: return Result.failure(
        Data.Builder().apply {
          put(FAILURE_CAUSE, "Output stream file path missing")
        }.build()
      )

    val fullFileSize = inputData.getLong(FULL_FILE_SIZE, 0)

    // Puts the work in the foreground before any bytes are read.
    setForegroundAsync(createProgressForegroundInfo(0))
    return try {
      expandDatabases(inputStreamPath, outputFilePath, fullFileSize)
    } catch (e: Exception) {
      Result.failure(
        Data.Builder().apply {
          put(FAILURE_CAUSE, e.toString())
        }.build()
      )
    }
  }

  companion object {
    const val NOTIFICATION_CHANNEL_ID = "fenritra_notification_channel_02"
    /**
     * A fixed ID, so each progress notification replaces the one before it.
     */
    const val ONGOING_EXTRACT_NOTIFICATION = 14

    const val INPUT_STREAM_EXTRACTION_WORKER = "input_stream_extraction_worker"

    const val INPUT_STREAM_PATH = "input_stream_path"
    const val OUTPUT_FILE_PATH = "output_file_path"
    const val FULL_FILE_SIZE = "full_file_size"

    const val RESULT_FILE_PATH = "result_file_path"
    const val RESULT_FILE_SIZE = "result_file_size"
    const val RESULT_FILE_NAME = "result_file_name"
    const val FAILURE_CAUSE = "failure_cause"

    /**
     * Initial delay, in seconds, applied to every request from createWorker.
     */
    private const val DELAY_DURATION = 1L
    const val UPDATE_PROGRESS_DELAY = 500L
    /**
     * Number of retry results allowed before an attempt returns failure.
     */
    const val RETRY_COUNT = 7

    const val WORK_DATA_EXTRACT_BYTES_DONE = "work_data_extract_bytes_done"
    const val WORK_DATA_EXTRACT_TOTAL_BYTES = "work_data_extract_total_bytes"
    const val WORK_DATA_EXTRACT_PROGRESS = "work_data_extract_progress"

    /**
     * Held in the companion, so concurrent extractions in one process throttle each other's
     * updates.
     */
    private var previousProgressTimestamp = 0L

    /**
     * Only builds the request; the caller must enqueue it. No network is required, and the default
     * tag matches the one the observer helpers use.
     */
    fun createWorker(inputStreamPath: String, outputFilePath: String, fullFileSize: Long, workerTag: String? = null): OneTimeWorkRequest {
      val workConstraints =
        Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED).build()
      return OneTimeWorkRequestBuilder<InputStreamExtractorWorker>()
        .setInputData(
          Data.Builder()
            .putString(INPUT_STREAM_PATH, inputStreamPath)
            .putString(OUTPUT_FILE_PATH, outputFilePath)
            .putLong(FULL_FILE_SIZE, fullFileSize)
            .build()
        )
        .addTag(workerTag ?: INPUT_STREAM_EXTRACTION_WORKER)
        .setInitialDelay(DELAY_DURATION, TimeUnit.SECONDS)
        .setConstraints(workConstraints)
        .build()
    }

    /**
     * Blocks the calling thread on the future until WorkManager answers. Returns the state of the
     * first work with the tag, or null when there is none.
     */
    fun getState(context: Context, workerTag: String): WorkInfo.State? {
      val workInfos = WorkManager.getInstance(context).getWorkInfosByTag(workerTag).get()
      return if (workInfos.isNullOrEmpty()) null else workInfos.getOrNull(0)?.state
    }

    /**
     * For each work with the tag, a RUNNING entry reports the stored percentage (0 if absent) and
     * a SUCCEEDED entry reports 100. Other states are ignored, and every LiveData update reports
     * all matching work again.
     */
    fun observeExtractionProgress(
      context: Context,
      progressCallbackMethod: (percentage: Int, state: WorkInfo.State) -> Unit,
      workerTag: String? = null,
      lifecycleOwner: LifecycleOwner? = null
    ): Observer<List<WorkInfo>> {
      val workInfoStatusPagingLiveData =
        WorkManager.getInstance(context).getWorkInfosByTagLiveData(workerTag ?: INPUT_STREAM_EXTRACTION_WORKER)
      val callback = Observer<List<WorkInfo>> { listOfWorkInfo ->
        if (listOfWorkInfo.isNotEmpty()) {
          listOfWorkInfo.forEach { workInfo ->
            val state = workInfo.state
            val progress = workInfo.progress
            if (WorkInfo.State.RUNNING == state) {
              val progressPercentage = progress.getInt(WORK_DATA_EXTRACT_PROGRESS, 0)
              progressCallbackMethod.invoke(progressPercentage, state)
            }
            if (state == WorkInfo.State.SUCCEEDED) {
              progressCallbackMethod.invoke(100, state)
            }
          }
        }
      }

      // Without an owner the observer is registered forever, so the caller must remove the
      // returned observer itself.
      if (lifecycleOwner == null) {
        workInfoStatusPagingLiveData.observeForever(callback)
      } else {
        workInfoStatusPagingLiveData.observe(lifecycleOwner, callback)
      }

      return callback
    }

    /**
     * Reports only FAILED work, passing the file name and cause from its output data. Either may
     * be null, for example the name when doWork fails on a missing path.
     */
    fun observeExtractionErrors(
      context: Context,
      errorCallbackMethod: (outputFileName: String?, error: String?) -> Unit,
      workerTag: String? = null,
      lifecycleOwner: LifecycleOwner? = null
    ): Observer<List<WorkInfo>> {
      val workInfoStatusPagingLiveData =
        WorkManager.getInstance(context).getWorkInfosByTagLiveData(workerTag ?: INPUT_STREAM_EXTRACTION_WORKER)
      val callback = Observer<List<WorkInfo>> { listOfWorkInfo ->
        if (listOfWorkInfo.isNotEmpty()) {
          listOfWorkInfo.forEach { workInfo ->
            val state = workInfo.state
            val progress = workInfo.outputData
            if (WorkInfo.State.FAILED == state) {
              val error = progress.getString(FAILURE_CAUSE)
              val outputFileName = progress.getString(RESULT_FILE_NAME)
              errorCallbackMethod.invoke(outputFileName, error)
            }
          }
        }
      }

      // As with progress, an observer registered forever stays until the caller removes the
      // returned instance.
      if (lifecycleOwner == null) {
        workInfoStatusPagingLiveData.observeForever(callback)
      } else {
        workInfoStatusPagingLiveData.observe(lifecycleOwner, callback)
      }

      return callback
    }
  }
}
