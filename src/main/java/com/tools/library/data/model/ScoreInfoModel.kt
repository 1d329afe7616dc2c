package com.tools.library.data.model

import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import java.io.Serializable

/**
 * The sections shown on a result's score info screen.
 */
class ScoreInfoModel(sections: Sections?) : Serializable {
    val sections: LinkedHashMap<String, Section> = sections?.getSections() ?: LinkedHashMap()
}
