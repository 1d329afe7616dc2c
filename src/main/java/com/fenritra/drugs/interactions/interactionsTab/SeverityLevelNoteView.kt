/*
 * Pairs a severity level id with its optional note for display.
 */
package com.fenritra.drugs.interactions.interactionsTab

data class SeverityLevelNoteView(val severityLevelId: String, val severityLevelNote: String?)
