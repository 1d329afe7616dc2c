/*
 * Pairs a piece of text with a URL that may be null.
 */
package app.settings.sections

data class LinkableTextPart(
  val text: String,
  val url: String?,
)
