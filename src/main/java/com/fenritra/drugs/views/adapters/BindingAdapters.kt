/*
 * Data binding adapters for Android views, gathered as static methods on one object that layouts
 * call through attribute names. The registration adapters share one pattern: show any stored
 * error, then add a TextWatcher that clears the error, recomputes validity and writes the value
 * into the model or view model, and add a focus listener that sets an error once focus leaves. The
 * email and institution fields also call the backend through RxJava, making the request on the io
 * scheduler and handling the result on the main thread. The remaining adapters size, animate, tint
 * or fill views: collapsible text with read more toggles, chip groups, progress indicators, icons,
 * banners and spanned text.
 */
package com.fenritra.drugs.views.adapters

import androidx.core.content.ContextCompat
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.shape.CornerFamily
import com.google.android.material.textfield.TextInputLayout
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.LoginActivity
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.databinding.ChipButtonBinding
import com.fenritra.drugs.extensions.highlightText
import com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.network.entity.Institution
import com.fenritra.drugs.newDrugDetails.views.ChipButtonData
import com.fenritra.drugs.newDrugDetails.views.CollapsibleState
import com.fenritra.drugs.newDrugDetails.views.CollapsibleView
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.CustomLinkMovementMethod
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.StringUtil
import com.fenritra.drugs.utils.ViewUtil
import com.fenritra.drugs.viewModel.EmailValidation
import com.fenritra.drugs.viewModel.InstitutionSuggest
import com.fenritra.drugs.viewModel.RegistrationViewModel1
import com.fenritra.drugs.views.customView.TextInputAutoCompleteTextView
import com.tools.library.data.ToolIcon
import com.tools.library.view.ExpandableTextView
import com.tools.library.view.BindingAdapters as ToolsBindingAdapters
import retrofit2.HttpException
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import sections.RoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

@Suppress("UNUSED", "TooManyFunctions")
object BindingAdapters {

    const val EMAIL_VALIDATION = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
        "\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
        "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+\\s*"

    @JvmStatic
    @BindingAdapter("minHeight")
    fun setMinHeight(view: View, minHeight: Int) {
        view.minimumHeight = minHeight
    }

    @JvmStatic
    @BindingAdapter("animateVisibility")
    fun setAnimateVisibility(view: View, setVisible: Boolean) {
        animateVisibility(view, setVisible)
    }

    /**
     * True grows the view from zero to its measured height and false shrinks it from its last
     * measured height to zero, both over 300 ms through animateView.
     */
    fun animateVisibility(v: View, setVisible: Boolean) {
        if (setVisible) {
            expand(v)
        } else {
            collapse(v)
        }
    }

    private fun expand(v: View) {
        // The view is measured before its height is set to 0, so the natural height is known.
        // Setting height 0 before making the view VISIBLE keeps it from showing at full size for
        // one frame before the animation starts.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val targetHeight = v.measuredHeight
        v.layoutParams.height = 0
        v.visibility = View.VISIBLE
        animateView(v, 0, targetHeight)
    }

    private fun collapse(v: View) {
        // This uses the height from the last measure pass. A view that was never measured reports
        // 0, so the animation runs from 0 to 0. The view stays VISIBLE, with a height of zero.
        val initialHeight = v.measuredHeight
        animateView(v, initialHeight, 0)
    }

