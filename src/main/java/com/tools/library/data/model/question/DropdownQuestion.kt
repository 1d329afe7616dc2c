/*
 * Models a single-choice dropdown question whose answer is an index into answerArray, starting at
 * the position AbstractQuestionModel.getAnswerIndex finds for defaultAnswer. Each getter reads
 * answerArray[answerIndex] directly, and the setters change the index by answer id, by raw index
 * or by matching a points value. A null id or a null index falls back to the default, which is
 * also what reset does. The nested Gson deserializer builds the question from a JSON object.
 */
package com.tools.library.data.model.question

import androidx.annotation.NonNull

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.tools.library.data.model.item.Answer
import com.tools.library.data.model.item.ExplanationState
import com.tools.library.data.model.question.interfaces.IAnswerable
import com.tools.library.utils.DeserializeUtils
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel

import java.lang.reflect.Type
import java.util.HashMap

import androidx.appcompat.app.AppCompatActivity

class DropdownQuestion(
    id: String,
    title: String,
    explanationText: String?,
    isHidden: Boolean,
    explanationState: ExplanationState,
    private var answerArray: List<Answer>,
    private val defaultAnswer: String?,
    visibleOn: List<HashMap<String, Any>>?,
    groupId: String?,
    val hasPlaceholderAnswer: Boolean
): AbstractQuestionModel(
    id,
    title,
    explanationText,
    isHidden,
    explanationState,
    visibleOn,
    groupId
), IAnswerable {

    /**
     * Every getter indexes the list with this value, so it has to stay inside answerArray.
     */
    private var answerIndex: Int = AbstractQuestionModel.getAnswerIndex(answerArray, defaultAnswer)

    override fun getAnswerArray(): List<Answer> {
        return answerArray
    }

    override fun getAnswerId(): String {
        return answerArray[answerIndex].id
    }

    override fun getAnswerIndex(): Int {
        return answerIndex
    }

    override fun getAnswerTitle(): String {
        return answerArray[answerIndex].title
    }

    override fun getCurrentAnswer(): Answer? {
        return answerArray[answerIndex]
    }

    @NonNull
    override fun getValue(): Double {
        return answerArray[answerIndex].points
    }

    override fun isAnswered(): Boolean {
        // The placeholder answer is taken to sit at index 0, so choosing it does not count as an
        // answer.
        return if (hasPlaceholderAnswer) getAnswerIndex() != 0
        else true
    }

    override fun newInstance(activity: AppCompatActivity, answerChangedListener: AnswerChangedListener): IItemViewModel {
        return DropdownQuestionViewModel(activity, this, answerChangedListener)
    }

    override fun reset() {
        setAnswerId(defaultAnswer)
    }

    fun setAnswerId(answerId: String?) {
        answerId?.let { id ->
            answerIndex = AbstractQuestionModel.getAnswerIndex(answerArray, id)

        } ?: kotlin.run {
            answerIndex = AbstractQuestionModel.getAnswerIndex(answerArray, defaultAnswer)
        }
    }

    /**
     * The index is stored as given, so callers must pass one that lies inside answerArray.
     */
    override fun setAnswerIndex(index: Int?) {
        index?.let {
            answerIndex = it

        } ?: kotlin.run {
            answerIndex = AbstractQuestionModel.getAnswerIndex(answerArray, defaultAnswer)
        }
    }

    /**
     * Values are compared with exact equality, and the first match wins: with points 0.0, 1.0, 1.0
     * and a value of 1.0 the index becomes 1. A null value, or one that matches nothing, leaves
     * the index unchanged.
     */
    override fun setValue(value: Double?) {
        var index = 0

        answerArray.forEach { answer ->
            val points = answer.points

            if (value != null && points == value) {
                answerIndex = index
                return
            }
            index++
        }
    }

    class DropdownQuestionDeserializer: JsonDeserializer<DropdownQuestion> {

        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext): DropdownQuestion {

            // The !! on the answer list makes deserialization throw when the answers are missing,
            // as it does for a missing id or title.
            val jsonObject = json as JsonObject

            return DropdownQuestion(
                id = DeserializeUtils.getJsonString("id", jsonObject)!!,
                title = DeserializeUtils.getJsonString("title", jsonObject)!!,
                explanationText = DeserializeUtils.getExplanation(jsonObject),
                isHidden = DeserializeUtils.getJsonBoolean("isHidden", jsonObject),
                explanationState = DeserializeUtils.getExplanationState(jsonObject),
                answerArray = DeserializeUtils.getJsonAnswersArray(jsonObject)!!,
                defaultAnswer = DeserializeUtils.getJsonString("defaultAnswer", jsonObject),
                visibleOn = DeserializeUtils.getJsonVisibleOn(jsonObject),
                groupId = DeserializeUtils.getJsonString("groupID", jsonObject),
                hasPlaceholderAnswer = DeserializeUtils.getJsonBoolean("hasPlaceholderAnswer", jsonObject)
            )
        }
    }
}
