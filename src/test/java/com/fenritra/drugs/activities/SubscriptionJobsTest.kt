package com.fenritra.drugs.activities

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.fenritra.drugs.views.customView.MainSearchView
import com.google.android.material.button.MaterialButton
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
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
import com.fenritra.drugs.viewModels.PaywallViewModel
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

/** The paywalls in the started app on the stub backend; the billing stand-in answers unpaid. */
@RunWith(AppStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SubscriptionJobsTest {
    private val s = StubApp()
    private val app = s.app

    @After
    fun stop() = s.stop()

    /**
     * MainActivity's start, whose session refresh logs the user in at the billing stand-in and stores the entitlements;
     * done once the network answers reached the screen: the news tab shows the feed's rows.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()
        .also { c -> s.settle { (c.get().findViewById<RecyclerView>(R.id.recyclerViewNews)?.childCount ?: 0) > 0 } }

    /** The screen the settings' entry titled [title] opens, the settings opened from the news tab's icon. */
    private fun settingsEntry(main: MainActivity, title: Int): android.app.Activity {
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.findViewById<View>(R.id.settingsIcon).performClick()
        val settings = s.next(main)
        val entries = settings.findViewById<RecyclerView>(R.id.recyclerViewSettings)
        s.rows(entries, app.getString(title))
        s.tap(entries, app.getString(title))
        return s.next(settings)
    }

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

    /**
     * Each native paywall from the entry an unpaid user taps (the log-in with the flag on; a drug's restrictions of
     * use, interactions list and shortcut buttons), the two no tap reaches here (no Play products: no yearly upgrade; the
     * SmPC's list is open to all) from the router. Each shows its title, text and plans area: the billing stand-in's
     * offering loaded, the purchase button is on (the user stays unpaid).
     */
    @Test
    fun eachNativePaywallOpensFromItsEntryWithItsTitleTextAndPlans() {
        fun shows(paywall: Activity, vararg texts: Int) {
            val expected = texts.map(app::getString)
            fun button() = s.views(paywall.window.decorView).filterIsInstance<MaterialButton>().single()
            runCatching { s.settle { StartSupport.visibleTexts(paywall).containsAll(expected) && button().isEnabled } }
            assertTrue("${paywall.javaClass.simpleName}: ${StartSupport.visibleTexts(paywall)}", StartSupport.visibleTexts(paywall).containsAll(expected))
            assertTrue("${paywall.javaClass.simpleName}: no plan", button().isEnabled)
            // Its close button shows (its image) and closes it.
            val close = paywall.findViewById<ImageButton>(R.id.closeButton)
            val seen = close.isShown && close.drawable != null
            close.performClick()
            assertTrue("${paywall.javaClass.simpleName}: close", seen && paywall.isFinishing)
        }
        val start = R.string.paywall_start_free_trial
        s.flags(FeatureFlags.SHOW_LOGIN_PAYWALL.id to true)
        val email = "paywalls.${System.nanoTime()}@fenritra.test"
        s.newUser(email, "parola-sub")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText("parola-sub")
        login.findViewById<View>(R.id.btn_login).performClick()
        s.settle { shadowOf(login).peekNextStartedActivity() != null }
        // The paywall on top of the tabs (started last: the shadow hands it first).
        shows(s.next(login), R.string.login_paywall_title, R.string.login_paywall_description, start)
        val tabs = shadowOf(login).nextStartedActivity

        // Under it the tabs: a drug found in the drugs tab.
        Fenritra.setIsDrugsDatabseReady(true)
        val main = Robolectric.buildActivity(MainActivity::class.java, tabs).setup().get()
        s.settle { shadowOf(main).nextStartedActivity == null && main.findViewById<View>(R.id.drugs) != null }
        main.findViewById<View>(R.id.drugs).performClick()
        val drugs = main.supportFragmentManager.findFragmentByTag(R.id.drugs.toString())!!.let { f -> s.settle { f.view?.isShown == true }; f.requireView() }
        drugs.findViewById<MainSearchView>(R.id.searchView).searchViewTextEntry.setText("paracetamol")
        // Scrolled to, past the search's ad.
        s.settle { s.row(drugs.findViewById(R.id.recyclerViewDrugs), "Panadol 500 mg comprimate") != null }
        s.tap(drugs, "Panadol 500 mg comprimate")
        val drug = s.next(main)
        val basic = drug.findViewById<RecyclerView>(R.id.recyclerViewBasicDrug)
        // Its pregnancy restrictions, its interactions list and a shortcut button of its interactions with food, herbs ...
        for ((entry, texts) in listOf(
            app.getString(R.string.restrictions_of_use_basic_info_pregnancy_title) to listOf(R.string.restrictions_of_use_paywall_title, R.string.restrictions_of_use_paywall_description),
            app.getString(R.string.drug_info_ic_list) to listOf(R.string.interactions_list_paywall_title, R.string.interactions_list_paywall_description),
            "Alimente" to listOf(R.string.interactions_shortcuts_paywall_title, R.string.interactions_shortcuts_paywall_description),
        )) {
            s.settle { s.row(basic, entry) != null }
            s.tap(basic, entry)
            shows(s.next(drug), *texts.toIntArray(), start)
        }

        for ((source, texts) in listOf(
            PaywallSource.SETTINGS_UPGRADE to listOf(R.string.upgrade_to_yearly_paywall_title, R.string.upgrade_to_yearly_paywall_description, R.string.upgrade_to_yearly_paywall_button),
            PaywallSource.INTERACTIONS_LIST_SMPC to listOf(R.string.interactions_list_paywall_title, R.string.interactions_list_paywall_description, start),
        )) {
            main.startActivity(app.createPaywallsIntent(app.configCatWrapper, source))
            shows(s.next(main), *texts.toIntArray())
        }
        // The general paywall: its title, the benefit rows its list lays out and the purchase button.
        main.startActivity(app.createPaywallsIntent(app.configCatWrapper, PaywallSource.NEWSFEED))
        val general = s.next(main)
        val expected = listOf(R.string.paywall_upgrade_title, R.string.paywall_feature_12_title, R.string.paywall_feature_12_description, R.string.paywall_continue).map { app.getString(it) }
        s.settle { StartSupport.visibleTexts(general).containsAll(expected) }
    }

    /** The settings' subscribe entry opens the general paywall, which lists the offering's plans (still unpaid), no offline alert. */
    @Test
    fun theSettingsSubscribeEntryOpensThePaywallWithItsPlans() {
        s.signedUp()
        val main = start().get()
        val paywall = settingsEntry(main, R.string.settings_pro_cta_title)
        assertTrue(paywall is PaywallActivity)
        val plans = s.rows(paywall.findViewById(R.id.subscriptionSelectionRecyclerView), app.getString(R.string.paywall_plan_yearly), app.getString(R.string.paywall_plan_monthly))
        assertTrue(plans.toString(), plans.any { "299,99" in it })
        assertTrue(paywall.findViewById<View>(R.id.continueButton).isEnabled)
        assertEquals(null, s.dialog())
        assertFalse(FreemiumUtil.isSubscribed(app))
    }

    private fun sheetShows(text: Int) = s.dialog()?.let { d -> s.views(d.window!!.decorView).any { it is TextView && it.text == app.getString(text) } } == true

    /**
     * The purchase the user cancels (closing Play's sheet, as the billing stand-in answers) ends the paywall;
     * back on the tabs, the titled sheet offers the week without a card: its labelled button gets it from the backend,
     * granted once, and the welcome sheet follows.
     */
    @Test
    fun aCancelledPurchaseLeadsToTheFreeTrialWeek() = runBlocking {
        s.flags(FeatureFlags.NO_SUBSCRIPTION_FREE_TRIAL_ENABLED.id to true)
        s.signedUp()
        val c = start()
        val paywall = settingsEntry(c.get(), R.string.settings_pro_cta_title)
        val buy = paywall.findViewById<View>(R.id.continueButton)
        // Off while no plan is chosen, as until its plans arrive (a tap then found no plan and told of no internet).
        assertEquals(ViewModelProvider(paywall as PaywallActivity)[PaywallViewModel::class.java].isSubscriptionSelected(), buy.isEnabled)
        s.settle { buy.isEnabled }
        buy.performClick()
        s.settle { paywall.isFinishing }
        c.pause().resume()
        s.settle { sheetShows(R.string.try_pro_free_for_a_week) }
        s.tap(s.dialog()!!.window!!.decorView, app.getString(R.string.start_free_week))
        s.settle { sheetShows(R.string.popup_welcome_to_pro_title) }
        val token = UserUtil.getAccessToken(app)
        assertFalse(s.call("GET", "v6/users", token = token)!!["free_trial_until"].isJsonNull)
        assertTrue(UserRepositoryImpl(UserDataSource(FenritraClient.getFenritraApiClient(app))).grantFreeTrialWeek(token) is Either.Left)
    }

    /** With referrals on, the settings' invite entry opens the invite screen: its title, text and button, which shares the app's invite link. */
    @Test
    fun theInviteEntryOpensTheReferralScreenWhoseButtonSharesTheLink() {
        s.flags(FeatureFlags.IS_REFERRAL_ENABLED.id to true)
        s.signedUp()
        val screen = settingsEntry(start().get(), R.string.settings_invite_a_colleague)
        assertTrue(StartSupport.visibleTexts(screen).containsAll(listOf(R.string.invite_your_colleagues, R.string.share_the_app_with_a_link).map(app::getString)))
        s.tap(screen.window.decorView, app.getString(R.string.send_invite))
        val shared = shadowOf(screen).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(app.getString(R.string.invite_message_url) in shared.getStringExtra(Intent.EXTRA_TEXT)!!)
    }

    /** A paid user (made so by the test's own call) opens it from the settings and sees the subscription and the offline database sections. */
    @Test
    fun manageSubscriptionShowsItsSectionsToAPaidUser() {
        val email = "paid.${System.nanoTime()}@fenritra.test"
        s.signedUp(email)
        s.paid(email, Entitlement.PRO.entitlementId)
        val main = start().get()
        // The start's RevenueCat sync has stored the paid subscription (the backend's user names the entitlement sooner).
        s.settle { UserUtil.getUserSubscription(app)?.entitlements?.isNotEmpty() == true }
        // The settings' subscription entry, shown to subscribers only
        val screen = settingsEntry(main, R.string.manage_subscriptions_subscription_link_title)
        assertTrue(screen is ManageSubscriptionActivity)
        val list = screen.findViewById<RecyclerView>(R.id.manageSubscriptionRecyclerView)
        s.settle { list.childCount > 0 && StartSupport.visibleTexts(screen).contains(app.getString(R.string.database_settings_pro_settings_header)) }
        assertTrue(StartSupport.visibleTexts(screen).toString(), app.getString(R.string.manage_subscriptions_manage_subscription) in StartSupport.visibleTexts(screen))
    }

    /** The Business-Pro activation link of a user the billing stand-in holds on that plan (the test's own call) ends in the app's welcome sheet. */
    @Test
    fun theBusinessProLinkEndsInTheAppsWelcomeSheet() {
        val email = "business.${System.nanoTime()}@fenritra.test"
        s.signedUp(email)
        s.paid(email, Entitlement.BUSINESS_PRO.entitlementId)
        // Links wait in preferences until the drugs database is ready; here it is.
        Fenritra.setIsDrugsDatabseReady(true)
        val link = Intent(app, MainActivity::class.java).setData(Uri.parse("drugs://user/sync?action=business_pro_activation"))
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        s.settle { s.dialog() != null }
        assertTrue(s.views(s.dialog()!!.window!!.decorView).any { it is TextView && it.text == app.getString(R.string.popup_welcome_to_business_pro_title) })
    }
}
