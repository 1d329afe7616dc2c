/*
 * Drives the user repository and the favourites syncer over FakeServer's API and checks both what
 * they send and how each reply becomes an Either. Each test queues the next answer with answer(),
 * makes one call, then reads the last recorded request: its path, header and JSON body. A 200 with
 * a body is expected as Right, a 401 as Left with an unauthorised failure.
 */
package com.fenritra.drugs.data

import android.app.Application
import com.fenritra.drugs.data.dataSource.FavoriteSyncerImpl
import com.fenritra.drugs.data.dataSource.FavoritesSyncerApiDataSource
import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.data.repository.UserRepositoryImpl
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.AuthWithProviderRequest
import com.fenritra.drugs.network.entity.FavoritesData
import com.fenritra.drugs.network.entity.SyncFavoritesRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Single sign-on and the favourites sync as the API sees them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountAndSyncApiTest {
    private val server = FakeServer()

    @Test
    fun providerSignInUsesTheProvidersPathAndAnUnknownAccountComesBackWithItsEmail() = runBlocking {
        // An unknown provider account: no user and no token, only the email it signed in with.
        server.answer(200, """{"user":null,"access_token":null,"email":"new@example.org"}""")

        val result = UserRepositoryImpl(UserDataSource(server.api))
            .authWithProvider(UserRepository.AuthProviderReqPath.GOOGLE, AuthWithProviderRequest("id-token"))

        // GOOGLE picks the provider's path segment, and the id token is sent under the "token"
        // key.
        assertEquals("/v6/auth/authorize/google", server.requests.last().url.encodedPath)
        assertEquals("""{"token":"id-token"}""", server.bodyOf(server.requests.last()))
        // The 200 answer comes back as Right, its parsed body holding the email and a null user.
        val answer = (result as Either.Right).b.body!!
        assertEquals("new@example.org", answer.email)
        assertNull(answer.user)
    }

    @Test
    fun syncWithAnExpiredSessionIsAnUnauthorisedFailure() = runBlocking {
        // The 401 becomes Left carrying Failure.UnauthorisedException, whatever the body text.
        server.answer(401, "session expired")
        val body = SyncFavoritesRequestBody(listOf(FavoritesData.Drug("d1", "2024-05-01T10:00:00Z")), emptyList(), emptyList(), "2024-05-01T09:00:00Z")

        val result = FavoriteSyncerImpl(FavoritesSyncerApiDataSource(server.api)).syncFavorites("token-1", body)

        assertTrue((result as Either.Left).a is Failure.UnauthorisedException)
        val sent = server.requests.last()
        // The session token travels in the med-access-token header, and each favourite drug is
        // serialised as a uuid and saved_at pair.
        assertEquals("token-1", sent.header("med-access-token"))
        assertTrue(server.bodyOf(sent).contains(""""drugs":[{"uuid":"d1","saved_at":"2024-05-01T10:00:00Z"}]"""))
    }
}
