/*
 * Shows bottom sheets built from layout resources, and wires each one's show, dismiss, cancel and
 * click callbacks to analytics events, paywall launches and caller lambdas. A pending layout id is
 * kept in default shared preferences. showBottomSheetIfAvailable reads that id and clears it, so
 * setBottomSheetViewInfo must run first, as showBottomSheetNoSubTrial and showBottomSheetOCRWeb
 * do. The callbacks receive the layout id of the sheet and branch on it. Every show path replaces
 * the single _bottomSheet field, and hideBottomSheet acts on that field.
 */
package com.fenritra.drugs.data.model.impl

import android.content.Context
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.google.android.material.button.MaterialButton
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.sendBottomActionTapped
import com.fenritra.drugs.app.analytics.sendBottomCollapsed
import com.fenritra.drugs.app.analytics.sendBottomSheetDisplayed
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.getDp
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.views.adapters.BottomSheetWithCustomView
import androidx.preference.PreferenceManager
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import javax.inject.Inject

class BottomSheetManager @Inject constructor(
    val analyticsUtil: AnalyticsUtil,
    val configCatWrapper: ConfigCatWrapper,
) {
    /**
     * Holds only the sheet created most recently, because each show method overwrites it. It is
     * null until the first sheet is built.
     */
    private var _bottomSheet: BottomSheetWithCustomView? = null

    /**
     * Does nothing when no sheet has been built yet, and hides only the latest sheet.
     */
    fun hideBottomSheet() {
        _bottomSheet?.hide()
    }

    /**
     * Returns true only when a pending layout id was stored. That id is consumed, so a second call
     * with no new setBottomSheetViewInfo in between returns false and shows nothing. onClickAction
     * is wired only to the openOcr and popupNoSubTrialButton clicks. onCancelAction is wired only
     * to the popup_ocr cancel.
     */
    fun showBottomSheetIfAvailable(context: Context, onClickAction: (() -> Unit)? = null, onCancelAction: (() -> Unit)? = null): Boolean {
        // Passing true removes the stored key, so each stored request produces at most one sheet.
        val otherLayoutId = getBottomSheetViewInfo(context, true)

        var handled = false

        otherLayoutId?.let {
            val layoutId = otherLayoutId

            // Any stored int becomes the layout, including layouts with no branch below. Such a
            // sheet is shown with no analytics on show or dismiss.
            _bottomSheet = BottomSheetWithCustomView(context, layoutId)

            handled = true
            // Only the introducing-pro, OCR and two welcome layouts log an event when the sheet is
            // shown.
            _bottomSheet?.show { shownLayoutId, _ ->
                when (shownLayoutId) {
                    R.layout.popup_introducing_pro ->
                        analyticsUtil.sendEvent(
                            context.getString(R.string.f_introduction_screen_shown),
                            hashMapOf(
                                context.getString(R.string.f_introduction_screen_feature) to context.getString(R.string.f_introduction_screen_fenritra_pro)
                            )
                        )

                    R.layout.popup_ocr -> {
                        analyticsUtil.sendBottomSheetDisplayed("Interactions")
                    }

                    R.layout.popup_welcome_to_business_pro, R.layout.popup_welcome_to_pro ->
                        analyticsUtil.sendEvent(context.getString(R.string.f_subscription_welcome_screen_popup_shown))
                }
            }
            // Dismissing the introducing-pro sheet logs the done event with the dismiss button
            // value. The welcome sheets log their own done event.
            _bottomSheet?.setOnDismissCallback { dismissedLayoutId, dialog ->
                when (dismissedLayoutId) {
                    R.layout.popup_introducing_pro ->
                        analyticsUtil.sendEvent(
                            context.getString(R.string.f_introduction_screen_done),
                            hashMapOf(
                                context.getString(R.string.f_introduction_screen_button_pressed) to context.getString(R.string.f_introduction_screen_button_pressed_dismiss),
                                context.getString(R.string.f_introduction_screen_feature) to context.getString(R.string.f_introduction_screen_fenritra_pro),
                            )
                        )

                    R.layout.popup_welcome_to_business_pro, R.layout.popup_welcome_to_pro ->
                        analyticsUtil.sendEvent(context.getString(R.string.f_subscription_welcome_screen_popup_done))
                }
            }
            // A cancel reaches onCancelAction only for popup_ocr. For every other layout a cancel
            // is ignored here.
            _bottomSheet?.setOnCanceledCallback { canceledLayoutId, dialog ->
                if (canceledLayoutId == R.layout.popup_ocr) {
                    analyticsUtil.sendBottomCollapsed("Interactions")
                    onCancelAction?.invoke()
                }
            }
            // This handler does not check the layout. It dismisses the sheet before running the
            // caller's action.
            _bottomSheet?.setOnClickListener(R.id.openOcr) { _, dialog ->
                analyticsUtil.sendBottomActionTapped("Interactions")
                dialog.dismiss()
                onClickAction?.invoke()
            }
            // The sheet is not dismissed here. The button turns into a spinner and stays that way
            // while onClickAction runs.
            _bottomSheet?.setOnClickListener(R.id.popupNoSubTrialButton) { clickedLayoutId, dialog ->
                if (clickedLayoutId == R.layout.popup_no_sub_trial) {
                    // Replace the button label with a circular progress indicator
                    val indicatorSpec = CircularProgressIndicatorSpec(context, null, 0, R.style.ButtonProgressIndicatorStyle)
                    val progressDrawable = IndeterminateDrawable.createCircularDrawable(context, indicatorSpec)
                    // Material shows the static drawable in place of the animation when system
                    // animations are turned off.
                    progressDrawable.staticDummyDrawable = context.resources.getDrawable(R.drawable.indeterminate_static, null)

                    dialog.findViewById<MaterialButton>(R.id.popupNoSubTrialButton)!!.apply {
                        // Clearing the text leaves the progress icon as the only thing drawn on
                        // the button.
                        text = ""
                        icon = progressDrawable
                    }
                    onClickAction?.invoke()
                }
            }
            // Logs done with the action button value and opens the paywall with the INTRODUCTION
            // source, then dismisses the sheet.
            _bottomSheet?.setOnClickListener(R.id.popupTryItForFree) { clickedLayoutId, dialog ->
                if (clickedLayoutId == R.layout.popup_introducing_pro) {
                    analyticsUtil.sendEvent(
                        context.getString(R.string.f_introduction_screen_done),
                        hashMapOf(
                            context.getString(R.string.f_introduction_screen_feature) to context.getString(R.string.f_introduction_screen_fenritra_pro),
                            context.getString(R.string.f_introduction_screen_button_pressed) to context.getString(R.string.f_introduction_screen_button_pressed_action),
                        )
                    )
                    context.launchPaywalls(configCatWrapper, PaywallSource.INTRODUCTION)
                    dialog.dismiss()
                }
            }
        }

        return handled
    }

    /**
     * Stores the layout and consumes it at once, so the no-sub-trial sheet always shows. No cancel
     * action is passed.
     */
    fun showBottomSheetNoSubTrial(context: Context, onClickAction: (() -> Unit)?) {
        setBottomSheetViewInfo(context, R.layout.popup_no_sub_trial)
        showBottomSheetIfAvailable(context, onClickAction, null)
    }

    /**
     * Works the same way for the OCR layout, and forwards both caller actions.
     */
    fun showBottomSheetOCRWeb(context: Context, onClickAction: (() -> Unit)?, onCancelAction: (() -> Unit)?) {
        setBottomSheetViewInfo(context, R.layout.popup_ocr)
        showBottomSheetIfAvailable(context, onClickAction, onCancelAction)
    }

    /**
     * Builds the sheet directly, without going through preferences, so any pending layout id stays
     * stored.
     */
    fun showBottomSheetOcrSelectSource(
        context: Context,
        onCameraAction: () -> Unit,
        onGalleryAction: () -> Unit,
        onCancelAction: () -> Unit,
    ) {
        _bottomSheet = BottomSheetWithCustomView(context, R.layout.ocr_select_sheet)
        _bottomSheet?.show { _, dialog ->
            dialog.findViewById<LinearLayout>(R.id.dialog_layout)?.apply {
                // Sets the dialog_layout container's minimum height to the getDp value of 0 after
                // the sheet is shown.
                minimumHeight = 0.getDp()
            }
        }

        // Each choice dismisses the sheet before its action runs.
        _bottomSheet?.setOnClickListener(R.id.camera) { _, dialog ->
            dialog.dismiss()
            onCameraAction()
        }
        _bottomSheet?.setOnClickListener(R.id.gallery) { _, dialog ->
            dialog.dismiss()
            onGalleryAction()
        }
        // Only a cancel calls onCancelAction. Choosing camera or gallery does not.
        _bottomSheet?.setOnCanceledCallback { _, dialog ->
            onCancelAction()
        }
    }

    /**
     * Only users with freemium features get this. If the device is offline, the call records that
     * offline mode was used and returns. A later call while online shows the reminder only if that
     * flag is set and the user is not subscribed. Example: an offline call sets the flag, and the
     * next online call for an unsubscribed user shows the sheet and then clears the flag.
     */
    fun showBottomSheetOfflineModeReminder(context: Context) {
        if (!FreemiumUtil.hasFreemiumFeatures(context)) return
        if (!NetworkUtil.isNetworkAvailable(context)) {
            FreemiumUtil.setUserAccessedOfflineMode(context, true)

            return
        }
        if (!FreemiumUtil.hasUserAccessedOfflineMode(context) || FreemiumUtil.isSubscribed(context)) return

        _bottomSheet = BottomSheetWithCustomView(context, R.layout.popup_you_were_offline)
        _bottomSheet?.show { layoutId, _ ->
            if (layoutId == R.layout.popup_you_were_offline) {
                analyticsUtil.sendEvent(context.getString(R.string.f_offline_mode_reminder_shown))
            }
        }
        // The subscribe button logs done with the subscribe value, opens the OFFLINE_REMINDER
        // paywall, then dismisses the sheet.
        _bottomSheet?.setOnClickListener(R.id.popupYouWereOfflineOnClick) { layoutId, dialog ->
            if (layoutId == R.layout.popup_you_were_offline) {
                analyticsUtil.sendEvent(
                    context.getString(R.string.f_offline_mode_reminder_done),
                    hashMapOf(context.getString(R.string.f_offline_mode_reminder_done_button_pressed) to context.getString(R.string.f_offline_mode_reminder_done_button_pressed_subscribe)),
                )
                context.launchPaywalls(configCatWrapper, PaywallSource.OFFLINE_REMINDER)
                dialog.dismiss()
            }
        }
        // A dismiss logs the same done event, but with the dismiss button value.
        _bottomSheet?.setOnDismissCallback { layoutId, dialog ->
            if (layoutId == R.layout.popup_you_were_offline) {
                analyticsUtil.sendEvent(
                    context.getString(R.string.f_offline_mode_reminder_done),
                    hashMapOf(context.getString(R.string.f_offline_mode_reminder_done_button_pressed) to context.getString(R.string.f_offline_mode_reminder_done_button_pressed_dismiss)),
                )
            }
        }

        // Clearing the flag after the sheet is wired means one offline episode leads to one
        // reminder.
        FreemiumUtil.setUserAccessedOfflineMode(context, false)
    }

    companion object {
        /**
         * Preference key under which the pending layout id is stored.
         */
        private const val SHOW_BOTTOM_SHEET_WITH_VIEW = "show_bottom_sheet_with_view"

        /**
         * Returns the stored layout id, or null when the key is absent. With returnAndClearCurrent
         * set, the key is removed before the value is returned.
         */
        fun getBottomSheetViewInfo(context: Context, returnAndClearCurrent: Boolean): Int? {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)

            if (prefs.contains(SHOW_BOTTOM_SHEET_WITH_VIEW)) {
                // The default of 0 is never returned, because the contains check comes first.
                val otherLayoutId = prefs.getInt(SHOW_BOTTOM_SHEET_WITH_VIEW, 0)

                if (returnAndClearCurrent) {
                    // commit writes synchronously, so a read that follows at once no longer finds
                    // the key.
                    prefs.edit().remove(SHOW_BOTTOM_SHEET_WITH_VIEW).commit()
                }

                return otherLayoutId
            }

            return null
        }

        /**
         * Returns commit's success flag.
         */
        fun removeBottomSheetViewInfo(context: Context): Boolean {
            return PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .remove(SHOW_BOTTOM_SHEET_WITH_VIEW)
                .commit()
        }

        /**
         * Overwrites any layout id still pending, so only the last one set is shown.
         */
        fun setBottomSheetViewInfo(context: Context, @LayoutRes layout: Int): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putInt(SHOW_BOTTOM_SHEET_WITH_VIEW, layout)
                .commit()
        }
    }
}
