package com.fenritra.drugs.app

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.activities.MainActivity
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start (README, build-support/start.sh): Fenritra starts, is pointed at the backend
 * replacement already running on localhost:8080, signs the stub's demo user in (or not, with
 * fenritra.start.user=new) and launches MainActivity, following it to the screen it opens (and to the bottom
 * tab fenritra.start.tab names, tapped); prints
 * that screen's visible texts and saves a screenshot. Runs only when fenritra.start is set.
 */
@RunWith(AppStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        assumeTrue("started by build-support/start.sh", setting("fenritra.start") != null)
        val app = ApplicationProvider.getApplicationContext<Fenritra>()
        StartSupport.pointAtStub(app)
        if (setting("fenritra.start.user") != "new") {
            StartSupport.signIn(app, "v6/auth", mapOf("email" to "demo.medic@fenritra.test", "password" to "Demo-parola-1"))
        }
        var activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        shadowOf(activity).nextStartedActivity?.let { next ->
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            settle()
        }
        // fenritra.start.tab=icd10 (a bottom tab's id): the user taps that tab first.
        setting("fenritra.start.tab")?.let { tab ->
            activity.findViewById<View>(activity.resources.getIdentifier(tab, "id", activity.packageName)).performClick()
            settle()
        }
        val png = File(setting("fenritra.start.png") ?: "target/start-screen.png")
        println("=== ${activity.javaClass.simpleName} ===")
        StartSupport.visibleTexts(activity).forEach { println(it) }
        StartSupport.screenshot(activity, png)
        println("screenshot: ${png.absolutePath}")
    }

    /** Lets the network answers (OkHttp and coroutine threads) reach the main looper, whose clock keeps time (delayed work). */
    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }

    private fun setting(name: String): String? = System.getProperty(name) ?: System.getenv(name.uppercase().replace('.', '_'))
}
