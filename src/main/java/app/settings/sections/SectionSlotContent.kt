package app.settings.sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Index 0 shows the section header, any other index the footer followed by a spacer
fun SectionSlotContent(
  section: SectionHolder,
  index: Int,
): @Composable LazyItemScope.() -> Unit = {
  when (index) {
    // Throws NullPointerException when header is null, and the footer branch does the same;
    // request only slots that are set.
    0 -> section.header!!()
    else -> {
      section.footer!!()
      Spacer(modifier = Modifier.height(12.dp))
    }
  }
}
