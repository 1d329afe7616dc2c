/*
 * Turns API interaction shortcuts into domain shortcuts, then into button views. The list mapper
 * parses each status string with fromId and keeps the raw severity id. The button mapper picks
 * icon colors from the status and, for PRESENT, from the severity letter. It then builds the
 * button through a shared private helper that also resolves the icon from the type.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

private fun createInteractionShortcutButtonView(
    id: String,
    title: UiText,
    type: String,
    buttonIconColors: ButtonIconColors
): ButtonsViewInfoImpl.ButtonView {
    // The icon resource comes from the shortcut type, and one color pair supplies both the icon
    // tint and its background.
    return ButtonsViewInfoImpl.ButtonView(
        type,
        title,
        ShortcutsIconType.fromId(type).iconRes,
        buttonIconColors.iconColor,
        buttonIconColors.iconBackgroundColor
    )
}

fun InteractionShortcut.toInteractionShortcutButtonView(): ButtonsViewInfoImpl.ButtonView {
    val statusInter = this.statusInteractions
    return when (statusInter) {
        InteractionsShortcutsStatus.PRESENT -> {
            // The letters A, B, C and D map to LIGHT_YELLOW, YELLOW, ORANGE and RED. A null or any
            // other value falls back to BLUE, so "C" gives ORANGE.
            val color = when (this.statusSeverityId) {
                "A" -> ButtonIconColors.LIGHT_YELLOW
                "B" -> ButtonIconColors.YELLOW
                "C" -> ButtonIconColors.ORANGE
                "D" -> ButtonIconColors.RED
                else -> ButtonIconColors.BLUE
            }
            createInteractionShortcutButtonView(this.key, this.name, this.type, color)
        }
        InteractionsShortcutsStatus.NO_INTERACTIONS -> createInteractionShortcutButtonView(
            this.key,
            this.name,
            this.type,
            ButtonIconColors.GREEN
        )
        InteractionsShortcutsStatus.NOT_AVAILABLE -> createInteractionShortcutButtonView(
            this.key,
            this.name,
            this.type,
            ButtonIconColors.GRAY
        )
    }
}

fun List<InteractionShortcutApi>.toInteractionShortcutList(): List<InteractionShortcut> {
    return this.map {
        // An unrecognized status string becomes NOT_AVAILABLE, so that shortcut later renders
        // GRAY.
        InteractionShortcut(
            key = it.key,
            type = it.type,
            name = UiText.Text(it.name),
            statusInteractions = InteractionsShortcutsStatus.fromId(it.status.interactions),
            statusSeverityId = it.status.severityId
        )
    }
}
