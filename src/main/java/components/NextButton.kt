/*
 * Draws a tinted, direction-aware right chevron with no content description, so accessibility
 * services treat it as decoration.
 */
package components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The trailing "go on" chevron of a tappable row or card.
 */
@Composable
fun NextButton(modifier: Modifier = Modifier, color: Color) {
    // Padding comes before size in the chain, so the 24dp icon takes 40dp in the layout.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
        tint = color,
        modifier = modifier.padding(8.dp).size(24.dp),
    )
}
