/*
 * Adapts a callback-based purchasing repository to the SubscriptionHandlingModel interface. Most
 * calls pass straight through to it, while login, customer info and product lookup wrap the
 * repository callbacks in suspendCoroutine, so callers await a single result or a thrown
 * exception. updateLocalUserWithRevenueCat turns a customer snapshot into local user state through
 * UserUtil. The class keeps no state of its own; everything lives in the injected repository, the
 * entitlement model and UserUtil storage.
 */
package com.fenritra.drugs.data.model.impl

import android.app.Activity
import android.content.Context
import com.fenritra.drugs.data.model.EntitlementAccessModel
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.SubscriptionHandlingModel
import com.fenritra.drugs.data.repository.PurchasingRepository
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.network.entity.Subscription
import com.fenritra.drugs.utils.UserUtil
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SubscriptionHandlingModelImpl @Inject constructor(
    val userRepository: UserRepository,
    val purchasingRepository: PurchasingRepository,
    val entitlementAccessModel: EntitlementAccessModel,
) : SubscriptionHandlingModel {

    override fun getSubscriberID(): String = purchasingRepository.getSubscriberID()

    override fun unregisterUpdatedCustomerInfoListener() {
        purchasingRepository.unregisterUpdatedCustomerInfoListener()
    }

    /**
     * Callbacks are forwarded unchanged, so onError's userCancelled flag is the caller's only way
     * to tell a cancelled upgrade from a failed one.
     */
    override fun upgradePurchase(
        activity: Activity,
        storeProduct: StoreProduct,
        oldProductId: String,
        onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
        onSuccess: (storeTransaction: StoreTransaction, customerInfo: CustomerInfo) -> Unit
    ) =
        purchasingRepository.upgradePurchase(activity, storeProduct, oldProductId, onError, onSuccess)

    override fun purchasePackage(
        activity: Activity,
        storeProduct: StoreProduct,
        onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
        onSuccess: (storeTransaction: StoreTransaction, customerInfo: CustomerInfo) -> Unit
    ) =
        purchasingRepository.purchasePackage(activity, storeProduct, onError, onSuccess)

    override fun restorePurchase(
        onError: (PurchasesError) -> Unit,
        onSuccess: (CustomerInfo) -> Unit
    ) = purchasingRepository.restorePurchase(onError, onSuccess)

    override fun registerUpdatedCustomerInfoListener(callback: UpdatedCustomerInfoListener) =
        purchasingRepository.registerUpdatedCustomerInfoListener(callback)

    /**
     * Both stored values come from the same rcCustomerInfo, so the saved entitlement keys and the
     * saved Subscription always describe one snapshot.
     */
    override fun updateLocalUserWithRevenueCat(context: Context, rcCustomerInfo: RCCustomerInfo) {
        UserUtil.setUserEntitlements(context, rcCustomerInfo.activeEntitlements.keys)
        UserUtil.setUserSubscription(context, getUserSubscriptionInfo(rcCustomerInfo))
    }

    /**
     * Builds the Subscription from the active entitlement ids, the access map the entitlement
     * model derives from those ids, the active subscription ids, and renewal data taken only from
     * the primary entitlement.
     */
    private fun getUserSubscriptionInfo(rcCustomerInfo: RCCustomerInfo): Subscription {
        val entitlements = entitlementAccessModel.getAccessMap(rcCustomerInfo.activeEntitlements.keys)
        val primaryActiveSub = rcCustomerInfo.primaryActiveEntitlement
        val entitlementIds = rcCustomerInfo.activeEntitlements.keys
        val activeSubscriptionIds = rcCustomerInfo.activeSubscriptions
        // With no primary active entitlement, willRenew is false and both purchase dates are null,
        // even when other entitlements are active.
        val willRenew = primaryActiveSub != null && primaryActiveSub.willRenew
        val latestPurchaseDate = primaryActiveSub?.latestPurchaseDate
        val originalPurchaseDate = primaryActiveSub?.originalPurchaseDate
        return Subscription(
            entitlementIds,
            activeSubscriptionIds,
            entitlements,
            willRenew,
            latestPurchaseDate,
            originalPurchaseDate
        )
    }

    /**
     * The coroutine resumes from whichever callback the repository calls. Errors are rethrown as
     * PurchaseException, and the created flag is ignored.
     */
    override suspend fun doPurchasingLogin(subscriberId: String): RCCustomerInfo =
        suspendCoroutine { cont ->
            purchasingRepository.login(subscriberId, object : LogInCallback {
                override fun onError(error: PurchasesError) {
                    cont.resumeWithException(PurchaseException(error))
                }

                override fun onReceived(customerInfo: CustomerInfo, created: Boolean) {
                    cont.resume(RCCustomerInfo(customerInfo))
                }
            })
        }

    /**
     * ignoreCache goes to the repository as the third argument, after the error and success
     * lambdas.
     */
    override suspend fun getCustomerData(ignoreCache: Boolean): RCCustomerInfo =
        suspendCoroutine { cont ->
            purchasingRepository.getCustomerInfo(
                { error: PurchasesError -> cont.resumeWithException(PurchaseException(error)) },
                { customerInfo: CustomerInfo -> cont.resume(RCCustomerInfo(customerInfo)) },
                ignoreCache
            )
        }

    override suspend fun getProducts(
        productIds: List<String>,
        type: ProductType?
    ): List<StoreProduct> {
        // Unlike the other suspending calls, failures here throw a plain Exception that carries
        // only underlyingErrorMessage, so a catch for PurchaseException will not see them.
        return suspendCoroutine { cont ->
            purchasingRepository.getProducts(productIds, type, object : GetStoreProductsCallback {
                override fun onError(error: PurchasesError) {
                    cont.resumeWithException(Exception(error.underlyingErrorMessage))
                }

                override fun onReceived(storeProducts: List<StoreProduct>) {
                    cont.resume(storeProducts)
                }
            })
        }
    }

    companion object {
        /**
         * This is a no-op error handler that discards any Throwable passed to it.
         */
        internal val ON_ERROR_STUB: (Throwable) -> Unit = { }
    }

    /**
     * The message is the PurchasesError's toString; the error object itself is not kept on the
     * exception.
     */
    class PurchaseException(error: PurchasesError) : Exception(error.toString())
}
