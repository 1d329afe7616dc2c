package com.fenritra.drugs.app

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * A billing stand-in for the tests that start the app: the Play Store's billing service, which a device
 * has and Robolectric doesn't (Play Billing's BillingClient then reports BILLING_UNAVAILABLE). AppStartRunner
 * installs it as the service BillingClient binds (com.android.vending, InAppBillingService.BIND). It answers
 * only what BillingClient 8.0.0 asks (IInAppBillingService transaction codes): billing supported, no purchases,
 * and the details of the subscriptions asked for from the store catalog of the backend replacement's data set
 * (stubs/server data/billing.json: products, base plans, prices). A purchase is answered as a user closing Play's
 * purchase sheet does: user cancelled (no sheet is shown), so none succeeds; only a test's own call (StubApp.paid)
 * makes a user paid.
 */
object PlayBilling {
    private const val STORE = "com.android.vending"
    private const val ACTION = "com.android.vending.billing.InAppBillingService.BIND"
    private const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
    private const val IS_BILLING_SUPPORTED = 1
    private const val GET_PURCHASES = 4
    private const val GET_BUY_INTENT_EXTRA_PARAMS = 8
    private const val IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10
    private const val GET_PURCHASES_EXTRA_PARAMS = 11
    private const val GET_PRODUCT_DETAILS = 901

    fun install(app: Application) {
        val service = ComponentName(STORE, "$STORE.billing.InAppBillingService")
        // Only the service resolves: the package itself stays unknown, as before (AppsFlyer would then bind Play services' ad id).
        val info = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = STORE; name = service.className } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(ACTION).setPackage(STORE), info)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(ACTION).setPackage(STORE).setComponent(service), service, Service())
    }

    private class Service : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code !in listOf(IS_BILLING_SUPPORTED, GET_PURCHASES, GET_BUY_INTENT_EXTRA_PARAMS, IS_BILLING_SUPPORTED_EXTRA_PARAMS, GET_PURCHASES_EXTRA_PARAMS, GET_PRODUCT_DETAILS)) {
                return super.onTransact(code, data, reply, flags)
            }
            data.enforceInterface(DESCRIPTOR)
            reply!!.writeNoException()
            when (code) {
                IS_BILLING_SUPPORTED, IS_BILLING_SUPPORTED_EXTRA_PARAMS -> reply.writeInt(0)
                GET_PURCHASES, GET_PURCHASES_EXTRA_PARAMS -> write(reply, Bundle().apply {
                    putInt("RESPONSE_CODE", 0)
                    listOf("INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST", "INAPP_DATA_SIGNATURE_LIST").forEach { putStringArrayList(it, arrayListOf()) }
                })
                // BillingResponseCode.USER_CANCELED, what BillingClient hears when the user closes the purchase sheet
                GET_BUY_INTENT_EXTRA_PARAMS -> write(reply, Bundle().apply { putInt("RESPONSE_CODE", 1) })
                GET_PRODUCT_DETAILS -> {
                    data.readInt()
                    data.readString()
                    val type = data.readString()
                    val ids = (if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else Bundle()).getStringArrayList("ITEM_ID_LIST").orEmpty()
                    write(reply, Bundle().apply {
                        putInt("RESPONSE_CODE", 0)
                        putStringArrayList("DETAILS_LIST", ArrayList(if (type == "subs") products().filter { it["id"].asString in ids }.map(::details) else emptyList()))
                    })
                }
            }
            return true
        }

        private fun write(reply: Parcel, bundle: Bundle) {
            reply.writeInt(1)
            bundle.writeToParcel(reply, 0)
        }

        private fun products() = PlayBilling::class.java.getResourceAsStream("/data/billing.json")!!.reader().use {
            JsonParser.parseReader(it).asJsonObject.getAsJsonArray("products").map { p -> p.asJsonObject }
        }

        /** A subscription's product details as Play sends them: one offer per base plan, at its price for its period. */
        private fun details(product: JsonObject): String = JSONObject()
            .put("productId", product["id"].asString).put("type", "subs")
            .put("title", product["title"].asString).put("name", product["name"].asString).put("description", product["description"].asString)
            .put("skuDetailsToken", "details-${product["id"].asString}")
            .put("subscriptionOfferDetails", JSONArray(product.getAsJsonArray("plans").map { it.asJsonObject }.map { plan ->
                val micros = plan["price_micros"].asLong
                val currency = plan["currency"].asString
                val price = NumberFormat.getCurrencyInstance(Locale("ro", "RO")).apply { this.currency = Currency.getInstance(currency) }.format(micros / 1_000_000.0)
                JSONObject().put("basePlanId", plan["base_plan"].asString).put("offerIdToken", "offer-${product["id"].asString}-${plan["base_plan"].asString}")
                    .put("offerTags", JSONArray()).put("pricingPhases", JSONArray().put(JSONObject().put("priceAmountMicros", micros)
                        .put("priceCurrencyCode", currency).put("formattedPrice", price).put("billingPeriod", plan["period"].asString)
                        .put("recurrenceMode", 1).put("billingCycleCount", 0)))
            })).toString()
    }
}
