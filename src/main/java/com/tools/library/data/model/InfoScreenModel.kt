package com.tools.library.data.model

import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import java.io.Serializable

/**
 * The sections of a tool's info screen (references, instructions ...).
 */
class InfoScreenModel(sections: Sections?) : Serializable {
    val sections: LinkedHashMap<String, Section> = sections?.getSections() ?: LinkedHashMap()
}
