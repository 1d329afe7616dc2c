/*
 * Turns bottom sheet state changes into chapter actions. A snapshotFlow re-reads the sheet's
 * current value whenever Compose snapshot state changes, and only the partially expanded value
 * leads to an action.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.snapshotFlow
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterAction

/**
 * Reading currentValue inside snapshotFlow makes the flow emit only when this value differs from
 * the previous emission, so repeats are skipped.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun getSheetValue(scaffoldState: BottomSheetScaffoldState): SheetValue = scaffoldState.bottomSheetState.currentValue

// Observes the bottom sheet's state and reports when it settles partially expanded.
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun collectSheetValue(scaffoldState: BottomSheetScaffoldState, accept: ((SmpcChapterAction) -> Unit)?) {
    // collect suspends until the calling coroutine is cancelled, so this function never returns on
    // its own.
    snapshotFlow { getSheetValue(scaffoldState) }
        .collect { sheetValue ->
            when (sheetValue) {
                // A null accept makes this a no-op; each collapse sends a new action instance.
                SheetValue.PartiallyExpanded -> accept?.invoke(SmpcChapterAction.SendBottomSheetCollapsed())
                SheetValue.Hidden,
                SheetValue.Expanded -> Unit
            }
        }
}
