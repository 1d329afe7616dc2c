/*
 * Draws the shortcut controls for a chapter bottom sheet: a row of icon toggles, one per
 * ChapterShortcutType; a bar that steps through anchors with wrap-around; and a layout that stacks
 * a title, the shortcut row and the content. The caller owns the selected type. ChapterShortcut
 * picks colors from that selection and reports a toggled value back, and ChapterShortcutBase draws
 * the tappable box. The five per-type wrappers only fix the type. ShortcutsNavigation holds no
 * state: it hands the computed next index to its callbacks, and the caller must feed it back as
 * currentAnchor.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenritra.drugs.R
import designsystem.LocalAppColors
import designsystem.LocalAppTextColors
import designsystem.LocalAppTypography
import theme.AppTheme

/**
 * Preview of a single enabled renal shortcut inside AppTheme(false).
 */
@Composable
private fun ShortcutPreview() {
    AppTheme(false) {
        ChapterShortcutRenal(isEnabled = true)
    }
}

@Composable
private fun AllShortcuts() {
    AppTheme(false) {
        // Null means no shortcut is active, and it is the start value, so every shortcut starts
        // with its plain colors.
        val selectedType = remember { mutableStateOf<ChapterShortcutType?>(null) }
        // While this is true, all five shortcuts are disabled and each onSelect guard ignores the
        // tap. Both checks read the same state, so they stay in step.
        var isConsultingSummary = remember {
            mutableStateOf(false)
        }

        Row(modifier = Modifier.padding(vertical = 8.dp)) {
            ChapterShortcutRenal(
                isEnabled = isConsultingSummary.value.not(),
                selectedType = selectedType.value,
                onSelect = { type ->
                    if (isConsultingSummary.value.not()) {
                        // The value is null when the already active type is tapped again, so
                        // assigning it directly turns the active state off.
                        selectedType.value = type
                    }
                }
            )

            ChapterShortcutHepatic(
                isEnabled = isConsultingSummary.value.not(),
                selectedType = selectedType.value,
                onSelect = { type ->
                    if (isConsultingSummary.value.not()) {
                        selectedType.value = type
                    }
                }
            )

            ChapterShortcutPediatric(
                isEnabled = isConsultingSummary.value.not(),
                selectedType = selectedType.value,
                onSelect = { type ->
                    if (isConsultingSummary.value.not()) {
                        selectedType.value = type
                    }
                }
            )

            ChapterShortcutElderly(
                isEnabled = isConsultingSummary.value.not(),
                selectedType = selectedType.value,
                onSelect = { type ->
                    if (isConsultingSummary.value.not()) {
                        selectedType.value = type
                    }
                }
            )

            ChapterShortcutAdministration(
                isEnabled = isConsultingSummary.value.not(),
                selectedType = selectedType.value,
                onSelect = { type ->
                    if (isConsultingSummary.value.not()) {
                        selectedType.value = type
                    }
                }
            )
        }
    }
}

/**
 * Colors follow a fixed priority: isSelected wins even when the shortcut is disabled, then the
 * enabled active/plain split, then the disabled colors. For example, with isSelected false,
 * isEnabled true, type RENAL and selectedType HEPATIC, isTypeSelected is false, so the result is
 * shortcutBackground and shortcutIcon.
 */
@Composable
fun ChapterShortcut(
    type: ChapterShortcutType,
    isSelected: Boolean,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    selectedType: ChapterShortcutType? = null,
    onSelect: (ChapterShortcutType?) -> Unit = {}
) {
    val colors = LocalAppColors.current
    // A null selectedType never matches, because type is a non-null value.
    val isTypeSelected = selectedType == type

    val backgroundColor = when {
        isSelected -> colors.shortcutSelectedBackground
        isEnabled -> if (isTypeSelected) colors.shortcutActiveBackground else colors.shortcutBackground
        else -> colors.shortcutDisabledBackground
    }

    val iconColor = when {
        isSelected -> colors.shortcutSelectedIcon
        isEnabled -> if (isTypeSelected) colors.shortcutActiveIcon else colors.shortcutIcon
        else -> colors.shortcutDisabledIcon
    }

    // The new selection is only reported here. The colors change only after the caller stores it
    // and passes it back as selectedType on the next recomposition.
    ChapterShortcutBase(
        id = type.id,
        icon = type.icon,
        description = type.description,
        backgroundColor = backgroundColor,
        iconColor = iconColor,
        onSelected = {
            // Tapping the already selected type clears the selection
            onSelect(if (isTypeSelected) null else type)
        },
        isEnabled = isEnabled,
        modifier = modifier
    )
}

