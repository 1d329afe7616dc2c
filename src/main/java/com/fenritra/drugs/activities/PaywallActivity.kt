/*
 * Runs a native subscription paywall: it loads plans through PaywallViewModel, shows them in
 * SubscriptionSelectAdapter, and lets the user buy the selected plan or restore an earlier
 * purchase. onCreate wires the views first, then collects the view model's uiState; each emission
 * re-diffs the plan list, enables or disables the continue button, and when no plan is selected
 * shows a no-internet dialog and may register a network callback that reloads the data once a
 * network appears. Purchase and restore both log in through
 * subscriptionHandlingModel.doPurchasingLogin first. When the result carries an active paid
 * entitlement, onActiveEntitlement refreshes the local user and analytics and then finishes the
 * activity. The shared alertDialog is dismissed at each outcome, and analytics events are sent for
 * each user action.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendPaywallDismissedEvent
import com.fenritra.drugs.app.analytics.sendPaywallDoneEvent
import com.fenritra.drugs.app.analytics.sendPaywallLinkOpenedEvent
import com.fenritra.drugs.app.analytics.sendPaywallPurchaseCancelledEvent
import com.fenritra.drugs.app.analytics.sendPaywallPurchaseErrorEvent
import com.fenritra.drugs.app.analytics.sendPaywallRestoreStartedEvent
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.repository.isActiveWith
import com.fenritra.drugs.databinding.ActivityPaywallBinding
import com.fenritra.drugs.databinding.SubscriptionNextViewBinding
import com.fenritra.drugs.extensions.getInsetsNavigationBar
import com.fenritra.drugs.extensions.onGestureNavigationStateChanged
import com.fenritra.drugs.extensions.setMarginBottom
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.PaywallViewModel
import com.fenritra.drugs.views.adapters.PaywallBenefitsAdapter
import com.fenritra.drugs.views.adapters.SubscriptionSelectAdapter
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.StoreTransaction
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.preference.PreferenceManager

/**
 * Hilt entry point: the injected appsFlyerLib field is filled during the superclass onCreate, so
 * it is usable from onCreate onward.
 */
@AndroidEntryPoint
class PaywallActivity : Hilt_PaywallActivity() {
    companion object {
        /**
         * Intent extra that names the screen the paywall was opened from; it is sent as the
         * reached-from value of the paywall-reached event.
         */
        const val FROM_ANALYTICS_STRING = "from_analytics_string"
        /**
         * Preference key for the review index to show on the next opening, advanced by
         * initRotationOfReviews.
         */
        const val INDEX_OF_PREVIOUS_REVIEW = "index_of_previous_review"
        /**
         * Key in the default shared preferences, read and written only through
         * getShouldShowPaywall and setShouldShowPaywall below.
         */
        const val SHOULD_SHOW_PAYWALL = "should_show_paywall"
        /**
         * Set to true when the user cancels a purchase while the no-subscription free trial flag
         * is on.
         */
        const val SHOULD_SHOW_NO_SUB_TRIAL = "should_show_no_sub_trial"
        val TAG = "PaywallActivity"

        fun createIntent(context: Context, fromStringAnalytics: String): Intent =
            Intent(context, PaywallActivity::class.java).putExtra(FROM_ANALYTICS_STRING, fromStringAnalytics)

        /**
         * commit writes to disk before it returns, unlike apply, so the flag is persisted by the
         * time this call ends.
         */
        fun setShouldShowPaywall(context: Context, shouldShowPaywall: Boolean) {
            with(PreferenceManager.getDefaultSharedPreferences(context).edit()) {
                putBoolean(SHOULD_SHOW_PAYWALL, shouldShowPaywall)
                commit()
            }
        }

        /**
         * Returns false when the flag has never been written.
         */
        fun getShouldShowPaywall(context: Context): Boolean =
            PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SHOULD_SHOW_PAYWALL, false)

