package com.fenritra.drugs.app

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenritra.drugs.data.dataSource.interceptors.DatabaseApiHostSelectionInterceptor
import com.fenritra.drugs.data.dataSource.interceptors.FenritraApiHostSelectionInterceptor
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.network.entity.CreateUserResponse
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.UserUtil
import com.google.gson.Gson
import dagger.hilt.internal.GeneratedComponentManagerHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/** The program's start under Robolectric: pointed at the backend replacement, its screen read back. */
object StartSupport {
    /**
     * The environment switch of the admin screen: "staging" is stored (its endpoints are
     * http://localhost:8080/), then the host interceptors of the HTTP clients that Fenritra.onCreate
     * already built are pointed at it. ConfigCat is put offline: no polling of its CDN.
     */
    fun pointAtStub(app: Application) {
        (app as BaseApplication).configCatWrapper.getClient().setOffline()
        ApiUtil.persistEnviroment(app, ApiUtil.Environment.STAGING)
        FenritraClient.reset()
        val component = (app as GeneratedComponentManagerHolder).generatedComponent()
        for (field in component.javaClass.declaredFields.filter { it.name.contains("OkHttpClient") }) {
            field.isAccessible = true
            val provider = field.get(component) ?: continue
            val client = provider.javaClass.getMethod("get").invoke(provider) as? OkHttpClient ?: continue
            for (interceptor in client.interceptors) when (interceptor) {
                is FenritraApiHostSelectionInterceptor -> interceptor.setHostBaseUrl(ApiUtil.getFenritraApiSubdomain(app))
                is DatabaseApiHostSelectionInterceptor -> interceptor.setHostBaseUrl(ApiUtil.getDatabaseApiSubdomain(app))
            }
        }
    }

    /** Signs up (POST v6/users) or logs in (POST v6/auth) at the stub and stores the session as registration does. */
    fun signIn(app: Application, path: String, body: Map<String, Any>) {
        val request = Request.Builder().url(ApiUtil.getFenritraApiSubdomain(app) + path)
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType())).build()
        val json = OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "$path: ${it.code}" }; it.body!!.string() }
        val session = Gson().fromJson(json, CreateUserResponse::class.java)
        UserUtil.setAccessToken(app, session.accessToken)
        UserUtil.setUser(app, session.user)
    }

    /** The texts of the shown TextViews and of the composed Texts (Compose screens), in drawing order. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun compose(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.filter { it.isNotBlank() }?.forEach { texts += it.text }
            node.children.forEach(::compose)
        }
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            // Compose measures (and composes a lazy list's rows) when the frame is drawn, which Robolectric's windows skip.
            if (view is ViewRootForTest) compose(view.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
