/*
 * Picks and opens the paywall screen for a given PaywallSource. createPaywallsIntent reads a
 * ConfigCat boolean flag and returns a RevenueCat paywall intent when the flag is on, native
 * paywalls aren't forced and the user isn't a Google Play testing user. Otherwise the source's
 * native layout selects one of six activity intents. launchPaywalls builds that intent and starts
 * it, and its shorter overload creates a new ConfigCatWrapper from the Context on each call.
 */
package com.fenritra.drugs.extensions

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.fenritra.drugs.activities.InteractionsListPaywallActivity
import com.fenritra.drugs.activities.InteractionsShortcutsPaywallActivity
import com.fenritra.drugs.activities.LoginPaywallActivity
import com.fenritra.drugs.activities.PaywallActivity
import com.fenritra.drugs.activities.RestrictionsOfUsePaywallActivity
import com.fenritra.drugs.activities.RevenueCatPaywalls
import com.fenritra.drugs.activities.UpgradeToYearlyPaywallActivity
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.extensions.PaywallSource.NativePaywallLayouts
import com.fenritra.drugs.utils.UserUtil

fun Context.launchPaywalls(
    paywallSource: PaywallSource,
    forceShowNativePaywall: Boolean = false,
) = launchPaywalls(ConfigCatWrapper(this), paywallSource, forceShowNativePaywall)

fun Context.launchPaywalls(
    configCatWrapper: ConfigCatWrapper,
    paywallSource: PaywallSource,
    forceShowNativePaywall: Boolean = false,
) {
    val activityTarget = createPaywallsIntent(configCatWrapper, paywallSource, forceShowNativePaywall)
    // This resolves to Context.startActivity(Intent), because the private startActivity below
    // takes three parameters.
    startActivity(activityTarget)
}

/**
 * Null and empty input both give null. Otherwise the value is appended, so "push" gives
 * "Deeplink?from=push".
 */
fun createDeeplinkPlacementId(deeplinkFrom: String?): String? =
    if (TextUtils.isEmpty(deeplinkFrom)) null else "Deeplink?from=$deeplinkFrom"

fun Context.createPaywallsIntent(
    configCatWrapper: ConfigCatWrapper,
    paywallSource: PaywallSource,
    forceShowNativePaywall: Boolean = false,
): Intent {
    // false is passed as the default, so the flag counts as off unless the wrapper returns true.
    val rcEnabled = configCatWrapper.getBooleanValue(
        ConfigCatWrapper.FeatureFlags.SHOW_REVENUE_CAT_PAYWALL.id, false,
    )

    // RevenueCat needs all three conditions: forcing native, the flag being off, or a Google Play
    // testing user each fall back to the native layout. RevenueCat receives both the analytics and
    // placement strings, while native paywalls receive only the analytics string.
    val activityTarget =
        if (!forceShowNativePaywall && rcEnabled && !UserUtil.isGooglePlayTestingUser(this)) {
            RevenueCatPaywalls.createIntent(
                this,
                paywallSource.analyticsRepresentation,
                paywallSource.placementRepresentation,
            )
        } else {
            createIntent(paywallSource.layout, this, paywallSource.analyticsRepresentation)
        }
    return activityTarget
}

private fun createIntent(
    layout: PaywallSource.NativePaywallLayouts,
    context: Context,
    fromAnalytics: String,
): Intent {
    // This is an exhaustive when over the enum with no else branch, so adding a
    // NativePaywallLayouts value makes this fail to compile until a branch is added.
    return when (layout) {
        NativePaywallLayouts.UPGRADE -> UpgradeToYearlyPaywallActivity.createIntent(context, fromAnalytics)
        NativePaywallLayouts.LOGIN -> LoginPaywallActivity.createIntent(context, fromAnalytics)
        NativePaywallLayouts.DEFAULT_LAYOUT -> PaywallActivity.createIntent(context, fromAnalytics)
        NativePaywallLayouts.RESTRICTIONS -> RestrictionsOfUsePaywallActivity.createIntent(context, fromAnalytics)
        NativePaywallLayouts.INTERACTIONS_LIST -> InteractionsListPaywallActivity.createIntent(context, fromAnalytics)
        NativePaywallLayouts.INTERACTIONS_SHORTCUTS -> InteractionsShortcutsPaywallActivity.createIntent(context, fromAnalytics)
    }
}

/**
 * Uses the same layout-to-activity mapping as createIntent, but each activity's own startActivity
 * launches it instead of returning an Intent.
 */
private fun startActivity(layout: PaywallSource.NativePaywallLayouts, context: Context, fromAnalytics: String) {
    when (layout) {
        NativePaywallLayouts.UPGRADE -> UpgradeToYearlyPaywallActivity.startActivity(context, fromAnalytics)
        NativePaywallLayouts.LOGIN -> LoginPaywallActivity.startActivity(context, fromAnalytics)
        NativePaywallLayouts.DEFAULT_LAYOUT -> PaywallActivity.startActivity(context, fromAnalytics)
        NativePaywallLayouts.RESTRICTIONS -> RestrictionsOfUsePaywallActivity.startActivity(context, fromAnalytics)
        NativePaywallLayouts.INTERACTIONS_LIST -> InteractionsListPaywallActivity.startActivity(context, fromAnalytics)
        NativePaywallLayouts.INTERACTIONS_SHORTCUTS -> InteractionsShortcutsPaywallActivity.startActivity(context, fromAnalytics)
    }
}
