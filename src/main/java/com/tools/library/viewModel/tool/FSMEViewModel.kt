/*
 * Drives a vaccination timeline screen: each answer change recalculates the model and, once an age
 * is answered, writes dated timeline titles with pluralised ages into the model's timeline items.
 * The "sendMail" action item is taken from the inherited item map and given a click listener that
 * builds a multi-part email. Its subject and body template come from that item's model, and the
 * body is filled from the timeline titles. The model's formatted events are written to a cache
 * file, shared through a FileProvider URI, and attached. An analytics event carrying the tool id
 * is sent before the chooser opens.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.FSMEModel
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import java.io.File
import java.io.IOException
import java.util.HashMap

class FSMEViewModel(
        activity: AppCompatActivity,
        model: FSMEModel,
        resultBarModel: ResultBarModel?,
        fragmentManager: FragmentManager?
) : AbstractToolViewModel2<FSMEModel>(activity, model, resultBarModel, fragmentManager) {

    /**
     * Set once in init from the item map; if the "sendMail" entry is missing or of another type,
     * the cast throws during construction.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel

    init {
        actionItemViewModelQuestion = itemViewModelsHashMap["sendMail"] as ActionItemViewModel
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
        // Runs the first calculation, so the timeline titles are filled from the initial answers
        // when the view model is created.
        onAnswerChanged(model.toolId)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        checkArrayVisiblilityDifference(questionID)
        // The dates and ages below are read with !!, so calculate must have set all of them
        // whenever age is answered, or this block throws.
        if (model.age.isAnswered) {
            FSMEModel.Companion.formatTimelineDate(model.timelineStart, model.dateFirstVaccination!!, plural(model.ageAtFirstVaccination!!))
            FSMEModel.Companion.formatTimelineDate(model.timelineMonth, model.dateSecondVaccination!!, plural(model.ageAtSecondVaccination!!))
            FSMEModel.Companion.formatTimelineDate(model.timelineYear, model.dateThirdVaccination!!, plural(model.ageAtThirdVaccination!!))
            FSMEModel.Companion.formatTimelineDate(model.timelineFourYears, model.dateFirstBooster!!, plural(model.ageAtFirstBooster!!))
            FSMEModel.Companion.formatTimelineDate(model.timelineNineYears, model.dateSecondBooster!!, plural(model.ageAtSecondBooster!!))
            FSMEModel.Companion.formatTimelineDate(model.timelineFourteenYears, model.dateThirdBooster!!, plural(model.ageAtThirdBooster!!))
            // Picks the text for the last row, for example a third-booster age of 45 selects
            // "regular" while 60 or more selects "regularOld".
            if (model.ageAtThirdBooster!! < 60) {
                model.timelineEveryFiveYears.setTitleTextFromHashMap("regular")
            } else {
                model.timelineEveryFiveYears.setTitleTextFromHashMap("regularOld")
            }
            actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
        }
    }

    /**
     * Returns a list with at most one content URI, using the package name plus ".provider" as
     * authority. On IOException the trace is printed and an empty list is returned, so the email
     * goes out without an attachment.
     */
    private fun addCalenderEventsToFile(calendarEvents: String, fileName: String): ArrayList<Uri> {
        val files: java.util.ArrayList<Uri> = ArrayList()
        try {
            val file = File(activity.externalCacheDir, fileName)
            // Marks the file for deletion only when the VM exits; until then the same name is
            // overwritten on each send.
            file.deleteOnExit()
            file.writeText(calendarEvents)
            files.add(FileProvider.getUriForFile(activity, activity.applicationContext.packageName + ".provider", file))
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return files
    }

    /**
     * Fills the template's positional placeholders in timeline order, from start through
     * every-five-years, using the titles written by onAnswerChanged.
     */
    fun createEmail(emailBody: String): String {
        return emailBody.format(
                model.timelineStart.title.toString(),
                model.timelineMonth.title.toString(),
                model.timelineYear.title.toString(),
                model.timelineFourYears.title.toString(),
                model.timelineNineYears.title.toString(),
                model.timelineFourteenYears.title.toString(),
                model.timelineEveryFiveYears.title.toString()
        )
    }

    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view -> sendEmail(this, view) }
    }

    /**
     * The quantity selects the plural form and is also passed as its format argument, so 1 and 5
     * can yield different wording depending on the locale's plural rules.
     */
    fun plural(number: Int): String {
        return activity.resources.getQuantityString(R.plurals.years_plurals, number, number)
    }

    companion object {
        /**
         * Uses ACTION_SEND_MULTIPLE because the attachment is passed as a URI list in
         * EXTRA_STREAM.
         */
        private fun sendEmail(model: FSMEViewModel, view: View) {
            val context = view.context
            val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.type = "text/html"
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, model.actionItemViewModelQuestion.model.emailSubject!!)
            val mailBody = model.createEmail(model.actionItemViewModelQuestion.model.emailBody!!)
            // The plain-text extra is the HTML body converted by StringUtil, and the raw HTML goes
            // in EXTRA_HTML_TEXT for clients that accept it.
            emailIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(mailBody))
            emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, mailBody)
            emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, model.addCalenderEventsToFile(model.model.formattedEvents, model.model.email.emailAttachment!!))
            val logEventAttributes: MutableMap<String?, String?> = HashMap()
            logEventAttributes[context.getString(R.string.f_tool_id)] = model.model.toolId
            val sendToolAnalyticsEvent = SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), logEventAttributes)
            // The analytics event is sent before the chooser opens, so it is logged even if the
            // user picks no app.
            ToolAnalyticsSubject.getInstance().send(sendToolAnalyticsEvent)
            context.startActivity(Intent.createChooser(emailIntent, model.actionItemViewModelQuestion.model.emailSubject))
        }
    }
}
