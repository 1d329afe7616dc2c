/*
 * Names the three display states a collapsible text view can take.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

enum class CollapsableTextViewState {
    EXPANDED,
    COLLAPSED,
    READ_MORE
}
