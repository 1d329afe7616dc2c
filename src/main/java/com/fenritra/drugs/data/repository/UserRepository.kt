/*
 * Contract for account calls: creating users, signing in with credentials or a provider, updating
 * profile data and granting a trial week. Each result is an Either whose left side holds a
 * Throwable and whose right side holds the Response.
 */
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.Response
import com.fenritra.drugs.network.entity.AuthRequest
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.network.entity.AuthWithProviderRequest
import com.fenritra.drugs.network.entity.AuthWithProviderResponse
import com.fenritra.drugs.network.entity.CreateUserRequest
import com.fenritra.drugs.network.entity.CreateUserResponse
import com.fenritra.drugs.network.entity.User

interface UserRepository {

    suspend fun createUser(createUserRequest: CreateUserRequest): Either<Throwable, Response<CreateUserResponse>>
    suspend fun auth(authRequest: AuthRequest): Either<Throwable, Response<AuthResponse>>
    suspend fun updateUserInfo(accessToken: String, user: User): Either<Throwable, Response<User?>>
    /**
     * Response<Void> carries no usable body, so callers can only inspect the response itself.
     */
    suspend fun grantFreeTrialWeek(accessToken: String): Either<Throwable, Response<Void>>
    suspend fun authWithProvider(
        provider: AuthProviderReqPath,
        authWithProviderRequest: AuthWithProviderRequest,
    ): Either<Throwable, Response<AuthWithProviderResponse>>

    /**
     * value is the text sent in place of the enum, since UserRepositoryImpl passes provider.value
     * to the data source.
     */
    enum class AuthProviderReqPath(val value: String) {
        APPLE("apple"),
        GOOGLE("google"),
    }
}
