/*
 * Draws a full-width, rounded, clickable card holding an icon, a title and a row of colored count
 * badges, one badge per interaction level. InteractionsCounter filters and sorts the LevelIcon
 * list, then passes each entry's type and count to AlternativeLevelIcon. That function takes its
 * background and text colors from the resource ids on that type. A tap calls the caller's onClick,
 * and no state is kept between recompositions.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionAlternatives.AlternativeType
import com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import designsystem.LocalAppColors
import designsystem.LocalAppTypography

/**
 * Shows numOfIc on a background with 4dp rounded corners. The minimum size of 16 by 18 dp stops a
 * one-digit count from shrinking the badge, while wrapContentWidth lets longer numbers widen it.
 * The 4dp end padding spaces out badges placed next to each other.
 */
@Composable
fun AlternativeLevelIcon(interactionType: AlternativeType, numOfIc: Int, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .wrapContentWidth()
            .padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
            .defaultMinSize(minWidth = 16.dp, minHeight = 18.dp)
            .background(colorResource(interactionType.backgroundColorRes),
                RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // maxLines = 1 keeps a large count on a single line, so the badge grows sideways rather
        // than taller.
        Text(
            numOfIc.toString(),
            modifier = Modifier.padding(start = 2.dp, end = 2.dp, bottom = 1.dp),
            maxLines = 1,
            style = TextStyle(
                color = colorResource(interactionType.textColorRes),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            ),
        )
    }
}

@PreviewLightDark
@Composable
fun AlternativeLevelIconPreview() {
    // A three-digit count shows the case where the text is wider than the 16dp minimum width.
    AlternativeLevelIcon(AlternativeType.MAJOR, 111)
}

/**
 * Emits nothing unless type is INTERACTIONS, so passing null or any other chapter type takes up no
 * space in the layout. The default value means callers that leave type out still get the card.
 */
@Composable
fun InteractionsCounter(
    modifier: Modifier = Modifier,
    type: SmpcChapterType? = SmpcChapterType.INTERACTIONS,
    list: List<LevelIcon>? = null,
    onClick: () -> Unit = {},
) {

    if (type == SmpcChapterType.INTERACTIONS) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // clip comes before background and clickable, so both the fill and the press
            // indication are cut to the 12dp rounded corners. If it came after them, the corners
            // would stay square.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(LocalAppColors.current.cardBackground)
                    .clickable(onClick = { onClick() })
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_document_check_alt),
                        contentDescription = "",
                        modifier = Modifier
                    )
                    // weight(1f) gives the title all the width left after the icon and badges,
                    // which pushes the badge row to the trailing edge.
                    Text(
                        text = stringResource(id = R.string.drug_info_ic_list),
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp, top = 7.dp, end = 8.dp, bottom = 6.dp)
                            .wrapContentHeight(Alignment.CenterVertically),
                        style = LocalAppTypography.current.title
                    )
                    Row {
                        // A null list draws no badges. Entries with a count of zero or less are
                        // dropped, and the rest are ordered by the natural ordering of their type.
                        list?.filter {
                            it.numOfIc > 0
                        }?.sortedBy {
                            it.type
                        }?.forEach {
                            AlternativeLevelIcon(interactionType = it.type, numOfIc = it.numOfIc)
                        }
                    }
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
fun InteractionsCounterPreview() {
    // Leaves type at its default so the card shows. Both counts are above zero, so both badges
    // appear.
    InteractionsCounter(
        list = listOf(
            LevelIcon(AlternativeType.MAJOR, 1),
            LevelIcon(AlternativeType.MINOR, 99)

        )
    )
}
