/*
 * Snapshot of the tools screen: search query, sectioned tools and any expanded view.
 */
package com.fenritra.drugs.viewModels

import com.fenritra.drugs.views.nextViews.ExpandNextView
import sections.Section2

data class ToolsUIState(
  val query: String = "",
  val tools: List<Section2> = ArrayList(),
  val expandedView: ExpandNextView? = null
)
