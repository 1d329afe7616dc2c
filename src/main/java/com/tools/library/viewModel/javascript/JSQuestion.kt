/*
 * Turns the app's question and item models into one flat record that a JavaScript engine can read:
 * a type label, the question id, and optional slots for the chosen identifier, the points, a date
 * in seconds and extra data. Each typed constructor maps one question model and fills only the
 * slots that model has; every slot it does not set stays null. The IItemModel constructor sets
 * only the type, which it gets from getQuestionType, and the id. The Locale constructor builds a
 * country entry, and the last constructor sets every field directly.
 */
package com.tools.library.viewModel.javascript

import com.tools.library.data.model.item.ActionItemModel
import com.tools.library.data.model.item.BannerItemModel
import com.tools.library.data.model.item.EmphasisItemModel
import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.ScoreReferenceModel
import com.tools.library.data.model.item.TableItemModel
import com.tools.library.data.model.item.TextItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.item.UrlReferenceItemModel
import com.tools.library.data.model.question.BooleanGalleryQuestionModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.GalleryQuestionModel
import com.tools.library.data.model.question.InlineSegmentedQuestion
import com.tools.library.data.model.question.MeasurementQuestion
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.question.ToolLinkQuestion
import com.tools.library.data.model.question.YesNoQuestion
import java.util.Locale

/**
 * Every field is a var, so callers may change a record after it is built.
 */
class JSQuestion : JSInjectable {
    override var type: String
    override var questionId: String
    override var currentIdentifier: String? = null
    override var currentPoints: Number? = null
    override var currentDate: Long? = null
    override var data: Map<String, Any>? = null

    constructor(question: YesNoQuestion) {
        type = "boolean"
        questionId = question.id
        currentIdentifier = question.answerId
        currentPoints = question.value
    }

    constructor(question: DateQuestion) {
        type = "date"
        questionId = question.id
        // An unanswered date gets null, because EMPTY_ANSWER_IDENTIFIER is null and a null value
        // passes the cast to Long?.
        currentDate = if (question.isAnswered) question.localDateTimeInSeconds else EMPTY_ANSWER_IDENTIFIER as Long?
    }

    constructor(question: ToolLinkQuestion) {
        type = "toolLink"
        questionId = question.id
        currentIdentifier = question.resultBarAnswerID
        currentPoints = question.value
    }

    constructor(question: DropdownQuestion) {
        type = "dropdown"
        questionId = question.id
        // An unanswered dropdown keeps both identifier and points null, but data always carries
        // the answer title, even before an answer is given.
        currentIdentifier = if (question.isAnswered) question.answerId else null
        currentPoints = if (question.isAnswered) question.value else null
        data = mapOf("title" to question.answerTitle)
    }

    constructor(question: NumberQuestion) {
        type = "number"
        questionId = question.id
        // The identifier holds the id of the chosen unit, not an answer id, and is null when no
        // unit is set.
        currentIdentifier = if (question.currentUnit != null) question.currentUnit?.id else null
        currentPoints = question.value
    }

    constructor(question: SegmentedQuestion) {
        type = "segmented"
        questionId = question.id
        // Only the identifier depends on isAnswered; the points are copied whether or not the
        // question is answered.
        currentIdentifier = if (question.isAnswered) question.answerId else null
        currentPoints = question.value
    }

    constructor(question: BooleanGalleryQuestionModel) {
        type = "booleanGallery"
        questionId = question.id
        currentIdentifier = question.answerId
        currentPoints = question.value
    }

    /**
     * Only the type label and the id are set here, so identifier, points, date and data stay null
     * for any model passed in this way.
     */
    constructor(question: IItemModel) {
        type = getQuestionType(question)
        questionId = question.id
    }

    /**
     * Both the id and the identifier are the lowercased country code, for example a locale with
     * country "GB" gives "gb" for both.
     */
    constructor(locale: Locale) {
        type = "country"
        questionId = locale.country.lowercase(Locale.getDefault())
        currentIdentifier = locale.country.lowercase(Locale.getDefault())
    }

    constructor(
        type: String,
        questionId: String,
        currentIdentifier: String? = null,
        currentPoints: Number? = null,
        currentDate: Long? = null,
        data: Map<String, Any>? = null
    ) {
        this.type = type
        this.questionId = questionId
        this.currentIdentifier = currentIdentifier
        this.currentPoints = currentPoints
        this.currentDate = currentDate
        this.data = data
    }

    companion object {
        // Value used when a question has no answer yet
        val EMPTY_ANSWER_IDENTIFIER: Void? = null

        /**
         * The checks run in this order and the first match wins, so a model that matches more than
         * one type gets the earlier label. A model that matches none of them gets "other".
         */
        fun getQuestionType(question: IItemModel): String {
            if (question is YesNoQuestion) return "boolean"
            if (question is SegmentedQuestion) return "segmented"
            if (question is DropdownQuestion) return "dropdown"
            if (question is NumberQuestion) return "number"
            if (question is DateQuestion) return "date"
            if (question is ToolLinkQuestion) return "toolLink"
            if (question is ScoreReferenceModel) return "score"
            if (question is TextItemModel) return "text"
            if (question is UrlReferenceItemModel) return "url"
            if (question is BannerItemModel) return "banner"
            if (question is GalleryQuestionModel) return "gallery"
            if (question is BooleanGalleryQuestionModel) return "booleanGallery"
            if (question is ResultItemModel) return "result"
            if (question is TimelineItemModel) return "timeline"
            if (question is ActionItemModel) return "action"
            if (question is InlineSegmentedQuestion) return "inlineSegmented"
            if (question is TableItemModel) return "table"
            if (question is MeasurementQuestion) return "measurement"
            if (question is EmphasisItemModel) return "emphasis"
            return "other"
        }
    }
}
