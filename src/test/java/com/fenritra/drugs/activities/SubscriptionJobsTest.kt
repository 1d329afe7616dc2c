package com.fenritra.drugs.activities

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.preference.PreferenceManager
import com.fenritra.drugs.R
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.StartSupport
import com.fenritra.drugs.app.analytics.ConfigCatWrapper.FeatureFlags
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.createPaywallsIntent
import com.fenritra.drugs.utils.FreemiumUtil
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

    private fun signIn(email: String = "sub.${System.nanoTime()}@fenritra.test") = StartSupport.signIn(app, "v6/users", mapOf("email" to email,
        "password" to "parola-sub", "first_name" to "Ana", "last_name" to "Pop", "international_title" to "MD", "country" to "RO"))

    /** MainActivity's start, whose session refresh logs the user in at the billing stand-in and stores the entitlements. */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** Lets the network answers (OkHttp, RevenueCat and coroutine threads) reach the main looper. */
    private fun idle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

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

    @Test
    fun eachNativePaywallShowsItsTitleTextAndPlans() {
        signIn()
        fun open(source: PaywallSource): android.app.Activity {
            val intent = app.createPaywallsIntent(app.configCatWrapper, source)
            return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java), intent).setup().get()
        }
        // Title, text and the plans area's purchase button.
        val start = R.string.paywall_start_free_trial
        for ((source, texts) in listOf(
            PaywallSource.LOGIN to listOf(R.string.login_paywall_title, R.string.login_paywall_description, start),
            PaywallSource.SETTINGS_UPGRADE to listOf(R.string.upgrade_to_yearly_paywall_title, R.string.upgrade_to_yearly_paywall_description, R.string.upgrade_to_yearly_paywall_button),
            PaywallSource.RESTRICTIONS_OF_USE to listOf(R.string.restrictions_of_use_paywall_title, R.string.restrictions_of_use_paywall_description, start),
            PaywallSource.INTERACTIONS_LIST_SMPC to listOf(R.string.interactions_list_paywall_title, R.string.interactions_list_paywall_description, start),
            PaywallSource.INTERACTIONS_SHORTCUTS to listOf(R.string.interactions_shortcuts_paywall_title, R.string.interactions_shortcuts_paywall_description, start),
        )) {
            val shown = StartSupport.visibleTexts(open(source))
            assertTrue("$source: $shown", shown.containsAll(texts.map { app.getString(it) }))
        }
        // The general paywall: its title, the benefit rows its list lays out and the purchase button.
        val general = open(PaywallSource.NEWSFEED)
        val expected = listOf(R.string.paywall_upgrade_title, R.string.paywall_feature_12_title, R.string.paywall_feature_12_description, R.string.paywall_continue).map { app.getString(it) }
        s.settle { StartSupport.visibleTexts(general).containsAll(expected) }
    }

    /** Job 15: the settings' subscribe entry opens the general paywall, which lists the offering's plans (still unpaid), no offline alert. */
    @Test
    fun theSettingsSubscribeEntryOpensThePaywallWithItsPlans() {
        signIn()
        val main = start()
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.findViewById<View>(R.id.settingsIcon).performClick()
        val settings = s.next(main)
        val entries = settings.findViewById<RecyclerView>(R.id.recyclerViewSettings)
        s.rows(entries, app.getString(R.string.settings_pro_cta_title))
        s.tap(entries, app.getString(R.string.settings_pro_cta_title))
        val paywall = s.next(settings)
        assertTrue(paywall is PaywallActivity)
        val plans = s.rows(paywall.findViewById(R.id.subscriptionSelectionRecyclerView), app.getString(R.string.paywall_plan_yearly), app.getString(R.string.paywall_plan_monthly))
        assertTrue(plans.toString(), plans.any { "299,99" in it })
        assertTrue(paywall.findViewById<View>(R.id.continueButton).isEnabled)
        assertEquals(null, s.dialog())
        assertFalse(FreemiumUtil.isSubscribed(app))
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

    /** Job 18: a paid user (made so by the test's own call) sees the subscription and the offline database sections. */
    @Test
    fun manageSubscriptionShowsItsSectionsToAPaidUser() {
        val email = "paid.${System.nanoTime()}@fenritra.test"
        signIn(email)
        s.paid(email, Entitlement.PRO.entitlementId)
        start()
        s.settle { FreemiumUtil.isSubscribed(app) }
        val screen = Robolectric.buildActivity(ManageSubscriptionActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.manageSubscriptionRecyclerView)
        s.settle { list.childCount > 0 && StartSupport.visibleTexts(screen).contains(app.getString(R.string.database_settings_pro_settings_header)) }
        assertTrue(StartSupport.visibleTexts(screen).toString(), app.getString(R.string.manage_subscriptions_manage_subscription) in StartSupport.visibleTexts(screen))
    }

    /** Job 20: the Business-Pro activation link of a user the billing stand-in holds on that plan (the test's own call) ends in the app's welcome sheet. */
    @Test
    fun theBusinessProLinkEndsInTheAppsWelcomeSheet() {
        val email = "business.${System.nanoTime()}@fenritra.test"
        signIn(email)
        s.paid(email, Entitlement.BUSINESS_PRO.entitlementId)
        // Links wait in preferences until the drugs database is ready; here it is.
        Fenritra.setIsDrugsDatabseReady(true)
        val link = Intent(app, MainActivity::class.java).setData(Uri.parse("drugs://user/sync?action=business_pro_activation"))
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        s.settle { s.dialog() != null }
        assertTrue(s.dialog()!!.findViewById<View>(R.id.popupNoSubTrialButton)?.isShown == true)
    }
}