    /**
     * Each animation frame writes the animated value into layoutParams.height and calls
     * requestLayout, so the parent lays out again on every frame. For example, 0 to 240 px under a
     * DecelerateInterpolator grows quickly at first and slows near 240.
     */
    private fun animateView(v: View, initialHeight: Int, targetHeight: Int) {

        val va = ValueAnimator.ofInt(initialHeight, targetHeight)
        va.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            v.layoutParams.height = value
            v.requestLayout()
        }
        va.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // Writes the exact target once more when the animation ends. The last update frame
                // has already requested layout with this value.
                v.layoutParams.height = targetHeight
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {

            }
        })
        va.duration = 300
        va.interpolator = DecelerateInterpolator()
        va.start()
    }

    @JvmStatic
    @BindingAdapter("layout_height")
    fun setLayoutHeight(view: View, newHeight: Int) {
        val layoutParams = view.layoutParams
        layoutParams.height = newHeight
        // Assigning layoutParams back, rather than only changing the height field, makes the view
        // request a new layout with the new height.
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter(value = ["mdLicenseNumber_registrationModel", "mdLicenseNumber_registrationViewModel", "mdLicenseNumber_maxLength"], requireAll = true)
    fun setLicenseNumber(textInputLayout: TextInputLayout, model: RegistrationModel, viewModel: BaseObservable, maxLength: Int) {
        // Keeps autofill away from this field and its descendants.
        textInputLayout.editText!!.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        val context = textInputLayout.context

        // The error shows only when the model is invalid and also holds a non-empty message, so a
        // rebound layout restores the error that the model kept.
        if (!model.validMdLicenseNumber && !TextUtils.isEmpty(model.mdLicenseNumberErrorMessage)) {
            textInputLayout.error = model.mdLicenseNumberErrorMessage
        }

        textInputLayout.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // trim { it <= ' ' } strips leading and trailing characters up to and including
                // the space character, which covers control characters. With maxLength 5, " 12345
                // " trims to "12345" and is valid, while "1234" is not.
                val licenseNumber = textInputLayout.editText!!.text.toString().trim { it <= ' ' }
                model.mdLicenseNumberErrorMessage = null
                textInputLayout.error = null
                model.validMdLicenseNumber = !TextUtils.isEmpty(licenseNumber) && licenseNumber.length == maxLength
                model.user.mdLicenseNumber = licenseNumber
                // Sends property change id 18 on the view model, so bindings on that id read the
                // model again. The license, education, name and password watchers all send this
                // same id.
                viewModel.notifyPropertyChanged(18)
            }
        })

        // When focus leaves, an empty value gets required_field and a value of the wrong length
        // gets md_license_number_error. Either message is saved in the model so it survives a
        // rebind. When focus comes back the error is cleared while the user types.
        textInputLayout.editText!!.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val licenseNumber = textInputLayout.editText!!.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(licenseNumber)) {
                    model.mdLicenseNumberErrorMessage = context.getString(R.string.required_field)
                    textInputLayout.error = model.mdLicenseNumberErrorMessage
                    return@setOnFocusChangeListener
                } else if (!TextUtils.isEmpty(licenseNumber) && licenseNumber.length != maxLength) {
                    model.mdLicenseNumberErrorMessage = context.getString(R.string.md_license_number_error)
                    textInputLayout.error = model.mdLicenseNumberErrorMessage
                    return@setOnFocusChangeListener
                }
                model.mdLicenseNumberErrorMessage = null
                textInputLayout.error = null
            } else {
                model.mdLicenseNumberErrorMessage = null
                textInputLayout.error = null
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["mdEducationNumber_registrationModel", "mdEducationNumber_registrationViewModel"], requireAll = true)
    fun setMDEducationNumber(textInputLayout: TextInputLayout, model: RegistrationModel, viewModel: BaseObservable) {
        textInputLayout.editText!!.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS

        val context = textInputLayout.context

        // Same restore rule as the license field: the stored message shows only if the model is
        // invalid.
        if (!model.validMdEducationNumber && !TextUtils.isEmpty(model.mdEducationNumberErrorMessage)) {
            textInputLayout.error = model.mdEducationNumberErrorMessage
        }

        textInputLayout.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                model.mdEducationNumberErrorMessage = null
                textInputLayout.error = null
                // The value is valid only when the trimmed text is exactly 15 characters long. For
                // example, 14 characters, or an empty field, sets validMdEducationNumber to false.
                model.validMdEducationNumber = !(TextUtils.isEmpty(s.toString().trim { it <= ' ' }) || s.toString().trim { it <= ' ' }.length != 15)
                // The trimmed text is what gets stored on the user.
                model.user.mdEducationNumber = s.toString().trim { it <= ' ' }
                viewModel.notifyPropertyChanged(18)
            }
        })

        // Checks the field on focus loss: empty gets required_field, a length other than 15 gets
        // doctor_education_number_error, and anything else clears the error. Gaining focus always
        // clears it.
        textInputLayout.editText!!.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val mdEducationNumber = textInputLayout.editText!!.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(mdEducationNumber)) {
                    model.mdEducationNumberErrorMessage = context.getString(R.string.required_field)
                    textInputLayout.error = model.mdEducationNumberErrorMessage
                } else if (!TextUtils.isEmpty(mdEducationNumber) && mdEducationNumber.length != 15) {
                    model.mdEducationNumberErrorMessage =
                        context.getString(R.string.doctor_education_number_error)
                    textInputLayout.error = model.mdEducationNumberErrorMessage
                } else {
                    model.mdEducationNumberErrorMessage = null
                    textInputLayout.error = null
                }
            } else {
                model.mdEducationNumberErrorMessage = null
                textInputLayout.error = null
            }
        }

    }

    @JvmStatic
    @BindingAdapter(value = ["registrationModel", "registrationViewModel"], requireAll = true)
    fun setUsername(textInputLayout: TextInputLayout, model: RegistrationModel, viewModel: BaseObservable) {
        textInputLayout.editText!!.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS

        val context = textInputLayout.context

        if (!model.validName && !TextUtils.isEmpty(model.nameErrorMessage)) {
            textInputLayout.error = model.nameErrorMessage
        }

        textInputLayout.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                model.nameErrorMessage = null
                textInputLayout.error = null
                // Validity is judged on the trimmed text, but the untrimmed text is stored. "  Ann
                // " counts as valid and is saved with its spaces, and "   " is invalid.
                model.validName = !TextUtils.isEmpty(s.toString().trim { it <= ' ' })
                model.user.name = s.toString()
                viewModel.notifyPropertyChanged(18)
            }
        })

        textInputLayout.editText!!.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val username = textInputLayout.editText!!.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(username)) {
                    // Only emptiness is checked here, so any non-blank name passes on focus loss.
                    model.nameErrorMessage = context.getString(R.string.required_field)
                    textInputLayout.error = model.nameErrorMessage
                } else {
                    model.nameErrorMessage = null
                    textInputLayout.error = null
                }
            } else {
                model.nameErrorMessage = null
                textInputLayout.error = null
            }
        }

    }

    @JvmStatic
    @BindingAdapter("passwordEditText")
    fun setPassword(textInputLayout: TextInputLayout, viewModel: RegistrationViewModel1) {
        textInputLayout.editText!!.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS

        // This adapter reaches the model through the view model because it also needs the view
        // model's activity and validateFieldsAndContinue.
        if (!viewModel.model.validPassword && !TextUtils.isEmpty(viewModel.model.passwordErrorMessage)) {
            textInputLayout.error = viewModel.model.passwordErrorMessage
        }

        textInputLayout.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                viewModel.model.passwordErrorMessage = null
                textInputLayout.error = null
                val password = s.toString()
                // A password made only of whitespace is invalid. A valid password is stored
                // exactly as typed, without trimming.
                viewModel.model.validPassword = !TextUtils.isEmpty(password.trim { it <= ' ' })
                viewModel.model.user.password = password
                viewModel.notifyPropertyChanged(18)
            }
        })

        textInputLayout.editText!!.setOnFocusChangeListener { _, hasFocus ->
            val context = textInputLayout.context
            if (!hasFocus) {
                val password = textInputLayout.editText!!.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(password)) {
                    viewModel.model.passwordErrorMessage = context.getString(R.string.required_field)
                    textInputLayout.error = viewModel.model.passwordErrorMessage
                } else {
                    viewModel.model.passwordErrorMessage = null
                    textInputLayout.error = null
                }
            } else {
                viewModel.model.passwordErrorMessage = null
                textInputLayout.error = null
            }
        }

        // On the Done action, clearing focus first runs the focus listener above, which sets
        // required_field on an empty password. After that the keyboard closes and the view model
        // validates all fields. Returning true consumes Done, and false leaves other actions to
        // the default handling.
        textInputLayout.editText!!.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                textInputLayout.editText!!.clearFocus()
                ViewUtil.closeSoftKeyboard(textInputLayout, viewModel.activity)
                viewModel.validateFieldsAndContinue()
                true
            } else {
                false
            }
        }
    }

    @JvmStatic
    @BindingAdapter("emailEditText")
    fun setEmail(textInputLayout: TextInputLayout, viewModel: EmailValidation) {
        textInputLayout.editText!!.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS

        val context = textInputLayout.context

        // When the model holds an error and the field still has text, the full check runs again
        // (pattern, then server) instead of showing a message that may be stale. An empty field
        // simply shows the stored message.
        if (!viewModel.isEmailValid && !TextUtils.isEmpty(viewModel.emailErrorMessage)) {
            if (!TextUtils.isEmpty(textInputLayout.editText!!.text)) {
                checkEmail(textInputLayout, viewModel)
            } else {
                textInputLayout.error = viewModel.emailErrorMessage
            }
        }

        textInputLayout.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Any edit marks the email invalid. Validity comes back only through a successful
                // server check in verifyUniqueEmail. For example, adding one character to an
                // address that was already checked requires a new check.
                viewModel.emailErrorMessage = ""
                textInputLayout.error = null
                viewModel.isEmailValid = false
                viewModel.updateEmail(s.toString())
                viewModel.updateEmailProgressBar()
            }
        })

        // On focus loss, an empty field gets required_field. Otherwise the email is checked only
        // when the trimmed text differs from viewModel.currentEmail, so leaving an unchanged,
        // already checked field sends no request.
        textInputLayout.editText!!.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val email = textInputLayout.editText!!.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(email)) {
                    viewModel.emailErrorMessage = context.getString(R.string.required_field)
                    textInputLayout.error = viewModel.emailErrorMessage
                } else if (viewModel.currentEmail != email) {
                    checkEmail(textInputLayout, viewModel)
                }
            } else {
                viewModel.emailErrorMessage = ""
                textInputLayout.error = null
            }
        }

    }

    fun checkEmail(textInputLayout: TextInputLayout, viewModel: EmailValidation) {

        val context = textInputLayout.context
        // The text is trimmed before matching, so surrounding spaces do not cause an invalid_email
        // error.
        val email = textInputLayout.editText!!.text.trim { it <= ' ' }.toString()
        val pattern = Pattern.compile(EMAIL_VALIDATION)
        val matcher = pattern.matcher(email)

        if (!matcher.matches()) {
            viewModel.emailErrorMessage = context.getString(R.string.invalid_email)
            textInputLayout.error = viewModel.emailErrorMessage
            return
        }

        verifyUniqueEmail(textInputLayout, viewModel)

    }

    private fun verifyUniqueEmail(textInputLayout: TextInputLayout, viewModel: EmailValidation) {

        val context = textInputLayout.context

        val map = HashMap<String, String>()
        // The request body has the single key "email", holding the field's text as entered,
        // untrimmed.
        map["email"] = textInputLayout.editText!!.text.toString()

        // isVerifyingEmail is true for the length of the request and is set to false in both
        // onError and onNext. updateEmailProgressBar follows each change so the indicator follows
        // that flag.
        viewModel.isVerifyingEmail = true
        viewModel.updateEmailProgressBar()

        // The check runs on the io scheduler and is delivered on the main thread, because the
        // callbacks write to views.
        FenritraClient.getFenritraApiClient(context).checkMail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Map<String, Boolean>>() {

                override fun onCompleted() {

                }

                // Any HTTP error response is shown as user_exists. Other failures show
                // unspecified_error when the network is available and no_connection when it is
                // not. In each case the email stays invalid.
                override fun onError(e: Throwable?) {
                    if (e is HttpException) {
                        textInputLayout.error = context.getString(R.string.user_exists)
                    } else if (NetworkUtil.isNetworkAvailable(context)) {
                        textInputLayout.error = context.getString(R.string.unspecified_error)
                    } else {
                        textInputLayout.error = context.getString(R.string.no_connection)
                    }

                    viewModel.isEmailValid = false
                    viewModel.isVerifyingEmail = false
                    viewModel.updateEmailProgressBar()
                }

                // The returned map is not read: any successful response marks the email valid.
                // onEmailValidated runs before the progress bar is refreshed.
                override fun onNext(map: Map<String, Boolean>) {
                    textInputLayout.error = null
                    viewModel.isEmailValid = true
                    viewModel.isVerifyingEmail = false
                    viewModel.onEmailValidated()
                    viewModel.updateEmailProgressBar()
                }
            })
    }

    @JvmStatic
    @BindingAdapter(value = ["institutionEditText"])
    fun institutionEditText(textInputLayout: TextInputLayout, viewModel: InstitutionSuggest) {
        textInputLayout.editText!!.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS

        val context = textInputLayout.context
        // The cast requires the layout's edit text to be a TextInputAutoCompleteTextView. Any
        // other type throws ClassCastException here.
        val editText = textInputLayout.editText as TextInputAutoCompleteTextView

        if (!viewModel.isInstitutionValid && !TextUtils.isEmpty(viewModel.institutionErrorMessage)) {
            textInputLayout.error = viewModel.institutionErrorMessage
        }

        // Runs on every input: it clears the error, sets validity from the trimmed text, stores
        // the untrimmed name and logs the typed text. Suggestions are then fetched for the field's
        // current text whenever it changed.
        var lastInstitution: String? = null
        val onInstitutionInput = { institution: String ->
            viewModel.institutionErrorMessage = ""
            textInputLayout.error = null

            viewModel.isInstitutionValid = !TextUtils.isEmpty(institution.trim { it <= ' ' })
            viewModel.setInstitutionName(institution)
            viewModel.updateInstitutionRelatedFields()

            CrashAnalytics.log("I/BindingAdapters:institutionEditText:" + " Institution suggest text input: '$institution'")

            if (institution != lastInstitution) {
                // lastInstitution is captured by the lambda and shared across calls, so
                // suggestions are fetched only when the text really differs. For example, if the
                // first call saw "" and the next event also reports "", no second request is made.
                // getInstitutions reads the field's text itself, not this argument.
                lastInstitution = institution
                getInstitutions(editText, viewModel)
            }
        }

        // Like the text change streams it stands for, the current text is handled once right away.
        viewModel.institutionQuery = editText.text.toString()
        onInstitutionInput(editText.text.toString())
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Input is handled in onTextChanged. afterTextChanged then records the same text
                // as the query.
                onInstitutionInput(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // institutionQuery keeps the latest text of the field. It is sent later as the
                // analytics parameter when the user picks a suggestion.
                viewModel.institutionQuery = s.toString()
            }
        })

        // The item is cast to Institution, which matches the ArrayAdapter that getInstitutions
        // sets. A null address or post is stored as an empty string. Picking an item marks the
        // institution valid without any check on the text.
        editText.setOnItemClickListener { parent: AdapterView<*>, _, position, _ ->
            val selectedInstitution = parent.adapter.getItem(position) as Institution
            CrashAnalytics.log("I/BindingAdapters:institutionEditText:" + " Institution suggest selected: " + " Name: '" + selectedInstitution.name + "' "
                + "Address: '" + selectedInstitution.address + "' " +
                "Post: '" + selectedInstitution.post + "'")
            viewModel.isInstitutionValid = true
            viewModel.setInstitutionName(selectedInstitution.name)
            viewModel.setInstitutionAddress(selectedInstitution.address ?: "")
            viewModel.setInstitutionPost(selectedInstitution.post ?: "")

            // Hides the keyboard, sends the suggest event with the query text, and then refreshes
            // the related fields in the view model.
            ViewUtil.hideKeyboardFrom(textInputLayout.context, textInputLayout)
            val map = HashMap<String, String>()
            map[context.getString(R.string.f_institution_suggest_query)] =
                viewModel.institutionQuery
            AnalyticsUtil.getInstance(context).sendEvent(context.getString(R.string.f_institution_suggest_event_name), map)

            viewModel.updateInstitutionRelatedFields()
        }

        // Same focus rule as the other fields: empty on focus loss gets required_field, and
        // gaining focus clears the error. Here "no error" is stored as an empty string, not null.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val institution = textInputLayout.editText!!.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(institution)) {
                    viewModel.institutionErrorMessage = context.getString(R.string.required_field)
                    textInputLayout.error = viewModel.institutionErrorMessage
                } else {
                    viewModel.institutionErrorMessage = ""
                    textInputLayout.error = null
                }
            } else {
                viewModel.institutionErrorMessage = ""
                textInputLayout.error = null
            }
        }

    }

    @BindingAdapter("readMoreController")
    @JvmStatic
    fun readMoreController(view: View, model: CollapsibleView) {
        // The view must contain both expandable_text_view and expanded_view_button. The text
        // view's parent must also be a LinearLayout, or the cast below fails.
        val collapsibleTextView = view.findViewById<ExpandableTextView>(R.id.expandable_text_view)
        // Replaces the text view's layout params with new MATCH_PARENT by WRAP_CONTENT params and
        // copies over only the four margins. Any other LinearLayout settings, such as weight or
        // gravity, are dropped.
        val margins =
            (collapsibleTextView.layoutParams as LinearLayout.LayoutParams).let {
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin)
                }
            }

        collapsibleTextView.layoutParams = margins
        val expandButton = view.findViewById<ToggleButton>(R.id.expanded_view_button)

        // With no text, the whole view is hidden and the method returns before any click listener
        // is set.
        if (model.collapsibleText == null) {
            collapsibleTextView.visibility = View.GONE
            expandButton.visibility = View.GONE
            view.visibility = View.GONE
            return
        } else {
            view.visibility = View.VISIBLE
            collapsibleTextView.visibility = View.VISIBLE
        }

        when (model.collapsibleState) {
            CollapsibleState.COLLAPSED, CollapsibleState.EXPANDED -> {

                // The toggle is written only when it differs from the model, so a rebind with the
                // same state leaves it alone.
                if (expandButton.isChecked != (model.collapsibleState == CollapsibleState.EXPANDED)) {
                    expandButton.isChecked = (model.collapsibleState == CollapsibleState.EXPANDED)
                }
                // COLLAPSED uses the text view's originalMaxLines and EXPANDED uses
                // Integer.MAX_VALUE. For example, with originalMaxLines 3, a ten-line text shows
                // three lines until it is expanded.
                collapsibleTextView.setMaxLines(
                    if (model.collapsibleState == CollapsibleState.COLLAPSED) {
                        collapsibleTextView.originalMaxLines
                    } else {
                        Integer.MAX_VALUE
                    },
                )
                // Posted so lineCount and ellipsizing reflect the layout that uses the new
                // maxLines before the button's visibility is chosen.
                collapsibleTextView.post {
                    updateReadMoreButton(collapsibleTextView, expandButton)
                }

                view.isClickable = true
                view.setOnClickListener {
                    onReadMoreClick(model, collapsibleTextView, expandButton, it)
                }
            }

            // ALWAYS_EXPANDED shows every line and has no toggle. The view is also made
            // unclickable and its listener is removed, so a view that was bound earlier as
            // collapsible stops reacting.
            CollapsibleState.ALWAYS_EXPANDED -> {
                view.isClickable = false
                view.setOnClickListener(null)
                expandButton.visibility = View.GONE
                collapsibleTextView.maxLines = Integer.MAX_VALUE
            }
        }
    }

    @JvmStatic
    @BindingAdapter("collapsibleText", requireAll = true)
    fun ViewGroup.setViewGroupCollapsible(textString: Spanned) {
        val context = this.context
        val collapsibleText = this.findViewById<ExpandableTextView>(R.id.text)
        val expandButton = this.findViewById<TextView>(R.id.expanded_view)

        // Ensure text is set before measuring
        collapsibleText.text = textString

        // Set to collapsed state
        collapsibleText.setMaxLines(collapsibleText.originalMaxLines)

        // Post to ensure layout has happened
        collapsibleText.post {
            updateCollapsibleVisibility(collapsibleText, expandButton, this)
        }

        // Toggle the text when the whole group is clicked
        this.setOnClickListener {
            toggleCollapsibleText(expandButton, context, collapsibleText, it)
        }

        // Add animation listener
        collapsibleText.setOnAnimationListener {
            // The label flips in the animation callback, so it changes after an expand or
            // collapse, not at the click.
            updateReadMoreText(expandButton, context, it)
        }
    }

    private fun updateCollapsibleVisibility(
        collapsibleText: ExpandableTextView,
        expandButton: TextView,
        collapsibleLayout: ViewGroup,
    ) {
        // The button is hidden only when the text fits within originalMaxLines and is not
        // ellipsized. In that case the group also stops being clickable, so a short text has no
        // toggle.
        if (collapsibleText.lineCount <= collapsibleText.originalMaxLines && !ToolsBindingAdapters.isTextElipsed(collapsibleText)) {
            expandButton.visibility = View.GONE
            collapsibleLayout.isClickable = false
        } else {
            expandButton.visibility = View.VISIBLE
            collapsibleLayout.isClickable = true
        }
    }

    /**
     * The state is not changed here. A new animation listener is registered on each click and
     * flips the model state and the toggle once the expand or collapse finishes, so during the
     * animation the model still holds the earlier state.
     */
    private fun onReadMoreClick(collapsibleView: CollapsibleView, collapsibleTextView: ExpandableTextView, expandButton: ToggleButton, collapsibleLayout: View) {
        if (collapsibleView.collapsibleState == CollapsibleState.COLLAPSED) {
            collapsibleTextView.expand()
        } else {
            collapsibleTextView.collapse()
        }

        collapsibleTextView.setOnAnimationListener {
            toggleReadMoreState(collapsibleView, expandButton, it)
        }
    }

    private fun updateReadMoreButton(collapsibleTextView: ExpandableTextView, expandButton: ToggleButton) {
        // The same rule as updateCollapsibleVisibility: the button shows when the lines exceed
        // originalMaxLines or the text is ellipsized.
        if (!(collapsibleTextView.lineCount > collapsibleTextView.originalMaxLines || ToolsBindingAdapters.isTextElipsed(collapsibleTextView))) {
            expandButton.visibility = View.GONE
        } else {
            expandButton.visibility = View.VISIBLE
        }
    }

    private fun toggleCollapsibleText(
        readMoreText: TextView,
        context: Context,
        collapsibleTextView: ExpandableTextView,
        collapsibleLayout: View,
    ) {
        // Expands only while the label equals read_more. Any other label, including collapse,
        // leads to a collapse.
        if (readMoreText.text == context.getString(R.string.read_more)) {
            collapsibleTextView.expand()
        } else {
            collapsibleTextView.collapse()
        }
    }

    private fun updateReadMoreText(
        readMoreText: TextView,
        context: Context,
        collapsibleTextView: ExpandableTextView,
    ) {
        // Flips the label between read_more and collapse, so the next click in
        // toggleCollapsibleText goes the other way.
        if (readMoreText.text == context.getString(R.string.read_more)) {
            readMoreText.text = context.getString(R.string.collapse)
        } else {
            readMoreText.text = context.getString(R.string.read_more)
        }
    }

    private fun toggleReadMoreState(
        collapsibleView: CollapsibleView,
        expandButton: ToggleButton,
        collapsibleTextView: ExpandableTextView,
    ) {
        // Only COLLAPSED and EXPANDED swap. ALWAYS_EXPANDED is left unchanged.
        if (collapsibleView.collapsibleState == CollapsibleState.COLLAPSED) {
            collapsibleView.collapsibleState = CollapsibleState.EXPANDED
            expandButton.isChecked = true
        } else if (collapsibleView.collapsibleState == CollapsibleState.EXPANDED) {
            collapsibleView.collapsibleState = CollapsibleState.COLLAPSED
            expandButton.isChecked = false
        }
    }

    fun scrollToViewIfNotFullyVisible(scrollView: HorizontalScrollView?, targetView: View) {
        val scrollBounds = Rect()
        // getGlobalVisibleRect returns false when no part of the view is visible. A partly clipped
        // view gives a smaller rectangle. For example, a chip 120 px wide with 80 px on screen is
        // not fully visible, so it gets scrolled to.
        val isViewFullyVisible = targetView.getGlobalVisibleRect(scrollBounds) &&
            scrollBounds.width() >= targetView.width &&
            scrollBounds.height() >= targetView.height

        if (!isViewFullyVisible && scrollView != null) {
            // Posted so the scroll happens after pending layout. targetView.left is measured in
            // its parent, which for chips is the ChipGroup placed inside the scroll view.
            scrollView.post {
                val left = targetView.left
                scrollView.smoothScrollTo(left, 0)
            }
        }
    }

    private fun getInstitutions(editText: TextInputAutoCompleteTextView, institutionSuggest: InstitutionSuggest) {

        val context = editText.context
        // The query is the field's text at call time, and up to 10 results are requested.
        val query = editText.text.toString()

        institutionSuggest.apply {
            isFetchingInstitutions = true
            updateInstitutionProgressBarVisibility()
        }

        val parameters = HashMap<String, String>()
        parameters["q"] = query
        parameters["num_results"] = "10"

        FenritraClient.getFenritraApiClient(context).getInstitutions(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<List<Institution>>() {

                override fun onCompleted() {}

                override fun onError(e: Throwable?) {
                    // Exceptions are logged only when they carry a non-empty message. The progress
                    // flag is reset in either case.
                    if (e != null && !TextUtils.isEmpty(e.message)) {
                        CrashAnalytics.logException(e)
                    }

                    institutionSuggest.isFetchingInstitutions = false
                    institutionSuggest.updateInstitutionProgressBarVisibility()
                }

                override fun onNext(institutionList: List<Institution>) {
                    // An empty result keeps the earlier adapter and its suggestions.
                    if (!institutionList.isEmpty()) {
                        val adapter = ArrayAdapter<Institution>(context, R.layout.institution_suggest_item, R.id.institution_suggest_item, institutionList)
                        editText.setAdapter(adapter)
                        // The dropdown opens only for a non-empty field whose text differs from
                        // the first result's name. After the user picks "City Hospital" and it is
                        // the top result, the list does not reopen.
                        if (!TextUtils.isEmpty(editText.text.toString()) && institutionList[0].name != editText.text.toString()) {
                            editText.showDropDown()
                        }
                    }
                    institutionSuggest.isFetchingInstitutions = false
                    institutionSuggest.updateInstitutionProgressBarVisibility()

                }
            })
    }

    @JvmStatic
    @BindingAdapter(value = ["buttonState"])
    fun setButtonState(view: Button, state: Boolean) {
        view.isEnabled = state
    }

    @JvmStatic
    @BindingAdapter(value = ["updateProgress"])
    fun setProgressUpdate(view: ProgressBar, value: Int) {
        // mutate() gives this bar its own copy of the drawable state, so changes do not reach
        // other bars built from the same resource. A null drawable is skipped.
        val progressDrawable = view.progressDrawable as LayerDrawable?
        progressDrawable?.mutate()
        view.progress = value
    }

    @JvmStatic
    @BindingAdapter("populateLevelIcons", requireAll = true)
    fun setLevelIcons(view: LinearLayout, levelIcons: List<LevelIcon>?) {
        // The row is rebuilt on every bind. A null list leaves it empty.
        view.removeAllViews()
        val layoutInflater = LayoutInflater.from(view.context)
        levelIcons?.forEach { levelIcon ->
            val levelIconView = layoutInflater.inflate(R.layout.interaction_resolver_alternatives_icon, view, false)
            val tvAlternativeLevel = levelIconView.findViewById<TextView>(R.id.alternativeLevel)
            // The count is formatted with the default locale, so the digits follow that locale.
            tvAlternativeLevel.text = String.format(Locale.getDefault(), "%d", levelIcon.numOfIc)
            tvAlternativeLevel.setTextColor(view.context.getColor(levelIcon.type.textColorRes))
            levelIconView.background.setTint(view.context.getColor(levelIcon.type.backgroundColorRes))

            view.addView(levelIconView)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setChipGroupData", "setChipGroupCallbackMethod"], requireAll = true)
    fun ChipGroup.setChipGroup(chipsData: List<ChipButtonData>, onChipClick: (ChipButtonData?) -> Unit) {
        // Rebuilds every chip on each bind, so the chips always match chipsData.
        removeAllViews()

        // This is null when the group is not directly inside a HorizontalScrollView, and then
        // selecting a chip scrolls nothing.
        val horizontalScrollView = this.parent as? HorizontalScrollView

        val layoutInflater = LayoutInflater.from(context)
        chipsData.forEach {
            val chip = ChipButtonBinding.inflate(layoutInflater, this, false)
            // Each chip gets a new unique view id so the group can report it in checkedIds. The
            // tag holds the data id, which maps the chip back to its ChipButtonData.
            chip.chip.id = View.generateViewId()
            chip.chip.tag = it.id
            chip.chip.text = it.text.asString(context)
            chip.chip.isCloseIconVisible = false
            chip.chip.isCheckable = true
            this.addView(chip.chip)
        }

        setOnCheckedStateChangeListener { group, checkedIds ->
            val firstSelectedChip = checkedIds.firstOrNull()
            // Only the first checked id is used. -1 means no view id and is treated like no
            // selection.
            val selectedChip = if (firstSelectedChip != null && firstSelectedChip != -1) {
                val chip = group.findViewById<Chip>(firstSelectedChip)
                chip?.let { scrollToViewIfNotFullyVisible(horizontalScrollView, it) } // get selected chip and scroll if needed
                // All flags are cleared and then only the selected item's flag is set from the
                // chip. When nothing is selected, null is passed on and the flags are left as they
                // were.
                chipsData.forEach {
                    it.isChecked = false
                }
                val data = chipsData.firstOrNull { it.id == chip.tag }
                data?.isChecked = chip.isChecked
                data
            } else {
                null
            }
            onChipClick.invoke(selectedChip)
        }

        // check just selected chip
        val selectedChipData = chipsData.firstOrNull { it.isChecked } // find if have some selected chip
        // The listener is already attached when the stored selection is checked here.
        findViewWithTag<Chip>(selectedChipData?.id)?.let { chip ->
            chip.isChecked = true
        }
    }

    @JvmStatic
    @BindingAdapter("disableTextView")
    fun disableTextView(textView: TextView, setTextDarkGray: Boolean) {
        // Only true changes the color. False leaves the current color as it is, so these disable
        // adapters never restore a color.
        if (setTextDarkGray) {
            textView.setTextColor(textView.context.getColor(R.color.primary_text_color_disabled))
        }
    }

    @JvmStatic
    @BindingAdapter("disableParallelsCounter")
    fun disableParallelsCounter(textview: TextView, value: Boolean) {
        if (value) {
            textview.setTextColor(textview.context.getColor(R.color.primary_text_color_disabled))
            textview.backgroundTintList = ContextCompat.getColorStateList(
                textview.context,
                R.color.icon_color_background_disabled,
            )
        }
    }

    @JvmStatic
    @BindingAdapter("disableMaterialButton")
    fun disableMaterialButton(button: MaterialButton, value: Boolean) {
        // The attribute is inverted: true disables the button.
        button.isEnabled = !value
    }

    @JvmStatic
    @BindingAdapter("disableImageView")
    fun disableImageView(imageView: ImageView, setIconColorGray: Boolean) {
        if (setIconColorGray) {
            imageView.backgroundTintList = ContextCompat.getColorStateList(
                imageView.context,
                R.color.primary_text_color_disabled,
            )
        }
    }

    /**
     * With requireAll false, an attribute missing from the layout arrives as its default, 0 or
     * false. A missing animated flag sets the progress without animation.
     */
    @JvmStatic
    @BindingAdapter("circularProgress", "circularProgressAnimated", requireAll = false)
    fun CircularProgressIndicator.setCircularProgressIndicator(progress: Int, animated: Boolean) {
        setProgressCompat(progress, animated)
    }

    @JvmStatic
    @BindingAdapter("linearProgress", "linearProgressAnimated", requireAll = false)
    fun LinearProgressIndicator.setLinearProgressIndicator(progress: Int, animated: Boolean) {
        setProgressCompat(progress, animated)
    }

    @JvmStatic
    @BindingAdapter("backgroundRes")
    fun setBackgroundRes(view: ImageView, resourceId: Int) {
        // 0 is never a valid resource id, so it leaves the current background in place.
        if (resourceId != 0) {
            view.background = view.context.getDrawable(resourceId)
        }
    }

    @JvmStatic
    @BindingAdapter("backgroundRes")
    fun setBackgroundRes(view: View, resourceId: Int) {
        if (resourceId != 0) {
            view.background = view.context.getDrawable(resourceId)
        }
    }

    @JvmStatic
    @BindingAdapter("toolIcon")
    fun ImageView.getToolIconResource(name: String?) {
        // An empty or null name hides the view but still sets the GUIDELINE icon, so the image is
        // never left without a drawable.
        val iconResourceId = if (name.isNullOrEmpty()) {
            this.visibility = View.GONE
            ToolIcon.GUIDELINE.getIconRes()
        } else {
            this.visibility = View.VISIBLE
            ToolIcon.getIconRes(name)
        }
        this.setImageDrawable(this.context.getDrawable(iconResourceId))
    }

    @JvmStatic
    @BindingAdapter("backgroundTint")
    fun setBackgroundTintMode(view: View, resourceId: Int) {
        view.backgroundTintList = ContextCompat.getColorStateList(view.context, resourceId)
    }

    @JvmStatic
    @BindingAdapter("clipToOutline")
    fun setClipToOutline(view: View, shouldClip: Boolean) {
        view.clipToOutline = shouldClip
    }

    @JvmStatic
    @BindingAdapter("pulseAnimation")
    fun setPulseAnimation(view: View, scale: Float) {
        // Scales both axes from the current scale to the target and back: a 1200 ms delay, 400 ms
        // out and 400 ms back. For example, with scale 1.1 the view grows by 10% and shrinks back.
        // The end listener restarts it, so the pulse repeats every 2000 ms.
        val scaleDown = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", scale),
            PropertyValuesHolder.ofFloat("scaleY", scale),
        )
        scaleDown.duration = 400
        scaleDown.repeatCount = 1
        scaleDown.repeatMode = ValueAnimator.REVERSE
        scaleDown.startDelay = 1200
        scaleDown.interpolator = AccelerateDecelerateInterpolator()
        scaleDown.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Restart the animation after it ends (this creates the loop)
                    scaleDown.start()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            },
        )
        scaleDown.start()
    }

    @JvmStatic
    @BindingAdapter("imageViewRoundedCorners")
    fun imageViewRoundedCorners(
        imageView: ShapeableImageView,
        roundedCorners: RoundedCorners = RoundedCorners.BOTH,
    ) {
        // All corners are first set to size 0. Then only the requested ones are rounded with the
        // rounded_corner_internal size, so any value other than TOP, BOTTOM or BOTH leaves every
        // corner square.
        val shapeAppearance = imageView.shapeAppearanceModel
        val rounded = imageView.context.resources.getDimension(R.dimen.rounded_corner_internal)
        val shapeAppearanceModel = shapeAppearance.toBuilder().setAllCornerSizes(0f)
        if (roundedCorners == RoundedCorners.TOP || roundedCorners == RoundedCorners.BOTH) {
            shapeAppearanceModel
                .setTopLeftCorner(CornerFamily.ROUNDED, 0f)
                .setTopLeftCornerSize(rounded)
                .setTopRightCorner(CornerFamily.ROUNDED, 0f)
                .setTopRightCornerSize(rounded)
        }
        if (roundedCorners == RoundedCorners.BOTTOM || roundedCorners == RoundedCorners.BOTH) {
            shapeAppearanceModel
                .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                .setBottomLeftCornerSize(rounded)
                .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                .setBottomRightCornerSize(rounded)
        }
        imageView.shapeAppearanceModel = shapeAppearanceModel.build()
    }

    @JvmStatic
    @BindingAdapter(value = ["adBanner"], requireAll = true)
    fun ShapeableImageView.loadAdBanner(adUrl: String?) {
        // An empty or null URL shows the bundled banner. Otherwise Glide loads the URL with the
        // same URL as its thumbnail request, shows the banner as the placeholder, skips the disk
        // cache and shows ad_banner_placeholder when loading fails.
        if (!TextUtils.isEmpty(adUrl)) {
            Glide.with(context).load(adUrl).thumbnail(
                Glide
                    .with(context)
                    .load(adUrl),
            )
                .placeholder(R.drawable.fenritra_banner_2025)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.ad_banner_placeholder)
                .into(this)
        } else {
            this.setImageDrawable(this.context.getDrawable(R.drawable.fenritra_banner_2025))
        }
    }

    @BindingAdapter("resolveUiText")
    @JvmStatic
    fun TextView.setUiText(uiText: UiText?) {
        // HTML-link text gets spans and a movement method that routes clicks to uiText.onClick.
        // Any other UiText is shown as a plain string, and null clears the text.
        when (uiText) {
            is UiText.ResourceTextWithHtmlLinks -> {
                text = uiText.asSpannedString(context)
                movementMethod = CustomLinkMovementMethod.newInstance(uiText.onClick)
            }

            else -> {
                text = uiText?.asString(context)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["highlightText"])
    fun highlightText(view: TextView, strToHighlight: String? = null) {
        if (!TextUtils.isEmpty(strToHighlight)) {
            // The string is passed through StringUtil.removeNonAlphaNumericChars and lowercased.
            // Only results longer than two characters are highlighted, so "a-b", which gives "ab",
            // highlights nothing.
            val text = StringUtil.removeNonAlphaNumericChars(strToHighlight!!).lowercase(Locale.getDefault())
            if (!TextUtils.isEmpty(text) && text.length > 2) {
                view.highlightText(text)
            }
        }
    }

    @BindingAdapter("htmlText")
    @JvmStatic
    fun setHtmlText(view: TextView, str: String?) {
        // Null or empty input leaves the earlier text in place.
        if (!TextUtils.isEmpty(str) && str != null) {
            view.text = StringUtil.fromHtml(str)
        }
    }

    @JvmStatic
    @BindingAdapter("lowerCaseText")
    fun TextView.setLowerCaseText(string: String) {
        // Kotlin's lowercase() ignores the device locale, so the result is the same on every
        // device.
        this.text = string.lowercase()
    }

    @JvmStatic
    @BindingAdapter("android:textStyle")
    fun TextView.setTypeface(style: String?) {
        if (!TextUtils.isEmpty(style)) {
            // "bold" and "italic" are matched exactly. Any other value, including null or empty,
            // sets the NORMAL style.
            when (style) {
                "bold" -> this.setTypeface(null, Typeface.BOLD)
                else -> when (style) {
                    "italic" -> this.setTypeface(null, Typeface.ITALIC)
                    else -> this.setTypeface(null, Typeface.NORMAL)
                }
            }
        } else {
            this.setTypeface(null, Typeface.NORMAL)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["loginOnClickListener"], requireAll = false)
    fun TextView.setloginOnClickListener(activity: Activity) {
        val loginOnClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the login screen and finishes the current activity.
                val i = Intent(activity, LoginActivity::class.java)
                activity.startActivity(i)
                activity.finish()
            }
        }
        val preLoginText = activity.getString(R.string.sso_new_account_question)
        val loginText = activity.getString(R.string.sso_login_link)
        val tv = "$preLoginText $loginText"
        val ss = SpannableStringBuilder(tv)

        // Both spans cover the last loginText.length characters. With "Q?" and "Log in", the text
        // is "Q? Log in" (length 9), so the span runs from 3 to 9 over "Log in".
        ss.setSpan(loginOnClick, tv.length - loginText.length, tv.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        ss.setSpan(ForegroundColorSpan(activity.getColor(R.color.healthy_blue)), tv.length - loginText.length, tv.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        this.setText(ss, TextView.BufferType.SPANNABLE)
        // Clicks on ClickableSpan reach onClick only through a movement method such as
        // LinkMovementMethod.
        this.movementMethod = LinkMovementMethod.getInstance()
    }
}
