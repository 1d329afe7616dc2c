/*
 * Wraps one Interaction and derives a section key from it.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionsTab.Interaction

data class InteractionResultParams(val interaction: Interaction) {
    /**
     * Joins both items' uuids and the severity id with underscores; uuids a and b with severity 3
     * give a_b_3.
     */
    fun getSectionId(): String {
        return "${interaction.interactionItem1.uuid}_${interaction.interactionItem2.uuid}_" +
            "${interaction.classification.severityLevel.id}"
    }
}
