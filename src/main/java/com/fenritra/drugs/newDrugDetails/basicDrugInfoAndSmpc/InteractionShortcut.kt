/*
 * Shortcut entry for display: key and type as strings, name as UiText, a shortcut status and a
 * nullable severity id.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class InteractionShortcut(
    val key: String,
    val type: String,
    val name: UiText,
    val statusInteractions: InteractionsShortcutsStatus,
    val statusSeverityId: String?,
)
