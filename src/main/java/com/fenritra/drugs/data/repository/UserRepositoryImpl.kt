/*
 * Implements UserRepository by forwarding each call to the injected UserDataSource inside
 * handleFullResponse, whose Either<Throwable, Response<T>> result is returned as is. No method
 * keeps state, caches results or depends on another being called first, so calls are independent
 * of one another.
 */
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.data.repository.UserRepository.AuthProviderReqPath
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.Response
import com.fenritra.drugs.extensions.handleFullResponse
import com.fenritra.drugs.network.entity.AuthRequest
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.network.entity.AuthWithProviderRequest
import com.fenritra.drugs.network.entity.AuthWithProviderResponse
import com.fenritra.drugs.network.entity.CreateUserRequest
import com.fenritra.drugs.network.entity.CreateUserResponse
import com.fenritra.drugs.network.entity.User
import javax.inject.Inject

open class UserRepositoryImpl @Inject constructor(private val userDataSource: UserDataSource) : UserRepository {

    override suspend fun createUser(
        createUserRequest: CreateUserRequest,
    ): Either<Throwable, Response<CreateUserResponse>> {
        return handleFullResponse {
            userDataSource.createUser(createUserRequest)
        }
    }

    override suspend fun auth(authRequest: AuthRequest): Either<Throwable, Response<AuthResponse>> {
        return handleFullResponse {
            userDataSource.auth(authRequest)
        }
    }

    /**
     * The access token is passed through unchanged, and no check for an empty token happens here.
     */
    override suspend fun updateUserInfo(accessToken: String, user: User): Either<Throwable, Response<User?>> {
        return handleFullResponse {
            userDataSource.updateUserInfo(accessToken, user)
        }
    }

    override suspend fun grantFreeTrialWeek(accessToken: String): Either<Throwable, Response<Void>> {
        return handleFullResponse {
            userDataSource.grantFreeTrialWeek(accessToken)
        }
    }

    override suspend fun authWithProvider(
        provider: AuthProviderReqPath,
        authWithProviderRequest: AuthWithProviderRequest
    ): Either<Throwable, Response<AuthWithProviderResponse>> {
        return handleFullResponse {
            // Only the enum's string value reaches the data source, so adding a provider means
            // adding an enum entry whose value the data source accepts.
            userDataSource.authWithProvider(provider.value, authWithProviderRequest)
        }
    }

}
