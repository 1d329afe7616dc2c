/*
 * Stores and reads which ConfigCat environment the app uses and maps it to the matching ConfigCat
 * key string resource. It keeps its own preference key, so the choice is independent of ApiUtil's
 * API environment. persistEnviroment writes the lowercase name with a synchronous commit,
 * getEnvironment reads it back with production as the default, and getConfigCatKey resolves it
 * through fromEnviroment.
 */
package com.fenritra.drugs.utils;

import androidx.preference.PreferenceManager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

public class ConfigCatApiUtil {

    /**
     * Throwing blocks instantiation, even through reflection.
     */
    private ConfigCatApiUtil() {
        throw new AssertionError();
    }

    public static final String CONFIG_CAT_SUBDOMAIN_SELECTION = "config_cat_environment_selection";


    public enum Environment {
        PRODUCTION("production"),
        TESTING("testing");

        public final String environment;

        Environment(String environment) {
            this.environment = environment;
        }

        /**
         * The match ignores case; a null or unknown string gives PRODUCTION, so getConfigCatKey
         * then falls back to the production key.
         */
        public static Environment fromEnviroment(String enviroment) {
            for (Environment e : Environment.values()) {
                if (e.environment.equalsIgnoreCase(enviroment)) {
                    return e;
                }
            }
            return PRODUCTION;
        }

        /**
         * Returns production then testing, in declaration order.
         */
        public static String[] getAllEnviroments() {
            Environment[] environments = Environment.values();
            String[] environmentsStrings = new String[environments.length];
            for (int i = 0; i < environments.length; i++) {
                environmentsStrings[i] = environments[i].environment;
            }
            return environmentsStrings;
        }

    }

    /**
     * Only TESTING selects the testing key; every other value, including an unrecognised stored
     * string, yields config_cat_key.
     */
    public static String getConfigCatKey(@NonNull Context context) {
        String currentEnviroment = getEnvironment(context);
        switch (Environment.fromEnviroment(currentEnviroment)) {
            case TESTING:
                return context.getString(R.string.config_cat_key_testing);

            default:
                return context.getString(R.string.config_cat_key);
        }
    }

    public static String getEnvironment(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(CONFIG_CAT_SUBDOMAIN_SELECTION, ConfigCatApiUtil.Environment.PRODUCTION.environment);


    }

    public static void persistEnviroment(Context context, ConfigCatApiUtil.Environment environment) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putString(CONFIG_CAT_SUBDOMAIN_SELECTION, environment.environment).commit();
    }

}
