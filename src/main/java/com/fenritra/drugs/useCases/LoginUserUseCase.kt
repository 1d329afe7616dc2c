/*
 * Authenticates a user either with email and password or with a token from an external provider,
 * and hands the IO dispatcher to its base class. run picks the branch from the sealed LoginParams,
 * builds the matching request object and calls the user repository. The repository result is
 * folded with either into an Either, where any failure becomes Failure.UnknownError and a success
 * becomes the matching LoginResponse variant.
 */
package com.fenritra.drugs.useCases

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.Response
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.AuthRequest
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.network.entity.AuthWithProviderRequest
import com.fenritra.drugs.network.entity.AuthWithProviderResponse

class LoginUserUseCase @Inject constructor(
    private val userRepo: UserRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : EitherCallbackUseCase<LoginUserUseCase.LoginResponse, LoginUserUseCase.Params>(ioDispatcher) {


    /**
     * Gives both login paths one result type, so callers check the subclass to see which path ran.
     */
    sealed class LoginResponse {
        data class NormalResponse(val response: AuthResponse) : LoginResponse()
        data class SSOResponse(val response: AuthWithProviderResponse) : LoginResponse()
    }

    sealed class LoginParams {
        data class NormalLogin(val type: String?, val password: String?, val email: String?) :
            LoginParams()

        /**
         * provider selects which repository auth path receives the token.
         */
        data class SSOLogin(val token: String, val provider: UserRepository.AuthProviderReqPath) :
            LoginParams()
    }

    data class Params(val loginParams: LoginParams) : UseCaseParams

    companion object {
        private fun normalFailureToEither(failure: Throwable): Either<Failure, LoginResponse> =
            Either.Left(Failure.UnknownError(failure))

        /**
         * Assumes a success carries a non-null body; a null body throws here rather than producing
         * a Left.
         */
        private fun normalResponseToEither(data: Response<AuthResponse>): Either<Failure, LoginResponse> =
            Either.Right(LoginResponse.NormalResponse(data.body!!))

        private fun ssoFailureToEither(failure: Throwable): Either<Failure, LoginResponse> =
            Either.Left(Failure.UnknownError(failure))

        private fun ssoResponseToEither(data: Response<AuthWithProviderResponse>): Either<Failure, LoginResponse> =
            Either.Right(LoginResponse.SSOResponse(data.body!!))
    }

    override suspend fun run(params: Params): Either<Failure, LoginResponse> {
        return when (params.loginParams) {
            is LoginParams.NormalLogin -> {
                // The request is filled by mutation, and null email, password or type values from
                // NormalLogin are passed through as they are.
                val req = AuthRequest().apply {
                    email = params.loginParams.email
                    password = params.loginParams.password
                    type = params.loginParams.type
                }
                // Failures go through normalFailureToEither and successes through
                // normalResponseToEither, giving Left(UnknownError) or Right(NormalResponse).
                userRepo.auth(req)
                    .either(::normalFailureToEither, ::normalResponseToEither)
            }
            is LoginParams.SSOLogin -> {
                val provider = params.loginParams.provider
                val req = AuthWithProviderRequest(params.loginParams.token)
                // Folded the same way as the normal path, but a success becomes SSOResponse.
                userRepo.authWithProvider(provider, req)
                    .either(::ssoFailureToEither, ::ssoResponseToEither)
            }
        }
    }
}
