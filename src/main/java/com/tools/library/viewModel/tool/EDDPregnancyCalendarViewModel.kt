/*
 * Backs a pregnancy-calendar tool screen whose main job is sharing its results by email. Each time
 * an answer changes, it picks one of two email action items depending on whether the model has a
 * BMI value, and attaches a click listener to it. On click, the listener fills the chosen item's
 * body template with titles and values read from result, timeline, number and text items in
 * `itemViewModelsHashMap`, records an analytics event, then opens a share chooser. The field
 * holding the current action item is shared by `onAnswerChanged` and the listener, so the body
 * variant and the subject always come from the same item.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.tool.EDDPregnancyCalendarModel
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.item.TextItemViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel

class EDDPregnancyCalendarViewModel(activity: AppCompatActivity, model: EDDPregnancyCalendarModel, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?) : AbstractToolViewModel2<EDDPregnancyCalendarModel>(activity, model, resultBarModel, fragmentManager) {
    /**
     * Starts as the plain email action; it is read when the class is built, so the `sendMail`
     * entry must already be in the map by then, or the cast fails.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel = itemViewModelsHashMap[ACTION_SEND_EMAIL_ID] as ActionItemViewModel
    override fun onAnswerChanged(questionID: String) {
        // Base handling runs first; only then is `model.bmi` tested, so the choice reflects the
        // state after that call.
        super.onAnswerChanged(questionID)
        actionItemViewModelQuestion = if (model.bmi != null) {
            itemViewModelsHashMap[ACTION_SEND_EMAIL_BMI_ID] as ActionItemViewModel
        } else {
            itemViewModelsHashMap[ACTION_SEND_EMAIL_ID] as ActionItemViewModel
        }
        // A new listener is attached on every answer change, so the action shown at the moment has
        // one after the first change.
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    /**
     * The listener reads the model and the current action item at click time, not when it is
     * created, so it always sends the latest results.
     */
    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { v: View ->
            val context = v.context
            val sendEmail = Intent(Intent.ACTION_SEND)
            sendEmail.data = Uri.parse("mailto:")
            sendEmail.type = "text/html"
            // `emailSubject` and `emailBody` must be non-null on the action model, or the `!!`
            // throws when the user taps.
            sendEmail.putExtra(Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!)
            val emailString: String
            // Same test as in `onAnswerChanged`, so the BMI template is used only when the BMI
            // action item is the current one.
            emailString = if (model.bmi != null) {
                createEmailBMI(actionItemViewModelQuestion.model.emailBody!!)
            } else {
                createEmail(actionItemViewModelQuestion.model.emailBody!!)
            }
            // The same HTML string goes out twice: converted by `StringUtil.fromHtml` as plain
            // text, and raw as HTML text, so the receiving app can use either.
            sendEmail.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(emailString))
            sendEmail.putExtra(Intent.EXTRA_HTML_TEXT, emailString)
            val values = HashMap<String, String?>()
            values[context.getString(R.string.f_tool_id)] = model.toolId
            val event = SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), values)
            // The analytics event, keyed by the tool id, is sent before the chooser opens, so it
            // is counted even if the user then cancels.
            ToolAnalyticsSubject.getInstance().send(event)
            // A chooser titled with the subject lets the user pick the sending app rather than
            // going straight to a default one.
            context.startActivity(Intent.createChooser(sendEmail, actionItemViewModelQuestion.model.emailSubject))
        }
    }

    /**
     * Fills `emailBody` as a format template with 45 arguments in a fixed order: LMP title and
     * value, EDD title and value, then a title and value for each of 20 timeline items, and last
     * the specialist text title. For example, a body of "%1$s: %2$s" yields the LMP title, a colon
     * and the LMP result, and ignores the rest. A template needing more arguments than given
     * throws when formatted, so any reordering here must match the body text.
     */
    fun createEmail(emailBody: String): String {
        return String.format(emailBody,
                getResultTitleText(RESULT_LMP_ID),
                getResultResulText(RESULT_LMP_ID),
                getResultTitleText(RESULT_EDD_ID),
                getResultResulText(RESULT_EDD_ID),
                getTimelineTitleText(TIMELINE_WEEK_6_12_ID),
                getTimelineResulText(TIMELINE_WEEK_6_12_ID),
                getTimelineTitleText(TIMELINE_WEEK_9_14_ID),
                getTimelineResulText(TIMELINE_WEEK_9_14_ID),
                getTimelineTitleText(TIMELINE_WEEK_11_14_ID),
                getTimelineResulText(TIMELINE_WEEK_11_14_ID),
                getTimelineTitleText(TIMELINE_WEEK_16_ID),
                getTimelineResulText(TIMELINE_WEEK_16_ID),
                getTimelineTitleText(TIMELINE_WEEK_18_22_ID),
                getTimelineResulText(TIMELINE_WEEK_18_22_ID),
                getTimelineTitleText(TIMELINE_WEEK_20_24_ID),
                getTimelineResulText(TIMELINE_WEEK_20_24_ID),
                getTimelineTitleText(TIMELINE_WEEK_20_ID),
                getTimelineResulText(TIMELINE_WEEK_20_ID),
                getTimelineTitleText(TIMELINE_WEEK_24_ID),
                getTimelineResulText(TIMELINE_WEEK_24_ID),
                getTimelineTitleText(TIMELINE_WEEK_24_28_ID),
                getTimelineResulText(TIMELINE_WEEK_24_28_ID),
                getTimelineTitleText(TIMELINE_WEEK_26_ID),
                getTimelineResulText(TIMELINE_WEEK_26_ID),
                getTimelineTitleText(TIMELINE_WEEK_28_ID),
                getTimelineResulText(TIMELINE_WEEK_28_ID),
                getTimelineTitleText(TIMELINE_WEEK_28_30_ID),
                getTimelineResulText(TIMELINE_WEEK_28_30_ID),
                getTimelineTitleText(TIMELINE_WEEK_32_ID),
                getTimelineResulText(TIMELINE_WEEK_32_ID),
                getTimelineTitleText(TIMELINE_WEEK_32_36_ID),
                getTimelineResulText(TIMELINE_WEEK_32_36_ID),
                getTimelineTitleText(TIMELINE_WEEK_36_40_ID),
                getTimelineResulText(TIMELINE_WEEK_36_40_ID),
                getTimelineTitleText(TIMELINE_WEEK_40_ID),
                getTimelineResulText(TIMELINE_WEEK_40_ID),
                getTimelineTitleText(TIMELINE_WEEK_41_ID),
                getTimelineResulText(TIMELINE_WEEK_41_ID),
                getTimelineTitleText(TIMELINE10DAYS_AFTER_BIRTH_ID),
                getTimelineResulText(TIMELINE10DAYS_AFTER_BIRTH_ID),
                getTimelineTitleText(TIMELINE4WEEKS_AFTER_BIRTH_ID),
                getTimelineResulText(TIMELINE4WEEKS_AFTER_BIRTH_ID),
                getTimelineTitleText(TIMELINE6WEEKS_AFTER_BIRTH_ID),
                getTimelineResulText(TIMELINE6WEEKS_AFTER_BIRTH_ID),
                getTextTitle(TEXT_SPECIALIST_1_ID))
    }

    /**
     * Same as `createEmail`, but with 53 arguments: after LMP and EDD come the weight and height
     * titles, then the weight and height values (both titles first, then both values), then the
     * BMI and added-weight titles and values. The timeline pairs and the specialist title follow
     * in the same order as the plain version.
     */
    private fun createEmailBMI(body: String): String {
        return String.format(body,
                getResultTitleText(RESULT_LMP_ID),
                getResultResulText(RESULT_LMP_ID),
                getResultTitleText(RESULT_EDD_ID),
                getResultResulText(RESULT_EDD_ID),
                getNumberTitleText(WEIGHT_ID),
                getNumberTitleText(HEIGHT_ID),
                getNumberResulText(WEIGHT_ID),
                getNumberResulText(HEIGHT_ID),
                getResultTitleText(RESULT_BMI_ID),
                getResultResulText(RESULT_BMI_ID),
                getResultTitleText(RESULT_ADDED_WEIGHT_ID),
                getResultResulText(RESULT_ADDED_WEIGHT_ID),
                getTimelineTitleText(TIMELINE_WEEK_6_12_ID),
                getTimelineResulText(TIMELINE_WEEK_6_12_ID),
                getTimelineTitleText(TIMELINE_WEEK_9_14_ID),
                getTimelineResulText(TIMELINE_WEEK_9_14_ID),
                getTimelineTitleText(TIMELINE_WEEK_11_14_ID),
                getTimelineResulText(TIMELINE_WEEK_11_14_ID),
                getTimelineTitleText(TIMELINE_WEEK_16_ID),
                getTimelineResulText(TIMELINE_WEEK_16_ID),
                getTimelineTitleText(TIMELINE_WEEK_18_22_ID),
                getTimelineResulText(TIMELINE_WEEK_18_22_ID),
                getTimelineTitleText(TIMELINE_WEEK_20_24_ID),
                getTimelineResulText(TIMELINE_WEEK_20_24_ID),
                getTimelineTitleText(TIMELINE_WEEK_20_ID),
                getTimelineResulText(TIMELINE_WEEK_20_ID),
                getTimelineTitleText(TIMELINE_WEEK_24_ID),
                getTimelineResulText(TIMELINE_WEEK_24_ID),
                getTimelineTitleText(TIMELINE_WEEK_24_28_ID),
                getTimelineResulText(TIMELINE_WEEK_24_28_ID),
                getTimelineTitleText(TIMELINE_WEEK_26_ID),
                getTimelineResulText(TIMELINE_WEEK_26_ID),
                getTimelineTitleText(TIMELINE_WEEK_28_ID),
                getTimelineResulText(TIMELINE_WEEK_28_ID),
                getTimelineTitleText(TIMELINE_WEEK_28_30_ID),
                getTimelineResulText(TIMELINE_WEEK_28_30_ID),
                getTimelineTitleText(TIMELINE_WEEK_32_ID),
                getTimelineResulText(TIMELINE_WEEK_32_ID),
                getTimelineTitleText(TIMELINE_WEEK_32_36_ID),
                getTimelineResulText(TIMELINE_WEEK_32_36_ID),
                getTimelineTitleText(TIMELINE_WEEK_36_40_ID),
                getTimelineResulText(TIMELINE_WEEK_36_40_ID),
                getTimelineTitleText(TIMELINE_WEEK_40_ID),
                getTimelineResulText(TIMELINE_WEEK_40_ID),
                getTimelineTitleText(TIMELINE_WEEK_41_ID),
                getTimelineResulText(TIMELINE_WEEK_41_ID),
                getTimelineTitleText(TIMELINE10DAYS_AFTER_BIRTH_ID),
                getTimelineResulText(TIMELINE10DAYS_AFTER_BIRTH_ID),
                getTimelineTitleText(TIMELINE4WEEKS_AFTER_BIRTH_ID),
                getTimelineResulText(TIMELINE4WEEKS_AFTER_BIRTH_ID),
                getTimelineTitleText(TIMELINE6WEEKS_AFTER_BIRTH_ID),
                getTimelineResulText(TIMELINE6WEEKS_AFTER_BIRTH_ID),
                getTextTitle(TEXT_SPECIALIST_1_ID))
    }

    /**
     * Number question title; it may be null, and `%s` then prints "null" in the email.
     */
    private fun getNumberTitleText(questionID: String): String? {
        return (itemViewModelsHashMap[questionID] as NumberQuestionViewModel).getTitle()
    }

    /**
     * The answer as entered, also nullable, placed after both titles in the BMI template.
     */
    private fun getNumberResulText(questionID: String): String? {
        return (itemViewModelsHashMap[questionID] as NumberQuestionViewModel).getValue()
    }

    /**
     * Each of these lookups casts the map entry to one fixed type, so the id must map to an entry
     * of that type or the cast fails during formatting.
     */
    private fun getResultResulText(questionID: String): String {
        return (itemViewModelsHashMap[questionID] as ResultItemModel).result
    }

    private fun getResultTitleText(questionID: String): String {
        return (itemViewModelsHashMap[questionID] as ResultItemModel).title
    }

    private fun getTimelineResulText(questionID: String): String {
        return (itemViewModelsHashMap[questionID] as TimelineItemModel).result
    }

    private fun getTimelineTitleText(questionID: String): String {
        return (itemViewModelsHashMap[questionID] as TimelineItemModel).title
    }

    /**
     * Only the title of the text item goes into the email, as the last argument in both templates.
     */
    private fun getTextTitle(questionID: String): String? {
        return (itemViewModelsHashMap[questionID] as TextItemViewModel).getTitle()
    }

    /**
     * These ids are the keys used to look up entries in `itemViewModelsHashMap` and must match the
     * keys of the tool's items exactly.
     */
    companion object {
        private const val ACTION_SEND_EMAIL_ID = "sendMail"
        private const val ACTION_SEND_EMAIL_BMI_ID = "sendMailBMI"
        private const val RESULT_LMP_ID = "lmp"
        private const val RESULT_EDD_ID = "edd"
        private const val WEIGHT_ID = "weight"
        private const val HEIGHT_ID = "height"
        private const val RESULT_BMI_ID = "bmi"
        private const val RESULT_ADDED_WEIGHT_ID = "addedWeight"
        private const val TIMELINE_WEEK_6_12_ID = "week6-12"
        private const val TIMELINE_WEEK_9_14_ID = "week9-14"
        private const val TIMELINE_WEEK_11_14_ID = "week11-14"
        private const val TIMELINE_WEEK_16_ID = "week16"
        private const val TIMELINE_WEEK_18_22_ID = "week18-22"
        private const val TIMELINE_WEEK_20_24_ID = "week20-24"
        private const val TIMELINE_WEEK_20_ID = "week20"
        private const val TIMELINE_WEEK_24_ID = "week24"
        private const val TIMELINE_WEEK_24_28_ID = "week24-28"
        private const val TIMELINE_WEEK_26_ID = "week26"
        private const val TIMELINE_WEEK_28_ID = "week28"
        private const val TIMELINE_WEEK_28_30_ID = "week28-30"
        private const val TIMELINE_WEEK_32_ID = "week32"
        private const val TIMELINE_WEEK_32_36_ID = "week32-36"
        private const val TIMELINE_WEEK_36_40_ID = "week36-40"
        private const val TIMELINE_WEEK_40_ID = "week40"
        private const val TIMELINE_WEEK_41_ID = "week41"
        private const val TIMELINE10DAYS_AFTER_BIRTH_ID = "10daysAfterBB"
        private const val TIMELINE4WEEKS_AFTER_BIRTH_ID = "4weeksAfterBirth"
        private const val TIMELINE6WEEKS_AFTER_BIRTH_ID = "6weeksAfterBirth"
        private const val TEXT_SPECIALIST_1_ID = "specialist1"
    }
}
