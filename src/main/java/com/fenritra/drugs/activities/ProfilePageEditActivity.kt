/*
 * Lets the user edit their profile through a data-bound form whose ProfilePageEditViewModel wraps
 * a User, and sends accepted changes through EditProfileViewModel. onCreate takes the in-progress
 * User from saved state, or else the stored one, and starts a background refresh of professions
 * before binding the form. Saving from the button or the menu item checks each field and marks
 * errors. Only when every check passes does it call update, which sends a request only if a
 * compared field changed, a network is available and an access token exists. Observers then handle
 * success, progress and failure from the server.
 */
package com.fenritra.drugs.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.rx_subjects.UserTypeSubject
import com.fenritra.drugs.data.repository.ProfessionsRepository
import com.fenritra.drugs.databinding.ActivityProfilePageEditBinding
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.ViewUtil
import com.fenritra.drugs.viewModel.ProfilePageEditViewModel
import com.fenritra.drugs.viewModels.EditProfileViewModel
import com.fenritra.drugs.views.adapters.BindingAdapters
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfilePageEditActivity : Hilt_ProfilePageEditActivity(), ProfileSaveDelegate {

    lateinit var binding: ActivityProfilePageEditBinding
    /**
     * The same object is given to the form view model in onCreate and written to the bundle in
     * onSaveInstanceState, and it is the object update compares and sends.
     */
    lateinit var user: User

    @Inject lateinit var professionsRepository: ProfessionsRepository

    /**
     * Obtained through the viewModels delegate, so it is scoped to this activity and its LiveData
     * observers are registered in setupLiveData.
     */
    private val editProfileViewModel: EditProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.user_profile)

        binding = DataBindingUtil.setContentView<ActivityProfilePageEditBinding>(
            this,
            R.layout.activity_profile_page_edit,
        )
        setSupportActionBar(binding.toolbarActivityProfileEdit.toolbarActionbar)
        supportActionBar?.show()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs on the IO dispatcher inside lifecycleScope, so it is cancelled when the activity is
        // destroyed; nothing waits for it, so the form may bind before the refresh ends.
        lifecycleScope.launch(Dispatchers.IO) {
            professionsRepository.updateAll()
        }

        // After recreation the unsaved edits come back from the bundle instead of the stored user,
        // so a rotation keeps what was typed.
        if (savedInstanceState != null && savedInstanceState.containsKey(CURRENT_USER_CHANGES)) {
            user = savedInstanceState.getSerializable(CURRENT_USER_CHANGES) as User
        } else {
            user = UserUtil.getUser(this)
        }

        binding.viewModel = ProfilePageEditViewModel(
            this, user, professionsRepository, this,
        )
        // Must run after binding.viewModel is set, because the focus listener in setupUi
        // dereferences it with !!.
        setupUi()
        setupLiveData()
    }

    private fun setupLiveData() {
        editProfileViewModel.updateOnlineUser
            .observe(this) { serverUser ->
                UserUtil.clearEtags(this)
                // Read before updateLocalUser so that the analytics parameters below compare the
                // previous stored values with the new ones.
                val oldUser = UserUtil.getUser(this)
                val updatedUser = UserUtil.updateLocalUser(this, serverUser)

                // Refresh the user type after the local user update
                val type = UserUtil.getUserType(this)
                val userTypeSubject = UserTypeSubject.getInstance(this)
                userTypeSubject.userTypeUpdated(type)
                Toast.makeText(this, this.getString(R.string.account_updated), Toast.LENGTH_LONG).show()

                // Update Analytics and feature flags
                analyticsUtil.updateWith(updatedUser)
                configCatWrapper.updateDefaultUser(this)

                // Old values come from the stored user; new values fall back to an empty string
                // when updateLocalUser returns null.
                val params = hashMapOf(
                    getString(R.string.f_old_title) to oldUser.internationalTitle,
                    getString(R.string.f_new_title) to (updatedUser?.internationalTitle ?: ""),
                    getString(R.string.f_old_spec) to oldUser.specialization,
                    getString(R.string.f_new_spec) to (updatedUser?.specialization ?: ""),
                    getString(R.string.f_old_subspec) to oldUser.subspecialization,
                    getString(R.string.f_new_subspec) to (updatedUser?.subspecialization ?: ""),
                )
                analyticsUtil.sendEvent(getString(R.string.f_profile_updated), params)
                // The screen closes only on success, so after an error the form stays open with
                // its edits.
                finish()
            }

        editProfileViewModel.showProgress
            .observe(this) { show ->
                if (show) {
                    // The dialog is non-cancelable, so it cannot be dismissed by the user while
                    // the request runs; only a false from showProgress dismisses alertDialog.
                    val protocolAlert = MaterialAlertDialogBuilder(this)
                        .setMessage(R.string.edit_profile_server_communication)
                        .setCancelable(false)

                    showAlertDialog(protocolAlert.create())
                } else {
                    alertDialog?.dismiss()
                }
            }

        // The form is left open, so the user can retry the save.
        editProfileViewModel.updateUserError
            .observe(this) {
                showAlertDialogWithMessage(R.string.unspecified_error)
                CrashAnalytics.logException(Throwable("Could not update user profile, error: ${it.message}"))
            }
    }

    private fun setupUi() {
        // Focus changes on the name field are forwarded to the view model together with its
        // TextInputLayout.
        binding.nameSurnameTil.editText!!.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                binding.viewModel!!.onNameFocusChanged(
                    binding.nameSurnameTil,
                    hasFocus,
                )
            }
        binding.saveProfile.setOnClickListener { onProfileSave() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profile_page_edit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.profile_page_save -> {
                onProfileSave()
                return true
            }

            android.R.id.home -> {
                // Up navigation discards the USER_CHANGED_EMAIL flag and closes without saving the
                // edits.
                preferences.edit().remove(USER_CHANGED_EMAIL).apply()
                finish()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the form view model's dialog so it does not outlive the paused or recreated
        // window.
        binding.viewModel?.alertDialog?.dismiss()
    }

    override fun onProfileSave() {
        ViewUtil.closeSoftKeyboard(binding.root, this)
        val viewModel = binding.viewModel!!
        // All checks run up front rather than short-circuiting inside the if, so their results can
        // be reused when picking error messages below.
        val isNameValid = viewModel.isNameValid()
        val isEmailValid = viewModel.isEmailValid
        val isInstitutionValid = viewModel.isSetInstitutionValid()
        val isMdEducationNumberValid = viewModel.isEducationNumberValid()
        val isMdLicenseNumberValid = viewModel.isLicenseNumberValid()
        val areProfessionsSet = viewModel.areProfessionsSet()

        if (
            areProfessionsSet &&
            isNameValid &&
            isEmailValid &&
            isInstitutionValid &&
            isMdEducationNumberValid &&
            isMdLicenseNumberValid
        ) {
            update()
        } else {
            showAlertDialogWithMessage(R.string.dialog_field_empty)
            // For each field, an empty value gets required_field; education and license numbers
            // that are non-empty but invalid get their own message; otherwise the error is
            // cleared. For example, a license number that is filled in but fails
            // isLicenseNumberValid gets md_license_number_error.
            binding.nameSurnameTil.error = if (viewModel.user.name.isEmpty()) {
                getString(R.string.required_field)
            } else {
                null
            }
            binding.institutionNameTil.error = if (viewModel.user.institution.isEmpty()) {
                getString(R.string.required_field)
            } else {
                null
            }
            binding.educationNumberTil.error = if (viewModel.user.mdEducationNumber.isEmpty()) {
                getString(R.string.required_field)
            } else if (!isMdEducationNumberValid) {
                getString(R.string.doctor_education_number_error)
            } else {
                null
            }

            binding.licenseNumberTil.error = if (viewModel.user.mdLicenseNumber.isEmpty()) {
                getString(R.string.required_field)
            } else if (!isMdLicenseNumberValid) {
                getString(R.string.md_license_number_error)
            } else {
                null
            }

            // Only on the invalid-email path is the flag written: true if the typed email differs
            // from the stored one, false otherwise.
            if (!isEmailValid) {
                BindingAdapters.checkEmail(binding.emailTil, viewModel)
                val currentEmail = viewModel.email
                val oldEmail = UserUtil.getUser(applicationContext).email
                preferences.edit().putBoolean(USER_CHANGED_EMAIL, currentEmail != oldEmail).apply()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(CURRENT_USER_CHANGES, user)
    }

    fun update() {
        val oldUser = UserUtil.getUser(applicationContext)

        // Compares eight fields against the stored user; if all match, the screen closes without a
        // request.
        if (
            !(
                oldUser.name == user.name &&
                    oldUser.email == user.email &&
                    oldUser.title == user.title &&
                    oldUser.specialization == user.specialization &&
                    oldUser.subspecialization == user.subspecialization &&
                    oldUser.institution == user.institution &&
                    oldUser.mdEducationNumber == user.mdEducationNumber &&
                    oldUser.mdLicenseNumber == user.mdLicenseNumber
                )
        ) {
            val token = UserUtil.getAccessToken(this)

            // TextUtils.isEmpty is true for both null and an empty string, so token!! cannot fail
            // inside this branch.
            if (NetworkUtil.isNetworkAvailable(this) && !TextUtils.isEmpty(token)) {
                ViewUtil.closeSoftKeyboard(binding.root, this)
                editProfileViewModel.updateUser(token!!, user)
            } else {
                showAlertDialogWithMessage(R.string.no_connection)
            }
        } else {
            alertDialog?.dismiss()
            finish()
        }
    }

    companion object {
        /**
         * Preference key read and written in this activity.
         */
        const val USER_CHANGED_EMAIL = "user_changed_email"
        /**
         * Bundle key for the User being edited.
         */
        const val CURRENT_USER_CHANGES = "current_user_changes"
    }
}
