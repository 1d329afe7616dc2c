package com.fenritra.drugs.activities

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.fenritra.drugs.R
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
import java.util.Base64
import com.fenritra.drugs.app.AppStartRunner

/** Section B (jobs 8-12): the account screens of the started app on the stub backend. */
@RunWith(AppStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountJobsTest {
    private val s = StubApp()
    private val app = s.app
    private val email = "account.${System.nanoTime()}@fenritra.test"

    @After
    fun stop() = s.stop()

    private fun started(screen: android.app.Activity): Intent? = shadowOf(screen).nextStartedActivity

    @Test
    fun onboardingShowsItsSlidesAndRegisterOpensTheNextScreen() {
        val intent = Intent(app, OnboardingActivity::class.java).putExtra("NEXT_ACTIVITY", QuestionnaireActivity::class.java)
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        val slides = (screen.binding.onboardingTabLayoutViewPager2.adapter as OnboardingActivity.OnboardingAdapter).onboardingScreens
        assertEquals(OnboardingViewModel.OnboardingScreens.entries, slides)
        assertEquals(app.getString(R.string.onboarding_1_title), screen.findViewById<TextView>(R.id.onboardingTitle).text.toString())

        screen.binding.registerButton.performClick()
        assertEquals(QuestionnaireActivity::class.java.name, started(screen)!!.component!!.className)
    }

    private fun questionnaire(flag: String): QuestionnaireActivity {
        s.flags(ConfigCatWrapper.FeatureFlags.ONLINE_INTRO_QUESTIONNAIRE.id to flag)
        val screen = Robolectric.buildActivity(QuestionnaireActivity::class.java).setup().get()
        s.settle { screen.findViewById<View>(R.id.title).visibility == View.VISIBLE }
        return screen
    }

    @Test
    fun theOnlineQuestionnaireIsShownAndSkippingItLeadsToRegistration() {
        val screen = questionnaire("intro")
        assertEquals("Ce va aduce in aplicatie?", screen.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Sari peste", screen.findViewById<Button>(R.id.skipButton).text.toString())
        screen.findViewById<Button>(R.id.skipButton).performClick()

        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals(QuestionnaireActivity.SAVED_QUESTIONNAIRE_ANSWER_SKIPPED, preferences.getString(QuestionnaireActivity.SAVED_QUESTIONNAIRE_ANSWER, null))
        assertEquals(RegistrationActivity::class.java.name, started(screen)!!.component!!.className)
    }

    @Test
    fun anUnknownOnlineQuestionnaireFallsBackToTheNativeOne() {
        val screen = questionnaire("no-such-questionnaire")
        assertEquals(app.getString(R.string.intro_questionnaire_title), screen.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(app.getString(R.string.intro_questionnaire_secondary_button), screen.findViewById<Button>(R.id.skipButton).text.toString())
    }

    @Test
    fun registrationRefusesAnEmailTheBackendKnows() {
        s.newUser(email)
        val screen = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        val emailField = screen.findViewById<TextInputLayout>(R.id.email_til)
        emailField.editText!!.setText(email)
        emailField.editText!!.onFocusChangeListener.onFocusChange(emailField.editText, false)
        s.settle { emailField.error != null }
        assertEquals(app.getString(R.string.user_exists), emailField.error.toString())
    }

    @Test
    fun emailLoginStoresTheSessionAndTheBackendsFavourites() {
        val token = s.newUser(email, "parola-login")
        val drug = "6f1c2a40-0003-4a00-9000-000000000003"
        s.call("POST", "v6/favorites", mapOf("type" to "drugs", "action" to "add", "data" to mapOf("uuid" to drug)), token)
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.email).setText(email)
        screen.findViewById<EditText>(R.id.password).setText("parola-login")
        screen.findViewById<Button>(R.id.btn_login).performClick()

        var main: Intent? = null
        s.settle { main = started(screen); main != null }
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
        assertEquals(email, UserUtil.getUser(app).email)
        assertEquals(listOf(drug), runBlocking { screen.favoriteDrugsManager.getFavorites() }.map { it.drugId })
    }

    @Test
    fun aSingleSignOnAccountWithoutUserContinuesToRegistration() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val claims = Base64.getUrlEncoder().encodeToString("""{"email":"$email","name":"Ana Pop"}""".toByteArray())
        screen.loginAndSSOViewModel.ssoProvider = "google"
        screen.loginAndSSOViewModel.ssoLogin("e30.$claims.sig", UserRepository.AuthProviderReqPath.GOOGLE)

        var next: Intent? = null
        s.settle { next = started(screen); next != null }
        assertEquals(RegistrationActivity::class.java.name, next!!.component!!.className)
        assertEquals(email, next!!.getStringExtra(RegistrationActivity.SSO_EMAIL))
        assertFalse(UserUtil.isRegistered(app))
    }

    @Test
    fun theProfilesActionRowsAreLabelledAndTheLabelsTapReachesTheRow() {
        StartSupport.signIn(app, "v6/auth", mapOf("email" to "demo.medic@fenritra.test", "password" to "Demo-parola-1"))
        val profile = Robolectric.buildActivity(ProfilePageActivity::class.java).setup().get()
        val labels = listOf(R.string.change_password, R.string.log_out, R.string.edit_profile, R.string.personal_data_download, R.string.delete_account)
        assertTrue(StartSupport.visibleTexts(profile).containsAll(labels.map { app.getString(it) }))

        // The label sits in its row, which takes the tap: log out asks for confirmation.
        (profile.findViewById<View>(R.id.log_out).parent as View).performClick()
        assertEquals(app.getString(R.string.signout_confirmation), s.dialog()!!.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
