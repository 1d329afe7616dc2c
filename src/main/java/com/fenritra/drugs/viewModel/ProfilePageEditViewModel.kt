/*
 * Backs a profile edit screen through data binding by reading and writing fields directly on the
 * given User, and exposing visibility flags, labels and validity checks derived from the user's
 * profession choices. Professions are loaded from the repository once, and the init block matches
 * the stored international title, specialization and subspecialization against that tree to
 * restore the three selected Profession levels. Popup menus feed setTitle, setSpecialization and
 * setSubspecPosition, and each of these clears the levels below it and notifies the bound
 * properties. Email and institution callbacks update the user and the progress bar bindings, and a
 * validated email triggers the save delegate.
 */
package com.fenritra.drugs.viewModel

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.ProfileSaveDelegate
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.repository.ProfessionsRepository
import com.fenritra.drugs.network.entity.IntTitle
import com.fenritra.drugs.network.entity.Profession
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.UserUtil

class ProfilePageEditViewModel(
    val context: Context,
    val user: User,
    val professionsRepository: ProfessionsRepository,
    val profileSaveDelegate: ProfileSaveDelegate
) : BaseObservable(), InstitutionSuggest, EmailValidation {

    /**
     * Captured from the user once in init, so updateEmail can compare later edits against the
     * email the screen was opened with.
     */
    override val currentEmail: String
    override var emailErrorMessage = ""
    override var isEmailValid = true
    override var isFetchingInstitutions = false
    override var institutionQuery = ""
    override var institutionErrorMessage = ""
    override var isInstitutionValid = false

    /**
     * Tracks if we're currently verifying an email address.
     */
    override var isVerifyingEmail = false

    /**
     * Kept so setTitle can dismiss a confirmation that is still open before building a new one,
     * leaving at most one dialog from this view model on screen.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Loaded once at construction; title menu item ids are indices into this list, so its order
     * must not change while the view model lives.
     */
    val professions: List<Profession>
    /**
     * The selected levels of the profession tree; each lower level is searched only among the
     * children of the level above, so it stays null whenever its parent is null.
     */
    var titleProfession: Profession? = null
    var specProfession: Profession? = null
    var subSpecProfession: Profession? = null

    init {
        currentEmail = this.user.email

        professions = professionsRepository.getProfessions()

        // find returns the first match or null; if the stored title matches nothing, all three
        // levels stay null and specEntries becomes null.
        titleProfession = professions.find { it.internationalTitle == user.internationalTitle }
        specProfession = titleProfession?.professions?.find { it.localTitle == user.specialization }
        subSpecProfession = specProfession?.professions?.find { it.localTitle == user.subspecialization }
    }

    val email: String
        get() = user.email

    /**
     * A constant false, so the bound email field cannot be edited from this screen.
     */
    val allowEmailEditing: Boolean
        get() = false

    val titleEntries: Array<String>
        get() = professions.map { it.localTitle }.toTypedArray()

    /**
     * Determines if HCP
     */
    fun isHCP(): Boolean {
        // Comparing with true makes a missing title profession count as not HCP.
        return titleProfession?.isHCP == true
    }

    /**
     * Returns true for an empty string because the loop never runs, which is why both callers also
     * check the length; Character.isDigit also accepts non-ASCII digits.
     */
    private fun isNumeric(toCheck: String): Boolean {
        for (element in toCheck) {
            if (!Character.isDigit(element)) {
                return false
            }
        }
        return true
    }

    @Bindable
    fun getWorkplaceVisibility(): Int {
        // The workplace field shows only for HCP titles in a country where UserUtil requires an
        // institution; isSetInstitutionValid uses the same condition.
        return when (isHCP() && UserUtil.isInstitutionRequired(context)) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    @Bindable
    fun getDoctorEducationNumberVisibility(): Int {
        val title = IntTitle.fromIntTitle(user.internationalTitle)
        // Shown only for MD users whose education number is still empty, so a stored number hides
        // the field once the binding re-reads it.
        return when (UserUtil.isEducationNumberRequired(user, context) && title == IntTitle.MD &&
                TextUtils.isEmpty(user.mdEducationNumber)) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    @Bindable
    fun getDoctorLicenseNumberLength(): Int {
        return CountryDataImpl.getDoctorLicenseNumberLength(context)
    }

    @Bindable
    fun getDoctorLicenseNumberVisibility(): Int {
        val title = IntTitle.fromIntTitle(user.internationalTitle)
        return when (UserUtil.isLicenseNumberRequired(user, context) && title == IntTitle.MD &&
                TextUtils.isEmpty(user.mdLicenseNumber)) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * Checks if the doctor education number is valid
     */
    fun isEducationNumberValid(): Boolean {
        return if (UserUtil.isEducationNumberRequired(user, context)) {
            // Example: "123456789012345" passes with 15 digits; an empty number fails because its
            // length is 0, even though isNumeric returns true for it.
            isNumeric(user.mdEducationNumber) && user.mdEducationNumber.length == 15
        } else {
            true
        }
    }

    /**
     * Checks if the doctor license number is valid
     */
    fun isLicenseNumberValid(): Boolean {
        return if (UserUtil.isLicenseNumberRequired(user, context)) {
            // The required length comes from country data, so a number is valid only if every
            // character is a digit and the length matches exactly.
            isNumeric(user.mdLicenseNumber) && user.mdLicenseNumber.length == getDoctorLicenseNumberLength()
        } else {
            true
        }
    }

    @Bindable
    fun getNameVisibility(): Int {
        return when (isHCP()) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    fun onNameFocusChanged(textInputLayout: TextInputLayout, hasFocus: Boolean) {
        // Sets the error only when focus leaves an empty name; nothing here clears it after the
        // name is filled in.
        if (!hasFocus && user.name.isEmpty()) {
            textInputLayout.error = context.getString(R.string.required_field)
        }
    }

    fun isNameValid(): Boolean {
        // Non-HCP users pass without a name, which matches getNameVisibility hiding the field for
        // them.
        return if (isHCP()) {
            user.name.isNotEmpty()
        } else {
            true
        }
    }

    fun isSetInstitutionValid(): Boolean {
        return when (isHCP() && UserUtil.isInstitutionRequired(context)) {
            true -> user.institution.isNotEmpty()
            else -> true
        }
    }

    fun onTitleClick(view: View) {
        val popupMenu = PopupMenu(context, view)

        // Menu item ids are the list indices, so the click handler can pass itemId straight to
        // setTitle as a position in professions.
        titleEntries.forEachIndexed { index, entry ->
            popupMenu.menu.add(0, index, 1, entry)
        }

        popupMenu.setOnMenuItemClickListener { item ->
            setTitle(item.itemId)

            true
        }

        popupMenu.show()
    }

    fun areProfessionsSet(): Boolean {
        // Specialization and subspecialization are required only when the selected level has
        // children; a title with no child professions passes with an empty specialization.
        if (TextUtils.isEmpty(user.title)) return false
        if (specEntries.isNullOrEmpty().not() && TextUtils.isEmpty(user.specialization)) return false
        if (subspecEntries.isNullOrEmpty().not() && TextUtils.isEmpty(user.subspecialization)) return false
        return true
    }

    /**
     * Sets title
     * Checks if the selected title is a HealthCare Professional; if yes builds a confirmation dialog,
     * otherwise updates the title right away
     */
    fun setTitle(position: Int) {
        // The position must be a valid index into professions. Lower levels are cleared before the
        // dialog appears, so specEntries already follow the new title while the dialog is open.
        titleProfession = professions[position]

        specProfession = null
        subSpecProfession = null

        // These assertions throw if the chosen profession has no local or international title.
        val titleString = titleProfession!!.localTitle!!
        val newIntTitleString = titleProfession!!.internationalTitle!!

        // For HCP titles the change to the user waits for the confirm button; the back button
        // rebuilds titleProfession from the unchanged user.internationalTitle.
        if (isHCP()) {
            alertDialog?.dismiss()
            alertDialog = MaterialAlertDialogBuilder(context)
                .setTitle(R.string.healcare_professional_title)
                .setMessage(R.string.healcare_professional_text)
                .setCancelable(false)
                .setPositiveButton(R.string.confirm) { _: DialogInterface, _: Int ->
                    updateUserTitle(newIntTitleString, titleString)
                }
                .setNegativeButton(R.string.back) { _: DialogInterface, _: Int ->
                    titleProfession = professions.find { it.internationalTitle == user.internationalTitle }
                    notifyPropertyChanged(103)
                }
                .show()
            return
        }

        // Only the non-HCP path clears the MD numbers before the title is applied, so an HCP
        // confirmation keeps any numbers already stored.
        user.mdEducationNumber = ""
        user.mdLicenseNumber = ""

        updateUserTitle(newIntTitleString, titleString)
    }

    /**
     * Writes the new title and clears both specialization strings, then notifies the bindings so
     * visibility, entries and labels are computed again from the new title.
     */
    private fun updateUserTitle(newIntTitleString: String, titleString: String) {
        user.internationalTitle = newIntTitleString
        user.title = titleString
        user.specialization = ""
        user.subspecialization = ""

        // Data binding ids of the properties that depend on the title
        notifyPropertyChanged(103)
        notifyPropertyChanged(61)
        notifyPropertyChanged(118)

        notifyPropertyChanged(30)
        notifyPropertyChanged(29)
        notifyPropertyChanged(33)
        notifyPropertyChanged(31)
        notifyPropertyChanged(32)

        notifyPropertyChanged(87)
        notifyPropertyChanged(88)
        notifyPropertyChanged(89)
        notifyPropertyChanged(95)
        notifyPropertyChanged(96)
        notifyPropertyChanged(94)
    }

    @Bindable
    fun getSubspecVisibility(): Int = if (user.subspecialization.isNotEmpty() || subspecEntries.isNullOrEmpty().not()) {
        View.VISIBLE
    } else View.GONE

    @Bindable
    fun getSpecVisibility(): Int = if (user.specialization.isNotEmpty() || specEntries.isNullOrEmpty().not()) {
        View.VISIBLE
    } else View.GONE

    /**
     * Null when no title profession is selected or it has no children; callers treat null and
     * empty the same way.
     */
    val specEntries: Array<String>?
        @Bindable get() = titleProfession?.professions?.map { it.localTitle }?.toTypedArray()

    val subspecEntries: Array<String>?
        @Bindable get() = specProfession?.professions?.map { it.localTitle }?.toTypedArray()

    /**
     * Shows a popup menu with specializations when clicking SPECIALIZATION text field
     */
    fun onSpecializationClick(view: View) {
        val popupMenu = PopupMenu(context, view)

        specEntries?.forEachIndexed { index, entry ->
            popupMenu.menu.add(0, index, 1, entry)
        }

        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            setSpecialization(item.itemId)
            true
        }

        popupMenu.show()
    }

    /**
     * Sets user's specialization when it is selected from the menu list
     * Resets subspecialization and its visibility
     */
    fun setSpecialization(position: Int) {
        // One position indexes both specEntries and the title's children, which holds because
        // specEntries is mapped from that same list in order.
        user.specialization = specEntries!![position]
        user.subspecialization = ""
        specProfession = titleProfession?.professions?.get(position)
        subSpecProfession = null

        notifyPropertyChanged(89)
        notifyPropertyChanged(96)
        notifyPropertyChanged(95)
        notifyPropertyChanged(94)
    }

    fun onSubSpecializationClick(view: View) {
        val popupMenu = PopupMenu(context, view)

        subspecEntries?.forEachIndexed { index, entry ->
            popupMenu.menu.add(0, index, 1, entry)
        }

        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            setSubspecPosition(item.itemId)
            true
        }

        popupMenu.show()
    }

    fun setSubspecPosition(position: Int) {
        // Throws if no specialization is selected; the menu is built from subspecEntries, so items
        // exist only when specProfession has children.
        user.subspecialization = specProfession!!.professions!![position].localTitle
        subSpecProfession = specProfession?.professions?.get(position)
        notifyPropertyChanged(94)
    }

    @Bindable
    fun getSpecialization(): String {
        // Shows a placeholder while the specialization is empty; students get their own prompt
        // string.
        return user.specialization.ifEmpty {
            when (IntTitle.fromIntTitle(user.internationalTitle)) {
                IntTitle.STUDENT -> context.getString(R.string.select_student_specialization)
                else -> context.getString(R.string.select_specialization)
            }
        }
    }

    @Bindable
    fun getSubSpecialization() = user.subspecialization.ifEmpty {
        context.getString(R.string.select_subspecialization)
    }

    var name: String
        get() = user.name
        set(name) {
            // Trimming here means isNameValid never sees surrounding spaces; a name made only of
            // spaces becomes empty and fails for HCP users.
            user.name = name.trim()
        }

    var doctorLicenseNumber: String
        @Bindable get() = user.mdLicenseNumber
        set(licNumber) {
            // Trimmed on set, so a pasted number with spaces around it can still pass isNumeric
            // and the length check.
            user.mdLicenseNumber = licNumber.trim()
        }

    var doctorEducationNumber: String
        @Bindable get() = user.mdEducationNumber
        set(eduNumber) {
            user.mdEducationNumber = eduNumber.trim()
        }

    var workplace: String
        get() = user.institution
        set(workplace) {
            user.institution = workplace.trim()
        }

    val title: String
        @Bindable get() = user.title.ifEmpty {
            context.getString(R.string.select_title)
        }

    override fun updateEmailProgressBar() {
        notifyPropertyChanged(37)
    }

    override fun updateInstitutionProgressBarVisibility() {
        notifyPropertyChanged(48)
    }

    override fun updateInstitutionRelatedFields() {
    }

    override fun updateEmail(email: String) {
        // Going back to the original email marks it valid at once; any other value only updates
        // the user and leaves isEmailValid unchanged.
        if (currentEmail == email) {
            user.email = email
            isEmailValid = true
        } else {
            user.email = email
        }
    }

    override fun setInstitutionName(institution: String) {
        user.institution = institution
    }
    override fun setInstitutionAddress(address: String) {
        user.address = address
    }
    override fun setInstitutionPost(post: String) {
        user.post = post
    }

    @Bindable
    fun getEmailProgressBarVisibility() = if (isVerifyingEmail) View.VISIBLE else View.GONE

    @Bindable
    fun getInstitutionProgressBarVisibility() = if (isFetchingInstitutions) View.VISIBLE else View.GONE

    override fun onEmailValidated() {
        // Saving is tied to email validation, so the profile is saved through the delegate only
        // after this callback fires.
        profileSaveDelegate.onProfileSave()
    }
}
