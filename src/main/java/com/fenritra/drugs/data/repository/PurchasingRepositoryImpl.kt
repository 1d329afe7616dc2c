/*
 * Adapts the RevenueCat Purchases SDK to the PurchasingRepository interface. It turns the SDK's
 * callback objects and builder calls into plain Kotlin lambdas or, for offerings, a suspending
 * result. Both purchasePackage overloads run the purchase through Purchases.sharedInstance. Only
 * after a successful purchase do they identify the current Mixpanel user and record a people
 * charge for the product price, and then they pass the transaction and customer info on. The other
 * calls go to the injected Purchases instance, which holds the single customer-info listener slot
 * and the current app user id.
 */
package com.fenritra.drugs.data.repository

import android.app.Activity
import android.app.Application
import android.content.Context

import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.data.model.RCOfferings
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.BillingFeature
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.tools.library.utils.Formatters

import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.json.JSONObject

class PurchasingRepositoryImpl @Inject constructor(
    private val application: Application,
    private val purchases: Purchases
) : PurchasingRepository {

    /**
     * Hands the SDK's error or offerings result unchanged to the caller's matching lambda.
     */
    override fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
        purchases.getOfferingsWith(
            onError = { onError(it) }
        ) {
            onSuccess(it)
        }
    }

    override fun purchasePackage(
        activity: Activity,
        item: Package,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction, CustomerInfo) -> Unit
    ) {
        // Builds purchase params from the activity and package; the userCancelled flag passed to
        // onError tells a user-cancelled flow apart from a real failure.
        Purchases.sharedInstance.purchaseWith(
            purchaseParams = PurchaseParams.Builder(activity, item).build(),
            onError = { purchasesError, userCancelled ->
                onError(purchasesError, userCancelled)
            }
        ) { storeTransaction, customerInfo ->
            val mixpanel = MixpanelAnalytics.getMixpanelAPI(application)
            // Re-identifying with the existing distinct id keeps the same Mixpanel user while
            // making the people-profile charge below apply to that id.
            val distinctId = mixpanel.distinctId
            mixpanel.identify(distinctId)

            // The charge label is the price in major units: amountMicros 4_990_000 divided by
            // 1_000_000 gives 4.99, which then goes through the shared formatter.
            val eventName = Formatters.variableDoubleFormatter(item.product.price.amountMicros.toDouble() / 1_000_000)
            val json = JSONObject().apply {
                put("Currency code", item.product.price.currencyCode)
                // Stores the raw micros value, not the divided price, so a 4.99 price is recorded
                // here as 4990000.
                put("Original price", item.product.price.amountMicros)
            }

            mixpanel.people.trackCharge(
                eventName,
                json
            )

            onSuccess(storeTransaction!!, customerInfo)
        }
    }

    // Resumes with null when the offerings can't be fetched.
    override suspend fun getOfferings(): RCOfferings? = suspendCoroutine {
        // suspendCoroutine parks the caller until one SDK callback resumes it; the error object is
        // dropped, and success wraps the SDK offerings in RCOfferings.
        purchases.getOfferingsWith(
            onError = { error ->
                it.resume(null)
            }
        ) { offerings ->
            it.resume(RCOfferings(offerings))
        }
    }

    override fun purchasePackage(
        activity: Activity,
        storeProduct: StoreProduct,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction, CustomerInfo) -> Unit
    ) {
        // Same flow as the package overload but built from a bare StoreProduct, with onError
        // passed through directly instead of wrapped.
        Purchases.sharedInstance.purchaseWith(
            purchaseParams = PurchaseParams.Builder(activity, storeProduct).build(),
            onError = onError,
            onSuccess = { storeTransaction, customerInfo ->
                val mixpanel = MixpanelAnalytics.getMixpanelAPI(application)
                val distinctId = mixpanel.distinctId
                mixpanel.identify(distinctId)

                val eventName = Formatters.variableDoubleFormatter(storeProduct.price.amountMicros.toDouble() / 1_000_000)
                val json = JSONObject().apply {
                    put("Currency code", storeProduct.price.currencyCode)
                    put("Original price", storeProduct.price.amountMicros)
                }

                mixpanel.people.trackCharge(
                    eventName,
                    json
                )
                onSuccess(storeTransaction!!, customerInfo)
            }
        )
    }

    override fun canSubscribe(context: Context, callback: (Boolean) -> Unit) {
        // Asks the billing client whether the subscriptions feature is supported; the answer
        // arrives asynchronously in callback.
        Purchases.canMakePayments(context, listOf(BillingFeature.SUBSCRIPTIONS)) {
            callback(it)
        }
    }

    override fun getCustomerInfo(
        onError: (PurchasesError) -> Unit,
        onSuccess: (CustomerInfo) -> Unit,
        ignoreCache: Boolean
    ) {
        // ignoreCache true selects FETCH_CURRENT to force a fresh fetch, while false falls back to
        // the SDK's default cache policy.
        purchases.getCustomerInfo(
            if (ignoreCache) CacheFetchPolicy.FETCH_CURRENT else CacheFetchPolicy.default(),
            object : ReceiveCustomerInfoCallback {
                override fun onError(error: PurchasesError) {
                    onError(error)
                }

                override fun onReceived(customerInfo: CustomerInfo) {
                    onSuccess(customerInfo)
                }
            }
        )
    }

    override fun getProducts(
        productIds: List<String>,
        type: ProductType?,
        callback: GetStoreProductsCallback
    ) {
        purchases.getProducts(productIds, type, callback)
    }

    override fun getSubscriberID(): String {
        // Returns the SDK's current app user id, which changes after login or logout.
        return purchases.appUserID
    }

    override fun hasActiveEntitlements(): Boolean {
        var isSubscribed = false
        purchases.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onError(error: PurchasesError) {
                isSubscribed = false
            }

            override fun onReceived(customerInfo: CustomerInfo) {
                isSubscribed = customerInfo.entitlements.active.isNotEmpty()
            }
        })
        return isSubscribed
    }

    override fun isEntitlementWithIdActive(vararg entitlementIds: String): Boolean {
        var isSubscribed = false
        purchases.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onError(error: PurchasesError) {
                isSubscribed = false
            }

            override fun onReceived(customerInfo: CustomerInfo) {
                // Delegates to the vararg isActiveWith extension, which is true when any of the
                // given ids is an active entitlement.
                isSubscribed = customerInfo.isActiveWith(*entitlementIds)
            }
        })
        return isSubscribed
    }

    override fun login(userId: String, logInCallback: LogInCallback?) {
        // Hands userId to the SDK's logIn, which changes the app user id that getSubscriberID
        // reports.
        purchases.logIn(userId, logInCallback)
    }

    override fun logout(receiveCustomerInfoCallback: ReceiveCustomerInfoCallback?) {
        purchases.logOut(receiveCustomerInfoCallback)
    }

    override fun registerUpdatedCustomerInfoListener(updatedCustomerInfoListener: UpdatedCustomerInfoListener) {
        // Assignment replaces any listener set earlier, so only the most recently registered
        // listener receives customer-info updates.
        purchases.updatedCustomerInfoListener = updatedCustomerInfoListener
    }

    override fun restorePurchase(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
        // Restores purchases tied to the store account and hands the refreshed customer info to
        // onSuccess.
        purchases.restorePurchasesWith(
            onError = {
                onError(it)
            }
        ) {
            onSuccess(it)
        }
    }

    override fun unregisterUpdatedCustomerInfoListener() {
        // Clears the single listener slot filled by registerUpdatedCustomerInfoListener.
        purchases.removeUpdatedCustomerInfoListener()
    }

    override fun upgradePurchase(
        activity: Activity,
        storeProduct: StoreProduct,
        oldProductId: String,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction, CustomerInfo) -> Unit
    ) {
        // Buys the new product as a replacement for oldProductId in CHARGE_FULL_PRICE mode; unlike
        // purchasePackage, it uses the injected instance and records no Mixpanel charge.
        purchases.purchase(
            purchaseParams = PurchaseParams.Builder(activity, storeProduct)
                .oldProductId(oldProductId)
                .googleReplacementMode(GoogleReplacementMode.CHARGE_FULL_PRICE)
                .build(),
            callback = object : PurchaseCallback {
                override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
                    onSuccess(storeTransaction, customerInfo)
                }

                override fun onError(error: PurchasesError, userCancelled: Boolean) {
                    onError(error, userCancelled)
                }
            }
        )
    }
}
