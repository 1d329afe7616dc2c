/*
 * Pairs a chapter id with its already localized display title.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

data class SmpcChapterTool(val id: String, val localizedTitle: String)
