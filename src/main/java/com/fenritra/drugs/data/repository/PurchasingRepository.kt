/*
 * Declares the purchasing operations the app uses on top of the RevenueCat SDK. These cover
 * loading offerings and store products, reading customer info and entitlements, buying or
 * upgrading a package or product, restoring purchases, and logging a subscriber in or out. Most
 * operations report through separate error and success lambdas. One offerings call is instead a
 * suspend function that returns the app's own RCOfferings model or null.
 */
package com.fenritra.drugs.data.repository

import android.app.Activity
import android.content.Context
import com.fenritra.drugs.data.model.RCOfferings
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

interface PurchasingRepository {
    fun registerUpdatedCustomerInfoListener(
        updatedCustomerInfoListener: UpdatedCustomerInfoListener
    )

    fun unregisterUpdatedCustomerInfoListener()

    /**
     * Returns the app's nullable RCOfferings model rather than the SDK's Offerings, which the
     * callback overload below passes to onSuccess.
     */
    suspend fun getOfferings(): RCOfferings?

    fun getProducts(
        productIds: List<String>,
        type: ProductType? = null,
        callback: GetStoreProductsCallback
    )

    fun getOfferings(
        onError: (PurchasesError) -> Unit,
        onSuccess: (Offerings) -> Unit
    )

    fun getCustomerInfo(
        onError: (PurchasesError) -> Unit,
        onSuccess: (CustomerInfo) -> Unit, ignoreCache: Boolean = false
    )

    /**
     * Purchase error callbacks take a Boolean beside the PurchasesError, unlike the restore and
     * lookup callbacks, which get the error alone.
     */
    fun purchasePackage(
        activity: Activity,
        item: Package,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction, CustomerInfo) -> Unit
    )

    fun purchasePackage(
        activity: Activity,
        storeProduct: StoreProduct,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction, CustomerInfo) -> Unit
    )

    fun hasActiveEntitlements(): Boolean
    /**
     * Takes entitlement ids as a vararg, so callers can pass one id or several without building a
     * list.
     */
    fun isEntitlementWithIdActive(vararg entitlementIds: String): Boolean
    fun restorePurchase(
        onError: (PurchasesError) -> Unit,
        onSuccess: (CustomerInfo) -> Unit
    )

    fun getSubscriberID(): String
    /**
     * The callback defaults to null, here and in logout, so callers may log in or out without
     * handling the result.
     */
    fun login(userId: String, logInCallback: LogInCallback? = null)

    fun logout(receiveCustomerInfoCallback: ReceiveCustomerInfoCallback? = null)

    fun canSubscribe(context: Context, callback: (Boolean) -> Unit)

    /**
     * Identifies the subscription being replaced by oldProductId, alongside the new StoreProduct
     * being bought.
     */
    fun upgradePurchase(
        activity: Activity,
        storeProduct: StoreProduct,
        oldProductId: String,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction, CustomerInfo) -> Unit
    )
}
