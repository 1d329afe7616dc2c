/*
 * Defines the actions that the chapter screen can raise, as a sealed hierarchy whose subclasses
 * each carry the data their handler needs. Since the base class is sealed, a `when` over an action
 * can cover every case without an else branch.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import android.net.Uri
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView

sealed class SmpcChapterAction {
    /**
     * Carries the drug id, name and chapter type, the same values the screen is opened with.
     */
    class Retry(val drugUuid: String, val drugName: String, val chapter: SmpcChapterType) : SmpcChapterAction()

    class OpenDosingTool(val toolId: String, val drugName: String) : SmpcChapterAction()

    /**
     * registrationId may be null, so a handler has to cope with a missing id.
     */
    class OpenInteractionsCounter(val registrationId: String?, val drugName: String, val fromAnalytics: String) : SmpcChapterAction()

    // CTA
    class OpenPaywallCTA(val paywallSource: PaywallSource) : SmpcChapterAction()
    class OpenPaywallInteractionsCount(val paywallSource: PaywallSource) : SmpcChapterAction()

    class AddToInteractionsClick(val state: AddToInteractionsNextView.AddToIcxState, val drugName: String, val registrationId: String?) :
        SmpcChapterAction()
    /**
     * A plain class with no fields, so two instances are never equal; match it by type, not by
     * equality.
     */
    class SnackBarActionClick() : SmpcChapterAction()

    // analytic actions
    class SendDosingToolOpened(val uri: Uri) : SmpcChapterAction()
    class SendBottomSheetCollapsed() : SmpcChapterAction()
    class SendRecentUpdateTapped(val drugName: String, val navigatedTo: SmpcChapterType, val newState: String) : SmpcChapterAction()
    class SendShortcutTapped(val shortcutType: String) : SmpcChapterAction()
    class SendShortcutArrowTapped(val shortcutType: String, val positionNavigatedTo: String, val numberOfPositions: String, val drugName: String) :
        SmpcChapterAction()

    class SendShortcutDeselected(val shortcutType: String) : SmpcChapterAction()
}
