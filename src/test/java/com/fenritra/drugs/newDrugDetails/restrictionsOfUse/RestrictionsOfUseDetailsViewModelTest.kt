package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import android.app.Application
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.utils.CountryManager
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sun.misc.Unsafe

/** The restrictions of use of a drug, for a user without a subscription. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestrictionsOfUseDetailsViewModelTest {

    @Test
    fun anUnpaidUserGetsTheNetworkErrorNotTheOfflineDatabase() {
        val app = RuntimeEnvironment.getApplication()
        val asked = mutableListOf<String>()
        val repository = Proxy.newProxyInstance(DrugRepository::class.java.classLoader, arrayOf(DrugRepository::class.java)) { _, method, _ ->
            asked += method.name
            Either.Left(Failure.NetworkError(IOException("offline")))
        } as DrugRepository
        // The use case never reads ConfigCat; a real client would start polling ConfigCat's servers.
        val configCat = Unsafe::class.java.getDeclaredField("theUnsafe").run {
            isAccessible = true
            (get(null) as Unsafe).allocateInstance(ConfigCatWrapper::class.java) as ConfigCatWrapper
        }
        val viewModel = RestrictionsOfUseDetailsViewModel(
            app,
            Dispatchers.Unconfined,
            GetRestrictionsOfUseDetailsUseCase(repository, configCat),
            PerCountryRestrictionsofUseInfoImpl(app, CountryManager(app)),
        )

        viewModel.fetchRestrictionsOfUseDetails("d-1", "renal")

        assertEquals(listOf("no_internet_section"), viewModel.restrictionsOfUseDetailsUiState.value.sections!!.map { it.id })
        // Without the offline-mode entitlement the local database is never read.
        assertEquals(listOf("getRemoteSmcpExtractions"), asked)
    }
}
