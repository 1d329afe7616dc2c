/*
 * Runs after database files have been extracted. It reads the extracted file names from its merged
 * input, adds them to the "expanded_databases" set in shared preferences and resets the matching
 * database helper. It then marks the drugs or ICD database as ready through the app flags and
 * status subjects. The companion builds, cancels and observes this work by tag, and all three fall
 * back to the same default tag. Once the loop ends, the hotfix check runs whichever file names
 * arrived, and getForegroundInfo supplies a low-importance notification if the work runs in the
 * foreground.
 */
package com.fenritra.drugs.workers

import androidx.hilt.work.HiltWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import androidx.collection.ArraySet
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.ArrayCreatingInputMerger
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.BaseActivity
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject
import com.fenritra.drugs.app.rx_subjects.IcdDbExtractStatusSubject
import com.fenritra.drugs.data.DatabaseHelperIcd
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.utils.DatabaseManager
import java.util.concurrent.TimeUnit

/**
 * Hilt supplies the notification manager, preferences and database wrapper, while WorkManager
 * supplies the assisted context and parameters when it creates the worker.
 */
@HiltWorker
class InputStreamExtractorCleanUpWorker @AssistedInject constructor(
    val notificationManager: NotificationManagerCompat,
    val sharedPreferences: SharedPreferences,
    val databaseHelperWrapper: DatabaseHelperWrapper,
    @Assisted val context: Context,
    @Assisted val parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    val TAG = InputStreamExtractorCleanUpWorker::class.java.simpleName

    companion object {

        /**
         * The notification builder and the channel use this same id, so the foreground
         * notification is posted on the channel that getForegroundInfo creates.
         */
        const val INPUT_STREAM_CLEANUP_STATUS_NOTIFICATION_CHANNEL_ID =
            "input_stream_cleanup_status_notification_channel_id"
        const val INPUT_STREAM_CLEANUP_STATUS_NOTIFICATION = 17
        const val INPUT_STREAM_EXTRACTION_CLEANUP_WORKER = "input_stream_extraction_cleanup_worker"
        const val FAILURE_CAUSE = "failure_cause"
        /**
         * This value is used only as the initial delay of the linear backoff, in seconds.
         */
        const val RETRY_COUNT = 7

        /**
         * This method creates a new WorkRequest.
         * @param[workerTag] A tag which is used to identify the worker.
         */
        fun createWorker(workerTag: String? = null): OneTimeWorkRequest {
            // Every constraint is off, so the work can start as soon as it is enqueued, whatever
            // the device state.
            val constraints = Constraints(
                requiredNetworkType = NetworkType.NOT_REQUIRED,
                requiresCharging = false,
                requiresDeviceIdle = false,
                requiresBatteryNotLow = false,
                requiresStorageNotLow = false
            )
            val workRequest =
                OneTimeWorkRequestBuilder<InputStreamExtractorCleanUpWorker>().apply {
                    // A null tag falls back to the default tag, as cancelWorker and
                    // observeProgress also do, so all three address the same work.
                    addTag(workerTag ?: INPUT_STREAM_EXTRACTION_CLEANUP_WORKER)
                    setConstraints(constraints)
                    // This merger turns the outputs of any prerequisite work into arrays keyed by
                    // name. For example, two upstream outputs of "result_file_name" become a
                    // two-element array, which is why doWork casts that key to Array<String>.
                    setInputMerger(ArrayCreatingInputMerger::class.java)
                    // The input is left empty, so the file names can only come from merged
                    // prerequisite outputs.
                    setInputData(Data.Builder().build())
                    setBackoffCriteria(BackoffPolicy.LINEAR, RETRY_COUNT.toLong(), TimeUnit.SECONDS)
                }
            return workRequest.build()
        }

        /**
         * Cancels work based on tag.
         */
        fun cancelWorker(context: Context, workerTag: String? = null) {
            val workManager = WorkManager.getInstance(context)
            // A null tag cancels all work under the default tag instead.
            workerTag?.let { workManager.cancelAllWorkByTag(it) }
                ?: workManager.cancelAllWorkByTag(INPUT_STREAM_EXTRACTION_CLEANUP_WORKER)
        }

        /**
         * This method observes Progress of InputStream extraction.
         * @param[context] The context to create instance of WorkManager with.
         * @param[cleanupCallbackMethod] This Method is notified with the state of each matching work.
         * @param[workerTag] A tag which is used to identify the worker.
         * @param[lifecycleOwner] An optional lifecycle owner, to be supplied when the caller already
         *                        wants to stop observing when the lifecycle ends, and not otherwise.
         */
        @Suppress("LongParameterList")
        fun observeProgress(
            context: Context,
            cleanupCallbackMethod: (WorkInfo.State) -> Unit,
            workerTag: String? = null,
            lifecycleOwner: LifecycleOwner? = null
        ): Observer<List<WorkInfo>> {
            val workManager = WorkManager.getInstance(context)
            // On each emission the callback is called once for every matching WorkInfo, so it can
            // receive the same state again on later emissions. An empty list produces no calls.
            val observer = Observer<List<WorkInfo>> { listOfWorkInfo ->
                if (listOfWorkInfo.isNotEmpty()) {

                    for (workInfo in listOfWorkInfo) {

                        cleanupCallbackMethod(workInfo.state)

                    }
                }
            }
            val observers = workManager.getWorkInfosByTagLiveData(
                workerTag ?: INPUT_STREAM_EXTRACTION_CLEANUP_WORKER
            )
            // With an owner, observation stops when its lifecycle is destroyed. Without one, it
            // continues until the caller removes the returned observer, which is why the observer
            // is returned.
            when {
                lifecycleOwner != null -> observers.observe(lifecycleOwner, observer)
                else -> observers.observeForever(observer)
            }
            return observer
        }
    }

    override suspend fun doWork(): Result {
        // This is null when the key is missing or is not a string array. In that case the loop is
        // skipped and only the hotfix check runs.
        val fileNamesArray = inputData.keyValueMap["result_file_name"] as? Array<String>

        // Copy the stored set, since the instance returned by getStringSet must not be modified
        val unzippedFileNamesSet = HashSet(
            sharedPreferences.getStringSet("expanded_databases", ArraySet<String>())!!
        )

        // Each name is compared with the two database resource names, and any other name is
        // ignored.
        fileNamesArray?.forEach { databaseFileName ->

            if (databaseFileName == context.getString(R.string.main_db)) {
                // The commit is synchronous, so the new update time and the overwritten hotfix
                // date are stored before the hotfix check at the end reads them.
                sharedPreferences.edit()
                    .putLong("db_update_time", System.currentTimeMillis())
                    .putString("db_last_hotfix_date", "")
                    .commit()
                unzippedFileNamesSet.add(databaseFileName)
                // The whole copied set is written, so when both databases arrive the second write
                // holds both names plus every name stored earlier.
                sharedPreferences.edit().putStringSet("expanded_databases", unzippedFileNamesSet).commit()
                // The helper is reset before the ready flag and subject are set, so subscribers
                // are told only after the reset.
                databaseHelperWrapper.reset()
                Fenritra.setIsDrugsDatabseReady(true)
                val mainDbStatusRx = DbExtractStatusSubject.getInstance()
                mainDbStatusRx.setIsComplete(true)
            }

            if (databaseFileName == context.getString(R.string.icd10_db)) {
                unzippedFileNamesSet.add(databaseFileName)
                sharedPreferences.edit().putStringSet("expanded_databases", unzippedFileNamesSet).commit()
                // The ICD helper is reset in the same order as the drugs one: reset first, then
                // the flag, then the subject.
                DatabaseHelperIcd.getHelper(context).reset()
                Fenritra.setIsIcdDatabseReady(true)
                val mainDbStatusRx = IcdDbExtractStatusSubject.getInstance()
                mainDbStatusRx.setIsComplete(true)
                // Only the ICD database comes from the assets: the drugs database is ready too (as in
                // checkLocalDatabases) unless the offline download chain is replacing it.
                if (!Fenritra.isDrugsDatabaseReady() && !DatabaseManager.isDatabaseUpdateRunning(context)) {
                    Fenritra.setIsDrugsDatabseReady(true)
                    DbExtractStatusSubject.getInstance().setIsComplete(true)
                }

            }
        }

        // This runs even when no names matched, using the drugs helper as it stands after any
        // reset above.
        BaseActivity.checkForDbHotfixes(context, databaseHelperWrapper.databaseHelper)

        // The method always reports success, whichever files were processed.
        return Result.success()
    }

    /**
     * Creating the channel each time is harmless, because Android only updates a channel whose id
     * already exists.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val builder = NotificationCompat.Builder(
            context,
            INPUT_STREAM_CLEANUP_STATUS_NOTIFICATION_CHANNEL_ID
        ).apply {
            setContentTitle(context.getString(R.string.database_notification_downloading))
            setSmallIcon(android.R.drawable.stat_sys_download)
            setOngoing(false)
            setGroup("progress")
            setPriority(NotificationCompat.PRIORITY_LOW)
            setColor(context.getColor(R.color.healthy_blue))
        }

        val channel =
            NotificationChannel(
                INPUT_STREAM_CLEANUP_STATUS_NOTIFICATION_CHANNEL_ID,
                context.getString(R.string.database_notification_downloading),
                NotificationManager.IMPORTANCE_LOW,
            ).apply {
                enableLights(false)
                enableVibration(false)
            }

        notificationManager.createNotificationChannel(channel)

        // The fixed id means repeated runs replace the same notification instead of stacking new
        // ones.
        return ForegroundInfo(
            INPUT_STREAM_CLEANUP_STATUS_NOTIFICATION,
            builder.build()
        )
    }
}
