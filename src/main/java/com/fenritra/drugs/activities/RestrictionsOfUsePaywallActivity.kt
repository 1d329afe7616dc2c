/*
 * Shows a native paywall that offers a subscription package and lets the user buy it or restore an
 * earlier purchase. The view model's UI state supplies the offering; its presence enables the buy
 * button and fills the price text, both at start-up and on every state emission. A network
 * callback asks the view model to reload the offering whenever a network comes up. Purchase and
 * restore results both end in the same activation routine, which updates local user data and
 * analytics and then closes the screen. Analytics events are sent at arrival, dismissal, restore
 * start, purchase error and cancellation.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendPaywallDismissedEvent
import com.fenritra.drugs.app.analytics.sendPaywallDoneEvent
import com.fenritra.drugs.app.analytics.sendPaywallPurchaseCancelledEvent
import com.fenritra.drugs.app.analytics.sendPaywallPurchaseErrorEvent
import com.fenritra.drugs.app.analytics.sendPaywallRestoreStartedEvent
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.repository.isActiveWith
import com.fenritra.drugs.databinding.ActivityRestrictionsOfUsePaywallBinding
import com.fenritra.drugs.extensions.getInsetsNavigationBar
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.setMarginBottom
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.LoginPaywallUiState
import com.fenritra.drugs.viewModels.LoginPaywallViewModel
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RestrictionsOfUsePaywallActivity : Hilt_RestrictionsOfUsePaywallActivity() {
    companion object {
        val TAG: String = RestrictionsOfUsePaywallActivity::class.java.simpleName
        /**
         * Intent extra key whose value records where the paywall was opened from and is sent with
         * the reached event.
         */
        const val FROM_ANALYTICS_STRING = "from_analytics_string"

        fun createIntent(context: Context, fromStringAnalytics: String): Intent =
            Intent(context, RestrictionsOfUsePaywallActivity::class.java).apply {
                putExtra(FROM_ANALYTICS_STRING, fromStringAnalytics)
            }

        fun startActivity(context: Context, fromStringAnalytics: String) {
            context.startActivity(createIntent(context, fromStringAnalytics))
        }
    }

    private val paywallViewModel by viewModels<LoginPaywallViewModel>()

    lateinit var binding: ActivityRestrictionsOfUsePaywallBinding

    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var networkCallbackAny: ConnectivityManager.NetworkCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRestrictionsOfUsePaywallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Single-pane layouts are locked to portrait; multipane layouts keep whatever orientation
        // the system picks.
        if (!resources.getBoolean(R.bool.is_multipane)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Must be assigned before initNetworkCallback, which registers through this manager.
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // Views are set up from the state already held at this moment, and initFlowCollection then
        // keeps them in sync with later emissions.
        initPaywallCommonViews(binding)
        initPricingTextView(binding)
        initBackpress()
        initNetworkCallback()
        initPaywallReachedFromAnalytics(intent)
        initFlowCollection()
    }

    private fun initBackpress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                    // The activity is finished first, but the event calls still run because finish
                    // only schedules teardown.
                    sendPaywallDoneAnalytics(R.string.f_paywall_button_pressed_skip)
                    analyticsUtil.sendPaywallDismissedEvent("Native")
                }
            },
        )
    }

    private fun initFlowCollection() {
        // The collector lives as long as the activity's lifecycle scope, so it stops on destroy
        // without being removed by hand.
        lifecycleScope.launch {
            paywallViewModel.uiState.collectLatest { newUiState: LoginPaywallUiState? ->
                binding.startFreeTrialButton.isEnabled = paywallViewModel.uiState.value?.rcOffering != null

                if (binding.startFreeTrialButton.isEnabled) {
                    binding.pricing.visible()
                } else {
                    binding.pricing.gone()
                }

                // Runs on every emission; when the offering is null, the price text keeps its last
                // value but stays hidden.
                initPricingTextView(binding)
            }
        }
    }

    private fun initNetworkCallback() {
        networkCallbackAny =
            object : ConnectivityManager.NetworkCallback() {
                // Called when a network matching the request becomes available; it hides any open
                // dialog and asks the view model to load the offering again, so a paywall opened
                // offline fills in once it is back online.
                override fun onAvailable(network: Network) {
                    alertDialog?.dismiss()
                    paywallViewModel.setRcOffering()
                }

                override fun onLost(network: Network) {
                    PaywallActivity.TAG
                }
            }
        // No capabilities or transports are added, so the request keeps the builder's default
        // criteria.
        val builder: NetworkRequest.Builder = NetworkRequest.Builder()
        val request: NetworkRequest = builder.build()

        connectivityManager.registerNetworkCallback(
            request,
            networkCallbackAny,
        )
    }

    private fun initPaywallCommonViews(binding: ActivityRestrictionsOfUsePaywallBinding) {
        // The bottom spacer takes the navigation bar inset as its margin so the buttons stay clear
        // of the system bar.
        findViewById<View>(android.R.id.content).getInsetsNavigationBar {
            binding.bottomSpace.setMarginBottom(it.bottom)
        }
        // Unlike the back press, the close button finishes without sending the skip or dismissed
        // events.
        binding.closeButton.setOnClickListener { finish() }
        binding.startFreeTrialButton.setOnClickListener { doPurchase() }
        binding.startFreeTrialButton.isEnabled = paywallViewModel.uiState.value?.rcOffering != null
        if (binding.startFreeTrialButton.isEnabled) {
            binding.pricing.visible()
        } else {
            binding.pricing.gone()
        }
        binding.restorePurchase.setOnClickListener { restorePurchase() }
    }

    private fun initPaywallReachedFromAnalytics(intent: Intent) {
        // A missing extra is reported as an empty string rather than being left out of the params.
        val fromAnalyticsString = intent.getStringExtra(FROM_ANALYTICS_STRING) ?: ""
        val params = hashMapOf(
            getString(R.string.f_paywall_reached_from) to fromAnalyticsString,
            getString(R.string.f_paywall_type) to getString(R.string.f_paywall_type_native),
        )

        analyticsUtil.sendEvent(
            getString(R.string.f_paywall_reached),
            params,
        )
    }

    private fun initPricingTextView(binding: ActivityRestrictionsOfUsePaywallBinding) {
        // Formats the full monthly price into the pricing string; with no offering nothing
        // changes.
        paywallViewModel.uiState.value?.rcOffering?.let { rcPackage ->
            binding.pricing.text =
                UiText
                    .ResourceText(
                        R.string.paywall_login_pricing,
                        rcPackage.fulMonthlyFormattedPrice,
                    ).asString(this@RestrictionsOfUsePaywallActivity)
        }
    }

    /**
     * The only caller uses the default of false, so on either button the activity stays open.
     */
    private fun showNoInternetAlertDialog(shouldFinishPaywallActivity: Boolean = false) {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(getString(R.string.offline_mode_alert_title))
        dialog.setMessage(getString(R.string.offline_mode_alert_description))
        dialog.setCancelable(true)
        dialog.setPositiveButton(getString(R.string.offline_mode_alert_ok)) { dialog, _ ->
            dialog.dismiss()
            if (shouldFinishPaywallActivity) {
                finish()
            }
        }
        dialog.setNegativeButton(getString(R.string.offline_mode_alert_settings)) { dialog, _ ->
            dialog.dismiss()
            if (shouldFinishPaywallActivity) {
                finish()
            }
            // Opens the system Wi-Fi settings after the dialog is closed.
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        showAlertDialog(dialog.create())
    }

    private fun doPurchase() {
        // An offline tap shows the no-internet dialog and does not start a purchase or the
        // progress dialog.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showNoInternetAlertDialog()
        } else {
            showProgressAlertDialogWithMessage(R.string.please_wait)
            lifecycleScope.launch {
                try {
                    // If the offering or its store product is null, the non-null assertions throw
                    // inside the try, and the catch reports it as an unknown error.
                    subscriptionHandlingModel.purchasePackage(
                        this@RestrictionsOfUsePaywallActivity,
                        paywallViewModel.uiState.value?.rcOffering!!.storeProduct!!,
                        onError = { error, userCancelled ->
                            onPurchaseError(error, userCancelled)
                        },
                        onSuccess = { storeTransaction, customerInfo ->
                            onPurchaseSuccess(storeTransaction, customerInfo)
                        },
                    )
                } catch (e: Exception) {
                    // This catch covers only exceptions thrown while starting the purchase; store
                    // failures arrive through onError instead.
                    onLoginError(e)
                }
            }
        }
    }

    private fun restorePurchase() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            // Restore reports being offline with a toast rather than the dialog that purchase
            // uses.
            Toast.makeText(this, R.string.no_connection, Toast.LENGTH_LONG).show()
        } else {
            analyticsUtil.sendPaywallRestoreStartedEvent("Native")
            showProgressAlertDialogWithMessage(R.string.please_wait)
            lifecycleScope.launch {
                val me = UserUtil.getUser(this@RestrictionsOfUsePaywallActivity)
                try {
                    // Logs in with the stored subscriber id before restoring; if this throws, the
                    // coroutine returns and no restore is attempted.
                    subscriptionHandlingModel.doPurchasingLogin(me.subscriberId)
                } catch (e: Exception) {
                    onLoginError(e)
                    return@launch
                }
                subscriptionHandlingModel.restorePurchase(
                    onSuccess = { customerInfo ->
                        if (customerInfo.isActiveWith(
                                *Entitlement.supportedPaidEntitlements,
                            )
                        ) {
                            onActiveEntitlement(RCCustomerInfo(customerInfo))
                        } else {
                            alertDialog?.dismiss()
                            Toast.makeText(this@RestrictionsOfUsePaywallActivity, R.string.paywall_restore_failed, Toast.LENGTH_SHORT).show()
                        }
                    },
                    onError = {
                        alertDialog?.dismiss()
                        Toast
                            .makeText(
                                this@RestrictionsOfUsePaywallActivity,
                                R.string.paywall_purchase_error_occured,
                                Toast.LENGTH_SHORT,
                            ).show()
                        CrashAnalytics.logException(it.toString())
                    },
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards the case where the activity is destroyed before initNetworkCallback ran, since
        // unregistering a callback that was never registered throws.
        if (::networkCallbackAny.isInitialized) {
            connectivityManager.unregisterNetworkCallback(networkCallbackAny)
        }
    }

    /**
     * Shared handler for exceptions thrown while starting a purchase or restore login: it shows a
     * generic error message and records the throwable.
     */
    private fun onLoginError(throwable: Throwable) {
        showAlertDialogWithMessage(R.string.unknown_error)
        CrashAnalytics.logException(throwable)
    }

    private fun onPurchaseError(error: PurchasesError, userCancelled: Boolean) {
        // A user cancel only closes the progress dialog and sends a cancel event; any other error
        // also shows the generic message and is logged and reported with its text.
        if (!userCancelled) {
            alertDialog?.dismiss()
            showAlertDialogWithMessage(R.string.unknown_error)
            CrashAnalytics.logException(error.toString())
            analyticsUtil.sendPaywallPurchaseErrorEvent(error.toString(), "Native")
        } else {
            alertDialog?.dismiss()
            analyticsUtil.sendPaywallPurchaseCancelledEvent("Native")
        }
    }

    fun onPurchaseSuccess(
        storeTransaction: StoreTransaction?,
        customerInfo: CustomerInfo,
    ) {
        // The store transaction is not used; only the customer info is wrapped and passed on.
        onActiveEntitlement(RCCustomerInfo(customerInfo))
    }

    /**
     * Runs after a successful purchase or restore with an active entitlement.
     */
    private fun onActiveEntitlement(rcCustomerInfo: RCCustomerInfo) {
        checkOnlineDatabases()
        // The steps run one after another in this coroutine, so the progress dialog stays up until
        // the local user and analytics are updated, and the activity then finishes.
        lifecycleScope.launch {
            // Clears the offline-mode flag and queues the welcome-to-pro bottom sheet layout for
            // display later.
            FreemiumUtil.setUserAccessedOfflineMode(this@RestrictionsOfUsePaywallActivity, false)
            BottomSheetManager.setBottomSheetViewInfo(this@RestrictionsOfUsePaywallActivity, R.layout.popup_welcome_to_pro)
            UserUtil.clearEtags(this@RestrictionsOfUsePaywallActivity)
            UserUtil.getAccessToken(this@RestrictionsOfUsePaywallActivity)
            subscriptionHandlingModel.updateLocalUserWithRevenueCat(
                this@RestrictionsOfUsePaywallActivity,
                rcCustomerInfo,
            )
            // The user is read again after the RevenueCat update so analytics gets the refreshed
            // record, and then gets the customer info itself.
            analyticsUtil.updateWith(UserUtil.getUser(this@RestrictionsOfUsePaywallActivity))
            analyticsUtil.updateWith(rcCustomerInfo)
            alertDialog?.dismiss()

            finish()
        }
    }

    /**
     * Sends the paywall done event tagged as the native paywall, with the button label taken from
     * the given string resource.
     */
    private fun sendPaywallDoneAnalytics(
        @StringRes buttonPressedType: Int,
    ) {
        analyticsUtil.sendPaywallDoneEvent(
            "Native",
            getString(buttonPressedType),
        )
    }
}
