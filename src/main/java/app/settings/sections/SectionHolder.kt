/*
 * Groups a section's items under an id, with optional composable header and footer slots.
 */
package app.settings.sections

import androidx.compose.runtime.Composable

data class SectionHolder(
  val id: String,
  val items: List<SectionItem>,
  val header: @Composable (() -> Unit)? = null,
  val footer: @Composable (() -> Unit)? = null,
)
