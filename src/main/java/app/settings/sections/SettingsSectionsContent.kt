/*
 * Shows settings sections in one lazily built column that fills the screen on the theme
 * background. SettingsSectionsContent sets the padding and gives the column the row builder from
 * sectionRows. That builder emits each section's header, item rows and footer, and puts a fixed 12
 * dp spacer in place of a missing header or footer.
 */
package app.settings.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.fenritra.drugs.R
import theme.AppColors

@Composable
fun SettingsSectionsContent(listOfSections: List<SectionHolder>) {
  val backgroundColor = AppColors.current.background
  val modifier = Modifier.fillMaxSize().background(backgroundColor)

  // The content lambda is remembered with listOfSections as its key, so it is rebuilt only when
  // that list changes.
  LazyColumn(
    modifier = modifier,
    contentPadding =
      PaddingValues(
        start = 16.dp,
        top = 16.dp,
        end = 16.dp,
        bottom = run {
          // getDimension returns pixels, and dividing by density gives dp: for example, 96 px at
          // density 2.0 becomes 48.dp of bottom padding.
          val density = LocalDensity.current.density
          LocalContext.current.resources
            .getDimension(R.dimen.recycler_view_bottom_padding) / density
        }.dp,
      ),
    content = remember(listOfSections) { sectionRows(listOfSections) },
  )
}

/**
 * Each section in order: its header (or a spacer), its rows, then its footer (or a spacer).
 */
private fun sectionRows(listOfSections: List<SectionHolder>): LazyListScope.() -> Unit = {
  for (section in listOfSections) {
    if (section.header != null) {
      item(key = section.id + "_header", content = SectionSlotContent(section, 0))
    } else {
      item(key = section.id + "_spacer_header") { Spacer(Modifier.height(12.dp)) }
    }
    // Row keys come from item ids. They must be unique across the whole column, including the
    // header and footer keys that carry the section id and a suffix.
    items(section.items.size, key = { section.items[it].id }, itemContent = SectionItemContent(section.items, section))
    if (section.footer != null) {
      item(key = section.id + "_footer", content = SectionSlotContent(section, 1))
    } else {
      item(key = section.id + "_spacer_footer") { Spacer(Modifier.height(12.dp)) }
    }
  }
}
