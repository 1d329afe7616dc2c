/*
 * Shows a modal loading dialog with an optional title and a cancel button. show builds a
 * CustomDialog, stores it in the dialog field and in the cancel button's tag, and displays it.
 * Clicking cancel reads the tag back and cancels that dialog. dialog is lateinit, so reading it
 * before show throws.
 */
package com.tools.library.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View

import com.tools.library.R
import com.tools.library.databinding.AlertDialogLoadingBinding

class CustomProgressDialog {
    lateinit var dialog: CustomDialog

    fun show(activity: Activity): Dialog {
        return show(activity, null)
    }

    /**
     * A null title keeps the title text from the layout.
     */
    fun show(activity: Activity, title: CharSequence?): Dialog {
        val viewBinding = AlertDialogLoadingBinding.inflate(activity.layoutInflater)

        if (title != null) {
            viewBinding.cpTitle.text = title
        }

        viewBinding.cpCancel.setOnClickListener { onCancelClick(it) }

        dialog = CustomDialog(activity)
        // The dialog is kept in the button's tag so onCancelClick can reach it from the clicked
        // view alone.
        viewBinding.cpCancel.tag = dialog
        dialog.setContentView(viewBinding.root)
        dialog.show()

        return dialog
    }

    private fun setColorFilter(drawable: Drawable, colorFilter: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(colorFilter, BlendMode.SRC_ATOP)
        } else {
            @Suppress("DEPRECATION")
            drawable.setColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun onCancelClick(view: View) {
        (view.tag as Dialog).cancel()
    }

    /**
     * Applies CustomDialogTheme to every dialog this class creates.
     */
    class CustomDialog(context: Context) : Dialog(context, R.style.CustomDialogTheme)
}
