package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.AuthRequest
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.network.entity.AuthWithProviderRequest
import com.fenritra.drugs.network.entity.AuthWithProviderResponse
import com.fenritra.drugs.network.entity.CreateUserRequest
import com.fenritra.drugs.network.entity.CreateUserResponse
import com.fenritra.drugs.network.entity.User
import javax.inject.Inject
import retrofit2.Response

/**
 * Each call returns the Retrofit Response as is; callers must check the status and handle a null
 * body.
 */
class UserDataSource @Inject constructor(
    val fenritra: FenritraApi
) {

    /**
     * Login using the given auth request.
     *
     * @param authRequest Auth request body.
     */
    suspend fun auth(authRequest: AuthRequest): Response<AuthResponse> {
        // No access token is sent, since this call is what obtains one.
        return fenritra.auth(authRequest)
    }

    /**
     * Login with a third party service using auth code.
     *
     * @param provider The third party name.
     * @param authWithProviderRequest Request body.
     */
    suspend fun authWithProvider(
        provider: String,
        authWithProviderRequest: AuthWithProviderRequest
    ): Response<AuthWithProviderResponse> {
        return fenritra.authWithProvider(provider, authWithProviderRequest)
    }

    /**
     * Update the user information
     *
     * @param accessToken Access token of the current user.
     * @param user New user information.
     */
    suspend fun updateUserInfo(accessToken: String, user: User): Response<User?> {
        // The body type is nullable, so a successful status does not guarantee a User.
        return fenritra.updateUserInfo(accessToken, user)
    }

    /**
     * Create a user with the given request data.
     *
     * @param createUserRequest User data.
     */
    suspend fun createUser(createUserRequest: CreateUserRequest): Response<CreateUserResponse> {
        return fenritra.createUser(createUserRequest)
    }

    /**
     * Grant the current user a free trial week.
     *
     * @param accessToken Access token of the current user.
     */
    suspend fun grantFreeTrialWeek(accessToken: String): Response<Void> {
        // The Void body carries no data; only the response status shows whether the grant
        // succeeded.
        return fenritra.grantFreeTrialWeek(accessToken)
    }
}
