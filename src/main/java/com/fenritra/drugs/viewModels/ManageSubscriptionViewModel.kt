/*
 * Builds the sections of a settings screen for managing a subscription and the offline drug
 * database. getProSettingsSection assembles a toggle and a last-update row from its arguments and
 * the stored database date. getSubscriptionSection loads customer data from
 * SubscriptionHandlingModel, syncs the local user, looks up store products and fills the section
 * with price rows, an optional upgrade row and a manage, resubscribe or other-platform entry. When
 * an active entitlement is found, it also publishes that customer info once through
 * rCCustomerDataLiveInfo. The toggle handlers write IS_OFFLINE_DB_ENABLED to the shared
 * SharedPreferences before running the caller's callback.
 */
package com.fenritra.drugs.viewModels

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.sendUpgradeUnavailable
import com.fenritra.drugs.app.liveData.Event
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.RCPackage
import com.fenritra.drugs.data.model.SubscriptionHandlingModel
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.DatabaseStorageUtilWrapper
import com.fenritra.drugs.views.nextViews.ManageSubscriptionNextView
import com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import com.fenritra.drugs.views.nextViews.ToggleNextView
import com.fenritra.drugs.views.nextViews.TextInfoNextView
import com.fenritra.drugs.views.nextViews.UpgradeToYearlySubscription
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.revenuecat.purchases.ProductType
import java.net.UnknownHostException

