package com.fenritra.drugs.interactions.interactionsTab

import com.fenritra.drugs.app.UiText

/**
 * What an interaction row shows: its severity id, title and subtitle. selected defaults to
 * returning no interaction; subclasses that stand for a real interaction hand it back.
 */
open class BaseInteractionView(
    open val severityId: String,
    open val title: UiText,
    open val subtitle: UiText,
    open val selected: () -> Interaction? = { null },
)
