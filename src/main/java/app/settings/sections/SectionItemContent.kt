/*
 * Builds the lazy-list item lambda that renders one section row, giving it a shape from its
 * position in the section, an optional background and a divider below all but the last row.
 */
package app.settings.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import theme.AppColors

fun SectionItemContent(
  items: List<SectionItem>,
  section: SectionHolder,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
  val item = items[index]
  val sectionItemCount = section.items.size
  val shape = when {
    // Checked first, so a one-item section gets full 16dp rounding instead of the first-row shape.
    sectionItemCount == 1 -> RoundedCornerShape(16.dp)
    index == 0 ->
      RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomEnd = 4.dp,
        bottomStart = 4.dp,
      )
    // With 3 items, index 2 gets the 16dp bottom corners, and indices between first and last get
    // 4dp.
    index == sectionItemCount - 1 ->
      RoundedCornerShape(
        topStart = 4.dp,
        topEnd = 4.dp,
        bottomEnd = 16.dp,
        bottomStart = 16.dp,
      )
    else -> RoundedCornerShape(4.dp)
  }

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .clip(shape)
      .then(
        if (item.applyBackgroundColor) {
          Modifier.background(AppColors.current.itemBackground)
        } else {
          Modifier
        },
      ),
  ) {
    item.content()

    // The last row gets no divider, so a 3-item section draws two.
    if (index < sectionItemCount - 1) {
      HorizontalDivider(
        modifier = Modifier.padding(start = 0.dp),
        thickness = 0.9.dp,
        color = AppColors.current.background.copy(alpha = 1f),
      )
    }
  }
}
