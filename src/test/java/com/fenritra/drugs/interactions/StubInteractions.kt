package com.fenritra.drugs.interactions

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.data.dataSource.interceptors.FenritraApiHostSelectionInterceptor
import com.fenritra.drugs.data.dataSource.interceptors.FenritraHeadersInterceptor
import com.fenritra.drugs.data.dataSource.interceptors.LoggingInterceptor
import com.fenritra.drugs.data.dataSource.interceptors.NetworkConnectionInterceptor
import com.fenritra.drugs.data.dataSource.interceptors.TimeoutInterceptor
import com.fenritra.drugs.di.NetworkModule
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.di.InteractionDatabaseModule
import com.fenritra.drugs.interactions.di.InteractionRepositoryModule
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.network.entity.AuthRequest
import com.fenritra.drugs.utils.AnalyticsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import stubs.server.StubServer
import java.nio.file.Files

/**
 * The real InteractionsRepositoryImpl as the app's modules build it: FenritraApi over the app's
 * HTTP client, its host pointed at the in-process stub server, and the Room store of the checker.
 * The stub's demo user is signed in; [close] stops the server.
 */
class StubInteractions : AutoCloseable {
    val context = ApplicationProvider.getApplicationContext<Application>()
    private val stub = StubServer.start(0, Files.createTempDirectory("stub"))
    val api = NetworkModule.provideFenritraApiService(
        NetworkModule.provideFenritraApi(
            context,
            NetworkModule.provideOkHttpClientForFenritraApi(
                FenritraApiHostSelectionInterceptor(context).apply { setHostBaseUrl("http://localhost:${stub.port()}/") },
                FenritraHeadersInterceptor(context), NetworkConnectionInterceptor(context), TimeoutInterceptor(context), LoggingInterceptor(context),
            ),
        ),
    )
    private val database = InteractionDatabaseModule.provideInteractionsDrugsDatabase(context)
    // Mixpanel, which AnalyticsUtil starts, installs a crash handler that exits the JVM: the runner's is kept.
    private val analytics = Thread.getDefaultUncaughtExceptionHandler().let { AnalyticsUtil(context).also { _ -> Thread.setDefaultUncaughtExceptionHandler(it) } }
    val repository = InteractionRepositoryModule.provideInteractionsRepository(
        Dispatchers.IO, context, analytics, InteractionsOnlineDataSource(api),
        InteractionsLocalDataSource(Dispatchers.IO, InteractionDatabaseModule.provideInteractionsDrugsDao(database)),
    )
    val session = runBlocking { api.auth(AuthRequest().apply { email = "demo.medic@fenritra.test"; password = "Demo-parola-1" }).body()!! }
    val token = session.accessToken

    /** Puts drugs (registration ids) and substances into the checker, as choosing them in its search does. */
    fun choose(drugs: List<String> = emptyList(), substances: List<String> = emptyList()) = runBlocking {
        repository.saveInteractionsResult(
            *(drugs.map { InteractionBase("uuid-$it", "Drug $it", null, it, true) } + substances.map { InteractionBase(it, it, null, it, false) }).toTypedArray(),
        )
    }

    /** The stub's interactions among the given items, fetched as the interactions tab does. */
    fun check(drugs: List<String>, substances: List<String>): List<Interaction> =
        runBlocking { (repository.getInteractions(token, drugs, substances).first() as Either.Right).b!!.interactions }

    override fun close() {
        database.close()
        stub.stop()
    }
}
