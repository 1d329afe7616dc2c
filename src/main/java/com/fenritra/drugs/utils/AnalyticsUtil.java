/*
 * Single entry point for analytics, usually reached through a lazily created singleton that wraps
 * an AnalyticsManager. User and RCCustomerInfo objects become super properties, and user data also
 * goes to RevenueCat attributes when Purchases is configured. Events, exceptions, tool results and
 * Braze triggers are forwarded to their back ends. The static getSmpcInfoLevel overloads grade how
 * much SmPC data a drug has as "Parsed", "Link" or "None".
 */
package com.fenritra.drugs.utils;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.analytics.AnalyticsManager;
import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.data.CountryDataImpl;
import com.fenritra.drugs.data.model.Drug;
import com.fenritra.drugs.data.model.IDrugFTS;
import com.fenritra.drugs.data.model.RCCustomerInfo;
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel;
import com.fenritra.drugs.network.entity.Subscription;
import com.fenritra.drugs.network.entity.User;
import com.revenuecat.purchases.Purchases;
import com.tools.library.app.analytics.IToolsAnalyticsManager;
import com.tools.library.data.model.ResultBarModel;
import com.tools.library.viewModel.tool.AbstractToolViewModel2;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import messaging.BrazeManager;

public class AnalyticsUtil implements IToolsAnalyticsManager {
    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AnalyticsUtil ourInstance;
    private final AnalyticsManager analyticsManager;
    private final Context context;

    /**
     * Public, so callers can build instances beside the singleton, each with its own
     * AnalyticsManager.
     */
    public AnalyticsUtil(Context context) {
        this.context = context;
        this.analyticsManager = new AnalyticsManager(context);
    }

    /**
     * The first caller's Context is kept for good. Contexts passed on later calls are ignored.
     */
    public static AnalyticsUtil getInstance(Context context) {
        if (ourInstance == null) {
            synchronized (AnalyticsUtil.class) {
                if (ourInstance == null) {
                    ourInstance = new AnalyticsUtil(context);
                }
            }
        }
        return ourInstance;
    }

    public static String getSmpcInfoLevel(Drug drug) {
        // A null drug gives "None". A non-empty spcId or a non-null spc gives "Parsed" even
        // without a URL. Otherwise a non-empty smpcUrl gives "Link", and anything else gives
        // "None".
        return drug != null ? (!TextUtils.isEmpty(drug.spcId) || drug.spc != null) ? "Parsed" : !TextUtils.isEmpty(drug.smpcUrl) ? "Link" : "None" : "None";
    }

    public static String getSmpcInfoLevel(IDrugFTS iDrugFTS) {
        // hasSmpc wins over hasPdfDerived: both true gives "Parsed", and only hasPdfDerived gives
        // "Link".
        return iDrugFTS != null ? iDrugFTS.getHasSmpc() ? "Parsed" : iDrugFTS.getHasPdfDerived() ? "Link" : "None" : "None";
    }

    public static String getSmpcInfoLevel(DrugInfoModel drugInfoModel) {
        // This overload can only return "Parsed" or "None", never "Link".
        return (drugInfoModel != null && drugInfoModel.getHasSmpc()) ? "Parsed" : "None";
    }

    /**
     * Synchronized so that concurrent updates do not interleave their property writes. A null user
     * changes nothing. RevenueCat attributes are set only when Purchases is configured, because
     * updateWithRevenueCat reaches Purchases.getSharedInstance.
     */
    public synchronized void updateWith(User user) {
        if (user != null) {
            updateWithMixpanel(user);
            if (Purchases.isConfigured()) {
                updateWithRevenueCat(user);
            }
        }
    }

    private void updateWithMixpanel(User user) {
        HashMap<String, String> hashMap = new HashMap<>();
        String currentCountryForAnalytics = getCurrentCountryForAnalytics();
        hashMap.put("App country", currentCountryForAnalytics);
        String title = user.getTitle();
        // The literal string "null" is treated like a missing value. A missing title is simply
        // left out, while the blank fields below are unset explicitly.
        if (!TextUtils.isEmpty(title) && !title.equals("null")) {
            hashMap.put("User title", title);
        }
        String specialization = user.getSpecialization();
        if (!TextUtils.isEmpty(specialization) && !specialization.equals("null")) {
            hashMap.put("User specialization", specialization.toLowerCase(Locale.getDefault()));
        } else {
            // Unsets the property so that a value set earlier is not left behind once the user has
            // no specialization.
            unsetSuperProperty("User specialization");
        }
        String subspecialization = user.getSubspecialization();
        if (!TextUtils.isEmpty(subspecialization) && !subspecialization.equals("null")) {
            hashMap.put("User subspecialization", subspecialization.toLowerCase(Locale.getDefault()));
        } else {
            unsetSuperProperty("User subspecialization");
        }
        hashMap.put("User international title", UserUtil.getUserTitle(user));
        String userInternationalSpecialisationConcatinated = UserUtil.getUserInternationalSpecialisationConcatinated(user);
        if (!TextUtils.isEmpty(userInternationalSpecialisationConcatinated)) {
            hashMap.put("User international specializations", userInternationalSpecialisationConcatinated);
        } else {
            unsetSuperProperty("User international specializations");
        }
        // If the getter returns a null object, String.valueOf gives "null", which the check below
        // filters out.
        String valueOf = String.valueOf(user.getMdLicenseVerified());
        if (!TextUtils.isEmpty(valueOf) && !valueOf.equals("null")) {
            hashMap.put("User verified", valueOf);
        }
        hashMap.put("Entitlements", UserUtil.getUserEntitlementsConcatinated(user));
        Subscription subscription = user.getSubscription();
        if (subscription != null && subscription.getProductIds() != null) {
            // The product ids are sorted first, so the same plans always give the same string
            // whatever order the server returns them in.
            hashMap.put("Subscription plans", StringUtil.INSTANCE.listToStringNoBrackets(subscription.getProductIds().stream().sorted().collect(Collectors.toList())));
        }
        this.analyticsManager.setSuperProperties(hashMap);
    }