/**
 * icon and description are resource ids, resolved with painterResource and stringResource. When
 * isEnabled is false, clickable ignores taps, so onSelected is never called.
 */
@Composable
fun ChapterShortcutBase(
    id: String,
    icon: Int,
    description: Int,
    backgroundColor: Color,
    iconColor: Color,
    onSelected: () -> Unit,
    isEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(9.dp)

    // The caller's modifier comes first, so its size and padding wrap the whole shape. The shaped
    // background draws the rounded fill, and the clip that follows bounds the click ripple to the
    // same 9dp corners.
    Box(
        modifier = modifier
            .background(backgroundColor, shape)
            .clip(shape)
            .clickable(enabled = isEnabled) { onSelected() }
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = stringResource(description),
            modifier = Modifier
                .padding(12.dp)
                .align(Alignment.Center),
            tint = iconColor
        )
    }
}

/**
 * isEnabled defaults to false, so the caller must pass true or taps do nothing. The same defaults
 * apply to the other four wrappers.
 */
@Composable
fun ChapterShortcutRenal(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isEnabled: Boolean = false,
    onSelect: (ChapterShortcutType?) -> Unit = {},
    selectedType: ChapterShortcutType? = null
) {
    ChapterShortcut(
        type = ChapterShortcutType.RENAL,
        isSelected = isSelected,
        isEnabled = isEnabled,
        modifier = modifier,
        selectedType = selectedType,
        onSelect = onSelect
    )
}

/**
 * Same as the renal wrapper, with the type fixed to HEPATIC.
 */
@Composable
fun ChapterShortcutHepatic(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isEnabled: Boolean = false,
    onSelect: (ChapterShortcutType?) -> Unit = {},
    selectedType: ChapterShortcutType? = null
) {
    ChapterShortcut(
        type = ChapterShortcutType.HEPATIC,
        isSelected = isSelected,
        isEnabled = isEnabled,
        modifier = modifier,
        selectedType = selectedType,
        onSelect = onSelect
    )
}

/**
 * Same as the renal wrapper, with the type fixed to PEDIATRIC.
 */
@Composable
fun ChapterShortcutPediatric(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isEnabled: Boolean = false,
    onSelect: (ChapterShortcutType?) -> Unit = {},
    selectedType: ChapterShortcutType? = null
) {
    ChapterShortcut(
        type = ChapterShortcutType.PEDIATRIC,
        isSelected = isSelected,
        isEnabled = isEnabled,
        modifier = modifier,
        selectedType = selectedType,
        onSelect = onSelect
    )
}

/**
 * Same as the renal wrapper, with the type fixed to ELDERLY.
 */
@Composable
fun ChapterShortcutElderly(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isEnabled: Boolean = false,
    onSelect: (ChapterShortcutType?) -> Unit = {},
    selectedType: ChapterShortcutType? = null
) {
    ChapterShortcut(
        type = ChapterShortcutType.ELDERLY,
        isSelected = isSelected,
        isEnabled = isEnabled,
        modifier = modifier,
        selectedType = selectedType,
        onSelect = onSelect
    )
}

/**
 * Same as the renal wrapper, with the type fixed to ADMINISTRATION.
 */
@Composable
fun ChapterShortcutAdministration(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isEnabled: Boolean = false,
    onSelect: (ChapterShortcutType?) -> Unit = {},
    selectedType: ChapterShortcutType? = null
) {
    ChapterShortcut(
        type = ChapterShortcutType.ADMINISTRATION,
        isSelected = isSelected,
        isEnabled = isEnabled,
        modifier = modifier,
        selectedType = selectedType,
        onSelect = onSelect
    )
}

/**
 * The title gets weight 1f, so the action keeps its own width at the end. A long title takes the
 * leftover width and wraps instead of pushing the action out of the row.
 */
@Composable
fun BottomSheetTitle(
    modifier: Modifier = Modifier,
    title: String,
    style: TextStyle = LocalAppTypography.current.title,
    action: @Composable () -> Unit = {}
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(top = 8.dp, end = 12.dp, bottom = 8.dp),
            style = style
        )
        action()
    }
}

/**
 * currentAnchor is zero-based and shown as currentAnchor + 1 of dosingShortcutsCount. For example,
 * anchor 0 with count 3 shows 1 of 3. Up then reports 2 (wrap to the last anchor) and down reports
 * 1.
 */
