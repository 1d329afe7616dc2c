/*
 * Collects an email and password for sign-in and checks them on every keystroke and whenever
 * either field loses focus. The login button is enabled only while both fields are non-blank.
 * Pressing it sets clickedLogin, which lets validateFields show required-field errors on empty
 * fields. The credentials are passed to loginAndSSOViewModel, with a provider built from the
 * locale's country, only when every check passes and a network is available. The Google and Apple
 * buttons hand off to doGoogleLogin and doAppleLogin, and their row is hidden without Google Play
 * Services. Two spannable links open password reset in a tab or switch to registration.
 */
package com.fenritra.drugs.activities

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.extensions.getInsetsNavigationBar
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.setMarginBottom
import com.fenritra.drugs.utils.ActivityUtil
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.StringUtil
import com.tools.library.app.openTab
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.regex.Pattern

@AndroidEntryPoint
class LoginActivity :
    Hilt_LoginActivity(),
    View.OnClickListener,
    View.OnFocusChangeListener,
    TextWatcher {

    private lateinit var emailTIL: TextInputLayout
    private lateinit var emailET: EditText
    private lateinit var passwordTIL: TextInputLayout
    private lateinit var passwordET: EditText
    private lateinit var btnLogin: Button
    private lateinit var btnGoogleLogin: LinearLayout
    private lateinit var btnAppleLogin: LinearLayout
    private lateinit var bottomBarButtons: ConstraintLayout
    private lateinit var ssoLoginLinearLayout: LinearLayout
    private lateinit var loginDividerConstraintLayout: ConstraintLayout

    /**
     * Meaningful only right after validateFields, which resets it to true and then clears it on
     * any failed check; validateEmail can clear it but never sets it.
     */
    private var areFieldsValid: Boolean = false
    private var isEmailValid = false
    /**
     * False until the first login press and never reset afterwards, so from then on an emptied
     * field shows a required-field error while the user types.
     */
    private var clickedLogin = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        if (resources.getBoolean(R.bool.is_portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        emailTIL = findViewById(R.id.email_til)
        emailET = findViewById(R.id.email)
        emailET.onFocusChangeListener = this
        emailET.addTextChangedListener(this)

        passwordTIL = findViewById(R.id.password_til)
        passwordET = findViewById(R.id.password)

        passwordET.onFocusChangeListener = this
        passwordET.addTextChangedListener(this)
        btnLogin = findViewById(R.id.btn_login)
        btnLogin.setOnClickListener(this)
        // Starts disabled and is re-enabled by validateFields once both trimmed fields are
        // non-empty, so login() cannot be reached with blank input through this button.
        btnLogin.isEnabled = false

        btnGoogleLogin = findViewById(R.id.sso_google)
        btnGoogleLogin.setOnClickListener(this)

        btnAppleLogin = findViewById(R.id.sso_apple)
        btnAppleLogin.setOnClickListener(this)

        bottomBarButtons = findViewById(R.id.bottomBarButtons)

        ssoLoginLinearLayout = findViewById(R.id.sso_login)
        loginDividerConstraintLayout = findViewById(R.id.login_divider)

        if (!Fenritra.isGMSAvailable(this)) {
            // Hide SSO login when Google Play Services are unavailable.
            ssoLoginLinearLayout.gone()
            loginDividerConstraintLayout.gone()
        }

        // Uses the navigation bar's bottom inset as the bottom margin, so the bottom buttons are
        // not drawn under the system navigation bar.
        findViewById<View>(android.R.id.content)
            .getInsetsNavigationBar { insets -> bottomBarButtons.setMarginBottom(insets.bottom) }
        initPasswordResetLink()
        initNewUserLink()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View) {
        val viewId = view.id
        if (viewId == btnLogin.id) {
            // If the password field had focus, clearing it fires onFocusChange and therefore one
            // validateFields call before login() validates again.
            passwordET.clearFocus()
            login()
        } else if (viewId == btnGoogleLogin.id) {
            doGoogleLogin()
        } else if (viewId == btnAppleLogin.id) {
            doAppleLogin()
        }
    }

    private fun initNewUserLink() {
        val newUserText = findViewById<TextView>(R.id.new_user)
        val newAccountLink = getString(R.string.sso_new_account_link)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    ActivityUtil.createIntent(
                        this@LoginActivity,
                        RegistrationActivity::class.java
                    )
                )
                // Closing this screen means Back from registration does not return to login.
                finish()
            }
        }

        val mainText = getString(R.string.sso_login_question)
        val fullText = "$mainText $newAccountLink"
        val ss = SpannableStringBuilder(fullText)
        // The link is the tail of fullText. For example, a question of length 2 and a link of
        // length 7 give a fullText of length 10, so the span covers 3 to 10 and excludes the
        // separating space.
        val spanStart = fullText.length - newAccountLink.length
        val spanEnd = fullText.length
        ss.setSpan(clickableSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(getColor(R.color.healthy_blue)),
            spanStart,
            spanEnd,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        newUserText.setText(ss, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the ClickableSpan would receive no taps.
        newUserText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initPasswordResetLink() {
        val passwordResetText = findViewById<TextView>(R.id.reset_password)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Adds from_app=1 to the configured reset URL and replaces its host with the
                // authority ApiUtil returns for this activity, keeping path and query.
                val uri = Uri.parse(getString(R.string.url_reset_password))
                    .buildUpon()
                    .appendQueryParameter("from_app", "1")
                    .authority(ApiUtil.getUrlAuthority(this@LoginActivity))
                    .build()

                openTab(this@LoginActivity, uri)
                // The analytics event is sent after the tab is requested, on each tap.
                analyticsUtil.sendEvent(getString(R.string.f_forgot_password))
            }
        }
        val s = getString(R.string.password_reset)

        val ss = SpannableStringBuilder(s)
        ss.setSpan(clickableSpan, 0, s.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(getColor(R.color.healthy_blue)),
            0,
            s.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        passwordResetText.setText(ss, TextView.BufferType.SPANNABLE)
        passwordResetText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun login() {
        clickedLogin = true

        validateFields()

        if (areFieldsValid) {
            if (NetworkUtil.isNetworkAvailable(this)) {
                // The email is trimmed of spaces and control characters before sending, but the
                // password is sent exactly as typed; its trimmed copy is only used for the
                // emptiness check.
                val email = emailET.text.toString().trim { it <= ' ' }
                loginUser(email, passwordET.text.toString())
            } else {
                showAlertDialogWithMessage(R.string.no_connection)
            }
        }
    }

    private fun loginUser(email: String, password: String) {
        // Obtaining the current locale country.
        val country = CountryDataImpl.getLocale(this).country
        // The lowercase country code with its first letter capitalised, e.g. `de` to `De`.
        val provider = StringUtil.capitalize(country.lowercase(Locale.getDefault()))

        // Argument order here is provider, password, email.
        loginAndSSOViewModel.loginUser(provider, password, email)
    }

    /**
     * Validates an email string
     */
    private fun validateEmail() {
        val patternValidateEmail = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+\\s*")

        val email = emailET.text.toString().trim { it <= ' ' }

        // Match the given string with the pattern
        val isErrorEmail = !patternValidateEmail.matcher(email).matches()

        if (isErrorEmail) {
            emailTIL.error = getString(R.string.invalid_email)

            // An invalid email makes the whole form invalid for this pass, which blocks login().
            areFieldsValid = false
            isEmailValid = false
        } else {
            emailTIL.error = null
            isEmailValid = true
        }
    }

    /**
     * Try to validate the fields and tell user what the error is
     */
    private fun validateFields() {
        // Assumed valid until a check below fails, so each call re-evaluates from scratch.
        areFieldsValid = true

        val email = emailET.text.toString().trim { it <= ' ' }
        val password = passwordET.text.toString().trim { it <= ' ' }

        val isEmailEmpty = TextUtils.isEmpty(email)
        val isPasswordEmpty = TextUtils.isEmpty(password)

        // Enablement depends only on emptiness, not on email format, so a malformed email still
        // enables the button; login() then rejects it through areFieldsValid.
        btnLogin.isEnabled = !(isEmailEmpty || isPasswordEmpty)

        if (isEmailEmpty) {
            // Before the first login press, an empty field clears its error instead of showing
            // one, so an untouched form stays quiet.
            if (clickedLogin) {
                emailTIL.error = getString(R.string.required_field)
            } else {
                emailTIL.error = null
            }
            areFieldsValid = false
        } else {
            // Format errors appear as soon as the email field is non-empty, even before any login
            // press.
            validateEmail()
            if (isEmailValid) {
                emailTIL.error = null
            }
        }

        if (isPasswordEmpty) {
            if (clickedLogin) {
                passwordTIL.error = getString(R.string.required_field)
            } else {
                passwordTIL.error = null
            }
            areFieldsValid = false
        } else {
            passwordTIL.error = null
        }
    }

    /**
     * b is the new focus state, so validation runs only when a field loses focus.
     */
    override fun onFocusChange(view: View, b: Boolean) {
        if (!b) {
            validateFields()
        }
    }

    override fun afterTextChanged(editable: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Runs for both fields on every character change, keeping button enablement and errors in
        // step with typing.
        validateFields()
    }

    public override fun handleSSONewUser(ssoEmail: String, ssoName: String?, ssoProvider: String?) {
        // Opens registration for an SSO email not yet linked to an account, passing the SSO name
        // and provider, which may be null, along with a final true flag.
        RegistrationActivity.startActivity(
            this,
            ssoEmail,
            ssoName,
            ssoProvider,
            true
        )
    }

    companion object {
        val TAG: String = LoginActivity::class.java.simpleName
    }
}
