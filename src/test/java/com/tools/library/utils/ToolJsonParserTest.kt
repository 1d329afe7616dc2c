/*
 * Parses small specs written inline and checks what the parser rejects. It also checks how a
 * parsed number question treats an answer outside its bounds and a switch of unit.
 */
package com.tools.library.utils

import android.app.Application
import android.content.res.Resources
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.tools.library.data.model.question.NumberQuestion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What a spec may not hold, and an answer a question does not take.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolJsonParserTest {

    /**
     * Wraps the given items in a one-section array whose id is s. The string is pasted in raw, so
     * several items can be passed joined by commas.
     */
    private fun parse(items: String) =
        ToolJsonParser.parseSections(JsonParser.parseString("""[{"id": "s", "items": [$items]}]""").asJsonArray)

    @Test
    fun specsWithAnswersWithoutTitleOrUnknownItemTypesAreRejectedAndOutOfRangeNumbersHaveNoValue() {
        // An answer without a title makes parsing throw JsonParseException.
        assertThrows(JsonParseException::class.java) {
            parse("""{"type": "segmented", "id": "q", "title": "Q", "answers": [{"id": "a", "points": 1}]}""")
        }
        // An unknown item type surfaces as Resources.NotFoundException, not as a parse error.
        assertThrows(Resources.NotFoundException::class.java) {
            parse("""{"type": "slider", "id": "q", "title": "Q"}""")
        }

        val number = parse("""{"type": "number", "id": "n", "title": "N", "minValue": 1, "maxValue": 10}""")
            .flattenSections()["n"] as NumberQuestion
        // 11 is above maxValue 10, so the answer is dropped: the value is null and the question is
        // unanswered. The bound itself, 10, is kept.
        number.setAnswer(11.0)
        assertNull(number.value)
        assertFalse(number.isAnswered())
        number.setAnswer(10.0)
        assertEquals(10.0, number.value!!, 0.0)

        // A unit without hint or bounds, switched to, shows no hint of the previous unit.
        val units = parse("""{"type": "number", "id": "u", "title": "U", "units": [{"id": "a", "title": "a", "hint": "1–5"}, {"id": "b", "title": "b"}]}""")
            .flattenSections()["u"] as NumberQuestion
        units.setCurrentUnitType("b")
        assertNull(units.hint)
    }
}
