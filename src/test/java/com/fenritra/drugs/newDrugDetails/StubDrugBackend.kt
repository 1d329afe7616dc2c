package com.fenritra.drugs.newDrugDetails

import android.app.Application
import androidx.room.Room
import com.configcat.ConfigCatClient
import com.configcat.OverrideBehaviour
import com.configcat.OverrideDataSourceBuilder
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.StubApi
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import com.fenritra.drugs.data.dataSource.DrugsApiDataSource
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.data.database.FavoriteDrugsDatabase
import com.fenritra.drugs.data.database.RecentDrugsDatabase
import com.fenritra.drugs.data.repository.DrugRepositoryImpl
import com.fenritra.drugs.network.entity.AuthRequest
import com.fenritra.drugs.newDrugDetails.drugLists.dataSource.DrugsLocalDataSource
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.ConfigCatApiUtil
import com.fenritra.drugs.utils.UserUtil
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StubServer

/**
 * The app's drug repository on the in-process stub backend, with the stub's demo user signed in: the
 * backend hands that user no entitlements, so the app sees an unpaid user.
 */
class StubDrugBackend(private val app: Application) {
    private val state = Files.createTempDirectory("stub")
    val server: StubServer = StubServer.start(0, state)
    val api = Retrofit.Builder().baseUrl("http://localhost:${server.port()}/")
        .addConverterFactory(GsonConverterFactory.create()).build().create(FenritraApi::class.java)
    private val databases = DatabaseHelperWrapper(app)
    val repository = DrugRepositoryImpl(
        app, StubApi.uninitialized<AnalyticsUtil>(), DrugsApiDataSource(api), DrugsLocalDataSource(databases), AtcLocalDataSource(app, databases), databases,
        Room.inMemoryDatabaseBuilder(app, FavoriteDrugsDatabase::class.java).build().favoriteDrugsDao(),
        Room.inMemoryDatabaseBuilder(app, RecentDrugsDatabase::class.java).build().recentDrugsDao(),
    )
    val token: String

    init {
        val session = runBlocking { api.auth(AuthRequest().apply { email = "demo.medic@fenritra.test"; password = "Demo-parola-1" }) }.body()!!
        UserUtil.setUser(app, session.user)
        token = session.accessToken
    }

    /** Puts the stub's offline drugs database (the one it hands out for download) where the app reads it. */
    fun installOfflineDatabase() {
        val built = Files.list(state.resolve("db")).filter { it.toString().endsWith(".db") }.findFirst().get()
        Files.copy(built, File(app.filesDir, app.getString(R.string.main_db)).toPath(), StandardCopyOption.REPLACE_EXISTING)
    }

    /** ConfigCat answering every flag with the default the code asks for: no polling of its CDN. */
    fun configCat(): ConfigCatWrapper {
        ConfigCatClient.closeAll()
        ConfigCatClient.get(ConfigCatApiUtil.getConfigCatKey(app)) { it.flagOverrides(OverrideDataSourceBuilder.map(emptyMap()), OverrideBehaviour.LOCAL_ONLY) }
        return ConfigCatWrapper(app)
    }
}
