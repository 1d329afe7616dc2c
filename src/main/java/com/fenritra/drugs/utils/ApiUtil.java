/*
 * Chooses per-environment backend settings and sets up TLS for OkHttp. The selected environment is
 * a string stored under SUBDOMAIN_SELECTION in the default SharedPreferences. persistEnviroment
 * writes that string and getEnvironment reads it, defaulting to production. The getters for
 * endpoints, authorities and app IDs each map it to a string resource.
 * addCertificatesToOkHttpClient reads certificates from raw resources into SSL contexts via
 * createCertificate, then installs a socket factory on an OkHttp builder together with the
 * platform's default X509 trust manager.
 */
package com.fenritra.drugs.utils;

import androidx.preference.PreferenceManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Response;

public class ApiUtil {

    /**
     * Each constant carries the lowercase string that is persisted in preferences and listed by
     * getAllEnviroments; stored values are compared against it case-insensitively.
     */
    public enum Environment {
        PRODUCTION("production"),
        QA("qa"),
        STAGING("staging"),
        BETA("beta");

        public String environment;

        Environment(String environment) {
            this.environment = environment;
        }

        /**
         * The match ignores case, so "QA" and "qa" both give QA; a null, empty or unknown string
         * falls through to PRODUCTION instead of failing.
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
         * Returns the persisted strings in declaration order: production, qa, staging, beta.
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
     * Throwing here blocks instantiation even through reflection, so the class can only be used
     * through its static members.
     */
    private ApiUtil() {
        throw new AssertionError();
    }

    public static final String MOBILE_AB_FLAGS = "mobile_ab_flags";
    public static final String SUBDOMAIN_SELECTION = "subdomain_selection";



    /**
     * Each certificate resource is parsed into its own SSLContext, and its socket factory replaces
     * whatever the builder had before, so after the loop the builder holds the factory of the last
     * certificate that loaded. A failing certificate is only logged; sslContext still holds the
     * previous successful context, which is installed again. The trust manager passed alongside is
     * the platform default from systemDefaultTrustManager, not the one built from the certificate.
     * An empty list leaves the builder untouched.
     */
    public static void addCertificatesToOkHttpClient(Context context, OkHttpClient.Builder builder, List<Integer> certificateIdList) {
        SSLContext sslContext = null;
        for (int i = 0; i < certificateIdList.size(); i++) {
            try {
                sslContext = createCertificate(context.getResources().openRawResource(certificateIdList.get(i)));
            } catch (CertificateException | IOException | KeyStoreException | KeyManagementException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            if (sslContext != null) {
                builder.sslSocketFactory(sslContext.getSocketFactory(), systemDefaultTrustManager());
            }
        }
    }

    /**
     * Builds a TLS context whose only trust anchor is the single X.509 certificate read from
     * caInput. The stream is closed in finally even when parsing throws, so callers need not close
     * it. Loading the KeyStore with null creates an empty in-memory store, and the certificate
     * goes into it under the alias "ca". No key managers are given, so the context presents no
     * client certificate.
     */
    private static SSLContext createCertificate(InputStream caInput) throws CertificateException, IOException, KeyStoreException, KeyManagementException, NoSuchAlgorithmException {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Certificate ca;
        try {
            ca = cf.generateCertificate(caInput);
        } finally {
            caInput.close();
        }
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);

        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, tmf.getTrustManagers(), null);
        return sslContext;
    }

    /**
     * Produces "Android_" followed by the platform's Build.VERSION.RELEASE string.
     */
    public static String getAndroidOSVersion() {
        StringBuilder sb = new StringBuilder();
        sb.append("Android");
        sb.append("_");
        sb.append(Build.VERSION.RELEASE);

        return sb.toString();
    }

    /**
     * Staging and beta use the debug app ID. Production, qa and any unrecognised stored value use
     * the app_id resource formatted with the fixed argument "16.4".
     */
    public static String getAppID(Context context) {
        String currentEnviroment = getEnvironment(context);
        if (currentEnviroment.equalsIgnoreCase(Environment.STAGING.environment) || currentEnviroment.equalsIgnoreCase(Environment.BETA.environment)) {
            return context.getString(R.string.debug_app_id);
        } else {
            return context.getString(R.string.app_id, "16.4");
        }
    }

