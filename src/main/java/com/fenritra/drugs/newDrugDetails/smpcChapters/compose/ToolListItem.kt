/*
 * Draws a card that opens a tool from an SmPC chapter. It shows the tool's name and an OPEN label,
 * and emits nothing unless the chapter is DOSING and both toolType and toolName are non-empty.
 * While the card is shown, every layout pass writes its measured height into the caller's
 * toolHeight state, so the caller can lay out other content around it. When the card is hidden,
 * nothing writes to toolHeight and it keeps its last value. A tap anywhere on the card, the OPEN
 * label included, calls openTool.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import theme.LocalAppColors
import theme.LocalAppTypography

@Composable
fun ToolListItem(
    chapter: SmpcChapterType,
    toolType: String?,
    toolName: String?,
    toolHeight: MutableIntState,
    openTool: () -> Unit = ::ignoreToolListItemClick,
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier
) {
    // Only the dosing chapter shows a tool, and only when one is set
    if (!TextUtils.isEmpty(toolType) && !TextUtils.isEmpty(toolName) && chapter == SmpcChapterType.DOSING) {
        // The padding comes before onGloballyPositioned in the modifier chain. So the height
        // recorded is in pixels and covers only the area inside the 8dp top and bottom padding,
        // not the margin.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                .onGloballyPositioned { setToolHeightFromCoordinates(toolHeight, it) }
        ) {
            // Clipping before background and clickable keeps both the fill and the touch ripple
            // inside the 12dp rounded corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(LocalAppColors.current.cardBackground)
                    .clickable(onClick = { invokeToolListItemAction(openTool) })
            ) {
                // The 8dp inner padding here sits inside the card background, unlike the outer
                // Box's padding, which sits outside it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The dosing icon is used for every tool. toolType only decides whether the
                    // card appears at all; it does not choose the icon.
                    Image(
                        painter = painterResource(R.drawable.ic_tool_type_dosing),
                        contentDescription = "",
                        modifier = Modifier.padding(end = 8.dp)
                    )

                    // Title
                    Text(
                        text = toolName!!,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 0.dp, top = 2.dp, end = 8.dp, bottom = 4.dp)
                            .wrapContentHeight(Alignment.CenterVertically),
                        style = LocalAppTypography.current.body
                    )

                    // Action button
                    Text(
                        text = stringResource(id = R.string.open).uppercase(),
                        modifier = Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.primaryContainer)
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

/**
 * Writing to a MutableIntState triggers recomposition of whatever reads it. The caller's layout
 * therefore updates when the card's height changes, for example when a long tool name wraps onto a
 * second line.
 */
private fun setToolHeightFromCoordinates(
    toolHeight: MutableIntState,
    coordinates: LayoutCoordinates) {
    toolHeight.value = coordinates.size.height
}

/**
 * This is the click handler used by the card's clickable. It calls openTool directly and adds
 * nothing else.
 */
private fun invokeToolListItemAction(openTool: () -> Unit) = openTool()

/**
 * This is the default for openTool, so the card still takes taps but does nothing with them.
 */
private fun ignoreToolListItemClick() = Unit

@Preview
@Composable
fun ToolListItemPreview() {
    // The preview meets every condition of the guard: the chapter is DOSING and both strings are
    // non-empty, so the card renders. Its height state starts at 0 and is replaced after the first
    // layout.
    ToolListItem(
        chapter = SmpcChapterType.DOSING,
        toolType = "bmi",
        toolName = "BMI Calculator",
        toolHeight = remember { mutableIntStateOf(0) },
        openTool = ::ignorePreviewClick
    )
}

private fun ignorePreviewClick() = Unit
