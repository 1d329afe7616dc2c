/*
 * Shows a native paywall where the user can buy a subscription package or restore an earlier
 * purchase, and closes once a paid entitlement is active. The offering comes from the view model's
 * uiState. The start-trial button and the pricing text are enabled and shown only while an
 * offering exists, and a connectivity callback asks the view model to load the offering again
 * whenever a network appears. Purchase and restore both go through subscriptionHandlingModel,
 * whose callbacks end either in onActiveEntitlement or in an error dialog or toast. Analytics
 * events record when the paywall is reached, skipped, cancelled or fails, and when a restore
 * starts.
 */
package com.fenritra.drugs.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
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
import com.fenritra.drugs.databinding.ActivityInteractionsListPaywallBinding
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
class InteractionsListPaywallActivity : Hilt_InteractionsListPaywallActivity() {

    companion object {
        private val TAG = InteractionsListPaywallActivity::class.java.simpleName

        fun getTAG(): String = TAG

        /**
         * Intent extra key naming where the paywall was opened from;
         * initPaywallReachedFromAnalytics reads it back.
         */
        const val FROM_ANALYTICS_STRING = "from_analytics_string"

        fun startActivity(context: Context, fromStringAnalytics: String) {
            context.startActivity(createIntent(context, fromStringAnalytics))
        }

        /**
         * Builds the launch intent and puts the origin string under FROM_ANALYTICS_STRING, so the
         * reached event can report it.
         */
        fun createIntent(context: Context, fromStringAnalytics: String): Intent {
            val intent = Intent(context, InteractionsListPaywallActivity::class.java)
            intent.putExtra(FROM_ANALYTICS_STRING, fromStringAnalytics)
            return intent
        }
    }

    private val paywallViewModel: LoginPaywallViewModel by viewModels()

    lateinit var binding: ActivityInteractionsListPaywallBinding
    private lateinit var connectivityManager: ConnectivityManager

    /**
     * Kept so onDestroy can unregister the same callback instance; it stays null until
     * initNetworkCallback runs.
     */
    private var networkCallbackAny: ConnectivityManager.NetworkCallback? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInteractionsListPaywallBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Single-pane layouts are locked to portrait, while multipane layouts keep rotation.
        if (!resources.getBoolean(R.bool.is_multipane)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // The binding must be assigned before these calls. The view setup reads the uiState value
        // only once, and the flow collection started afterwards keeps the button and pricing
        // current.
        this.initPaywallCommonViews(binding)
        initPricingTextView(binding)
        initBackpress()
        initNetworkCallback()

        // Runs on every onCreate, so a recreated activity sends the reached event again.
        intent.let { initPaywallReachedFromAnalytics(it) }
        initFlowCollection()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only a callback that was actually registered.
        networkCallbackAny?.let { connectivityManager.unregisterNetworkCallback(it) }
    }