    /**
     * The stored string goes through fromEnviroment, so an unknown value resolves to the
     * production endpoint; STAGING maps to the resource whose name ends in debug.
     */
    public static String getDatabaseApiSubdomain(@NonNull Context context) {
        String currentEnviroment = getEnvironment(context);
        switch (Environment.fromEnviroment(currentEnviroment)) {
            case QA:
                return context.getString(R.string.database_info_endpoint_qa);
            case STAGING:
                return context.getString(R.string.database_info_endpoint_debug);
            case BETA:
                return context.getString(R.string.database_info_endpoint_beta);
            default:
                return context.getString(R.string.database_info_endpoint_production);
        }
    }

    /**
     * OkHttp's Headers.get matches the header name without regard to case and returns null when
     * the response carries no ETag.
     */
    public static String getETag(@NonNull Response response) {
        return response.headers().get("ETag");
    }

    /**
     * Returns the raw stored string, not an Environment: production when nothing was persisted,
     * otherwise whatever was written under this key.
     */
    public static String getEnvironment(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(SUBDOMAIN_SELECTION, Environment.PRODUCTION.environment);

    }

    /**
     * Uses the same staging/beta split as getAppID, with the huawei_ resources and the same fixed
     * format argument.
     */
    public static String getHuaweiAppID(Context context) {
        String currentEnviroment = getEnvironment(context);
        if (currentEnviroment.equalsIgnoreCase(Environment.STAGING.environment) || currentEnviroment.equalsIgnoreCase(Environment.BETA.environment)) {
            return context.getString(R.string.huawei_debug_app_id);
        } else {
            return context.getString(R.string.huawei_app_id, "16.4");
        }
    }

    public static String getFenritraApiSubdomain(@NonNull Context context) {
        String currentEnviroment = getEnvironment(context);
        switch (Environment.fromEnviroment(currentEnviroment)) {
            case QA:
                return context.getString(R.string.fenritra_endpoint_qa);
            case STAGING:
                return context.getString(R.string.fenritra_endpoint_debug);
            case BETA:
                return context.getString(R.string.fenritra_endpoint_beta);
            default:
                return context.getString(R.string.fenritra_endpoint_production);
        }
    }

    /**
     * Uses the same environment-to-resource mapping as the two subdomain getters, here picking the
     * authority string.
     */
    public static String getUrlAuthority(@NonNull Context context) {
        String currentEnviroment = getEnvironment(context);

        switch (Environment.fromEnviroment(currentEnviroment)) {
            case QA:
                return context.getString(R.string.authority_qa);
            case STAGING:
                return context.getString(R.string.authority_debug);
            case BETA:
                return context.getString(R.string.authority_beta);
            default:
                return context.getString(R.string.authority_production);
        }
    }

    /**
     * Compares the raw stored string, so a value that fromEnviroment maps to PRODUCTION only
     * because it is unknown still yields false here.
     */
    public static boolean isEnviromentProduction(Context context) {
        return (getEnvironment(context).equalsIgnoreCase(Environment.PRODUCTION.environment));
    }

    /**
     * commit() writes to disk synchronously before returning, and its success flag is ignored; the
     * stored value is the enum's lowercase string.
     */
    public static void persistEnviroment(Context context, Environment environment) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putString(SUBDOMAIN_SELECTION, environment.environment).commit();
    }

    /**
     * Initialising the factory with a null KeyStore makes it use the platform's default trust
     * store. OkHttp's sslSocketFactory overload needs an X509TrustManager, so anything other than
     * exactly one such manager is rejected with IllegalStateException. Checked security exceptions
     * become an unchecked AssertionError.
     */
    private static X509TrustManager systemDefaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (GeneralSecurityException e) {
            throw new AssertionError();
        }
    }
}
