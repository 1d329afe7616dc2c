package sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.sections.SectionItem

/** Gap above a section that has no header (the same 12dp a footer slot ends with). */
val headerSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(12.dp)) }

/** Gap below a section that has no footer. */
val footerSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(12.dp)) }

/** LazyColumn key of a section row: its id. */
val sectionItemKey: (SectionItem) -> Any = { it.id }
