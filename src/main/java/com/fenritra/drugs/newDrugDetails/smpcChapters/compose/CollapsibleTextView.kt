/*
 * Renders a rounded card whose header row shows a one-line title, optional trailing content and a
 * rotating arrow, and whose body reveals a divider and text through a vertical animation. A local
 * expanded flag, seeded once from the state argument, drives both the body's visibility and the
 * arrow's angle. Tapping the card flips that flag unless the state is READ_MORE, then reports the
 * flag to onToggle. In READ_MORE the body stays open as a one-line ellipsized preview plus a
 * link-styled label, so the tap only notifies the caller. TextBlueLabel is a small badge that the
 * preview places in the trailing slot.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenritra.drugs.R
import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * The state argument sets three things: whether the card starts open, whether taps toggle it, and
 * how the body text is cut. Because the remember call has no key, a later change to state does not
 * reset expanded, but the click and text rules follow the new value.
 */
@Composable
fun CollapsibleTextView(
    modifier: Modifier = Modifier,
    buttonText: String,
    expandedText: String,
    readMoreText: String = stringResource(R.string.read_more),
    state: CollapsableTextViewState = CollapsableTextViewState.READ_MORE,
    trailingContent: (@Composable () -> Unit)? = null,
    onToggle: ((Boolean) -> Unit)? = null
) {
    // Only COLLAPSED starts closed; READ_MORE stays open and shows a one-line preview
    var expanded by remember { mutableStateOf(state != CollapsableTextViewState.COLLAPSED) }
    // The angle goes to 180 when open and 0 when closed. The first frame starts at the target, so
    // a card that starts expanded shows the flipped arrow without animating.
    val arrowRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "accordion-arrow"
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
    ) {
        Box(
            modifier = Modifier
                .background(color = LocalAppColors.current.surface, shape = RoundedCornerShape(12.dp))
        ) {
            // Clipping before clickable keeps the press ripple inside the same 12 dp rounded
            // corners as the background box.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .clickable {
                        // READ_MORE never flips the flag, so the card stays open and the tap only
                        // reaches onToggle.
                        if (state != CollapsableTextViewState.READ_MORE) {
                            expanded = !expanded
                        }
                        // This runs after the flip, so the callback gets the new value: a
                        // COLLAPSED card that opens reports true. A card created in READ_MORE
                        // keeps reporting true.
                        onToggle?.invoke(expanded)
                    }
            ) {
                Surface(
                    modifier = Modifier.clip(RoundedCornerShape(12.dp)),
                    color = LocalAppColors.current.surface
                ) {
                    Row(
                        modifier = Modifier.padding(start = 14.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the title the width left over after the trailing
                        // content and the arrow, and a long title is cut to one line.
                        Text(
                            text = buttonText,
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
                            maxLines = 1,
                            style = LocalAppTypography.current.title
                        )

                        // This optional slot, for example a TextBlueLabel badge, sits between the
                        // title and the arrow; null draws nothing.
                        trailingContent?.invoke()

                        Icon(
                            imageVector = Icons.Filled.KeyboardArrowDown,
                            contentDescription = null,
                            modifier = Modifier.rotate(arrowRotation),
                            tint = LocalAppColors.current.primary
                        )
                    }
                }

                // Both enter and exit are anchored at the top, so the body unfolds downward
                // beneath the header and folds back up into it, using the default tween both ways.
                AnimatedVisibility(
                    visible = expanded,
                    enter = expandVertically(animationSpec = tween(), expandFrom = Alignment.Top),
                    exit = shrinkVertically(animationSpec = tween(), shrinkTowards = Alignment.Top)
                ) {
                    Column(
                        modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 8.dp)
                    ) {
                        HorizontalDivider(
                            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                            thickness = 1.dp,
                            color = LocalAppColors.current.primary.copy(alpha = 0.2f)
                        )

                        // In READ_MORE the text is cut to a single line ending in an ellipsis as a
                        // preview. Other states pass Int.MAX_VALUE, so the full text shows.
                        Text(
                            text = expandedText,
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                            overflow = if (state == CollapsableTextViewState.READ_MORE) TextOverflow.Ellipsis else TextOverflow.Clip,
                            maxLines = if (state == CollapsableTextViewState.READ_MORE) 1 else Int.MAX_VALUE,
                            style = LocalAppTypography.current.body
                        )

                        // The label appears only in READ_MORE, below the preview. It has no click
                        // handler of its own, so a tap on it goes to the card's clickable.
                        if (state == CollapsableTextViewState.READ_MORE) {
                            Text(
                                text = readMoreText,
                                modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
                                color = LocalAppColors.current.secondary,
                                style = LocalAppTypography.current.link
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CollapsibleTextViewPreview() {
    // This previews the READ_MORE case with a long body, so both the one-line ellipsis and the
    // badge in the trailing slot are visible.
    CollapsibleTextView(
        buttonText = "Recent updates",
        expandedText = "Aspirin 500 mg tablets is used in adults and adolescents over 12 years of age for the symptomatic relief of headache, toothache, sore throat, pain in the back, muscles and joints and during menstruation, mild arthritic pains and for symptomatic pain relief and lowering of elevated body temperature in case of a cold or flu.",
        readMoreText = stringResource(R.string.read_more),
        state = CollapsableTextViewState.READ_MORE,
        trailingContent = { TextBlueLabel(text = "Updated") }
    )
}

/**
 * Draws a small pill-shaped tag that is sized to its single line of text.
 */
@Composable
fun TextBlueLabel(
    modifier: Modifier = Modifier,
    text: String,
) {
    // wrapContentSize keeps the box to the text's size, so the background covers only the text
    // plus its 6 dp by 2 dp padding.
    Box(
        modifier = modifier
            .wrapContentSize()
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
            .background(
                color = LocalAppColors.current.blueLabel,
                shape = RoundedCornerShape(6.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The style is a bare TextStyle with a fixed 11 sp size instead of a theme typography
        // entry, so it does not follow LocalAppTypography.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 2.dp),
            maxLines = 1,
            style = TextStyle(color = LocalAppColors.current.secondary, fontSize = 11.sp)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun TextBlueLabelPreview() {
    // Shows the badge alone, outside any card.
    TextBlueLabel(modifier = Modifier, text = "Updated")
}
