/*
 * Abstract base activity that signs users in with Google through the Credential Manager and turns
 * the view model's login results into a signed-in session. doGoogleLogin requests a Google ID
 * token. handleSignIn stores the display name and provider on the view model and then asks it to
 * log in. The view model reports back through the showProgress, loginSuccess and loginError
 * LiveData, which initLiveData observes from onCreate. On success the user and token are saved,
 * favorites and analytics are refreshed, and MainActivity starts with an optional paywall on top;
 * an SSO response without a user or token goes to the subclass's handleSSONewUser instead.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.exceptions.UnauthorisedException
import com.fenritra.drugs.app.rx_subjects.UserTypeSubject
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.createPaywallsIntent
import com.fenritra.drugs.network.entity.AuthProvider
import com.fenritra.drugs.useCases.LoginUserUseCase
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.ViewUtil
import com.fenritra.drugs.viewModels.LoginAndSSOViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class SSOActivity : Hilt_SSOActivity() {

    @Inject
    lateinit var freemiumUtil: FreemiumUtil

    /**
     * Activity-scoped view model whose ssoName and ssoProvider are set before the SSO call and
     * read again when the response arrives.
     */
    val loginAndSSOViewModel: LoginAndSSOViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered here, before any login can start, so every result emitted later
        // reaches this activity.
        initLiveData()
    }

    // Paywall shown after login for free users; a deep link placement selects the custom paywall
    fun getLoginPaywallIntent(): Intent? = if (freemiumUtil.hasFreemiumFeatures() && !FreemiumUtil.isSubscribed(this) &&
        configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.SHOW_LOGIN_PAYWALL.id, false)
    ) {
        // The paywall is only considered when freemium features exist, the user is not subscribed
        // and the SHOW_LOGIN_PAYWALL flag (default false) is on.
        val deepLinkPlacement = getDeepLinkPlacement()
        // The custom-paywall flag defaults to true. For example, placement "x" with the flag on
        // gives the DEEPLINK source from "x", while a null placement always gives LOGIN.
        if (deepLinkPlacement == null ||
            !configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_CUSTOM_LOGIN_PAYWALL_ENABLED.id, true)
        ) {
            this@SSOActivity.createPaywallsIntent(configCatWrapper, PaywallSource.LOGIN)
        } else {
            this@SSOActivity.createPaywallsIntent(configCatWrapper, PaywallSource.DEEPLINK.withFrom(deepLinkPlacement))
        }
    } else {
        null
    }

    fun getMainActivityIntent(fromAfterLogin: Boolean) =
        Intent(this@SSOActivity, MainActivity::class.java).apply {
            putExtra("after_login_launch", fromAfterLogin)
            // CLEAR_TASK with NEW_TASK drops every activity in the current task, including this
            // login screen, so Back cannot return here.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    private fun initLiveData() {
        // A true value shows a wait dialog; false dismisses whatever dialog alertDialog currently
        // holds.
        loginAndSSOViewModel.showProgress.observe(
            this,
        ) { isVisible ->
            if (isVisible) {
                showProgressAlertDialogWithMessage(R.string.please_wait)
            } else {
                alertDialog?.dismiss()
            }
        }

        loginAndSSOViewModel.loginSuccess.observe(
            this,
        ) { loginResponse ->
            val (accessToken, user, loginType) = when (loginResponse) {
                is LoginUserUseCase.LoginResponse.NormalResponse -> Triple(
                    loginResponse.response.accessToken,
                    loginResponse.response.user,
                    "Email",
                )
                is LoginUserUseCase.LoginResponse.SSOResponse -> {
                    // An SSO response with both a user and a token counts as an existing account;
                    // its analytics type comes from the provider stored before the call.
                    if (loginResponse.response.user != null && loginResponse.response.accessToken != null) {
                        Triple(
                            loginResponse.response.accessToken,
                            loginResponse.response.user,
                            AuthProvider.find(loginAndSSOViewModel.ssoProvider).analyticsName,
                        )
                    } else {
                        // SSO account without a user yet: continue with registration
                        handleSSONewUser(
                            loginResponse.response.email.orEmpty(),
                            loginAndSSOViewModel.ssoName,
                            loginAndSSOViewModel.ssoProvider,
                        )
                        // Returning here skips the whole session setup below, because there is no
                        // user or token to store yet.
                        return@observe
                    }
                }
            }

            // Runs in lifecycleScope, so the remaining steps are cancelled if the activity is
            // destroyed mid-way.
            lifecycleScope.launch {
                // User and token must be stored first, because getUserType and getUser below read
                // them back through UserUtil.
                UserUtil.setUser(this@SSOActivity, user)
                UserUtil.setAccessToken(this@SSOActivity, accessToken)

                authenticateUserOnRevenueCatAndUploadToAdmin()

                loginAndSSOViewModel.getAndSetFavorites(accessToken!!)
                UserUtil.clearEtags(this@SSOActivity)
                UserTypeSubject.getInstance(this@SSOActivity).userTypeUpdated(
                    UserUtil.getUserType(this@SSOActivity),
                )

                // commit = true writes synchronously, so the flag is on disk before the activities
                // switch.
                preferences.edit(commit = true) { putBoolean("first_launch", false) }
                analyticsUtil.sendEvent(
                    getString(R.string.f_logged_in),
                    hashMapOf("Type" to loginType),
                )

                analyticsUtil.updateWith(UserUtil.getUser(this@SSOActivity))
                configCatWrapper.updateDefaultUser(this@SSOActivity)
                ViewUtil.hideKeyboard(this@SSOActivity)
                alertDialog?.dismiss()

                // startActivities stacks the intents in array order, so the paywall opens on top
                // and Back from it lands on MainActivity.
                val intents = mutableListOf(
                    getMainActivityIntent(true),
                )

                getLoginPaywallIntent()?.let {
                    intents.add(it)
                }

                startActivities(intents.toTypedArray())

                Toast.makeText(
                    this@SSOActivity,
                    getString(R.string.login_successful),
                    Toast.LENGTH_LONG,
                ).show()
            }
        }

        // Every error, whatever its source, is routed through showErrorMessage.
        loginAndSSOViewModel.loginError.observe(
            this,
        ) { thrown ->
            showErrorMessage(thrown!!)
        }
    }

    /**
     * Called for an SSO account that has no user yet; the email is an empty string when the
     * response carried none.
     */
    abstract fun handleSSONewUser(ssoEmail: String, ssoName: String?, ssoProvider: String?)

    private fun showErrorMessage(throwable: Throwable) {
        CrashAnalytics.logException(throwable)
        // Only UnauthorisedException gets the unauthorized message; every other throwable shows
        // the generic error.
        if (throwable is UnauthorisedException) {
            showAlertDialogWithMessage(R.string.login_unauthorized)
        } else {
            showAlertDialogWithMessage(R.string.unspecified_error)
        }
        Log.wtf(LoginActivity.TAG, throwable.message)
    }

    private fun handleGoogleSSOSuccess(credential: GoogleIdTokenCredential) {
        loginAndSSOViewModel.ssoLogin(credential.idToken, UserRepository.AuthProviderReqPath.GOOGLE)
    }

    private fun handleAppleSSOSuccess(token: String) {
        loginAndSSOViewModel.ssoLogin(token, UserRepository.AuthProviderReqPath.APPLE)
    }

    private fun handleSSOFailure(e: Exception) {
        Log.w(LoginActivity.TAG, "activitySignIn:onFailure", e)
        // A cancellation means the user dismissed the picker, so it is only logged and no error is
        // shown.
        if (e !is GetCredentialCancellationException) {
            CrashAnalytics.logException(e)
            showErrorMessage(e)
        }
    }

    fun doGoogleLogin() {
        analyticsUtil.sendEvent(
            "Continue with SSO tapped",
            hashMapOf("Type" to AuthProvider.GOOGLE.analyticsName),
        )
        val ssoGoogle = GetGoogleIdOption.Builder().apply {
            // The server client id sets which client the returned ID token is issued for.
            setServerClientId(getString(R.string.google_web_client_id_oauth))
        }.build()
        val request = GetCredentialRequest(listOf(ssoGoogle))

        // getCredential suspends on the main dispatcher; only GetCredentialException is caught and
        // routed to handleSSOFailure.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val result = credentialManager.getCredential(
                    context = this@SSOActivity,
                    request = request,
                )
                handleSignIn(result)
            } catch (e: GetCredentialException) {
                handleSSOFailure(e)
            }
        }
    }

    fun doAppleLogin() {
        analyticsUtil.sendEvent(
            "Continue with SSO tapped",
            hashMapOf("Type" to AuthProvider.APPLE.analyticsName),
        )
    }

    private fun handleSignIn(result: GetCredentialResponse) {
        val credential = result.credential
        // Only custom credentials of the Google ID token type are handled; any other credential is
        // just logged.
        if (credential is CustomCredential &&
            credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        ) {
            try {
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                // Name and provider are set before ssoLogin because the loginSuccess observer
                // reads them when the response comes back.
                loginAndSSOViewModel.ssoName = googleIdTokenCredential.displayName
                loginAndSSOViewModel.ssoProvider = AuthProvider.GOOGLE.value
                handleGoogleSSOSuccess(googleIdTokenCredential)
            } catch (e: GoogleIdTokenParsingException) {
                handleSSOFailure(e)
                Log.e(LoginActivity.TAG, "Received an invalid google id token response", e)
            }
        } else {
            Log.e(LoginActivity.TAG, "Unexpected type of credential")
        }
    }
}
