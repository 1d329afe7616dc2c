/*
 * Decompresses a gzip file into an output file as a WorkManager job, then checks the result's
 * length and MD5 against values passed in the input data. Requests come from createWorker, doWork
 * reads and validates the input keys, and expandDatabases streams the data and chooses success,
 * retry or failure. During the copy, publishProgress updates both a notification and the
 * WorkManager progress data, at most once a second; the previousProgressTimestamp field holds the
 * time of the last update. The companion also cancels, queries and observes work by tag: progress
 * is read back from the progress keys and errors from FAILURE_CAUSE in the output data.
 */
package com.fenritra.drugs.workers

import androidx.hilt.work.HiltWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OverwritingInputMerger
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.utils.MessageDigestUtil




import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InvalidObjectException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream

@HiltWorker
class ExtractionWorker @AssistedInject constructor(
  val notificationManager: NotificationManagerCompat,
  @Assisted val context: Context,
  @Assisted val workerParams: WorkerParameters,
) : Worker(
  context,
  workerParams,
) {
  /**
   * Time in milliseconds of the last published progress; starting at 0 means the first throttled
   * call always publishes.
   */
  private var previousProgressTimestamp = 0L

  override fun doWork(): Result {
    CrashAnalytics.log("ExtractionWorker at doWork")

    // Falls back to a "result_file_path" key. The second createWorker writes no input path, so
    // such a request only runs if a path arrives under one of these keys another way, for example
    // merged from a prerequisite's output by the OverwritingInputMerger.
    val inputFilePath = inputData.getString(INPUT_FILE_PATH) ?: inputData.getString("result_file_path")
      ?: return Result.failure(Data.Builder().put(FAILURE_CAUSE, "Input file path missing").build())
    val outputFilePath = inputData.getString(OUTPUT_FILE_PATH)
      ?: return Result.failure(Data.Builder().put(FAILURE_CAUSE, "Output file path missing").build())
    // Reads FULL_FILE_SIZE first, then RESULT_FULL_FILE_SIZE, and treats -1 as absent, so a stored
    // size of -1 also fails here.
    val fullFileSize = inputData.getLong(FULL_FILE_SIZE, inputData.getLong(RESULT_FULL_FILE_SIZE, -1L))
    if (fullFileSize == -1L) return Result.failure(
      Data.Builder().put(FAILURE_CAUSE, "File size is missing").build(),
    )
    val fileCheckSum = inputData.getString(RESULT_FILE_CHECKSUM)
      ?: return Result.failure(
        Data.Builder().put(FAILURE_CAUSE, "Checksum missing").build(),
      )
    val inputFile = File(inputFilePath)
    val outputFile = File(outputFilePath)

    // Any exception escaping expandDatabases, such as the input file being missing or not being
    // gzip, ends the work as a failure with no retry, carrying ex.toString().
    try {
      return expandDatabases(
        inputFile = inputFile,
        outputFile = outputFile,
        fileCheckSum = fileCheckSum,
        sizeToExtract = fullFileSize,
      )
    } catch (ex: Exception) {
      return Result.failure(Data.Builder().put(FAILURE_CAUSE, ex.toString()).build())
    }
  }

  @Throws(IOException::class)
  private fun expandDatabases(
    inputFile: File,
    outputFile: File,
    fileCheckSum: String,
    sizeToExtract: Long,
  ): Result {
    val fileName = outputFile.name
    // runAttemptCount is 0 on the first run, so retriesCount is 1-based. With RETRY_COUNT 7, runs
    // 1 to 7 may return retry and run 8 fails permanently, which gives at most eight runs for a
    // persistent error.
    val retriesCount = runAttemptCount + 1
    // An output whose MD5 already matches counts as done, with no notification shown. Any other
    // existing output, for example one left by a cancelled or mismatched run, is deleted before a
    // full extraction.
    if (outputFile.exists()) {
      if (MessageDigestUtil.md5(outputFile).equals(fileCheckSum, ignoreCase = false)) {
        return Result.success(
          workDataOf(
            RESULT_FILE_PATH_OUTPUT to outputFile.toString(),
            RESULT_FILE_PATH_INPUT to inputFile.toString(),
            RESULT_FULL_FILE_SIZE to outputFile.length(),
          ),
        ) // Skip extraction - the file has already been extracted.
      } else { // delete the partially extracted database and proceed with extracting the whole db
        outputFile.delete()
      }
    }

    // Errors and cancellation are recorded here instead of returned inside the read loop, so the
    // handling below runs after the loop has exited cleanly.
    var throwable: Exception? = null
    var cancelFailure: Result? = null

    @Suppress("SpellCheckingInspection")
    val start = System.currentTimeMillis()
    val fileStream = FileInputStream(inputFile)
    // The GZIPInputStream constructor reads the gzip header, so a non-gzip or empty input throws
    // here; the raw stream is closed first so it does not leak.
    val istream = try { GZIPInputStream(fileStream) } catch (ex: Exception) { fileStream.close(); throw ex }

    // If the output cannot be opened, the gzip stream is closed before rethrowing to doWork.
    val ostream: FileOutputStream = try { FileOutputStream(outputFile) } catch (ex: Exception) { istream.close(); throw ex }
    try {
      try {
        Log.i("ExtractionWorker", "Extracting $fileName")
        val buffer = ByteArray(64 * 1024)
        var size: Int
        var totalSize = 0L
        // read returns -1 at the end of the decompressed data; otherwise size holds the number of
        // valid bytes in the 64 KiB buffer.
        while (-1 != (istream.read(buffer).also { size = it })) {
          // Stopping is checked once per chunk. Cancellation returns failure with CANCELLED_ERROR
          // and leaves the partial output on disk; the existence check at the start of the next
          // run deletes it.
          if (this.isStopped) { // Cancel handling
            logPermanentFailure(retriesCount, CancellationException("Worker was cancelled."))
            cancelFailure = Result.failure(Data.Builder().put(FAILURE_CAUSE, CANCELLED_ERROR).build())
            break
          }

          ostream.write(buffer, 0, size)
          totalSize += size
          // publish progress
          publishProgress(bytesDone = totalSize, totalBytes = sizeToExtract)
        }
      } catch (ex: Exception) {
        // Read and write errors, such as corrupt compressed data or a full disk, are kept for the
        // handling below.
        throwable = ex
      }

      if (cancelFailure != null) {
        return cancelFailure
      }

      if (throwable != null) { // Error handling
        val exception = throwable

        // Running out of space is detected from the message text. It fails at once without
        // retrying and without deleting the partial output, and first moves the bar to 100% before
        // clearing it.
        if (exception is IOException && exception.message?.contains("ENOSPC") == true) {
          publishProgress(bytesDone = sizeToExtract, totalBytes = sizeToExtract, publishImmediately = true)
          clearNotification(ONGOING_EXTRACT_NOTIFICATION)
          return Result.failure(
            Data.Builder().put(
              FAILURE_CAUSE,
              "no_space_error",
            ).build(),
          )
        }
        // Other errors delete the partial file and retry until the attempt limit is passed; only
        // the final failure completes and clears the notification.
        outputFile.delete()
        logException(retriesCount, exception)
        return if (retriesCount <= RETRY_COUNT) {
          Result.retry()
        } else {
          publishProgress(bytesDone = sizeToExtract, totalBytes = sizeToExtract, publishImmediately = true)
          clearNotification(ONGOING_EXTRACT_NOTIFICATION)
          val message = exception.message ?: "Db expand permanently failed."
          logPermanentFailure(retriesCount, IOException(message))
          Result.failure(Data.Builder().put(FAILURE_CAUSE, message).build())
        }
      }
    } finally {
      // The finally block runs for every return above as well, so all streams are closed before
      // the size and checksum checks read the file.
      fileStream.close()
      istream.close()
      ostream.close()
    }

    // sizeToExtract is the expected decompressed length. For example, with 1,048,576 expected and
    // 1,000,000 written, the file is deleted and the work retries, up to the same attempt limit.
    if (outputFile.length() != sizeToExtract) {
      val actualSize = outputFile.length()
      val errorMessage =
        "Extracted database's size doesn't match database size: $actualSize expected size: $sizeToExtract"
      outputFile.delete()
      logException(retriesCount, InvalidObjectException(errorMessage))
      return if (retriesCount <= RETRY_COUNT) {
        Result.retry()
      } else {
        publishProgress(bytesDone = sizeToExtract, totalBytes = sizeToExtract, publishImmediately = true)
        clearNotification(ONGOING_EXTRACT_NOTIFICATION)
        val failureMessage = "File size mismatch. Expected: $sizeToExtract, actual: $actualSize"
        logPermanentFailure(retriesCount, Exception(failureMessage))
        Result.failure(
          Data.Builder().put(
            FAILURE_CAUSE,
            failureMessage,
          ).build(),
        )
      }
    } else {
      // A checksum mismatch retries without deleting the file here; the next run deletes it at the
      // existence check because its MD5 does not match.
      val actualHash = MessageDigestUtil.md5(outputFile)
      if (!actualHash.equals(fileCheckSum, ignoreCase = false)) {
        return if (retriesCount <= RETRY_COUNT) {
          Result.retry()
        } else {
          publishProgress(bytesDone = sizeToExtract, totalBytes = sizeToExtract, publishImmediately = true)
          clearNotification(ONGOING_EXTRACT_NOTIFICATION)
          val failureMessage = "Database checksum mismatch. Calculated: $actualHash, Received: $fileCheckSum"
          logPermanentFailure(retriesCount, Exception(failureMessage))
          Result.failure(Data.Builder().put(FAILURE_CAUSE, failureMessage).build())
        }
      }
      @Suppress("SpellCheckingInspection")
      val end = System.currentTimeMillis()
      // Forces a final 100% update past the one-second throttle so observers see completion.
      publishProgress(
        bytesDone = sizeToExtract,
        totalBytes = sizeToExtract,
        publishImmediately = true,
      )
      clearNotification(ONGOING_EXTRACT_NOTIFICATION)
      return Result.success(
        workDataOf(
          RESULT_FILE_PATH_OUTPUT to outputFile.toString(),
          RESULT_FILE_PATH_INPUT to inputFile.toString(),
          RESULT_FULL_FILE_SIZE to outputFile.length(),
        ),
      )
    }
  }

  /**
   * Cancels the notification one second later on a Timer that cancels itself after running. This
   * places the cancel after the 100% notification that publishProgress posts just before each
   * call.
   */
  private fun clearNotification(notificationId: Int) {
    val timer = Timer()
    timer.schedule(
      object : TimerTask() {
        override fun run() {
          NotificationManagerCompat.from(context).cancel(notificationId)
          timer.cancel()
        }
      },
      1000L,
    )
  }

  /**
   * Supplies the notification at 0% under ONGOING_EXTRACT_NOTIFICATION, the same ID later updates
   * use, so those updates replace it.
   */
  public override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> =
    Futures.immediateFuture(
      ForegroundInfo(
        ONGOING_EXTRACT_NOTIFICATION,
        createNotification(0),
      ),
    )

  private fun publishProgress(
    bytesDone: Long,
    totalBytes: Long,
    publishImmediately: Boolean = false,
  ) {
    val now = System.currentTimeMillis()
    // Unless forced, this skips the update when 1000 ms or less have passed. For example, calls at
    // 5000 and then 5800 publish only the first; a call at 6001 publishes.
    if (!publishImmediately && UPDATE_PROGRESS_DELAY >= now - previousProgressTimestamp) return
    // The result is a whole-percent value: 32,768,000 of 65,536,000 bytes gives 50. A totalBytes
    // of 0 makes the Double division NaN or Infinity, which toInt turns into 0 or Int.MAX_VALUE.
    val progress = (bytesDone / totalBytes.toDouble() * 100).toInt()
    createProgressInfo(ONGOING_EXTRACT_NOTIFICATION, progress)
    // These values appear in WorkInfo.progress, which observeExtractionProgress reads back.
    setProgressAsync(
      workDataOf(
        WORK_DATA_EXTRACT_BYTES_DONE to bytesDone,
        WORK_DATA_EXTRACT_TOTAL_BYTES to totalBytes,
        WORK_DATA_EXTRACT_PROGRESS to progress,
      ),
    )
    previousProgressTimestamp = now
  }

  private fun createProgressInfo(
    notificationId: Int,
    progress: Int,
  ) {
    // A SecurityException from notify is logged and swallowed, so extraction continues without a
    // visible bar.
    try {
      NotificationManagerCompat.from(context).notify(
        notificationId,
        createNotification(progress),
      )
    } catch (e: SecurityException) {
      CrashAnalytics.logException(e)
    }
  }

  /**
   * The channel is built and registered on every call. Registering an existing channel ID does not
   * create a second channel.
   */
  private fun createNotification(progress: Int): Notification {
    val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)

    builder.setSmallIcon(R.drawable.ic_notification_logo)
    builder.setContentTitle(context.getString(R.string.db_copy))
    // The maximum is 100, so the progress argument is a percentage.
    builder.setProgress(100, progress, false)
    builder.setOngoing(true)
    builder.setCategory(NotificationCompat.CATEGORY_PROGRESS)
    builder.setPriority(NotificationCompat.PRIORITY_LOW)
    builder.setColor(context.getColor(R.color.healthy_blue))

    val notificationChannel = NotificationChannel(
      NOTIFICATION_CHANNEL_ID,
      context.getString(R.string.db_copy),
      NotificationManager.IMPORTANCE_LOW,
    )

    notificationChannel.apply {
      enableLights(false)
      enableVibration(false)
    }
    notificationManager.createNotificationChannel(notificationChannel)

    return builder.build()
  }

  /**
   * Records the attempt as "attempt / limit", for example "3 / 7", before sending the exception to
   * crash reporting.
   */
  private fun logException(retriesCount: Int, exception: Exception) {
    CrashAnalytics.setValue("Retries count: ", "$retriesCount / $RETRY_COUNT")
    CrashAnalytics.logException(exception)
  }

  /**
   * Does the same as logException, and is used for cancellations and final failures.
   */
  private fun logPermanentFailure(retriesCount: Int, exception: Exception) {
    CrashAnalytics.setValue("Retries count: ", "$retriesCount / $RETRY_COUNT")
    CrashAnalytics.logException(exception)
  }

  companion object {
    /**
     * Cancels every request carrying the tag, not just the most recent one.
     */
    fun cancelWorker(context: Context, workerTag: String? = null) {
      val workManager = WorkManager.getInstance(context)
      workManager.cancelAllWorkByTag(workerTag ?: EXTRACTION_WORKER)
    }

    /**
     * get() blocks the caller until WorkManager answers. Only the first entry's state is returned,
     * and null is returned when no work has the tag.
     */
    fun getState(context: Context, workerTag: String? = null): WorkInfo.State? {
      val workManager = WorkManager.getInstance(context)
      val job = workManager.getWorkInfosByTag(workerTag ?: EXTRACTION_WORKER)
      val workInfo = job.get()
      return if (!workInfo.isNullOrEmpty()) {
        workInfo.firstOrNull()?.state
      } else {
        null
      }
    }

    /**
     * The callback runs for every work item on each LiveData emission. RUNNING work that has not
     * published yet gives -1 values; finished work of any outcome reports 100 with -1 byte counts;
     * ENQUEUED and BLOCKED are ignored.
     */
    fun observeExtractionProgress(
      context: Context,
      lifecycleOwner: LifecycleOwner,
      progressCallbackMethod: (progress: Int, bytesDone: Long, bytesTotal: Long, workInfo: WorkInfo) -> Unit,
      workerTag: String? = null,
    ) {
      val workManager = WorkManager.getInstance(context)
      val liveData = workManager.getWorkInfosByTagLiveData(
        workerTag ?: EXTRACTION_WORKER,
      )
      liveData.observe(
        lifecycleOwner,
        Observer<List<WorkInfo>> { workInfoList ->
          if (!workInfoList.isNullOrEmpty()) {
            for (workInfo in workInfoList) {
              val state = workInfo.state
              val progressData = workInfo.progress
              when (state) {
                WorkInfo.State.RUNNING -> {
                  val progress = progressData.getInt(WORK_DATA_EXTRACT_PROGRESS, -1)
                  val bytesDone = progressData.getLong(WORK_DATA_EXTRACT_BYTES_DONE, -1)
                  val allBytes = progressData.getLong(WORK_DATA_EXTRACT_TOTAL_BYTES, -1)
                  progressCallbackMethod(
                    progress,
                    bytesDone,
                    allBytes,
                    workInfo,
                  )
                }

                WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                  progressCallbackMethod(
                    100,
                    -1,
                    -1,
                    workInfo,
                  )
                }

                else -> Unit
              }
            }
          }
        },
      )
    }

    /**
     * Reports FAILURE_CAUSE for each FAILED item, which covers cancellation (CANCELLED_ERROR) and
     * exhausted retries. It may be null, and LiveData re-emissions can report the same failure
     * again. Without a lifecycleOwner, the observer stays registered until the caller removes the
     * returned listener.
     */
    fun observeExtractionErrors(
      context: Context,
      errorCallbackMethod: (error: String?) -> Unit,
      workerTag: String? = null,
      lifecycleOwner: LifecycleOwner? = null,
    ): Observer<List<WorkInfo>> {
      val workManager = WorkManager.getInstance(context)
      val listener = Observer<List<WorkInfo>> { listOfWorkInfo ->
        if (listOfWorkInfo.isNotEmpty()) {
          for (workInfo in listOfWorkInfo) {
            if (WorkInfo.State.FAILED == workInfo.state) {
              errorCallbackMethod.invoke(
                workInfo.outputData.getString(
                  FAILURE_CAUSE,
                ),
              )
            }
          }
        }
      }
      val liveData = workManager.getWorkInfosByTagLiveData(workerTag ?: EXTRACTION_WORKER)
      if (lifecycleOwner == null) {
        liveData.observeForever(listener)
      } else {
        liveData.observe(lifecycleOwner, listener)
      }
      return listener
    }

    /**
     * Builds a request with no network or charging constraints, an overwriting input merger and a
     * one-second initial delay.
     */
    fun createWorker(
      inputFilePath: String,
      outputFilePath: String,
      fileCheckSum: String,
      fullFileSize: Long,
      workerTag: String? = null,
    ): OneTimeWorkRequest {
      val builder = OneTimeWorkRequest.Builder(ExtractionWorker::class.java)
      builder.addTag(workerTag ?: EXTRACTION_WORKER)
      builder.setConstraints(
        Constraints.Builder()
          .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
          .setRequiresCharging(false)
          .build(),
      )
      builder.setInputMerger(OverwritingInputMerger::class.java)
      builder.setInputData(
        workDataOf(
          INPUT_FILE_PATH to inputFilePath,
          OUTPUT_FILE_PATH to outputFilePath,
          FULL_FILE_SIZE to fullFileSize,
          RESULT_FILE_CHECKSUM to fileCheckSum,
        ),
      )
      builder.setInitialDelay(DELAY_DURATION, TimeUnit.SECONDS)
      return builder.build()
    }

    /**
     * Like the overload above but without an input path, so doWork must find the path under
     * another key.
     */
    fun createWorker(
      outputFilePath: String,
      fileCheckSum: String,
      fullFileSize: Long,
      workerTag: String? = null,
    ): OneTimeWorkRequest {
      val builder = OneTimeWorkRequest.Builder(ExtractionWorker::class.java)
      builder.addTag(workerTag ?: EXTRACTION_WORKER)
      builder.setConstraints(
        Constraints.Builder()
          .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
          .setRequiresCharging(false)
          .build(),
      )
      builder.setInputMerger(OverwritingInputMerger::class.java)
      builder.setInputData(
        workDataOf(
          OUTPUT_FILE_PATH to outputFilePath,
          FULL_FILE_SIZE to fullFileSize,
          RESULT_FILE_CHECKSUM to fileCheckSum,
        ),
      )
      builder.setInitialDelay(DELAY_DURATION, TimeUnit.SECONDS)

      return builder.build()
    }

    /**
     * The FAILURE_CAUSE value used when the worker is stopped mid-copy.
     */
    const val CANCELLED_ERROR = "cancelled_error" // cancelled
    /**
     * Retry limit compared with the 1-based attempt number.
     */
    const val RETRY_COUNT = 7
    /**
     * Minimum gap between throttled progress updates, in milliseconds.
     */
    const val UPDATE_PROGRESS_DELAY = 1000L // 1s
    /**
     * Default tag when none is given, shared by the builders and observers.
     */
    const val EXTRACTION_WORKER = "extraction_worker"
    const val INPUT_FILE_PATH = "input_file_path"
    const val OUTPUT_FILE_PATH = "output_file_path"
    const val WORK_DATA_EXTRACT_PROGRESS = "work_data_extract_progress"
    const val WORK_DATA_EXTRACT_BYTES_DONE = "work_data_extract_bytes_done"
    const val WORK_DATA_EXTRACT_TOTAL_BYTES = "work_data_extract_total_bytes"
    const val RESULT_FILE_CHECKSUM = "result_file_checksum"
    /**
     * Accepted as a fallback input key for the size and also written to the success output.
     */
    const val RESULT_FULL_FILE_SIZE = "result_full_file_size"
    const val FULL_FILE_SIZE = "full_file_size"
    /**
     * Notification ID shared by the foreground info, the progress updates and clearNotification.
     */
    const val ONGOING_EXTRACT_NOTIFICATION = 13

    const val FAILURE_CAUSE = "failure_cause"
    const val RESULT_FILE_PATH_INPUT = "result_file_path_input"
    const val RESULT_FILE_PATH_OUTPUT = "result_file_path_output"
    const val NOTIFICATION_CHANNEL_ID = "fenritra_notification_channel_02"
    /**
     * Initial delay before the work starts, in seconds.
     */
    private const val DELAY_DURATION = 1L
  }
}
