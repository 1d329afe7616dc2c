/*
 * Keeps A/B test flags as JSON strings in the default SharedPreferences, with one slot per source
 * (online or user-defined). One more key records which source is active. downloadMobileABFlags
 * fetches the online set and stores it only while the online source is active. setABFlagsJson
 * writes a set and makes its source active, and getABFlagsJson reads whichever set is active.
 * clearUserDefinedABFlags removes a key and switches back to online.
 */
package com.fenritra.drugs.utils;

import androidx.preference.PreferenceManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenritra.drugs.app.analytics.CrashAnalytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public class ABTestUtil {
    /**
     * Despite its name, this key holds the id of the active ABTestJsonType ("online" or
     * "user_defined"), not any flags.
     */
    public static final String CURRENT_MOBILE_AB_FLAGS = "use_user_defined_mobile_ab_flags";
    public static final String MOBILE_AB_FLAGS = "mobile_ab_flags";
    public static final String USER_DEFINED_MOBILE_AB_FLAGS = "user_defined_mobile_ab_flags";

    public enum ABTestJsonType {
        USER_DEFINED("user_defined", ABTestUtil.USER_DEFINED_MOBILE_AB_FLAGS),
        ONLINE("online", ABTestUtil.MOBILE_AB_FLAGS);

        public String id;
        public String sharedPreferenceKey;

        ABTestJsonType(String id, String sharedPreferenceKey) {
            this.id = id;
            this.sharedPreferenceKey = sharedPreferenceKey;
        }

        /**
         * Returns null when no type matches. A null id also gives null, since equals on null is
         * false.
         */
        public static ABTestJsonType getFromId(String id) {
            for (ABTestJsonType type : values()) {
                if (type.id.equals(id)) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Removes whichever key is passed, not necessarily the user-defined one. It then marks online
     * as active. commit writes synchronously and returns whether the write succeeded.
     */
    public static boolean clearUserDefinedABFlags(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).putString(CURRENT_MOBILE_AB_FLAGS, ABTestJsonType.ONLINE.id).commit();
    }

    public static void downloadMobileABFlags(final Context context) {
        // In the staging environment the flags come from the staging API host, like every other endpoint.
        String baseUrl = ApiUtil.Environment.fromEnviroment(ApiUtil.getEnvironment(context)) == ApiUtil.Environment.STAGING ? ApiUtil.getFenritraApiSubdomain(context) + "public/mobile/" : "https://ab-flags.example/public/mobile/";
        // enqueue runs the request in the background, so the method returns before any flags are
        // stored.
        new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(S3APIService.class).getMobileABFlags().enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable e) {
                CrashAnalytics.logException(e);
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // On a non-2xx response the stored flags and the active source stay as they were.
                if (!response.isSuccessful()) {
                    CrashAnalytics.log("Unsuccessful AB flags fetch");
                    return;
                }
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                ABTestJsonType type = ABTestJsonType.ONLINE;
                // If no source was ever chosen, online counts as active, so a first download is
                // stored.
                String string = preferences.getString(ABTestUtil.CURRENT_MOBILE_AB_FLAGS, type.id);
                // Downloaded flags only replace the stored ones while the online set is in use
                if (type.id.equals(string)) {
                    JsonObject body = response.body();
                    // Also rewrites the active key to "online", which it already holds here.
                    ABTestUtil.setABFlagsJson(context, type, body);
                }
            }
        });
    }

    public static JsonObject getABFlagsJson(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing active key counts as online. An id that matches no type gives null, just like
        // having no stored set.
        ABTestJsonType fromId = ABTestJsonType.getFromId(preferences.getString(CURRENT_MOBILE_AB_FLAGS, ABTestJsonType.ONLINE.id));
        if (fromId == null || !preferences.contains(fromId.sharedPreferenceKey)) {
            return null;
        }
        // An empty string in the slot is treated the same as a missing one and yields null.
        String string = preferences.getString(fromId.sharedPreferenceKey, "");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        // Malformed JSON in the slot makes Gson throw here instead of returning null.
        return new Gson().fromJson(string, JsonObject.class);
    }

    public static void setABFlagsJson(Context context, ABTestJsonType type, JsonObject jsonObject) {
        Gson gson = new Gson();
        // apply writes in the background, so a read right after this call may not see the change
        // on disk yet, though the in-memory preferences already have it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(type.sharedPreferenceKey, gson.toJson(jsonObject)).putString(CURRENT_MOBILE_AB_FLAGS, type.id).apply();
    }

    public interface S3APIService {
        /**
         * Resolved against the base URL, which must end in "/" for Retrofit; both base URLs built
         * above end with "public/mobile/".
         */
        @GET("MobileABFlags.json")
        Call<JsonObject> getMobileABFlags();
    }
}