    /**
     * Sends a smaller set than the Mixpanel update: title, specializations (only when non-empty),
     * country and a fixed version string.
     */
    private void updateWithRevenueCat(User user) {
        HashMap<String, String> hashMap = new HashMap<>();
        String userTitle = UserUtil.getUserTitle(user);
        hashMap.put("User international title", userTitle);
        String userInternationalSpecialisationConcatinated = UserUtil.getUserInternationalSpecialisationConcatinated(user);
        if (!TextUtils.isEmpty(userInternationalSpecialisationConcatinated)) {
            hashMap.put("User international specializations", userInternationalSpecialisationConcatinated);
        }
        hashMap.put("App country", getCurrentCountryForAnalytics());
        // A fixed literal, not read from the build, so it must be changed by hand for each
        // release.
        hashMap.put("App version", "16.4");
        Purchases.getSharedInstance().setAttributes(hashMap);
    }

    public void clearSuperProperties() {
        this.analyticsManager.clearSuperProperties();
    }

    public String getCurrentCountryForAnalytics() {
        return CountryDataImpl.INSTANCE.getLocale(this.context).getCountry();
    }

    @Override // com.tools.library.app.analytics.IToolsAnalyticsManager
    public void logException(@NonNull Throwable e) {
        CrashAnalytics.logException(e);
    }

    /**
     * Does nothing until Braze is initialized. A null or empty value is sent as "".
     */
    public void logTrigger(String key, String value) {
        if (BrazeManager.getInstance().isInitialized()) {
            if (TextUtils.isEmpty(value)) {
                BrazeManager.getInstance().getTaldeZo().addTrigger(key, "");
            } else {
                BrazeManager.getInstance().getTaldeZo().addTrigger(key, value);
            }
        }
    }

    @Override // com.tools.library.app.analytics.IToolsAnalyticsManager
    public void sendEvent(@NonNull String eventName) {
        // Every sendEvent overload ends in the three-argument form. Missing arguments become flag
        // false and a null map.
        sendEvent(eventName, false, (HashMap<String, String>) null);
    }

    public void setSuperProperties(@NonNull HashMap<String, String> hashMap) {
        this.analyticsManager.setSuperProperties(hashMap);
    }

    public void startTimingEvent(@NonNull String eventName) {
        this.analyticsManager.startTimingEvent(eventName);
    }

    public void unsetSuperProperty(@NonNull String propertyName) {
        this.analyticsManager.unsetSuperProperty(propertyName);
    }

    /**
     * Synchronized like the User overload, so the two kinds of update never run at once on the
     * same instance.
     */
    public synchronized void updateWith(RCCustomerInfo rCCustomerInfo) {
        updateWithMixpanel(rCCustomerInfo);
    }

    @Override // com.tools.library.app.analytics.IToolsAnalyticsManager
    public void logToolState(@NonNull String toolId, @NonNull AbstractToolViewModel2<?> abstractToolViewModel2, @NonNull String from) {
        // The tool event is sent only when answersString is non-empty. Without answers, nothing is
        // logged.
        String answersString = abstractToolViewModel2.getModel().getAnswersString();
        Double score = abstractToolViewModel2.getModel().getScore();
        ResultBarModel resultBarModel = abstractToolViewModel2.getResultBarModel();
        // With no result bar, the result id is sent as "".
        String id = resultBarModel != null ? resultBarModel.getId() : "";
        if (!TextUtils.isEmpty(answersString)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(this.context.getString(R.string.f_tool_id), toolId);
            hashMap.put(this.context.getString(R.string.f_app_id), ApiUtil.getAppID(this.context));
            hashMap.put(this.context.getString(R.string.f_answers), answersString);
            hashMap.put(this.context.getString(R.string.f_from), from);
            // Whole-number scores are reported without a decimal part
            hashMap.put(this.context.getString(R.string.f_result), score != null ? score.doubleValue() % 1.0d == 0.0d ? Integer.toString(score.intValue()) : Double.toString(score.doubleValue()) : "");
            hashMap.put(this.context.getString(R.string.f_result_id), id);
            hashMap.toString();
            sendEvent(this.context.getString(R.string.f_tool_result), hashMap);
        }
    }

