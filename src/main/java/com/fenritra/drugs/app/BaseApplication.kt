package com.fenritra.drugs.app

import android.app.Application
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.app.analytics.sendNotificationConsentAnsweredEvent
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.network.entity.IntTitle
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.WebViewLocaleHelper
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.onesignal.OneSignal
import com.onesignal.notifications.IPermissionObserver
import com.onesignal.user.subscriptions.IPushSubscriptionObserver
import com.onesignal.user.subscriptions.PushSubscriptionChangedState
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.yariksoffice.lingver.Lingver
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Sets up the app's SDKs at startup and reacts to OneSignal push-subscription and
 * notification-permission changes.
 */
open class BaseApplication : Application(), Configuration.Provider, IPushSubscriptionObserver,
    IPermissionObserver {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppsFlyerLibEntryPoint {
        fun appsFlyerLib(): AppsFlyerLib
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ConfigCatWrapperEntryPoint {
        fun configCatWrapper(): ConfigCatWrapper
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AnalyticsUtilEntryPoint {
        fun analyticsUtil(): AnalyticsUtil
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HiltWorkerFactoryEntryPoint {
        fun workerFactory(): HiltWorkerFactory
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PreferenceManagerEntryPoint {
        fun sharedPreferences(): SharedPreferences
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MigrationManagerEntryPoint {
        fun migrationManger(): MigrationManager
    }

    lateinit var migrationManager: MigrationManager
    lateinit var configCatWrapper: ConfigCatWrapper
    lateinit var mixpanelAPI: MixpanelAPI
    lateinit var appsFlyer: AppsFlyerLib
    lateinit var preferences: SharedPreferences
    lateinit var analyticsUtil: AnalyticsUtil

    companion object {
        const val APP_LAUNCH_COUNTER = "app_launch_counter"
    }

    /**
     * Uses the Hilt worker factory so workers are built with injected dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(EntryPoints.get(this, HiltWorkerFactoryEntryPoint::class.java).workerFactory())
            .build()

    override fun onCreate() {
        super.onCreate()

        // These lateinit fields are first set here. They must be set before anything below reads
        // them; onOfferingsLoaded, for example, uses analyticsUtil.
        appsFlyer = EntryPoints.get(this, AppsFlyerLibEntryPoint::class.java).appsFlyerLib()
        preferences = EntryPoints.get(this, PreferenceManagerEntryPoint::class.java).sharedPreferences()
        configCatWrapper = EntryPoints.get(this, ConfigCatWrapperEntryPoint::class.java).configCatWrapper()
        mixpanelAPI = MixpanelAnalytics.getMixpanelAPI(this)
        analyticsUtil = EntryPoints.get(this, AnalyticsUtilEntryPoint::class.java).analyticsUtil()
        migrationManager = EntryPoints.get(this, MigrationManagerEntryPoint::class.java).migrationManger()

        // This one consent flag gates AppsFlyer start, Crashlytics collection and Firebase
        // messaging auto-init.
        val areCrashAnalyticsEnabled: Boolean = UserUtil.isDataCollectionEnabled(this)

        // WorkManager.initialize throws if WorkManager is already initialized, so it may run only
        // once per process.
        WorkManager.initialize(this, workManagerConfiguration)

        ThemeUtils.setTheme(this, null)
        // Counts process starts. The first launch stores 1. commit writes synchronously, so the
        // new value is saved before startup continues.
        val counter = preferences.getInt(APP_LAUNCH_COUNTER, 0) + 1
        preferences.edit().putInt(APP_LAUNCH_COUNTER, counter).commit()

        // AppsFlyer is always initialized but only started when data collection is allowed.
        appsFlyer.init(getString(R.string.appsflyer_app_id), null, this)
        if (areCrashAnalyticsEnabled) {
            // Make sure analytics is enabled before starting to track the data
            appsFlyer.start(this)
        }

        // Crashlytics
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(areCrashAnalyticsEnabled)

        // Firebase messaging
        FirebaseMessaging.getInstance().apply {
            isAutoInitEnabled = areCrashAnalyticsEnabled
        }

        // OneSignal
        try {
            OneSignal.initWithContext(this, getString(R.string.onesignal_app_id))

            OneSignal.User.pushSubscription.addObserver(this)
            OneSignal.Notifications.addPermissionObserver(this)

            checkIfNonMdUsersAreOptOutOfPushNotifications(OneSignal.User.pushSubscription.optedIn)

            // Log in with the user's External user ID, or with the One Signal ID when there is none
            val currentUser = UserUtil.getUser(this)
            // Prefers the external identifier. The OneSignal ID may still be empty, and in that
            // case the login below is skipped.
            val userID = currentUser.run {
                if (!TextUtils.isEmpty(externalIdentifier)) externalIdentifier else OneSignal.User.onesignalId
            }

            if (!TextUtils.isEmpty(userID)) {
                // userID is non-null here because TextUtils.isEmpty treats null as empty.
                OneSignal.login(userID!!)
                FirebaseCrashlytics.getInstance().setUserId(userID)
                mixpanelAPI.identify(mixpanelAPI.distinctId)
                mixpanelAPI.people.set("\$onesignal_user_id", userID)
            }
        } catch (exception: RuntimeException) {
            CrashAnalytics.logException(exception)
        }

        // Revenue Cat
        val revenueCatKey = getString(R.string.revenue_cat_public_sdk_key)
        // Purchases.sharedInstance may be used only after configure.
        Purchases.configure(
            PurchasesConfiguration.Builder(this, revenueCatKey).build(),
        )

        // Send the device identifiers and the AppsFlyer ID to RevenueCat
        Purchases.sharedInstance.collectDeviceIdentifiers()
        Purchases.sharedInstance.setAppsflyerID(AppsFlyerLib.getInstance().getAppsFlyerUID(this))

        // Runs asynchronously; analyticsUtil is already set when the callback fires.
        Purchases.sharedInstance.getOfferingsWith(
            onError = { error -> onPurchasesError(error) },
        ) { offerings: Offerings ->
            onOfferingsLoaded(this, offerings)
        }

        // Run migrations
        migrationManager.runMigrations()

        Glide.init(this, GlideBuilder())

        val initLocale = CountryDataImpl.getLocale(this)
        Lingver.init(this, initLocale)

        WebViewLocaleHelper(this).implementWorkaround()

        configCatWrapper.reportExperimentsToMixpanel(mixpanelAPI)
    }

    /**
     * Check if a user who is not an MD, nurse, student or admin is Opt in to receive push notifications, then opt out if yes.
     * If any other user is NOT Opt in while notifications are allowed, then opt in.
     */
    private fun checkIfNonMdUsersAreOptOutOfPushNotifications(currentUserOptedIn: Boolean) {
        // Check current user, then optOut / optIn them.
        val currentUser = UserUtil.getUser(this)
        // Opt-out applies only to users who are none of MD, nurse, student or admin.
        val optOutPushNotifications = !UserUtil.isMD(this) && // if current user is NOT MD
            currentUser.internationalTitle != IntTitle.NURSE.international && // if current user is NOT nurse
            currentUser.internationalTitle != IntTitle.STUDENT.international && // if current user is NOT student
            !UserUtil.isAdmin(this) // if current user is NOT admin

        // In both branches an opted-in user who should be opted out is opted out. Opt-in happens
        // only when notifications are allowed. After any change the permission observer is
        // removed, so onNotificationPermissionChange stops firing for the rest of the process.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled().not()) { // If user has denied to receive notifications
            if (optOutPushNotifications) {
                if (currentUserOptedIn) { // If user is Opt in on the device
                    // Opting out makes OneSignal report a subscription change, and this check runs
                    // again with optedIn false. Nothing matches then, so it does not loop.
                    OneSignal.User.pushSubscription.optOut() // Opt out user on the device
                    OneSignal.Notifications.removePermissionObserver(this)
                }
            }
        } else { // If user has allowed notifications
            if (optOutPushNotifications) {
                if (currentUserOptedIn) { // If user is Opt in on the device
                    OneSignal.User.pushSubscription.optOut() // Opt out user on the device
                    OneSignal.Notifications.removePermissionObserver(this)
                }
            } else {
                if (!currentUserOptedIn) { // If user is NOT Opt in on the device
                    // Likewise, the follow-up change arrives with optedIn true and takes no
                    // action.
                    OneSignal
                        .User
                        .pushSubscription
                        .optIn() // Opt in user back on the device
                    OneSignal.Notifications.removePermissionObserver(this)
                }
            }
        }
    }

    /**
     * When user decides to change Notifications permission.
     */
    override fun onNotificationPermissionChange(permission: Boolean) {
        // Records the user's answer to the notification permission prompt.
        analyticsUtil.sendNotificationConsentAnsweredEvent(permission)
    }

    /**
     * When 'optedIn' state changes
     */
    override fun onPushSubscriptionChange(state: PushSubscriptionChangedState) {
        // Re-applies the user-type rule whenever the opted-in state changes.
        checkIfNonMdUsersAreOptOutOfPushNotifications(state.current.optedIn)
    }

    override fun onTerminate() {
        super.onTerminate()

        // Android calls onTerminate only in emulated processes, so these observers normally live
        // as long as the process does.
        OneSignal.User.pushSubscription.removeObserver(this)
        OneSignal.Notifications.removePermissionObserver(this)
    }
}

private fun onPurchasesError(error: PurchasesError) {
    // Offerings errors are ignored
}

private fun onOfferingsLoaded(application: BaseApplication, offerings: Offerings) {
    // Log the current offering ID
    offerings.current?.apply {
        // Sent only when a current offering exists; carries its identifier.
        val data: HashMap<String, String> = hashMapOf("Offering ID" to identifier)

        application.analyticsUtil.sendEvent(
            "RevenueCat paywall group assigned",
            data,
        )
    }
}
