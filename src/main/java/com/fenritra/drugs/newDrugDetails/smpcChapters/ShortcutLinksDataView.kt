/*
 * Mirrors ShortcutLinksData with CategoryView fields and lets callers fetch one by its string id.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

data class ShortcutLinksDataView(
    val liver: CategoryView?,
    val kidney: CategoryView?,
    val elderly: CategoryView?,
    val paediatricPatients: CategoryView?,
    val methodOfAdministration: CategoryView?
) {
    /**
     * Matches id against the ShortcutLinksData keys, so "kidney" returns kidney; a null or unknown
     * id returns null.
     */
    fun getCategory(id: String?): CategoryView? = when(id) {
        ShortcutLinksData.LIVER -> liver
        ShortcutLinksData.KIDNEY -> kidney
        ShortcutLinksData.ELDERLY -> elderly
        ShortcutLinksData.PAEDIATRIC_PATIENTS -> paediatricPatients
        ShortcutLinksData.METHOD_OF_ADMINISTRATION -> methodOfAdministration
        else -> null
    }
}
