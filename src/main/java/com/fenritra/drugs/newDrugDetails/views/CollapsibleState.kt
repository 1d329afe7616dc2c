/*
 * Display states for collapsible items, including one that stays expanded.
 */
package com.fenritra.drugs.newDrugDetails.views

enum class CollapsibleState {
    COLLAPSED,
    EXPANDED,
    ALWAYS_EXPANDED,
}
