package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

/**
 * The pregnancy calendar with the English schedule of appointments; its timeline ids follow the same
 * forms, so the dating is the same.
 */
class EDDPregnancyCalendarENModel(toolId: String, sections: Sections) : EDDPregnancyCalendarModel(toolId, sections)
