/*
 * Builds, checks and opens links for the app, keeping no state of its own. Links bound for the web
 * go through buildLinkWithAdditionalParameters, which adds the access token, a customer id, a
 * from_app flag and the theme before a custom tab opens them. handleUrl instead sends app-scheme
 * links, or links that hit one of the supported host and path pairs built from string resources,
 * to an activity inside this package.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.webkit.URLUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.WebViewActivity
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.data.CountryDataImpl
import com.tools.library.app.CustomTabs
import java.util.Locale

class UrlUtil {
    companion object {
        /**
         * All three checks must pass; startsWith("http") admits both http and https, and anything
         * else fails whatever the other two say.
         */
        fun isValidUrl(urlString: String): Boolean {
            return URLUtil.isValidUrl(urlString)
                    && Patterns.WEB_URL.matcher(urlString).matches()
                    && urlString.startsWith("http")
        }

        fun getWebLinkThemeParameter(context: Context): String {
            return if (ThemeUtils.isDarkMode(context)) {
                "dark"
            } else {
                "light"
            }
        }

        fun createDrugWebLink(context: Context, drug: String, drugUuid: String, chapter: String? = null): Uri {
            // The first path segment is the lower-cased country code of the app's country data,
            // e.g. "SE" becomes "se".
            val locale: String = CountryDataImpl.getLocale(context).country.lowercase(Locale.getDefault())
            val drugLowerCase = drug.lowercase(Locale.getDefault())
            // Spaces become hyphens before appendPath encodes the segment; e.g.
            // "Foo Bar" becomes "foo-bar".
            val encoded = drugLowerCase.replace(" ", "-")

            // The path is locale, drugs, uuid, then the name; appendPath encodes each segment, so
            // a slash in a drug name stays inside its one segment.
            val builder: Uri.Builder = Uri.Builder()
                .scheme("https")
                .authority("drugs.example")
                .appendPath(locale)
                .appendPath("drugs")
                .appendPath(drugUuid)
                .appendPath(encoded)
            // A null or empty chapter adds no fragment.
            if (!TextUtils.isEmpty(chapter)) {
                builder.fragment(chapter)
            }
            return builder.build()
        }

        fun createCmeUrl(context: Context, cmeName: String): Uri {
            // Only the authority of the resource URL is replaced, so its scheme and path are kept
            // and cmeName becomes the last segment.
            return Uri.parse(context.getString(R.string.url_cme)).buildUpon()
                .authority(ApiUtil.getUrlAuthority(context))
                .appendPath(cmeName)
                .build()
        }

        fun getUrlsSupportedByApp(context: Context): Array<String> {
            val out = arrayListOf<String>()

            // Each of the two hosts is paired with five path prefixes, giving ten entries.
            for (host in arrayOf(
                context.getString(R.string.host_co),
                context.getString(R.string.host_com)
            )) {
                out.add(host + context.getString(R.string.path_prefix_drugs))
                out.add(host + context.getString(R.string.path_prefix_cme))
                out.add(host + context.getString(R.string.path_prefix_atc))
                out.add(host + context.getString(R.string.path_prefix_icd))
                out.add(host + context.getString(R.string.path_prefix_tools))
            }
            return out.toTypedArray()
        }

        fun isUrlsSupportedByApp(context: Context, url: String): Boolean {
            // This is a substring match, so the url need not start with an entry; a host and
            // prefix anywhere in it, even in the query, count as supported.
            return getUrlsSupportedByApp(context).any { url.contains(it) }
        }

        /**
         * Removes query parameter from uri
         */
        fun removeUriParameter(uri: Uri, key: String): Uri {
            // The names form a set, and each name other than key is added back with only the first
            // value getQueryParameter returns; e.g. removing b from a=1&a=2&b=3 gives a=1.
            val originalParams = uri.queryParameterNames
            val newUriBuilder = uri.buildUpon().clearQuery()
            for (param in originalParams) {
                if (param != key) {
                    newUriBuilder.appendQueryParameter(param, uri.getQueryParameter(param))
                }
            }
            return newUriBuilder.build()
        }

        /**
         * Appends necessary parameters to link and opens url
         */
        fun openLinkWithAdditionalParameters(context: Context?, uri: Uri) {
            // context must not be null, or the !! throws before anything opens.
            CustomTabs.openTab(
                context!!,
                buildLinkWithAdditionalParameters(context, uri),
                ThemeUtils.isDarkMode(
                    context
                )
            )
        }

        /**
         * Appends necessary parameters to link and opens url bypassing native app restrictions
         * (App links / Universal links)
         */

        fun openLinkWithAdditionalParametersIgnoreNative(context: Context?, uri: Uri) {
            val linkWithParameters = buildLinkWithAdditionalParameters(context!!, uri)
            val webViewActivityIntent =
                linkWithParameters.toString().let { WebViewActivity.createIntent(context, it) }
            CustomTabs.openTabIgnoreNative(
                context,
                linkWithParameters,
                webViewActivityIntent,
                ThemeUtils.isDarkMode(context)
            )
        }

        fun buildLinkWithAdditionalParameters(context: Context, uri: Uri): Uri {
            // The token is added first, so the later checks also see any parameter it put on the
            // link.
            val uriWithToken = UserUtil.appendAccessTokenToUrl(context, uri)
            val builder = uriWithToken.buildUpon()
            val mixpanelAPI = MixpanelAnalytics.getMixpanelAPI(context)

            // customer_id is added only when the analytics distinct id is non-empty and the link
            // has no value yet; an existing value is never replaced.
            if (!TextUtils.isEmpty(mixpanelAPI.distinctId) && TextUtils.isEmpty(
                    uriWithToken.getQueryParameter(
                        "customer_id"
                    )
                )
            ) {
                builder.appendQueryParameter("customer_id", mixpanelAPI.distinctId)
            }
            // from_app and theme follow the same rule: they are appended only when absent or
            // empty, so a value already on the link wins.
            if (TextUtils.isEmpty(uriWithToken.getQueryParameter("from_app"))) {
                builder.appendQueryParameter("from_app", "1")
            }
            if (TextUtils.isEmpty(uriWithToken.getQueryParameter("theme"))) {
                builder.appendQueryParameter("theme", getWebLinkThemeParameter(context))
            }
            val link = builder.build()
            // The query carries the access token, so it is left out of the log
            Log.i("URL opened:", link.buildUpon().clearQuery().build().toString())
            return link
        }

        /**
         * Opens the url in the app if it uses the app scheme or a supported path, otherwise in a
         * custom tab. Returns false if the url is empty or can't be opened in the app.
         */
        fun handleUrl(context: Context, url: String): Boolean {
            if (TextUtils.isEmpty(url)) return false

            val intent = Intent()

            // A url that has neither the app scheme nor a supported path opens in a custom tab,
            // and true is returned.
            if (!url.startsWith(context.getString(R.string.scheme))
                && !isUrlsSupportedByApp(context, url)
            ) {
                CustomTabs.openTab(context, url)
            } else {
                // With no action set and the package fixed to this app, only this app's activities
                // can match the intent.
                intent.data = Uri.parse(url)
                intent.setPackage(context.packageName)

                // Any exception from startActivity, such as no activity matching, is logged and
                // turns the result into false.
                try {
                    context.startActivity(intent)
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                    CrashAnalytics.logException(e)
                }

                return false
            }
            return true
        }
    }
}
