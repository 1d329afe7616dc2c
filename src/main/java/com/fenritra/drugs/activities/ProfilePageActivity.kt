/*
 * Displays the current user's profile through a data-bound ProfilePageViewModel built from the
 * user that UserUtil loads, with an edit menu item and up navigation. On every resume it reloads
 * the user, compares selected fields with those rendered, and refreshes the view model when any
 * differ, so edits made elsewhere show on return. It also consumes a "user_changed_email"
 * preference flag by showing a dialog once. Logout is driven by the view model's logoutUser
 * LiveData.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityProfilePageBinding
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModel.ProfilePageViewModel

class ProfilePageActivity : Hilt_ProfilePageActivity() {

    lateinit var binding: ActivityProfilePageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.user_profile)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_page)
        setSupportActionBar(binding.toolbarActivityProfile.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val currentUser = UserUtil.getUser(this)
        // The view model is constructed directly here, so a new one is made each time onCreate
        // runs.
        binding.viewModel = ProfilePageViewModel(this, analyticsUtil, currentUser)
        analyticsUtil.sendEvent(getString(R.string.f_profile_page_opened))
        setupLiveData()
    }

    private fun setupLiveData() {
        // The observer is bound to this activity's lifecycle; the user!! throws if a null value is
        // posted.
        binding.viewModel?.logoutUser?.observe(this) { user ->
            logoutUser(user!!)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profile_page, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.profile_page_edit -> {
                startActivity(Intent(this, ProfilePageEditActivity::class.java))
                return true
            }
            // Up arrow simply finishes this activity.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Dismisses any dialog the view model holds so it is not left open while the activity is
        // paused.
        binding.viewModel?.alertDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // The !! relies on onCreate having set the view model.
        val userRendered = binding.viewModel!!.user
        val currentUser = UserUtil.getUser(this)

        // Only these seven fields are compared; a change elsewhere in the user does not trigger a
        // refresh. Example: if only the title changed, the new user is stored and updateUserInfo
        // is called.
        if (userRendered.name != currentUser.name
            || userRendered.email != currentUser.email
            || userRendered.title != currentUser.title
            || userRendered.specialization != currentUser.specialization
            || userRendered.subspecialization != currentUser.subspecialization
            || userRendered.institution != currentUser.institution
            || userRendered.mdEducationNumber != currentUser.mdEducationNumber) {
            binding.viewModel!!.user = currentUser
            binding.viewModel!!.updateUserInfo()
        }

        val userEmailChanged = preferences.getBoolean("user_changed_email", false)
        if (userEmailChanged) {
            // The flag is removed before the dialog is shown, so later resumes do not show it
            // again until the flag is set anew.
            preferences.edit().remove("user_changed_email").apply()
            showAlertDialog(MaterialAlertDialogBuilder(this)
                .setTitle(R.string.edit_profile_email_change_header)
                .setMessage(R.string.edit_profile_email_change)
                .setPositiveButton(R.string.ok, null)
                .setCancelable(true)
                .create())
        }
    }
}
