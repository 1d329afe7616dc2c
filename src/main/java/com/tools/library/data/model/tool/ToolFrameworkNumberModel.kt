/*
 * Shows number2 only when number1 is answered and above 15000, and scores the tool with number1's
 * value, or with -100000.0 while number1 is unanswered.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion

class ToolFrameworkNumberModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

	object R {
		const val noResult = "noResult"
		const val result = "result"
	}

	object QuestionKeys {
		const val number1 = "number1"
		const val number2 = "number2"
	}

	val number1: NumberQuestion = getNumber(QuestionKeys.number1)
	val number2: NumberQuestion = getNumber(QuestionKeys.number2)

	override fun calculate() {
		// The && short-circuits, so value!! is read only once number1 is answered; exactly 15000
		// keeps number2 hidden.
		val isNumber1 = number1.isAnswered && number1.value!! > 15000

		number2.setIsHidden(!isNumber1)

		setScore(if (number1.isAnswered) number1.value else -100000.0)
	}
}
