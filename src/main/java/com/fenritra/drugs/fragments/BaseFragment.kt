/*
 * Gives fragments injected data, preference, feature-flag and analytics services, plus shared
 * lifecycle and dialog handling. The lifecycle overrides drive the IOnPostExecute runnable hooks:
 * on-create runnables run after creation, and on-resume runnables run on each resume, with clears
 * on pause and destroy. The dialog helpers build a Material dialog and pass it to showAlertDialog,
 * where each new dialog replaces the one in alertDialog.
 */
package com.fenritra.drugs.fragments

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Html
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FeatureFlagsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment(), IOnPostExecute {

    @Inject
    lateinit var databaseInfoRepository: DatabaseInfoRepository

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var databaseHelperWrapper: DatabaseHelperWrapper

    @Inject
    lateinit var configCatWrapper: ConfigCatWrapper

    @Inject
    lateinit var featureFlagsManager: FeatureFlagsManager

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * Holds the most recently shown dialog. showAlertDialog replaces it, and onDestroy dismisses
     * it.
     */
    var alertDialog: AlertDialog? = null

    override val runnablesPostOnResume = arrayListOf<Runnable>()
    override val runnablesPostOnCreate = arrayListOf<Runnable>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so the queued runnables act on a created fragment.
        executeOnCreateRunnables()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the on-create runnables, then dismisses any showing dialog so it is not left on
        // screen after the fragment is gone.
        clearOnCreateRunnables()

        alertDialog?.apply {
            if (isShowing) dismiss()
        }
    }

    override fun onPause() {
        super.onPause()

        // Pairs with executeOnResumeRunnables in onResume, so the resume list is cleared on every
        // pause before the next resume.
        clearOnResumeRunnables()
    }

    override fun onResume() {
        super.onResume()

        executeOnResumeRunnables()
    }

    /**
     * Does nothing when the host is not an AppCompatActivity or has no support action bar. A null
     * title or subtitle is passed straight to the action bar.
     */
    fun setTitleAndSubtitle(title: String?, subtitle: String?) {
        if (activity is AppCompatActivity) {
            val supportActionBar = (activity as AppCompatActivity).supportActionBar
            if (supportActionBar != null) {
                supportActionBar.title = title
                supportActionBar.subtitle = subtitle
            }
        }
    }

    /**
     * Dismisses the previous dialog only if it is showing, then stores the new one and shows it
     * unless it is already visible. The argument must be non-null: a null one throws at the !!,
     * after the old dialog has already been dismissed and the field set to null.
     */
    open fun showAlertDialog(alertDialog: AlertDialog?) {
        this.alertDialog?.apply {
            if (isShowing) dismiss()
        }
        this.alertDialog = alertDialog
        if (!alertDialog!!.isShowing) {
            this.alertDialog!!.show()
        }
    }

    /**
     * Not cancelable, so it stays until it is dismissed through alertDialog, replaced by another
     * dialog, or closed in onDestroy.
     */
    fun showProgressAlertDialogWithMessage(@StringRes message: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(message)
            .setCancelable(false)
            .setView(R.layout.progress_dialog_layout)
            .create()
            .apply {
                showAlertDialog(this)
            }
    }

    /**
     * Each button appears only when its text resource is given. A null action leaves a button that
     * just closes the dialog. Returns the dialog already shown, so callers can keep it.
     */
    open fun showAlertDialogWithMessage(
        @StringRes dialogMessageRes: Int,
        @StringRes dialogPositiveTextRes: Int? = null,
        @StringRes dialogNegativeTextRes: Int? = null,
        positiveAction: ((DialogInterface, Int) -> Unit)?,
        negativeAction: ((DialogInterface, Int) -> Unit)?,
        @StringRes dialogTitleRes: Int? = null,
        cancelable: Boolean = true,
        usingHtmlInMessage: Boolean = false,
    ): AlertDialog {
        return MaterialAlertDialogBuilder(requireContext())
            .apply {
                dialogTitleRes?.let { setTitle(it) }

                dialogPositiveTextRes?.let { textRes ->
                    setPositiveButton(textRes) { dialog, which ->
                        positiveAction?.invoke(dialog, which)
                    }
                }

                dialogNegativeTextRes?.let { textRes ->
                    setNegativeButton(textRes) { dialog, which ->
                        negativeAction?.invoke(dialog, which)
                    }
                }

                setCancelable(cancelable)

                if (usingHtmlInMessage) {
                    // toString drops any styling spans from the resource text, so only the
                    // string's literal text is parsed as HTML.
                    setMessage(Html.fromHtml(getText(dialogMessageRes).toString(), Html.FROM_HTML_MODE_LEGACY))
                } else {
                    setMessage(dialogMessageRes)
                }
            }
            .create()
            .also { showAlertDialog(it) }
    }

    fun showAlertDialogWithTitleAndMessage(
        title: String,
        message: String,
    ) {
        // Takes literal strings rather than resources and always adds one OK button that dismisses
        // the dialog.
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
        }.setCancelable(true)
            .create()
            .apply {
                showAlertDialog(this)
            }
    }
}
