package com.fenritra.drugs.views.nextViews

/**
 * One entry of a MenuSelectionNextView's popup: its id and the title shown for it.
 */
interface MenuSelectorAnswer {
    val id: String
    val title: String
}
