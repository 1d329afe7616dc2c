/*
 * Runs a multi-step sign-up screen that swaps fragments in one container as step events arrive on
 * RegistrationSubject, and shows dialogs requested through PopupSubject. Both subscriptions exist
 * only between onResume and onPause, so steps are handled only while the screen is in the
 * foreground. The injected RegistrationModel carries the user being built, the pending popup and
 * the registered flag. That model is written to preferences as JSON on every stop and re-read
 * popUpType restores an open dialog after recreation. A CREATE_USER event sends the request
 * through RegistrationViewModel, whose result either stores the new user and moves to FINISH or
 * shows an error.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.rx_subjects.PopupSubject
import com.fenritra.drugs.app.rx_subjects.RegistrationSubject
import com.fenritra.drugs.app.rx_subjects.UserTypeSubject
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.Response
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.fragments.RegistrationFragment1
import com.fenritra.drugs.fragments.RegistrationFragment2
import com.fenritra.drugs.fragments.RegistrationFragment3
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.network.entity.AuthProvider
import com.fenritra.drugs.network.entity.CreateUserRequest
import com.fenritra.drugs.network.entity.CreateUserResponse
import com.fenritra.drugs.network.entity.EmailConsentObject
import com.fenritra.drugs.network.entity.IntTitle
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.RxJavaUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.RegistrationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity() {

    /**
     * Its createUser LiveData is observed in onCreate and delivers either a Throwable or a
     * Response for the account request.
     */
    val registrationViewModel: RegistrationViewModel by viewModels()

    @Inject
    lateinit var appsFlyerLib: AppsFlyerLib

    @Inject
    lateinit var registrationModel: RegistrationModel

    /**
     * Set in onResume and unsubscribed in onPause, so step events are not handled while the
     * activity is paused.
     */
    private var registrationSubscription: Subscription? = null
    private var popupSubscription: Subscription? = null

    /**
     * Builds the IS_MD dialog, which is cancelable. Confirming clears popUpType so the dialog is
     * not restored after recreation, then picks the next step. Back only closes the dialog, and
     * the dismiss listener clears popUpType too.
     */
    private fun createConfirmationDialog(): AlertDialog {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(R.string.healcare_professional_title)
        builder.setMessage(R.string.healcare_professional_text)
        builder.setCancelable(true)
        builder.setPositiveButton(R.string.confirm) { di, i ->
            registrationModel.popUpType = null
            // Goes to SPECIALISATION only when the current title is a healthcare one with at least
            // one profession. A null title, or isHCP true with an empty profession list, goes to
            // INSTITUTION instead.
            if (registrationModel.currentTitleProfession?.isHCP == true &&
                !registrationModel.currentTitleProfession?.professions.isNullOrEmpty()
            ) {
                RegistrationSubject.show(RegistrationStateType.SPECIALISATION)
            } else {
                RegistrationSubject.show(RegistrationStateType.INSTITUTION)
            }
        }
        builder.setNegativeButton(R.string.back, null)
        builder.setOnDismissListener { registrationModel.popUpType = null }
        return builder.create()
    }

    /**
     * Plain message dialog with an OK button; dismissing it only clears the pending popup type.
     */
    private fun createDialog(message: Int): AlertDialog {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.ok, null)
        builder.setOnDismissListener { registrationModel.popUpType = null }
        return builder.create()
    }

    /**
     * Used for FIELDS_NOT_VALID. Dismissing it restarts the flow rather than just closing.
     */
    private fun createErrorDialog(message: Int): AlertDialog {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.ok, null)
        builder.setOnDismissListener { di ->
            registrationModel.popUpType = null
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. USER_DETAILS is then
            // pushed again as the only screen.
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            RegistrationSubject.show(RegistrationStateType.USER_DETAILS)
        }
        return builder.create()
    }

    /**
     * Maps a screen step to its fragment, and TITLE, SPECIALISATION and SUBSPECIALISATION share
     * one fragment class that receives the step. The action steps CREATE_USER, FINISH, APPLE_SSO
     * and GOOGLE_SSO throw here, which is why onResume handles them before it reaches this call.
     */
    private fun createFragment(type: RegistrationStateType): Fragment {
        return when (type) {
            RegistrationStateType.USER_DETAILS -> RegistrationFragment1.newInstance()
            RegistrationStateType.TITLE -> RegistrationFragment2.newInstance(RegistrationStateType.TITLE)
            RegistrationStateType.SPECIALISATION -> RegistrationFragment2.newInstance(RegistrationStateType.SPECIALISATION)
            RegistrationStateType.SUBSPECIALISATION -> RegistrationFragment2.newInstance(RegistrationStateType.SUBSPECIALISATION)
            RegistrationStateType.INSTITUTION -> RegistrationFragment3.newInstance()
            else -> throw IllegalArgumentException(
                "Fragment type: $type. Must be one of " +
                    "FragmentType.USER_DETAILS, FragmentType.TITLE, FragmentType.SPECIALISATION, " +
                    "FragmentType.SUBSPECIALISATION or FragmentType.INSTITUTION",
            )
        }
    }

    /**
     * Has no buttons and cannot be cancelled, so it stays up while the account is being created.
     * registrationSuccess closes it through alertDialog.
     */
    private fun createProgresBarDialog(message: Int): AlertDialog {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setMessage(message)
        builder.setCancelable(false)
        return builder.create()
    }

    /**
     * Every fragment, including the first, is added to the back stack, so a count of 1 means the
     * first screen is showing. Back there sends FINISH instead of popping, which would leave the
     * container empty.
     */
    private fun initBackpress() {
        this.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (supportFragmentManager.backStackEntryCount > 1) {
                        supportFragmentManager.popBackStack()
                    } else {
                        RegistrationSubject.show(RegistrationStateType.FINISH)
                    }
                }
            },
        )
    }

    /**
     * Both branches replace the container and add to the back stack. The flag only chooses whether
     * the slide animations are used.
     */
    private fun openFragment(fragment: Fragment, animate: Boolean) {
        if (animate) {
            supportFragmentManager.run {
                beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in_left,
                        R.anim.slide_out_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_right,
                    )
                    .replace(R.id.registrationFrameLayout, fragment, null)
                    .addToBackStack(null)
                    .commit()
            }
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.registrationFrameLayout, fragment, null)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Passed as a method reference to either() in onCreate for the failed branch of createUser.
     */
    fun registrationFailure(e: Throwable) {
        showPopupDialog(PopupType.UNSPECIFIED_ERROR)
        CrashAnalytics.logException(e)
    }

    /**
     * Order matters here. The token and user are stored before the consent call and getUserType,
     * which read them back. didRegister is set before FINISH so that the next saveModel removes
     * the saved draft instead of writing it.
     */
    private fun registrationSuccess(userResponse: CreateUserResponse) {
        UserUtil.clearEtags(preferences.edit())
        val user = userResponse.user
        UserUtil.setAccessToken(this, userResponse.accessToken)
        UserUtil.setUser(this, user)
        lifecycleScope.launch { authenticateUserOnRevenueCatAndUploadToAdmin() }
        analyticsUtil.updateWith(user)
        analyticsUtil.sendEvent(getString(R.string.f_registered))
        configCatWrapper.updateDefaultUser(this)
        val eventValue = HashMap<String, Any>()
        eventValue[getString(R.string.f_int_title)] = user.internationalTitle
        appsFlyerLib.logEvent(this, getString(R.string.f_registered), eventValue)
        // The extra MD event is logged only when the user's international title equals the MD
        // constant's international value.
        if (user.internationalTitle == IntTitle.MD.international) {
            appsFlyerLib.logEvent(this, getString(R.string.f_md_registered), null)
        }
        registrationModel.didRegister = true
        val userType = UserUtil.getUserType(this)
        UserTypeSubject.getInstance(this).userTypeUpdated(userType)
        Toast.makeText(applicationContext, R.string.registration_successful, Toast.LENGTH_LONG).show()
        alertDialog?.dismiss()
        updateUserEmailConsent(this, true)
        RegistrationSubject.show(RegistrationStateType.FINISH)
    }

    /**
     * Runs on every onStop. After registration it deletes the saved JSON, and otherwise it
     * overwrites it with the whole model.
     */
    private fun saveModel() {
        if (registrationModel.didRegister) {
            preferences.edit().remove(SAVED_USER_DATA).apply()
        } else {
            preferences.edit().putString(SAVED_USER_DATA, Gson().toJson(registrationModel)).apply()
        }
    }

    /**
     * Fills the model from single sign-on data. A null email or name becomes "", and validName is
     * false when the name is null or empty, so the name still has to be entered.
     */
    private fun saveNewSSOUserData(ssoEmail: String?, ssoName: String?, ssoProvider: String?) {
        val analyticsName = AuthProvider.find(ssoProvider).analyticsName
        analyticsUtil.sendEvent("SSO registration started", hashMapOf("Type" to analyticsName))

        registrationModel.getUser().authProvider = AuthProvider.find(ssoProvider)
        registrationModel.getUser().email = ssoEmail ?: ""
        registrationModel.getUser().name = ssoName ?: ""
        registrationModel.validName = !TextUtils.isEmpty(ssoName)
    }

    /**
     * popUpType is recorded before the dialog is shown so that onCreate can show it again after
     * recreation. The created dialog is handed to the inherited showAlertDialog.
     */
    private fun showPopupDialog(popupType: PopupType) {
        var alertDialog: AlertDialog? = null
        registrationModel.popUpType = popupType
        when (popupType) {
            PopupType.UNSPECIFIED_ERROR -> alertDialog = createDialog(R.string.unspecified_error)
            PopupType.NO_CONNECTION -> alertDialog = createDialog(R.string.no_connection)
            PopupType.CREATING_USER -> alertDialog = createProgresBarDialog(R.string.creating_user)
            PopupType.IS_MD -> alertDialog = createConfirmationDialog()
            PopupType.FIELDS_NOT_VALID -> alertDialog = createErrorDialog(R.string.unspecified_error)
        }
        showAlertDialog(alertDialog)
    }

    /**
     * Sends the consent flag with the stored access token, and the !! throws if no token is
     * stored. That is why it runs only after setAccessToken in registrationSuccess.
     */
    private fun updateUserEmailConsent(context: Context, userEmailConsent: Boolean) {
        val accessToken = UserUtil.getAccessToken(context)
        val fenritraApiClient = FenritraClient.getFenritraApiClient(context)
        val observable = fenritraApiClient
            .updateEmailConsent(accessToken!!, EmailConsentObject(userEmailConsent))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Retries follow RxJavaUtil.exponentialBackoff with these arguments. When the retries run
        // out, onError receives the error and does nothing with it.
        val exponentialBackoff = RxJavaUtil.exponentialBackoff(5, 5, TimeUnit.SECONDS)
        // Retries the consent update with exponential backoff
        observable
            .retryWhen(exponentialBackoff)
            .subscribe(
                object : Subscriber<User>() {
                    override fun onCompleted() {
                        println()
                    }

                    override fun onError(e: Throwable) {}

                    // The returned user replaces the locally stored one.
                    override fun onNext(user: User) {
                        UserUtil.updateLocalUser(context, user)
                    }
                },
            )
    }

    /**
     * Single sign-on accounts skip the details screen: the model is filled first, then the flow
     * jumps straight to TITLE.
     */
    override fun handleSSONewUser(ssoEmail: String, ssoName: String?, ssoProvider: String?) {
        saveNewSSOUserData(ssoEmail, ssoName, ssoProvider)
        RegistrationSubject.show(RegistrationStateType.TITLE)
    }

    override fun onCreate(arg0: Bundle?) {
        super.onCreate(arg0)

        setContentView(R.layout.activity_registration)

        // A Left value goes to registrationFailure. A Right value's body is cast to
        // CreateUserResponse, and a null body throws at the !!.
        registrationViewModel.createUser.observe(this) { value ->
            @Suppress("UNCHECKED_CAST")
            either(
                value as Either<Throwable, Response<*>>,
                this::registrationFailure
            ) { registrationSuccess(it.body!! as CreateUserResponse) }
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)
        setSupportActionBar(toolbar)
        // Show the Up button in the action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (resources.getBoolean(R.bool.is_portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setTitle(R.string.registration)

        // Only on a fresh start, the default provider is EMAIL. On the SSO path,
        // saveNewSSOUserData below runs afterwards and replaces it.
        if (arg0 == null) {
            registrationModel.getUser().authProvider = AuthProvider.EMAIL
        }

        val skipUserDetailsScreen = intent.getBooleanExtra(SKIP_USER_DETAILS_SCREEN, false)
        val ssoEmail = intent.getStringExtra(SSO_EMAIL)
        val ssoName = intent.getStringExtra(SSO_NAME)
        val ssoProvider = intent.getStringExtra(SSO_PROVIDER)

        // On recreation the fragment manager restores the fragments itself, so only a pending
        // popup is shown again. Opening a fragment here as well would stack a duplicate.
        if (arg0 == null) {
            val fragment =
                if (skipUserDetailsScreen) {
                    // The !! throws if the skip flag is set without an email extra. The
                    // startActivity helper always supplies one.
                    saveNewSSOUserData(ssoEmail!!, ssoName, ssoProvider)
                    createFragment(RegistrationStateType.TITLE)
                } else {
                    createFragment(RegistrationStateType.USER_DETAILS)
                }
            openFragment(fragment, false)
        } else {
            if (registrationModel.popUpType != null) {
                showPopupDialog(registrationModel.popUpType!!)
            }
        }
        initBackpress()
    }

    /**
     * The Up arrow goes through the same back dispatcher, so it follows the rules in
     * initBackpress.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Pairs with onResume. Without this, each resume would add another subscriber and every event
     * would be handled more than once.
     */
    override fun onPause() {
        super.onPause()
        if (registrationSubscription != null && !registrationSubscription!!.isUnsubscribed) {
            registrationSubscription!!.unsubscribe()
        }
        if (popupSubscription != null && !popupSubscription!!.isUnsubscribed) {
            popupSubscription!!.unsubscribe()
        }
    }

    override fun onResume() {
        super.onResume()

        // Action steps are handled inline here. Every other step is treated as a screen to open.
        registrationSubscription = RegistrationSubject.subject
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { type ->
                if (type == RegistrationStateType.APPLE_SSO) {
                    doAppleLogin()
                } else if (type == RegistrationStateType.GOOGLE_SSO) {
                    doGoogleLogin()
                } else if (type == RegistrationStateType.CREATE_USER) {
                    // The request is built from the model's user as it stands when CREATE_USER
                    // arrives.
                    val createUserRequest = CreateUserRequest()
                    createUserRequest.user = registrationModel.getUser().toCreateUser()

                    // Offline, no request is sent and only the NO_CONNECTION dialog is shown.
                    if (NetworkUtil.isNetworkAvailable(this)) {
                        showPopupDialog(PopupType.CREATING_USER)
                        registrationViewModel.createUser(createUserRequest)
                    } else {
                        showPopupDialog(PopupType.NO_CONNECTION)
                    }
                } else if (type == RegistrationStateType.FINISH) {
                    // FINISH opens the main screen only for a registered user. Otherwise it just
                    // closes this screen, for example after back is pressed on the first step.
                    if (UserUtil.isRegistered(this)) {
                        // Sets the paywall flag from the remote config before opening the main screen
                        if (FreemiumUtil.hasFreemiumFeatures(this) && !FreemiumUtil.isSubscribed(this)) {
                            // The flag defaults to false when the remote value is unavailable. It
                            // is set only for builds with freemium features and users who are not
                            // subscribed.
                            PaywallActivity.setShouldShowPaywall(
                                this,
                                configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.SHOW_REGISTRATION_PAYWALL.id, false)
                            )
                        }

                        // CLEAR_TASK with NEW_TASK starts the main screen in a fresh task, so back
                        // cannot return to registration.
                        MainActivity.startActivity(this, Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    } else {
                        finish()
                    }
                } else {
                    // Screen steps slide in, and only the title, specialisation and
                    // subspecialisation screens send an analytics event.
                    openFragment(createFragment(type), true)
                    when (type) {
                        RegistrationStateType.TITLE -> analyticsUtil?.sendEvent(getString(R.string.f_registration_title_screen))
                        RegistrationStateType.SPECIALISATION -> analyticsUtil?.sendEvent(getString(R.string.f_registration_spec_screen))
                        RegistrationStateType.SUBSPECIALISATION -> analyticsUtil?.sendEvent(getString(R.string.f_registration_subspec_screen))
                        else -> {}
                    }
                }
            }

        // Each popup type arriving on the subject replaces the current dialog via showPopupDialog.
        popupSubscription = PopupSubject.subject.subscribe { type -> showPopupDialog(type) }
    }

    /**
     * Saving here means a draft survives the process being killed while the screen is in the
     * background.
     */
    override fun onStop() {
        super.onStop()
        saveModel()
    }

    companion object {
        val TAG = RegistrationActivity::class.java.simpleName
        /**
         * Preferences key under which the unfinished RegistrationModel is kept as JSON.
         */
        const val SAVED_USER_DATA = "saved_user_data"

        const val SSO_EMAIL = "sso_email"
        const val SSO_NAME = "sso_name"
        const val SSO_PROVIDER = "sso_provider"
        const val SKIP_USER_DETAILS_SCREEN = "skip_user_details_screen"

        /**
         * The email is required because a skipped details screen relies on it.
         * skipUserDetailsScreen defaults to false, so the user details step is shown first.
         */
        fun startActivity(
            context: Context,
            ssoEmail: String,
            ssoName: String?,
            ssoProvider: String?,
            skipUserDetailsScreen: Boolean = false,
        ) {
            val intent = Intent(context, RegistrationActivity::class.java).apply {
                putExtra(SSO_EMAIL, ssoEmail)
                putExtra(SSO_NAME, ssoName)
                putExtra(SSO_PROVIDER, ssoProvider)
                putExtra(SKIP_USER_DETAILS_SCREEN, skipUserDetailsScreen)
            }

            context.startActivity(intent)
        }
    }

    /**
     * Each value maps to one dialog in showPopupDialog. It is stored in the model so the dialog
     * can be restored.
     */
    enum class PopupType {
        UNSPECIFIED_ERROR, NO_CONNECTION, IS_MD, CREATING_USER, FIELDS_NOT_VALID;
    }

    /**
     * The first five values are screens that createFragment can build. The rest are actions that
     * onResume handles without opening a fragment.
     */
    enum class RegistrationStateType {
        USER_DETAILS, TITLE, SPECIALISATION, SUBSPECIALISATION, INSTITUTION, CREATE_USER, FINISH, APPLE_SSO, GOOGLE_SSO;
    }
}
