/*
 * Emails a dosing schedule and attaches the model's calendar events as a file. As in the other
 * email tools, the "sendMail" action item gets a click listener at construction and again after
 * each answer change. On a click, the listener fills the email body with a dose list built from
 * the first dose date. It writes the formatted events into the external cache and shares them by
 * FileProvider URI. It then sends a share analytics event and opens a chooser.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.tool.TaltzDosingModel
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.IOException
import java.time.LocalDate
import java.util.Locale

class TaltzDosingViewModel(
    activity: AppCompatActivity,
    model: TaltzDosingModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<TaltzDosingModel>(
    activity,
    model,
    resultBarModel,
    fragmentManager
) {
    /**
     * Cast without a check, so a missing or differently typed "sendMail" item fails construction.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel =
        itemViewModelsHashMap["sendMail"] as ActionItemViewModel


    init {
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()

    }


    /**
     * Writes calendarEvents as text to fileName in the external cache and returns a one-element
     * list holding its provider URI. On an IOException the stack trace is printed and an empty
     * list is returned, so the email goes out without an attachment.
     */
    private fun addCalenderEventsToFile(
        calendarEvents: String,
        fileName: String
    ): ArrayList<Uri> {
        val uris = ArrayList<Uri>()


        try {
            val tempFile: File
            tempFile = File(activity.externalCacheDir, fileName)
            tempFile.deleteOnExit()

            tempFile.writeText(calendarEvents)

            uris.add(
                FileProvider.getUriForFile(
                    activity,
                    activity.applicationContext.packageName + ".provider",
                    tempFile
                )
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return uris
    }


    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view: View ->
            val context = view.context
            val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            emailIntent.setData(Uri.parse("mailto:"))
            emailIntent.setType("text/html")
            // The subject comes from the model's email section, while the chooser title below uses
            // the action item's emailSubject.
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT, model!!.email.emailSubject!!
            )
            // createEmail runs once for each of the two body extras, so the dose schedule is built
            // twice.
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                StringUtil.fromHtml(createEmail(actionItemViewModelQuestion.model.emailBody!!))
            )
            emailIntent.putExtra(
                Intent.EXTRA_HTML_TEXT,
                createEmail(actionItemViewModelQuestion.model.emailBody!!)
            )
            emailIntent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM,
                addCalenderEventsToFile(
                    model!!.getFormattedEvents(),
                    model!!.email.emailAttachment!!
                )
            )


            var map = HashMap<String, String>()
            map.put(context.getString(R.string.f_tool_id), model!!.toolId)

            val event = SendToolAnalyticsEvent(
                context.getString(R.string.f_tool_result_share),
                map
            )
            ToolAnalyticsSubject.getInstance().send(event)
            context.startActivity(
                Intent.createChooser(
                    emailIntent, actionItemViewModelQuestion.model.emailSubject
                )
            )
        }
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    /**
     * The email argument is used as a format string that takes the whole dose list as its one
     * argument. dosingPlaceholder's title is a format that takes a formatted date and a dose
     * number. With a null dosing period value, only dose 1 is listed. The date is advanced before
     * each line is appended, so the last dose listed is the first one on or after
     * doseLocalDateContinuous.
     */
    fun createEmail(email: String): String {
        var doses: String? = ""

        var dosingDate: LocalDate = model!!.firstDose.localDate!!

        doses += String.format(
            Locale.getDefault(),
            model!!.dosingPlaceholder.title.toString(),
            DateQuestion.formatLocalDate(dosingDate), "1"
        )
        var k = 1

        // Example outside psoriasisArthritis: k is tested before it is incremented, so doses 1 to
        // 7 fall on days 0, 14, 28, 42, 56, 70 and 84. Dose 8 falls on day 112, and later doses
        // follow every 28 days.
        while (model!!.dosingPeriod.value != null && dosingDate.isBefore(model!!.doseLocalDateContinuous)) {
            // Every 28 days for psoriasis arthritis or once more than six doses are listed, otherwise every 14 days
            dosingDate = if (model!!.indication.answerId == "psoriasisArthritis") {
                dosingDate.plusDays(28)
            } else if (k > 6) {
                dosingDate.plusDays(28)
            } else {
                dosingDate.plusDays(14)
            }
            k++
            doses += String.format(
                Locale.getDefault(),
                model!!.dosingPlaceholder.title.toString(),
                DateQuestion.formatLocalDate(dosingDate), "" + k
            )
        }
        return String.format(Locale.getDefault(), email, doses)
    }

}
