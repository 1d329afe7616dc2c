/*
 * Shows a bottom sheet dialog whose body is a layout resource given by the caller, inflated into
 * the item container of a wrapper sheet layout. The constructor sets dismissWithAnimation,
 * inflates layoutRes, sets the wrapper as the dialog content, adds the inflated body and expands
 * the sheet. The show, hide, dismiss, cancel and click hooks each pass layoutRes and the dialog to
 * a caller lambda, so one handler can tell several sheets apart. setOnClickListener looks up views
 * in the dialog content, so it needs the constructor to have run.
 */
package com.fenritra.drugs.views.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.fenritra.drugs.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetWithCustomView(
    val context: Context,
    val layoutRes: Int,
    var anchorView: ViewGroup? = null,
) {
    /**
     * No-op lambda used as the default for every callback parameter, so callers may omit the
     * callback.
     */
    internal val ON_SHOW_STUB: (Int, BottomSheetDialog) -> Unit = { _: Int, _: BottomSheetDialog -> }
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val dialog = BottomSheetDialog(context, R.style.ThemeOverlay_App_BottomSheetDialog_White)

    init {
        setTitle(null)
        setFooter(null)

        dialog.dismissWithAnimation = true

        val inflated = inflater.inflate(
            layoutRes,
            null,
            false
        )
        dialog.setContentView(R.layout.bottom_sheet_with_custom_view)
        val itemListContainer = dialog.findViewById<LinearLayout>(R.id.dialog_item_list_container)
        itemListContainer?.addView(inflated)

        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setFooter(footer: String?): BottomSheetWithCustomView {
        val footerTextView = dialog.findViewById<TextView>(R.id.dialog_footer)
        if (!TextUtils.isEmpty(footer)) {
            footerTextView?.text = footer
            footerTextView?.visibility = View.VISIBLE
        } else {
            footerTextView?.visibility = View.GONE
        }
        return this
    }

    fun setTitle(title: String?): BottomSheetWithCustomView {
        val titleTextView = dialog.findViewById<TextView>(R.id.dialog_title)
        if (!TextUtils.isEmpty(title)) {
            titleTextView?.text = title
            titleTextView?.visibility = View.VISIBLE
        } else {
            titleTextView?.visibility = View.GONE
        }
        return this
    }

    /**
     * The callback runs before the dialog is hidden, so it can still read the sheet's views while
     * they are shown.
     */
    fun hide(onHide: (Int, BottomSheetDialog) -> Unit = ON_SHOW_STUB) {
        onHide.invoke(layoutRes, dialog)
        dialog.hide()
    }

    fun show(onShow: (Int, BottomSheetDialog) -> Unit = ON_SHOW_STUB) {
        onShow.invoke(layoutRes, dialog)
        dialog.show()
    }

    /**
     * The dialog holds a single dismiss listener, so each call replaces the one set before.
     */
    fun setOnDismissCallback(onDismissCallback: (Int, BottomSheetDialog) -> Unit = ON_SHOW_STUB) {
        dialog.setOnDismissListener { onDismissCallback.invoke(layoutRes, dialog) }
    }

    fun setOnCanceledCallback(onCanceledCallback: (Int, BottomSheetDialog) -> Unit = ON_SHOW_STUB) {
        dialog.setOnCancelListener { onCanceledCallback.invoke(layoutRes, dialog) }
    }

    fun setOnClickListener(
        layoutId: Int,
        callbackMethod: (Int, BottomSheetDialog) -> Unit
    ) {
        // The lookup searches the whole dialog content, covering both the wrapper and the inflated
        // layoutRes. If no view has that id, no listener is attached.
        val clickCallbackView = dialog.findViewById<View>(layoutId)
        clickCallbackView?.setOnClickListener { callbackMethod.invoke(layoutRes, dialog) }
    }
}