@Composable
fun ShortcutsNavigation(
    modifier: Modifier = Modifier,
    hasDosingShortcuts: Boolean,
    currentAnchor: Int,
    segmentDisplayName: String,
    dosingShortcutsCount: Int,
    isDosingShortcutTypeSelected: Boolean = true,
    onUpClick: (Int) -> Unit,
    onDownClick: (Int) -> Unit
) {
    // Only two or more anchors make the arrows tappable. With one anchor, both loop functions
    // would return 0 anyway, so a tap could not move anywhere.
    val shouldShowNavigation = dosingShortcutsCount > 1

    Row(
        modifier = modifier.padding(top = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is the only weighted child, so it takes all the width left after the counter and
        // arrows are measured, whatever the 0.1f value. Ellipsis keeps a long name on one line.
        Text(
            text = if (isDosingShortcutTypeSelected) {
                segmentDisplayName
            } else {
                stringResource(R.string.dosing_shortcuts_no_shortcuts)
            },
            modifier = Modifier
                .padding(top = 0.dp, end = 12.dp, bottom = 0.dp)
                .weight(0.1f),
            color = if (hasDosingShortcuts) {
                LocalAppTextColors.current.primary
            } else {
                LocalAppTextColors.current.secondary
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.body.copy(fontSize = 14.sp)
        )

        // With no shortcuts, the counter and arrows are left out entirely. Inside this block
        // hasDosingShortcuts is therefore always true, so clickability depends only on
        // shouldShowNavigation.
        if (hasDosingShortcuts) {
            Text(
                text = stringResource(
                    R.string.dosing_shortcuts_anchor_count,
                    currentAnchor + 1,
                    dosingShortcutsCount
                ),
                modifier = Modifier.padding(top = 0.dp, end = 16.dp, bottom = 0.dp),
                style = LocalAppTypography.current.label.copy(
                    color = LocalAppTextColors.current.secondary,
                    fontSize = 14.sp
                )
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_chevron_up),
                    contentDescription = "",
                    modifier = Modifier.clickable(enabled = hasDosingShortcuts && shouldShowNavigation) {
                        // Reports the previous index, wrapping from 0 to the last anchor. For
                        // example, anchor 0 of 4 reports 3.
                        onUpClick(loopUpIndex(currentAnchor, dosingShortcutsCount))
                    },
                    colorFilter = ColorFilter.tint(
                        if (shouldShowNavigation) {
                            LocalAppColors.current.iconEnabled
                        } else {
                            LocalAppColors.current.iconDisabled
                        }
                    )
                )

                Image(
                    painter = painterResource(R.drawable.ic_chevron_down),
                    contentDescription = "",
                    modifier = Modifier.clickable(enabled = hasDosingShortcuts && shouldShowNavigation) {
                        // Reports the next index, wrapping from the last anchor to 0. For example,
                        // anchor 3 of 4 reports 0.
                        onDownClick(loopDownIndex(currentAnchor, dosingShortcutsCount))
                    },
                    colorFilter = ColorFilter.tint(
                        if (shouldShowNavigation) {
                            LocalAppColors.current.iconEnabled
                        } else {
                            LocalAppColors.current.iconDisabled
                        }
                    )
                )
            }
        }
    }
}

// Moving up from the first anchor wraps around to the last one
private fun loopUpIndex(currentAnchor: Int, dosingShortcutsCount: Int): Int =
    if (currentAnchor == 0) dosingShortcutsCount - 1 else currentAnchor - 1

// Moving down from the last anchor wraps around to the first one
private fun loopDownIndex(currentAnchor: Int, dosingShortcutsCount: Int): Int =
    if (currentAnchor == (dosingShortcutsCount - 1)) 0 else currentAnchor + 1

/**
 * Every slot is empty here, so the preview shows only the padding and spacers.
 */
@Composable
private fun ChapterBottomSheetContentPreview() {
    AppTheme(false) {
        ChapterBottomSheetContent()
    }
}

/**
 * Slot layout. The shortcuts lambda runs in RowScope, so shortcuts can use weight, and they are
 * spaced 8dp apart. padding comes before fillMaxWidth, so the column fills the width left inside
 * the 16dp side margins.
 */
@Composable
fun ChapterBottomSheetContent(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    content: @Composable () -> Unit = {},
    shortcuts: @Composable RowScope.() -> Unit = {}
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        title()

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            shortcuts()
        }

        // Padding on an empty Spacer adds to both sides, so this leaves an 8dp gap between the
        // shortcuts and the content.
        Spacer(modifier = Modifier.padding(4.dp))

        content()

        // Likewise a 16dp gap under the content, at the bottom of the sheet.
        Spacer(modifier = Modifier.padding(8.dp))
    }
}