    private fun initPaywallCommonViews(binding: ActivityInteractionsListPaywallBinding) {
        val screenView = this.findViewById<View>(android.R.id.content)
        // Sets the bottom spacer's margin to the navigation bar inset, so the bottom content
        // clears the system bar.
        screenView.getInsetsNavigationBar {
            binding.bottomSpace.setMarginBottom(it.bottom)
        }

        binding.closeButton.setOnClickListener {
            finish()
        }

        binding.startFreeTrialButton.setOnClickListener {
            doPurchase()
        }
        // Initial state only: with no offering yet, the button is disabled and the price is hidden
        // until uiState emits one.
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

    /**
     * buttonPressedType is a string resource id, and its resolved text becomes the button label in
     * the event.
     */
    private fun sendPaywallDoneAnalytics(buttonPressedType: Int) {
        analyticsUtil.sendPaywallDoneEvent(
            "Native",
            getString(buttonPressedType),
        )
    }

    private fun initPaywallReachedFromAnalytics(intent: Intent) {
        // A missing extra is reported as an empty origin rather than skipping the event.
        val paywallReachedFrom = intent.getStringExtra(FROM_ANALYTICS_STRING) ?: ""
        val paywallReachedProperties = hashMapOf(
            getString(R.string.f_paywall_reached_from) to paywallReachedFrom,
            getString(R.string.f_paywall_type) to getString(R.string.f_paywall_type_native)
        )
        analyticsUtil.sendEvent(getString(R.string.f_paywall_reached), paywallReachedProperties)
    }

    private fun initBackpress() {
        // The callback is enabled, so it always intercepts back. Back closes the screen, sends a
        // done event labelled skip and sends a dismissed event, while the close button only
        // finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                sendPaywallDoneAnalytics(R.string.f_paywall_button_pressed_skip)
                analyticsUtil.sendPaywallDismissedEvent("Native")
            }
        })
    }

    private fun initNetworkCallback() {
        networkCallbackAny = object : ConnectivityManager.NetworkCallback() {
            // When a network comes up, this drops any open dialog and has the view model reload
            // the offering, which returns through the uiState collection.
            override fun onAvailable(network: android.net.Network) {
                alertDialog?.dismiss()
                paywallViewModel.setRcOffering()
            }

            override fun onLost(network: android.net.Network) {
                PaywallActivity.TAG
            }
        }

        // The request is built with no extra criteria added to the builder.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            networkCallbackAny!!
        )
    }

    private fun initFlowCollection() {
        lifecycleScope.launch {
            // collectLatest cancels the previous block when a new state arrives. The block reads
            // uiState.value again rather than the emitted item, then updates the button, the
            // visibility and the price text.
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
     * Fills the price only when an offering exists and otherwise leaves the old text. For example,
     * if fulMonthlyFormattedPrice is "$4.99", that string is placed into the paywall_login_pricing
     * template.
     */
    fun initPricingTextView(binding: ActivityInteractionsListPaywallBinding) {
        paywallViewModel.uiState.value?.rcOffering?.let { offering ->
            binding.pricing.text = UiText.ResourceText(
                R.string.paywall_login_pricing,
                offering.fulMonthlyFormattedPrice,
            ).asString(this)
        }
    }

    private fun doPurchase() {
        // Checked before the progress dialog opens, so going offline shows the alert instead of a
        // spinner.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showNoInternetAlertDialog()
            return
        }

        showProgressAlertDialogWithMessage(R.string.please_wait)
        lifecycleScope.launch {
            try {
                // The two non-null assertions throw if the offering or its store product is
                // missing. The catch sends that case, like any other exception here, to
                // onLoginError. The result arrives later through onPurchaseError or
                // onPurchaseSuccess.
                this@InteractionsListPaywallActivity.subscriptionHandlingModel.purchasePackage(
                    this@InteractionsListPaywallActivity,
                    paywallViewModel.uiState.value?.rcOffering!!.storeProduct!!,
                    ::onPurchaseError,
                    ::onPurchaseSuccess,
                )
            } catch (e: Exception) {
                onLoginError(e)
            }
        }
    }

    private fun restorePurchase() {
        // Offline restore shows a toast, whereas an offline purchase shows the settings dialog.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.no_connection, Toast.LENGTH_LONG).show()
            return
        }
        analyticsUtil.sendPaywallRestoreStartedEvent("Native")
        showProgressAlertDialogWithMessage(R.string.please_wait)
        lifecycleScope.launch {
            // The stored user's subscriberId is logged into the purchase system first. If that
            // login fails, the restore is not attempted.
            val user = UserUtil.getUser(this@InteractionsListPaywallActivity)
            try {
                this@InteractionsListPaywallActivity.subscriptionHandlingModel.doPurchasingLogin(user.subscriberId)
            } catch (e: Exception) {
                onLoginError(e)
                return@launch
            }
            // The first lambda handles a failed restore by closing the progress dialog, showing a
            // toast and logging the error. The second lambda receives the restored customer info.
            subscriptionHandlingModel.restorePurchase(
                { error ->
                    alertDialog?.dismiss()
                    Toast.makeText(
                        this@InteractionsListPaywallActivity,
                        R.string.paywall_purchase_error_occured,
                        Toast.LENGTH_SHORT
                    ).show()
                    CrashAnalytics.logException(error.toString())
                },
                { customerInfo ->
                    // Only a restore that brings back a paid entitlement counts as successful
                    if (customerInfo.isActiveWith(*Entitlement.supportedPaidEntitlements)) {
                        onActiveEntitlement(RCCustomerInfo(customerInfo))
                    } else {
                        alertDialog?.dismiss()
                        Toast.makeText(
                            this@InteractionsListPaywallActivity,
                            R.string.paywall_restore_failed,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                },
            )
        }
    }

    /**
     * shouldFinishPaywallActivity defaults to false, and doPurchase uses that default, so either
     * button only closes the dialog there. The settings button also opens Wi-Fi settings.
     */
    private fun showNoInternetAlertDialog(shouldFinishPaywallActivity: Boolean = false) {
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
        alertDialogBuilder.setTitle(R.string.offline_mode_alert_title)
        alertDialogBuilder.setMessage(R.string.offline_mode_alert_description)
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setPositiveButton(R.string.offline_mode_alert_ok) { dialog, _ ->
            dialog.dismiss()
            if (shouldFinishPaywallActivity) {
                finish()
            }
        }
        alertDialogBuilder.setNegativeButton(R.string.offline_mode_alert_settings) { dialog, _ ->
            dialog.dismiss()
            if (shouldFinishPaywallActivity) {
                finish()
            }
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

        showAlertDialog(alertDialogBuilder.create())
    }

    /**
     * A cancel by the user closes the progress dialog silently and is tracked as cancelled. Any
     * other error shows a generic message, is logged to crash reporting and is sent as an error
     * event with the error text.
     */
    fun onPurchaseError(error: PurchasesError, userCancelled: Boolean) {
        if (userCancelled) {
            alertDialog?.dismiss()
            analyticsUtil.sendPaywallPurchaseCancelledEvent("Native")
        } else {
            alertDialog?.dismiss()
            showAlertDialogWithMessage(R.string.unknown_error)

            CrashAnalytics.logException(error.toString())
            analyticsUtil.sendPaywallPurchaseErrorEvent(error.toString(), "Native")
        }
    }

    /**
     * Wraps the store's customer info and runs the same completion path that a successful restore
     * uses.
     */
    fun onPurchaseSuccess(storeTransaction: StoreTransaction?, customerInfo: CustomerInfo) {
        val rcCustomerInfo = RCCustomerInfo(customerInfo)
        onActiveEntitlement(rcCustomerInfo)
    }

    /**
     * Shared by a failed purchasing login and by exceptions thrown while starting a purchase. It
     * shows a generic error and logs the throwable.
     */
    fun onLoginError(throwable: Throwable) {
        showAlertDialogWithMessage(R.string.unknown_error)
        CrashAnalytics.logException(throwable)
    }

    /**
     * Checks the online databases first, then runs the remaining steps in order inside one
     * coroutine. These steps clear the offline-mode flag, queue the welcome-to-pro bottom sheet,
     * clear etags, update the local user from the customer info, refresh analytics, and finally
     * close the dialog and the screen.
     */
    fun onActiveEntitlement(rcCustomerInfo: RCCustomerInfo) {
        this@InteractionsListPaywallActivity.checkOnlineDatabases()
        lifecycleScope.launch {
            FreemiumUtil.setUserAccessedOfflineMode(this@InteractionsListPaywallActivity, false)
            BottomSheetManager.setBottomSheetViewInfo(
                this@InteractionsListPaywallActivity,
                R.layout.popup_welcome_to_pro,
            )
            UserUtil.clearEtags(this@InteractionsListPaywallActivity)

            UserUtil.getAccessToken(this@InteractionsListPaywallActivity)
            this@InteractionsListPaywallActivity.subscriptionHandlingModel.updateLocalUserWithRevenueCat(
                this@InteractionsListPaywallActivity,
                rcCustomerInfo,
            )

            // The user is read only after the local update, so analytics receives whatever that
            // update stored, followed by the subscription info.
            analyticsUtil.updateWith(UserUtil.getUser(this@InteractionsListPaywallActivity))
            analyticsUtil.updateWith(rcCustomerInfo)

            // Dismissing and finishing come last, so the progress dialog stays up until every step
            // above has finished.
            alertDialog?.dismiss()
            finish()
        }
    }
}
