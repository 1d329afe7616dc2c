/*
 * Runs the app's main screen: a bottom navigation whose tab fragments are all added once, tagged
 * with their menu item id as a string, and shown one at a time. switchFragment hides the old tab,
 * caps it at STARTED and resumes the new one, so activeFragment, the fragment tags and the menu
 * ids must stay in step. Links come from the launch intent, stored preferences and shortcut extras
 * through getDeepLinkUri, and from AppsFlyer and widgets directly; resolveDeepLink turns host and
 * path into an action and executeDeeplinkAction opens the target screen. A link that arrives
 * before the drugs database is ready waits in the "deep_link" preference until
 * DbExtractStatusSubject reports completion. Unregistered users are sent to onboarding or
 * registration from onCreate, and only registered users get the tabs, observers and link handling.
 */
package com.fenritra.drugs.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import rx.subscriptions.CompositeSubscription
import com.android.installreferrer.api.InstallReferrerClient
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.tools.AtcActivityFragment
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.ShortcutManager
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.InstallReferrerListener
import com.fenritra.drugs.app.analytics.sendPaywallError
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.app.liveData.EventObserver
import com.fenritra.drugs.app.rx_subjects.DatabaseError
import com.fenritra.drugs.app.rx_subjects.DatabaseErrorSubject
import com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject
import com.fenritra.drugs.app.rx_subjects.IcdDbExtractStatusSubject
import com.fenritra.drugs.app.rx_subjects.BadgeInfo
import com.fenritra.drugs.app.rx_subjects.NewBadgeSubject
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.data.entity.toFavoriteIcd
import com.fenritra.drugs.data.model.Favorite
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.data.model.RCPackage
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.Response
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.extensions.handleFullResponse
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.extensions.onGestureNavigationStateChanged
import com.fenritra.drugs.extensions.putStringWithCommit
import com.fenritra.drugs.extensions.suspendEither
import com.fenritra.drugs.fragments.CmeFragment
import com.fenritra.drugs.fragments.DrugsFragment
import com.fenritra.drugs.fragments.Icd10Fragment
import com.fenritra.drugs.fragments.NewsFragment
import com.fenritra.drugs.fragments.OpenTool
import com.fenritra.drugs.fragments.ToolsTabFragment
import com.fenritra.drugs.interactions.BaseInteractionFragment
import com.fenritra.drugs.interactions.InteractionsLockFragment
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.util.DrugOpenHelperImpl
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.network.entity.OnlineQuestionnaireResponse
import com.fenritra.drugs.newDrugDetails.drugChanges.DrugsWithRecentChangesActivity
import com.fenritra.drugs.newDrugDetails.drugChanges.DrugsWithRecentChangesFragment
import com.fenritra.drugs.newDrugDetails.drugChanges.UpdatedSmpcsActivity
import com.fenritra.drugs.newDrugDetails.drugChanges.UpdatedSmpcsFragment
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedActivity
import com.fenritra.drugs.ocr.OcrActivity
import com.fenritra.drugs.ocr.OcrResult
import com.fenritra.drugs.useCases.AutomaticPaywallDisplayLimiterUseCase
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.IcdFavoriteManager
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UrlUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.ManageSubscriptionViewModel
import com.fenritra.drugs.viewModels.OpenFragment
import com.fenritra.drugs.viewModels.SharedViewModel
import com.fenritra.drugs.views.nextViews.DrugOpenAnchor
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import com.fenritra.drugs.widget.OnWidgetDeepLinkListener
import com.fenritra.drugs.widget.WidgetDeepLinkResolver
import com.fenritra.drugs.widget.WidgetDeepLinkResolver.DrugSearch
import com.fenritra.drugs.widget.WidgetDeepLinkResolver.ICDSearch
import com.fenritra.drugs.widget.WidgetDeepLinkResolver.ToolSearch
import com.fenritra.drugs.widget.WidgetDeepLinkResolver.WidgetAction
import com.fenritra.drugs.workers.DownloadWorker
import com.fenritra.drugs.workers.ExtractionCleanUpWorker
import com.fenritra.drugs.workers.ExtractionWorker
import com.fenritra.drugs.workers.InputStreamExtractorWorker
import com.google.android.gms.tasks.Task
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.revenuecat.purchases.ProductType
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Hilt injects the fields below before onCreate's body runs. The activity also acts as the widget
 * resolver's listener: it is registered in instantiateMainActivity and unregistered in onDestroy.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), OnWidgetDeepLinkListener {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var appsFlyer: AppsFlyerLib

    @Inject
    lateinit var automaticPaywallsDisplayLimiterUseCase: AutomaticPaywallDisplayLimiterUseCase

    @Inject
    lateinit var drugOpenHelperImpl: DrugOpenHelperImpl

    @Inject
    lateinit var fenritraApi: FenritraApi

    @Inject
    lateinit var icdRepository: Icd10RepositoryImpl

    @Inject
    lateinit var drugRepository: DrugRepository

    @Inject
    lateinit var favoriteIcdManager: IcdFavoriteManager

    @Inject
    lateinit var widgetDeepLinkResolver: WidgetDeepLinkResolver

    /**
     * Other screens post OpenFragment events here; addSubscriptionsAndObservers forwards each one
     * to switchFragment with all of its options.
     */
    private val sharedViewModel: SharedViewModel by viewModels()

    /**
     * The seven tab fragments are found by tag or created in initFragments and set to null in
     * onDestroy. Most uses dereference them with !!, so they are only valid between those two
     * points.
     */
    private var icd10Fragment: Icd10Fragment? = null
    private var drugsFragment: DrugsFragment? = null
    private var newsFragment: NewsFragment? = null
    private var cmeFragment: CmeFragment? = null
    private var toolsFragment: ToolsTabFragment? = null
    private var baseInteractionFragment: BaseInteractionFragment? = null
    private var interactionLockFragment: InteractionsLockFragment? = null

    private var bottomNavigationView: BottomNavigationView? = null
    /**
     * Written by switchFragment and read by the back handler: while the drugs tab is showing, back
     * returns to the news tab instead of closing.
     */
    private var isDrugFragmentOpened: Boolean = false

    /**
     * True when the inflated layout contains container2. That second pane holds detail fragments
     * on the fragment back stack, so several link targets are opened there instead of finishing
     * the activity.
     */
    private var isMultiPane: Boolean = false
    /**
     * Starts true, so a cold start that opens a link can close this activity once the target
     * screen is up. onNewIntent sets it to false, so links sent to a running instance leave the
     * main screen in place.
     */
    private var shouldFinishActivity: Boolean = true

    /**
     * Holds the Rx subscriptions made in addSubscriptionsAndObservers. onDestroy clears it and
     * then unsubscribes it, after which a CompositeSubscription unsubscribes anything added to it
     * right away.
     */
    private var subscriptions: CompositeSubscription = CompositeSubscription()

    /**
     * The fragment currently shown. Its tag is parsed as an Int by switchFragment and saved by
     * onSaveInstanceState, so every tab fragment must be added with a numeric tag.
     */
    private var activeFragment: Fragment? = null

    /**
     * Set only in multi-pane mode by initBackpress and kept here so onDestroy can remove it from
     * the fragment manager.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * Set when a link or widget opened a drugs search during a launch that may finish; back then
     * closes the activity instead of going back to the news tab.
     */
    private var shouldFinishActivityOnBackPress = false

    /**
     * Created in checkForInAppUpdates and stays null when that check returned early or was skipped
     * for an in-app review, so every use is null-safe.
     */
    private var appUpdateManager: AppUpdateManager? = null

    @Inject
    lateinit var countryManager: CountryManager


    /**
     * Public one-argument form used by other classes. It requests no focus, sets no keyword,
     * leaves the navigation icon alone and passes no OCR result.
     */
    fun switchFragment(fragmentId: Int) {
        switchFragment(fragmentId, false)
    }

    /**
     * Commits a single transaction that hides and caps the old tab, then shows the new one. Along
     * the way it may trigger an automatic paywall and queue follow-up work on the target fragment
     * through postOnResume, such as a focus request, a query or an OCR result.
     */
    private fun switchFragment(
        fragmentId: Int,
        isFocused: Boolean = false,
        keyword: String? = null,
        shouldUpdateNavigationIcon: Boolean = false,
        ocrResult: OcrResult? = null,
    ) {
        // The following values are attached to crash reports so a failure here shows which
        // fragments existed and what lifecycle state they were in.
        CrashAnalytics.setValue("MainActivity.switchFragment - Active fragment", activeFragment?.javaClass?.canonicalName ?: "")
        CrashAnalytics.setValue("MainActivity.switchFragment - Active fragment state", activeFragment?.lifecycle?.currentState?.name ?: "")
        CrashAnalytics.setValue("MainActivity.switchFragment - fragmentId", fragmentId)
        CrashAnalytics.setValue("MainActivity.switchFragment - is newsFragment not null", newsFragment != null)
        CrashAnalytics.setValue("MainActivity.switchFragment - is drugsFragment not null", drugsFragment != null)
        CrashAnalytics.setValue("MainActivity.switchFragment - is toolsFragment not null", toolsFragment != null)
        CrashAnalytics.setValue("MainActivity.switchFragment - is cmeFragment not null", cmeFragment != null)
        CrashAnalytics.setValue("MainActivity.switchFragment - is baseInteractionFragment not null", baseInteractionFragment != null)
        CrashAnalytics.setValue("MainActivity.switchFragment - is interactionLockFragment not null", interactionLockFragment != null)
        CrashAnalytics.setValue("MainActivity.switchFragment - activity lifecycle state", lifecycle.currentState.toString())

        // During onCreate the activity's lifecycle is still INITIALIZED, so the restore call from
        // initFragments gets through only because activeFragment is still null on a fresh
        // instance. Later calls need the activity to be at least CREATED, and a finishing activity
        // always returns here.
        val fragmentsAreValid = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) || activeFragment == null
        if (!fragmentsAreValid || isFinishing) {
            CrashAnalytics.log("Couldn't switch fragment, make sure activity isn't stopping. Activity lifecycle state: ${lifecycle.currentState.name}.")
            return
        }

        val transaction = supportFragmentManager.beginTransaction()

        if (activeFragment != null) {
            // The tag is the menu item id as a string, as set in initFragments, so tapping the tab
            // that is already showing matches here.
            val activeFragmentId = activeFragment!!.tag!!.toInt()
            if (activeFragmentId == fragmentId) {
                // Selecting the current tab commits the empty transaction and returns. No paywall,
                // focus request or navigation icon update happens in that case.
                transaction.commit()
                return
            } else {
                transaction.apply {
                    hide(activeFragment!!)
                    // The hidden tab is capped at STARTED, so only the visible tab stays resumed
                    // and the others stop getting onResume while hidden.
                    setMaxLifecycle(activeFragment!!, Lifecycle.State.STARTED)
                }
            }
        }

        // Set before the branch below and read by the back handler; any id other than the drugs
        // tab clears it.
        isDrugFragmentOpened = fragmentId == R.id.drugs

        // An automatic paywall on tab change is only possible for non-subscribers while freemium
        // features are on. News, drugs and CME map to no source here, so they never trigger it.
        if (!FreemiumUtil.isSubscribed(this@MainActivity) && FreemiumUtil.hasFreemiumFeatures(this@MainActivity)) {
            val paywallSource = when (fragmentId) {
                R.id.tools -> PaywallSource.TOOLS_TAB
                R.id.icd10 -> PaywallSource.ICD_TAB
                R.id.interactions_checker -> PaywallSource.INTERACTIONS_TAB
                else -> null
            }
            // The limiter is asked only when a source exists. For example, opening the tools tab
            // as a free user launches the TOOLS_TAB paywall only if the limiter returns true for
            // that source.
            if (paywallSource != null && automaticPaywallsDisplayLimiterUseCase.invoke(paywallSource)) {
                launchPaywalls(configCatWrapper, paywallSource)
            }
        }

        when (fragmentId) {
            R.id.news -> {
                activeFragment = newsFragment
            }
            R.id.drugs -> {
                activeFragment = drugsFragment
                if (isFocused) {
                    // The focus request is queued on the fragment through postOnResume instead of
                    // being applied now, because the fragment is only raised to RESUMED by the
                    // commit further down.
                    drugsFragment!!.postOnResume(Runnable { applyDrugsRequestFocus(this) })
                }
            }
            R.id.tools -> {
                activeFragment = toolsFragment
            }
            R.id.cme -> {
                activeFragment = cmeFragment
            }
            R.id.icd10 -> {
                activeFragment = icd10Fragment
                if (isFocused) {
                    icd10Fragment!!.postOnResume(Runnable { applyIcd10RequestFocus(this) })
                }
            }
            R.id.interactions_checker -> {
                // The real interactions fragment is shown when the feature flag (default false)
                // opens the tab to free users or the user has interactions access; otherwise the
                // lock fragment takes its place.
                if (configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_IC_TAB_OPENED_FOR_FREE_USERS.id, false) ||
                    FreemiumUtil.canAccessInteractions(this@MainActivity)
                ) {
                    // Focus is requested only when there is no keyword. Otherwise an OCR result
                    // wins over a keyword, and without one the fragment is marked as reached from
                    // another tab and then given the keyword, if any.
                    if (isFocused && keyword.isNullOrEmpty()) {
                        baseInteractionFragment!!.postOnResume(Runnable { applyInteractionsRequestFocus(this) })
                    } else {
                        if (ocrResult != null) {
                            baseInteractionFragment!!.postOnResume { applyOcrResultToInteractions(this, ocrResult) }
                        } else {
                            // Both runnables are posted in this order, so the fragment is marked as
                            // reached from another tab before the query is set.
                            baseInteractionFragment!!.postOnResume(Runnable { applyCameFromOtherTab(this) })

                            if (keyword != null) {
                                baseInteractionFragment!!.postOnResume({ applyInteractionQuery(this, keyword) })
                            }
                        }
                    }
                    activeFragment = baseInteractionFragment
                } else {
                    // The lock fragment keeps its own tag, so a later restore reads back the lock
                    // fragment's id rather than the interactions tab id.
                    activeFragment = interactionLockFragment
                }
            }
            else -> {
                // An unknown id falls back to the news fragment, while the menu lookup below still
                // uses the id that was passed in.
                activeFragment = newsFragment
            }
        }
        if (activeFragment != null) {
            CrashAnalytics.log("E/" + TAG + ".java: Switched to " + activeFragment!!.javaClass.canonicalName + ".")
            transaction.apply {
                // The new tab is capped at RESUMED before being shown, which lets the callbacks
                // queued above run. The same transaction also carries the hide of the previous
                // tab.
                setMaxLifecycle(activeFragment!!, Lifecycle.State.RESUMED)
                show(activeFragment!!)
                commit()
            }
        }

        // The menu item is looked up by the requested id, so a fragmentId that has no menu item
        // leaves the navigation highlight unchanged.
        val menuItem = bottomNavigationView?.menu?.findItem(fragmentId)

        // Only callers that ask for it, such as OpenFragment events, move the highlight. Setting
        // isChecked changes the highlight without going through selectedItemId, so the item
        // listener does not call switchFragment a second time.
        if (shouldUpdateNavigationIcon && menuItem != null && !menuItem.isChecked) {
            menuItem.isChecked = true
        }
    }

    // Listener with InstallStateUpdatedListener interface that is used to update changes to download process
    private val listener = object : InstallStateUpdatedListener {
        // Registered in checkForInAppUpdates just before an update flow starts. Only DOWNLOADED is
        // handled, by showing the restart snackbar; every other status keeps the listener
        // registered until onDestroy removes it.
        override fun onStateUpdate(state: InstallState) {
            when (state.installStatus()) {
                InstallStatus.DOWNLOADED -> {
                    popupSnackbarForCompleteUpdate()
                    // Unregister the listener when the update is complete. Listener should be unregistered when the update is in a terminal state.
                    appUpdateManager?.unregisterListener(this)
                }
                else -> return // don't unregister
            }
        }
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. It receives the in-app update flow's result and only reports
     * it to analytics; onDestroy unregisters it.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { result -> onActivityResultForUpdate(this, result) }

    /**
     * Called once from instantiateMainActivity, so these observers exist only for registered
     * users. Worker failures are routed into DatabaseErrorSubject, whose observer below turns them
     * into dialogs.
     */
    private fun addSubscriptionsAndObservers() {
        // This subscription has no observeOn, so handleBadgeInfo moves the badge change onto the
        // UI thread itself. Errors are only printed.
        subscriptions.add(
            NewBadgeSubject.observable.subscribe(
                { badgeInfo -> handleBadgeInfo(this, badgeInfo) },
                { throwable: Throwable -> throwable.printStackTrace() },
            ),
        )

        // Bound to this activity's lifecycle, so events arrive only while the activity is at least
        // started.
        sharedViewModel.openFragment.observe(
            this,
            EventObserver { handleOpenFragment(this, it) },
        )

        // Dialogs must be shown on the main thread, so results are observed there whatever thread
        // set the error.
        subscriptions.add(
            DatabaseErrorSubject.subject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : rx.Observer<DatabaseError> {
                        override fun onNext(t: DatabaseError) {
                            when (t) {
                                is DatabaseError.NoSpaceError -> {
                                    // The no-space message includes the number of bytes the
                                    // database copy needs; every other failure shows the generic
                                    // copy-failed message.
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

        // Handles the drugs database becoming ready. A false value is ignored here, and errors and
        // completion are swallowed.
        subscriptions.add(
            DbExtractStatusSubject.getInstance().observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : rx.Observer<Boolean> {
                        override fun onNext(isComplete: Boolean) {
                            if (isComplete) {
                                // The flag is set first, so later onStart and onNewIntent calls
                                // resolve links at once instead of storing them in "deep_link".
                                Fenritra.setIsDrugsDatabseReady(true)

                                // Dismisses the dialog held in alertDialog, if there is one, since
                                // the database is now usable.
                                this@MainActivity.alertDialog?.dismiss()

                                // Check if we have a deep link and if so, resolve it here as we know that the drugs database is ready
                                var deepLinkUri = getDeepLinkUri(intent)
                                // A link from the intent wins. Only when there is none does the
                                // link that onStart or onNewIntent parked in "deep_link" get used.
                                if (deepLinkUri == null) {
                                    // Fall back to a deep link stored in the preferences
                                    val uriString = preferences.getString("deep_link", null)
                                    if (!TextUtils.isEmpty(uriString)) {
                                        deepLinkUri = Uri.parse(uriString)
                                        // The stored link is removed as soon as it is read, so it
                                        // is resolved only once.
                                        preferences.edit().remove("deep_link").apply()
                                    }
                                }

                                // A pending link and the database-updated toast are exclusive:
                                // when a link is resolved the toast is not shown for this
                                // completion.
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

        // Each worker error is logged, reported as an exception and pushed as a GeneralError,
        // which the DatabaseErrorSubject observer above shows as the copy-failed dialog. A null
        // message is ignored.
        DownloadWorker.observeDownloadErrors(
            this,
            { errorMessage ->
                errorMessage?.let {
                    val message = "DownloadWorker: $it"
                    CrashAnalytics.log(message)
                    CrashAnalytics.logException(message)
                    DatabaseErrorSubject.setError(DatabaseError.GeneralError(Exception(message)))
                }
            },
            null,
            this,
        )

        // Same handling as the download worker, with the extraction worker's prefix on the logged
        // message.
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

        // Same handling again for cleanup failures, under its own prefix.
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

        // Unlike the three observers above, this one shows no dialog. It resets the readiness flag
        // and the status subject of whichever database failed: the main database name resets the
        // drugs pair, the ICD-10 name resets the ICD pair, and any other or null name changes
        // nothing.
        InputStreamExtractorWorker.observeExtractionErrors(
            this,
            { dbName, errorMessage ->
                errorMessage?.let {
                    val message = "InputStreamExtractorWorker: $it"
                    CrashAnalytics.log(message)
                    CrashAnalytics.logException(message)
                }
                dbName?.let { databaseName ->
                    when (databaseName) {
                        getString(R.string.main_db) -> {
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

    /**
     * Asks at most once per install. With notifications off and the flag unset, API 33 and later
     * request POST_NOTIFICATIONS; on older versions no dialog appears, but the flag is still
     * written.
     */
    private fun askForNotificationPermission() {
        val notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()

        val popupShownPreviously =
            preferences.getBoolean(
                "notification_permission_popup_shown",
                false,
            )

        if (!notificationsEnabled && !popupShownPreviously) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that there is
            // nothing to request.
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

            // Written even when no dialog was shown, for example below API 33 or when the
            // permission was already granted, so the request is never repeated. commit writes
            // synchronously before the method returns.
            preferences
                .edit()
                .putBoolean("notification_permission_popup_shown", true)
                .commit() // force sync commit, call at the end of the method!
        }
    }

    /**
     * Worked example: launch counter 6 with 2 review requests gives 6 % 3 == 0 and 2 < 4, so true;
     * counter 7 gives false. A missing counter reads as 0, which also passes. After 4 recorded
     * requests this is always false.
     */
    private fun canShowInAppReview(): Boolean {
        val numberOfAskReviewPopups =
            preferences.getInt("number_of_rate_us_popups_requested", 0)
        val appLaunchCounter = preferences.getInt("app_launch_counter", 0)

        return appLaunchCounter % 3 == 0 && numberOfAskReviewPopups < 4
    }

    /**
     * Called only on launches that do not show an in-app review. The update request result comes
     * back through activityResultLauncher, and the flexible download's progress through listener.
     */
    private fun checkForInAppUpdates() {
        if (Fenritra.isDeviceHuaweiWithoutGMS(this)) {
            // In App Updates are not available on Huawei devices since there is no Google Play installed
            return
        }

        // Kept in the field so the listener can be unregistered in onDestroy and so the restart
        // action can call completeUpdate.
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
                // A null staleness counts as -1, so without a staleness value only priority can
                // trigger an update. For example, priority 2 at 5 days stale gives a FLEXIBLE
                // update, and priority 4 gives IMMEDIATE at any staleness.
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
                        // The listener goes in before the flow starts, so a flexible download that
                        // reaches DOWNLOADED brings up the restart snackbar.
                        appUpdateManager.registerListener(listener)
                        // If the flow cannot start, the failure is only logged; no retry or
                        // fallback happens on this launch.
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
                    // Returns so the in-progress resume check below is skipped once an update was
                    // requested.
                    return@addOnSuccessListener
                }

                // An update that is already running is resumed as IMMEDIATE, whatever type it was
                // started with.
                if (appUpdateInfo.updateAvailability()
                    == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) {
                    // If an in-app update is already running, resume the update.
                    try {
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
        // A database whose extraction worker is RUNNING is left alone: if either one is running,
        // the whole check is skipped so the same work is not queued twice.
        val isDrugsDbUpdating =
            InputStreamExtractorWorker.getState(this, getString(R.string.main_db)) ==
                WorkInfo.State.RUNNING
        val isIcdDbUpdating =
            InputStreamExtractorWorker.getState(this, getString(R.string.icd10_db)) ==
                WorkInfo.State.RUNNING
        if (!isDrugsDbUpdating && !isIcdDbUpdating) {
            // None of them are currently being updated, perform the check
            val dbsToUpdate = DatabaseStorageUtil.getDatabasesToUpdate(this)
            // With nothing to update, each database is marked ready and its subject emits
            // completion, but only if it was not ready already, so repeated calls emit nothing
            // new.
            if (dbsToUpdate.isEmpty()) {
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
                // Extraction runs in workers. Readiness comes back later through the status
                // subjects, or the error observers reset it when extraction fails.
                DatabaseManager.extractLocalDatabases(this)
            }
        }
    }

    /**
     * Matches a host equal to one of the two app host strings or a subdomain of them. A host that
     * only ends with the same letters without a dot before them does not match, and null or empty
     * returns false.
     */
    private fun isAppHost(host: String?): Boolean {
        if (host.isNullOrEmpty()) return false
        return listOf(getString(R.string.host_co), getString(R.string.host_com)).any { host == it || host.endsWith(".$it") }
    }

    /** Opens the screen that the deep link's action points to. */
    private fun executeDeeplinkAction(deepLink: Uri, action: String) {
        // The crash keys are set before the empty-action check, so even an ignored link is
        // recorded. Analytics is sent only for a non-empty action.
        CrashAnalytics.setValue("Deeplink", deepLink.toString())
        CrashAnalytics.setValue("Action", action)
        CrashAnalytics.setValue("MainActivity.executeDeeplinkAction - Active fragment", activeFragment?.javaClass?.canonicalName ?: "")
        CrashAnalytics.setValue("MainActivity.executeDeeplinkAction - Active fragment state", activeFragment?.lifecycle?.currentState?.name ?: "")
        if (TextUtils.isEmpty(action)) return

        // Used only by the CME branch to decide which path segment names the specialty.
        val isInternalScheme = deepLink.scheme!!.startsWith(getString(R.string.scheme))
        val map = HashMap<String, String>()
        map[getString(R.string.f_deep_link_action)] = action
        map[getString(R.string.f_deep_link_url)] = deepLink.toString()
        // The source defaults to "Deeplink". isInternal becomes the string "true" only for
        // isInternal=1, and "false" when the parameter is missing or any other value.
        map[getString(R.string.f_deep_link_from)] = deepLink.getQueryParameter("from") ?: "Deeplink"
        val isInternal = (deepLink.getQueryParameter("isInternal") == "1").toString()
        map[getString(R.string.f_deep_link_is_internal)] = isInternal
        analyticsUtil.sendEvent(getString(R.string.f_deep_link_opened), map)

        when (action) {
            "drug", "drugs" -> {
                // The drug id is the last path segment. Without one, the link just selects the
                // news tab.
                val uuid = deepLink.lastPathSegment
                if (TextUtils.isEmpty(uuid)) {
                    bottomNavigationView?.selectedItemId = R.id.news
                } else {
                    var from: String? = deepLink.getQueryParameter("from")
                    // The paywall decision uses the raw from parameter, so only a literal
                    // "Newsfeed" source can attach a paywall to the drug screen.
                    val showPaywallUponDrugOpening = from == "Newsfeed"
                            && FreemiumUtil.hasFreemiumFeatures(this@MainActivity)
                            && !FreemiumUtil.isSubscribed(this@MainActivity)
                            && automaticPaywallsDisplayLimiterUseCase(PaywallSource.DRUG_DETAILS)

                    if (TextUtils.isEmpty(from)) {
                        from = getString(R.string.f_deeplink)
                    }

                    // Drug details are loaded in a coroutine, so the screen opens only after
                    // getDrugInfo returns.
                    lifecycleScope.launch {
                        val eitherDrug = drugRepository.getDrugInfo(uuid!!)
                        var openDrug: OpenDrug.Builder? = null
                        eitherDrug.either({
                            // On failure, only users who have freemium features and are subscribed
                            // fall back to the local copy of the drug. Everyone else sees the
                            // no-connection toast, openDrug stays null, and the logging branch
                            // below runs.
                            if (FreemiumUtil.hasFreemiumFeatures(this@MainActivity)
                                && FreemiumUtil.isSubscribed(this@MainActivity)
                            ) {
                                val drugFromLocal = drugRepository.getLocalDrug(uuid)
                                if (drugFromLocal != null) openDrug = OpenDrug.Builder(drugFromLocal, from!!, this@MainActivity, analyticsUtil)
                            } else {
                                Toast.makeText(this@MainActivity, getString(R.string.no_connection), Toast.LENGTH_SHORT).show()
                            }
                        }, { drugInfo ->
                            openDrug = OpenDrug.Builder(drugInfo!!, from!!, this@MainActivity, analyticsUtil)
                        })

                        openDrug?.apply {
                            if (showPaywallUponDrugOpening) {
                                setShowPaywall(true, configCatWrapper)
                            }
                            val fullUrl = deepLink.toString()
                            // The text after the first '#' is checked against each DrugOpenAnchor
                            // value in the order packagings, parallels, SmPC, top. The first value
                            // it contains picks the start tab; if none match, the whole text is
                            // passed to chapter.
                            if (fullUrl.contains("#")) {
                                val parts = fullUrl.split("#").toTypedArray()
                                val chapterName = parts[1]
                                if (chapterName.contains(DrugOpenAnchor.PACKAGINGS.value)) {
                                    startTabIndex(DrugOpenAnchor.PACKAGINGS.index)
                                } else if (chapterName.contains(DrugOpenAnchor.PARALLELS.value)) {
                                    startTabIndex(DrugOpenAnchor.PARALLELS.index)
                                } else if (chapterName.contains(DrugOpenAnchor.SMPC.value)) {
                                    startTabIndex(DrugOpenAnchor.SMPC.index)
                                } else if (chapterName.contains(DrugOpenAnchor.TOP.value)) {
                                    startTabIndex(DrugOpenAnchor.TOP.index)
                                } else {
                                    chapter(chapterName)
                                }
                            }

                            // runBlocking waits on the calling thread for the favourite lookup;
                            // its result is stored on the builder before the event is created.
                            val isFavorite = runBlocking(EmptyCoroutineContext) { MainActivityExecuteDeeplinkAction43(this@MainActivity, uuid)(this) }
                            val event = isFavorite(isFavorite).createEvent()
                            CountryDataImpl.openDrug(this@MainActivity, event)
                            // The activity closes behind the drug screen only on single-pane
                            // layouts and only for links that started this launch.
                            if (!isMultiPane && shouldFinishActivity) finish()
                        } ?: run {
                            // Reached when no builder was made, either because the remote load
                            // failed or because the local fallback found nothing.
                            CrashAnalytics.setValue("Drug UUID", uuid)
                            if (!TextUtils.isEmpty(isInternal)) {
                                CrashAnalytics.setValue("Is internal", isInternal)
                            }
                            CrashAnalytics.logException(Exception("Deeplink failed"))
                        }
                    }
                }
            }

            "cme" -> {
                // CME links do nothing at all in countries where CME is not supported.
                if (CountryDataImpl.isCmeSupported(this)) {
                    var cmeSpecialty = deepLink.lastPathSegment
                    if (!isInternalScheme) {
                        // For web links the specialty is the third path segment: segments a/b/c
                        // give "c", while two segments give null and just open the CME tab.
                        cmeSpecialty = if (deepLink.pathSegments.size > 2) deepLink.pathSegments[2] else null
                    }

                    if (TextUtils.isEmpty(cmeSpecialty)) {
                        bottomNavigationView?.selectedItemId = R.id.cme
                    } else {
                        var from = deepLink.getQueryParameter("from")
                        if (TextUtils.isEmpty(from)) {
                            from = getString(R.string.f_deeplink)
                        }
                        // After handing the specialty to the CME fragment, the activity finishes
                        // only for registered users in a launch that may finish.
                        cmeFragment!!.openCme(cmeSpecialty!!, from!!)
                        if (shouldFinishActivity && UserUtil.isRegistered(this)) finish()
                    }
                }
            }

            "tool", "tools" -> {
                // Reached both from the app scheme and from web links, whose path is not rewritten
                // by resolveDeepLink.
                val toolId = deepLink.lastPathSegment

                // A two-segment path or an empty last segment opens the tools tab. One segment, or
                // three or more with a non-empty last segment, opens that tool directly.
                if (deepLink.pathSegments.size == 2 || TextUtils.isEmpty(toolId)) {
                    bottomNavigationView?.selectedItemId = R.id.tools
                    val searchText = deepLink.getQueryParameter("q")
                    val categoryText = deepLink.getQueryParameter("category")
                    val subCategoryText = deepLink.getQueryParameter("subcategory")

                    if (!TextUtils.isEmpty(categoryText)) {
                        // A category wins over the q search text; with neither, only the tab is
                        // selected.
                        toolsFragment!!.postOnResume(Runnable { openToolCategory(this, categoryText, subCategoryText) })
                    } else if (!TextUtils.isEmpty(searchText)) {
                        toolsFragment!!.postOnResume(MainActivityStringRunnable(this, searchText, 0))
                    }
                } else {
                    val resetStack = deepLink.getQueryParameter("resetStack")
                    val toolAlias = deepLink.lastPathSegment
                    if (toolAlias != null) {
                        // A tool opens when there are usages left or the user is registered;
                        // otherwise the trial-end dialog is shown instead.
                        if (UserUtil.getRemainingToolUsages(this) > 0 || UserUtil.isRegistered(this)) {
                            var from = deepLink.getQueryParameter("from")
                            if (TextUtils.isEmpty(from)) {
                                from = getString(R.string.f_deeplink)
                            }
                            val drugAlias = deepLink.getQueryParameter("drug")
                            // The optional drug query parameter is passed as the drug name for the
                            // tool.
                            toolsFragment!!.openTool(OpenTool.Builder().toolId(toolAlias).from(from!!).drugName(drugAlias).build())
                            if (!isMultiPane && shouldFinishActivity) finish()
                        } else {
                            showAlertDialog(UserUtil.getTrialEndDialog(this))
                        }
                    }
                }
            }

            "icd", "icd-10" -> {
                // The tab is selected before the query is queued on the ICD-10 fragment; without q
                // only the tab changes.
                bottomNavigationView?.selectedItemId = R.id.icd10
                val icd10search = deepLink.getQueryParameter("q")
                icd10search?.let { icd10Fragment!!.postOnResume(MainActivityStringRunnable(this, icd10search, 1)) }
            }

            "atc", "atcs" -> {
                // An atcCategory opens the paginated drug list for that code. Otherwise the ATC
                // tool opens, with the optional drug parameter as the drug name.
                val atcCategory = deepLink.getQueryParameter("atcCategory")
                val drugListId = deepLink.pathSegments
                if (!TextUtils.isEmpty(atcCategory)) {
                    startActivity(DrugListPaginatedActivity.newInstanceWithAtcCode(this, atcCategory!!, null, DrugOpenLocation.DEEPLINK.value))
                } else {
                    var from = deepLink.getQueryParameter("from")
                    if (TextUtils.isEmpty(from)) {
                        from = getString(R.string.f_deeplink)
                    }
                    toolsFragment!!.openTool(OpenTool.Builder().toolId(LocalTools.ATC.id).from(from!!).drugName(deepLink.getQueryParameter("drug")).build())
                }

                // Both kinds of ATC target close the activity on single-pane layouts during a
                // launch that may finish.
                if (!isMultiPane && shouldFinishActivity) finish()
            }

            "url" -> {
                // The destination is taken from the next query parameter; an empty or missing
                // value does nothing.
                val url = deepLink.getQueryParameter("next")
                if (!TextUtils.isEmpty(url)) {
                    val targetUri = Uri.parse(url!!)
                    // User details are filled in only for the app's own hosts.
                    val customBrowserUri = if (isAppHost(targetUri.host)) Uri.parse(UserUtil.fillPlaceholdersWithUserInfo(this, url)) else targetUri
                    // Opened in a custom tab; the activity closes afterwards only during a launch
                    // that may finish, even on multi-pane layouts.
                    CustomTabs.openTab(this, customBrowserUri)
                    if (shouldFinishActivity) finish()
                }
            }

            "user" -> {
                // Only the sync path with the business_pro_activation action is handled; any other
                // user link is ignored.
                val path = deepLink.lastPathSegment
                val actionParam = deepLink.getQueryParameter("action")
                if (path == "sync" && actionParam == "business_pro_activation") {
                    lifecycleScope.launch {
                        // Wait until the activity is resumed; the observer then starts the activation
                        suspendCancellableCoroutine<Unit> { continuation ->
                            val observer = MainActivityExecuteDeeplinkAction91Observer1(this@MainActivity, continuation, actionParam)
                            // The coroutine stays suspended until the observer resumes it. If
                            // lifecycleScope is cancelled first, the handler given to
                            // invokeOnCancellation runs.
                            lifecycle.addObserver(observer)
                            continuation.invokeOnCancellation(MainActivityExecuteDeeplinkAction911(this@MainActivity, observer))
                        }
                    }
                }
            }

            "story" -> {
                // Only the web story path is handled; it opens the url parameter in an HTML screen
                // titled with the news feed string.
                if ("web" == deepLink.lastPathSegment) {
                    val url = deepLink.getQueryParameter("url")
                    if (!TextUtils.isEmpty(url)) {
                        val title = getString(R.string.news_feed)
                        startActivity(HtmlViewActivity.createIntent(this, title, url!!))
                    }
                }
            }

            "ocr" -> {
                // The news feed OCR target needs its feature flag (default false); the
                // interactions OCR target has no flag check.
                val ocrTo = deepLink.getQueryParameter("to")
                if (ocrTo == "newsfeed_ocr" && configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_NEWSFEED_OCR_ENABLED.id, false)) {
                    // A launch from the app shortcut named "OCR" is reported as a shortcut, and
                    // any other launch as coming from the news feed.
                    val launchedFrom = if (intent.getStringExtra("app_shortcut_name") == "OCR") OcrActivity.LaunchedFrom.SHORTCUT else OcrActivity.LaunchedFrom.NEWSFEED
                    // When the news tab is already showing, OCR starts at once. Otherwise it is
                    // queued on the fragment and the tab item is selected, and the navigation's
                    // selection listener then switches tabs.
                    if (activeFragment == newsFragment) {
                        newsFragment!!.launchOcr(launchedFrom)
                    } else {
                        newsFragment!!.apply {
                            postOnResume(Runnable { launchOcr(launchedFrom) })
                        }
                        bottomNavigationView?.selectedItemId = R.id.news
                    }
                } else if (ocrTo == "interactions_ocr") {
                    if (activeFragment == baseInteractionFragment) {
                        baseInteractionFragment!!.launchOcr()
                    } else {
                        baseInteractionFragment!!.apply {
                            postOnResume(Runnable { launchOcr() })
                        }
                        bottomNavigationView?.selectedItemId = R.id.interactions_checker
                    }
                }
            }

            "interactions" -> bottomNavigationView?.selectedItemId = R.id.interactions_checker

            "ingredient" -> {
                // The ingredient comes from q, or from the last path segment when q is empty; with
                // neither, nothing opens.
                var ingredientToOpen = deepLink.getQueryParameter("q")
                if (TextUtils.isEmpty(ingredientToOpen)) {
                    ingredientToOpen = deepLink.lastPathSegment
                }
                if (!TextUtils.isEmpty(ingredientToOpen)) {
                    startActivity(DrugListPaginatedActivity.newInstanceWithActiveIngredient(this, ingredientToOpen!!, DrugOpenLocation.DEEPLINK.value))
                }
            }

            "register" -> startActivity(Intent(this, RegistrationActivity::class.java))

            "search" -> {
                // A showSearch value of exactly "0" opens the result list directly; any other
                // value, or none, prefills the drugs tab search.
                val showSearch = deepLink.getQueryParameter("showSearch")

                if (!TextUtils.isEmpty(showSearch) && showSearch == "0") { // Open DrugListPaginatedActivity directly
                    val searchQuery = deepLink.getQueryParameter("q")
                    if (!TextUtils.isEmpty(searchQuery)) {
                        val title = deepLink.getQueryParameter("title")
                        startActivity(
                            DrugListPaginatedActivity.newInstanceSearch(
                                this, searchQuery!!, CountryManager.getCountryCode(this)!!, title, DrugOpenLocation.DEEPLINK.value,
                            )
                        )
                    }
                    // Unlike the other list targets, this returns instead of finishing on
                    // multi-pane layouts or for links received while running.
                    if (isMultiPane || !shouldFinishActivity) return
                    finish()
                } else { // Open the drugs tab with search prefilled
                    val searchText = deepLink.getQueryParameter("q")
                    if (searchText != null) {
                        // The query is queued before the switch, so it is applied when the drugs
                        // fragment is resumed by the switch.
                        drugsFragment!!.postOnResume(MainActivityStringRunnable(this, searchText, 2))
                    }
                    switchFragment(R.id.drugs)
                    // Back then closes the activity straight away instead of returning to the news
                    // tab.
                    if (shouldFinishActivity) shouldFinishActivityOnBackPress = true
                }
            }

            "paywall" -> {
                // Refer-sourced links need the referral flag (default false); upgrade and login
                // sources are compared without regard to case.
                val from = deepLink.getQueryParameter("from")
                if (from == "Refer" && configCatWrapper.getBooleanValue(
                        ConfigCatWrapper.FeatureFlags.IS_REFERRAL_ENABLED.id, false
                    )
                ) {
                    // A subscriber who follows a referral paywall link gets an error event instead
                    // of a paywall, and the invite pop-up appears once the activity is resumed.
                    if (FreemiumUtil.isSubscribed(this)) {
                        analyticsUtil.sendPaywallError("Already subscribed")
                        lifecycleScope.launch {
                            // Wait until the activity is resumed; the observer then shows the invite pop-up
                            suspendCancellableCoroutine<Unit> { continuation ->
                                val observer = MainActivityExecuteDeeplinkAction71Observer1(this@MainActivity, continuation)
                                lifecycle.addObserver(observer)
                                continuation.invokeOnCancellation(MainActivityExecuteDeeplinkAction711(this@MainActivity, observer))
                            }
                        }
                    } else {
                        launchPaywalls(
                            configCatWrapper,
                            PaywallSource.DEEPLINK.withFrom(from),
                            true
                        )
                    }
                } else if (from?.lowercase() == "upgrade") {
                    // The upgrade offer needs its feature flag. Without it, a free user with
                    // freemium features gets the standard deep link paywall instead.
                    if (configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_UPGRADE_SUBSCRIPTIONS_ENABLED.id, false)) {
                        lifecycleScope.launch {
                            val customerInfo = subscriptionHandlingModel.getCustomerData()
                            // Only the first active entitlement is considered; with none, the
                            // coroutine stops and nothing is shown.
                            val activeEntitlement = customerInfo.activeEntitlements.entries.firstOrNull() ?: return@launch
                            val productId = activeEntitlement.value.fullPlanId
                            // Products for the entitlement's product id are kept only if they
                            // match its full plan id, are subscriptions and are monthly, so an
                            // already-yearly plan leaves an empty list for the upgrade check.
                            val products = subscriptionHandlingModel.getProducts(arrayListOf(activeEntitlement.value.productIdentifier), null)
                            val packages = products.orEmpty()
                                .filter { it.id == productId && it.type == ProductType.SUBS }
                                .map { RCPackage(it) }
                                .filter { it.period == RCPackage.Period.MONTHLY }

                            if (ManageSubscriptionViewModel.canUserUpgradeToYearlySubscription(
                                    customerInfo.activeEntitlements,
                                    customerInfo.activeSubscriptions,
                                    packages,
                                    configCatWrapper,
                                    analyticsUtil,
                                )
                            ) {
                                // The upgrade UI is started on the main dispatcher because the
                                // products and customer data were fetched in this coroutine.
                                withContext(Dispatchers.Main) {
                                    MainActivityExecuteDeeplinkAction811(this@MainActivity)(this)
                                }
                            }
                        }
                    } else if (FreemiumUtil.hasFreemiumFeatures(this) && !FreemiumUtil.isSubscribed(this)) {
                        launchPaywalls(PaywallSource.DEEPLINK)
                    }
                } else if (from?.lowercase() == "login") {
                    // Login-sourced paywalls skip the freemium check and appear for any
                    // non-subscriber.
                    if (!FreemiumUtil.isSubscribed(this)) {
                        launchPaywalls(
                            PaywallSource.DEEPLINK.withFrom(from),
                        )
                    }
                } else {
                    // Any other or missing source shows the deep link paywall to free users with
                    // freemium features, tagged with that source.
                    if (FreemiumUtil.hasFreemiumFeatures(this) && !FreemiumUtil.isSubscribed(this)) {
                        launchPaywalls(PaywallSource.DEEPLINK.withFrom(from))
                    }
                }
            }

            "profile" -> if (!UserUtil.isRegistered(this)) {
                // Unregistered users are sent to registration instead of the profile.
                startActivity(Intent(this, RegistrationActivity::class.java))
            } else {
                startActivity(Intent(this, ProfilePageActivity::class.java))
                if ("edit" == deepLink.lastPathSegment) {
                    // The edit screen starts 300 ms after the profile screen, so it opens on top
                    // of the profile.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(Runnable
                    {
                        startActivity(Intent(this, ProfilePageEditActivity::class.java))
                    }, 300)
                }
            }

            "settings" -> {
                // Unlike most targets, settings ignores the layout and finishes whenever the
                // launch may finish.
                SettingsActivity.launchSettingsActivity(this)
                if (shouldFinishActivity) finish()
            }

            "request" -> {
                // Only the review path asks for the in-app review; the counters checked in
                // canShowInAppReview are not consulted here.
                if (deepLink.lastPathSegment == "review") {
                    showInAppReview()
                }
            }

            "refer" -> if (configCatWrapper.getBooleanValue(
                    ConfigCatWrapper.FeatureFlags.IS_REFERRAL_ENABLED.id, false
                )) {
                // Referral links do nothing while the referral flag is off (default false).
                ReferralActivity.launchReferralActivity(this)
                if (shouldFinishActivity) finish()
            }

            "changes" -> {
                // The changes flag defaults to true, so this target works when no flag value is
                // available.
                if (configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.SHOW_DRUG_CHANGES.id, true)) {
                    val smpcId = deepLink.lastPathSegment
                    // This local value shadows the field and comes from a boolean resource instead
                    // of from whether container2 was inflated.
                    val isMultiPane = resources.getBoolean(R.bool.is_multipane)
                    if (!TextUtils.isEmpty(smpcId)) {
                        lifecycleScope.launch {
                            // The drug is fetched before opening: multi-pane shows the updated
                            // SmPC in container2 on the back stack, single-pane launches its own
                            // activity and may finish.
                            drugOpenHelperImpl.fetchDrugAndOpenSmpc(smpcId!!) { model ->
                                val registeredName = model.registeredName
                                val activeIngredient = model.activeIngredient
                                if (isMultiPane) {
                                    val smpcFragment = UpdatedSmpcsFragment.newInstance(smpcId, registeredName, activeIngredient, true)
                                    supportFragmentManager.beginTransaction().replace(R.id.container2, smpcFragment).addToBackStack("UpdatedSmpcsFragment").commit()
                                } else {
                                    UpdatedSmpcsActivity.launchUpdatedSmpcsActivity(this@MainActivity, smpcId, registeredName, activeIngredient, true)
                                    if (shouldFinishActivity) finish()
                                }
                            }
                        }
                    } else {
                        // Without an id, the list of drugs with recent changes opens, placed in
                        // the same way as the single-SmPC case.
                        if (isMultiPane) {
                            supportFragmentManager.beginTransaction().replace(R.id.container2, DrugsWithRecentChangesFragment.newInstance()).addToBackStack("SmpcChaptersFragment").commit()
                        } else {
                            DrugsWithRecentChangesActivity.launchDrugsWithRecentChangesActivity(this)
                            if (shouldFinishActivity) finish()
                        }
                    }
                }
            }

            else -> {
                // Any unknown action on an http or https link opens it as a web link, and needs a
                // network connection to do so.
                if (deepLink.scheme!!.startsWith("http")) {
                    if (!NetworkUtil.isNetworkAvailable(this)) {
                        Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show()
                        return
                    }
                    UrlUtil.openLinkWithAdditionalParametersIgnoreNative(this, deepLink)
                    if (shouldFinishActivity) finish()
                }
            }
        }
    }

    /**
     * Picks the link to handle and clears its source so it is handled once. A stored persistent
     * link wins, then intent data, then a "deeplink" extra, then a shortcut action. The result is
     * accepted only if it uses the drugs scheme or an app host.
     */
    private fun getDeepLinkUri(intent: Intent): Uri? {
        var data = intent.data
        val persistentDeepLink = preferences.getString("persistent_deep_link", null)
        CrashAnalytics.setValue(
            "MainActivity.getDeepLinkUri - persistentDeepLink",
            persistentDeepLink ?: "",
        )
        val activeFragmentCanonicalName = activeFragment?.javaClass?.canonicalName ?: ""
        CrashAnalytics.setValue(
            "MainActivity.getDeepLinkUri - Active fragment",
            activeFragmentCanonicalName,
        )
        val activeFragmentState = activeFragment?.lifecycle?.currentState?.name ?: ""
        CrashAnalytics.setValue(
            "MainActivity.getDeepLinkUri - Active fragment state",
            activeFragmentState,
        )
        // A persistent link overrides the intent data and is removed synchronously, so a crash
        // right after cannot replay it.
        if (persistentDeepLink != null) {
            data = Uri.parse(persistentDeepLink)
            preferences.edit().remove("persistent_deep_link").commit()
        }

        // Extras are read only when neither the intent data nor a persistent link supplied a link.
        if (data == null) {
            val extras = intent.extras
            if (extras != null) {
                val deepLink = extras.getString("deeplink")
                if (!TextUtils.isEmpty(deepLink)) {
                    // A mailto extra opens an email chooser; data stays null, so no link is
                    // returned for it.
                    if (deepLink!!.startsWith("mailto")) {
                        val sendEmailIntent = Intent(Intent.ACTION_SENDTO)
                        sendEmailIntent.data = deepLink.toUri()
                        startActivity(
                            Intent.createChooser(sendEmailIntent, getString(R.string.send_mail)),
                        )
                    } else {
                        data = deepLink.toUri()
                    }

                    // The activity's intent extras are replaced with an empty bundle, so the same
                    // extra is not handled again on the next onStart.
                    this.intent.replaceExtras(Bundle())
                } else {
                    // The quick-action event is sent whenever a shortcut name is present, even if
                    // the shortcut carries no action.
                    val actionName = extras.getString("app_shortcut_name")
                    if (!TextUtils.isEmpty(actionName)) {
                        analyticsUtil.sendEvent(
                            getString(R.string.f_quick_action_triggered),
                            hashMapOf(
                                getString(R.string.f_quick_action) to actionName!!
                            )
                        )
                    }

                    val shortcutAction = extras.getString("app_shortcut_action")

                    if (!TextUtils.isEmpty(shortcutAction)) {
                        data = shortcutAction!!.toUri()
                        // Removed so the shortcut action is turned into a link only once.
                        intent.removeExtra("app_shortcut_action")
                    }
                }
            }
        }

        if (data != null) {
            // A link with the drugs scheme, or with a host that contains either app host string,
            // is accepted. Anything else returns null and leaves intent.data untouched.
            val canExecuteDeepLink = data.scheme?.startsWith("drugs") == true
            val isAppHostDeepLink = !TextUtils.isEmpty(data.host) && (data.host!!.contains(getString(R.string.host_co)) || data.host!!.contains(getString(R.string.host_com)))
            if (canExecuteDeepLink || isAppHostDeepLink) {
                // Clearing the data stops onStart from handling the same link again after
                // returning from another screen.
                this.intent.data = null
                return data
            }
        }
        return null
    }

    private suspend fun getOnlineQuestionnaireSkipDeeplink(): String? {
        // The option id comes from a remote string flag, with "native" when the flag has no value;
        // the response or failure is then mapped by the two helper calls below.
        val optionId = configCatWrapper.getStringValue(
            ConfigCatWrapper.FeatureFlags.ONLINE_INTRO_QUESTIONNAIRE.id,
            "native",
        )!!

        return handleFullResponse {
            fenritraApi.getIntroQuestionnaire(optionId, null)
        }.suspendEither(
            { failure -> MainActivityGetOnlineQuestionnaireSkipDeeplink3()(failure) },
            { response -> MainActivityGetOnlineQuestionnaireSkipDeeplink4()(response) },
        )
    }

    /**
     * Creates the badge on first use and sets its red background every time it is fetched.
     */
    private fun getOrCreateBadge(@IdRes menuItemId: Int): BadgeDrawable? {
        val badge = bottomNavigationView?.getOrCreateBadge(menuItemId)
        badge?.apply {
            backgroundColor = getColor(R.color.badge_color_background_red)
        }
        return badge
    }

    /**
     * Activates Business Pro features for the current user.
     *
     * The user is logged in on Revenue Cat and then uploaded to Admin;
     * if the Revenue Cat sync fails, the sync failure handler is run.
     */
    fun handleBusinessProActivation(action: String) {
        // The same failure handler is given to both outcomes of the authentication call, so a
        // failed sync is handled the same way on either path.
        val rcSyncFailure: suspend () -> Unit = { MainActivityHandleBusinessProActivationRcSyncFailure1(this, action)() }
        lifecycleScope.launch {
            authenticateBusinessProUserOnRevenueCatAndUploadToAdmin(
                { info -> MainActivityHandleBusinessProActivation11(this@MainActivity, action, rcSyncFailure)(info) },
                { MainActivityHandleBusinessProActivation12(rcSyncFailure)() },
            )
        }
    }

    /**
     * Grants the free trial week using the stored access token. Success goes to
     * noSubTrialAuthentication, and failure to the error handler.
     */
    private fun handleNoSubTrial() {
        lifecycleScope
            .launch {
                userRepository
                    .grantFreeTrialWeek(UserUtil.getAccessToken(this@MainActivity))
                    .suspendEither(
                        { e -> MainActivityHandleNoSubTrial11(this@MainActivity)(e) },
                        { response -> noSubTrialAuthentication(response) },
                    )
            }
    }

    /**
     * Installs the multi-pane back stack listener and the back callback. The callback stays
     * enabled, so every back press goes through the rules below.
     */
    private fun initBackpress() {
        if (isMultiPane) {
            backStackListener = MainActivityBackStackListener(this, 1)
            supportFragmentManager.addOnBackStackChangedListener(backStackListener!!)
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Once a link opened a drugs search at launch, back always closes the
                    // activity, before any tab logic runs.
                    if (shouldFinishActivityOnBackPress) {
                        finish()
                        return
                    }
                    val selectedItemId = bottomNavigationView?.selectedItemId
                    val container2 = supportFragmentManager.findFragmentById(R.id.container2)
                    val backStackEntryCount = supportFragmentManager.backStackEntryCount
                    // Drugs tab: on single pane, or on multi-pane with at most one back stack
                    // entry, the fragment handles back first and the news tab is shown; with more
                    // entries only the stack is popped.
                    if (isDrugFragmentOpened) {
                        if (isMultiPane) {
                            if (backStackEntryCount <= 1) {
                                drugsFragment?.onBackPress()
                                switchFragment(R.id.news)
                            } else {
                                supportFragmentManager.popBackStack()
                            }
                        } else {
                            drugsFragment?.onBackPress()
                            switchFragment(R.id.news)
                        }
                    } else if (
                        selectedItemId != null &&
                        selectedItemId == R.id.icd10
                    ) {
                        // The ICD-10 fragment gets the first chance at back. If it does not take
                        // it, multi-pane pops the stack and single-pane finishes.
                        if (!icd10Fragment!!.hasConsumedBackPress()) {
                            if (isMultiPane) {
                                supportFragmentManager.popBackStack()
                            } else {
                                finish()
                            }
                        }
                    } else if (container2 is AtcActivityFragment) {
                        // An ATC screen in the second pane gets the same first chance as the
                        // ICD-10 tab.
                        if (!container2.hasConsumedBackPress()) {
                            if (isMultiPane) {
                                supportFragmentManager.popBackStack()
                            } else {
                                finish()
                            }
                        }
                    } else {
                        // Otherwise multi-pane finishes only when the back stack is empty, and
                        // single-pane always finishes.
                        if (isMultiPane) {
                            if (backStackEntryCount == 0) {
                                finish()
                            } else {
                                supportFragmentManager.popBackStack()
                            }
                        } else {
                            finish()
                        }
                    }
                }
            },
        )
    }

    /**
     * After recreation the fragment manager still holds the tagged fragments, so they are found by
     * tag instead of being added twice. New instances are made only when no fragment with that tag
     * exists.
     */
    private fun initFragments(savedInstanceState: Bundle?) {
        newsFragment = supportFragmentManager.findFragmentByTag(R.id.news.toString()) as? NewsFragment
            ?: NewsFragment()
        drugsFragment = supportFragmentManager.findFragmentByTag(R.id.drugs.toString()) as? DrugsFragment
            ?: DrugsFragment()
        toolsFragment = supportFragmentManager.findFragmentByTag(R.id.tools.toString()) as? ToolsTabFragment
            ?: ToolsTabFragment()
        cmeFragment = supportFragmentManager.findFragmentByTag(R.id.cme.toString()) as? CmeFragment ?: CmeFragment()
        icd10Fragment = supportFragmentManager.findFragmentByTag(R.id.icd10.toString()) as? Icd10Fragment
            ?: Icd10Fragment()
        baseInteractionFragment = supportFragmentManager.findFragmentByTag(R.id.interactions_checker.toString()) as? BaseInteractionFragment
            ?: BaseInteractionFragment()
        interactionLockFragment = supportFragmentManager.findFragmentByTag(R.id.interactions_lock.toString()) as? InteractionsLockFragment
            ?: InteractionsLockFragment()

        if (savedInstanceState != null) {
            // A missing key or a null saved tag falls back to the news id. The string is then
            // parsed, so the saved tag must be numeric.
            val idString = savedInstanceState.getString("current_fragment_id", R.id.news.toString())
            val id = idString.toInt()
            switchFragment(id)
        } else {
            // On a fresh start every fragment is added with its menu id as tag. All but news are
            // capped at CREATED and hidden, so only the news feed is resumed and visible.
            supportFragmentManager.beginTransaction()
                .apply {
                    add(R.id.frame_container, drugsFragment!!, R.id.drugs.toString())
                    add(R.id.frame_container, toolsFragment!!, R.id.tools.toString())
                    add(R.id.frame_container, cmeFragment!!, R.id.cme.toString())
                    add(R.id.frame_container, newsFragment!!, R.id.news.toString())
                    add(R.id.frame_container, icd10Fragment!!, R.id.icd10.toString())
                    add(R.id.frame_container, baseInteractionFragment!!, R.id.interactions_checker.toString())
                    add(R.id.frame_container, interactionLockFragment!!, R.id.interactions_lock.toString())

                    setMaxLifecycle(drugsFragment!!, Lifecycle.State.CREATED)
                    setMaxLifecycle(toolsFragment!!, Lifecycle.State.CREATED)
                    setMaxLifecycle(cmeFragment!!, Lifecycle.State.CREATED)
                    setMaxLifecycle(icd10Fragment!!, Lifecycle.State.CREATED)
                    setMaxLifecycle(baseInteractionFragment!!, Lifecycle.State.CREATED)
                    setMaxLifecycle(interactionLockFragment!!, Lifecycle.State.CREATED)
                    setMaxLifecycle(newsFragment!!, Lifecycle.State.RESUMED)

                    hide(drugsFragment!!)
                    hide(toolsFragment!!)
                    hide(cmeFragment!!)
                    hide(icd10Fragment!!)
                    hide(baseInteractionFragment!!)
                    hide(interactionLockFragment!!)
                }
                .commit()

            // Set after the transaction, so the first switchFragment call sees news as the current
            // tab.
            activeFragment = newsFragment
        }
    }

    /**
     * Runs once per install on a first launch flag that defaults to true. It starts the install
     * referrer connection, then clears the flag and sends the first-launch event.
     */
    private fun logFirstLaunch() {
        if (preferences.getBoolean("first_launch", true)) {
            try {
                val referrerClient = InstallReferrerClient.newBuilder(this).build()

                // The listener is handed the client and analytics, so the referrer result is
                // handled asynchronously after this method returns.
                referrerClient.startConnection(
                    InstallReferrerListener(
                        this,
                        analyticsUtil,
                        referrerClient,
                    ),
                )
            } catch (e: SecurityException) {
                CrashAnalytics.logException(e)
            }

            // The flag is cleared even if the referrer connection threw, so the referrer is never
            // retried.
            preferences.edit().putBoolean("first_launch", false).commit()
            // Send event
            analyticsUtil.let {
                // The analytics user is updated before the event is sent, so the event carries the
                // current user.
                it.updateWith(UserUtil.getUser(this))
                it.sendEvent(getString(R.string.f_first_launch))
            }
        }
    }

    /**
     * Counterpart of onFragmentBackStackChanged: when the back stack becomes empty, the
     * second-pane placeholder and the default title come back.
     */
    private fun popBackStackEntryShowPlaceholder() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            val placeholder: ImageView? = findViewById(R.id.placeholder)
            placeholder?.visibility = View.VISIBLE
            supportActionBar?.let {
                it.setTitle(R.string.app_name)
                it.subtitle = null
            }
        }
    }

    /**
     * The snackbar stays until the user taps restart; the action installs the downloaded update.
     */
    private fun popupSnackbarForCompleteUpdate() {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            R.string.in_app_update_downloaded,
            Snackbar.LENGTH_INDEFINITE,
        )
        snackbar.setAction(
            snackbar.context.getText(R.string.restart),
        ) { onRestartUpdateClicked(this, it) }
        snackbar.setActionTextColor(getColor(R.color.healthy_blue))
        snackbar.show()
    }

    /**
     * Forwarded to the news fragment when it exists; called on registered launches and on new
     * intents.
     */
    private fun preventNewsFeedAdUpdate() {
        newsFragment?.preventNewsfeedAdUpdate()
    }

    /**
     * Links from unregistered users are dropped silently. A widget link is handled by its resolver
     * first; everything else is mapped to an action string and passed to executeDeeplinkAction.
     */
    private fun resolveDeepLink(deepLinkArg: Uri?) {
        var deepLink = deepLinkArg
        if (UserUtil.isRegistered(this)) {
            CrashAnalytics.setValue("MainActivity.resolveDeepLink - Full deeplink", deepLink?.toString() ?: "")
            CrashAnalytics.setValue("MainActivity.resolveDeepLink - Active fragment", activeFragment?.javaClass?.canonicalName ?: "")
            CrashAnalytics.setValue("MainActivity.resolveDeepLink - Active fragment state", activeFragment?.lifecycle?.currentState?.name ?: "")
            // Widget deep link intercept
            if (deepLink != null) {
                // The resolver's action is run only when it both accepts the link and parses it;
                // otherwise the link goes on to normal handling.
                val resolver = widgetDeepLinkResolver.canHandle(deepLink)
                if (resolver != null) {
                    val action = resolver.parseDeepLink(deepLink)
                    if (action != null) {
                        resolver.doAction(action)
                        return
                    }
                }
            }

            if (deepLink != null) {
                // For app-scheme links the host is the action, for example drug for a drug link.
                var action: String? = deepLink.host
                if (!TextUtils.isEmpty(action)) {
                    // overwrite action for deep links
                    if (action?.contains("fenritra.co") == true || action?.contains("fenritra.com") == true) {
                        // Web links on the app's hosts send a universal-link event, with the utm
                        // source when present, and then take the action from the path.
                        val parameters = HashMap<String, String>()
                        parameters[getString(R.string.f_universal_link_url)] = deepLink.toString()
                        val utmSource = deepLink.getQueryParameter(getString(R.string.f_universal_link_utm_source))
                        if (!TextUtils.isEmpty(utmSource)) {
                            parameters[getString(R.string.f_universal_link_utm_source)] = utmSource!!
                        }
                        analyticsUtil.sendEvent(getString(R.string.f_universal_link_opened), parameters)

                        val path = deepLink.pathSegments
                        // The second path segment picks the action. With drugs and a q parameter
                        // the action is "search"; with a third segment the link becomes a drug
                        // link; docs uses the third segment when there is one; one segment or
                        // fewer means "drugs".
                        action = if (path.size > 1) {
                            if ("drugs" == path[1]) {
                                val searchQuery = deepLink.getQueryParameter("q")
                                if (!TextUtils.isEmpty(searchQuery)) {
                                    "search"
                                } else if (path.size >= 3) {
                                    // The path is cut to its second and third segments, for
                                    // example a/drugs/x becomes drugs/x, so executeDeeplinkAction
                                    // reads x as the drug id. Query and fragment are kept.
                                    deepLink = deepLink.buildUpon().path("${path[1]}/${path[2]}").build()
                                    val deepLinkString = deepLink.toString()
                                    if (deepLinkString.contains("#")) {
                                        val splits = deepLinkString.split("#")
                                        val indication = splits[1]
                                        deepLink.buildUpon().appendPath(indication)
                                    }
                                    "drug"
                                } else {
                                    path[1]
                                }
                            } else if ("docs" == path[1]) {
                                if (path.size > 2) path[2] else path[1]
                            } else {
                                path[1]
                            }
                        } else {
                            "drugs"
                        }
                    }
                }

                val finalAction = action
                // A null host reaches this line unchanged.
                executeDeeplinkAction(deepLink, finalAction!!)
            }
        }
    }

    /**
     * One-time migration of ICD-10 favourites from a preference string set to the favourite
     * manager, guarded by its own flag.
     */
    private fun runIcdFavoritesMigration() {
        if (preferences.getBoolean(ICD_FAVORITES_MIGRATED, false)) return

        val favoriteKey = Favorite.ICD10.preferenceKey
        val oldFavoriteCodes = preferences.getStringSet(favoriteKey, null)

        if (oldFavoriteCodes != null) {
            // The stored codes are looked up in the ICD-10 repository; codes it does not return
            // are not migrated.
            val favoriteIcds = icdRepository.getListOfIcds(ArrayList(oldFavoriteCodes), true)
            if (favoriteIcds != null) {
                for (icd in favoriteIcds) {
                    // Each favourite is saved in its own blocking call on the calling thread.
                    runBlocking {
                        val favoriteIcd = (icd as Icd10).toFavoriteIcd()
                        favoriteIcdManager.setFavorite(favoriteIcd)
                    }
                }
            }
        }

        // The old key is removed and the flag set even when there was nothing to migrate, so the
        // migration runs once.
        preferences.edit()
            .remove(favoriteKey)
            .putBoolean(ICD_FAVORITES_MIGRATED, true)
            .commit()
    }

    private fun runUniversalAppCountryAnalyticsFix() {
    }

    private fun setUpBottomNavigation() {
        // The item listener set at the end sends each selection to switchFragment through the
        // companion handler.
        bottomNavigationView = findViewById(R.id.mainBottomNavigation)
        val contentView: ViewGroup = findViewById(android.R.id.content)
        contentView.onGestureNavigationStateChanged { isEnabled ->
            if (isEnabled) {
                // setPadding takes pixels, so the 16 is raw pixels added below the navigation when
                // gesture navigation is on.
                bottomNavigationView?.setPadding(0, 0, 0, 16)
            }
        }
        // The CME item is disabled and hidden in countries without CME support, so it cannot be
        // selected.
        val cme = bottomNavigationView?.menu?.findItem(R.id.cme)
        cme?.let {
            val isCmeSupported = CountryDataImpl.isCmeSupported(this)
            cme.isEnabled = isCmeSupported
            cme.isVisible = cme.isEnabled
        }
        bottomNavigationView?.setOnItemSelectedListener(MainActivityCallbackListener(this))
    }

    private fun setupAppsflyer() {
        // AppsFlyer deep link results go straight to handleDeepLinkResult and bypass
        // getDeepLinkUri.
        appsFlyer.subscribeForDeepLink { handleDeepLinkResult(this, it) }
    }
    private fun setupFragmentBackStackListener() {
        // Hides the second-pane placeholder whenever the back stack is not empty.
        supportFragmentManager.addOnBackStackChangedListener(MainActivityBackStackListener(this, 0))
    }

    /**
     * Enables and shows the interactions checker item of the bottom navigation only when freemium
     * features are available and the country supports interactions; otherwise disables and hides it.
     */
    private fun setupICMenuItem() {
        // Called from onStart, so the item follows changes to the freemium or country state each
        // time the activity comes back.
        val hasCountryDataSupport = if (FreemiumUtil.hasFreemiumFeatures(this)) {
            CountryDataImpl.isInteractionsSupported(application)
        } else {
            false
        }
        bottomNavigationView?.menu?.findItem(R.id.interactions_checker)?.apply {
            isEnabled = hasCountryDataSupport
            isVisible = isEnabled
        }
    }

    /**
     * If it is running in multiPane mode and the instance state is being restored,
     * it looks up the fragment in [R.id.container2]:
     * - if there is a fragment there, it retrieves the [R.id.placeholder] ImageView and sets its visibility to gone.
     */
    private fun setupPlaceholderImage(savedInstanceState: Bundle?) {
        if (isMultiPane && savedInstanceState != null) {
            if (supportFragmentManager.findFragmentById(R.id.container2) != null) {
                findViewById<ImageView>(R.id.placeholder)?.visibility = View.GONE
            }
        }
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar_secondary)?.let { setSupportActionBar(it) }
    }

    /**
     * initFragments runs last, after the navigation view exists, because restoring a tab calls
     * switchFragment, which reads bottomNavigationView.
     */
    private fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar()
        setUpBottomNavigation()
        setupFragmentBackStackListener()
        setupPlaceholderImage(savedInstanceState)
        initFragments(savedInstanceState)
    }

    private fun showDbUpdatedNotification() {
        // Both timestamps default to 0, so with no recorded update nothing is shown.
        val updateTime = preferences.getLong("db_update_time", 0L)
        val notificationTime = preferences.getLong("db_notification_time", 0L)
        val date = DatabaseStorageUtil.getLastDatabaseUpdateDate(this)

        // The toast appears once per update. For example, an update time of 1000 with a
        // notification time of 0 shows it and then stores the current time; the next call skips it
        // until a newer update time is written.
        if (notificationTime < updateTime) {
            if (!TextUtils.isEmpty(date)) {
                Toast
                    .makeText(
                        this,
                        getString(R.string.db_updated) + " (" + DatabaseStorageUtil.getLastDatabaseUpdateDate(this) + ")",
                        Toast.LENGTH_LONG
                    )
                    .show()
            }
            preferences.edit().putLong("db_notification_time", System.currentTimeMillis()).apply()
        }
    }

    /**
     * Skipped on devices the app class reports as having no Google services. The result of the
     * review request is handled by handleReviewRequestResult.
     */
    private fun showInAppReview() {
        if (Fenritra.isDeviceHuaweiWithoutGMS(this)) {
            return
        }
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { handleReviewRequestResult(manager, this, it) }
    }

    /**
     * Shows a non-cancelable pop-up about the trial that could not be started without a card.
     */
    internal fun showNoSubTrialErrorPopUp() {
        val popupBuilder = MaterialAlertDialogBuilder(this)
        popupBuilder.apply {
            setTitle(R.string.paywall_no_card_popup_alert_title)
            setMessage(R.string.paywall_no_card_popup_alert_body)
            // The primary button retries the free-trial grant; the secondary button dismisses the
            // dialog and hides the bottom sheet.
            setPositiveButton(R.string.paywall_no_card_popup_alert_button_primary) { di, which ->
                onNoSubTrialErrorPopUpClick(this@MainActivity, di, which)
            }
            setNegativeButton(R.string.paywall_no_card_popup_alert_button_secondary) { di, which ->
                dismissAndHideBottomSheetFromDialog(this@MainActivity, di, which)
            }
            setCancelable(false)
        }
        val popup = popupBuilder.create()
        showAlertDialog(popup)
    }

    /**
     * Chooses at most one automatic paywall per launch, and only when freemium features are on. A
     * paywall requested for this launch wins; otherwise non-subscribers may get the app-launch
     * paywall, and subscribers a renewal or launch upsell.
     */
    private fun showPaywalls() {
        val hasFreemiumFeatures = FreemiumUtil.hasFreemiumFeatures(this)
        if (hasFreemiumFeatures) {
            if (!FreemiumUtil.isSubscribed(this)) {
                if (PaywallActivity.getShouldShowPaywall(this)) {
                    // A placement from the deep link opens the deep link paywall tagged with it;
                    // without one, the registration paywall is shown.
                    val placement = getDeepLinkPlacement()
                    CrashAnalytics.setValue("MainActivity.onCreate - placement", placement ?: "")
                    if (placement == null) {
                        launchPaywalls(configCatWrapper, PaywallSource.REGISTRATION)
                    } else {
                        launchPaywalls(configCatWrapper, PaywallSource.DEEPLINK.withFrom(placement))
                    }

                    // The request is cleared after use, so it shows once.
                    PaywallActivity.setShouldShowPaywall(this, false)
                } else if (!intent.getBooleanExtra("after_login_launch", false) &&
                    UserUtil.isRegistered(this@MainActivity) &&
                    configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.SHOW_REVENUE_CAT_PAYWALL.id, false)
                ) {
                    // The launch paywall is offered only outside the after-login launch, to
                    // registered users, with the paywall feature flag on, and when the limiter
                    // allows it.
                    val source = PaywallSource.APP_LAUNCH
                    if (automaticPaywallsDisplayLimiterUseCase(source)) {
                        launchPaywalls(configCatWrapper, source)
                    }
                }
            } else {
                // A renewal first offers the renewal upsell, gated by the limiter. The renewal
                // flag is cleared whether or not it was shown.
                if (isSubscriptionRenewed()) {
                    val source = PaywallSource.RENEWAL_UPSELL
                    if (automaticPaywallsDisplayLimiterUseCase(source)) {
                        launchPaywalls(configCatWrapper, source)
                    }
                    clearSubscriptionRenewedFlag()
                } else {
                    val source = PaywallSource.APP_LAUNCH_UPSELL
                    if (automaticPaywallsDisplayLimiterUseCase(source)) {
                        launchPaywalls(configCatWrapper, source)
                    }
                }
            }
        }
    }

    /**
     * Reading a value creates the badge as a side effect; 0 is returned when there is no
     * navigation view.
     */
    fun getBadgeValue(id: Int): Int = getOrCreateBadge(id)?.number ?: 0

    /**
     * Sets up the main screen for a registered user. The UI and fragments come first, because the
     * observers and link handling that follow use the fragment fields.
     */
    fun instantiateMainActivity(savedInstanceState: Bundle?) {
        CrashAnalytics.setValue("Country", CountryDataImpl.getLocale(this).country)
        configCatWrapper.updateDefaultUser(this)

        setupUI(savedInstanceState)
        initBackpress()
        addSubscriptionsAndObservers()

        setupAppsflyer()
        AdModel.checkForUpdates(this)
        ABTestUtil.downloadMobileABFlags(this)

        // A launch either shows the in-app review or checks for updates and may show the offline
        // reminder, never both, so two prompts do not compete on one launch.
        val canShowInAppReview = canShowInAppReview()

        if (!canShowInAppReview) {
            try {
                checkForInAppUpdates()
            } catch (e: IntentSender.SendIntentException) {
                CrashAnalytics.logException(e)
            } catch (e: InvocationTargetException) {
                // When in-app update fails
                CrashAnalytics.logException(e)
            }
        } else {
            showInAppReview()
        }

        if (!canShowInAppReview) {
            if (FreemiumUtil.hasFreemiumFeatures(this)) {
                bottomSheetManager.showBottomSheetOfflineModeReminder(this)
            }
        }

        // From here on widget links reach onWidgetDeepLinkAction.
        widgetDeepLinkResolver.registerOnDeepLinkListener(this)

        ShortcutManager.addSupportedShortcuts(this)

        // Placed after the other start-up prompts; the request is made at most once per install.
        askForNotificationPermission()

        runUniversalAppCountryAnalyticsFix()
        // Runs on the main thread during start-up and blocks for each migrated favourite.
        runIcdFavoritesMigration()

        CrashAnalytics.setValue("MainActivity.onCreate - Active fragment", activeFragment?.javaClass?.canonicalName ?: "")
        CrashAnalytics.setValue("MainActivity.onCreate - Active fragment state", activeFragment?.lifecycle?.currentState?.name ?: "")
    }

    /**
     * Registered users get the full main screen. Unregistered users only start database extraction
     * and are routed to onboarding, the questionnaire or registration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        // The layout decides the mode: any layout that contains container2 is multi-pane.
        isMultiPane = findViewById<FrameLayout>(R.id.container2) != null

        logFirstLaunch()

        if (!UserUtil.isRegistered(this)) {
            // Database extraction starts before routing, so it can run during onboarding.
            checkLocalDatabases()

            val hideOnboarding = configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.HIDE_ONBOARDING.id, false)
            val introQuestionnaireEnabled = configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.SHOW_INTRO_QUESTIONNAIRE.id, false)

            // The questionnaire-skip deep link is fetched off the main thread before continuing
            lifecycleScope.launch {
                // When the questionnaire is off, a skip link is fetched on the IO dispatcher and
                // stored as the persistent link. getDeepLinkUri will prefer it on a later launch.
                if (!introQuestionnaireEnabled) {
                    withContext(Dispatchers.IO) {
                        val deeplink = getOnlineQuestionnaireSkipDeeplink()
                        if (deeplink != null) preferences.putStringWithCommit("persistent_deep_link", deeplink)
                    }
                }

                val target = RegistrationActivity::class.java

                // With onboarding hidden, either the questionnaire starts or registration starts
                // in a new cleared task. Otherwise onboarding starts and leads on to the
                // questionnaire or registration.
                if (hideOnboarding) {
                    if (introQuestionnaireEnabled) {
                        QuestionnaireActivity.startActivity(this@MainActivity)
                    } else {
                        val intent = Intent(this@MainActivity, target)
                        // Clearing the task removes this activity as well, so registration becomes
                        // the only screen.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                } else {
                    OnboardingActivity.startActivity(
                        this@MainActivity,
                        if (introQuestionnaireEnabled) QuestionnaireActivity::class.java else target
                    )
                }
            }
        } else {
            checkLocalDatabases()
            // Called before instantiateMainActivity, so it reaches the news fragment only if one
            // already exists, such as after recreation.
            preventNewsFeedAdUpdate()
            showPaywalls()

            instantiateMainActivity(savedInstanceState)
        }
    }

    /**
     * Undoes the registrations made during start-up. The fragment fields are set to null, so a
     * companion handler that runs after this and uses !! on them would throw.
     */
    override fun onDestroy() {
        widgetDeepLinkResolver.unregisterOnDeepLinkListener(this)

        appUpdateManager?.unregisterListener(listener)
        backStackListener?.let {
            supportFragmentManager.removeOnBackStackChangedListener(it)
        }
        backStackListener = null

        // The launcher was registered at construction, so it is always unregistered here.
        activityResultLauncher.unregister()

        // A link still waiting for the database is dropped when the activity is destroyed.
        preferences.edit().remove("deep_link").apply()
        // Unsubscribing after clearing leaves the composite closed, so this activity's subject
        // subscriptions end here.
        subscriptions.clear()
        subscriptions.unsubscribe()
        drugsFragment = null
        toolsFragment = null
        cmeFragment = null
        newsFragment = null
        icd10Fragment = null
        baseInteractionFragment = null

        super.onDestroy()
    }

    /**
     * Handles links delivered to a running instance. The intent is replaced first, because
     * getDeepLinkUri and later onStart calls read the activity's intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Targets opened from now on leave this activity in place instead of finishing it.
        shouldFinishActivity = false
        preventNewsFeedAdUpdate()
        val deepLink = getDeepLinkUri(intent)
        if (deepLink != null) {
            newsFragment?.preventNewsfeedAdUpdate()
            // The link is resolved now if the database is ready, or stored under "deep_link" for
            // the readiness observer to pick up.
            if (Fenritra.isDrugsDatabaseReady()) {
                resolveDeepLink(deepLink)
            } else {
                val editor: SharedPreferences.Editor = preferences.edit()
                editor.putString("deep_link", deepLink.toString())
                editor.commit()
            }
        }
        CrashAnalytics.setValue("MainActivity.onNewIntent - Active fragment", activeFragment?.javaClass?.canonicalName ?: "")
        CrashAnalytics.setValue("MainActivity.onNewIntent - Active fragment state", activeFragment?.lifecycle?.currentState?.name ?: "")
    }

    override fun onResume() {
        super.onResume()

        // One-shot flag: it is removed synchronously before the no-subscription trial sheet is
        // shown, so the sheet appears once.
        if (preferences.getBoolean("should_show_no_sub_trial", false)) {
            val editor: SharedPreferences.Editor = preferences.edit()
            editor.remove("should_show_no_sub_trial")
            editor.commit()
            bottomSheetManager.showBottomSheetNoSubTrial(this) { handleNoSubTrialOnResume(this) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the tag of the current tab, its menu id as a string, which initFragments parses on
        // restore.
        outState.putString("current_fragment_id", activeFragment?.tag)
    }

    override fun onStart() {
        super.onStart()
        // Refreshed on every start so the interactions item follows the current freemium and
        // country state.
        setupICMenuItem()
        val deepLink = getDeepLinkUri(intent)
        if (deepLink != null) {
            // A link handled now also removes any older stored link, so the readiness observer
            // cannot open a stale one later.
            if (Fenritra.isDrugsDatabaseReady()) {
                resolveDeepLink(deepLink)
                val editor: SharedPreferences.Editor = preferences.edit()
                editor.remove("deep_link")
                editor.commit()
            } else {
                val editor: SharedPreferences.Editor = preferences.edit()
                editor.putString("deep_link", deepLink.toString())
                editor.commit()
            }
        }
    }

    /**
     * Opens the screen that a widget action asks for and sends one widget-opened event carrying
     * the action name and, when known, the widget size.
     */
    override fun onWidgetDeepLinkAction(action: WidgetDeepLinkResolver.WidgetAction) {
        val eventName = getString(R.string.f_widget_opened)
        val paramActionName = getString(R.string.f_widget_opened_action)
        val paramSizeName = getString(R.string.f_widget_opened_size)
        val eventParameters = hashMapOf<String, String>()

        // The size parameter is added only when the action reports its cell size.
        action.cellsSize?.let { eventParameters[paramSizeName] = it }

        when (action) {
            is WidgetDeepLinkResolver.DrugSearch -> {
                eventParameters[paramActionName] = getString(R.string.f_widget_opened_action_drug_search)
                // The query is queued before the switch; as with the search link, back then closes
                // the activity for a launch that may finish.
                drugsFragment!!.postOnResume(MainActivityWidgetRunnable(this, action, 1))
                switchFragment(R.id.drugs)
                if (shouldFinishActivity) {
                    shouldFinishActivityOnBackPress = true
                }
            }
            is WidgetDeepLinkResolver.ICDSearch -> {
                eventParameters[paramActionName] = getString(R.string.f_widget_opened_action_icd_search)
                bottomNavigationView?.selectedItemId = R.id.icd10
                icd10Fragment!!.postOnResume(MainActivityWidgetRunnable(this, action, 0))
            }
            is WidgetDeepLinkResolver.ToolSearch -> {
                eventParameters[paramActionName] = getString(R.string.f_widget_opened_action_tool_search)
                bottomNavigationView?.selectedItemId = R.id.tools
                toolsFragment!!.postOnResume(MainActivityWidgetRunnable(this, action, 2))
            }
            is WidgetDeepLinkResolver.ATC -> {
                eventParameters[paramActionName] = getString(R.string.f_widget_opened_action_atc)
                // The ATC widget opens the tool with the generic deep link source and no drug
                // name.
                val openTool = OpenTool.Builder().toolId(LocalTools.ATC.id).from(getString(R.string.f_deeplink)).drugName(null).build()
                toolsFragment!!.openTool(openTool)
                if (!isMultiPane && shouldFinishActivity) {
                    finish()
                }
            }
            is WidgetDeepLinkResolver.Drugs -> {
                eventParameters[paramActionName] = getString(R.string.f_widget_opened_action_drugs)
                bottomNavigationView?.selectedItemId = R.id.news
            }
            is WidgetDeepLinkResolver.ICD -> {
                eventParameters[paramActionName] = getString(R.string.f_widget_opened_action_icd)
                bottomNavigationView?.selectedItemId = R.id.icd10
            }
            is WidgetDeepLinkResolver.Tools -> {
                eventParameters[paramActionName] = getString(R.string.f_widget_opened_action_tools)
                bottomNavigationView?.selectedItemId = R.id.tools
            }
            is WidgetDeepLinkResolver.OCR -> {
                eventParameters[paramActionName] = getString(R.string.f_widget_opened_action_ocr)
                // The OCR widget needs the news feed OCR flag; when it is off, only the event is
                // sent.
                if (configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_NEWSFEED_OCR_ENABLED.id, false)) {
                    newsFragment!!.postOnResume { launchWidgetOcr(this) }
                    bottomNavigationView?.selectedItemId = R.id.news
                }
            }
        }

        analyticsUtil.sendEvent(eventName, eventParameters)
    }

    companion object {

        /**
         * Preference keys and extra names. The code above uses the same literals directly, so
         * changing a value here does not change the key that is read or written.
         */
        const val TAG = "MainActivity"

        const val FIRST_LAUNCH = "first_launch"
        const val AFTER_LOGIN_LAUNCH = "after_login_launch"
        const val NUMBER_OF_RATE_US_POPUPS_REQUESTED = "number_of_rate_us_popups_requested"
        const val PERSISTENT_DEEPLINK = "persistent_deep_link"
        const val DEEP_LINK = "deep_link"
        const val CURRENT_FRAGMENT_ID = "current_fragment_id"
        const val NOTIFICATION_PERMISSION_POPUP_SHOWN = "notification_permission_popup_shown"
        const val REGISTRATION_ATTEMPT_TIMESTAMP = "registration_attempt_timestamp"
        const val REQUEST_CODE = "REQUEST_CODE"
        /**
         * The in-app update flow above uses activityResultLauncher and the literal 3 for staleness
         * days, not these values.
         */
        const val PLAY_STORE_IN_APP_UPDATE_REQUEST_CODE = 12
        const val PLAY_STORE_IN_APP_UPDATE_DAYS_FOR_FLEXIBLE_UPDATE = 3

        /**
         * Starts this activity with exactly the given flags, replacing any flags the intent had.
         */
        fun startActivity(context: Context, flags: Int) {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = flags
            context.startActivity(intent)
        }

        private const val REQUEST_NOTIFICATION_PERMISSION: Int = 1
        /**
         * Preference flag that marks the ICD favourites migration as done.
         */
        private const val ICD_FAVORITES_MIGRATED = "icd_favorites_migrated"

        /**
         * The trial sheet's callback goes through here so the private handleNoSubTrial can be
         * reached from the companion.
         */
        private fun handleNoSubTrialOnResume(activity: MainActivity) {
            activity.handleNoSubTrial()
        }

        @JvmStatic
        fun applyDrugWidgetAction(activity: MainActivity, action: WidgetAction) {
            // The cast needs the action to be a DrugSearch; any other widget action type throws
            // here. The ICD and tool variants below work the same way.
            activity.drugsFragment!!.setQuery((action as DrugSearch).query)
        }

        @JvmStatic
        fun applyIcdWidgetAction(activity: MainActivity, action: WidgetAction) {
            activity.icd10Fragment!!.setQuery((action as ICDSearch).query)
        }

        @JvmStatic
        fun applyToolWidgetAction(activity: MainActivity, action: WidgetAction) {
            activity.toolsFragment!!.setQuery((action as ToolSearch).query)
        }

        private fun launchWidgetOcr(activity: MainActivity) {
            // Used for the OCR widget and always reports the widget as the launch source.
            activity.newsFragment!!.launchOcr(OcrActivity.LaunchedFrom.WIDGET)
        }

        // Completes the downloaded in-app update; the update service reports its own error when it is unavailable.
        private fun onRestartUpdateClicked(activity: MainActivity, it: View) {
            // The success event is sent when restart is tapped, before completeUpdate runs.
            activity.analyticsUtil.sendEvent(activity.getString(R.string.f_app_update_successful))
            activity.appUpdateManager?.completeUpdate()
        }

        @JvmStatic
        fun onBottomNavigationItemSelected(
            activity: MainActivity,
            menuItem: MenuItem,
        ): Boolean {
            // Returns true so the navigation marks the selected item as checked.
            activity.switchFragment(menuItem.itemId)
            return true
        }

        private fun updateBottomNavigationBarColor(
            activity: MainActivity,
            parent: ViewGroup?,
            isChecked: Boolean,
        ) {
            // Only the unchecked case changes the bar colour: it uses the opaque colour, with dark
            // icons outside dark mode.
            if (!isChecked) {
                val isDarkIcons = !ThemeUtils.isDarkMode(activity)
                activity.setNavigationBarColor(
                    parent!!,
                    R.color.bottomNavigationBarColorOpaque,
                    isDarkIcons,
                )
            }
        }

        @JvmStatic
        fun handleDeepLinkResult(activity: MainActivity, deepLinkResult: DeepLinkResult) {
            val canonicalName = activity.activeFragment?.javaClass?.canonicalName.orEmpty()
            CrashAnalytics.setValue("MainActivity.setupAppsflyer - Active fragment", canonicalName)
            val lifecycleState = activity.activeFragment?.lifecycle?.currentState?.name.orEmpty()
            CrashAnalytics.setValue("MainActivity.setupAppsflyer - Active fragment state", lifecycleState)

            // Only FOUND resolves a link. Every other status is reported as an exception, and a
            // network error also starts a new deep link lookup for the current intent.
            when (deepLinkResult.status) {
                DeepLinkResult.Status.FOUND -> {
                    val deepLink = deepLinkResult.deepLink.deepLinkValue
                    if (!TextUtils.isEmpty(deepLink)) {
                        val deeplinkUri: Uri
                        if (deepLink!!.startsWith(activity.getString(R.string.scheme), false)) {
                            deeplinkUri = Uri.parse(deepLink)
                        } else {
                            deeplinkUri = Uri.parse(activity.getString(R.string.scheme) + "://" + deepLink)
                        }
                        CrashAnalytics.setValue("MainActivity.setupAppsflyer - deeplink", deeplinkUri.toString())
                        activity.resolveDeepLink(deeplinkUri)
                    }
                }

                else -> {
                    val dlError: DeepLinkResult.Error? = deepLinkResult.error
                    if (deepLinkResult.status == DeepLinkResult.Status.ERROR &&
                        dlError == DeepLinkResult.Error.NETWORK
                    ) {
                        // Network failures get another deep link resolution attempt
                        activity.lifecycleScope.launch {
                            // The retry runs in the activity's lifecycleScope, so it is cancelled
                            // if the activity is destroyed first.
                            activity.appsFlyer.performOnDeepLinking(activity.intent, activity)
                        }
                    }
                    CrashAnalytics.logException(Exception("There was an error getting Deep Link data: $dlError"))
                }
            }
        }

        @JvmStatic
        fun onFragmentBackStackChanged(activity: MainActivity) {
            // Hides the placeholder when a second-pane fragment is pushed;
            // popBackStackEntryShowPlaceholder shows it again when the stack empties.
            val backStackEntries = activity.supportFragmentManager.backStackEntryCount
            val placeholder = activity.findViewById<ImageView>(R.id.placeholder)
            if (backStackEntries > 0 && placeholder != null) {
                placeholder.visibility = View.GONE
            }
        }

        private fun handleReviewRequestResult(
            manager: ReviewManager,
            activity: MainActivity,
            it: Task<ReviewInfo>,
        ) {
            // A successful request launches the review flow and counts it once the flow completes.
            // A failed request is only logged.
            if (it.isSuccessful) {
                val reviewInfo: ReviewInfo = it.result
                val flow: Task<Void> = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { result -> recordRateUsPopupRequested(activity, result) }
            } else {
                if (it.exception != null) {
                    CrashAnalytics.logException(it.exception)
                }
            }
        }

        @JvmStatic
        fun recordRateUsPopupRequested(activity: MainActivity, result: Task<*>) {
            activity.analyticsUtil.sendEvent(activity.getString(R.string.f_rate_us_popup))
            // The counter goes up whatever the flow's result, because launchReviewFlow does not
            // report whether a review was actually left. After four counts canShowInAppReview
            // returns false.
            val timesOfRequest = activity.preferences.getInt("number_of_rate_us_popups_requested", 0)
            val editor = activity.preferences.edit()
            editor.putInt("number_of_rate_us_popups_requested", timesOfRequest + 1)
            editor.apply()
        }

        @JvmStatic
        fun onNoSubTrialErrorPopUpClick(activity: MainActivity, di: DialogInterface, which: Int) {
            // Retries the free-trial grant from the error pop-up.
            activity.handleNoSubTrial()
        }

        @JvmStatic
        fun dismissAndHideBottomSheetFromDialog(activity: MainActivity, di: DialogInterface, which: Int) {
            // Dismisses the pop-up and hides the bottom sheet the trial was offered from.
            di.dismiss()
            activity.bottomSheetManager.hideBottomSheet()
        }

        private fun applyDrugsRequestFocus(activity: MainActivity) {
            // This helper and the four below run from postOnResume callbacks queued in
            // switchFragment, on the fragment that was made active.
            activity.drugsFragment!!.setRequestFocus(true)
        }

        private fun applyIcd10RequestFocus(activity: MainActivity) {
            activity.icd10Fragment!!.setRequestFocus(true)
        }

        private fun applyInteractionsRequestFocus(activity: MainActivity) {
            activity.baseInteractionFragment!!.setRequestFocus(true)
        }

        private fun applyCameFromOtherTab(activity: MainActivity) {
            activity.baseInteractionFragment!!.setCameFromOtherTab()
        }

        private fun applyInteractionQuery(activity: MainActivity, query: String) {
            activity.baseInteractionFragment!!.setQuery(query)
        }

        private fun applyOcrResultToInteractions(activity: MainActivity, result: OcrResult) {
            activity.baseInteractionFragment!!.handleOcrResult(result)
        }

        @JvmStatic
        fun onActivityResultForUpdate(activity: MainActivity, result: ActivityResult) {
            // Each result of the update flow maps to one analytics event: OK, cancelled, or any
            // other code as failed.
            when (result.resultCode) {
                Activity.RESULT_OK -> activity.analyticsUtil.sendEvent(activity.getString(R.string.f_app_update_downloaded))
                Activity.RESULT_CANCELED -> activity.analyticsUtil.sendEvent(activity.getString(R.string.f_app_update_canceled))
                else -> activity.analyticsUtil.sendEvent(activity.getString(R.string.f_app_update_failed))
            }
        }

        @JvmStatic
        fun onBusinessProSyncErrorContactClick(activity: MainActivity, dialog: DialogInterface, which: Int) {
            // Dismisses the sync error dialog before opening the support email.
            dialog.dismiss()
            activity.startContactSupportEmailIntent()
        }

        private fun openToolCategory(activity: MainActivity, category: String?, subcategory: String?) {
            // Only reached when the category was non-empty, which the !! relies on.
            activity.toolsFragment!!.setToolCategory(category!!, subcategory)
        }

        // Handlers of MainActivityStringRunnable: a deep link's search text for the tools, ICD-10
        // or drugs tab, or a deep link to resolve.
        @JvmStatic
        fun handleDeeplinkString(activity: MainActivity, text: String) {
            // Each of the three query setters below passes the text to one tab fragment unchanged;
            // the last handler resolves the text as a full link.
            activity.toolsFragment!!.setQuery(text)
        }

        @JvmStatic
        fun navigateToDeeplinkPath(activity: MainActivity, text: String) {
            activity.icd10Fragment!!.setQuery(text)
        }

        @JvmStatic
        fun showDeeplinkContent(activity: MainActivity, text: String) {
            activity.drugsFragment!!.setQuery(text)
        }

        @JvmStatic
        fun openDeeplinkLink(activity: MainActivity, link: String) {
            activity.resolveDeepLink(Uri.parse(link))
        }

        @JvmStatic
        fun handleBadgeInfo(activity: MainActivity, badgeInfo: BadgeInfo) {
            // Runs on the UI thread because the badge subscription does not switch threads. A
            // positive amount sets the number on the item's badge; zero or a negative amount
            // removes the badge.
            val (viewID, amount) = badgeInfo
            activity.runOnUiThread {
                if (amount > 0) {
                    activity.getOrCreateBadge(viewID)?.apply {
                        number = max(0, amount)
                    }
                } else {
                    activity.bottomNavigationView?.removeBadge(viewID)
                }
            }
        }

        @JvmStatic
        fun handleOpenFragment(activity: MainActivity, it: OpenFragment) {
            // Passes every field of the event on, so other screens can ask for focus, a query, an
            // OCR result and a navigation highlight in one call.
            activity.switchFragment(
                it.fragmentId,
                it.requestFocus,
                it.query,
                it.updateNavigation,
                it.ocrResult,
            )
        }

        @JvmStatic
        fun popBackStackEntryShowPlaceholder(activity: MainActivity) {
            // Gives the back stack listener access to the private instance method of the same
            // name.
            activity.popBackStackEntryShowPlaceholder()
        }
    }
}
