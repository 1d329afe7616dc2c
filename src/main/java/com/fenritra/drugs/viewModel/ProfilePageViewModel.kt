/*
 * Backs a profile screen through data binding. The @Bindable getters read straight from the
 * mutable user, and updateUserInfo notifies each of them so the layout reads them again after user
 * changes. Click handlers build two-line styled labels, open the change-password page in a tab,
 * and run the download, delete, log-out and email-consent flows; the first three wait behind
 * confirmation dialogs. Network calls subscribe on the io scheduler and report on the main thread
 * with toasts. Deletion and log-out end by posting the user to logoutUser, so the actual sign-out
 * is left to whoever observes it.
 */
package com.fenritra.drugs.viewModel

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.credentials.CredentialManager
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.ProfilePageEditActivity
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.network.entity.AuthProvider
import com.fenritra.drugs.network.entity.EmailConsentObject
import com.fenritra.drugs.network.entity.IntTitle
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.UserUtil
import com.tools.library.app.openTab
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProfilePageViewModel(
    val activity: FragmentActivity,
    val analyticsUtil: AnalyticsUtil,
    var user: User
) : BaseObservable() {

    /**
     * Holds the most recently shown dialog. onDownloadData, onDeleteAccount and logOut dismiss it
     * before showing their own dialog, so repeated taps do not stack dialogs.
     */
    var alertDialog: AlertDialog? = null

    /**
     * Set only from dialog button callbacks and from main-thread onNext handlers, so assigning
     * value directly is allowed. Both deletion and log-out post the same user, so observers cannot
     * tell the two apart.
     */
    private val _logoutUser = MutableLiveData<User>()

    val logoutUser: LiveData<User> get() = _logoutUser

    /**
     * The title span covers [0, title.length) and the subtitle span runs from title.length to the
     * end, so it includes the joining newline. For example, "Password" plus "Change" gives 15
     * characters, styled as [0,8) and [8,15).
     */
    private fun createSpannableString(title: String, subtitle: String): SpannableString {
        val description = "$title\n$subtitle"
        val str = SpannableString(description)
        str.setSpan(
            TextAppearanceSpan(activity, R.style.MediumBlackTextAppearance),
            0,
            title.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            TextAppearanceSpan(
                activity,
                R.style.TextAppearance_AppCompat_Small
            ),
            title.length,
            str.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return str
    }

    /**
     * Built from the activity as soon as the view model is constructed.
     */
    val credentialManager: CredentialManager = CredentialManager.create(activity)

    // Refreshes every bound user field after the profile has changed
    fun updateUserInfo() {
        notifyPropertyChanged(BR.email)
        notifyPropertyChanged(BR.name)
        notifyPropertyChanged(BR.title)
        notifyPropertyChanged(BR.specialty)
        notifyPropertyChanged(BR.specialtyTitle)
        notifyPropertyChanged(BR.subspecialty)
        notifyPropertyChanged(BR.workplace)
        notifyPropertyChanged(BR.educationNumber)
        notifyPropertyChanged(BR.licenseNumber)
    }

    /**
     * These getters cache nothing, so a replaced user shows in the layout only after
     * updateUserInfo notifies the matching property.
     */
    @Bindable
    fun getEducationNumber(): String {
        return user.mdEducationNumber
    }

    /**
     * The layout passes the number in as an argument, so the binding re-evaluates this when
     * educationNumber is notified. The number shows only if it is non-empty and UserUtil says the
     * user needs it; otherwise it is GONE.
     */
    fun getEducationNumberVisibility(edunumber: String): Int {
        if (!TextUtils.isEmpty(edunumber) && UserUtil.isEducationNumberRequired(user, activity)) {
            return View.VISIBLE
        }
        return View.GONE
    }

    @Bindable
    fun getLicenseNumber(): String {
        return user.mdLicenseNumber
    }

    /**
     * Follows the same rule as getEducationNumberVisibility: the value must be non-empty and
     * required for this user, or the view is GONE.
     */
    fun getLicenseNumberVisibility(licenseNumber: String): Int {
        if (!TextUtils.isEmpty(licenseNumber) && UserUtil.isLicenseNumberRequired(user, activity)) {
            return View.VISIBLE
        }
        return View.GONE
    }

    @Bindable
    fun getSpecialty(): String {
        return user.specialization
    }

    /**
     * The custom getter builds a new SpannableString on every read, from the activity's current
     * strings.
     */
    val passwordText get() = createSpannableString(
        activity.getString(R.string.password),
        activity.getString(R.string.change_password)
    )

    val downloadDataText get() = createSpannableString(
        activity.getString(R.string.personal_data),
        activity.getString(R.string.personal_data_download)
    )

    val emailConsentText: SpannableString get() = createSpannableString(
        activity.getString(R.string.contact_email),
        activity.getString(R.string.contact_email_subtitle)
    )

    /**
     * Uses the same title/subtitle split as createSpannableString, with red styles instead. It is
     * written out here because the helper fixes its two styles.
     */
    val deleteAccountText get() = run {
        val titleText = activity.getString(R.string.delete_account)
        val subtitleText = activity.getString(R.string.delete_account_subtitle)
        val description = "$titleText\n$subtitleText"
        val str = SpannableString(description)
        str.setSpan(
            TextAppearanceSpan(activity, R.style.RedMediumTextAppearance),
            0,
            titleText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            TextAppearanceSpan(activity, R.style.RedSmallTextAppearance),
            titleText.length,
            str.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        str
    }

    val logOutText get() = createSpannableString(
        activity.getString(R.string.log_out),
        activity.getString(R.string.log_out_subtitle)
    )

    @Bindable
    fun getEmail(): String {
        return user.email
    }

    @Bindable
    fun getTitle(): String {
        return user.title
    }

    @Bindable
    fun getName(): String {
        return user.name
    }

    @Bindable
    fun getWorkplace(): String {
        return user.institution
    }

    /**
     * Returns a string resource id rather than text. Only IntTitle.STUDENT picks the student
     * label, and every other result of fromIntTitle picks the general one.
     */
    @Bindable
    fun getSpecialtyTitle(): Int {
        val intTitle = IntTitle.fromIntTitle(user.internationalTitle)
        return if (IntTitle.STUDENT == intTitle) {
            R.string.student_specialization
        } else {
            R.string.specialization
        }
    }

    @Bindable
    fun getSubspecialty(): String {
        return user.subspecialization
    }

    /**
     * A null emailConsent counts as false.
     */
    fun hasEmailConsent() = user.emailConsent?.let { it } ?: false

    fun onPasswordChange(view: View) {
        val context = view.context
        analyticsUtil.sendEvent(context.getString(R.string.f_change_password))

        // The access token is appended to the resource URL first. buildUpon then swaps in
        // ApiUtil's authority, which keeps the path and query but replaces the host.
        UserUtil.appendAccessTokenToUrl(
            context,
            Uri.parse(context.getString(R.string.url_change_password))
        )
            .buildUpon()
            .authority(ApiUtil.getUrlAuthority(context))
            .build()
            .let { context.openTab(it) }
    }

    fun onDownloadData(view: View) {
        val context = view.context
        // Joins the confirmation text and the account email with a single space, so the user sees
        // which address the data goes to.
        val message = "${context.getString(R.string.personal_data_email_confirmation)} ${user.email}"
        alertDialog?.dismiss()

        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(
                R.string.ok
            ) { di, i -> confirmDownloadData(context, di, i) }
            .also { alertDialog = it.show() }
    }

    private fun confirmDownloadData(context: Context, di: DialogInterface, i: Int) {
        // The event is sent before the request, so it is counted even when the request fails.
        // Expects a stored access token.
        analyticsUtil.sendEvent(context.getString(R.string.f_user_download_data))
        val accessToken = UserUtil.getAccessToken(context)
        // The boolean-free integer 1 is passed as given; the server reply is only used to show a
        // toast, and errors show a toast as well.
        FenritraClient.getFenritraApiClient(context)
            .downloadUserInfo(accessToken!!, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<User>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable?) {
                    // Falls back to a fixed symbol when the error carries no message.
                    Toast.makeText(context, e?.localizedMessage ?: "📩 ✖", Toast.LENGTH_LONG).show()
                }
                override fun onNext(t: User?) {
                    Toast.makeText(context, "📩 ✔", Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * Deletion takes two confirmations. This dialog's positive button only opens the second one,
     * and only that second dialog's positive button starts the request.
     */
    fun onDeleteAccount(view: View) {
        alertDialog?.dismiss()
        val context = view.context

        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.delete_first_confirmation)
            .setNegativeButton(R.string.delete_cancel, null)
            .setPositiveButton(
                R.string.delete_continue
            ) { di, i -> showSecondDeleteConfirmation(context, di, i) }
            .also { alertDialog = it.show() }
    }

    private fun showSecondDeleteConfirmation(context: Context, di: DialogInterface, i: Int) {
        // The second dialog replaces alertDialog, so later calls that dismiss the dialog target
        // this one.
        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.delete_second_confirmation)
            .setNegativeButton(R.string.delete_cancel, null)
            .setPositiveButton(
                R.string.delete_continue
            ) { secondDi, secondI -> performDeleteAccount(context, secondDi, secondI) }
            .also { alertDialog = it.show() }
    }

    private fun performDeleteAccount(context: Context, di: DialogInterface, i: Int) {
        val accessToken = UserUtil.getAccessToken(context)

        FenritraClient.getFenritraApiClient(context).deleteUser(
            accessToken!!
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Map<String, String>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    Toast.makeText(context, e?.localizedMessage ?: "✖", Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Map<String, String>) {
                    // The response counts as success only when the "result" key equals "ok". A
                    // missing key or any other value shows nothing and keeps the user signed in.
                    // The comparison is written with the literal first, so a null result is
                    // handled.
                    t["result"].let { result: String? ->
                        if ("ok" == result) {
                            val msg = context.getString(R.string.delete_success_message)
                            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                            analyticsUtil.sendEvent(activity.getString(R.string.f_delete_account))
                            // The logout is posted only after the success toast and the analytics
                            // event.
                            _logoutUser.value = user
                        }
                    }
                }
            })
    }

    fun onEditProfile(view: View) {
        // Starts the edit screen with no extras. This view model does not refresh itself when that
        // screen returns.
        val intent = Intent(view.context, ProfilePageEditActivity::class.java)
        view.context.startActivity(intent)
    }

    /**
     * setChecked notifies a button's change listener synchronously. When that listener is this
     * method, the flag makes the re-entrant call from the error path return at once, so the revert
     * is not sent to the server.
     */
    private var revertingConsent = false

    fun onEmailConsentChange(button: CompoundButton, isChecked: Boolean) {
        if (revertingConsent) return
        val context = button.context
        val accessToken = UserUtil.getAccessToken(context)

        FenritraClient.getFenritraApiClient(button.context)
            .updateEmailConsent(
                accessToken!!,
                EmailConsentObject(isChecked)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<User>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable?) {
                    revertingConsent = true
                    // !isChecked is the state before the tap. For example, a failed attempt to
                    // turn consent on sets the switch back to off.
                    button.isChecked = !isChecked
                    revertingConsent = false
                    Toast.makeText(context, e?.localizedMessage ?: "✖", Toast.LENGTH_LONG).show()
                }
                override fun onNext(newUser: User?) {
                    newUser?.let {
                        // Replaces user with what updateLocalUser returns but notifies no bound
                        // property, so the bound text fields keep their old values until
                        // updateUserInfo runs.
                        user = UserUtil.updateLocalUser(context, it)
                    }
                }
            })
    }

    /**
     * Only the OK button goes on to confirmLogOut; cancel just closes the dialog.
     */
    fun logOut(view: View) {
        alertDialog?.dismiss()

        MaterialAlertDialogBuilder(view.context)
            .setTitle(R.string.log_out)
            .setMessage(R.string.signout_confirmation)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(
                R.string.ok
            ) { di, i -> confirmLogOut(di, i) }
            .also { alertDialog = it.show() }
    }

    private fun confirmLogOut(di: DialogInterface, i: Int) {
        // Posts the logout before the analytics event. The type comes from the user's
        // authProvider, and EMAIL's analytics name is used when that provider is null.
        _logoutUser.value = user

        val analyticsName = user.authProvider?.analyticsName ?: AuthProvider.EMAIL.analyticsName
        val properties = hashMapOf("Type" to analyticsName)
        analyticsUtil.sendEvent(activity.getString(R.string.f_logged_out), properties)
    }
}
