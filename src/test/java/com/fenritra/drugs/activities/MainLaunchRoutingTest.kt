/*
 * Writes the two flags through RemoteFlags.set for each of the four combinations, builds a fresh
 * MainActivity and reads the intent it starts. Depending on the case, the test compares either the
 * started component's class name or the Class carried in the NEXT_ACTIVITY extra.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.app.analytics.ConfigCatWrapper.FeatureFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication

/** Where MainActivity sends a user who has not registered, by the remote flags hideOnboarding and showIntroQuestionnaire. */
@RunWith(AppStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainLaunchRoutingTest {
    private val s = StubApp()
    private val app = s.app

    @After
    fun stop() {
        s.stop()
    }

    /**
     * The flags have to be written before the activity is built, because each call builds a new
     * MainActivity and only the screen it starts on that launch is returned.
     */
    private fun firstScreen(hideOnboarding: Boolean, introQuestionnaire: Boolean): Intent {
        RemoteFlags.set(app, app.configCatWrapper.getClient(),
            mapOf(FeatureFlags.HIDE_ONBOARDING.id to hideOnboarding, FeatureFlags.SHOW_INTRO_QUESTIONNAIRE.id to introQuestionnaire))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return s.started(main)
    }

    @Test
    fun aNewUserGoesToOnboardingThenRegistrationOrTheQuestionnaireAsTheFlagsSay() {
        val onboarding = firstScreen(hideOnboarding = false, introQuestionnaire = false)
        assertEquals(OnboardingActivity::class.java.name, onboarding.component!!.className)
        // When onboarding is shown, the screen that follows it is carried as a Class in the
        // NEXT_ACTIVITY extra, so the assertion compares Class objects rather than names.
        assertEquals(RegistrationActivity::class.java, onboarding.getSerializableExtra("NEXT_ACTIVITY"))
        assertEquals(QuestionnaireActivity::class.java, firstScreen(hideOnboarding = false, introQuestionnaire = true).getSerializableExtra("NEXT_ACTIVITY"))
        // When onboarding is hidden, the started component itself is the next screen, so only its
        // class name is checked.
        assertEquals(RegistrationActivity::class.java.name, firstScreen(hideOnboarding = true, introQuestionnaire = false).component!!.className)
        assertEquals(QuestionnaireActivity::class.java.name, firstScreen(hideOnboarding = true, introQuestionnaire = true).component!!.className)
    }
}
