/*
 * Drives the account screens in Robolectric: onboarding, the intro questionnaire, registration by
 * email and by a Google credential, email login, profile editing and the profile page's action
 * rows. Each test builds its activities itself and follows the intents they start one at a time.
 * It then checks the stored preferences, the local user and the user data fetched from v6/users.
 * Feature flags are set before a screen is built, because they decide which screens appear. The
 * private helpers walk a new user from MainActivity to registration, fill its screens and return
 * the stored user.
 */
package com.fenritra.drugs.activities

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import androidx.preference.PreferenceManager
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.StartSupport
import com.fenritra.drugs.app.rx_subjects.RegistrationSubject
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModel.OnboardingViewModel
import com.google.android.material.textfield.TextInputLayout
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import java.util.Base64
import com.fenritra.drugs.app.AppStartRunner

/** The account screens of the started app on the stub backend. */
@RunWith(AppStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountJobsTest {
    private val s = StubApp()
    private val app = s.app
    /**
     * The address is built again for each test instance, and JUnit creates one instance per test
     * method, so every test uses an address no other test used.
     */
    private val email = "account.${System.nanoTime()}@fenritra.test"

    /**
     * JUnit runs this after every test, including a failing one.
     */
    @After
    fun stop() = s.stop()

    /**
     * Robolectric's record of started intents is consumed one at a time: this returns the oldest
     * intent not yet taken, or null when there is none.
     */
    private fun started(screen: android.app.Activity): Intent? = shadowOf(screen).nextStartedActivity

    @Test
    fun onboardingShowsItsSlidesAndRegisterOpensTheNextScreen() {
        // The class passed as NEXT_ACTIVITY is the one the register tap must start.
        val intent = Intent(app, OnboardingActivity::class.java).putExtra("NEXT_ACTIVITY", QuestionnaireActivity::class.java)
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        val slides = (screen.binding.onboardingTabLayoutViewPager2.adapter as OnboardingActivity.OnboardingAdapter).onboardingScreens
        // List equality checks that every onboarding screen is shown, in declaration order.
        assertEquals(OnboardingViewModel.OnboardingScreens.entries, slides)
        assertEquals(app.getString(R.string.onboarding_1_title), screen.findViewById<TextView>(R.id.onboardingTitle).text.toString())

        s.tap(screen.window.decorView, app.getString(R.string.register))
        assertEquals(QuestionnaireActivity::class.java.name, started(screen)!!.component!!.className)
    }

    private fun questionnaire(flag: String): QuestionnaireActivity {
        // The flag's value names the online questionnaire to load. It is set before the activity
        // is built, so the screen reads it from the start.
        s.flags(ConfigCatWrapper.FeatureFlags.ONLINE_INTRO_QUESTIONNAIRE.id to flag)
        val screen = Robolectric.buildActivity(QuestionnaireActivity::class.java).setup().get()
        s.settle { screen.findViewById<View>(R.id.title).visibility == View.VISIBLE }
        return screen
    }

    @Test
    fun theOnlineQuestionnaireIsShownAndSkippingItLeadsToRegistration() {
        val screen = questionnaire("intro")
        // These literal texts come from the online questionnaire, not from string resources.
        assertEquals("Ce va aduce in aplicatie?", screen.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Sari peste", screen.findViewById<Button>(R.id.skipButton).text.toString())
        screen.findViewById<Button>(R.id.skipButton).performClick()

        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        // Skipping stores the fixed skipped answer, which a later test tells apart from a real
        // answer.
        assertEquals(QuestionnaireActivity.SAVED_QUESTIONNAIRE_ANSWER_SKIPPED, preferences.getString(QuestionnaireActivity.SAVED_QUESTIONNAIRE_ANSWER, null))
        assertEquals(RegistrationActivity::class.java.name, started(screen)!!.component!!.className)
    }

    @Test
    fun anUnknownOnlineQuestionnaireFallsBackToTheNativeOne() {
        // An id that matches no questionnaire must leave the native screen, with its string
        // resources, in place.
        val screen = questionnaire("no-such-questionnaire")
        assertEquals(app.getString(R.string.intro_questionnaire_title), screen.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(app.getString(R.string.intro_questionnaire_secondary_button), screen.findViewById<Button>(R.id.skipButton).text.toString())
    }

    @Test
    fun registrationRefusesAnEmailTheBackendKnows() {
        // The address is registered before the screen opens, so the check on leaving the field
        // finds it taken.
        s.newUser(email)
        val screen = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        val emailField = screen.findViewById<TextInputLayout>(R.id.email_til)
        emailField.editText!!.setText(email)
        // The focus-change listener is called directly with hasFocus false, as when the user
        // leaves the field.
        emailField.editText!!.onFocusChangeListener.onFocusChange(emailField.editText, false)
        s.settle { emailField.error != null }
        assertEquals(app.getString(R.string.user_exists), emailField.error.toString())
    }

    @Test
    fun emailLoginStoresTheSessionAndTheBackendsFavourites() {
        // The returned token authorises the favourite added below, so login must fetch a list that
        // exists only on the backend.
        val token = s.newUser(email, "parola-login")
        val drug = "6f1c2a40-0003-4a00-9000-000000000003"
        s.call("POST", "v6/favorites", mapOf("type" to "drugs", "action" to "add", "data" to mapOf("uuid" to drug)), token)
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.email).setText(email)
        screen.findViewById<EditText>(R.id.password).setText("parola-login")
        s.tap(screen.window.decorView, app.getString(R.string.log_in))

        val main = s.started(screen)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(email, UserUtil.getUser(app).email)
        // runBlocking lets the test call the favourites manager from its own thread; the drug ids
        // must equal exactly the one added.
        assertEquals(listOf(drug), runBlocking { screen.favoriteDrugsManager.getFavorites() }.map { it.drugId })
    }

    /** Google sign-in (its credential handed in where Credential Manager stands) of an unknown account registers through the same screens. */
    @Test
    fun aGoogleAccountWithoutUserRegistersThroughTheSameScreens() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The middle segment of the dot-separated token carries a URL-safe Base64 JSON object with
        // the email and the display name.
        val claims = Base64.getUrlEncoder().encodeToString("""{"email":"$email","name":"Ana Pop"}""".toByteArray())
        val credential = GoogleIdTokenCredential.Builder().setId(email).setIdToken("e30.$claims.sig").setDisplayName("Ana Pop").build()
        // A dynamic proxy stands in for CredentialManager. Default interface methods run their own
        // bodies, and every other call takes its last argument as the callback and answers it at
        // once with the prepared credential.
        val manager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialManager::class.java)) { proxy, method, args ->
            if (method.isDefault) InvocationHandler.invokeDefault(proxy, method, *args)
            else @Suppress("UNCHECKED_CAST") (args.last() as CredentialManagerCallback<GetCredentialResponse, *>).onResult(GetCredentialResponse(credential))
        }
        // No Apple sign-in starts, so neither login nor registration 1 shows its button.
        assertFalse(app.getString(R.string.continue_with_apple) in StartSupport.visibleTexts(screen))
        // Replaces the backing field of BaseActivity's lazy credentialManager property with an
        // already initialised lazy that holds the proxy; this must happen before the tap that asks
        // for a credential.
        BaseActivity::class.java.getDeclaredField("credentialManager\$delegate").apply { isAccessible = true }.set(screen, lazyOf(manager))
        s.tap(screen.window.decorView, app.getString(R.string.continue_with_google))

        val next = s.started(screen)
        // An unknown Google account leads to registration, carrying the account's email, without
        // signing in.
        assertEquals(email, next.getStringExtra(RegistrationActivity.SSO_EMAIL))
        assertFalse(UserUtil.isRegistered(app))
        // The screen is turned once (a rotation) before the user fills it.
        val user = register(Robolectric.buildActivity(RegistrationActivity::class.java, next).setup().recreate().get(), profile = true)
        // The stored user keeps the provider and the credential's display name, because register
        // types a name only into an empty field.
        assertEquals(listOf("google", "Ana Pop"), listOf(user["auth_provider"].asString, user["name"].asString))
    }

    /** From MainActivity through the screens [before] (as the flags route a new user) to the registration screen. */
    private fun registrationScreen(vararg before: Class<out android.app.Activity>): RegistrationActivity {
        // Each started intent is checked against the next expected class before that activity is
        // built, so a screen that appears out of order fails here.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var next = s.started(main)
        for (screen in listOf(*before, RegistrationActivity::class.java)) {
            assertEquals(screen.name, next.component!!.className)
            val activity = Robolectric.buildActivity(screen, next).setup().get()
            if (activity is RegistrationActivity) return activity
            // Onboarding moves on through its register button.
            if (activity is OnboardingActivity) activity.binding.registerButton.performClick()
            if (activity is QuestionnaireActivity) {
                // The lambda is true only once the row exists, because performClick is reached
                // through ?. and yields null before then; the answer chosen here is what later
                // leads to the interactions tab.
                s.settle { row(activity, "Verificarea interactiunilor")?.performClick() != null }
                activity.findViewById<Button>(R.id.continueButton).performClick()
            }
            next = started(activity)!!
        }
        // This only satisfies the return type: RegistrationActivity is last in the list, so the
        // loop either returns or fails an assertion first.
        error("unreachable")
    }

    /** A laid-out list row showing [label], in any list of the screen. */
    private fun row(screen: android.app.Activity, label: String): View? = screen.window.decorView.allViews.filterIsInstance<RecyclerView>()
        .flatMap { it.children }.firstOrNull { r -> r.allViews.any { it is TextView && it.isShown && it.text.toString() == label } }

    /**
     * Focus is requested before typing, as a user's tap would do, so listeners that depend on
     * focus react as they do in real use.
     */
    private fun field(screen: android.app.Activity, layout: Int, text: String) = screen.findViewById<TextInputLayout>(layout).editText!!.run { requestFocus(); setText(text) }

    /** The hints the fields [layouts] of [screen] show. */
    private fun hints(screen: android.app.Activity, vararg layouts: Int) = layouts.map { screen.findViewById<TextInputLayout>(it).hint.toString() }

    /**
     * Fills the registration screens as a user does (screen 1 unless the SSO account skips it; the title, specialty and
     * institution screens when [profile]) and follows it to MainActivity's tabs, which show [tab]. Returns the user the backend stored.
     */
    private fun register(screen: RegistrationActivity, profile: Boolean, tab: Int = R.id.news): JsonObject {
        // Screen 1 is filled only when its email field exists; an account arriving by single
        // sign-on skips it.
        if (screen.findViewById<View>(R.id.email_til) != null) {
            assertEquals(listOf(R.string.email_address, R.string.password).map(app::getString), hints(screen, R.id.email_til, R.id.password_til))
            assertFalse(app.getString(R.string.continue_with_apple) in StartSupport.visibleTexts(screen))
            field(screen, R.id.email_til, email)
            field(screen, R.id.password_til, "parola-noua")
            s.tap(screen.window.decorView, app.getString(R.string.next))
        }
        if (profile) {
            s.settle { row(screen, "Medic")?.performClick() != null }
            // The title choice takes effect only when the dialog it opens is confirmed with its
            // positive button.
            s.settle { s.dialog() != null }
            (s.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            s.settle { row(screen, "Cardiologie")?.performClick() != null }
            // Once the name field is shown, the specialty step is over.
            s.settle { screen.findViewById<View>(R.id.name_surname_til)?.isShown == true }
            assertEquals(listOf(R.string.name_and_surname, R.string.license_number, R.string.institution).map(app::getString),
                hints(screen, R.id.name_surname_til, R.id.idLicenseNumberTil, R.id.institution_name_til))
            assertTrue(app.getString(R.string.workplace) in StartSupport.visibleTexts(screen))
            // A name is typed only into an empty field, so a name carried in from sign-on is kept;
            // the Google test relies on this.
            if (screen.findViewById<TextInputLayout>(R.id.name_surname_til).editText!!.text.isEmpty()) field(screen, R.id.name_surname_til, "Ana Popescu")
            field(screen, R.id.idLicenseNumberTil, "1234567890")
            field(screen, R.id.institution_name_til, "Floreasca")
            // The suggestion a user taps in the drop-down under the field
            var suggestion: View? = null
            // The assignment inside the lambda keeps the first row of the latest drop-down, and
            // the lambda becomes true once that row exists.
            s.settle { suggestion = ShadowListPopupWindow.getLatestListPopupWindow()?.listView?.getChildAt(0); suggestion != null }
            assertEquals("Spitalul Clinic de Urgenta Bucuresti", suggestion!!.findViewById<TextView>(R.id.institution_suggest_item).text.toString())
            // Clicking the row selects it as a tap would, so the stored institution checked below
            // is the suggestion's full text, not the typed fragment.
            ShadowListPopupWindow.getLatestListPopupWindow().listView!!.run { performItemClick(suggestion, 0, getItemIdAtPosition(0)) }
            s.tap(screen.window.decorView, app.getString(R.string.register))
        }
        val main = s.started(screen)
        // MainActivity is built from the intent registration started, and its tab bar must show
        // the tab the flow leads to.
        val tabsScreen = Robolectric.buildActivity(MainActivity::class.java, main).setup()
        val tabs = tabsScreen.get().findViewById<BottomNavigationView>(R.id.mainBottomNavigation)
        assertTrue(tabs.isShown)
        s.settle { tabs.selectedItemId == tab }
        // Closed as the user leaves: a live one would be recreated by a later test's theme change (AppCompat recreates all).
        tabsScreen.pause().stop().destroy()
        // The user is fetched with the access token that registration stored, so this checks both
        // the token and the saved fields.
        val user = s.call("GET", "v6/users", token = UserUtil.getAccessToken(app))!!
        assertEquals(email, user["email"].asString)
        // The title, specialization, licence number and institution must hold the chosen row
        // labels, the typed number and the picked suggestion.
        if (profile) assertEquals(listOf("Medic", "Cardiologie", "1234567890", "Spitalul Clinic de Urgenta Bucuresti"),
            listOf("title", "specialization", "md_license_number", "institution").map { user[it].asString })
        return user
    }

    /** The specialty screen outlasts the phone turned twice; the title screen behind it saves its state again. */
    @Test
    fun theSpecialtyScreenOutlastsThePhoneTurnedTwice() {
        val controller = Robolectric.buildActivity(RegistrationActivity::class.java).setup()
        val screen = controller.get()
        field(screen, R.id.email_til, email)
        field(screen, R.id.password_til, "parola-noua")
        s.tap(screen.window.decorView, app.getString(R.string.next))
        s.settle { row(screen, "Medic")?.performClick() != null }
        s.settle { s.dialog() != null }
        (s.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        s.settle { row(screen, "Cardiologie") != null }
        // Recreating twice in a row stands for two rotations; the specialty list must still show
        // afterwards.
        val turned = controller.recreate().recreate().get()
        s.settle { row(turned, "Cardiologie") != null }
    }

    @Test
    fun aNewUserRegistersThroughOnboardingAndTheProfileScreensToTheTabs() {
        // After email registration the name field is empty, so register types its own name, and
        // the stored user must return that name.
        assertEquals("Ana Popescu", register(registrationScreen(OnboardingActivity::class.java), profile = true)["name"].asString)
        // Signs in with the address and the password typed on screen 1.
        s.call("POST", "v6/auth", mapOf("email" to email, "password" to "parola-noua"))
    }

    /** The online questionnaire leads to the same registration, then its answer (its link) to its section, the interactions tab. */
    @Test
    fun withoutOnboardingTheQuestionnaireLeadsToTheSameRegistrationThenToTheAnswersSection() {
        // With onboarding hidden and the questionnaire shown, MainActivity starts the
        // questionnaire first.
        s.flags(ConfigCatWrapper.FeatureFlags.HIDE_ONBOARDING.id to true, ConfigCatWrapper.FeatureFlags.SHOW_INTRO_QUESTIONNAIRE.id to true,
            ConfigCatWrapper.FeatureFlags.ONLINE_INTRO_QUESTIONNAIRE.id to "intro")
        val registration = registrationScreen(QuestionnaireActivity::class.java)
        // A user takes longer over the form than the start's extraction of the bundled ICD database, which links wait for.
        s.settle { Fenritra.isIcdDatabaseReady() }
        register(registration, profile = true, tab = R.id.interactions_checker)
        val answer = PreferenceManager.getDefaultSharedPreferences(app).getString(QuestionnaireActivity.SAVED_QUESTIONNAIRE_ANSWER, null)
        // The stored answer must be a real one, neither missing nor the skipped marker.
        assertFalse(answer in listOf(null, QuestionnaireActivity.SAVED_QUESTIONNAIRE_ANSWER_SKIPPED))
    }

    /** The typed email and password reach POST v6/users when screen 1 creates the user itself. */
    @Test
    fun withTheProfileScreensHiddenTheFirstScreenCreatesTheUser() {
        // Hiding the profile screens leaves registration at screen 1, so register runs with
        // profile set to false.
        s.flags(ConfigCatWrapper.FeatureFlags.HIDE_ONBOARDING.id to true, ConfigCatWrapper.FeatureFlags.HIDE_REGISTRATION_PROFILE_EDIT.id to true)
        // Without the profile screens, the user gets the default international title General.
        assertEquals("General", register(registrationScreen(), profile = false)["international_title"].asString)
        s.call("POST", "v6/auth", mapOf("email" to email, "password" to "parola-noua"))
    }

    /** The profile screen's edit item opens the edit screen, which saves a changed name and institution (PUT v6/users). */
    @Test
    fun editProfileSavesAChangedNameAndInstitutionAtTheBackend() {
        // A user with a full profile signs in first, so the edit screen opens already filled in.
        StartSupport.signIn(app, "v6/users", mapOf("email" to email, "password" to "parola-test", "name" to "Ana Pop", "title" to "Medic", "international_title" to "MD",
            "specialization" to "Cardiologie", "institution" to "Centrul Medical Sanador", "md_license_number" to "1234567890", "country" to "RO"))
        val profile = Robolectric.buildActivity(ProfilePageActivity::class.java).setup().get()
        shadowOf(profile).clickMenuItem(R.id.profile_page_edit)
        // The edit screen is built from the intent the menu item started.
        val edit = Robolectric.buildActivity(ProfilePageEditActivity::class.java, started(profile)).setup().get()
        assertEquals("Ana Pop", edit.findViewById<TextInputLayout>(R.id.name_surname_til).editText!!.text.toString())
        assertEquals(listOf(R.string.name_and_surname, R.string.institution).map(app::getString), hints(edit, R.id.name_surname_til, R.id.institution_name_til))
        field(edit, R.id.name_surname_til, "Ana Ionescu")
        field(edit, R.id.institution_name_til, "Spitalul Clinic Judetean de Urgenta Cluj")
        // A healthcare title is taken once the user confirms it
        edit.findViewById<View>(R.id.spinnerTitle).performClick()
        s.menuItem(1)
        (s.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The spinner's text changes only after the dialog's choice is confirmed.
        s.settle { edit.findViewById<TextView>(R.id.spinnerTitle).text.toString() == "Farmacist" }
        edit.findViewById<Button>(R.id.save_profile).run { assertEquals(app.getString(R.string.save), text.toString()); performClick() }

        // Saving finishes the edit screen; the dialogs and the backend are checked only after
        // that.
        s.settle { edit.isFinishing }
        // The progress dialog of the save is gone once the backend answered.
        val progress = app.getString(R.string.edit_profile_server_communication)
        // No dialog with the save's progress message may still be showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text.toString() == progress })
        val user = s.call("GET", "v6/users", token = UserUtil.getAccessToken(app))!!
        assertEquals(listOf("Ana Ionescu", "Spitalul Clinic Judetean de Urgenta Cluj", "Farmacist"), listOf(user["name"].asString, user["institution"].asString, user["title"].asString))
        // The local copy of the user must change too, not only the backend's record.
        assertEquals("Ana Ionescu", UserUtil.getUser(app).name)
    }

    @Test
    fun theProfilesActionRowsAreLabelledAndTheLabelsTapReachesTheRow() {
        s.demoUser()
        val profile = Robolectric.buildActivity(ProfilePageActivity::class.java).setup().get()
        // and the email consent switch with its title
        val labels = listOf(R.string.change_password, R.string.log_out, R.string.edit_profile, R.string.personal_data_download, R.string.delete_account,
            R.string.contact_by_email, R.string.send_me_emails)
        // containsAll allows other visible texts as well; each listed label must be among them.
        assertTrue(StartSupport.visibleTexts(profile).containsAll(labels.map { app.getString(it) }))

        // The label sits in its row, which takes the tap: log out asks for confirmation.
        s.tap(profile.window.decorView, app.getString(R.string.log_out))
        // The dialog's message must be the sign-out confirmation, which shows that the tap on the
        // label reached the row's handler.
        assertEquals(app.getString(R.string.signout_confirmation), s.dialog()!!.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