    @Override // com.tools.library.app.analytics.IToolsAnalyticsManager
    public void sendEvent(@NonNull String eventName, boolean flag) {
        sendEvent(eventName, flag, (HashMap<String, String>) null);
    }

    @Override // com.tools.library.app.analytics.IToolsAnalyticsManager
    public void sendEvent(@NonNull String eventName, HashMap<String, String> hashMap) {
        sendEvent(eventName, false, hashMap);
    }

    @Override // com.tools.library.app.analytics.IToolsAnalyticsManager
    public void sendEvent(@NonNull String eventName, boolean flag, HashMap<String, String> hashMap) {
        this.analyticsManager.sendEvent(eventName, flag, hashMap);
    }

    private void updateWithMixpanel(RCCustomerInfo rCCustomerInfo) {
        // Without a configured Purchases instance, no RevenueCat property is set or unset.
        if (!Purchases.isConfigured()) {
            return;
        }
        HashMap hashMap = new HashMap();
        // One formatter serves every date. Locale.US keeps its digits in ASCII on any device
        // locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        hashMap.put("RevenueCat First Seen", simpleDateFormat.format(rCCustomerInfo.getFirstSeen()));
        hashMap.put("Active Subscriptions", StringUtil.INSTANCE.listToStringNoBrackets((List) rCCustomerInfo.getActiveSubscriptions().stream().sorted().collect(Collectors.toList())));
        // With no active entitlement, every PRO property is unset so that stale subscription
        // details do not stay attached.
        if (rCCustomerInfo.getActiveEntitlements().isEmpty()) {
            unsetSuperProperty("RevenueCat PRO Will Renew");
            unsetSuperProperty("RevenueCat PRO Period Type");
            unsetSuperProperty("RevenueCat PRO Latest Purchase Date");
            unsetSuperProperty("RevenueCat PRO Original Purchase Date");
            unsetSuperProperty("RevenueCat PRO Expiration Date");
            unsetSuperProperty("RevenueCat PRO Store");
            unsetSuperProperty("RevenueCat PRO Is Sandbox");
            unsetSuperProperty("RevenueCat PRO Unsubscribe Detected At");
            unsetSuperProperty("RevenueCat PRO Billing Issue Detected At");
        }
        RCCustomerInfo.RCEntitlementInfo primaryActiveEntitlement = rCCustomerInfo.getPrimaryActiveEntitlement();
        // The optional fields (period type, expiration, unsubscribe and billing-issue dates) are
        // added only when non-null. The purchase dates, renewal flag, store and sandbox flag are
        // always added.
        if (primaryActiveEntitlement != null) {
            hashMap.put("RevenueCat PRO Will Renew", primaryActiveEntitlement.getWillRenew());
            RCCustomerInfo.RCEntitlementInfo.PeriodType periodType = primaryActiveEntitlement.getPeriodType();
            if (periodType != null) {
                hashMap.put("RevenueCat PRO Period Type", periodType.getPeriodType());
            }
            hashMap.put("RevenueCat PRO Latest Purchase Date", simpleDateFormat.format(primaryActiveEntitlement.getLatestPurchaseDate()));
            hashMap.put("RevenueCat PRO Original Purchase Date", simpleDateFormat.format(primaryActiveEntitlement.getOriginalPurchaseDate()));
            Date expirationDate = primaryActiveEntitlement.getExpirationDate();
            if (expirationDate != null) {
                hashMap.put("RevenueCat PRO Expiration Date", simpleDateFormat.format(expirationDate));
            }
            hashMap.put("RevenueCat PRO Store", primaryActiveEntitlement.getStoreType().getStoreType());
            hashMap.put("RevenueCat PRO Is Sandbox", primaryActiveEntitlement.isSandBox());
            Date unsubscribeDetectedAt = primaryActiveEntitlement.getUnsubscribeDetectedAt();
            if (unsubscribeDetectedAt != null) {
                hashMap.put("RevenueCat PRO Unsubscribe Detected At", simpleDateFormat.format(unsubscribeDetectedAt));
            }
            Date billingIssueDetectedAt = primaryActiveEntitlement.getBillingIssueDetectedAt();
            if (billingIssueDetectedAt != null) {
                hashMap.put("RevenueCat PRO Billing Issue Detected At", simpleDateFormat.format(billingIssueDetectedAt));
            }
        }
        // Sent in one call, after any unsets above, so these values are the last ones written.
        this.analyticsManager.setSuperProperties(hashMap);
    }
}
