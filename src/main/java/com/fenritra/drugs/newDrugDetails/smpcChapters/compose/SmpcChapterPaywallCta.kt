/*
 * Draws a rounded, tappable promo card with a pill image, a title and a next arrow, for the
 * paywall in SmPC chapters. A tap anywhere on the card goes through openSmpcChapterFromCta, which
 * calls onClick with one fixed source label. The default onClick and the preview callback both
 * ignore that label, so a tap does nothing unless the caller passes its own handler.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenritra.drugs.R
import components.NextButton
import theme.AccentColors
import theme.LocalAppColors
import theme.LocalAppTypography

@Composable
fun SmpcPaywallChapterPaywallCta(
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    onClick: (source: String) -> Unit = ::ignoreSmpcUpdateText
) {
    // The outer Box adds an 8dp margin around the card. The clip and background are applied inside
    // it, so the margin stays outside the rounded shape and the clickable area.
    Box(modifier = modifier.padding(8.dp).fillMaxWidth()) {
        // The inner Box applies clip, then background, then clickable. Because of that order, the
        // ripple and the hit area keep the 12dp rounded corners.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(LocalAppColors.current.ctaBackground)
                .clickable { openSmpcChapterFromCta(onClick) }
        ) {
            // The Row centres the image, the title and the arrow vertically, whatever the height
            // of the title text.
            Row(
                modifier = modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Picture
                Image(
                    painter = painterResource(R.mipmap.interactions_pro_cta_image_pills),
                    contentDescription = "",
                    modifier = Modifier
                        .size(52.dp)
                        .padding(start = 8.dp, top = 6.dp, end = 0.dp, bottom = 6.dp)
                        .wrapContentWidth(Alignment.Start)
                )

                // Title
                Text(
                    text = stringResource(R.string.paywall_smpc_updates_title),
                    modifier = Modifier
                        .padding(start = 4.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                        .weight(1f)
                        .wrapContentHeight(Alignment.CenterVertically),
                    style = LocalAppTypography.current.body.copy(color = AccentColors.main)
                )

                // The title's weight(1f) fills the space left over, which pushes this arrow to the
                // end of the row.
                NextButton(color = AccentColors.main)
            }
        }
    }
}

/**
 * This is the default for onClick. The card stays clickable but drops the source string it is
 * given.
 */
private fun ignoreSmpcUpdateText(from: String) = Unit

/**
 * Every tap passes the same literal "IC SmPC chapter" as the source, so the handler gets no other
 * context about the tap.
 */
private fun openSmpcChapterFromCta(onClick: (source: String) -> Unit) =
    onClick("IC SmPC chapter")

@Preview
@Composable
fun SmpcPaywallChapterPaywallCtaPreview() {
    // The preview passes a plain Modifier and a no-op handler, so a tap in the preview has no
    // effect.
    SmpcPaywallChapterPaywallCta(Modifier, ::ignorePreviewFrom)
}

private fun ignorePreviewFrom(source: String) = Unit
