/*
 * Wraps a ConfigCat client that evaluates remote feature flags against a user profile built from
 * the local account, locale and subscription state, and reports assigned experiment variants to
 * Mixpanel. The client is created at construction with EU-only data governance, a
 * SharedPreferences cache and a polling interval that depends on admin status. reset closes the
 * client and builds a new one, while updateDefaultUser only swaps the user. The typed getters pass
 * the caller's default straight to the client.
 */
package com.fenritra.drugs.app.analytics

import android.content.Context
import android.text.TextUtils
import com.configcat.ConfigCatClient
import com.configcat.DataGovernance
import com.configcat.EvaluationDetails
import com.configcat.PollingModes
import com.configcat.SharedPreferencesCache
import com.configcat.User
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.utils.ConfigCatApiUtil
import com.fenritra.drugs.utils.StringUtil
import com.fenritra.drugs.utils.UserUtil
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import org.json.JSONObject

class ConfigCatWrapper @Inject constructor(context: Context) {

    /**
     * This is mutable because reset replaces it. A reference obtained earlier from getClient still
     * points to the closed instance after a reset.
     */
    private var configCatClient: ConfigCatClient = createConfigCatClient(context)

    private fun createConfigCatClient(context: Context): ConfigCatClient {
        return ConfigCatClient.get(getConfigCatKey(context)) { options ->
            options.dataGovernance(DataGovernance.EU_ONLY)
            options.cache(SharedPreferencesCache(context))
            options.defaultUser(getConfigCatUser(context))
            // The interval is in seconds: admins poll every 10 seconds and everyone else every 600
            // seconds (10 minutes). It is fixed when the client is created, so a change in admin
            // status only applies after reset.
            if (UserUtil.isAdmin(context)) {
                options.pollingMode(PollingModes.autoPoll(10))
            } else {
                options.pollingMode(PollingModes.autoPoll(600))
            }
        }
    }

    fun getClient(): ConfigCatClient {
        return configCatClient
    }

    /**
     * Each typed getter returns defaultValue when the key is absent or cannot be evaluated. The
     * class argument selects the type the setting is read as.
     */
    fun getBooleanValue(keyId: String, defaultValue: Boolean): Boolean {
        return configCatClient.getValue(Boolean::class.java, keyId, defaultValue)
    }

    fun getDoubleValue(keyId: String, defaultValue: Double): Double {
        return configCatClient.getValue(Double::class.java, keyId, defaultValue)
    }

    fun getIntValue(keyId: String, defaultValue: Int): Int {
        return configCatClient.getValue(Int::class.java, keyId, defaultValue)
    }

    fun getStringValue(keyId: String, defaultValue: String?): String? {
        return configCatClient.getValue(String::class.java, keyId, defaultValue)
    }

    /**
     * Reads the flag as a string and parses it. Any exception, such as one from malformed JSON, is
     * sent to CrashAnalytics and yields null, so callers must handle null.
     */
    fun getJsonValue(keyId: String, defaultValue: String?): JSONObject? {
        val jsonString = configCatClient.getValue(String::class.java, keyId, defaultValue)

        return try {
            JSONObject(jsonString)
        } catch (exception: Exception) {
            CrashAnalytics.logException(exception)
            null
        }
    }

    /**
     * Evaluates all flags asynchronously with a null user, which falls back to the default user.
     * Results are tracked in the completion callback, not before this method returns.
     */
    fun reportExperimentsToMixpanel(mixpanelAPI: MixpanelAPI) {
        configCatClient.getAllValueDetailsAsync(null).thenAccept { evaluationDetailsResult ->
            trackExperimentEvents(
                mixpanelAPI,
                evaluationDetailsResult
            )
        }
    }

    fun reset(context: Context) {
        configCatClient.close()
        configCatClient = createConfigCatClient(context)
    }

    /**
     * Rebuilds the user from current account data without recreating the client, so the polling
     * mode and cache stay as they were.
     */
    fun updateDefaultUser(context: Context) {
        configCatClient.setDefaultUser(getConfigCatUser(context))
    }

    private fun getConfigCatKey(context: Context): String {
        return ConfigCatApiUtil.getConfigCatKey(context)
    }

    /**
     * Builds the targeting user. The country comes from the stored locale, the identifier from
     * createUserUUID, and every attribute is read fresh from UserUtil on each call.
     */
    private fun getConfigCatUser(context: Context): User {
        val locale = CountryDataImpl.getLocale(context)
        val user = UserUtil.getUser(context)
        val entitlements = UserUtil.getUserEntitlements(context)
        val subscription = UserUtil.getUserSubscription(context)
        // Admin and Registered are sent as strings. Entitlements falls back to the free
        // entitlement id when there are none. Date is Unix seconds, so 12345 ms becomes 12. Active
        // Subscriptions is empty when there is no subscription.
        val userCustomAttributes = mapOf(
            "OS" to "Android",
            "App version" to "16.4",
            "User international title" to user.getInternationalTitle(),
            "User international specialization" to TextUtils.join(
                ", ",
                user.getInternationalSpecializations()
            ),
            "Entitlements" to (entitlements?.toString() ?: Entitlement.FREE.entitlementId),
            "Admin" to UserUtil.isAdmin(context).toString() + "",
            "User created at" to UserUtil.getUser(context).getCreatedAt(),
            "Registered" to UserUtil.isRegistered(context).toString() + "",
            "Date" to System.currentTimeMillis() / 1000L,
            "PRO Will Renew" to UserUtil.getWillRenew(context),
            "Active Subscriptions" to StringUtil.listToStringNoBrackets(
                subscription?.productIds?.toList() ?: emptyList()
            )
        )
        return User.newBuilder()
            .country(locale.getCountry())
            .custom(userCustomAttributes)
            .build(UserUtil.createUserUUID(context))
    }

