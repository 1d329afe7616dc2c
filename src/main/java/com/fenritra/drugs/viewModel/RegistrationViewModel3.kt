/*
 * Drives one data-bound registration step: it holds a RegistrationModel, checks the name,
 * institution, education number and license number, and shows or hides the optional fields
 * according to UserUtil's rules. Institution suggestions write their results through the
 * InstitutionSuggest setters into model.user, then call the update methods so bound properties
 * refresh. onClickFinish runs the same checks as buttonState. If they pass, it closes the keyboard
 * and pushes CREATE_USER to RegistrationSubject. Otherwise it fills in required-field messages and
 * notifies binding.
 */
package com.fenritra.drugs.viewModel

import androidx.preference.PreferenceManager
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.app.rx_subjects.RegistrationSubject
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.ViewUtil

class RegistrationViewModel3(val activity: FragmentActivity, model: RegistrationModel) :
  BaseObservable(), InstitutionSuggest {

  /**
   * Starts as this object, so the layout binds to the view model itself, and notify calls made
   * through it reach this instance unless it is reassigned.
   */
  @get:Bindable
  var viewModel: RegistrationViewModel3 = this
    set(viewModel) {
      field = viewModel
      notifyPropertyChanged(115)
    }
  @get:Bindable
  var model: RegistrationModel = model
    set(viewModel) {
      field = viewModel
      notifyPropertyChanged(59)
    }
  override var isFetchingInstitutions: Boolean = false
  override var institutionQuery: String = ""
  override var isInstitutionValid = false
  override var institutionErrorMessage: String = ""

  val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)!!

  init {
    // The institution counts as valid from the start when UserUtil says it is not required, or
    // when the user already has a non-empty institution.
    isInstitutionValid = !UserUtil.isInstitutionRequired(activity) || model.user.institution.isNotEmpty()
  }

  /**
   * When the number is required, both the model flag and an all-digit check must pass; when it is
   * not required, the check always passes.
   */
  private val isEducationNumberValid: Boolean
    get() = if (UserUtil.isEducationNumberRequired(model.user, activity)) model.validMdEducationNumber && isNumeric(model.user.mdEducationNumber) else true

  private val isLicenseNumberValid: Boolean
    get() = if (UserUtil.isLicenseNumberRequired(model.user, activity)) model.validMdLicenseNumber && isNumeric(model.user.mdLicenseNumber) else true

  /**
   * Enables the finish button only when all four checks pass, the same conditions
   * validateFieldsAndContinue tests.
   */
  @get:Bindable
  val buttonState: Boolean
    get() =
      model.validName &&
        isInstitutionValid &&
        isEducationNumberValid &&
        isLicenseNumberValid

  val doctorLicenseNumberLength: Int
    get() = CountryDataImpl.getDoctorLicenseNumberLength(activity)

  /**
   * Returns a View visibility constant for binding, so a field that is not required is GONE and
   * takes no layout space.
   */
  fun isEducationNumberVisible(): Int {
    return if (UserUtil.isEducationNumberRequired(model.user, activity)) View.VISIBLE else View.GONE
  }

  fun isLicenseNumberVisible(): Int {
    return if (UserUtil.isLicenseNumberRequired(model.user, activity)) View.VISIBLE else View.GONE
  }

  fun isInstitutionVisible(): Int {
    return if (UserUtil.isInstitutionRequired(activity)) View.VISIBLE else View.GONE
  }

  /**
   * Goes through viewModel so the notifications reach whichever object the layout is bound to.
   */
  override fun updateInstitutionRelatedFields() {
    viewModel.notifyPropertyChanged(72)
    viewModel.notifyPropertyChanged(18)
  }

  override fun updateInstitutionProgressBarVisibility() {
    viewModel.notifyPropertyChanged(72)
  }

  @Bindable
  fun getProgressBarInstitutionVisiblility(): Boolean {
    return isFetchingInstitutions
  }

  private fun validateFieldsAndContinue(view: View) {
    if (isInstitutionValid && viewModel.model.validName && isEducationNumberValid && isLicenseNumberValid) {
      ViewUtil.closeSoftKeyboard(view, activity)
      RegistrationSubject.show(RegistrationActivity.RegistrationStateType.CREATE_USER)
    } else {
      // Education and license messages depend only on the model flags, not on whether those fields
      // are required.
      if (!model.validName) model.nameErrorMessage = activity.getString(R.string.required_field)
      if (!isInstitutionValid) institutionErrorMessage = activity.getString(R.string.required_field)
      if (!model.validMdEducationNumber) model.mdEducationNumberErrorMessage =
        activity.getString(R.string.required_field)
      if (!model.validMdLicenseNumber) model.mdLicenseNumberErrorMessage =
        activity.getString(R.string.required_field)
      notifyPropertyChanged(115)
    }
  }

  fun onClickFinish(view: View) {
    validateFieldsAndContinue(view)
  }

  override fun setInstitutionName(institution: String) {
    model.user.institution = institution
  }

  override fun setInstitutionPost(post: String) {
    model.user.post = post
  }

  override fun setInstitutionAddress(address: String) {
    model.user.address = address
  }

  /**
   * Checks each character with Character.isDigit: "123" gives true, "12a" stops at 'a' and gives
   * false, and an empty string gives true because the loop never runs.
   */
  private fun isNumeric(toCheck: String): Boolean {
    for (c in toCheck.toCharArray()) {
      if (!Character.isDigit(c)) return false
    }
    return true
  }

}
