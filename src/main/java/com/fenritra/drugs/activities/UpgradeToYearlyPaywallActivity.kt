/*
 * Shows a paywall that offers to move the user's monthly subscription to a yearly offering, and
 * runs that upgrade. onCreate sets up the layout and initial button state from the view model's
 * current uiState, registers a network callback, sends a paywall-reached analytics event, and then
 * collects uiState so later offerings update the button and price text. The upgrade button runs
 * upgradePackage, which finds the user's monthly product and passes it with the new store product
 * to subscriptionHandlingModel.upgradePurchase. Its callbacks lead either to onActiveEntitlement,
 * which updates user and analytics state and then finishes, or to an error dialog. The network
 * callback registered in onCreate is unregistered in onDestroy.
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
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.RCPackage
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.databinding.ActivityUpgradleToYearlyPaywallBinding
import com.fenritra.drugs.extensions.getInsets
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.setMarginBottom
import com.fenritra.drugs.extensions.setMarginTop
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.UpgradeToYearlyPaywallViewModel
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenritra.drugs.useCases.GetOfferingsUseCase
import com.fenritra.drugs.data.repository.PurchasingRepositoryImpl
import com.revenuecat.purchases.Purchases
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UpgradeToYearlyPaywallActivity : Hilt_UpgradeToYearlyPaywallActivity() {

    // No Hilt view model (nothing registers it): built on the RevenueCat instance BaseApplication configured.
    private val paywallViewModel: UpgradeToYearlyPaywallViewModel by viewModels {
        viewModelFactory { initializer { UpgradeToYearlyPaywallViewModel(GetOfferingsUseCase(PurchasingRepositoryImpl(application, Purchases.sharedInstance))) } }
    }

    private lateinit var binding: ActivityUpgradleToYearlyPaywallBinding
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Assigned only in initNetworkCallback, so onDestroy checks isInitialized before unregistering
     * it.
     */
    private lateinit var networkCallbackAny: ConnectivityManager.NetworkCallback

    /**
     * The callback is enabled from the start, so back always closes the paywall with no extra
     * step.
     */
    private fun initBackpress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            },
        )
    }

    /**
     * collectLatest cancels an unfinished block when a new state arrives. initPricingTextView
     * returns early when upgradeOffering is null, so hiding the pricing view is what clears stale
     * text from the screen.
     */
    private fun initFlowCollection() {
        lifecycleScope.launch {
            paywallViewModel.uiState.collectLatest {
                binding.upgradeButton.isEnabled = paywallViewModel.uiState.value?.upgradeOffering != null
                if (binding.upgradeButton.isEnabled) {
                    binding.upgradePricing.visible()
                } else {
                    binding.upgradePricing.gone()
                }

                initPricingTextView(binding)
            }
        }
    }

    /**
     * registerNetworkCallback reports networks that are already connected as well. So onAvailable,
     * which dismisses any open dialog and asks for the offering again, also runs right after
     * registration when the device is online.
     */
    private fun initNetworkCallback() {
        networkCallbackAny = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                alertDialog?.dismiss()
                paywallViewModel.setUpgradeOffering()
            }

            override fun onLost(network: Network) {
                PaywallActivity.TAG
            }
        }

        // A default request with no extra requirements; onAvailable can fire once for each
        // matching network.
        val networkRequest = NetworkRequest.Builder().build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallbackAny)
    }

    /**
     * Sets the state before the first uiState emission is collected, matching the button and
     * pricing logic in initFlowCollection.
     */
    private fun initPaywallCommonViews(binding: ActivityUpgradleToYearlyPaywallBinding) {
        binding.closeButton.setOnClickListener { finish() }
        binding.upgradeButton.setOnClickListener { upgradePackage() }

        binding.upgradeButton.isEnabled = paywallViewModel.uiState.value?.upgradeOffering != null

        if (binding.upgradeButton.isEnabled) {
            binding.upgradePricing.visible()
        } else {
            binding.upgradePricing.gone()
        }
    }

    /**
     * A missing extra becomes an empty string through orEmpty, so the event is sent with an empty
     * source instead of null.
     */
    private fun initPaywallReachedFromAnalytics(intent: Intent) {
        val fromAnalyticsString = intent.getStringExtra(FROM_ANALYTICS_STRING).orEmpty()
        val analyticsData: HashMap<String, String> = hashMapOf(
            getString(R.string.f_paywall_reached_from) to fromAnalyticsString,
            getString(R.string.f_paywall_type) to getString(R.string.f_paywall_type_native),
        )
        analyticsUtil.sendEvent(getString(R.string.f_paywall_reached), analyticsData)
    }

    /**
     * The full price and the monthly-equivalent price fill the format arguments of
     * R.string.upgrade_pricing in that order, and the result is rendered as a spanned string with
     * HTML links.
     */
    private fun initPricingTextView(binding: ActivityUpgradleToYearlyPaywallBinding) {
        val upgradeOffering = paywallViewModel.uiState.value?.upgradeOffering ?: return
        val pricingText = UiText.ResourceTextWithHtmlLinks(
            R.string.upgrade_pricing,
            upgradeOffering.formattedFullPrice,
            upgradeOffering.fulMonthlyFormattedPrice,
        ).asSpannedString(this)

        binding.upgradePricing.text = pricingText
    }

    /**
     * The steps in the coroutine run one after another, and the progress dialog is dismissed and
     * the activity finished only after the local user and analytics have been updated from
     * rcCustomerInfo.
     */
    private fun onActiveEntitlement(rcCustomerInfo: RCCustomerInfo) {
        checkOnlineDatabases()
        lifecycleScope.launch {
            FreemiumUtil.setUserAccessedOfflineMode(this@UpgradeToYearlyPaywallActivity, false)
            BottomSheetManager.setBottomSheetViewInfo(
                this@UpgradeToYearlyPaywallActivity,
                R.layout.popup_upgrade_to_yearly,
            )
            UserUtil.clearEtags(this@UpgradeToYearlyPaywallActivity)
            UserUtil.getAccessToken(this@UpgradeToYearlyPaywallActivity)
            subscriptionHandlingModel.updateLocalUserWithRevenueCat(this@UpgradeToYearlyPaywallActivity, rcCustomerInfo)

            analyticsUtil.updateWith(UserUtil.getUser(this@UpgradeToYearlyPaywallActivity))
            analyticsUtil.updateWith(rcCustomerInfo)

            alertDialog?.dismiss()
            finish()
        }
    }

    private fun onLoginError(throwable: Throwable) {
        showAlertDialogWithMessage(R.string.unknown_error)
        CrashAnalytics.logException(throwable)
    }

    /**
     * Passed to upgradePurchase as a function reference; the transaction argument is not used,
     * only customerInfo.
     */
    fun onPurchaseSuccess(storeTransaction: StoreTransaction?, customerInfo: CustomerInfo) {
        onActiveEntitlement(RCCustomerInfo(customerInfo = customerInfo))
    }

    /**
     * A cancelled purchase only closes the progress dialog. Any other error replaces it with the
     * generic error dialog and logs the error text.
     */
    private fun onPurchaseError(error: PurchasesError, userCancelled: Boolean) {
        if (!userCancelled) {
            alertDialog?.dismiss()
            showAlertDialogWithMessage(R.string.unknown_error)
            CrashAnalytics.logException(error.toString())
        } else {
            alertDialog?.dismiss()
        }
    }

    /**
     * With the default false, both buttons only close the dialog and the paywall stays open. The
     * settings button then opens Wi-Fi settings.
     */
    private fun showNoInternetAlertDialog(shouldFinishPaywallActivity: Boolean = false) {
        val dialogBuilder = MaterialAlertDialogBuilder(this)
        dialogBuilder.setTitle(R.string.offline_mode_alert_title)
        dialogBuilder.setMessage(R.string.offline_mode_alert_description)
        dialogBuilder.setCancelable(true)
        dialogBuilder.apply {
            setPositiveButton(R.string.offline_mode_alert_ok) { dialog, _ ->
                dialog.dismiss()
                if (shouldFinishPaywallActivity) {
                    finish()
                }
            }
            setNegativeButton(R.string.offline_mode_alert_settings) { dialog, _ ->
                dialog.dismiss()
                if (shouldFinishPaywallActivity) {
                    finish()
                }
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }

        val alert: AlertDialog = dialogBuilder.create()
        showAlertDialog(alert)
    }

    /**
     * Worked case: if the first active entitlement's products contain no SUBS product whose id
     * equals fullPlanId and whose period is MONTHLY, purchasedProduct is empty. first() then
     * throws NoSuchElementException, and the catch shows the generic error dialog. The same
     * happens when activeEntitlements is empty.
     */
    private fun upgradePackage() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showNoInternetAlertDialog()
            return
        }
        // Shown before the coroutine starts. onPurchaseError, onActiveEntitlement and the error
        // dialog path each replace or dismiss it.
        showProgressAlertDialogWithMessage(R.string.please_wait)
        lifecycleScope.launch {
            try {
                // Passing true asks getCustomerData for current data, so the entitlement read
                // below reflects the latest purchases.
                val customerInfo = subscriptionHandlingModel.getCustomerData(true)

                val activeEntitlement = customerInfo.activeEntitlements.entries.first()
                val fullPlanId = activeEntitlement.value.fullPlanId

                val productList = subscriptionHandlingModel.getProducts(
                    productIds = arrayListOf(activeEntitlement.value.productIdentifier),
                    null,
                )

                // Keeps only subscription products whose id equals the entitlement's fullPlanId,
                // wrapped as RCPackage so their period can be checked.
                val purchasedProducts = productList.orEmpty().filter {
                    it.id == fullPlanId && it.type == ProductType.SUBS
                }.map { RCPackage(it) }

                val purchasedProduct = purchasedProducts.filter { product ->
                    product.period == RCPackage.Period.MONTHLY
                }

                // The !! calls throw when the offering or its store product is missing, and the
                // catch reports it. The button is only enabled once upgradeOffering is non-null.
                // The monthly product's id is what is passed as oldProductId.
                subscriptionHandlingModel.upgradePurchase(
                    this@UpgradeToYearlyPaywallActivity,
                    storeProduct = paywallViewModel.uiState.value?.upgradeOffering!!.storeProduct!!,
                    oldProductId = purchasedProduct.first().id,
                    onError = ::onPurchaseError,
                    onSuccess = ::onPurchaseSuccess,
                )
            } catch (throwable: Exception) {
                // Every failure in the block, including the lookups and the !! checks, ends here
                // with the generic error dialog and a logged exception.
                onLoginError(throwable)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpgradleToYearlyPaywallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // android.R.id.content always exists once setContentView has run, so the !! holds here.
        val rootView = findViewById<View>(android.R.id.content)!!

        // Pushes the close button below the status bar and the upgrade button above the navigation
        // bar, using the insets supplied by getInsets.
        rootView.getInsets { statusBarsInsets, navigationBarsInsets ->
            binding.closeButton.setMarginTop(statusBarsInsets.top)
            binding.upgradeButton.setMarginBottom(navigationBarsInsets.bottom)
        }

        // Only layouts whose is_multipane resource is false are locked to portrait.
        if (!resources.getBoolean(R.bool.is_multipane)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Must be assigned before initNetworkCallback, which registers the callback on this
        // manager.
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        initPaywallCommonViews(binding)
        initPricingTextView(binding)

        initBackpress()
        initNetworkCallback()
        initPaywallReachedFromAnalytics(intent)

        // Runs last, after binding is set and the initial state has been drawn, so every emission
        // updates views that already exist.
        initFlowCollection()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards against unregistering a callback that was never created.
        if (::networkCallbackAny.isInitialized) {
            connectivityManager.unregisterNetworkCallback(networkCallbackAny)
        }
    }

    companion object {
        val TAG: String = UpgradeToYearlyPaywallActivity::class.java.simpleName
        const val FROM_ANALYTICS_STRING = "from_analytics_string"

        /**
         * The extra stored here is the value initPaywallReachedFromAnalytics reads and sends as
         * the paywall source.
         */
        fun createIntent(context: Context, fromStringAnalytics: String): Intent {
            val intent = Intent(context, UpgradeToYearlyPaywallActivity::class.java)
            intent.putExtra(FROM_ANALYTICS_STRING, fromStringAnalytics)

            return intent
        }

        fun startActivity(context: Context, fromStringAnalytics: String) {
            context.startActivity(createIntent(context, fromStringAnalytics))
        }
    }
}
