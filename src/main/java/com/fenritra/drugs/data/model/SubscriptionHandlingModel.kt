/*
 * Sets the subscription operations the app relies on, built on RevenueCat types: fetching
 * products, buying, upgrading and restoring, and logging in a subscriber. It also keeps the local
 * user in step with RevenueCat customer data. Queries use suspend functions, while purchase and
 * restore report back through separate error and success callbacks.
 */
package com.fenritra.drugs.data.model

import android.app.Activity
import android.content.Context

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

interface SubscriptionHandlingModel {
    fun updateLocalUserWithRevenueCat(context: Context, rcCustomerInfo: RCCustomerInfo)
    fun registerUpdatedCustomerInfoListener(callback: UpdatedCustomerInfoListener)
    fun unregisterUpdatedCustomerInfoListener()
    fun getSubscriberID(): String
    /**
     * Both the result and the product type filter are nullable, so callers must handle a null list
     * as well as an empty one.
     */
    suspend fun getProducts(productIds: List<String>, type: ProductType?): List<StoreProduct>?
    fun purchasePackage(activity: Activity, storeProduct: StoreProduct, onError: (PurchasesError, Boolean) -> Unit, onSuccess: (StoreTransaction, CustomerInfo) -> Unit)
    /**
     * Works like purchasePackage but also takes oldProductId, the product the new purchase
     * replaces.
     */
    fun upgradePurchase(activity: Activity, storeProduct: StoreProduct, oldProductId: String, onError: (PurchasesError, Boolean) -> Unit, onSuccess: (StoreTransaction, CustomerInfo) -> Unit)
    fun restorePurchase(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit)
    suspend fun doPurchasingLogin(subscriberId: String): RCCustomerInfo
    /**
     * The default of false lives on the interface, and implementations may not redeclare it, so
     * every call that omits the argument passes false.
     */
    suspend fun getCustomerData(ignoreCache: Boolean = false): RCCustomerInfo
}
