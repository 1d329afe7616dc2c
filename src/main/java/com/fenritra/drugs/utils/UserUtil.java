/*
 * Keeps the signed-in user's session in the default shared preferences. The user is stored as Gson
 * JSON under one key and parsed again on each read, so getters such as getUserType, isMD and
 * getWillRenew all start from getUser, and the setters read, change and rewrite the whole JSON.
 * Logout and country switching stage key removals on one editor through the clear helpers and then
 * commit it, while the tool helpers commit on their own and also delete a separate preferences
 * file. The class also builds the registration, trial-end and low-storage dialogs, whose button
 * lambdas forward to the static click handlers here.
 */
package com.fenritra.drugs.utils;

import androidx.preference.PreferenceManager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenritra.drugs.R;
import com.fenritra.drugs.activities.LoginActivity;
import com.fenritra.drugs.activities.RegistrationActivity;
import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.app.rx_subjects.UserTypeSubject;
import com.fenritra.drugs.data.model.Favorite;
import com.fenritra.drugs.data.model.impl.AdModel;
import com.fenritra.drugs.data.model.impl.Entitlement;
import com.fenritra.drugs.network.entity.IntTitle;
import com.fenritra.drugs.network.entity.OnlineUser;
import com.fenritra.drugs.network.entity.Subscription;
import com.fenritra.drugs.network.entity.User;
import com.fenritra.drugs.network.entity.UserType;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Static helpers around the signed-in user. State is stored in the preferences returned by
 * the default preferences; user JSON, token, UUID and usage counters are all read back from there on each
 * call.
 */
public class UserUtil {

    public static final String KEY_USER = "user";
    public static final String KEY_USER_UUID = "user_uuid";
    public static final String REMAINING_SMPC_USAGES = "smpc_views_remaining";
    private static final String REMAINING_TOOL_USAGES = "remaining_tool_usages";
    private static final String REMAINING_ICD10_USAGES = "remaining_icd10_usages";
    /**
     * This is the starting count a getter returns when its counter key has never been written.
     * Once a setter has run, the stored value is used instead, even if it is zero or negative.
     */
    private static final int UNREGISTERED_SMPC_USAGES = 10;
    private static final int UNREGISTERED_TOOL_USAGES = 10;
    private static final int UNREGISTERED_ICD10_USAGES = 10;

    private UserUtil() {
        throw new AssertionError();
    }

    /**
     * This commits the editor it is given, so any removals the caller already staged on that
     * editor are written at the same time; switchCountry relies on this.
     */
    public static void clearEtags(SharedPreferences.Editor editor) {
        editor.remove("tools_etag").remove("news_etag")
                .remove("ads_etag").remove("cme_etag")
                .remove("activity_onstart_time").remove("activity_onstop_time")
                .commit();
    }

    /**
     * User, CME, newsfeed and ad removals are staged on one editor, while clearToolData commits
     * through its own editor. The user type is worked out only after the final commit, so getUser
     * no longer sees the removed user JSON and UserTypeSubject receives the logged-out type.
     */
    public static void logOutUser(@NonNull Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        clearUserData(editor, context);
        clearToolData(context);
        clearCmeData(editor);
        clearNewsfeedData(editor);
        clearAdData(editor);
        editor.commit();
        UserType userType = getUserType(context);
        UserTypeSubject.getInstance(context).userTypeUpdated(userType);
    }

    /**
     * Removes the same keys as the editor overload but on a new editor, so nothing else that is
     * pending gets committed with them.
     */
    public static void clearEtags(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove("tools_etag").remove("news_etag")
                .remove("ads_etag").remove("cme_etag")
                .remove("activity_onstart_time").remove("activity_onstop_time")
                .commit();
    }

