/*
 * Runs the base calculation, then sorts the resulting score into one of three bands. Each band
 * selects the text for a result item and a timeline item.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TimelineItemModel

class ToolFrameworkTestModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

	override fun calculate() {
		super.calculate()

		// Items are fetched by literal key on each call rather than held in fields.
		val resultItem: ResultItemModel = getResult("resultQuestion1")
		val timelineItem: TimelineItemModel = getTimeline("timelinQuestion1")

		// Both 50 and 100 fall into the "50-100" band; below 50 and 50–100 keep the result item's
		// default text, and only above 100 gives it hash-map text.
		if (score < 50) {
			resultItem.setDefaultResultText()
			timelineItem.setResultTextFromHashMap("below50")
			timelineItem.setTitleTextFromHashMap("below50")
		} else if (score <= 100) {
			resultItem.setDefaultResultText()
			timelineItem.setResultTextFromHashMap("50-100")
			timelineItem.setTitleTextFromHashMap("50-100")
		} else if (score > 100) {
			resultItem.setResultTextFromHashMap("above100")
			timelineItem.setResultTextFromHashMap("above100")
			timelineItem.setTitleTextFromHashMap("above100")
		}
	}
}
