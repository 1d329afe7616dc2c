/*
 * Reads optional members out of Gson JsonObject trees and turns them into Kotlin values, lists and
 * maps, with the companion's constants giving the JSON key names. Every getter first checks that
 * the member exists and is not JSON null, and returns null in that case (false for booleans,
 * COLLAPSED for explanation state) rather than throwing. The answer and unit getters also read the
 * object's own id, decode the array with a fresh Gson instance, and pass the result through
 * checkAnswers or checkUnits. Those checks throw JsonParseException naming that id. No state is
 * shared between calls.
 */
package com.tools.library.utils

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.tools.library.data.model.item.Answer
import com.tools.library.data.model.item.ExplanationState
import com.tools.library.data.model.item.Unit
import java.util.Arrays

/**
 * Only the companion members are used, so callers reach everything as DeserializeUtils.name
 * without creating an instance.
 */
class DeserializeUtils {
    companion object {
        /**
         * Key names as they appear in the JSON; each helper looks members up by exactly these
         * strings, so a changed value stops the matching member from being found and the helper
         * returns its missing-member default.
         */
        const val ID = "id"
        const val IMAGES = "images"
        const val VERSION = "version"
        const val TOOL_VERSION = "tool_version"
        const val TYPE = "type"
        const val ITEMS = "items"
        const val ITEMS_PER_ROW = "itemsPerRow"
        const val SUBTITLE = "subtitle"
        const val TITLE = "title"
        const val VISIBLE_ON = "visibleOn"
        const val TITLE_COLOR = "titleColor"
        const val ACTION_TITLE = "actionTitle"
        const val CLOSE_TITLE = "closeTitle"
        const val CLEAR_FROM_STACK = "clearFromStack"
        const val URI = "uri"
        const val IMAGE = "image"
        const val EXPLANATION = "explanation"
        const val MAX_HEIGHT = "maxHeight"
        const val BACKGROUND_COLOR = "backgroundColor"
        const val GROUP_ID = "groupID"
        const val EMAIL_ATTACHMENT = "emailAttachment"
        const val EMAIL_SUBJECT = "emailSubject"
        const val EMAIL_BODY = "emailBody"
        const val IS_SIGNED = "isSigned"
        const val IS_HIDDEN = "isHidden"
        const val URL = "url"
        const val ACTIVITY_LEVEL = "activityLevel"
        const val HINT = "hint"
        const val PLACEHOLDER = "placeholder"
        const val DEFAULT_VALUE = "defaultValue"
        const val MIN_VALUE = "minValue"
        const val MAX_VALUE = "maxValue"
        const val IS_DECIMAL = "isDecimal"
        const val IS_EXPANDED = "isExpanded"
        const val DISPLAY_POINTS = "displayPoints"
        const val DISPLAY_FORMAT = "displayFormat"
        const val POINT_STYLE = "pointStyle"
        const val TOOL_ID = "toolID"
        const val POINTS_FROM = "pointsFrom"
        const val POINT_RANGE = "pointRange"
        const val FOOTER_TITLE = "footerTitle"
        const val LINE_STYLE = "lineStyle"
        const val LINE_COLOR_STYLE = "lineColorStyle"
        const val LINE_DOTTED_STYLE = "lineDottedStyle"
        const val RESULT_TEXTS = "resultTexts"
        const val DEFAULT_RESULT = "defaultResult"
        const val DEFAULT_TITLE = "defaultTitle"
        const val ANSWERS = "answers"
        const val LANGUAGE = "language"
        const val DEFAULT_UNIT_ID = "defaultUnitID"
        const val MIN_DATE = "minDate"
        const val MAX_DATE = "maxDate"
        const val DEFUALT_DATE = "defaultDate"
        const val DEFAULT_ANSWER = "defaultAnswer"
        const val RETURN_ID = "returnID"
        const val UNITS = "units"
        const val REQUIRES_MEDICAL_DEVICE = "requiresMedicalDevice"
        const val HAS_SAVE_BUTTON = "hasSaveButton"
        const val SCORE_PRESENTATION_MODE = "scorePresentationMode"
        const val UNIT_TYPES = "unitTypes"
        const val TITLE_TEXTS = "titleTexts"
        const val ACTION_RESOLVER = "actionResolver"
        const val MEASUREMENT_IMAGES = "measurementImages"
        const val SAVE_TOOL_STATE = "saveToolState"
        const val PRESENTATION_MODE = "presentationMode"
        const val TOOL_ABBREVIATED_TITLE = "toolAbbreviatedTitle"
        const val DEFAULT_DATE_OFFSET = "defaultDateOffset"
        const val ERROR_TEXT = "errorText"
        const val SHOULD_TRUNCATE = "shouldTruncate"
        const val UNIT_ID = "unitID"
        const val MEASUREMENT_TITLES = "measurementTitles"
        const val SHOULD_SHOW_POINTS = "shouldShowPoints"
        const val MAX_LENGTH = "maxLength"
        const val HAS_PLACEHOLDER_ANSWER = "hasPlaceholderAnswer"
        const val JAVA_SCRIPT_FILE = "javaScriptFile"
        const val ICON = "icon"

        /**
         * Rejects the whole list if any answer has a null or empty id or title; an empty list
         * passes. The questionID is used only to make the error message traceable.
         */
        fun checkAnswers(questionID: String, answers: List<Answer>) {
            for (answer in answers) {
                if (TextUtils.isEmpty(answer.id) || TextUtils.isEmpty(answer.title)) {
                    throw JsonParseException(("Error in question with id: '" + questionID
                            + "' Answers can't have null id or title."))
                }
            }
        }

        /**
         * Applies the same null-or-empty id and title rule to units, throwing JsonParseException
         * on the first failing unit.
         */
        fun checkUnits(questionID: String, units: List<Unit>) {
            for (unit in units) {
                if (TextUtils.isEmpty(unit.id) || TextUtils.isEmpty(unit.title)) {
                    throw JsonParseException(("Error in question with id: '" + questionID
                            + "' Answers can't have null id or title."))
                }
            }
        }

        /**
         * explanation takes priority over footerTitle, and footerTitle is read only when
         * explanation is absent or JSON null. For example, {"explanation":null,"footerTitle":"x"}
         * yields "x", and an object with neither yields null.
         */
        fun getExplanation(jObject: JsonObject): String? {
            if (jObject.has(EXPLANATION) && !jObject[EXPLANATION].isJsonNull) {
                return jObject[EXPLANATION].asString
            } else if (jObject.has(FOOTER_TITLE) && !jObject[FOOTER_TITLE].isJsonNull) {
                return jObject[FOOTER_TITLE].asString
            }
            return null
        }

        /**
         * Only an explicit isExpanded of true gives ALWAYS_EXPANDED; false, JSON null or a missing
         * member all give COLLAPSED.
         */
        fun getExplanationState(jObject: JsonObject): ExplanationState {
            return if (jObject.has(IS_EXPANDED) && !jObject[IS_EXPANDED].isJsonNull) {
                if (jObject[IS_EXPANDED].asBoolean) {
                    ExplanationState.ALWAYS_EXPANDED
                } else {
                    ExplanationState.COLLAPSED
                }
            } else {
                ExplanationState.COLLAPSED
            }
        }

        fun getJsonAnswersArray(jObject: JsonObject): List<Answer>? {
            return if (jObject.has(ANSWERS) && !jObject[ANSWERS].isJsonNull) {
                // Requires the object to carry an id whenever answers is present; without it, the
                // !! throws NullPointerException before any answer is decoded.
                val id = getJsonString(ID, jObject)!!
                val array = Gson().fromJson(
                        jObject[ANSWERS], Array<Answer>::class.java)
                // Arrays.asList wraps the decoded array as a fixed-size list, so callers cannot
                // add or remove answers.
                val answers = Arrays.asList(*array)

                // Validation runs after decoding, so a structurally valid array with a blank id or
                // title still fails here with JsonParseException.
                checkAnswers(id, answers)

                answers

            } else {
                null
            }
        }

        fun getJsonArray(memberName: String, jObject: JsonObject): JsonArray? {
            return if (jObject.has(memberName) && !jObject[memberName].isJsonNull) {
                jObject[memberName].asJsonArray
            } else {
                null
            }
        }

        /**
         * Collapses missing, JSON null and false into false, so callers cannot tell an absent flag
         * from one explicitly set to false.
         */
        fun getJsonBoolean(memberName: String, jObject: JsonObject): Boolean {
            return jObject.has(memberName) && !jObject[memberName].isJsonNull && jObject[memberName].asBoolean
        }

        /**
         * Treats the stored number as seconds and scales it to milliseconds, for example 90
         * becomes 90000. A missing or null member gives null, not 0.
         */
        fun getJsonDateMilis(memberName: String, jObject: JsonObject): Long? {
            if (jObject.has(memberName) && !jObject[memberName].isJsonNull) {
                val deserialized = jObject[memberName].asLong
                return deserialized * 1000L
            } else {
                return null
            }
        }

        fun getJsonDouble(memberName: String, jObject: JsonObject): Double? {
            return if (jObject.has(memberName) && !jObject[memberName].isJsonNull) {
                jObject[memberName].asDouble
            } else {
                null
            }
        }

        /**
         * Gson decodes untyped values with its default object mapping, so JSON numbers come back
         * as Double (3 becomes 3.0), nested objects as maps and arrays as lists.
         */
        fun getJsonHashmap(memberName: String, jObject: JsonObject): HashMap<String, Any>? {
            return if (jObject.has(memberName) && !jObject[memberName].isJsonNull) {
                // The anonymous TypeToken subclass keeps the generic type at runtime, which Gson
                // needs in order to build a map instead of a raw object.
                val type = object : TypeToken<HashMap<String, Any>>() {}.type
                val hashmap = Gson().fromJson<HashMap<String, Any>>(jObject[memberName], type)
                hashmap
            } else {
                null
            }
        }

        fun getJsonInteger(memberName: String, jObject: JsonObject): Int? {
            return if (jObject.has(memberName) && !jObject[memberName].isJsonNull) {
                jObject[memberName].asInt
            } else {
                null
            }
        }

        fun getJsonLong(memberName: String, jObject: JsonObject): Long? {
            return if (jObject.has(memberName) && !jObject[memberName].isJsonNull) {
                jObject[memberName].asLong
            } else {
                null
            }
        }

        /**
         * A null result means only that the member is absent or JSON null; a value of another JSON
         * kind is handed to Gson's accessor, which may throw instead.
         */
        fun getJsonString(memberName: String, jObject: JsonObject): String? {
            return if (jObject.has(memberName) && !jObject[memberName].isJsonNull) {
                jObject[memberName].asString
            } else {
                null
            }
        }

        fun getJsonStringsArray(memberName: String, jObject: JsonObject): List<String>? {
            return if (jObject.has(memberName) && !jObject[memberName].isJsonNull) {
                val array = Gson().fromJson(
                        jObject[memberName], Array<String>::class.java)
                val items = Arrays.asList(*array)

                items
            } else {
                null
            }
        }

        fun getJsonUnitArray(jObject: JsonObject): List<Unit>? {
            return if (jObject.has(UNITS) && !jObject[UNITS].isJsonNull) {
                // As with answers, a present units array requires an id member, or the !! throws
                // before decoding.
                val id = getJsonString(ID, jObject)!!
                val array = Gson().fromJson(
                        jObject[UNITS], Array<Unit>::class.java)
                val units = Arrays.asList(*array)

                // Each unit must have a non-empty id and title, otherwise the whole array is
                // rejected with JsonParseException.
                checkUnits(id, units)

                units

            } else {
                null
            }
        }

        /**
         * Decodes visibleOn as a list of untyped maps, one map per JSON object, with numbers again
         * arriving as Double.
         */
        fun getJsonVisibleOn(jObject: JsonObject): List<HashMap<String, Any>>? {
            return if (jObject.has(VISIBLE_ON) && !jObject[VISIBLE_ON].isJsonNull) {
                val type = object : TypeToken<List<HashMap<String, Any>>>() {}.type
                val visibleOn = Gson().fromJson<List<HashMap<String, Any>>>(jObject[VISIBLE_ON], type)
                visibleOn
            } else {
                null
            }
        }

        fun isMedicalDevice(context: Context, toolID: String): Boolean {
            return false
        }
    }
}
