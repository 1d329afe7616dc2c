/*
 * Builds the e-mail share action for a PASI tool screen on top of the shared tool view model. The
 * action item stored under EMAIL gets a click listener; on click the listener fills the item's
 * e-mail template with today's date, the formatted score and a four-region summary (head, arms,
 * trunk, legs) read from the dropdown and segmented question view models. It then sends an
 * analytics event and opens a share chooser. The listener is attached in init and attached again
 * after every answer change.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentManager
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.SectionHeaderModel
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.tool.PASIModel
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import com.tools.library.viewModel.question.SegmentedQuestionViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import androidx.appcompat.app.AppCompatActivity

class PASIViewModel(
    activity: AppCompatActivity,
    model: PASIModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) :
    AbstractToolViewModel2<PASIModel>(activity, model, resultBarModel, fragmentManager) {
    /**
     * Nullable cast: if no item is stored under EMAIL this is null, and no listener is ever
     * attached.
     */
    private var actionItemViewModelQuestion =
        itemViewModelsHashMap[EMAIL] as ActionItemViewModel?

    init {
        actionItemViewModelQuestion?.actionItemClickListener =
            emailOnClickListener()
    }

    // Fills the e-mail template with the date, the score and a summary of every body region.
    private fun createEmail(emailBody: String): String {
        // Arguments are positional, so the template's placeholders receive the date, then the
        // score, then the HTML region block, in that order. Each region is a bold section title
        // followed by one area line and three severity lines, with a blank line between regions.
        return String.format(
            emailBody,
            currentTime,
            score,
            "<b>${getSectionTitle("head")}</b><br>" +
                "${getDropdownTitleWithAnswer("headArea")}<br>" +
                "${getSegmentedTitleWithAnswer("headRedness")}<br>" +
                "${getSegmentedTitleWithAnswer("headThickness")}<br>" +
                "${getSegmentedTitleWithAnswer("headScaling")}<br><br>" +
                "<b>${getSectionTitle("arms")}</b><br>" +
                "${getDropdownTitleWithAnswer("armsArea")}<br>" +
                "${getSegmentedTitleWithAnswer("armsRedness")}<br>" +
                "${getSegmentedTitleWithAnswer("armsThickness")}<br>" +
                "${getSegmentedTitleWithAnswer("armsScaling")}<br><br>" +
                "<b>${getSectionTitle("trunk")}</b><br>" +
                "${getDropdownTitleWithAnswer("trunkArea")}<br>" +
                "${getSegmentedTitleWithAnswer("trunkRedness")}<br>" +
                "${getSegmentedTitleWithAnswer("trunkThickness")}<br>" +
                "${getSegmentedTitleWithAnswer("trunkScaling")}<br><br>" +
                "<b>${getSectionTitle("legs")}</b><br>" +
                "${getDropdownTitleWithAnswer("legsArea")}<br>" +
                "${getSegmentedTitleWithAnswer("legsRedness")}<br>" +
                "${getSegmentedTitleWithAnswer("legsThickness")}<br>" +
                "${getSegmentedTitleWithAnswer("legsScaling")}<br>"
        )
    }

    /**
     * The body is built inside the lambda, so it reflects the answers at the moment of the click.
     * The `!!` reads rely on the listener only being attached when the action item exists.
     */
    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view: View ->
            val context = view.context
            val data = Intent(Intent.ACTION_SEND)
                .setData(Uri.parse("mailto:"))
                .setType("text/html")
            val emailBody =
                createEmail(
                    actionItemViewModelQuestion!!.model.emailBody!!
                )
            data.putExtra(
                Intent.EXTRA_SUBJECT,
                actionItemViewModelQuestion!!.model.emailSubject!!
            )
            // Receiving apps get both a plain-text rendering and the raw HTML, and can use
            // whichever they support.
            data.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(emailBody, false))
            data.putExtra(Intent.EXTRA_HTML_TEXT, emailBody)
            // The analytics event is sent before the chooser opens, so it is recorded even if the
            // user then cancels.
            val parameters = HashMap<String, String>()
            parameters[context.getString(R.string.f_tool_id)] = model.toolId
            val event =
                SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), parameters)
            ToolAnalyticsSubject.getInstance().send(event)
            context.startActivity(
                Intent.createChooser(
                    data,
                    actionItemViewModelQuestion!!.model.emailSubject
                )
            )
        }
    }

    /**
     * Computed on every read as a medium-style localized date in the device's default locale, with
     * no time of day.
     */
    private val currentTime: String
        get() {
            return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                .withLocale(Locale.getDefault())
                .format(LocalDate.now())
        }

    /**
     * Yields "title: answer", or "title: -" while unanswered. The id must map to a
     * DropdownQuestionViewModel, otherwise the cast throws.
     */
    private fun getDropdownTitleWithAnswer(questionID: String): String {
        val dropdownQuestion =
            itemViewModelsHashMap[questionID] as DropdownQuestionViewModel
        return "${(dropdownQuestion.model as DropdownQuestion).title}: ${
            if (!(dropdownQuestion.model as DropdownQuestion).isAnswered) "-" else (dropdownQuestion.model as DropdownQuestion).answerTitle
        }"
    }

    /**
     * Formatting of the model's numeric score is left to Formatters.formatDecimal.
     */
    private val score: String
        get() {
            return Formatters.formatDecimal(
                model.score.toDouble()
            )
        }

    /**
     * Takes the first item of the section's list. It returns null when the section is absent or
     * that item is not a SectionHeaderModel, and a null interpolated into the e-mail template
     * prints as "null".
     */
    private fun getSectionTitle(sectionId: String): String? {
        val itemViewModel =
            (itemViewModelSections[sectionId] as ArrayList<IItemViewModel>?)?.get(0)
        return if (itemViewModel is SectionHeaderModel) {
            itemViewModel.text
        } else {
            null
        }
    }

    /**
     * Unlike the dropdown variant, an answered question with a null answerTitle throws here
     * because of `!!`.
     */
    private fun getSegmentedTitleWithAnswer(questionID: String): String {
        val segmentedQuestion =
            itemViewModelsHashMap[questionID] as SegmentedQuestionViewModel
        val title = (segmentedQuestion.model as SegmentedQuestion).title
        val answer =
            if (!(segmentedQuestion.model as SegmentedQuestion).isAnswered) "-" else (segmentedQuestion.model as SegmentedQuestion).answerTitle!!
        return "$title: $answer"
    }

    /**
     * The base handling runs first, then the share listener is replaced.
     */
    public override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        actionItemViewModelQuestion?.actionItemClickListener =
            emailOnClickListener()
    }

    companion object {
        /**
         * Key under which the e-mail action item is stored in itemViewModelsHashMap.
         */
        const val EMAIL = "sendMail"
    }
}