@HiltViewModel
class ManageSubscriptionViewModel @Inject constructor(
    private val configCatWrapper: ConfigCatWrapper,
    private val analyticsUtil: AnalyticsUtil,
    private val subscriptionHandlingModel: SubscriptionHandlingModel,
    private val preferences: SharedPreferences,
    private val dbStorageUtil: DatabaseStorageUtilWrapper,
) : BaseViewModel() {

    /**
     * Set only when getSubscriptionSection finds an active entitlement; the Event wrapper carries
     * the customer info to observers.
     */
    private val _RC_customerDataLiveInfo = MutableLiveData<Event<RCCustomerInfo>>()
    val rCCustomerDataLiveInfo: LiveData<Event<RCCustomerInfo>> = _RC_customerDataLiveInfo

    fun getDbUpdatedDate(): String? = dbStorageUtil.getLastDatabaseUpdateDate()

    /**
     * The toggle is passed !isDbDownloading, so it is disabled while a download runs; a missing
     * update date shows as "-".
     */
    fun getProSettingsSection(
        isOfflineDrugInfoEnabled: Boolean,
        isDbDownloading: Boolean,
    ) = Section(
        SECTION_ID_PRO_SETTINGS,
        arrayListOf(),
        UiText.ResourceText(R.string.database_settings_pro_settings_header),
    ).apply {
        add(
            ToggleNextView(
                "db_toggle",
                UiText.ResourceText(R.string.database_settings_pro_settings_offline_drug_info_cell_title),
                UiText.ResourceText(R.string.database_settings_pro_settings_offline_drug_info_cell_body),
                isOfflineDrugInfoEnabled,
                !isDbDownloading,
            ),
        )
        add(
            TextInfoNextView(
                "db_info",
                UiText.ResourceText(R.string.database_settings_pro_settings_last_update_cell_title),
                getDbUpdatedDate()?.toUiText() ?: UiText.Text("-"),
            ),
        )
    }

    /**
     * Must run on the main thread, because it calls LiveData.setValue. If the customer data lookup
     * hits UnknownHostException, customerInfo is null, and the section ends up holding only the
     * other-platform info row.
     */
    suspend fun getSubscriptionSection(
        context: Context,
        accessToken: String,
    ) = Section(
        SECTION_ID_SUBSCRIPTION_MANAGE,
        arrayListOf(),
        R.string.manage_subscriptions_your_subscriptions_title.toUiText(),
    ).apply {
        // Only UnknownHostException is caught here, and other exceptions reach the caller. The
        // inner catch keeps the fetched info when only the local user update fails offline.
        val customerInfo = try {
            val info = subscriptionHandlingModel.getCustomerData()
            try {
                subscriptionHandlingModel.updateLocalUserWithRevenueCat(context, info)
            } catch (_: UnknownHostException) {
                // keep the fetched customer info even if the local update fails
            }
            info
        } catch (_: UnknownHostException) {
            null
        }

        customerInfo?.let { customerInfo ->
            // We asume only one entitlement and thus only one subscription
            val entitlement = customerInfo.activeEntitlements.entries.firstOrNull()

            if (entitlement != null) {
                val rcPackage = entitlement.value.fullPlanId
                val expirationDate = entitlement.value.expirationDate

                // Any failure leaves products null, which adds no price rows and makes the upgrade
                // check fail, because its monthly list is then null.
                val products = try {
                    subscriptionHandlingModel.getProducts(arrayListOf(entitlement.value.productIdentifier), null)
                } catch (e: Exception) {
                    null
                }
                // Keeps only subscription products whose id equals the entitlement's fullPlanId.
                val storeProducts = products?.let { products ->
                    products.filter { it.id == rcPackage && it.type == ProductType.SUBS }
                        .map { RCPackage(it) }
                }

                storeProducts?.let {
                    add(
                        storeProducts
                            .map { rcPackage ->
                                SubscriptionInfoNextView(
                                    rcPackage.formattedFullPrice,
                                    rcPackage.period == RCPackage.Period.YEARLY,
                                    expirationDate,
                                    preferences.getBoolean("show_time_in_subscriptions", false),
                                )
                            },
                    )
                }
                // Called only when an entitlement exists, which meets the helper's non-empty
                // precondition for activeEntitlements.
                if (canUserUpgradeToYearlySubscription(
                        customerInfo.activeEntitlements,
                        customerInfo.activeSubscriptions,
                        storeProducts,
                        configCatWrapper,
                        analyticsUtil,
                    )
                ) {
                    add(
                        UpgradeToYearlySubscription(
                            R.string.settings_subscription_upgrade,
                            R.drawable.ic_crown_arrow_up,
                            products!!.first().id,
                        ),
                    )
                }

                _RC_customerDataLiveInfo.setValue(Event(customerInfo))
            }
        }

        // A Google Play management URL gets a button; any other URL, or no customer info at all,
        // falls to the other-platform text.
        if (customerInfo?.managementURL?.startsWith("https://play.google.com") == true) {
            val entitlement = customerInfo.allEntitlements[Entitlement.PRO.entitlementId]

            // An entitlement with unsubscribeDetectedAt set or willRenew false gives resubscribe;
            // a missing PRO entitlement leaves both checks false, so willRenew is true.
            val willRenew = !(entitlement?.unsubscribeDetectedAt != null || entitlement?.willRenew == false)

            val string = if (willRenew) {
                R.string.manage_subscriptions_manage_subscription
            } else {
                R.string.manage_subscriptions_resubscribe
            }
            add(
                ManageSubscriptionNextView(
                    string,
                    R.drawable.ic_settings_manage_icon,
                    customerInfo.managementURL,
                ),
            )
        } else {
            // With no rows so far, the notice becomes a row; otherwise it is shown as the footer
            // under the existing rows.
            if (this.list.isEmpty()) {
                add(
                    TextNextView(
                        UiText.ResourceText(R.string.manage_subscriptions_other_platform_info),
                    ),
                )
            } else {
                footer = R.string.manage_subscriptions_other_platform_info.toUiText()
            }
        }
    }

    /**
     * commit() writes the preference synchronously, so the callback already sees the disabled
     * flag.
     */
    fun onOfflineDrugInfoToggledDisabled(disableDbCallback: () -> Unit) {
        preferences.edit().apply {
            putBoolean(IS_OFFLINE_DB_ENABLED, false)
            commit()
        }
        disableDbCallback()
    }

    /**
     * Mirrors the disable handler: the true value is committed before enabledDbCallback runs.
     */
    fun onOfflineDrugInfoToggledEnabled(enabledDbCallback: () -> Unit) {
        preferences.edit().apply {
            putBoolean(IS_OFFLINE_DB_ENABLED, true)
            commit()
        }
        enabledDbCallback()
    }

    companion object {
        /**
         * activeEntitlements must be non-empty, since entries.first() throws
         * NoSuchElementException on an empty map.
         */
        fun canUserUpgradeToYearlySubscription(
            activeEntitlements: Map<String, RCCustomerInfo.RCEntitlementInfo>,
            activeSubscriptions: Set<String>,
            storeProducts: List<RCPackage>?,
            configCatWrapper: ConfigCatWrapper,
            analyticsUtil: AnalyticsUtil,
        ): Boolean {
            val monthlyStoreProducts = storeProducts?.filter { it.period == RCPackage.Period.MONTHLY }

            val entitlement = activeEntitlements.entries.first()

            val onlyOneEntitlement = activeEntitlements.size == 1
            val onlyOneSubscription = activeSubscriptions.size == 1
            // Needs exactly one monthly product; for example, a null storeProducts gives null ==
            // 1, which is false.
            val onlyOneMonthlySubscription = (monthlyStoreProducts?.size == 1)
            val isFeatureEnabled = configCatWrapper.getBooleanValue(
                ConfigCatWrapper.FeatureFlags.IS_UPGRADE_SUBSCRIPTIONS_ENABLED.id,
                false,
            )
            // Only the first entitlement's identifier is checked, against PRO and PRO_WITH_ADS.
            val eligibleForUpgrade =
                entitlement.value.identifier == Entitlement.PRO.entitlementId ||
                    entitlement.value.identifier == Entitlement.PRO_WITH_ADS.entitlementId

            // Each failed check sends its own analytics event, so one call can send several. A
            // disabled flag or a non-eligible entitlement sends nothing.
            if (!onlyOneEntitlement) {
                analyticsUtil.sendUpgradeUnavailable("Multiple entitlements")
            }
            if (!onlyOneSubscription) {
                analyticsUtil.sendUpgradeUnavailable("Multiple subscriptions")
            }
            // Fires only when the monthly list exists and is empty, for example when the only
            // product is yearly. A null list or two or more monthly products sends nothing.
            if (!onlyOneMonthlySubscription && monthlyStoreProducts?.isEmpty() == true) {
                analyticsUtil.sendUpgradeUnavailable("Yearly subscription")
            }

            return onlyOneEntitlement &&
                onlyOneSubscription &&
                onlyOneMonthlySubscription &&
                isFeatureEnabled &&
                eligibleForUpgrade
        }

        /**
         * Public preference key, written by both toggle handlers.
         */
        const val IS_OFFLINE_DB_ENABLED = "is_offline_db_enabled"
    }
}

/**
 * File-private ids given to the two Section objects built above.
 */
private const val SECTION_ID_PRO_SETTINGS = "section_id_pro_settings"

private const val SECTION_ID_SUBSCRIPTION_MANAGE = "section_id_subscription_manage"
