/*
 * Runs a paywall screen that sells or restores a subscription after login and closes once a paid
 * entitlement is active. onCreate wires up the views, back handling, a network callback and a
 * collector of the view model's uiState. When a network becomes available, the callback asks the
 * view model to load the offering, and the collector then enables the subscribe button and fills
 * in the price. Purchase and restore both show a shared progress dialog (alertDialog) that every
 * outcome dismisses. Success in either path goes through onActiveEntitlement, which refreshes
 * local user and analytics state before finishing.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.DialogInterface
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
import com.fenritra.drugs.databinding.ActivityLoginPaywallBinding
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

/**
 * Hilt injects this activity through the generated base class, which also provides
 * subscriptionHandlingModel, analyticsUtil and alertDialog.
 */
@AndroidEntryPoint
class LoginPaywallActivity : Hilt_LoginPaywallActivity() {

    lateinit var binding: ActivityLoginPaywallBinding

    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Set only in initNetworkCallback, so onDestroy checks isInitialized before unregistering it.
     */
    private lateinit var networkCallbackAny: ConnectivityManager.NetworkCallback

    private val paywallViewModel by viewModels<LoginPaywallViewModel>()

    /**
     * Order matters: binding must exist before the init helpers run, and connectivityManager must
     * be set before initNetworkCallback registers with it.
     */
    override fun onCreate(arg0: Bundle?) {
        super.onCreate(arg0)

        binding = ActivityLoginPaywallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only single-pane layouts are locked to portrait; multipane layouts may rotate.
        if (!resources.getBoolean(R.bool.is_multipane)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        initPaywallCommonViews(binding)
        initPricingTextView(binding)
        initBackpress()
        initNetworkCallback()
        initPaywallReachedFromAnalytics(intent)
        initFlowCollection()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering a callback that was never registered throws, so the guard covers an
        // onCreate that stopped before registration.
        if (::networkCallbackAny.isInitialized) {
            connectivityManager.unregisterNetworkCallback(networkCallbackAny)
        }
    }

    /**
     * Submit purchase
     */
    private fun doPurchase() {
        // When offline, only the no-internet dialog is shown and no purchase starts.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showNoInternetAlertDialog()
        } else {
            showProgressAlertDialogWithMessage(R.string.please_wait)

            lifecycleScope.launch {
                try {
                    // The subscribe button is enabled only when rcOffering is non-null; if it is
                    // null anyway, the !! throws and the catch below reports an unknown error.
                    subscriptionHandlingModel.purchasePackage(
                        activity = this@LoginPaywallActivity,
                        storeProduct = paywallViewModel.uiState.value?.rcOffering?.storeProduct!!,
                        onError = this@LoginPaywallActivity::onPurchaseError,
                        onSuccess = this@LoginPaywallActivity::onPurchaseSuccess,
                    )
                    // Sent once purchasePackage returns without throwing; the purchase result
                    // itself reaches onPurchaseSuccess or onPurchaseError.
                    sendPaywallDoneAnalytics(R.string.f_paywall_button_pressed_subscribe)
                } catch (e: Exception) {
                    onLoginError(e)
                }
            }
        }
    }

