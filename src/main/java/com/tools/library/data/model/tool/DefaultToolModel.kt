package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

/**
 * A tool fully described by its JSON spec: the score is the sum of the shown answers and the
 * result bar picks its band from that score.
 */
class DefaultToolModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections)