    /**
     * Runs the same steps as logOutUser(Context). When clearFavorites is true it also stages
     * removal of the ICD10 favorites key before the single commit; when it is false, favorites
     * survive logout.
     */
    public static void logOutUser(@NonNull Context context, boolean clearFavorites) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        clearUserData(editor, context);
        clearToolData(context);
        clearCmeData(editor);
        clearNewsfeedData(editor);
        clearAdData(editor);
        if (clearFavorites) {
            clearFavoritesData(editor);
        }
        editor.commit();
        UserType userType = getUserType(context);
        UserTypeSubject.getInstance(context).userTypeUpdated(userType);
    }

    /**
     * The parameters follow the dialog click-handler shape so a lambda can forward to it. The
     * method starts an activity for the platform storage-management action.
     */
    public static void openStorageSettings(
            Activity activity,
            DialogInterface dialog,
            int whichButton
    ) {
        Intent intent = new Intent();
        intent.setAction("android.os.storage.action.MANAGE_STORAGE");
        activity.startActivity(intent);
    }

    /**
     * Only URLs whose host passes isAppHost are rewritten. Existing access_token and from_app
     * parameters are removed through UrlUtil, then the stored token and from_app=1 are appended. A
     * URL with an empty host or any other host comes back unchanged. If no token is stored, the
     * parameter is added with an empty value.
     */
    public static Uri appendAccessTokenToUrl(Context context, Uri url) {
        String accessToken = getAccessToken(context);
        if (!TextUtils.isEmpty(url.getHost()) && isAppHost(url.getHost())) {
            Uri.Builder builderWithSingleParameters = UrlUtil.Companion
                    .removeUriParameter(
                            UrlUtil.Companion.removeUriParameter(url, "access_token"),
                            "from_app"
                    )
                    .buildUpon();
            builderWithSingleParameters.appendQueryParameter("access_token", accessToken);
            builderWithSingleParameters.appendQueryParameter("from_app", "1");
            url = builderWithSingleParameters.build();
        }
        return url;
    }

    /**
     * Lower-casing with Locale.ROOT makes the match ignore case in every device locale. The suffix
     * test includes the leading dot, so subdomains match but a host that only ends in the same
     * letters without a dot does not.
     */
    private static boolean isAppHost(String host) {
        String normalized = host.toLowerCase(Locale.ROOT);
        return normalized.equals("clinicapp.example") || normalized.endsWith(".clinicapp.example");
    }

    public static void openRegistration(Context context, DialogInterface dialog, int which) {
        context.startActivity(new Intent(context, RegistrationActivity.class));
    }

    public static void dismissNoStorageDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Like the other editor-based clear helpers, this only stages removals; the caller owns the
     * editor and must commit it.
     */
    public static void clearAdData(SharedPreferences.Editor editor) {
        editor.remove("ads_etag").remove("ads").remove("activity_onstart_time").remove("activity_onstop_time");
    }

    /**
     * Commits its own editor right away and deletes the separate tool specs preferences file.
     * Unlike clearToolData, it removes the tool history and last-updated keys but keeps tool_json.
     */
    public static void clearAllToolData(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove("tools_etag").remove("new_tool_history")
                .remove("tools_last_updated").remove("activity_onstart_time")
                .remove("activity_onstop_time").remove("tools_for_spec_list").commit();
        context.deleteSharedPreferences("tool_json_specs_preferences");
    }

    public static void clearCmeData(SharedPreferences.Editor editor) {
        editor.remove("cme_etag").remove("cme_json")
                .remove("new_cme_history").remove("activity_onstart_time")
                .remove("activity_onstop_time");
    }

    public static void clearFavoritesData(SharedPreferences.Editor editor) {
        editor.remove(Favorite.ICD10.getPreferenceKey());
    }

    public static void clearNewsfeedData(SharedPreferences.Editor editor) {
        editor.remove("news_etag").remove("activity_onstart_time").remove("activity_onstop_time");
    }

    /**
     * Called on logout. It removes the cached tool JSON and the tool etag but keeps the history
     * and last-updated keys that clearAllToolData drops.
     */
    public static void clearToolData(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove("tools_etag").remove("tool_json")
                .remove("activity_onstart_time")
                .remove("activity_onstop_time").remove("tools_for_spec_list").commit();
        context.deleteSharedPreferences("tool_json_specs_preferences");
    }

    /**
     * The auth token key comes from a string resource shared with getAccessToken and
     * setAccessToken. The user UUID key is not removed, so the device identifier survives logout.
     */
    public static void clearUserData(SharedPreferences.Editor editor, Context context) {
        editor.remove(context.getString(R.string.key_auth_token)).remove(KEY_USER).remove("activity_onstart_time").remove("activity_onstop_time").remove("is_offline_db_enabled");
    }

    public static String createUserUUID(Context context) {
        return createUserUUIDWithSeed(context, null);
    }

    /**
     * Any UUID already stored is returned, even an empty one, so the seed matters only on the
     * first call. A seed that parses as a UUID is stored in the canonical lower-case form that
     * UUID.toString produces, so an upper-case seed comes back lower-case. An empty or unparsable
     * seed falls back to a random UUID. commit writes the value to disk before it is returned.
     */
    public static String createUserUUIDWithSeed(Context context, String seed) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences.contains(KEY_USER_UUID)) {
            return preferences.getString(KEY_USER_UUID, "");
        }

        String uuid;
        if (TextUtils.isEmpty(seed)) {
            uuid = UUID.randomUUID().toString();
        } else {
            try {
                uuid = UUID.fromString(seed).toString();
            }
            catch (IllegalArgumentException exception) {
                // argument was not uuid (wrong length or characters)
                uuid = UUID.randomUUID().toString();
            }
        }
        preferences.edit().putString(KEY_USER_UUID, uuid).commit();
        return uuid;
    }

    public static void openLoginFromTrialEnd(Context context, DialogInterface dialog, int which) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void ignoreRegisterDialog(DialogInterface dialog, int which) {
    }

    public static void dismissTrialEndDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static String fillPlaceholdersWithUserInfo(@NonNull Context context, @NonNull String url) {
        // The user is read only when the URL holds at least one of the five placeholders;
        // otherwise the URL is returned as it is.
        if (url.contains("{{intltitle}}") || url.contains("{{title}}") || url.contains("{{intlspec}}") || url.contains("{{specialization}}") || url.contains("{{titlespec}}")) {
            User user = getUser(context);
            String intlTitle = user.getInternationalTitle();
            // The local title is a string resource that IntTitle picks from the international
            // title.
            String title = context.getString(IntTitle.fromIntTitle(intlTitle).local);
            String specialization = user.getSpecialization();
            String intlSpec = TextUtils.join(", ", user.getInternationalSpecializations());
            try {
                // Only the joined international specializations are URL-encoded, as UTF-8. If
                // encoding fails, the exception is logged and the text is kept unencoded.
                intlSpec = URLEncoder.encode(intlSpec, "utf-8");
            }
            catch (UnsupportedEncodingException e) {
                CrashAnalytics.logException(e);
            }
            String subspecialization = user.getSubspecialization();
            // titlespec takes the first case that applies: title with specialization and
            // subspecialization, then title with specialization, then the title alone. For
            // example, title Doctor with specialization Cardiology and no subspecialization gives
            // Doctor (Cardiology).
            String titleSpec = "";
            if (!TextUtils.isEmpty(subspecialization)) {
                titleSpec = title + " (" + specialization + ", " + subspecialization + ")";
            } else if (!TextUtils.isEmpty(specialization)) {
                titleSpec = title + " (" + specialization + ")";
            } else if (!TextUtils.isEmpty(title)) {
                titleSpec = title;
            }
            return url
                    .replaceAll("\\{\\{intltitle\\}\\}", intlTitle)
                    .replaceAll("\\{\\{title\\}\\}", TextUtils.isEmpty(title) ? "" : title)
                    .replaceAll("\\{\\{specialization\\}\\}", TextUtils.isEmpty(specialization) ? "" : specialization)
                    .replaceAll("\\{\\{titlespec\\}\\}", titleSpec)
                    .replaceAll("\\{\\{intlspec\\}\\}", TextUtils.isEmpty(intlSpec) ? "" : intlSpec);
        }
        return url;
    }

    public static void openLoginFromRegisterDialog(Context context, DialogInterface dialog, int which) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void openRegistrationFromTrialEnd(Context context, DialogInterface dialog, int which) {
        context.startActivity(new Intent(context, RegistrationActivity.class));
    }

    public static String getAccessToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.key_auth_token), "");
    }

    /**
     * freeSpace is shown in SI units inside the message. OK dismisses the dialog, and the neutral
     * button opens the storage-management screen through openStorageSettings.
     */
    public static AlertDialog getDatabaseNoStorageError(@NonNull Activity activity, long freeSpace) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        String message = activity.getString(R.string.no_space, StringUtil.INSTANCE.humanReadableByteCountSI(freeSpace));
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dismissNoStorageDialog(dialog, which));
        DialogInterface.OnClickListener clearListener = (dialog, which) -> openStorageSettings(activity, dialog, which);
        // neutral "clear" button
        builder.setNeutralButton(R.string.clear, clearListener);
        return builder.create();
    }

    /**
     * Builds a cancelable registration prompt. Registration and log-in start their activities, and
     * cancel does nothing beyond the dialog's default close.
     */
    public static AlertDialog getRegisterDialog(@NonNull Context context) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(R.string.alert_register_cta_title);
        builder.setMessage(R.string.alert_register_cta_text);
        builder.setPositiveButton(R.string.registration, (dialog, which) -> openRegistration(context, dialog, which));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> ignoreRegisterDialog(dialog, which));
        builder.setNeutralButton(R.string.log_in, (dialog, which) -> openLoginFromRegisterDialog(context, dialog, which));
        builder.setCancelable(true);
        return builder.create();
    }

    public static int getRemainingIcd10Usages(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(REMAINING_ICD10_USAGES, UNREGISTERED_ICD10_USAGES);
    }

    public static int getRemainingSmpcUsages(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(REMAINING_SMPC_USAGES, UNREGISTERED_SMPC_USAGES);
    }

    public static int getRemainingToolUsages(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(REMAINING_TOOL_USAGES, UNREGISTERED_TOOL_USAGES);
    }

    /**
     * Shows the same texts as getRegisterDialog without calling setCancelable, so the builder
     * default applies, and cancel dismisses the dialog explicitly.
     */
    public static AlertDialog getTrialEndDialog(@NonNull Context context) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(R.string.alert_register_cta_title);
        builder.setMessage(R.string.alert_register_cta_text);
        builder.setPositiveButton(R.string.registration, (dialog, which) -> openRegistrationFromTrialEnd(context, dialog, which));
        builder.setNeutralButton(R.string.log_in, (dialog, which) -> openLoginFromTrialEnd(context, dialog, which));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dismissTrialEndDialog(dialog, which));
        return builder.create();
    }

    /**
     * A missing or empty user JSON yields a new empty User, never null. Otherwise each call parses
     * a fresh object, so changes to it are kept only once passed to setUser.
     */
    @NonNull
    public static User getUser(@NonNull Context context) {
        Gson gson = new Gson();
        String userJson = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_USER, "");
        if ("".equals(userJson)) return new User();
        return gson.fromJson(userJson, User.class);
    }

    /**
     * Returns null when there is no specialization, even if a subspecialization is set. Otherwise
     * it returns the specialization alone, or joined to the subspecialization with a comma.
     */
    public static String getUserDisplaySpecialty(@NonNull Context context) {
        User user = getUser(context);
        if (!TextUtils.isEmpty(user.getSpecialization())) {
            if (!TextUtils.isEmpty(user.getSubspecialization())) {
                return user.getSpecialization() + ", " + user.getSubspecialization();
            }
            return user.getSpecialization();
        }
        return null;
    }

    public static Set<String> getUserEntitlements(Context context) {
        return getUser(context).getEntitlements();
    }

    /**
     * A null or empty set gives the quoted FREE entitlement id. Otherwise the ids are sorted, so
     * the output does not depend on set iteration order.
     */
    public static String getUserEntitlementsConcatinated(User user) {
        Set<String> entitlements = user.getEntitlements();
        if (entitlements == null || entitlements.isEmpty()) {
            return StringUtil.INSTANCE.addQuotes(Entitlement.FREE.getEntitlementId());
        } else {
            List<String> entitlementsSorted = entitlements.stream().sorted().collect(Collectors.toList());
            return StringUtil.INSTANCE.listToStringNoBrackets(entitlementsSorted);
        }
    }

    /**
     * An empty array gives null; otherwise A and B become A, B.
     */
    public static String getUserInternationalSpecialisationConcatinated(User user) {
    // Get the array of international specializations from the user object
    String[] internationalSpecializations = user.getInternationalSpecializations();

    // Check if the array is empty
    if (internationalSpecializations.length == 0) {
        return null;
    }

    // Concatenate the elements of the array using ", " as the separator
    return TextUtils.join(", ", internationalSpecializations);
}

    public static Subscription getUserSubscription(Context context) {
        return getUser(context).getSubscription();
    }

    /**
     * Both an empty title and the literal text null map to UNREGISTERED.
     */
    public static String getUserTitle(User user) {
        String title = user.getInternationalTitle();
        if (TextUtils.isEmpty(title) || title.equals("null")) return "UNREGISTERED";
        return title;
    }

    // FIXME: extract to utility class
    public static UserType getUserType(@NonNull Context context) {
        User user = getUser(context);
        IntTitle title = IntTitle.fromIntTitle(user.getInternationalTitle());
        if (TextUtils.isEmpty(user.getInternationalTitle())) {
            return UserType.NOT_REGISTERED;
        } else if (AdModel.INSTANCE.getHEALTH_CARE_PROS().contains(title)) {
            return UserType.REGISTERED_HCP;
        } else {
            return UserType.REGISTERED_GENERAL;
        }
    }

    /**
     * Returns false when the stored user has no subscription.
     */
    public static boolean getWillRenew(Context context) {
        Subscription subscription = getUser(context).getSubscription();
        if (subscription != null) {
            return subscription.getWillRenew();
        }
        return false;
    }

    /**
     * True when the email ends with one of three fixed domain suffixes. The match is
     * case-sensitive.
     */
    private static boolean hasAdminEmail(String email) {
        if (email.endsWith("@clinicapp.example")) {
            return true;
        }

        if (email.endsWith("@clinicapp.com.example")) {
            return true;
        }

        if (email.endsWith("@dd.dd")) {
            return true;
        }

        return false;
    }

    public static boolean isAdmin(Context context) {
        User user = getUser(context);
        return hasAdminEmail(user.getEmail());
    }

    /**
     * Defaults to true when the preference has never been set.
     */
    public static boolean isDataCollectionEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("data_collection", true);
    }

    /**
     * True only for the MD title when CountryManager reports country DE.
     */
    public static boolean isEducationNumberRequired(User user, Context context) {
        return user.getInternationalTitle().equals(IntTitle.MD.international) &&
                CountryManager.Companion.getCountry(context) == Country.DE;
    }

    /**
     * Does an exact, case-sensitive match against a fixed list of two addresses.
     */
    private static boolean isGooglePlayTestingEmail(String email) {
        List<String> GOOGLE_PLAY_EMAILS = Arrays.asList("tester@mail.example", "review@apple.com");
        return GOOGLE_PLAY_EMAILS.contains(email);
    }

    public static boolean isGooglePlayTestingUser(Context context) {
        User user = getUser(context);
        return isGooglePlayTestingEmail(user.getEmail());
    }

    /**
     * An unknown country gives false, and so do ES, PL, FR and DE; every other country requires an
     * institution.
     */
    public static boolean isInstitutionRequired(Context context) {
        Country country = CountryManager.Companion.getCountry(context);
        if (country == null) {
            return false;
        }

        switch (country) {
            case ES:
            case PL:
            case FR:
            case DE:
                return false;
            default:
                return true;
        }
    }

    /**
     * The result depends only on the title: true for MD in any country, false otherwise.
     */
    public static boolean isLicenseNumberRequired(User user, Context context) {
        Country country = CountryManager.Companion.getCountry(context);
        if (user.getInternationalTitle().equals(IntTitle.MD.international)) {
            if (country != Country.ES && country != Country.PL && country != Country.FR) {
                Country.Companion companion = Country.Companion;
            }
            return true;
        }
        return false;
    }

    /**
     * Requires both a registered user type and the MD title.
     */
    public static boolean isMD(Context context) {
        boolean registered = isRegistered(context);
        OnlineUser user = getUser(context);
        return registered && user.getInternationalTitle().equals(IntTitle.MD.international);
    }

    public static boolean isRegistered(Context context) {
        return getUserType(context) != UserType.NOT_REGISTERED;
    }

    /**
     * commit writes the token to disk before returning, unlike the usage-counter setters, which
     * use apply.
     */
    public static void setAccessToken(Context context, String accessToken) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.key_auth_token), accessToken).commit();
    }

    /**
     * apply makes the new count visible to the getters at once but writes it to disk later, in the
     * background.
     */
    public static void setRemainingIcd10Usages(@NonNull Context context, int remaining) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(REMAINING_ICD10_USAGES, remaining).apply();
    }

    public static void setRemainingSmpcUsages(@NonNull Context context, int remaining) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(REMAINING_SMPC_USAGES, remaining).apply();
    }

    public static void setRemainingToolUsages(@NonNull Context context, int remaining) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(REMAINING_TOOL_USAGES, remaining).apply();
    }

    /**
     * A null user is ignored and the stored JSON stays as it was. Otherwise the whole user is
     * serialized and committed.
     */
    public static void setUser(@NonNull Context context, User user) {
        if (user != null) {
            Gson gson = new Gson();
            String json = gson.toJson(user);
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_USER, json).commit();
        }
    }

    /**
     * Reads, changes and writes back the stored JSON, so all other user fields keep their stored
     * values.
     */
    public static void setUserEntitlements(Context context, Set<String> entitlements) {
        User user = getUser(context);
        user.setEntitlements(entitlements);
        setUser(context, user);
    }

    public static void setUserSubscription(Context context, Subscription subscription) {
        User user = getUser(context);
        user.setSubscription(subscription);
        setUser(context, user);
    }

    /**
     * clearEtags(editor) already commits the ad and newsfeed removals staged before it. Tool data
     * is then cleared through its own commit, and the database switch runs last.
     */
    public static void switchCountry(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        clearAdData(editor);
        clearNewsfeedData(editor);
        clearEtags(editor);
        editor.commit();
        clearAllToolData(context);
        DatabaseManager.INSTANCE.switchCountry(context);
    }

    /**
     * Merges the given user into the stored one through User.updateLocalUser, saves the result and
     * returns the stored object, not the argument.
     */
    public static User updateLocalUser(@NonNull Context context, @NonNull User user) {
        User oldUser = getUser(context);
        oldUser.updateLocalUser(user);
        setUser(context, oldUser);
        return oldUser;
    }

}
