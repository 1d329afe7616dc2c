package com.fenritra.drugs.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.WorkInfo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.liveData.EventObserver
import com.fenritra.drugs.app.rx_subjects.DatabaseError
import com.fenritra.drugs.app.rx_subjects.DatabaseErrorSubject
import com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject
import com.fenritra.drugs.app.rx_subjects.IcdDbExtractStatusSubject
import com.fenritra.drugs.app.rx_subjects.NewBadgeSubject
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.widget.OnWidgetDeepLinkListener
import com.fenritra.drugs.workers.DownloadWorker
import com.fenritra.drugs.workers.ExtractionCleanUpWorker
import com.fenritra.drugs.workers.ExtractionWorker
import com.fenritra.drugs.workers.InputStreamExtractorWorker
import app.rx.subscriptions.CompositeSubscription
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.fenritra.drugs.R
import dagger.hilt.android.AndroidEntryPoint
import rx.android.schedulers.AndroidSchedulers
import java.lang.reflect.InvocationTargetException
import kotlin.math.max

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), OnWidgetDeepLinkListener {

    companion object {

        private const val REQUEST_NOTIFICATION_PERMISSION: Int = 1
        fun startActivity(context: Context, flags: Int) {
            val intent = Intent(context, MainActivity::class.java)
            // Assigning flags replaces any flags the intent already had instead of adding to them.
            intent.flags = flags
            context.startActivity(intent)
        }
    }

    private var appUpdateManager: AppUpdateManager? = null

    private var bottomNavigationView: BottomNavigationView? = null

    private var subscriptions = CompositeSubscription()

    private val listener = InstallStateUpdatedListener { state ->
        onInstallStateUpdated(state)
    }

    /**
     * registerForActivityResult must be called before the activity is started, which a field
     * initializer guarantees.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { result ->
        onInAppReviewComplete(result)
    }

    private fun addSubscriptionsAndObservers() {
        subscriptions.add(
            NewBadgeSubject.observable.subscribe(
                { (viewID, amount) ->
                    runOnUiThread {
                        // A zero or negative amount removes the badge instead of showing a number.
                        if (amount > 0) {
                            getOrCreateBadge(viewID)?.apply {
                                number = max(0, amount)
                            }
                        } else {
                            bottomNavigationView?.removeBadge(viewID)
                        }
                    }
                },
                { throwable: Throwable -> throwable.printStackTrace() },
            ),
        )

        sharedViewModel.openFragment.observe(
            this,
            EventObserver {
                switchFragment(
                    it.fragmentId,
                    it.requestFocus,
                    it.query,
                    it.updateNavigation,
                    it.ocrResult,
                )
            },
        )

        subscriptions.add(
            DatabaseErrorSubject.subject
                .a(Qc.d_2.e)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : rx.Observer<DatabaseError> {
                        override fun onNext(t: DatabaseError) {
                            when (t) {
                                is DatabaseError.NoSpaceError -> {
                                    // The no-space message includes the byte count the copy
                                    // needed.
                                    val msg =
                                        UserUtil.getDatabaseNoStorageError(
                                            this@MainActivity,
                                            t.bytesRequired,
                                        )

                                    showAlertDialog(msg)
                                }
                                is DatabaseError.GeneralError -> {
                                    showAlertDialogWithMessage(R.string.db_copy_failed)
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.toString()
                        }

                        override fun onCompleted() {}
                    },
                ),
        )

        subscriptions.add(
            DbExtractStatusSubject.getInstance().observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : rx.Observer<Boolean> {
                        override fun onNext(isComplete: Boolean) {
                            if (isComplete) {
                                // The ready flag is set before any deep link is resolved, so the
                                // target screen finds the drugs database marked ready.
                                Fenritra.setIsDrugsDatabseReady(true)

                                this@MainActivity.alertDialog?.dismiss()

                                // Check if we have a deep link and if so, resolve it here as we know that the drugs database is ready
                                var deepLinkUri = getDeepLinkUri(intent)
                                // The stored deep link is removed as soon as it is read, so it is
                                // resolved at most once. TextUtils.isEmpty treats an empty string
                                // the same as a missing one.
                                if (deepLinkUri == null) {
                                    // Fall back to a deep link stored in the preferences
                                    val uriString = preferences.getString("deep_link", null)
                                    if (!TextUtils.isEmpty(uriString)) {
                                        deepLinkUri = Uri.parse(uriString)
                                        preferences.edit().remove("deep_link").apply()
                                    }
                                }

                                // Either the deep link is resolved or the update notification is
                                // shown, never both.
                                deepLinkUri?.let {
                                    resolveDeepLink(it)
                                } ?: run {
                                    showDbUpdatedNotification()
                                }

                                // Follow the user's orientation preference
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
                            }
                        }

                        override fun onError(e: Throwable) {}

                        override fun onCompleted() {
                        }
                    },
                ),
        )

        DownloadWorker.observeDownloadErrors(
            this,
            { errorMessage ->
                errorMessage?.let {
                    // Null messages are ignored. Each non-null one is logged with its worker name
                    // and surfaced to the user as the generic copy-failed dialog.
                    val message = "DownloadWorker: $it"
                    CrashAnalytics.log(message)
                    CrashAnalytics.logException(message)
                    DatabaseErrorSubject.setError(DatabaseError.GeneralError(Exception(message)))
                }
            },
            null,
            this,
        )

        ExtractionWorker.observeExtractionErrors(
            this,
            { errorMessage ->
                errorMessage?.let {
                    val message = "ExtractorWorker: $it"
                    CrashAnalytics.log(message)
                    CrashAnalytics.logException(message)
                    DatabaseErrorSubject.setError(DatabaseError.GeneralError(Exception(message)))
                }
            },
            null,
            this,
        )

        ExtractionCleanUpWorker.observeErrors(
            this,
            { errorMessage ->
                errorMessage?.let {
                    val message = "ExtractorCleanupWorker: $it"
                    CrashAnalytics.log(message)
                    CrashAnalytics.logException(message)
                    DatabaseErrorSubject.setError(DatabaseError.GeneralError(Exception(message)))
                }
            },
            null,
            this,
        )

        InputStreamExtractorWorker.observeExtractionErrors(
            this,
            { dbName, errorMessage ->
                errorMessage?.let {
                    // Unlike the other workers, this error is not pushed to DatabaseErrorSubject.
                    // The affected database is marked not ready instead.
                    val message = "InputStreamExtractorWorker: $it"
                    CrashAnalytics.log(message)
                    CrashAnalytics.logException(message)
                }
                // The database name is handled even when the error message is null. Names other
                // than the two resource strings are ignored.
                dbName?.let { databaseName ->
                    when (databaseName) {
                        getString(R.string.main_db) -> {
                            // The flag and the subject are reset together so the flag and
                            // subscribers agree that this database is not ready.
                            Fenritra.setIsDrugsDatabseReady(false)
                            DbExtractStatusSubject.getInstance().setIsComplete(false)
                        }
                        getString(R.string.icd10_db) -> {
                            Fenritra.setIsIcdDatabseReady(false)
                            IcdDbExtractStatusSubject.getInstance().setIsComplete(false)
                        }
                    }
                }
            },
            getString(R.string.icd10_db),
            this,
        )
    }

    private fun askForNotificationPermission() {
        val notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()

        val popupShownPreviously =
            preferences.getBoolean(
                "notification_permission_popup_shown",
                false,
            )

        // The flag is written whenever notifications are off and the popup was not shown yet. This
        // includes devices below Android 13, where no request is made, so those users are not
        // asked again later.
        if (!notificationsEnabled && !popupShownPreviously) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val hasPermission =
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS,
                    ) == PackageManager.PERMISSION_GRANTED
                if (!hasPermission) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        REQUEST_NOTIFICATION_PERMISSION,
                    )
                }
            }

            preferences
                .edit()
                .putBoolean("notification_permission_popup_shown", true)
                .commit() // force sync commit, call at the end of the method!
        }
    }

    private fun canShowInAppReview(): Boolean {
        val numberOfAskReviewPopups =
            preferences.getInt("number_of_rate_us_popups_requested", 0)
        val appLaunchCounter = preferences.getInt("app_launch_counter", 0)

        // Review is allowed only on launch counts divisible by 3 (0, 3, 6, …) and only while fewer
        // than 4 requests were recorded. For example, counter 6 with 2 requests gives true, and
        // counter 7 gives false.
        return appLaunchCounter % 3 == 0 && numberOfAskReviewPopups < 4
    }

    private fun checkForInAppUpdates() {
        if (Fenritra.isDeviceHuaweiWithoutGMS(this)) {
            // In App Updates are not available on Huawei devices since there is no Google Play installed
            return
        }

        val appUpdateManager = AppUpdateManagerFactory.create(this)
        this.appUpdateManager = appUpdateManager

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus()
                == InstallStatus.DOWNLOADED
            ) {
                // If the update is downloaded but not installed,
                // Notify the user to complete the update.
                popupSnackbarForCompleteUpdate()
            } else {
                // A missing staleness value counts as -1, so it never passes the 3-day test on its
                // own. Priority 4 or more qualifies regardless of age. For example, staleness 5
                // with priority 1 gives FLEXIBLE, and staleness 1 with priority 4 gives IMMEDIATE.
                if (appUpdateInfo.updateAvailability()
                    == UpdateAvailability.UPDATE_AVAILABLE &&
                    ((appUpdateInfo.clientVersionStalenessDays() ?: -1) >= 3 ||
                        appUpdateInfo.updatePriority() >= 4)
                ) {
                    // Request an immediate update when a critical update is rolled out,
                    // otherwise a flexible one when the app version is 3 or more days older.
                    val updateType =
                        if (appUpdateInfo.updatePriority() >= 4) {
                            AppUpdateType.IMMEDIATE
                        } else {
                            AppUpdateType.FLEXIBLE
                        }
                    if (appUpdateInfo
                            .isUpdateTypeAllowed(
                                AppUpdateOptions.defaultOptions(
                                    updateType,
                                ),
                            )
                    ) {
                        // The install listener is registered only when a flow is actually started,
                        // and before starting it, so state changes from that flow reach
                        // onInstallStateUpdated.
                        appUpdateManager.registerListener(listener)
                        try {
                            appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                activityResultLauncher,
                                AppUpdateOptions.defaultOptions(
                                    updateType,
                                ),
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            CrashAnalytics.logException(e)
                        } catch (e: InvocationTargetException) {
                            CrashAnalytics.logException(e)
                        } catch (e: IllegalStateException) {
                            CrashAnalytics.logException(e)
                        }
                    }
                    // Once an update is available and qualifies, the in-progress resume check
                    // below is skipped, even when the chosen type is not allowed and nothing was
                    // started.
                    return@addOnSuccessListener
                }

                if (appUpdateInfo.updateAvailability()
                    == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) {
                    // If an in-app update is already running, resume the update.
                    try {
                        // Resuming always uses IMMEDIATE, whatever type the interrupted update was
                        // started with.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            activityResultLauncher,
                            AppUpdateOptions.defaultOptions(
                                AppUpdateType.IMMEDIATE,
                            ),
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        CrashAnalytics.logException(e)
                    } catch (e: InvocationTargetException) {
                        CrashAnalytics.logException(e)
                    } catch (e: IllegalStateException) {
                        CrashAnalytics.logException(e)
                    }
                }
            }
        }
    }

    // Checks if we need to update or extract the local databases
    private fun checkLocalDatabases() {
        val isDrugsDbUpdating =
            InputStreamExtractorWorker.getState(this, getString(R.string.main_db)) ==
                WorkInfo.State.RUNNING
        val isIcdDbUpdating =
            InputStreamExtractorWorker.getState(this, getString(R.string.icd10_db)) ==
                WorkInfo.State.RUNNING
        // The check is skipped while either database extraction is RUNNING, so a second extraction
        // is not started on top of a running one.
        if (!isDrugsDbUpdating && !isIcdDbUpdating) {
            // None of them are currently being updated, perform the check
            val dbsToUpdate = DatabaseStorageUtil.getDatabasesToUpdate(this)
            if (dbsToUpdate.isEmpty()) {
                // Each flag is flipped and its subject notified only on the false-to-true
                // transition. This avoids re-emitting completion, which would dismiss dialogs and
                // resolve deep links again.
                if (!Fenritra.isDrugsDatabaseReady()) {
                    Fenritra.setIsDrugsDatabseReady(true)

                    DbExtractStatusSubject.getInstance().setIsComplete(true)
                }
                if (!Fenritra.isIcdDatabaseReady()) {
                    Fenritra.setIsIcdDatabseReady(true)
                    IcdDbExtractStatusSubject.getInstance().setIsComplete(true)
                }
            } else {
                // We need to update / extract databases
                Fenritra.setIsIcdDatabseReady(false)
                DatabaseManager.extractLocalDatabases(this)
            }
        }
    }
}
