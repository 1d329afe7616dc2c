/*
 * Shows a native paywall where the user can buy the subscription product offered by the view model
 * or restore an earlier purchase through RevenueCat. onCreate wires the views, back handling and a
 * network callback, logs where the paywall was opened from, and then collects the view model's UI
 * state so the buy button and price label follow whether an offering is loaded. Purchases and
 * restores first show a progress dialog. Their callbacks either close it with an error message or
 * reach onActiveEntitlement, which refreshes local user data and closes the screen. The network
 * callback registered in onCreate is unregistered in onDestroy.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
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
import com.fenritra.drugs.databinding.ActivityInteractionsShortcutsPaywallBinding
import com.fenritra.drugs.extensions.getInsetsNavigationBar
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.setMarginBottom
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.LoginPaywallViewModel
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InteractionsShortcutsPaywallActivity : Hilt_InteractionsShortcutsPaywallActivity() {

    /**
     * Assigned in onCreate before any init method runs, since each of them reads it.
     */
    private lateinit var binding: ActivityInteractionsShortcutsPaywallBinding
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Kept so that onDestroy can unregister the same callback instance; it stays null if
     * registration was never reached.
     */
    private var networkCallbackAny: NetworkCallback? = null

    private val paywallViewModel: LoginPaywallViewModel by viewModels()

    companion object {
        val TAG: String = InteractionsShortcutsPaywallActivity::class.java.simpleName
        // Extra key for the label of the place the paywall was opened from, read back in
        // initPaywallReachedFromAnalytics.
        const val FROM_ANALYTICS_STRING = "from_analytics_string"

        // Both launch helpers put the source label under FROM_ANALYTICS_STRING, so the reached
        // event can report it.
        fun createIntent(context: Context, fromStringAnalytics: String): Intent =
            Intent(context, InteractionsShortcutsPaywallActivity::class.java)
                .putExtra(FROM_ANALYTICS_STRING, fromStringAnalytics)

        fun startActivity(
            context: Context,
            fromStringAnalytics: String,
        ) {
            context.startActivity(createIntent(context, fromStringAnalytics))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInteractionsShortcutsPaywallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Layouts that are not multipane are locked to portrait; multipane layouts leave the
        // orientation free.
        if (!resources.getBoolean(R.bool.is_multipane)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Must be set before initNetworkCallback registers the callback and before onDestroy
        // unregisters it.
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        initPaywallCommonViews(binding)
        initPricingTextView(binding)
        initBackpress()
        initNetworkCallback()
        // Runs on every onCreate, so a recreated activity sends the reached event again.
        initPaywallReachedFromAnalytics(intent)

        // Started last, after the views exist; each emitted state re-applies the button,
        // visibility and price rules below.
        initFlowCollection()
    }

    private fun initPaywallCommonViews(binding: ActivityInteractionsShortcutsPaywallBinding) {
        val view = findViewById<View>(android.R.id.content)
        // Pushes the bottom spacer up by the navigation bar's bottom inset so the content stays
        // clear of it.
        view.getInsetsNavigationBar {
            binding.bottomSpace.setMarginBottom(it.bottom)
        }

        binding.closeButton.setOnClickListener {
            finish()
        }

        binding.startFreeTrialButton.setOnClickListener {
            doPurchase()
        }
        // The initial state enables the button only when the current UI state holds an offering. A
        // null state or a null offering disables it and hides the price.
        binding.startFreeTrialButton.isEnabled = paywallViewModel.uiState.value?.rcOffering != null

        if (binding.startFreeTrialButton.isEnabled) {
            binding.pricing.visible()
        } else {
            binding.pricing.gone()
        }

        binding.restorePurchase.setOnClickListener {
            restorePurchase()
        }
    }

    private fun initBackpress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Back closes the screen and reports a skip and a dismissal. The close button only
                // finishes, without analytics.
                override
                fun handleOnBackPressed() {
                    finish()
                    sendPaywallDoneAnalytics(R.string.f_paywall_button_pressed_skip)
                    analyticsUtil.sendPaywallDismissedEvent("Native")
                }
            },
        )
    }

    private fun initNetworkCallback() {
        networkCallbackAny =
            object : NetworkCallback() {
                // When a network connects, any open dialog in alertDialog (such as the offline
                // alert) is closed and setRcOffering is called. A resulting change to rcOffering
                // reaches the button through initFlowCollection.
                override fun onAvailable(network: Network) {
                    alertDialog?.dismiss()
                    paywallViewModel.setRcOffering()
                }

                override fun onLost(network: Network) {
                }
            }

        // The request is built with no extra settings; onAvailable fires for each matching network
        // that connects while the callback is registered.
        val request = NetworkRequest.Builder().build()
        connectivityManager.registerNetworkCallback(request, networkCallbackAny!!)
    }

    private fun doPurchase() {
        // The offline check runs before the progress dialog is shown, so no progress dialog is
        // left open when offline.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showNoInternetAlertDialog()
            return
        }

        showProgressAlertDialogWithMessage(R.string.please_wait)
        lifecycleScope.launch {
            try {
                // The product is read from the current UI state, and the button is enabled only
                // when rcOffering is non-null. Results arrive through onPurchaseError or
                // onPurchaseSuccess, while an exception thrown by the call goes to onLoginError.
                subscriptionHandlingModel.purchasePackage(
                    this@InteractionsShortcutsPaywallActivity,
                    paywallViewModel.uiState.value?.rcOffering!!.storeProduct!!,
                    ::onPurchaseError,
                    ::onPurchaseSuccess,
                )
            } catch (error: Exception) {
                onLoginError(error)
            }
        }
    }

    private fun initPaywallReachedFromAnalytics(intent: Intent) {
        // A missing extra becomes an empty string, so the event map always carries both keys.
        val fromStringAnalytics = intent.getStringExtra(FROM_ANALYTICS_STRING) ?: ""

        val map =
            hashMapOf(
                getString(R.string.f_paywall_reached_from) to fromStringAnalytics,
                getString(R.string.f_paywall_type) to getString(R.string.f_paywall_type_native),
            )
        analyticsUtil.sendEvent(getString(R.string.f_paywall_reached), map)
    }

    private fun initFlowCollection() {
        lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a newer state arrives. The block
            // reads uiState.value rather than the emitted item, so it always works on the newest
            // state.
            paywallViewModel.uiState.collectLatest {
                binding.startFreeTrialButton.isEnabled = paywallViewModel.uiState.value?.rcOffering != null

                if (binding.startFreeTrialButton.isEnabled) {
                    binding.pricing.visible()
                } else {
                    binding.pricing.gone()
                }

                initPricingTextView(binding)
            }
        }
    }

    /**
     * Sets the text only when both the state and the offering are non-null. Otherwise the previous
     * text stays, and it is hidden because the pricing view is gone.
     */
    internal fun initPricingTextView(binding: ActivityInteractionsShortcutsPaywallBinding) {
        paywallViewModel.uiState.value?.let {
            it.rcOffering?.let { offer ->
                binding.pricing.text = UiText.ResourceText(R.string.paywall_login_pricing, offer.fulMonthlyFormattedPrice).asString(this)
            }
        }
    }

    /**
     * Restore steps run in order: offline shows a toast and no dialog; otherwise the started event
     * is sent, progress is shown, the stored user's subscriberId is logged in, and then the
     * restore runs. A login failure stops before the restore.
     */
    private fun restorePurchase() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.no_connection, Toast.LENGTH_LONG).show()
            return
        }

        analyticsUtil.sendPaywallRestoreStartedEvent("Native")

        showProgressAlertDialogWithMessage(R.string.please_wait)
        lifecycleScope.launch {
            val user = UserUtil.getUser(this@InteractionsShortcutsPaywallActivity)
            try {
                subscriptionHandlingModel.doPurchasingLogin(
                    user.subscriberId,
                )
            } catch (error: Exception) {
                onLoginError(error)
                return@launch
            }

            subscriptionHandlingModel.restorePurchase(
                ::onRestoreError,
                ::onRestoreCustomerInfo,
            )
        }
    }

    private fun onRestoreCustomerInfo(customerInfo: CustomerInfo) {
        // The restored info is checked against the supported paid entitlements. A match takes the
        // same path as a successful purchase; otherwise the progress dialog closes with a
        // restore-failed toast.
        if (customerInfo.isActiveWith(*Entitlement.supportedPaidEntitlements)) {
            onActiveEntitlement(RCCustomerInfo(customerInfo))
        } else {
            alertDialog?.dismiss()
            Toast.makeText(this, R.string.paywall_restore_failed, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onRestoreError(error: PurchasesError) {
        alertDialog?.dismiss()

        Toast.makeText(
            this,
            R.string.paywall_purchase_error_occured,
            Toast.LENGTH_SHORT,
        ).show()

        // Only the error's string form is logged, not a throwable.
        CrashAnalytics.logException(error.toString())
    }

    internal fun onLoginError(error: Throwable) {
        showAlertDialogWithMessage(R.string.unknown_error)
        CrashAnalytics.logException(error)
    }

    fun onPurchaseSuccess(storeTransaction: StoreTransaction?, customerInfo: CustomerInfo) {
        onActiveEntitlement(RCCustomerInfo(customerInfo))
    }

    /**
     * A cancel by the user only closes the progress dialog and logs a cancel event. Any other
     * error also shows an error dialog and reports the error text to crash logging and analytics.
     */
    fun onPurchaseError(error: PurchasesError, userCancelled: Boolean) {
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

    /**
     * buttonPressedType is a string resource id, turned into text before sending.
     */
    private fun sendPaywallDoneAnalytics(buttonPressedType: Int) {
        analyticsUtil.sendPaywallDoneEvent(
            "Native",
            getString(buttonPressedType),
        )
    }

    /**
     * With the default false, which doPurchase uses, neither button closes the paywall. The
     * settings button closes the dialog and then opens Wi‑Fi settings.
     */
    private fun showNoInternetAlertDialog(shouldFinishPaywallActivity: Boolean = false) {
        val builder =
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.offline_mode_alert_title)
                .setMessage(R.string.offline_mode_alert_description)
                .setCancelable(true)

                .setPositiveButton(R.string.offline_mode_alert_ok) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    if (shouldFinishPaywallActivity) {
                        finish()
                    }
                }

                .setNeutralButton(R.string.offline_mode_alert_settings) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    if (shouldFinishPaywallActivity) {
                        finish()
                    }
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }

        val alert = builder.create()

        showAlertDialog(alert)
    }


    /**
     * Unregisters only if a callback was created, matching the registration in
     * initNetworkCallback.
     */
    override fun onDestroy() {
        super.onDestroy()
        networkCallbackAny?.let {
            connectivityManager.unregisterNetworkCallback(it)
        }
    }


    /**
     * checkOnlineDatabases runs at once, before the coroutine. Inside it, the offline flag is
     * cleared, the welcome bottom sheet is set, etags are cleared and getAccessToken is called,
     * all before the local user is updated from the RevenueCat info. Analytics then takes the
     * stored user and the customer info. The dialog closes and the activity finishes only after
     * every step completes, and lifecycleScope cancels the work if the activity is destroyed
     * first.
     */
    internal fun onActiveEntitlement(rcCustomerInfo: RCCustomerInfo) {
        checkOnlineDatabases()

        lifecycleScope.launch {
            FreemiumUtil.setUserAccessedOfflineMode(this@InteractionsShortcutsPaywallActivity, false)
            BottomSheetManager.setBottomSheetViewInfo(this@InteractionsShortcutsPaywallActivity, R.layout.popup_welcome_to_pro)

            UserUtil.clearEtags(this@InteractionsShortcutsPaywallActivity)
            UserUtil.getAccessToken(this@InteractionsShortcutsPaywallActivity)

            subscriptionHandlingModel.updateLocalUserWithRevenueCat(this@InteractionsShortcutsPaywallActivity, rcCustomerInfo)

            analyticsUtil.updateWith(UserUtil.getUser(this@InteractionsShortcutsPaywallActivity))
            analyticsUtil.updateWith(rcCustomerInfo)

            alertDialog?.dismiss()
            finish()
        }
    }
}
