/*
 * Suspend callback that shows an alert listing the missing drugs as bulleted titles when a
 * MissingDrugsError asks for it, and otherwise dismisses any open alert.
 */
package com.fenritra.drugs.interactions

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.MissingDrugsError

class BaseInteractionFragmentSetupFlowCollection5(
    private val fragment: BaseInteractionFragment
) : suspend (MissingDrugsError) -> Unit {

    override suspend fun invoke(value: MissingDrugsError) {
        when {
            // A true flag with a null or empty list falls through to dismissal, so an empty dialog
            // never appears.
            value.showMissingDrugError && !value.listOfDrugs.isNullOrEmpty() -> {
                fragment.showAlertDialogWithTitleAndMessage(
                    fragment.getString(R.string.ic_drug_error_title) + ":",
                    "${value.listOfDrugs.joinToString("\n") { drug -> bulletTitle(drug) }}\n\n${fragment.getString(R.string.ic_drug_error_body)}"
                )
            }

            else -> {
                fragment.alertDialog?.dismiss()
            }
        }
    }

    companion object {

        /**
         * For a base titled Foo it returns "• Foo". These lines are joined by newlines above the
         * body text.
         */
        @JvmStatic
        fun bulletTitle(base: InteractionBase) = "• ${base.title}"
    }
}
