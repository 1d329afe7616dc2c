/*
 * Holds five optional categories parsed by Gson, each bound to the JSON key named in its
 * SerializedName annotation.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.google.gson.annotations.SerializedName

data class ShortcutLinksData(
    @SerializedName(LIVER) val liver: Category?,
    @SerializedName(KIDNEY) val kidney: Category?,
    @SerializedName(ELDERLY) val elderly: Category?,
    @SerializedName(PAEDIATRIC_PATIENTS) val paediatricPatients: Category?,
    @SerializedName(METHOD_OF_ADMINISTRATION) val methodOfAdministration: Category?
) {

    companion object {

        /**
         * These keys are also the ids that ShortcutLinksDataView.getCategory matches, so changing
         * one changes both the parsing and the lookup.
         */
        const val LIVER = "liver"
        const val KIDNEY = "kidney"
        const val ELDERLY = "elderly"
        const val PAEDIATRIC_PATIENTS = "paediatric_patients"
        const val METHOD_OF_ADMINISTRATION = "method_of_administration"
    }
}
