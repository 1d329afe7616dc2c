package sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.sections.SectionItem

// Stand in for a missing header or footer of a section, with the footer's spacing of SectionSlotContent
val headerSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(12.dp)) }

val footerSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(12.dp)) }

// A row's key in the lazy list is its id
val sectionItemKey: (SectionItem) -> Any = { it.id }
