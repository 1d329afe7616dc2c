package com.fenritra.drugs.data

import android.app.Application
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.room.Room
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import com.fenritra.drugs.data.dataSource.DrugsApiDataSource
import com.fenritra.drugs.data.database.FavoriteDrugsDatabase
import com.fenritra.drugs.data.database.RecentDrugsDatabase
import com.fenritra.drugs.data.repository.DrugRepositoryImpl
import com.fenritra.drugs.newDrugDetails.drugLists.dataSource.DrugsLocalDataSource
import org.robolectric.Shadows.shadowOf
import com.fenritra.drugs.app.analytics.AnalyticsManager
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.data.dataSource.interceptors.FenritraHeadersInterceptor
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.network.entity.AuthRequest
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.UserUtil
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StubServer
import sun.misc.Unsafe
import java.nio.file.Files

/**
 * The in-process stub backend on a free port, reached through FenritraApi with the app's own headers
 * interceptor (it adds the stored access token to the calls that ask for it), the stub's demo user
 * signed in (unpaid), and analytics switched off in the settings as a user can.
 */
class StubApi(private val app: Application) {
    val state = Files.createTempDirectory("stub")
    val server: StubServer = StubServer.start(0, state)
    val api: FenritraApi = Retrofit.Builder().baseUrl("http://localhost:${server.port()}/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(OkHttpClient.Builder().addInterceptor(FenritraHeadersInterceptor(app)).build())
        .build().create(FenritraApi::class.java)
    val token: String

    init {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("data_collection", false).commit()
        val session = runBlocking { api.auth(AuthRequest().apply { email = "demo.medic@fenritra.test"; password = "Demo-parola-1" }) }.body()!!
        UserUtil.setUser(app, session.user)
        UserUtil.setAccessToken(app, session.accessToken)
        token = session.accessToken
        // AnalyticsUtil.getInstance: one whose manager reads the (off) setting; a real one starts Mixpanel.
        setField(AnalyticsUtil::class.java, null, "ourInstance", analytics())
    }

    /** The app's shared FenritraClient service, as the code that calls FenritraClient gets it, pointed here. */
    fun useAsFenritraClient() = setField(FenritraClient::class.java, null, "sFenritraService", api)

    fun analytics(): AnalyticsUtil {
        val manager = uninitialized<AnalyticsManager>().also { setField(AnalyticsManager::class.java, it, "context", app) }
        return uninitialized<AnalyticsUtil>().also { setField(AnalyticsUtil::class.java, it, "analyticsManager", manager) }
    }

    fun drugRepository(): DrugRepositoryImpl {
        val databases = DatabaseHelperWrapper(app)
        return DrugRepositoryImpl(app, analytics(), DrugsApiDataSource(api), DrugsLocalDataSource(databases), AtcLocalDataSource(app, databases), databases,
            Room.inMemoryDatabaseBuilder(app, FavoriteDrugsDatabase::class.java).allowMainThreadQueries().build().favoriteDrugsDao(),
            Room.inMemoryDatabaseBuilder(app, RecentDrugsDatabase::class.java).allowMainThreadQueries().build().recentDrugsDao())
    }

    /** Puts the stub's offline drugs database (the one it hands out for download) where the app reads it. */
    fun installOfflineDatabase() {
        val built = Files.list(state.resolve("db")).filter { it.toString().endsWith(".db") }.findFirst().get()
        Files.copy(built, java.io.File(app.filesDir, app.getString(com.fenritra.drugs.R.string.main_db)).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING)
    }

    fun stop() {
        server.stop()
        FenritraClient.reset()
        setField(AnalyticsUtil::class.java, null, "ourInstance", null)
    }

    companion object {
        /** Runs the main looper until [done], for at most five seconds. */
        fun awaitOnMain(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 5000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }

        fun setField(type: Class<*>, target: Any?, name: String, value: Any?) =
            type.getDeclaredField(name).apply { isAccessible = true }.set(target, value)

        /** An instance whose constructor never ran, for what the calls under test don't use. */
        inline fun <reified T> uninitialized(): T = Unsafe::class.java.getDeclaredField("theUnsafe").run {
            isAccessible = true
            (get(null) as Unsafe).allocateInstance(T::class.java) as T
        }
    }
}
