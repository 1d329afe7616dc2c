/*
 * Backs the first registration screen, where the user enters an email and a password or picks
 * Google or Apple sign-in. It exposes bindable state to the layout, and Continue either emits the
 * next registration state through RegistrationSubject or writes field errors. Email checking
 * happens elsewhere through the EmailValidation callbacks. A Continue blocked by an invalid email
 * is remembered in canContinueToNextScreen, so the next onEmailValidated call retries it.
 */
package com.fenritra.drugs.viewModel

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendSkippedRegistrationProfileEdit
import com.fenritra.drugs.app.rx_subjects.PopupSubject
import com.fenritra.drugs.app.rx_subjects.RegistrationSubject
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.data.repository.ProfessionsRepository
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FeatureFlagsManager
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.ViewUtil

class RegistrationViewModel1(
    val activity: Activity,
    model: RegistrationModel,
    val featureFlagsManager: FeatureFlagsManager,
    val configCatWrapper: ConfigCatWrapper,
    val professionsRepository: ProfessionsRepository,
    val analyticsUtil: AnalyticsUtil
) : BaseObservable(), EmailValidation {

    /**
     * The view model exposes itself as a bindable property, so notifying BR.viewModel makes every
     * binding expression that reads through it re-evaluate, including the error messages.
     */
    @get:Bindable
    var viewModel: RegistrationViewModel1 = this
        set(value) {
            field = value
            notifyPropertyChanged(BR.viewModel)
        }

    @get:Bindable
    var model: RegistrationModel  = model
        set(value) {
            field = value
            notifyPropertyChanged(BR.model)
        }

    /**
     * Set when Continue was pressed while the email was not yet valid, so a later validation
     * result can finish that Continue on its own.
     */
    private var canContinueToNextScreen: Boolean = false

    override fun onEmailValidated() {
        if (canContinueToNextScreen) {
            validateFieldsAndContinue()
            // The flag stays set only while the email is still invalid, so each later validation
            // result can retry again until one passes.
            canContinueToNextScreen = !isEmailValid
        }
    }

    fun doGoogleLogin(view: View) {
        RegistrationSubject.show(RegistrationActivity.RegistrationStateType.GOOGLE_SSO)
    }

    fun doAppleLogin(view: View) {
        RegistrationSubject.show(RegistrationActivity.RegistrationStateType.APPLE_SSO)
    }

    @Bindable
    fun getButtonState() = !TextUtils.isEmpty(model.user.email) && model.validPassword

    /**
     * Sign-in buttons depend on Fenritra.isGMSAvailable for this activity.
     */
    fun getSsoVisibility() = Fenritra.isGMSAvailable(activity)

    fun onClickContinue(view: View) {
        // The keyboard is closed only when the button is enabled. A failure is logged and
        // swallowed, so validation below still runs.
        if (getButtonState()) {
            try {
                ViewUtil.closeSoftKeyboard(view, activity)
            } catch (e: Exception) {
                CrashAnalytics.logException(e)
            }
        }
        validateFieldsAndContinue()
    }

    fun validateFieldsAndContinue() {
        if (this.isEmailValid && model.validPassword) {
            if (NetworkUtil.isNetworkAvailable(activity)) {
                // The flag defaults to false. When it is on, title selection is skipped by picking
                // the profession whose internationalTitle is "General". If no such profession
                // exists, the TITLE screen is shown.
                if (configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.HIDE_REGISTRATION_PROFILE_EDIT.id, false)) {
                    analyticsUtil.sendSkippedRegistrationProfileEdit()
                    val professions = professionsRepository.getProfessions()
                    val profession = professions.firstOrNull { it.internationalTitle == "General" }
                    if (profession == null) {
                        RegistrationSubject.show(RegistrationActivity.RegistrationStateType.TITLE)
                    } else {
                        model.user.title = profession.localTitle
                        model.user.internationalTitle = profession.internationalTitle ?: ""
                        RegistrationSubject.show(RegistrationActivity.RegistrationStateType.CREATE_USER)
                    }
                } else {
                    RegistrationSubject.show(RegistrationActivity.RegistrationStateType.TITLE)
                }
            } else {
                PopupSubject.show(RegistrationActivity.PopupType.NO_CONNECTION)
            }
        } else {
            // A missing connection takes precedence even on the error path: the popup is shown
            // instead of field errors.
            if (NetworkUtil.isNetworkAvailable(activity)) {
                if (!isEmailValid) {
                    emailErrorMessage = activity.getString(R.string.required_field)
                }
                if (!model.validPassword) {
                    model.passwordErrorMessage = activity.getString(R.string.required_field)
                }
                // Only a pending email problem is remembered. Example: email invalid and password
                // valid sets the flag to true, and once validation marks the email valid,
                // onEmailValidated continues. A bad password alone leaves it false.
                canContinueToNextScreen = !isEmailValid
                notifyPropertyChanged(BR.viewModel)
            } else {
                PopupSubject.show(RegistrationActivity.PopupType.NO_CONNECTION)
            }
        }
    }

    // region Email Validation
    override var emailErrorMessage: String = ""

    override var isEmailValid : Boolean = false
        set(value) {
            field = value
        }

    override var isVerifyingEmail : Boolean = false

    override val currentEmail: String = ""


    /**
     * Called when verification starts or stops, so the spinner and the Continue button are
     * refreshed together.
     */
    override fun updateEmailProgressBar() {
        notifyPropertyChanged(BR.progressBarEmailVisiblility)
        notifyPropertyChanged(BR.buttonState)
    }

    override fun updateEmail(email: String) {
        model.user.email = email
    }

    @Bindable
    fun getProgressBarEmailVisiblility() = isVerifyingEmail

    // endregion
}
