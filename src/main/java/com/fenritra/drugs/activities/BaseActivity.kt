/*
 * Provides a shared base for the app's screens. It treats a session as expired when an activity
 * starts more than a minute after both the last recorded start and the last recorded stop. An
 * expired session triggers refresh work: session analytics, a database hotfix request, a user
 * profile refresh, a favorites sync and RevenueCat re-authentication, whose result decides whether
 * offline databases are fetched or deleted. While started, the activity listens to three hotfix
 * subjects to show or dismiss one shared alertDialog and a database-updated toast, and onStop
 * drops those listeners. It also runs queued runnables after onCreate and onResume, saves and
 * restores the action bar title and up state, and offers dialog, support email and logout helpers.
 */
package com.fenritra.drugs.activities

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.core.os.LocaleListCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.PromotionManager
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.app.rx_subjects.DbHotfixDialogSubject
import com.fenritra.drugs.app.rx_subjects.DbHotfixStatusSubject
import com.fenritra.drugs.app.rx_subjects.DbHotfixToastSubject
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.SubscriptionHandlingModel
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.model.impl.SubscriptionHandlingModelImpl
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.data.repository.isActiveWith
import com.fenritra.drugs.di.FavoriteToolsManger
import com.fenritra.drugs.fragments.IOnPostExecute
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.network.entity.AuthProvider
import com.fenritra.drugs.network.entity.HotfixResponse
import com.fenritra.drugs.network.entity.Subscription
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.useCases.SyncFavoritesUseCase
import com.fenritra.drugs.useCases.UseCaseResult
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.FeatureFlagsManager
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.RecentDrugsManager
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UserUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity(), ISessionExpired, IOnPostExecute {

    /**
     * Emptied together with recent drugs in logoutUser.
     */
    @Inject
    lateinit var favoriteDrugsManager: FavoriteDrugsManager

    @Inject
    lateinit var favoriteToolsManger: FavoriteToolsManger

    @Inject
    lateinit var recentDrugsManager: RecentDrugsManager

    /**
     * Holds the start and stop timestamps, the subscription renewed flag, the persistent deep link
     * and the offline database toggle that this class reads and writes.
     */
    @Inject
    lateinit var preferences: SharedPreferences

    // Track all subscriptions
    private val compositeSubscription = CompositeSubscription()
    /**
     * The single dialog this activity tracks. The hotfix observer and showAlertDialog dismiss
     * whatever is held here before replacing it, and onDestroy dismisses and nulls it.
     */
    var alertDialog: AlertDialog? = null
    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var configCatWrapper: ConfigCatWrapper
    @Inject
    lateinit var subscriptionHandlingModel: SubscriptionHandlingModel
    @Inject
    lateinit var databaseInfoRepository: DatabaseInfoRepository
    @Inject
    lateinit var promotionManager: PromotionManager
    @Inject
    lateinit var databaseHelperWrapper: DatabaseHelperWrapper
    @Inject
    lateinit var bottomSheetManager: BottomSheetManager
    @Inject
    lateinit var featureFlagsManager: FeatureFlagsManager

    @Inject
    lateinit var syncFavoritesUseCase: SyncFavoritesUseCase

    /**
     * Created on first access; logoutUser uses it to clear saved credential state for Google
     * sign-in users.
     */
    val credentialManager: CredentialManager by lazy { CredentialManager.create(this) }

    /**
     * Assigned only inside checkOnlineDatabases when the offline conditions hold, so every
     * unregister call first checks isInitialized to avoid an uninitialized access.
     */
    private lateinit var networkCallbackAny: ConnectivityManager.NetworkCallback

    /**
     * Backing list for the IOnPostExecute default methods, which onResume and onPause reach
     * through executeOnResumeRunnables and clearOnResumeRunnables.
     */
    override val runnablesPostOnResume = ArrayList<Runnable>()

    /**
     * Backing list for runnables queued through postOnCreate; they run after super.onCreate and
     * are cleared in onDestroy.
     */
    override val runnablesPostOnCreate = ArrayList<Runnable>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so queued runnables can already use the injected fields.
        executeOnCreateRunnables()
    }

    override fun onStart() {
        super.onStart()

        // Session expire checker
        if (hasSessionExpired()) {
            onSessionExpired()
        }

        // Update onStart time
        val editor = preferences.edit()
        // Written after the expiry check above. Writing it first would make the start gap zero,
        // and the check could never pass. apply persists asynchronously.
        editor.putLong(ACTIVITY_ONSTART_TIME, System.currentTimeMillis())
        editor.apply()

        // Show the hotfix progress dialog, or dismiss it when it is no longer needed
        compositeSubscription.add(
            DbHotfixDialogSubject.getInstance()
                .getObservable()
                .subscribe(object : Subscriber<Boolean>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {}

                    // True builds a new dialog on each emission, dismissing any dialog already
                    // held, and shows it unless the activity is finishing. False dismisses
                    // whatever dialog alertDialog holds, which may be one set by showAlertDialog
                    // rather than the hotfix message.
                    override fun onNext(showDialog: Boolean) {
                        if (showDialog) {
                            val alertDialogBuilder = MaterialAlertDialogBuilder(this@BaseActivity)
                            alertDialogBuilder.setMessage(R.string.db_copy)
                            alertDialogBuilder.setCancelable(true)
                            alertDialog?.dismiss()
                            alertDialog = alertDialogBuilder.create()

                            CrashAnalytics.log("I/BaseActivity.java: Hotfix status alertDialog shown.")

                            // A freshly created dialog is never showing yet, so in practice this
                            // test reduces to the isFinishing check.
                            if (alertDialog?.isShowing == false && !isFinishing) {
                                alertDialog?.show()
                            }
                        } else if (alertDialog?.isShowing == true) {
                            alertDialog?.dismiss()

                            CrashAnalytics.log("I/BaseActivity.java: Hotfix status dialog dismissed.")
                        }
                    }
                })
        )

        // Dismiss the hotfix dialog once the hotfix is no longer in progress
        compositeSubscription.add(
            DbHotfixStatusSubject.getInstance()
                .getObservable()
                .subscribe(object : Subscriber<Boolean>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {}

                    override fun onNext(isInProgress: Boolean) {
                        // getHotfixSubscriber emits false here after applyHotfix returns or fails.
                        // At that point any dialog held in alertDialog is closed, not only the
                        // hotfix one.
                        if (!isInProgress && alertDialog?.isShowing == true) {
                            alertDialog?.dismiss()

                            CrashAnalytics.log("I/BaseActivity.java: Hotfix status dialog dismissed.")
                        }
                    }
                })
        )

        // Check if there is new DB downloaded and applied, then show toast
        compositeSubscription.add(
            DbHotfixToastSubject.getInstance()
                .getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    // A null or empty date skips the toast but still records db_notification_time,
                    // so the timestamp tracks every emission rather than only the toasts that were
                    // shown.
                    override fun onNext(dbDate: String?) {
                        // Show toast only if dbDate exists
                        if (!TextUtils.isEmpty(dbDate)) {
                            // The text is the db_updated string followed by the date in
                            // parentheses, shown for the long toast duration.
                            Toast.makeText(
                                applicationContext,
                                "${getString(R.string.db_updated)} ($dbDate)",
                                Toast.LENGTH_LONG,
                            ).show()
                        }

                        // Update last db toast shown time
                        val editor = preferences.edit()
                        editor.putLong("db_notification_time", System.currentTimeMillis())
                        editor.apply()
                    }
                })
        )
    }

    override fun onStop() {
        super.onStop()

        // Update onStop time.
        val editor = preferences.edit()
        // Read by hasSessionExpired on the next start. A return within 60 000 ms of this stop
        // keeps the session alive, even if the last start was long ago.
        editor.putLong(ACTIVITY_ONSTOP_TIME, System.currentTimeMillis())
        editor.apply()

        // clear unsubscribes all three subject subscribers but leaves the composite usable, so
        // onStart can add fresh ones next time. In RxJava 1, unsubscribe would instead make later
        // additions unsubscribe at once.
        compositeSubscription.clear()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left attached to a
        // destroyed activity.
        if (alertDialog != null && alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        // Sends any queued Mixpanel events before the activity goes away.
        MixpanelAnalytics.getMixpanelAPI(this).flush()

        super.onDestroy()
        alertDialog = null
        clearOnCreateRunnables()
        // The callback exists only if checkOnlineDatabases registered one. Unregistering here
        // stops network events from reaching this destroyed activity and starting database lookups
        // through it.
        if (::networkCallbackAny.isInitialized) {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(networkCallbackAny)
        }
    }

    override fun onPause() {
        super.onPause()

        // Clears the resume queue through the IOnPostExecute default each time the activity
        // pauses.
        clearOnResumeRunnables()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // onSaveInstanceState writes these keys only when an action bar existed, so their presence
        // is checked before each is applied.
        if (savedInstanceState.containsKey(KEY_TITLE) && supportActionBar != null) {
            supportActionBar!!.title = savedInstanceState.getString(KEY_TITLE)
        }

        if (savedInstanceState.containsKey(KEY_IS_UP_ENABLED) && supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(savedInstanceState.getBoolean(KEY_IS_UP_ENABLED))
        }
    }

    override fun onResume() {
        super.onResume()

        // Queued runnables run before the bottom sheet manager is asked to show any pending sheet.
        executeOnResumeRunnables()
        bottomSheetManager.showBottomSheetIfAvailable(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (supportActionBar != null) {
            outState.putString(KEY_TITLE, supportActionBar!!.title.toString())
        }

        if (supportActionBar != null) {
            // The up state is read from the display options bit mask. It counts as enabled only
            // when the DISPLAY_HOME_AS_UP bit is set, for example options containing that bit
            // AND-ed with it give the bit back.
            outState.putBoolean(
                KEY_IS_UP_ENABLED,
                (supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP) == ActionBar.DISPLAY_HOME_AS_UP,
            )
        }
    }

    /**
     * With both timestamps removed, hasSessionExpired reads them as 0. Now minus 0 is far above 60
     * 000 ms, so the next start counts as expired. commit writes synchronously before returning.
     */
    override fun clearSession() {
        val editor = preferences.edit()
        editor.remove(ACTIVITY_ONSTART_TIME)
            .remove(ACTIVITY_ONSTOP_TIME)
        editor.commit()
    }

    // Check if onStart and onStop update time not exceeds 1min.
    // Session will be expired if it exceeds.
    override fun hasSessionExpired(): Boolean {
        // Example: last start 1 000 000, last stop 1 030 000, now 1 100 000. The gaps are 100 000
        // and 70 000 ms, both over 60 000, so the session is expired. With now at 1 080 000, the
        // stop gap of 50 000 keeps it alive. On a first launch both values are 0, so the session
        // is expired.
        val now = System.currentTimeMillis()
        val onStartTime = preferences.getLong(ACTIVITY_ONSTART_TIME, 0L)
        val onStopTime = preferences.getLong(ACTIVITY_ONSTOP_TIME, 0L)

        val timeDiffByLastOnStart = now - onStartTime
        val timeDiffByLastOnStop = now - onStopTime

        // Session will be expired in 1min.
        return timeDiffByLastOnStart > 60000 && timeDiffByLastOnStop > 60000
    }

    override fun onSessionExpired() {
        // Read once and reused for the profile refresh and the favorites sync below.
        val accessToken = UserUtil.getAccessToken(this)

        sendSessionStartAnalytics()

        // Hot patch db if available
        if (DatabaseManager.isDatabaseAvailable(this@BaseActivity)) {
            checkForDbHotfixes(applicationContext, databaseHelperWrapper.databaseHelper)
        }

        // Runs on every expired session, whether or not a user is logged in.
        UserUtil.clearEtags(this)
        // Launched in lifecycleScope, so it is cancelled if the activity is destroyed before it
        // completes.
        lifecycleScope.launch {
            promotionManager.checkForPromotionUpdates()
        }

        // The profile refresh and the favorites sync need an access token, so users without one
        // skip both.
        if (!TextUtils.isEmpty(accessToken)) {
            updateUserInfo(accessToken)
            syncFavoritesUseCase.invoke(
                SyncFavoritesUseCase.Params(SyncFavoritesUseCase.SynchParams(accessToken!!)),
            ) { result ->
                when (result) {
                    is UseCaseResult.Success -> {
                        val data = result.data as SyncFavoritesUseCase.SyncResponse.Success
                        // Every analytics entry sends a Favorites updated event with its type and
                        // status. A purged entry first sends an extra Favorites purged event, so a
                        // purged type yields two events.
                        data.favorites.analytics.forEach { syncAnalytics ->

                            if (syncAnalytics.purged) {
                                val anal = syncAnalytics.type.type

                                analyticsUtil.sendEvent(
                                    "Favorites purged",
                                    hashMapOf(
                                        Pair("Type", anal),
                                    ),
                                )
                            }
                            val anal = syncAnalytics.type.type
                            val stat = syncAnalytics.status
                            analyticsUtil.sendEvent(
                                "Favorites updated",
                                hashMapOf(
                                    Pair("Type", anal),
                                    Pair("Status", stat),
                                ),
                            )
                        }
                    }

                    is UseCaseResult.Error -> {}
                }
            }
        }

        val activity = this

        // Try authenticating the user on RevenueCat
        lifecycleScope.launch {
            // Read before the RevenueCat sync, which rewrites the local user before
            // onSuccessfulRCSync runs. The value therefore still holds the pre-sync purchase dates
            // for the renewal comparison.
            val currentUserSub = UserUtil.getUserSubscription(activity)
            // forceSync true makes authenticateUserOnRevenueCat ignore cached customer data, so a
            // renewal made since the last session is seen.
            activity.commonAuthenticateUserOnRevenueCatAndUploadToAdmin(
                forceSync = true,
                onSuccessfulRCSync = { newRcCustomerData ->
                    newRcCustomerData.primaryActiveEntitlement?.let {
                        if (currentUserSub != null) {
                            setFlagIfSubscriptionRenewed(currentUserSub, it)
                        }
                    }
                },
            )
        }
    }

    /**
     * Sets the renewed flag when both records share the original purchase date, meaning the same
     * subscription, but differ in latest purchase date, meaning a newer billing. Example: equal
     * originals with local latest older than RevenueCat's latest writes true. Different originals
     * write nothing. This method never resets the flag; clearSubscriptionRenewedFlag does.
     */
    internal fun setFlagIfSubscriptionRenewed(
        currentUserSub: Subscription,
        rcSub: RCCustomerInfo.RCEntitlementInfo,
    ) {
        val currentSubOriginalPurchaseDate = currentUserSub.originalPurchaseDate
        val rcOriginalPurchaseDate = rcSub.originalPurchaseDate

        val currentSubLatestPurchaseDate = currentUserSub.latestPurchaseDate
        val rcLatestPurchaseDate = rcSub.latestPurchaseDate

        if (currentSubOriginalPurchaseDate == rcOriginalPurchaseDate &&
            currentSubLatestPurchaseDate != rcLatestPurchaseDate
        ) {
            val editor = preferences.edit()
            editor.putBoolean(SUBSCRIPTION_RENEWED_KEY, true)
            editor.commit()
        }
    }

    /**
     * Sends three events in order: system settings, database info and app launch. In production
     * the app launch name is also logged to Firebase Analytics, with spaces replaced by
     * underscores because Firebase event names do not allow spaces; "app launch" would become
     * "app_launch".
     */
    fun sendSessionStartAnalytics() {
        val properties = HashMap<String, String>()
        properties[getString(R.string.f_dark_mode)] = ThemeUtils.isDarkMode(this).toString()
        properties[getString(R.string.f_font_scale)] = resources.configuration.fontScale.toString()
        properties[getString(R.string.f_display_density)] = resources.configuration.densityDpi.toString()
        properties[getString(R.string.f_display_density)] = resources.configuration.densityDpi.toString()
        // Both locale properties use the first entry of the default locale list. The locale key
        // gets its string form and the language key gets its display language.
        properties[getString(R.string.f_locale)] = LocaleListCompat.getDefault()[0].toString()
        properties[getString(R.string.f_language)] = LocaleListCompat.getDefault()[0]!!.displayLanguage
        properties[getString(R.string.f_data_connection)] = NetworkUtil.isNetworkAvailable(this).toString()
        properties[getString(R.string.f_from_huawei_appgallery)] =
            Fenritra.isDeviceHuaweiWithoutGMS(this).toString()

        analyticsUtil.sendEvent(
            getString(R.string.f_system_settings),
            properties,
        )

        val databaseInfo = HashMap<String, String>()
        val databaseName = DatabaseStorageUtil.getLastDbName(this)

        // A missing name or version falls back to the not-available string, so the database info
        // event always carries both keys.
        databaseInfo[getString(R.string.f_database_name)] = if (TextUtils.isEmpty(databaseName)) {
            getString(R.string.f_database_not_available)
        } else {
            databaseName
        }
        val databaseVersion = DatabaseManager.getDatabaseVersion(this)

        databaseInfo[getString(R.string.f_database_version)] =
            if (TextUtils.isEmpty(databaseVersion)) getString(R.string.f_database_not_available) else databaseVersion

        analyticsUtil.sendEvent(getString(R.string.f_database_info), databaseInfo)
        analyticsUtil.sendEvent(getString(R.string.f_app_launch))
        if (Fenritra.isAppInProduction(this)) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val appLaunch = getString(R.string.f_app_launch)
            firebaseAnalytics.logEvent(appLaunch.replace(" ", "_"), Bundle())
        }
    }

    /**
     * Fetches the user on an IO thread and handles the result on the main thread. On success the
     * stored user is replaced, and analytics and ConfigCat's default user are updated from it.
     * HTTP 410 logs the user out. HTTP 401 logs out too and also sends a logged-out event tagged
     * with the auth provider, defaulting to email.
     */
    fun updateUserInfo(accessToken: String?) {
        val fenritraApiClient = FenritraClient.getFenritraApiClient(this)
        // The token must be non-null here; onSessionExpired calls this only after checking that
        // the token is not empty.
        fenritraApiClient.getUserInfo(accessToken!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<User>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    CrashAnalytics.log("E/ Fenritra.java updateUserInfo")
                    CrashAnalytics.logException(e)
                    if (e is HttpException) {
                        if ((e as HttpException).code() == 410) {
                            val user = UserUtil.getUser(this@BaseActivity)
                            logoutUser(user)
                        } else if ((e as HttpException).code() == 401) {
                            val user = UserUtil.getUser(this@BaseActivity)
                            logoutUser(user)
                            // user was read before logoutUser cleared local login, so the object
                            // still carries the provider used for the event.
                            val providerName = user.authProvider?.analyticsName ?: AuthProvider.EMAIL.analyticsName
                            analyticsUtil.sendEvent(
                                getString(R.string.f_logged_out),
                                hashMapOf(Pair("Type", providerName)),
                            )
                        }
                    }

                    val errorMessage = e.message
                    if (!TextUtils.isEmpty(errorMessage)) {
                        errorMessage!!
                    }
                }

                override fun onNext(currentUser: User?) {
                    if (currentUser == null) return
                    // updateLocalUser returns the user object that analytics is then updated with.
                    val logged = UserUtil.updateLocalUser(this@BaseActivity, currentUser)
                    analyticsUtil.updateWith(logged)
                    configCatWrapper.updateDefaultUser(this@BaseActivity)
                }
            })
    }

    /**
     * If the billing SDK's current subscriber id differs from the local user's, it logs in as the
     * local id, which returns that customer's data. Otherwise it fetches customer data, bypassing
     * the cache when ignoreCache is true. ignoreCache affects only this second path.
     */
    private suspend fun authenticateUserOnRevenueCat(currentLocalUser: User, ignoreCache: Boolean = false): RCCustomerInfo {
        if (subscriptionHandlingModel.getSubscriberID() != currentLocalUser.subscriberId) {
            val newRcCustomerData = subscriptionHandlingModel.doPurchasingLogin(currentLocalUser.subscriberId)
            return newRcCustomerData
        } else {
            return subscriptionHandlingModel.getCustomerData(ignoreCache)
        }
    }

    private suspend fun identifyUser(currentLocalUser: User) {
        analyticsUtil.updateWith(currentLocalUser)
    }

    private fun updateLocalUserWithRevenueCat(customerData: RCCustomerInfo) {
        subscriptionHandlingModel.updateLocalUserWithRevenueCat(this, customerData)
    }

    /**
     * Resets the flag that setFlagIfSubscriptionRenewed sets. isSubscriptionRenewed reads false
     * when the flag was never written.
     */
    fun clearSubscriptionRenewedFlag() {
        val editor = preferences.edit()
        editor.putBoolean(SUBSCRIPTION_RENEWED_KEY, false)
        editor.commit()
    }

    fun isSubscriptionRenewed(): Boolean {
        return preferences.getBoolean(SUBSCRIPTION_RENEWED_KEY, false)
    }

    /**
     * Must be called from a suspend function.
     */
    suspend fun authenticateUserOnRevenueCatAndUploadToAdmin() {
        commonAuthenticateUserOnRevenueCatAndUploadToAdmin(
            forceSync = false,
            onSuccessfulRCSync = null,
            onFailedRCSync = null,
        )
    }

    /**
     * Always forces a fresh RevenueCat fetch and passes both callbacks, so the caller hears of
     * success or of a PurchaseException.
     */
    suspend fun authenticateBusinessProUserOnRevenueCatAndUploadToAdmin(
        onSuccessfulRCSync: (suspend (newRcCustomerData: RCCustomerInfo) -> Unit),
        onFailedRCSync: (suspend () -> Unit),
    ) {
        commonAuthenticateUserOnRevenueCatAndUploadToAdmin(
            forceSync = true,
            onSuccessfulRCSync = onSuccessfulRCSync,
            onFailedRCSync = onFailedRCSync,
        )
    }

    /**
     * Must be called from a suspend function.
     * Once the user is logged in, we need to
     * authenticate them with RevenueCat in order to pull their data
     * and store it on the local user.
     *
     * @param forceSync - ignore the cached RevenueCat customer data
     * @param onSuccessfulRCSync - a callback that will be called once the RevenueCat data is synced on the local user.
     * @param onFailedRCSync - a callback that will be called if the RevenueCat purchase handling failed.
     */
    suspend fun commonAuthenticateUserOnRevenueCatAndUploadToAdmin(
        forceSync: Boolean = false,
        onSuccessfulRCSync: (suspend (newRcCustomerData: RCCustomerInfo) -> Unit)? = null,
        onFailedRCSync: (suspend () -> Unit)? = null,
    ) {
        // Returns early for unregistered users or when freemium features are off. Neither callback
        // is invoked in that case.
        if (!UserUtil.isRegistered(this) || !FreemiumUtil.hasFreemiumFeatures(this)) return

        val currentLocalUser = UserUtil.getUser(this)

        try {
            val newRcCustomerData = authenticateUserOnRevenueCat(currentLocalUser, forceSync)
            // Customer data active with the supported paid entitlements starts the offline
            // database check. Otherwise any running download is cancelled, the current database
            // file is deleted, and the new, current and old database info records are cleared, so
            // no offline database remains.
            if (newRcCustomerData.isActiveWith(*Entitlement.supportedPaidEntitlements)) {
                checkOnlineDatabases()
            } else {
                if (DatabaseManager.isDatabaseUpdateRunning(this)) {
                    DatabaseManager.cancelDatabaseWorkers(this)
                }

                val oldDatabaseInfo = DatabaseManager.getCurrentDatabaseInfo(this)
                if (oldDatabaseInfo != null) {
                    val isDeleted = DatabaseStorageUtil.deleteDatabase(this, oldDatabaseInfo.database.fileName)
                    if (!isDeleted) {
                        TAG
                        oldDatabaseInfo.database.fileName
                    }
                }
                DatabaseManager.clearNewDatabaseInfo(this)
                DatabaseManager.clearCurrentDatabaseInfo(this)
                DatabaseManager.clearOldDatabaseInfo(this)
            }

            // The local user is updated before the success callback runs, so callbacks and later
            // reads see the RevenueCat data.
            updateLocalUserWithRevenueCat(newRcCustomerData)
            identifyUser(currentLocalUser)

            onSuccessfulRCSync?.invoke(newRcCustomerData)

            analyticsUtil.updateWith(newRcCustomerData)
        } catch (e: SubscriptionHandlingModelImpl.PurchaseException) {
            CrashAnalytics.logException(e)
            onFailedRCSync?.invoke()
        } catch (e: Exception) {
            CrashAnalytics.logException(e)
        }
    }

    /**
     * Example: a stored link whose query has paywall_placement=onboarding returns onboarding. A
     * missing link, or a link without that parameter, returns null.
     */
    fun getDeepLinkPlacement(): String? {
        val deeplink = preferences.getString("persistent_deep_link", null)

        deeplink?.let {
            val uri = Uri.parse(deeplink)
            val placementValue = uri.getQueryParameter("paywall_placement")
            return placementValue
        }

        return null
    }

    /**
     * Acts only for subscribed users who may use offline mode and have the offline toggle on. Any
     * earlier callback is unregistered before a new one is made, so repeated calls keep a single
     * registration. onAvailable fires for networks already up at registration as well as later
     * ones, and isDatabaseUpdateRunning guards against overlapping lookups.
     */
    fun checkOnlineDatabases() {
        if (FreemiumUtil.isSubscribed(this) &&
            FreemiumUtil.canAccessOfflineMode(this) &&
            isOfflineDrugInfoEnabled()
        ) {
            if (::networkCallbackAny.isInitialized) {
                (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .unregisterNetworkCallback(networkCallbackAny)
            }
            networkCallbackAny = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // The offline toggle is checked again here, since it can change after the
                    // callback was registered.
                    if (!DatabaseManager.isDatabaseUpdateRunning(this@BaseActivity) &&
                        isOfflineDrugInfoEnabled()
                    ) {
                        // Runs on the IO dispatcher inside lifecycleScope, so the lookup is
                        // cancelled if the activity is destroyed.
                        lifecycleScope.launch(Dispatchers.IO) {
                            DatabaseManager.getLatestDatabaseInfoFromApi(
                                this@BaseActivity,
                                databaseInfoRepository,
                            ) { diResponse, druResponse ->
                                if (druResponse != null) {
                                    DatabaseManager.startDatabaseWorkers(this@BaseActivity, druResponse)
                                } else if (diResponse != null) {
                                    DatabaseManager.startDatabaseWorkers(this@BaseActivity, diResponse)
                                }
                            }
                        }
                    }
                }

                override fun onLost(network: Network) {}
            }

            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkRequest = NetworkRequest.Builder().build()
            connectivityManager.registerNetworkCallback(networkRequest, networkCallbackAny)
        }
    }

    /**
     * Defaults to true when the option was never set.
     */
    fun isOfflineDrugInfoEnabled(): Boolean = preferences.getBoolean("is_offline_db_enabled", true)

    /**
     * Delegates to the IOnPostExecute default implementation; the same holds for the five
     * overrides below.
     */
    override fun clearOnResumeRunnables() {
        super<IOnPostExecute>.clearOnResumeRunnables()
    }

    override fun clearOnCreateRunnables() {
        super<IOnPostExecute>.clearOnCreateRunnables()
    }

    override fun postOnResume(runnable: Runnable) {
        super<IOnPostExecute>.postOnResume(runnable)
    }

    override fun postOnCreate(runnable: Runnable) {
        super<IOnPostExecute>.postOnCreate(runnable)
    }

    override fun executeOnResumeRunnables() {
        super<IOnPostExecute>.executeOnResumeRunnables()
    }

    override fun executeOnCreateRunnables() {
        super<IOnPostExecute>.executeOnCreateRunnables()
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to paint navigationBarColor.
     * navigationBarColor is a color resource id resolved with getColor. The light appearance
     * setting applies to the status bar icons.
     */
    fun setNavigationBarColor(view: View, navigationBarColor: Int, isAppearanceLightStatusBars: Boolean) {
        val window: Window = getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The compat controller picks the insets implementation for the running API level
        val insetsController = WindowInsetsControllerCompat(window, view)
        insetsController.isAppearanceLightStatusBars = isAppearanceLightStatusBars
        window.navigationBarColor = getColor(navigationBarColor)
    }

    /**
     * Does nothing unless the lifecycle is at least STARTED, so a dialog passed while stopped is
     * dropped rather than shown. Otherwise the held dialog is dismissed and replaced, keeping at
     * most one dialog from this path on screen.
     */
    fun showAlertDialog(alertDialog: AlertDialog?) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            this.alertDialog?.apply {
                if (isShowing) {
                    dismiss()
                }
            }
            this.alertDialog = alertDialog
            if (!alertDialog!!.isShowing) {
                alertDialog.show()
            }
        }
    }

    /**
     * The user cannot cancel this dialog. It closes only through code, such as the next
     * showAlertDialog call or the hotfix status subscriber dismissing alertDialog.
     */
    fun showProgressAlertDialogWithMessage(@StringRes message: Int) {
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
        alertDialogBuilder.setMessage(message)
        // Unlike the other dialogs, the progress dialog is not cancelable.
        alertDialogBuilder.setCancelable(false)
        showAlertDialog(alertDialogBuilder.create())
    }

    fun showAlertDialogWithMessage(message: String) {
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton(R.string.ok) { dialog, which -> dialog.dismiss() }
        alertDialogBuilder.setCancelable(true)
        showAlertDialog(alertDialogBuilder.create())
    }

    fun showAlertDialogWithMessage(@StringRes message: Int) {
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton(R.string.ok) { dialog, which -> dialog.dismiss() }
        alertDialogBuilder.setCancelable(true)
        showAlertDialog(alertDialogBuilder.create())
    }

    /**
     * The button calls onAction with the dialog. The builder's positive buttons also dismiss the
     * dialog after the click by default.
     */
    fun showAlertDialogWithMessageAndAction(
        @StringRes messageStringRes: Int,
        @StringRes buttonStringRes: Int,
        onAction: (DialogInterface) -> Unit,
    ) {
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
        alertDialogBuilder.setMessage(messageStringRes)
        alertDialogBuilder.setPositiveButton(buttonStringRes) { dialog, which -> onAction(dialog) }
        alertDialogBuilder.setCancelable(true)
        showAlertDialog(alertDialogBuilder.create())
    }

    /**
     * Chooses one of two app ids by Fenritra.isDeviceHuaweiWithoutGMS and places it in the support
     * recipient. ACTION_SENDTO with a mailto: URI limits the chooser to email apps. With none
     * installed, the ActivityNotFoundException is logged and a toast is shown.
     */
    fun startContactSupportEmailIntent(subject: String? = null, extraText: String? = null) {
        val appID = if (Fenritra.isDeviceHuaweiWithoutGMS(this)) {
            ApiUtil.getHuaweiAppID(this)
        } else {
            ApiUtil.getAppID(this)
        }
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support+$appID@helpdesk.example"))
            if (subject != null) putExtra(Intent.EXTRA_SUBJECT, subject)
            if (extraText != null) putExtra(Intent.EXTRA_TEXT, extraText)
            data = Uri.parse("mailto:")
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CrashAnalytics.logException(e)
            Toast.makeText(this, "Install an mail application", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Clears the local login first. For Google users it clears saved credential state in a
     * main-thread coroutine. It then wipes analytics super properties and deletes recent and
     * favorite drugs. Favorite tools are removed on IO without waiting. Finally the activity
     * finishes and MainActivity starts as a new task.
     */
    fun logoutUser(user: User) {
        UserUtil.logOutUser(this)
        if (user.authProvider == AuthProvider.GOOGLE) {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val clearRequest = ClearCredentialStateRequest()
                    credentialManager.clearCredentialState(clearRequest)
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                }
            }
        }
        analyticsUtil.clearSuperProperties()
        // runBlocking holds the calling thread until recent and favorite drugs are deleted, so
        // both lists are empty before MainActivity starts.
        runBlocking {
            recentDrugsManager.deleteAllRecentDrugs()
            favoriteDrugsManager.removeAll()
        }
        CoroutineScope(Dispatchers.IO).launch {
            favoriteToolsManger.removeAll()
        }
        val intent = Intent(this, MainActivity::class.java)
        finish()
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK.
        // Together they remove the whole back stack, leaving MainActivity as the only screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    companion object {
        const val ACTIVITY_ONSTART_TIME = "activity_onstart_time"
        const val ACTIVITY_ONSTOP_TIME = "activity_onstop_time"
        /**
         * Key for a hotfix that arrived while the drugs database was not ready, stored as Gson
         * JSON in the default shared preferences.
         */
        const val DB_HOTFIX_JSON = "db_hotfix_json"
        /**
         * Keys for the action bar title and up state saved by onSaveInstanceState and read by
         * onRestoreInstanceState.
         */
        protected const val KEY_TITLE = "title"
        protected const val KEY_IS_UP_ENABLED = "is_up_enabled"
        /**
         * Flag set by setFlagIfSubscriptionRenewed, reset by clearSubscriptionRenewedFlag and read
         * by isSubscriptionRenewed.
         */
        private const val SUBSCRIPTION_RENEWED_KEY = "subscription_renewed"
        private const val TAG = "BaseActivity"

        /**
         * Applies db hotfixes when the database is ready, otherwise stores them for later.
         */
        private fun getHotfixSubscriber(context: Context, databaseHelper: DatabaseHelper): Subscriber<HotfixResponse> {
            return object : Subscriber<HotfixResponse>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                /**
                 * Ignores null responses and any status other than "ok". If the database is ready,
                 * it is marked not ready with the hotfix in progress while applyHotfix runs, and
                 * both marks are restored afterwards, even if applyHotfix throws, since the
                 * exception is caught. If the database is not ready, the response is saved as
                 * JSON, replacing any hotfix saved earlier.
                 */
                override fun onNext(hotfixResponse: HotfixResponse?) {
                    hotfixResponse.toString()

                    if (hotfixResponse == null || "ok" != hotfixResponse.status) {
                        return
                    }

                    // Check if db is ready
                    val isDrugsDBReady = Fenritra.isDrugsDatabaseReady()

                    if (isDrugsDBReady) {
                        DbHotfixStatusSubject.getInstance().setIsInProgress(true)
                        // While marked not ready, a concurrent checkForDbHotfixes skips its
                        // request, because it requires a ready database.
                        Fenritra.setIsDrugsDatabseReady(false)

                        try {
                            DatabaseStorageUtil.applyHotfix(context, databaseHelper, hotfixResponse)
                        } catch (e: Exception) {
                            CrashAnalytics.logException(e)
                        }

                        Fenritra.setIsDrugsDatabseReady(true)
                        // Emitting false makes the status observer in onStart close the progress
                        // dialog.
                        DbHotfixStatusSubject.getInstance().setIsInProgress(false)
                    } else {
                        // Convert object to Json
                        val gson = Gson()
                        val databaseHotfixJson = gson.toJson(hotfixResponse, HotfixResponse::class.java)

                        // Save for later application
                        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                        val editor = preferences!!.edit()
                        editor.putString(DB_HOTFIX_JSON, databaseHotfixJson)
                        editor.apply()
                    }
                }
            }
        }

        /**
         * Requests a hotfix only when the drugs database is ready, no update is running and a
         * database is available. An empty access token is sent as null. subscribeOn and observeOn
         * both use IO, so the subscriber's apply or save work stays off the main thread.
         * lastDbName must be non-null at this point.
         */
        fun checkForDbHotfixes(context: Context, databaseHelper: DatabaseHelper) {
            if (Fenritra.isDrugsDatabaseReady()) {
                if (!DatabaseManager.isDatabaseUpdateRunning(context) && DatabaseManager.isDatabaseAvailable(context)) {
                    val lastDbName = DatabaseStorageUtil.getLastDbName(context)
                    val fenritraApiClient = FenritraClient.getFenritraApiClient(context)
                    fenritraApiClient.getDbHotfix(
                        lastDbName!!,
                        UserUtil.getAccessToken(context).let { if (TextUtils.isEmpty(it)) null else it },
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(getHotfixSubscriber(context, databaseHelper))
                }
            }
        }
    }
}
