package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

// Waits briefly, then jumps to a fixed position near the top of the page.
private suspend fun scrollChapterAfterDelay(scrollState: ScrollState) {
    delay(150)
    // Jumps without animation, unlike animateScrollTo; the position is in pixels.
    scrollState.scrollTo(2)
}
