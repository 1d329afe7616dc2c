/*
 * Provides two small inline labels. ProOnlyLabel shows a fixed drawable. LimitedTimeLabel draws a
 * rounded pill on the theme's primaryContainer color, with a white unlock icon beside
 * caller-supplied text. Neither keeps state or takes callbacks.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenritra.drugs.R
import designsystem.LocalAppTypography
import theme.AppTheme

/**
 * Wraps the drawable to its own width. The null content description marks the image as decorative
 * for accessibility services.
 */
@Composable
fun ProOnlyLabel(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.wrapContentWidth()
    ) {
        Image(painterResource(R.drawable.ic_label_pro), contentDescription = null)
    }
}

@Composable
fun LimitedTimeLabel(
    modifier: Modifier = Modifier,
    title: String
) {
    // wrapContentWidth comes before background, so the 6dp rounded pill is only as wide as the
    // icon plus the text.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .background(
                MaterialTheme.colorScheme.primaryContainer,
                RoundedCornerShape(6.dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_pro_unlock),
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier
                .padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 3.dp)
                .size(11.dp)
        )

        // The size is given in dp and converted with the current density, so the text stays 12dp
        // tall whatever the font scale. At a scale of 1.5, 12.dp.toSp() gives 8sp, which renders
        // back at 12dp. This size and the white color override the label style's own values.
        Text(
            title,
            color = Color.White,
            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            modifier = Modifier.padding(start = 0.dp, top = 2.dp, end = 6.dp, bottom = 2.dp),
            style = LocalAppTypography.current.label
        )
    }
}

@ThemePreviews
@Composable
private fun LimitedTimeLabelPreview() {
    AppTheme(false) {
        Column {
            LimitedTimeLabel(title = "Limited time")
            ProOnlyLabel()
        }
    }
}