    private fun trackExperimentEvents(
        mixpanel: MixpanelAPI,
        result: List<EvaluationDetails<*>>
    ) {
        // Only evaluations whose key matches a FeatureFlags id are reported, and each one produces
        // two Mixpanel events carrying its variation id. Other keys are ignored.
        for (evaluationDetails in result) {
            val key = evaluationDetails.key
            val value = evaluationDetails.variationId
            val flags = FeatureFlags.Companion.valueOf(key)
            if (flags != null) {
                val eventProperties = JSONObject()
                eventProperties.put("Experiment name", key)
                eventProperties.put("Variant name", value)
                // The backslash escapes Kotlin's string template, so the event name contains a
                // literal dollar sign.
                mixpanel.track("\$experiment_started", eventProperties)
                mixpanel.track(
                    "Experiment group assigned",
                    JSONObject().put("VariationID", value)
                )
            }
        }
    }

    /**
     * These are the known flag ids. Adding an entry makes trackExperimentEvents report that flag's
     * evaluation as an experiment.
     */
    enum class FeatureFlags(val id: String) {
        SHOW_REVENUE_CAT_PAYWALL("showRevenueCatPaywall"),
        SHOW_NEWSFEED_CHECKLIST_FOR_NEW_USERS("showNewsfeedChecklistForNewUsers"),
        IS_REFERRAL_ENABLED("isReferralEnabled"),
        IS_DOSING_SHORTCUTS_FEATURE_ENABLED("isDosingShortcutsFeatureEnabled"),
        IS_DOSING_SHORTCUTS_FEATURE_UNLOCKED_FOR_BASIC_USERS("isDosingShortcutsFeatureUnlockedForBasicUsers"),
        IS_UPGRADE_SUBSCRIPTIONS_ENABLED("isUpgradeSubscriptionsEnabled"),
        SHOW_LOGIN_PAYWALL("showLoginPaywall"),
        SHOW_REGISTRATION_PAYWALL("showRegistrationPaywall"),
        SHOW_INTRO_QUESTIONNAIRE("showIntroQuestionnaire"),
        HIDE_ONBOARDING("hideOnboarding"),
        NO_SUBSCRIPTION_FREE_TRIAL_ENABLED("noSubscriptionFreeTrialEnabled"),
        ONLINE_INTRO_QUESTIONNAIRE("onlineIntroQuestionnaire"),
        IS_INTERACTIONS_OCR_ENABLED("isInteractionsOcrEnabled"),
        PRESELECT_COUNTRY_PICKER_ENABLED("preselectCountryPickerEnabled"),
        IS_INTERACTIONS_OCR_FEATURE_ENABLED("isInteractionsOcrFeatureEnabled"),
        IS_NEWSFEED_OCR_ENABLED("isNewsfeedOcrEnabled"),
        IS_NON_SKIPPABLE_REGISTRATION_PAYWALL_ENABLED("isNonSkippableRegistrationPaywallEnabled"),
        IS_CUSTOM_LOGIN_PAYWALL_ENABLED("isCustomLoginPaywallEnabled"),
        IS_NON_SKIPPABLE_APP_LAUNCH_PAYWALL_ENABLED("isNonSkippableApplaunchPaywallEnabled"),
        IS_INTERACTIONS_LIST_ENABLED("isInteractionsListEnabled"),
        HIDE_REGISTRATION_PROFILE_EDIT("hideRegistrationProfileEdit"),
        IS_DRUGS_OCR_ENABLED("isDrugsOcrEnabled"),
        IS_NEWSFEED_PRO_BANNER_ENABLED("isNewsfeedProBannerEnabled"),
        IS_NEWSFEED_OCR_BANNER_ENABLED("isNewsfeedOcrBannerEnabled"),
        ARE_QUICK_LINKS_REMOVED("areQuickLinksRemoved"),
        ROTATING_PAYWALLS("rotatingPaywalls"),
        IS_OCR_BANNER_ARROW_ENABLED("isOcrBannerArrowEnabled"),
        OCR_FIRST_STEP_AB_TEST("ocrFirstStepAbTest"),
        IS_ICD_OCR_ENABLED("isIcdOcrEnabled"),
        IS_IC_TAB_OPENED_FOR_FREE_USERS("isICTabOpenedForFreeUsers"),
        SHOW_DRUG_CHANGES("showDrugChanges"),
        AUTOMATIC_PAYWALLS_LIMITS("automaticPaywallsLimits"),
        AUTOMATIC_PAYWALLS_LOCATIONS("automaticPaywallsLocations");

        companion object {
            /**
             * Matches by id, not by constant name as the generated valueOf does, using a linear
             * scan. A null or unknown id returns null.
             */
            fun valueOf(id: String?): FeatureFlags? {
                for (value in entries) {
                    if (value.id == id) {
                        return value
                    }
                }
                return null
            }
        }
    }
}
