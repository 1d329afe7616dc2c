/*
 * Shows a RevenueCat paywall for one placement and falls back to a native paywall activity when
 * the offering fails to load. onCreate records where the user came from and reads a feature flag
 * that decides whether the paywall can be dismissed. It then collects the view model's UI state
 * into setContent and calls loadPaywall, which requests the offering and picks the fallback
 * launcher. The activity is its own PaywallListener, so purchase and restore callbacks land in the
 * overrides below. A finished purchase, or a restore that finds a supported paid entitlement, runs
 * onActiveEntitlement and closes the activity.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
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
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.ShowIndefiniteLoadingAlertdialog
import com.fenritra.drugs.theme.FenritraColorsTheme
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.RevenueCatPaywallViewModel
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.Paywall
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener
import com.revenuecat.purchases.ui.revenuecatui.PaywallOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RevenueCatPaywalls : Hilt_RevenueCatPaywalls(), PaywallListener {

    private val viewModel: RevenueCatPaywallViewModel by viewModels()
    /**
     * Assigned in loadPaywall and invoked only from ComposeRCPaywall when the UI state reports an
     * error; it starts the native paywall chosen by the launching intent.
     */
    private lateinit var fallbackPaywall: () -> Unit

    @Inject
    lateinit var appsFlyerLib: AppsFlyerLib


    companion object {

        /**
         * Intent extra keys shared by createIntent and the readers in
         * initPaywallReachedFromAnalytics and loadPaywall.
         */
        const val FROM_ANALYTICS_STRING = "from_analytics_string"
        const val PLACEMENT_ID = "placement_id"
        const val PAYWALL_FALLBACK_TYPE = "paywall_fallback_type"

        /**
         * Picks which native activity replaces the RevenueCat paywall on error; a missing or
         * unreadable value falls to the else branch in loadPaywall, which opens PaywallActivity.
         */
        enum class PaywallFallBackType {
            NATIVE_PAYWALL,
            NATIVE_UPGRADE_PAYWALL,
            NATIVE_LOGIN_PAYWALL,
            NATIVE_INTERACTIONS_LIST_PAYWALL
        }

        /**
         * The enum is stored as a Serializable extra, and a null placementId is stored as is.
         */
        fun createIntent(
            context: Context,
            fromStringAnalytics: String,
            placementId: String?,
            paywallFallBackType: PaywallFallBackType = PaywallFallBackType.NATIVE_PAYWALL
        ): Intent =
            Intent(context, RevenueCatPaywalls::class.java).apply {
                putExtra(FROM_ANALYTICS_STRING, fromStringAnalytics)
                putExtra(PLACEMENT_ID, placementId)
                putExtra(PAYWALL_FALLBACK_TYPE, paywallFallBackType)
            }

        fun startActivity(
            context: Context,
            fromStringAnalytics: String,
            placementId: String?,
            paywallFallBackType: PaywallFallBackType = PaywallFallBackType.NATIVE_PAYWALL
        ) {
            context.startActivity(createIntent(context, fromStringAnalytics, placementId, paywallFallBackType))
        }
    }

    @Composable
    private fun ComposeRCPaywall(
        offering: Offering?,
        isLoading: Boolean,
        isError: Boolean,
        showDismissButton: Boolean
    ) {
        // While loading, only the blocking "please wait" dialog is shown; no paywall or back
        // handling is composed yet.
        if (isLoading) {
            ShowIndefiniteLoadingAlertdialog(stringResource(R.string.please_wait))
        } else {
            // finish() does not stop this block, so the fallback activity is still started after
            // this one is marked finishing.
            if (isError) {
                finish()
                fallbackPaywall()
            } else {
                // The builder's callback runs when the paywall asks to be dismissed, and
                // setListener(this) routes purchase and restore events to this activity's
                // overrides.
                Paywall(
                    PaywallOptions
                        .Builder { finish() }
                        .setOffering(offering)
                        .setShouldDisplayDismissButton(showDismissButton)
                        .setListener(this)
                        .build()
                )

                // The handler is always enabled, so when the dismiss button is hidden a back press
                // is consumed and does nothing; the locked paywall can only be left through a
                // purchase or restore.
                BackHandler {
                    if (showDismissButton) {
                        analyticsUtil.sendPaywallDismissedEvent("RevenueCat")
                        finish()
                    }
                }
            }
        }
    }

    private fun initPaywallReachedFromAnalytics(intent: Intent) {
        // A missing extra is recorded as an empty string rather than null.
        viewModel.setPaywalReachedFrom(intent.getStringExtra(FROM_ANALYTICS_STRING) ?: "")
    }

    private fun loadPaywall() {
        // A null placement id is passed through unchanged; the fallbacks below read the view
        // model's placementId and substitute "" when it is null.
        viewModel.getPlacementOffering(intent.getStringExtra(PLACEMENT_ID))

        // On API 33+ the typed getter is used; on older versions the untyped getter is cast with
        // as?, so a value of another type becomes null and selects PaywallActivity.
        val paywallFallbackType = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(PAYWALL_FALLBACK_TYPE, PaywallFallBackType::class.java)
        } else {
            intent.getSerializableExtra(PAYWALL_FALLBACK_TYPE) as? PaywallFallBackType
        }
        fallbackPaywall = when (paywallFallbackType) {
            PaywallFallBackType.NATIVE_UPGRADE_PAYWALL -> {
                { UpgradeToYearlyPaywallActivity.startActivity(this, viewModel.placementId ?: "") }
            }
            PaywallFallBackType.NATIVE_LOGIN_PAYWALL-> {
                { LoginPaywallActivity.startActivity(this, viewModel.placementId ?: "") }
            }
            PaywallFallBackType.NATIVE_INTERACTIONS_LIST_PAYWALL-> {
                { InteractionsListPaywallActivity.startActivity(this, viewModel.placementId ?: "") }
            }
            else -> { { PaywallActivity.startActivity(this, viewModel.placementId ?: "") } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPaywallReachedFromAnalytics(intent)

        // With the flag off (the default is false), showDismissButton is true and the paywall can
        // be skipped.
        val isPaywallLocked = configCatWrapper.getBooleanValue(
            ConfigCatWrapper.FeatureFlags.IS_NON_SKIPPABLE_REGISTRATION_PAYWALL_ENABLED.id,
            false
        )

        // Each emitted state calls setContent again, replacing the whole composed tree with one
        // built from that state.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                setContent {
                    FenritraColorsTheme {
                        ComposeRCPaywall(state.offering, state.isLoading, state.isError, !isPaywallLocked)
                    }
                }
            }
        }

        // Runs after the collector is set up, so the loading and result states it triggers reach
        // the UI.
        loadPaywall()
    }

    /**
     * A failed restore is logged and toasted, and the paywall stays open.
     */
    override fun onRestoreError(error: PurchasesError) {
        CrashAnalytics.logException(error.toString())
        Toast.makeText(
            this,
            R.string.paywall_restore_failed,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onRestoreCompleted(customerInfo: CustomerInfo) {
        val rcCustomerInfo = RCCustomerInfo(customerInfo)
        // A restore only counts if the customer holds one of the supported paid entitlements;
        // otherwise the user sees the same failure toast as for an error, and the activity stays
        // open.
        if (rcCustomerInfo.isActiveWith(*Entitlement.supportedPaidEntitlements)) {
            onActiveEntitlement(rcCustomerInfo)
            finish()
        } else {
            Toast.makeText(
                this,
                R.string.paywall_restore_failed,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onRestoreStarted() {
        super.onRestoreStarted()
        // One restore action sends two analytics events: a link-opened event and a restore-started
        // event.
        analyticsUtil.sendPaywallLinkOpenedEvent("Restore purchases", "RevenueCat")
        analyticsUtil.sendPaywallRestoreStartedEvent("RevenueCat")
    }

    override fun onPurchaseError(error: PurchasesError) {
        analyticsUtil.sendPaywallPurchaseErrorEvent(error.toString(), "RevenueCat")
        CrashAnalytics.logException(error.toString())
        Toast.makeText(
            this,
            R.string.paywall_purchase_error_occured,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The "done" event is sent when the purchase flow starts, before its outcome is known.
     */
    override fun onPurchaseStarted(rcPackage: Package) {
        super.onPurchaseStarted(rcPackage)
        analyticsUtil.sendPaywallDoneEvent(
            "RevenueCat",
            "Subscribe"
        )
    }

    override fun onPurchaseCompleted(customerInfo: CustomerInfo, storeTransaction: StoreTransaction) {

        // The plan reported is the first product id of the store transaction.
        analyticsUtil.sendEvent(
            getString(R.string.f_paywall_subscription_started),
            hashMapOf(
                getString(R.string.f_paywall_plan) to storeTransaction.productIds.first(),
                getString(R.string.f_paywall_type) to getString(R.string.f_paywall_type_revenue_cat),
            )
        )

        // The AppsFlyer conversion event is skipped for admin users.
        if (!UserUtil.isAdmin(this)) {
            appsFlyerLib.logEvent(this@RevenueCatPaywalls, "User subscribed", null)
        }

        // Unlike onRestoreCompleted, no entitlement check is done here; a completed purchase is
        // treated as active.
        onActiveEntitlement(RCCustomerInfo(customerInfo))
        finish()
    }

    override fun onPurchaseCancelled() {
        super.onPurchaseCancelled()
        analyticsUtil.sendPaywallPurchaseCancelledEvent("RevenueCat")
    }

    /**
     * checkOnlineDatabases runs synchronously. The remaining steps run in lifecycleScope, so they
     * live only as long as this activity, and both callers call finish() right after this returns.
     */
    private fun onActiveEntitlement(rcCustomerInfo: RCCustomerInfo) {
        checkOnlineDatabases()
        lifecycleScope.launch {
            FreemiumUtil.setUserAccessedOfflineMode(this@RevenueCatPaywalls, false)
            BottomSheetManager.setBottomSheetViewInfo(
                this@RevenueCatPaywalls,
                R.layout.popup_welcome_to_pro
            )

            // The local user is updated with the RevenueCat info before getUser is read, so
            // analytics receives the updated user and then the customer info itself.
            UserUtil.clearEtags(this@RevenueCatPaywalls)
            UserUtil.getAccessToken(this@RevenueCatPaywalls)
            subscriptionHandlingModel.updateLocalUserWithRevenueCat(this@RevenueCatPaywalls, rcCustomerInfo)
            analyticsUtil.updateWith(UserUtil.getUser(this@RevenueCatPaywalls))
            analyticsUtil.updateWith(rcCustomerInfo)
        }
    }
}