        fun startActivity(context: Context, fromStringAnalytics: String) {
            context.startActivity(createIntent(context, fromStringAnalytics))
        }
    }

    /**
     * Scoped to this activity by viewModels, so the loaded plans and the current selection survive
     * a configuration change.
     */
    private val paywallViewModel: PaywallViewModel by viewModels()
    private lateinit var binding: ActivityPaywallBinding
    @Inject
    lateinit var appsFlyerLib: AppsFlyerLib
    /**
     * Assigned in onCreate before any network callback can be registered with it.
     */
    lateinit var connectivityManager: ConnectivityManager
    /**
     * Assigned only by initNetworkCallback; its isInitialized state decides whether a callback is
     * registered again and whether onDestroy unregisters one.
     */
    lateinit var networkCallbackAny: NetworkCallback
    private lateinit var benefitsAdapter: PaywallBenefitsAdapter
    private lateinit var subscriptionsAdapter: SubscriptionSelectAdapter

    /**
     * The order matters: initPaywallCommonViews creates subscriptionsAdapter and starts
     * getPaywallData, and both must exist before initFlowCollection's collector touches the
     * adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaywallBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // Single-pane layouts are locked to portrait; multipane layouts may rotate.
        if (!resources.getBoolean(R.bool.is_multipane)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        initPaywallCommonViews(binding)
        initRotationOfReviews(binding)
        initScrollToAllPlans(binding)
        // Before the first emission this does nothing unless the view model still holds a
        // selection, for example after a rotation.
        initPricingTextView(binding)

        initFlowCollection()

        intent.let {
            initPaywallReachedFromAnalytics(it)
        }

        initBackpress()
    }

    /**
     * Back closes the paywall and sends both the skip done event and the dismissed event; the
     * close button sends only the skip done event.
     */
    private fun initBackpress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                    sendPaywallDoneAnalytics(R.string.f_paywall_button_pressed_skip)
                    analyticsUtil.sendPaywallDismissedEvent("Native")
                }
            },
        )
    }

    /**
     * collectLatest would cancel an unfinished block when a new state arrives, but this block
     * never suspends, so each emission is handled fully in turn. States whose
     * subscriptionsSections is null are ignored.
     */
    private fun initFlowCollection() {
        lifecycleScope.launch {
            paywallViewModel.uiState.collectLatest {
                it.subscriptionsSections?.let { packages ->
                    subscriptionsAdapter.doDiff(packages)

                    binding.continueButton.isEnabled = paywallViewModel.isSubscriptionSelected()

                    updateTrialPeriod()

                    // A disabled button here means nothing is selected after a load, which is
                    // treated as being offline. The dialog does not finish the activity, and a
                    // reconnect callback is registered only once and only if the device is really
                    // offline.
                    if (!binding.continueButton.isEnabled) {
                        showNoInternetAlertDialog(false)
                        if (!this@PaywallActivity::networkCallbackAny.isInitialized
                            && !NetworkUtil.isNetworkAvailable(this@PaywallActivity)
                        ) {
                            initNetworkCallback()
                        }
                    } else {
                        // Dismisses whatever dialog alertDialog currently holds, the no-internet
                        // dialog included, once a plan is selected.
                        alertDialog?.dismiss()
                    }

                    // Rebuilds the price title, since the new plan list may carry a different
                    // selection.
                    initPricingTextView(binding)
                }
            }
        }
    }

    /**
     * Sets up insets, both adapters, the link buttons and the continue button, and starts the plan
     * load.
     */
    private fun initPaywallCommonViews(binding: ActivityPaywallBinding) {
        val contentView = findViewById<View>(android.R.id.content)

        // Only three-button navigation gets a colored bar; with gesture navigation the bar is left
        // as it is.
        contentView.onGestureNavigationStateChanged { isGestureNavigation ->
            if (!isGestureNavigation) {
                this.setNavigationBarColor(binding.root, R.color.main_view_background, !ThemeUtils.isDarkMode(this))
            }
        }
        // Lifts the subscribe area above the navigation bar by the bottom inset, so the buttons
        // are not drawn under it.
        contentView.getInsetsNavigationBar { insets ->
            binding.paywallSubscribeLL.setMarginBottom(insets.bottom)
        }

        // Created with an empty list; plans arrive later through doDiff in the flow collector.
        subscriptionsAdapter = SubscriptionSelectAdapter(SubscriptionSelection(), arrayListOf())
        binding.root.findViewById<RecyclerView?>(R.id.subscriptionSelectionRecyclerView)?.let {
            subscriptionsAdapter.into(it)
        }

        // Only starts the load; the results come back through uiState.
        paywallViewModel.getPaywallData()

        benefitsAdapter = PaywallBenefitsAdapter(paywallViewModel.getBenefits())
        binding.root
            .findViewById<RecyclerView?>(R.id.paywallBenefitsRecycleView)
            ?.let(benefitsAdapter::into)

        updateTrialPeriod()

        binding.root.findViewById<ImageButton?>(R.id.closeButton)?.setOnClickListener {
            this@PaywallActivity.finish()
            sendPaywallDoneAnalytics(R.string.f_paywall_button_pressed_skip)
        }
        binding.root.findViewById<TextView?>(R.id.restore_purchase)?.setOnClickListener {
            restorePurchase()
            analyticsUtil.sendPaywallLinkOpenedEvent("Restore purchases", "Native")
        }

        binding.root.findViewById<TextView?>(R.id.terms_and_conditions)?.setOnClickListener {
            val eulaLink = getString(R.string.eula_link)
            CustomTabs.openTab(this, eulaLink)
            analyticsUtil.sendPaywallLinkOpenedEvent("Terms and conditions", "Native")
        }

        binding.root.findViewById<TextView?>(R.id.privacy_policy)?.setOnClickListener {
            val privacyLink = getString(R.string.privacy_link)
            CustomTabs.openTab(this, privacyLink)
            analyticsUtil.sendPaywallLinkOpenedEvent("Privacy policy", "Native")
        }

        // The click starts the offline check, the login and then the purchase, in that order.
        binding.continueButton.setOnClickListener {
            purchaseCurrentlySelectedPackage()
        }
        // Off until the flow collector has a plan selected.
        binding.continueButton.isEnabled = paywallViewModel.isSubscriptionSelected()

        // Starts a timer named after the paywall-reached event that
        // initPaywallReachedFromAnalytics sends.
        analyticsUtil.startTimingEvent(getString(R.string.f_paywall_reached))
    }

    private fun initPaywallReachedFromAnalytics(intent: Intent) {
        // A missing extra becomes an empty string, so the event is still sent with an empty
        // reached-from value.
        val fromString = intent.getStringExtra(FROM_ANALYTICS_STRING).orEmpty()
        analyticsUtil.sendEvent(
            getString(R.string.f_paywall_reached),
            hashMapOf(
                Pair(getString(R.string.f_paywall_reached_from), fromString),
                Pair(getString(R.string.f_paywall_type), getString(R.string.f_paywall_type_native)),
            ),
        )
    }

    /**
     * Builds the title as the price label, a space, and the bold plan title. If the label is
     * "Price" (5 chars), startIndex is 6; a 6-char title gives endIndex 12, and the bold span
     * covers [6, 12). Without a selection the old text stays.
     */
    fun initPricingTextView(binding: ActivityPaywallBinding) {
        val selectedSubscription = paywallViewModel.selectedSubscriptionNextView
        if (selectedSubscription != null) {
            val textBuilder = SpannableStringBuilder()
                .append(getString(R.string.paywall_title_price))
                .append(" ")
            val boldSpan = StyleSpan(Typeface.BOLD)

            val subscriptionTitle = selectedSubscription.getTitle(this)
            val startIndex = textBuilder.length
            textBuilder.append(subscriptionTitle)
            val endIndex = textBuilder.length
            // INCLUSIVE_EXCLUSIVE makes text inserted at the span start bold and text appended
            // after the end plain.
            textBuilder.setSpan(
                boldSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )

            binding.priceTitle.text = textBuilder
        }
    }

    /**
     * Shows one review per opening and stores the index of the next. A stored 1 shows review 2 and
     * stores 2. A stored 4 shows review 5, and since 5 >= 5 it stores 0.
     */
    private fun initRotationOfReviews(binding: ActivityPaywallBinding) {
        val reviews = listOf(
            R.string.paywall_social_review_1,
            R.string.paywall_social_review_2,
            R.string.paywall_social_review_3,
            R.string.paywall_social_review_4,
            R.string.paywall_social_review_5,
        )

        val previousReviewIndex = preferences.getInt(INDEX_OF_PREVIOUS_REVIEW, 0)
        val nextReviewIndex = previousReviewIndex + 1
        if (nextReviewIndex >= reviews.size) {
            preferences.edit().putInt(INDEX_OF_PREVIOUS_REVIEW, 0).commit()
        } else {
            preferences.edit().putInt(INDEX_OF_PREVIOUS_REVIEW, nextReviewIndex).commit()
        }

        // getOrNull leaves the default text when a stored index is out of range; the next opening
        // then starts over, because any index of 4 or more stores 0.
        reviews.getOrNull(previousReviewIndex)?.let(binding.reviewTextView::setText)
    }

    /**
     * Scrolls down to the bottom of the content to show all plans.
     */
    private fun initScrollToAllPlans(binding: ActivityPaywallBinding) {
        binding.seeMorePlans.setOnClickListener {
            analyticsUtil.sendPaywallLinkOpenedEvent("Plans", "Native")
            // post defers the scroll until pending layout has run, so scrollViewChild.bottom is
            // current.
            binding.mainScrollingParent.post {
                // smoothScrollBy takes deltas, so this subtracts the current offsets. With scrollX
                // 0, scrollY 200 and a child bottom of 1500, it scrolls by (0, 1300).
                binding.mainScrollingParent.smoothScrollBy(
                    0 - binding.mainScrollingParent.scrollX,
                    binding.scrollViewChild.bottom - binding.mainScrollingParent.scrollY,
                )
            }
        }
    }

    /**
     * Used by both purchase and restore when doPurchasingLogin throws.
     */
    fun onLoginError(exception: Throwable) {
        showAlertDialogWithMessage(R.string.unknown_error)
        CrashAnalytics.logException(exception)
    }

    /**
     * Runs after a successful login. An account that already has PRO or PRO_WITH_ADS is treated as
     * subscribed, without buying again.
     */
    private fun onLoginSuccessBeforePurchase(customerInfo: RCCustomerInfo) {
        if (customerInfo.isActiveWith(Entitlement.PRO.entitlementId, Entitlement.PRO_WITH_ADS.entitlementId)) {
            onActiveEntitlement(customerInfo)
            return
        }
        if (paywallViewModel.isSubscriptionSelected()) {
            if (!NetworkUtil.isNetworkAvailable(this)) {
                showNoInternetAlertDialog()
            } else {
                subscriptionHandlingModel.purchasePackage(
                    this,
                    paywallViewModel.selectedSubscriptionNextView!!.rcPackage.storeProduct!!,
                    this::onPurchaseError,
                    this::onPurchaseSuccess,
                )
            }
            // The subscribe done event is sent whether the purchase started or the offline dialog
            // was shown.
            sendPaywallDoneAnalytics(R.string.f_paywall_button_pressed_subscribe)
        } else {
            // With nothing selected, the dialog's buttons close the paywall.
            showNoInternetAlertDialog(true)
        }
    }

    /**
     * Listens on a default NetworkRequest. Each time a network becomes available it dismisses the
     * dialog and reloads the plans, which sends a new state through uiState. The callback stays
     * registered until onDestroy.
     */
    fun initNetworkCallback() {
        networkCallbackAny = object : NetworkCallback() {

            override fun onAvailable(network: Network) {
                alertDialog?.dismiss()
                paywallViewModel.getPaywallData()
            }

            override fun onLost(network: Network) {
            }
        }
        val builder = NetworkRequest.Builder()
        connectivityManager.registerNetworkCallback(builder.build(), networkCallbackAny)
    }

    /**
     * Handles failures from purchasePackage; `cancelled` separates a user cancel from a real
     * error.
     */
    private fun onPurchaseError(purchasesError: PurchasesError, cancelled: Boolean) {
        if (!cancelled) {
            // An already-purchased product offers a dialog whose action runs restorePurchase
            // instead of an error message.
            if (purchasesError.code == PurchasesErrorCode.ProductAlreadyPurchasedError) {
                this.showAlertDialogWithMessageAndAction(
                    R.string.paywall_purchase_error_occured,
                    R.string.paywall_link_restore,
                ) { dialog ->
                    dialog.dismiss()
                    restorePurchase()
                }
            } else {
                alertDialog?.dismiss()
                showAlertDialogWithMessage(R.string.unknown_error)
            }
            // Errors, but not cancels, go to analytics and crash logging.
            analyticsUtil.sendPaywallPurchaseErrorEvent("${purchasesError}", "Native")
            CrashAnalytics.logException("$purchasesError")
        } else {
            analyticsUtil.sendPaywallPurchaseCancelledEvent("Native")
            alertDialog?.dismiss()

            // The flag defaults to false. When it is on, a cancel stores SHOULD_SHOW_NO_SUB_TRIAL
            // and closes the paywall; otherwise the paywall stays open.
            if (configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.NO_SUBSCRIPTION_FREE_TRIAL_ENABLED.id, false)) {
                preferences.edit().putBoolean(SHOULD_SHOW_NO_SUB_TRIAL, true).commit()
                finish()
            }
        }
    }

    /**
     * Acts only when PRO or PRO_WITH_ADS is active; otherwise this callback does nothing.
     */
    private fun onPurchaseSuccess(purchase: StoreTransaction?, customerInfo: CustomerInfo) {
        if (customerInfo.isActiveWith(Entitlement.PRO.entitlementId, Entitlement.PRO_WITH_ADS.entitlementId)) {
            purchase?.let {
                // The first product id of the transaction is reported as the plan.
                val plan = it.productIds.first()
                analyticsUtil.sendEvent(
                    getString(R.string.f_paywall_subscription_started),
                    hashMapOf(
                        Pair(getString(R.string.f_paywall_plan), plan),
                        Pair(
                            getString(R.string.f_paywall_type),
                            getString(R.string.f_paywall_type_native),
                        ),
                    ),
                )
                // Admin users are left out of the AppsFlyer subscription event.
                if (!UserUtil.isAdmin(this)) {
                    appsFlyerLib.logEvent(this, "User subscribed", null)
                }
            }
            // Runs even when the transaction is null, as long as the entitlement is active.
            onActiveEntitlement(RCCustomerInfo(customerInfo))
        }
    }

    /**
     * Final step for purchase, restore and already-subscribed logins alike.
     */
    fun onActiveEntitlement(customerInfo: RCCustomerInfo) {
        checkOnlineDatabases()
        // The steps run in order in one coroutine: etags are cleared before the access token and
        // local user are refreshed, and analytics reads the user only after it has been updated.
        // The activity finishes only after all of these return.
        lifecycleScope.launch {
            FreemiumUtil.setUserAccessedOfflineMode(this@PaywallActivity, false)
            BottomSheetManager.setBottomSheetViewInfo(this@PaywallActivity, R.layout.popup_welcome_to_pro)
            UserUtil.clearEtags(this@PaywallActivity)
            UserUtil.getAccessToken(this@PaywallActivity)
            subscriptionHandlingModel.updateLocalUserWithRevenueCat(this@PaywallActivity, customerInfo)
            analyticsUtil.updateWith(UserUtil.getUser(this@PaywallActivity))
            analyticsUtil.updateWith(customerInfo)
            alertDialog?.dismiss()
            this@PaywallActivity.finish()
        }
    }

    /**
     * Checks for a network, shows a progress dialog, then logs in with the user's subscriberId.
     * Any exception from the login goes to onLoginError; success continues in
     * onLoginSuccessBeforePurchase.
     */
    private fun purchaseCurrentlySelectedPackage() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showNoInternetAlertDialog()
        } else {
            this.showProgressAlertDialogWithMessage(R.string.please_wait)
            lifecycleScope.launch {
                val user = UserUtil.getUser(this@PaywallActivity)
                try {
                    val customerInfo = subscriptionHandlingModel.doPurchasingLogin(user.subscriberId)
                    onLoginSuccessBeforePurchase(customerInfo)
                } catch (e: Exception) {
                    onLoginError(e)
                }
            }
        }
    }

    /**
     * Uses the same login as a purchase, and a failed login ends here before any restore call. A
     * restore counts as successful for any entitlement in supportedPaidEntitlements, a wider set
     * than the two that purchase checks.
     */
    private fun restorePurchase() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            // Offline here shows a toast, not the no-internet dialog.
            Toast.makeText(this, R.string.no_connection, Toast.LENGTH_LONG).show()
            return
        }
        analyticsUtil.sendPaywallRestoreStartedEvent("Native")
        showProgressAlertDialogWithMessage(R.string.please_wait)
        lifecycleScope.launch {
            val user = UserUtil.getUser(this@PaywallActivity)
            try {
                subscriptionHandlingModel.doPurchasingLogin(user.subscriberId)
            } catch (e: Exception) {
                onLoginError(e)
                return@launch
            }
            subscriptionHandlingModel.restorePurchase(
                { purchasesError ->
                    alertDialog?.dismiss()
                    Toast.makeText(this@PaywallActivity, R.string.paywall_purchase_error_occured, Toast.LENGTH_SHORT).show()
                    CrashAnalytics.logException("$purchasesError")
                },
                {
                    if (it.isActiveWith(*Entitlement.supportedPaidEntitlements)) {
                        onActiveEntitlement(RCCustomerInfo(it))
                    } else {
                        // The restore worked but found no paid entitlement, so the paywall stays
                        // open.
                        alertDialog?.dismiss()
                        Toast.makeText(this@PaywallActivity, R.string.paywall_restore_failed, Toast.LENGTH_SHORT).show()
                    }
                },
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering a callback that was never registered would throw, so this runs only when
        // initNetworkCallback has run.
        if (this::networkCallbackAny.isInitialized) {
            connectivityManager.unregisterNetworkCallback(networkCallbackAny)
        }
    }

    /**
     * Takes a string resource id and sends its text as the button label.
     */
    private fun sendPaywallDoneAnalytics(buttonPressedType: Int) {
        analyticsUtil.sendPaywallDoneEvent("Native", getString(buttonPressedType))
    }

    /**
     * Records the no-internet event with the selected plan's package id, or the none label when
     * nothing is selected. Both buttons dismiss the dialog and close the paywall only when
     * shouldFinishPaywallActivity is true.
     */
    fun showNoInternetAlertDialog(shouldFinishPaywallActivity: Boolean = false) {
        val currentPlan = paywallViewModel.selectedSubscriptionNextView?.rcPackage?.id
            ?: getString(R.string.f_paywall_no_internet_shown_plan_none)
        analyticsUtil.sendEvent(
            getString(R.string.f_paywall_no_internet_shown),
            hashMapOf(
                Pair(getString(R.string.f_paywall_no_internet_shown_plan), currentPlan),
            ),
        )
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(R.string.offline_mode_alert_title)
        builder.setMessage(R.string.offline_mode_alert_description)
        builder.setCancelable(true)
        builder.setPositiveButton(R.string.offline_mode_alert_ok) { dialog, _ ->
            dialog.dismiss()
            if (shouldFinishPaywallActivity) {
                this@PaywallActivity.finish()
            }
        }
        builder.setNegativeButton(R.string.offline_mode_alert_settings) { dialog, _ ->
            dialog.dismiss()
            if (shouldFinishPaywallActivity) {
                this@PaywallActivity.finish()
            }
            analyticsUtil.sendEvent(
                getString(R.string.f_paywall_opened_device_settings),
                hashMapOf(
                    Pair(
                        getString(R.string.f_paywall_opened_device_settings_from),
                        getString(R.string.f_paywall_opened_device_settings_no_internet_screen),
                    ),
                ),
            )
            // The settings button opens Wi-Fi settings after any finish() call; the settings
            // screen starts either way.
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        }
        val alert = builder.create()
        showAlertDialog(alert)
    }

    /**
     * Shows the date the free trial ends, formatted in MEDIUM style for the default locale. Both
     * callers here pass no argument, so the date is always today plus 7 days.
     */
    private fun updateTrialPeriod(days: Int = 7) {
        binding.root.findViewById<TextView?>(R.id.freeTrialWithDate)?.let {
            val current = LocalDate.now().plusDays(days.toLong())
            val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                .withLocale(Locale.getDefault())
            it.text = String.format(
                getString(R.string.free_trial_timeline_step4_title_with_date),
                dateFormatter.format(current),
            )
        }
    }

    /**
     * Click listener handed to SubscriptionSelectAdapter. It stores the tapped plan in the view
     * model, then refreshes the price title and the continue button from that selection.
     */
    inner class SubscriptionSelection : SubscriptionSelectAdapter.OnSubscriptionSelectedListener {
        override fun onSubscriptionSelected(subscriptionNextViewBinding: SubscriptionNextViewBinding) {
            paywallViewModel.selectSubscription(subscriptionNextViewBinding.item!!)
            initPricingTextView(binding)
            binding.continueButton.isEnabled = paywallViewModel.isSubscriptionSelected()

            val rcPackage = subscriptionNextViewBinding.item!!.rcPackage
            analyticsUtil.sendEvent(
                getString(R.string.f_paywall_subscription_selected),
                hashMapOf(
                    Pair(getString(R.string.f_paywall_plan), rcPackage.id),
                    Pair(getString(R.string.f_paywall_full_price), rcPackage.fullPrice.toString()),
                    Pair(getString(R.string.f_paywall_current_price), (rcPackage.getIntroductoryPrice() ?: rcPackage.fullPrice).toString()),
                    Pair(getString(R.string.f_paywall_plan_duration), rcPackage.period!!.period),
                ),
            )
        }
    }
}
