/*
 * Small composables build the chapter shortcut UI. chapterBottomSheet passes a title, a text line
 * and a RowScope lambda of five shortcuts into ChapterBottomSheetContent. Other functions show a
 * single shortcut, a row of two shortcuts, empty slot bodies and a title read from string
 * resources.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenritra.drugs.R

@Composable
fun chapterBottomSheet() {
    // The trailing lambda runs with RowScope as its receiver, which lets the
    // chapterBottomSheetShortcuts extension be called inside it.
    ChapterBottomSheetContent(title = { shortcutsBottomSheetTitle() }, content = { shortcutNavigationTitle() }) {
        chapterBottomSheetShortcuts()
    }
}

@Composable
fun shortcutsBottomSheetTitle() {
    val titleText = "Shortcuts"
    BottomSheetTitle(title = titleText)
}

@Composable
fun shortcutNavigationTitle() {
    Text("Shortcut Navigation")
}

@Composable
fun RowScope.chapterBottomSheetShortcuts() {
    // Shortcuts appear in call order, from renal first to administration last.
    ChapterShortcutRenal()
    ChapterShortcutHepatic()
    ChapterShortcutPediatric()
    ChapterShortcutElderly()
    ChapterShortcutAdministration()
}

@Composable
fun hepaticRenalShortcutRow() {
    Row(modifier = Modifier.background(Color.White, RectangleShape)) {
        // Giving each shortcut weight 1f splits the row width evenly between them, and weight can
        // only be used inside Row's scope.
        ChapterShortcutHepatic(Modifier.weight(1f), true)
        ChapterShortcutRenal(modifier = Modifier.weight(1f), isSelected = true)
    }
}

@Composable
fun hepaticShortcut() {
    ChapterShortcut(ChapterShortcutType.HEPATIC, false, true, Modifier.padding(8.dp))
}

/**
 * Empty bodies emit nothing, so they can fill a slot without drawing any content.
 */
@Composable
fun RowScope.blankBottomSheetContent() {
}

@Composable
fun blankTitleContent() {
}

@Composable
fun blankShortcutsContent() {
}

@Composable
fun dosingShortcutsTitle() {
    Text(text = stringResource(R.string.dosing_shortcuts_component_title))
}
