/*
 * Adds email sharing to the pregnancy due-date tool. On each answer change it picks the "sendMail"
 * or "sendMailBMI" action item, depending on whether model.bmi is null, and gives it a listener
 * that fills the item's email body template with titles and values read from the tool's items. The
 * private extractors fetch an item by id from itemViewModelsHashMap and cast it to the expected
 * type, so every id used must map to exactly that type. createEmail and createEmailBMI pass their
 * values to String.format by position, so the template's placeholders must follow the same order.
 * Sharing also sends an analytics event with the tool's fixed id before the chooser opens.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.fragment.app.FragmentManager

import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.tool.EDDPregnancyCalendarENModel
import com.tools.library.network.entity.ToolID
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.item.TextItemViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel

import java.util.HashMap

class EDDPregnancyCalendarENViewModel(
    activity: AppCompatActivity,
    model: EDDPregnancyCalendarENModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<EDDPregnancyCalendarENModel>(activity, model, resultBarModel, fragmentManager) {

    /**
     * Starts as the "sendMail" item and is reassigned on every answer change; the listener reads
     * this field when clicked, so it uses whichever item was chosen last.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel

    init {
        // No listener is attached here; the first one is attached by onAnswerChanged.
        actionItemViewModelQuestion = itemViewModelsHashMap.get("sendMail") as ActionItemViewModel
    }

    //extractors
    private fun getNumberTitleText(questionID: String?): String? {
        // Each extractor casts with as, so an id that is absent or stored with another type throws
        // instead of returning null.
        val numberView = itemViewModelsHashMap.get(questionID
        ) as NumberQuestionViewModel
        return numberView.getTitle()
    }

    /**
     * Returns the number question's current value; in the BMI email it fills the slot after the
     * matching titles.
     */
    private fun getNumberResulText(questionID: String?): String? {
        val numberView = itemViewModelsHashMap.get(questionID
        ) as NumberQuestionViewModel
        return numberView.getValue()
    }

    /**
     * The map entries for result ids are cast to the ResultItemModel model class itself, so the
     * map must hold that type under ids such as "lmp", "edd" and "bmi".
     */
    private fun getResultTitleText(questionID: String?): String {
        val resultView =
            itemViewModelsHashMap.get(questionID) as ResultItemModel
        return resultView.getTitle()
    }

    private fun getResultResulText(questionID: String?): String {
        val resultView =
            itemViewModelsHashMap.get(questionID) as ResultItemModel
        return resultView.getResult()
    }

    /**
     * Timeline entries are keyed by week labels such as "week6-12" or "week41", and each gives a
     * title and a result.
     */
    private fun getTimelineTitleText(questionID: String?): String {
        val timelineView =
            itemViewModelsHashMap.get(questionID) as TimelineItemModel
        return timelineView.getTitle()
    }

    private fun getTimelineResulText(questionID: String?): String {
        val timelineView =
            itemViewModelsHashMap.get(questionID) as TimelineItemModel
        return timelineView.getResult()
    }

    private fun getTextTitle(questionID: String?): String? {
        val textView =
            itemViewModelsHashMap.get(questionID) as TextItemViewModel
        return textView.getTitle()
    }

    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            val context = view.context
            // A single-message send with no attachment; only the subject and the filled-in body
            // are passed.
            val email = Intent(Intent.ACTION_SEND)
            email.data =
                Uri.parse("mailto:")
            email.type = "text/html"
            email.putExtra(
                Intent.EXTRA_SUBJECT, actionItemViewModelQuestion
                    .model.emailSubject!!
            )

            // put the email body as extra
            val emailBody = if (model.bmi != null) {
                // A non-null bmi selects the BMI template, which takes 40 values instead of 32:
                // the eight extra values are the weight and height titles, their two values, and
                // the bmi and addedWeight pairs.
                createEmailBMI(
                    actionItemViewModelQuestion
                        .model.emailBody!!
                )
            } else {
                createEmail(
                    actionItemViewModelQuestion
                        .model.emailBody!!
                )
            }
            // Both a plain-text conversion and the raw HTML are sent, so apps that ignore HTML
            // still get readable text.
            email.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(emailBody))
            email.putExtra(Intent.EXTRA_HTML_TEXT, emailBody)
            val values = HashMap<String, String>()
            // The tool id comes from the ToolID constant, not from the model.
            values.put(context.getString(R.string.f_tool_id), ToolID.EDD_PregnancyCalendar.id)
            val event = SendToolAnalyticsEvent(
                context.getString(
                    R.string.f_tool_result_share
                ), values
            )
            // The event is sent before the chooser opens, so a cancelled share is still counted.
            ToolAnalyticsSubject.getInstance().send(event)

            context.startActivity(
                Intent.createChooser(
                    email, actionItemViewModelQuestion
                        .model.emailSubject
                )
            )
        }
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        // Example: while bmi is null, the "sendMail" item gets a new listener; once it is set,
        // "sendMailBMI" gets one. The item not chosen keeps any listener it was given earlier.
        if (model.bmi == null) {
            actionItemViewModelQuestion = itemViewModelsHashMap
                .get("sendMail") as ActionItemViewModel
            actionItemViewModelQuestion.actionItemClickListener =
                emailOnClickListener()
        } else {
            actionItemViewModelQuestion = itemViewModelsHashMap
                .get("sendMailBMI") as ActionItemViewModel
            actionItemViewModelQuestion.actionItemClickListener =
                emailOnClickListener()
        }
    }

    /**
     * Argument order: lmp and edd as title/result pairs, then both weight and height titles before
     * both of their values, then the bmi and addedWeight pairs, then the 14 timeline pairs from
     * week6-12 to week41.
     */
    private fun createEmailBMI(emailBody: String): String {
        // The spread operator passes the array as format varargs. Extra arguments are ignored, but
        // a template asking for more than 40 throws MissingFormatArgumentException.
        val body: String = String.format(
            emailBody,
            *arrayOf(
                getResultTitleText("lmp"),
                getResultResulText("lmp"),
                getResultTitleText("edd"),
                getResultResulText("edd"),
                getNumberTitleText("weight"),
                getNumberTitleText("height"),
                getNumberResulText("weight"),
                getNumberResulText("height"),
                getResultTitleText("bmi"),
                getResultResulText("bmi"),
                getResultTitleText("addedWeight"),
                getResultResulText("addedWeight"),
                getTimelineTitleText("week6-12"),
                getTimelineResulText("week6-12"),
                getTimelineTitleText("week10-13"),
                getTimelineResulText("week10-13"),
                getTimelineTitleText("week11-14"),
                getTimelineResulText("week11-14"),
                getTimelineTitleText("week18-20"),
                getTimelineResulText("week18-20"),
                getTimelineTitleText("week18-22"),
                getTimelineResulText("week18-22"),
                getTimelineTitleText("week24-28"),
                getTimelineResulText("week24-28"),
                getTimelineTitleText("week25"),
                getTimelineResulText("week25"),
                getTimelineTitleText("week28"),
                getTimelineResulText("week28"),
                getTimelineTitleText("week31"),
                getTimelineResulText("week31"),
                getTimelineTitleText("week34"),
                getTimelineResulText("week34"),
                getTimelineTitleText("week36"),
                getTimelineResulText("week36"),
                getTimelineTitleText("week38"),
                getTimelineResulText("week38"),
                getTimelineTitleText("week40"),
                getTimelineResulText("week40"),
                getTimelineTitleText("week41"),
                getTimelineResulText("week41")
            )
        )
        return body
    }

    /**
     * Same pattern without the BMI values: the lmp and edd pairs plus the 14 timeline pairs, 32
     * values in all, in the order the plain template expects.
     */
    fun createEmail(emailBody: String): String {
        val body: String = String.format(
            emailBody,
            *arrayOf(
                getResultTitleText("lmp"),
                getResultResulText("lmp"),
                getResultTitleText("edd"),
                getResultResulText("edd"),
                getTimelineTitleText("week6-12"),
                getTimelineResulText("week6-12"),
                getTimelineTitleText("week10-13"),
                getTimelineResulText("week10-13"),
                getTimelineTitleText("week11-14"),
                getTimelineResulText("week11-14"),
                getTimelineTitleText("week18-20"),
                getTimelineResulText("week18-20"),
                getTimelineTitleText("week18-22"),
                getTimelineResulText("week18-22"),
                getTimelineTitleText("week24-28"),
                getTimelineResulText("week24-28"),
                getTimelineTitleText("week25"),
                getTimelineResulText("week25"),
                getTimelineTitleText("week28"),
                getTimelineResulText("week28"),
                getTimelineTitleText("week31"),
                getTimelineResulText("week31"),
                getTimelineTitleText("week34"),
                getTimelineResulText("week34"),
                getTimelineTitleText("week36"),
                getTimelineResulText("week36"),
                getTimelineTitleText("week38"),
                getTimelineResulText("week38"),
                getTimelineTitleText("week40"),
                getTimelineResulText("week40"),
                getTimelineTitleText("week41"),
                getTimelineResulText("week41")
            )
        )
        return body
    }
}
