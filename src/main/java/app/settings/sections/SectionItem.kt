/*
 * Describes one section row: id, background toggle and composable content.
 */
package app.settings.sections

import androidx.compose.runtime.Composable

data class SectionItem(
  val id: String,
  val applyBackgroundColor: Boolean,
  val content: @Composable () -> Unit,
)
