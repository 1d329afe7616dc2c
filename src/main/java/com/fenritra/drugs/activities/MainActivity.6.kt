package com.fenritra.drugs.activities

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.fragments.DrugsFragment
import com.fenritra.drugs.fragments.Icd10Fragment
import com.fenritra.drugs.interactions.BaseInteractionFragment
import com.fenritra.drugs.interactions.util.DrugOpenHelperImpl
import com.fenritra.drugs.ocr.OcrResult
import com.fenritra.drugs.useCases.AutomaticPaywallDisplayLimiterUseCase
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.IcdFavoriteManager
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.widget.OnWidgetDeepLinkListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), OnWidgetDeepLinkListener {

    lateinit var automaticPaywallsDisplayLimiterUseCase: AutomaticPaywallDisplayLimiterUseCase

    lateinit var appsFlyer: AppsFlyerLib

    lateinit var drugRepository: DrugRepository
    lateinit var icdRepository: Icd10RepositoryImpl
    lateinit var drugOpenHelperImpl: DrugOpenHelperImpl
    val listener: j6.a_2

    lateinit var countryManager: CountryManager

    lateinit var favoriteIcdManager: IcdFavoriteManager

    private var baseInteractionFragment: BaseInteractionFragment? = null
    private var drugsFragment: DrugsFragment? = null
    private var icd10Fragment: Icd10Fragment? = null

    private var bottomNavigationView: BottomNavigationView? = null

    private var activeFragment: Fragment? = null
    private var isMultiPane = false

    private fun setupAppsflyer() {
        appsFlyer.subscribeForDeepLink { handleDeepLinkResult(this, it) }
    }
    private fun setupFragmentBackStackListener() {
        supportFragmentManager.addOnBackStackChangedListener { onFragmentBackStackChanged(this) }
    }

    /**
     * Enables and shows the interactions checker item of the bottom navigation only when freemium
     * features are available and the country supports interactions; otherwise disables and hides it.
     */
    private fun setupICMenuItem() {
        // Country support is checked only when freemium features are available. Without them the
        // item stays disabled.
        val hasCountryDataSupport = if (FreemiumUtil.hasFreemiumFeatures(this)) {
            CountryDataImpl.isInteractionsSupported(application)
        } else {
            false
        }
        bottomNavigationView?.menu?.findItem(R.id.interactions_checker)?.apply {
            isEnabled = hasCountryDataSupport
            // Visibility follows the enabled state, so a disabled item is also hidden.
            isVisible = isEnabled
        }
    }

    /**
     * If it is running in multiPane mode and the instance state is being restored,
     * it looks up the fragment in [R.id.container2]:
     * - if there is a fragment there, it retrieves the [R.id.placeholder] ImageView and sets its visibility to gone.
     */
    private fun setupPlaceholderImage(savedInstanceState: Bundle?) {
        // This runs only when restoring in multi-pane mode. A fresh start leaves the placeholder
        // as the layout defines it.
        if (isMultiPane && savedInstanceState != null) {
            if (supportFragmentManager.findFragmentById(R.id.container2) != null) {
                findViewById<ImageView>(R.id.placeholder)?.visibility = View.GONE
            }
        }
    }

    private fun setupToolbar() {
        // Layouts without this toolbar get no support action bar.
        findViewById<Toolbar>(R.id.toolbar_secondary)?.let { setSupportActionBar(it) }
    }

    private fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar()
        setUpBottomNavigation()
        // The back stack listener is registered before initFragments runs, so back stack changes
        // made there also reach it.
        setupFragmentBackStackListener()
        setupPlaceholderImage(savedInstanceState)
        initFragments(savedInstanceState)
    }

    private fun showDbUpdatedNotification() {
        val updateTime = preferences.getLong("db_update_time", 0L)
        val notificationTime = preferences.getLong("db_notification_time", 0L)
        val date = DatabaseStorageUtil.getLastDatabaseUpdateDate(this)

        // Both keys default to 0, so nothing shows until an update time has been stored. The
        // notification time is written even when the date is empty and no toast is shown, so that
        // update is never announced later.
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

    private fun showInAppReview() {
        // Devices without Google Play services skip the review because the Play review API depends
        // on them.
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
    private fun showNoSubTrialErrorPopUp() {
        val popupBuilder = MaterialAlertDialogBuilder(this)
        popupBuilder.apply {
            setTitle(R.string.paywall_no_card_popup_alert_title)
            setMessage(R.string.paywall_no_card_popup_alert_body)
            setPositiveButton(R.string.paywall_no_card_popup_alert_button_primary) { di, which ->
                onNoSubTrialErrorPopUpClick(this@MainActivity, di, which)
            }
            setNegativeButton(R.string.paywall_no_card_popup_alert_button_secondary) { di, which ->
                dismissAndHideBottomSheetFromDialog(this@MainActivity, di, which)
            }
            // With cancel disabled, back and outside taps do nothing, so the user must pick one of
            // the two buttons.
            setCancelable(false)
        }
        val popup = popupBuilder.create()
        showAlertDialog(popup)
    }

    private fun showPaywalls() {
        val hasFreemiumFeatures = FreemiumUtil.hasFreemiumFeatures(this)
        if (hasFreemiumFeatures) {
            if (!FreemiumUtil.isSubscribed(this)) {
                if (PaywallActivity.getShouldShowPaywall(this)) {
                    val placement = getDeepLinkPlacement()
                    // A missing placement is recorded as an empty string.
                    CrashAnalytics.setValue("MainActivity.onCreate - placement", placement ?: "")
                    if (placement == null) {
                        launchPaywalls(configCatWrapper, PaywallSource.REGISTRATION)
                    } else {
                        launchPaywalls(configCatWrapper, PaywallSource.DEEPLINK.withFrom(placement))
                    }

                    // The flag is cleared after launching, so this forced paywall shows only once.
                    // While the flag is set, it takes priority over the app-launch paywall below.
                    PaywallActivity.setShouldShowPaywall(this, false)
                } else if (!intent.getBooleanExtra("after_login_launch", false) &&
                    UserUtil.isRegistered(this@MainActivity) &&
                    configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.SHOW_REVENUE_CAT_PAYWALL.id, false)
                ) {
                    val source = PaywallSource.APP_LAUNCH
                    if (automaticPaywallsDisplayLimiterUseCase(source)) {
                        launchPaywalls(configCatWrapper, source)
                    }
                }
            } else {
                if (isSubscriptionRenewed()) {
                    val source = PaywallSource.RENEWAL_UPSELL
                    if (automaticPaywallsDisplayLimiterUseCase(source)) {
                        launchPaywalls(configCatWrapper, source)
                    }
                    // The renewal flag is cleared even when the limiter blocks the paywall, so
                    // each renewal gets at most one chance at the upsell.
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
     * Returns 0 when no badge can be obtained.
     */
    fun getBadgeValue(id: Int): Int = getOrCreateBadge(id)?.number ?: 0

    companion object {

        private fun onBottomNavigationItemSelected(
            activity: MainActivity,
            menuItem: MenuItem,
        ): Boolean {
            activity.switchFragment(menuItem.itemId)
            // Returning true marks the tapped item as selected.
            return true
        }

        private fun updateBottomNavigationBarColor(
            activity: MainActivity,
            parent: ViewGroup?,
            isChecked: Boolean,
        ) {
            // The color is set only for an unchecked state. In that case parent must be non-null.
            if (!isChecked) {
                val isDarkIcons = !ThemeUtils.isDarkMode(activity)
                activity.setNavigationBarColor(
                    parent!!,
                    R.color.bottomNavigationBarColorOpaque,
                    isDarkIcons,
                )
            }
        }

        private fun handleDeepLinkResult(activity: MainActivity, deepLinkResult: DeepLinkResult) {
            // The active fragment and its lifecycle state are recorded before the status is
            // checked, so a crash while resolving carries them. Both are empty strings when there
            // is no active fragment.
            val canonicalName = activity.activeFragment?.javaClass?.canonicalName.orEmpty()
            CrashAnalytics.setValue("MainActivity.setupAppsflyer - Active fragment", canonicalName)
            val lifecycleState = activity.activeFragment?.lifecycle?.currentState?.name.orEmpty()
            CrashAnalytics.setValue("MainActivity.setupAppsflyer - Active fragment state", lifecycleState)

            when (deepLinkResult.status) {
                DeepLinkResult.Status.FOUND -> {
                    val deepLink = deepLinkResult.deepLink.deepLinkValue
                    // A null or empty deep link value is dropped silently, without logging an
                    // error.
                    if (!TextUtils.isEmpty(deepLink)) {
                        val deeplinkUri: Uri
                        // A deep link value that already starts with the app scheme is parsed as
                        // it is; any other value gets "<scheme>://" put in front, so "drugs/42"
                        // becomes "<scheme>://drugs/42". The prefix check is case-sensitive.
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
                    // Only an ERROR status with a NETWORK error is retried. Every status other
                    // than FOUND is still logged as an exception, including NOT_FOUND and the
                    // retried case. The retry runs in lifecycleScope, so it is cancelled if the
                    // activity is destroyed first.
                    if (deepLinkResult.status == DeepLinkResult.Status.ERROR &&
                        dlError == DeepLinkResult.Error.NETWORK
                    ) {
                        // Network failures get another deep link resolution attempt
                        activity.lifecycleScope.launch {
                            activity.appsFlyer.performOnDeepLinking(activity.intent, activity)
                        }
                    }
                    CrashAnalytics.logException(Exception("There was an error getting Deep Link data: $dlError"))
                }
            }
        }

        private fun onFragmentBackStackChanged(activity: MainActivity) {
            val backStackEntries = activity.supportFragmentManager.backStackEntryCount
            val placeholder = activity.findViewById<ImageView>(R.id.placeholder)
            // The placeholder is hidden once the back stack has any entry. It is never shown again
            // here, even when the stack returns to zero.
            if (backStackEntries > 0 && placeholder != null) {
                placeholder.visibility = View.GONE
            }
        }

        private fun handleReviewRequestResult(
            manager: ReviewManager,
            activity: MainActivity,
            it: Task<ReviewInfo>,
        ) {
            if (it.isSuccessful) {
                val reviewInfo: ReviewInfo = it.result
                val flow: Task<Void> = manager.launchReviewFlow(activity, reviewInfo)
                // The completion result is not inspected, so the counter counts launch requests,
                // not reviews actually shown.
                flow.addOnCompleteListener { result -> recordRateUsPopupRequested(activity, result) }
            } else {
                // A failed request is not retried; it is logged only when it carries an exception.
                if (it.exception != null) {
                    CrashAnalytics.logException(it.exception)
                }
            }
        }

        private fun recordRateUsPopupRequested(activity: MainActivity, result: Task<*>) {
            activity.analyticsUtil.sendEvent(activity.getString(R.string.f_rate_us_popup))
            // The counter starts at 0 when missing, so the first request stores 1.
            val timesOfRequest = activity.preferences.getInt("number_of_rate_us_popups_requested", 0)
            val editor = activity.preferences.edit()
            editor.putInt("number_of_rate_us_popups_requested", timesOfRequest + 1)
            editor.apply()
        }

        private fun onNoSubTrialErrorPopUpClick(activity: MainActivity, di: DialogInterface, which: Int) {
            activity.handleNoSubTrial()
        }

        private fun dismissAndHideBottomSheetFromDialog(activity: MainActivity, di: DialogInterface, which: Int) {
            di.dismiss()
            activity.bottomSheetManager.hideBottomSheet()
        }

        /**
         * These helpers assume the target fragment has already been created. They throw if it is
         * null.
         */
        private fun applyDrugsRequestFocus(activity: MainActivity) {
            activity.drugsFragment!!.requestFocus = true
        }

        private fun applyIcd10RequestFocus(activity: MainActivity) {
            activity.icd10Fragment!!.requestFocus = true
        }

        private fun applyInteractionsRequestFocus(activity: MainActivity) {
            activity.baseInteractionFragment!!.requestFocus = true
        }

        private fun applyCameFromOtherTab(activity: MainActivity) {
            activity.baseInteractionFragment!!.setCameFromOtherTab()
        }

        private fun applyInteractionQuery(activity: MainActivity, query: String) {
            activity.baseInteractionFragment!!.query = query
        }

        private fun applyOcrResultToInteractions(activity: MainActivity, result: OcrResult) {
            activity.baseInteractionFragment!!.handleOcrResult(result)
        }
    }
}
