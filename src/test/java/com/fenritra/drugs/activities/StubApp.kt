package com.fenritra.drugs.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.configcat.ConfigCatClient
import com.configcat.OverrideBehaviour
import com.configcat.OverrideDataSourceBuilder
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.StartSupport
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.ConfigCatApiUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.net.BindException
import java.nio.file.Files
import java.time.Duration

/**
 * The started app (AppStartRunner) on the stub backend at its staging address, as the start tests
 * run it; ConfigCat's flags as the test sets them.
 */
class StubApp {
    companion object {
        const val DEMO = "demo.medic@fenritra.test"
    }

    val app: Fenritra = ApplicationProvider.getApplicationContext()
    private val stub = try { StubServer.start(8080, Files.createTempDirectory("stub")) } catch (e: BindException) { null }

    init {
        StartSupport.pointAtStub(app)
        // A crash off the test's thread is reported here: Mixpanel's handler would end the whole test run.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in ${thread.name}: $e") }
        // Fenritra.onCreate's RevenueCat fetch of the customer ran before this stub was up; on a device it is done before
        // any screen. Done now, its answer can't come in after a screen's log-in and overwrite the signed-in customer.
        var fetched = false
        Purchases.sharedInstance.getCustomerInfoWith(CacheFetchPolicy.FETCH_CURRENT, { fetched = true }) { fetched = true }
        settle { fetched }
    }

    fun stop() {
        stub?.stop()
        ConfigCatClient.closeAll()
    }

    /** The flags as ConfigCat would serve them; every other flag takes the code's default. */
    fun flags(vararg values: Pair<String, Any>) {
        ConfigCatClient.closeAll()
        ConfigCatClient.get(ConfigCatApiUtil.getConfigCatKey(app)) {
            it.flagOverrides(OverrideDataSourceBuilder.map(mapOf(*values)), OverrideBehaviour.LOCAL_ONLY)
        }
        app.configCatWrapper.reset(app)
    }

    /** Runs the main looper (and its clock, for the screens' frames) until [done], for at most 30 seconds (a slow 2-core machine). */
    fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The intent [from] starts next, waited for until it has started one. */
    fun started(from: Activity): Intent {
        var intent: Intent? = null
        settle { intent = shadowOf(from).nextStartedActivity; intent != null }
        return intent!!
    }

    /** Opens the screen [from] started last, with the intent it started. */
    fun next(from: Activity): Activity {
        val intent = checkNotNull(shadowOf(from).nextStartedActivity) { "${from.javaClass.simpleName} started nothing" }
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** Taps the shown text [text] (the first one that contains it), where a user's tap lands: its nearest clickable view. */
    fun tap(root: View, text: String) {
        var view: View? = views(root).firstOrNull { it is TextView && it !is EditText && text in it.text.toString() }
        checkNotNull(view) { "no '$text' shown" }
        while (view != null && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "'$text' can't be tapped" }.performClick()
    }

    /** Taps the composed text [text] on [screen] where a user's tap lands: its nearest clickable node. */
    fun tapComposed(screen: Activity, text: String) {
        val node = composedNodes(screen).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    /** The composed nodes of [screen]'s one composition, laid out, depth first. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun composedNodes(screen: Activity): List<SemanticsNode> {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        val root = views(screen.window.decorView).filterIsInstance<ViewRootForTest>().single().apply { measureAndLayoutForTest() }
        return nodes(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The shown views under [root], depth first. */
    fun views(root: View): List<View> = if (!root.isShown) emptyList() else
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The text field shown on [screen] beside the text [title] (in the same row). */
    fun field(screen: Activity, title: String): EditText = views(screen.window.decorView).filterIsInstance<EditText>()
        .first { entry -> views(entry.parent as View).any { it is TextView && it.text.toString() == title } }

    /** The texts [screen]'s shown toolbars show: its title ("" where it has no toolbar). */
    fun toolbarTitle(screen: Activity) = views(screen.window.decorView).filterIsInstance<Toolbar>().flatMap(::views).filterIsInstance<TextView>().joinToString(" ") { it.text }

    /**
     * The texts of the rows [list] has laid out (its children after a layout pass, not its adapter's
     * items), once they show each of [expected]: fails when they don't within settle's time.
     */
    fun rows(list: RecyclerView, vararg expected: String): List<String> {
        fun texts() = (0 until list.childCount).map { i -> views(list.getChildAt(i)).filterIsInstance<TextView>().joinToString(" ") { it.text } }
        runCatching { settle { list.isShown && expected.all { e -> texts().any { e in it } } } }.onFailure {
            throw AssertionError("${list.resources.getResourceEntryName(list.id)} (${list.height} px, ${list.adapter?.itemCount} items) shows ${texts()}, not all of ${expected.toList()}")
        }
        return texts()
    }

    /** The tappable view showing [text] in [list]'s rows, the list scrolled to it as a user would; null when no row shows it. */
    fun row(list: RecyclerView, text: String): View? = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        ArrayList<View>().apply { list.findViewsWithText(this, text, View.FIND_VIEWS_WITH_TEXT) }
            .firstNotNullOfOrNull { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
    }

    /** Taps the item [id] of the popup menu shown last (a PopupMenu's list window). */
    fun menuItem(id: Int) {
        val windows = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }
        val menu = views(windows.last()).filterIsInstance<ListView>().single()
        val position = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == id }
        menu.performItemClick(menu.getChildAt(position), position, menu.adapter.getItemId(position))
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** A call to the backend outside the app (the test's own setup or check); null for an empty body. */
    fun call(method: String, path: String, body: Any? = null, token: String? = null): JsonObject? {
        val request = Request.Builder().url(ApiUtil.getFenritraApiSubdomain(app) + path)
            .method(method, body?.let { Gson().toJson(it).toRequestBody("application/json".toMediaType()) })
            .apply { if (token != null) header("med-access-token", token) }.build()
        return OkHttpClient().newCall(request).execute().use {
            check(it.isSuccessful) { "$method $path: ${it.code}" }
            it.body!!.string().takeIf { s -> s.isNotBlank() }?.let { s -> JsonParser.parseString(s).asJsonObject }
        }
    }

    /** The test's own call that makes the user paid at the billing stand-in (stubs/server Billing). */
    fun paid(email: String, entitlement: String) = stub!!.grant(email, entitlement)

    private fun user(email: String, password: String) = mapOf("email" to email, "password" to password,
        "first_name" to "Ana", "last_name" to "Pop", "international_title" to "MD", "country" to "RO")

    /** Signs a new user up at the backend; the app is not told. Returns the access token. */
    fun newUser(email: String, password: String = "parola-test"): String = call("POST", "v6/users", user(email, password))!!["access_token"].asString

    /** Logs the stub's demo user in and stores the session in the app, as the log-in screen does. */
    fun demoUser() = StartSupport.signIn(app, "v6/auth", mapOf("email" to DEMO, "password" to "Demo-parola-1"))

    /** Signs a new user up at the backend and stores the session in the app, as registration does. */
    fun signedUp(email: String = "user.${System.nanoTime()}@fenritra.test") = StartSupport.signIn(app, "v6/users", user(email, "parola-test"))
}
