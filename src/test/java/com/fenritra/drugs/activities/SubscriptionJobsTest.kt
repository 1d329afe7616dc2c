package com.fenritra.drugs.activities

import android.content.Intent
import android.view.View
import androidx.preference.PreferenceManager
import com.fenritra.drugs.R
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.app.StartSupport
import com.fenritra.drugs.app.analytics.ConfigCatWrapper.FeatureFlags
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.createPaywallsIntent
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.data.repository.UserRepositoryImpl
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.FenritraClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Section C (jobs 15, 17) in the started app on the stub backend; the billing stand-in answers unpaid. */
@RunWith(AppStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SubscriptionJobsTest {
    private val s = StubApp()
    private val app = s.app

    @After
    fun stop() = s.stop()

    private fun signIn() = StartSupport.signIn(app, "v6/users", mapOf("email" to "sub.${System.nanoTime()}@fenritra.test", "password" to "parola-sub",
        "first_name" to "Ana", "last_name" to "Pop", "international_title" to "MD", "country" to "RO"))

    private fun screenOf(source: PaywallSource, force: Boolean = false) = app.createPaywallsIntent(app.configCatWrapper, source, force).component!!.className.substringAfterLast(".")

    @Test
    fun thePaywallRouterPicksTheNativeLayoutOrRevenueCatByFlag() {
        assertEquals(
            listOf("PaywallActivity", "LoginPaywallActivity", "UpgradeToYearlyPaywallActivity", "UpgradeToYearlyPaywallActivity",
                "RestrictionsOfUsePaywallActivity", "InteractionsListPaywallActivity", "InteractionsShortcutsPaywallActivity"),
            listOf(PaywallSource.NEWSFEED, PaywallSource.LOGIN, PaywallSource.SETTINGS_UPGRADE, PaywallSource.DEEPLINK.withFrom("upgrade"),
                PaywallSource.RESTRICTIONS_OF_USE, PaywallSource.INTERACTIONS_LIST_SMPC, PaywallSource.INTERACTIONS_SHORTCUTS).map { screenOf(it) },
        )
        s.flags(FeatureFlags.SHOW_REVENUE_CAT_PAYWALL.id to true)
        val revenueCat = app.createPaywallsIntent(app.configCatWrapper, PaywallSource.DEEPLINK.withFrom("push"))
        assertEquals(RevenueCatPaywalls::class.java.name, revenueCat.component!!.className)
        assertEquals("Deeplink?from=push", revenueCat.getStringExtra(RevenueCatPaywalls.PLACEMENT_ID))
        assertEquals("LoginPaywallActivity", screenOf(PaywallSource.LOGIN, force = true))
    }

    /** MainActivity, which asks for the week from its sheet, does not start under the test yet: its repository call. */
    @Test
    fun theFreeTrialWeekIsGrantedOnceAtTheBackend() = runBlocking {
        signIn()
        val token = UserUtil.getAccessToken(app)
        val users = UserRepositoryImpl(UserDataSource(FenritraClient.getFenritraApiClient(app)))
        assertTrue(users.grantFreeTrialWeek(token) is Either.Right)
        assertFalse(s.call("GET", "v6/users", token = token)!!["free_trial_until"].isJsonNull)
        assertTrue(users.grantFreeTrialWeek(token) is Either.Left)
    }
}