    private fun initBackpress() {
        // Back closes the paywall, logging both a skip "done" event and a dismissed event; the
        // close button logs only the skip event.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                sendPaywallDoneAnalytics(R.string.f_paywall_button_pressed_skip)
                analyticsUtil.sendPaywallDismissedEvent("Native")
            }
        })
    }

    private fun initFlowCollection() {
        lifecycleScope.launch {
            // Reads uiState.value rather than the emitted item, so each emission re-derives the
            // button, visibility and price from the latest state.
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

    private fun initNetworkCallback() {
        networkCallbackAny = object : ConnectivityManager.NetworkCallback() {
            // Each time a network is reported available, any open dialog is closed and the
            // offering is requested again; the uiState collector then updates the screen.
            override fun onAvailable(network: Network) {
                alertDialog?.dismiss()
                paywallViewModel.setRcOffering()
            }

            override fun onLost(network: Network) {
                // Nothing is done when the connection is lost
                PaywallActivity.TAG
            }
        }

        // The request is built with no extra conditions added.
        val networkRequest = NetworkRequest.Builder().build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallbackAny)
    }

    private fun initPaywallCommonViews(binding: ActivityLoginPaywallBinding) {
        val rootView = findViewById<View>(android.R.id.content)

        // Pushes the bottom spacer above the navigation bar using the bottom system inset.
        rootView.getInsetsNavigationBar { insets -> binding.bottomSpace.setMarginBottom(insets.bottom) }

        binding.closeButton.setOnClickListener {
            finish()
            sendPaywallDoneAnalytics(R.string.f_paywall_button_pressed_skip)
        }

        binding.startFreeTrialButton.setOnClickListener {
            doPurchase()
        }

        // Sets the initial state before the first uiState emission: with no offering yet, the
        // button is disabled and the price is hidden.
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

    private fun initPaywallReachedFromAnalytics(intent: Intent) {
        // A missing extra is sent as an empty "reached from" value.
        val fromStringAnalytics = intent.getStringExtra(FROM_ANALYTICS_STRING) ?: ""
        val attributes = hashMapOf(
            getString(R.string.f_paywall_reached_from) to fromStringAnalytics,
            getString(R.string.f_paywall_type) to getString(R.string.f_paywall_type_native)
        )
        analyticsUtil.sendEvent(getString(R.string.f_paywall_reached), attributes)
    }

    internal fun initPricingTextView(binding: ActivityLoginPaywallBinding) {
        // Does nothing until an offering is loaded, so the price text keeps its previous value
        // until then.
        paywallViewModel.uiState.value?.rcOffering?.let { rcOffering ->
            binding.pricing.text = UiText.ResourceText(
                R.string.paywall_login_pricing,
                rcOffering.fulMonthlyFormattedPrice,
            ).asString(this)
        }
    }

    /**
     * Shared success path for purchase and restore; the steps run in order inside one coroutine,
     * and the paywall closes only after they complete.
     */
    internal fun onActiveEntitlement(rcCustomerInfo: RCCustomerInfo) {
        checkOnlineDatabases()
        lifecycleScope.launch {
            FreemiumUtil.setUserAccessedOfflineMode(this@LoginPaywallActivity, false)

            // Show the "welcome to PRO" popup
            BottomSheetManager.setBottomSheetViewInfo(
                this@LoginPaywallActivity,
                R.layout.popup_welcome_to_pro
            )

            // Erase old etags
            UserUtil.clearEtags(this@LoginPaywallActivity)
            UserUtil.getAccessToken(this@LoginPaywallActivity)

            // Update local user
            subscriptionHandlingModel.updateLocalUserWithRevenueCat(
                this@LoginPaywallActivity,
                rcCustomerInfo
            )

            // Reload the analytics with user profile details
            analyticsUtil.updateWith(UserUtil.getUser(this@LoginPaywallActivity))

            // Reload the analytics with subscription details
            analyticsUtil.updateWith(rcCustomerInfo)

            // Finally, close the paywall
            alertDialog?.dismiss()
            // The progress dialog is dismissed before finish so it does not outlive the activity.
            finish()
        }
    }

    internal fun onLoginError(throwable: Throwable) {
        showAlertDialogWithMessage(R.string.unknown_error)
        CrashAnalytics.logException(throwable)
    }

    /**
     * Either way the progress dialog is closed; only a purchase the user did not cancel shows an
     * error, is logged as a crash and sends an error event.
     */
    internal fun onPurchaseError(error: PurchasesError, userCancelled: Boolean) {
        // A cancelled purchase is not reported as an error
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
     * The transaction is not used; only the customer info is wrapped and passed on.
     */
    fun onPurchaseSuccess(
        storeTransaction: StoreTransaction?,
        customerInfo: CustomerInfo
    ) {
        onActiveEntitlement(
            RCCustomerInfo(customerInfo),
        )
    }

    /**
     * Offline restore shows only a toast, unlike purchase, which opens a dialog.
     */
    private fun restorePurchase() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.no_connection, Toast.LENGTH_LONG).show()
            return
        }

        analyticsUtil.sendPaywallRestoreStartedEvent("Native")
        showProgressAlertDialogWithMessage(R.string.please_wait)

        lifecycleScope.launch {
            val user = UserUtil.getUser(this@LoginPaywallActivity)
            try {
                // Logs in to the purchasing backend with the stored subscriberId first, so the
                // restore applies to this user; if login fails, the restore is skipped.
                subscriptionHandlingModel.doPurchasingLogin(user.subscriberId)
            } catch (e: Exception) {
                onLoginError(e)
                return@launch // stop if we weren't able to log in
            }
            subscriptionHandlingModel.restorePurchase(
                onSuccess = { customerInfo ->
                    if (customerInfo.isActiveWith(*Entitlement.supportedPaidEntitlements)) {
                        onActiveEntitlement(RCCustomerInfo(customerInfo))
                    } else {
                        alertDialog?.dismiss()
                        Toast.makeText(
                            this@LoginPaywallActivity,
                            R.string.paywall_restore_failed,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                },
                onError = { err ->
                    alertDialog?.dismiss()
                    Toast.makeText(
                        this@LoginPaywallActivity,
                        R.string.paywall_purchase_error_occured,
                        Toast.LENGTH_SHORT
                    ).show()
                    CrashAnalytics.logException(err.toString())
                }
            )
        }
    }

    /**
     * buttonPressedType is a string resource id, resolved here into the event's label.
     */
    private fun sendPaywallDoneAnalytics(buttonPressedType: Int) {
        analyticsUtil.sendPaywallDoneEvent(
            "Native",
            getString(buttonPressedType)
        )
    }

    /**
     * doPurchase calls this with the default false, so that dialog never finishes the paywall.
     */
    private fun showNoInternetAlertDialog(shouldFinishPaywallActivity: Boolean = false) {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(R.string.offline_mode_alert_title)
        builder.setMessage(R.string.offline_mode_alert_description)
        builder.setCancelable(true)

        builder.setPositiveButton(R.string.offline_mode_alert_ok) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            if (shouldFinishPaywallActivity) {
                finish()
            }
        }

        builder.setNegativeButton(R.string.offline_mode_alert_settings) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            if (shouldFinishPaywallActivity) {
                finish()
            }
            // Opens the Wi-Fi settings screen after the dialog has been dismissed.
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

        val alertDialog = builder.create()
        showAlertDialog(alertDialog)
    }

    companion object {

        /**
         * Intent extra key read by initPaywallReachedFromAnalytics.
         */
        const val FROM_ANALYTICS_STRING = "from_analytics_string"

        /**
         * Builds the launch intent with the analytics source attached, so it is reported on the
         * first onCreate.
         */
        fun createIntent(context: Context, fromStringAnalytics: String): Intent =
            Intent(context, LoginPaywallActivity::class.java).putExtra(FROM_ANALYTICS_STRING, fromStringAnalytics)

        fun startActivity(context: Context, fromStringAnalytics: String) {
            val intent = createIntent(context, fromStringAnalytics)
            context.startActivity(intent)
        }

        /**
         * Simple class name, usable as a log tag.
         */
        val TAG: String = LoginPaywallActivity::class.java.simpleName
    }
}
