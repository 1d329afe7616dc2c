/*
 * A list row for one severity level note, with both corners rounded. It reads the level id and
 * note text once from the wrapped SeverityLevelNoteView.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevelNoteView
import sections.RoundedCorners
import sections.RoundedCornersItem

class InteractionSeverityNoteNextView(
    val severityLevelNoteView: SeverityLevelNoteView,
) : RoundedCornersItem {
  val id = this.severityLevelNoteView.severityLevelId
  val title = this.severityLevelNoteView.severityLevelNote
  override var roundedCorners = RoundedCorners.BOTH

  /**
   * Contents match when the note texts are equal; whether two rows are the same item is decided by
   * the level id in compareItems.
   */
  fun compareContents(item: InteractionSeverityNoteNextView): Boolean {
    return title == item.title
  }

  fun compareItems(item: InteractionSeverityNoteNextView): Boolean {
    return id == item.id
  }

  companion object {
    val layout: Int
            get() = R.layout.interaction_severity_level
  }
}
