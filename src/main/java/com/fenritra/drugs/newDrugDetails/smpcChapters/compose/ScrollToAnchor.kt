package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.foundation.ScrollState

// Animates the scroll position to the anchor offset plus an extra offset.
internal suspend fun scrollToAnchorOffset(scrollState: ScrollState, offsetInt: Int, extraScrollOffset: Int) {
    // Both values are in pixels; for example, anchor 400 plus 48 animates to 448.
    scrollState.animateScrollTo(offsetInt + extraScrollOffset)
}
