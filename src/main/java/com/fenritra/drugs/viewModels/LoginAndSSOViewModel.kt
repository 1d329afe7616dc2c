/*
 * Runs a normal or an SSO login through LoginUserUseCase and reports progress, success and error
 * through LiveData. loginUser and ssoLogin each wrap their arguments in Params and pass them to
 * commonLoginUser. commonLoginUser turns progress on and calls the use case with a callback. The
 * callback sends the result to onLoginSuccess or onLoginError, and each of these turns progress
 * off before posting. Fetching favorites is a separate suspend call that callers run from their
 * own coroutine.
 */
package com.fenritra.drugs.viewModels

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenritra.drugs.data.repository.UserRepository.AuthProviderReqPath
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.useCases.GetFavoritesUseCase
import com.fenritra.drugs.useCases.GetFavoritesUseCase.GetFavoritesParams
import com.fenritra.drugs.useCases.LoginUserUseCase
import com.fenritra.drugs.useCases.LoginUserUseCase.LoginParams.NormalLogin
import com.fenritra.drugs.useCases.LoginUserUseCase.LoginParams.SSOLogin
import com.fenritra.drugs.useCases.LoginUserUseCase.LoginResponse
import com.fenritra.drugs.useCases.LoginUserUseCase.Params
import com.fenritra.drugs.useCases.UseCaseResult

@HiltViewModel
open class LoginAndSSOViewModel @Inject constructor(
    private val loginUserUseCase: LoginUserUseCase,
    private val getFavoritesUseCase: GetFavoritesUseCase,
) : BaseViewModel() {
    private val _loginSuccess: MutableLiveData<LoginUserUseCase.LoginResponse> = MutableLiveData()
    val loginSuccess: LiveData<LoginUserUseCase.LoginResponse> = _loginSuccess

    private val _showProgress: MutableLiveData<Boolean> = MutableLiveData()
    val showProgress: LiveData<Boolean> = _showProgress

    private val _loginError: MutableLiveData<Throwable> = MutableLiveData()
    val loginError: LiveData<Throwable> = _loginError

    /**
     * None of this class's methods read or write these two fields; callers keep SSO details here.
     */
    var ssoProvider: String? = null
    var ssoName: String? = null

    /**
     * Must be called from a coroutine; the use case's result is not kept or posted here.
     */
    suspend fun getAndSetFavorites(accessToken: String) {
        val params = GetFavoritesParams(accessToken)
        getFavoritesUseCase(GetFavoritesUseCase.Params(params))
    }

    private fun onLoginSuccess(authResponse: LoginResponse) {
        _showProgress.postValue(false)
        _loginSuccess.postValue(authResponse)
    }

    /**
     * Uses postValue, so it works whichever thread the use case callback runs on.
     */
    private fun onLoginError(throwable: Throwable) {
        _showProgress.postValue(false)
        _loginError.postValue(throwable)
    }

    fun loginUser(type: String, password: String, email: String) {
        val params = NormalLogin(type, password, email)
        commonLoginUser(Params(params))
    }

    fun ssoLogin(token: String, provider: AuthProviderReqPath) {
        val params = SSOLogin(token, provider)
        commonLoginUser(Params(params))
    }

    private fun commonLoginUser(params: Params) {
        // Set synchronously with setValue, so a login must be started on the main thread.
        _showProgress.value = true
        loginUserUseCase(params) {
            // Error results are expected to wrap a Failure.UnknownError, whose throwable is what
            // loginError observers receive. Success data is cast to LoginResponse.
            when (it) {
                is UseCaseResult.Error -> onLoginError((it.exception as Failure.UnknownError).throwable)
                is UseCaseResult.Success -> onLoginSuccess(it.data as LoginResponse)
            }
        }
    }
}
