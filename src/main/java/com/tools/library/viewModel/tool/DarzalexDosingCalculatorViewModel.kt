/*
 * Drives the dosing calculator screen. Each answer change recalculates the model for that
 * question, refreshes yes/no titles and visibility, and attaches the email action's click listener
 * again. On a click, createEmail walks every visible section and its items to build an HTML
 * summary and inserts it into the action item's body template. A share analytics event is then
 * sent, and the system chooser opens with the message as both text and HTML.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.tools.library.BR
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.interfaces.IAnswerable
import com.tools.library.data.model.tool.DarzalexCalculatorModel
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.YesNoQuestionViewModel

import java.util.HashMap
import java.util.Locale

class DarzalexDosingCalculatorViewModel(
    activity: AppCompatActivity,
    model: DarzalexCalculatorModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<DarzalexCalculatorModel>(activity, model, resultBarModel, fragmentManager) {

    /**
     * Fetched from the item map under the sendMail key; the cast throws at construction if that
     * item is absent or of another type.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel =
        itemViewModelsHashMap["sendMail"] as ActionItemViewModel


    init {
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            val context = v.context
            val intent = Intent(Intent.ACTION_SEND)
            intent.data = Uri.parse("mailto:")

            intent.type = "text/html"
            intent.putExtra(Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!)
            val emailBody = actionItemViewModelQuestion.model.emailBody!!
            val htmlMessage = createEmail(emailBody)
            intent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(htmlMessage))
            intent.putExtra(Intent.EXTRA_HTML_TEXT, htmlMessage)
            val extras: MutableMap<String, String?> = HashMap()
            extras[context.getString(R.string.f_tool_id)] = model.toolId
            val sendToolAnalyticsEvent = SendToolAnalyticsEvent(
                context.getString(R.string.f_tool_result_share),
                extras
            )
            ToolAnalyticsSubject.getInstance().send(sendToolAnalyticsEvent)

            context.startActivity(Intent.createChooser(intent, actionItemViewModelQuestion.model.emailSubject))

        }
    }

    /**
     * Prompts every yes/no view model to rebind its title, so the UI picks up titles the preceding
     * calculate call may have rewritten.
     */
    private fun updateYesNoQuestionsTitles() {
        val questions = itemViewModelsHashMap
            .filter { it.value is YesNoQuestionViewModel }

        questions.values.forEach {
            (it as YesNoQuestionViewModel).notifyPropertyChanged(BR.title)
        }
    }

    fun createEmail(emailBody: String): String {
        var email = ""
        // Sections are visited in the map's iteration order. Each section's visibility is
        // recomputed here before isHidden is read, so the email matches the current answers even
        // when it is built outside onAnswerChanged.
        model.sections.values.forEach {
            it.calculateSectionVisibility()
            if (it.isHidden==true){
                return@forEach
            }
            // The section that holds the email action itself is left out of the summary.
            if (it.id=="emailSection"){
                return@forEach
            }
            if (!it.headerText.isNullOrEmpty()){
                email =  "$email${it.headerText}<br>"
            }
            it.sectionQuestionsMap.values.forEach {value->
                val question = value as IItemModel
                // Among hidden items, only the one with id height is dropped; other hidden items
                // are still written.
                if (question.isHidden){
                    if (question.id=="height"){
                        return@forEach
                    }

                }
                // Timeline and result items print their title only when it is non-empty, while any
                // other question model prints its title every time.
                if (question is TimelineItemModel){
                    if (!question.title.isNullOrEmpty()){
                        email =  "$email${question.title}<br>"
                    }

                }else if (question is ResultItemModel){
                    if (!question.title.isNullOrEmpty()){
                        email =  "$email${question.title}<br>"
                    }
                }else
                    if (question is AbstractQuestionModel){
                        email =  "$email${question.title}<br>"
                    }
                if (question is AbstractQuestionModel){
                    if (!question.explanation.isNullOrEmpty()){
                        email =  "$email${question.explanation}<br>"
                    }
                }
                if (question is TimelineItemModel){

                    email =  "$email${question.result}<br>"
                }else if (question is ResultItemModel){
                    email =  "$email${question.result}<br>"
                }
                if (question is IAnswerable){
                    // Answerable items print the chosen answer title unless the answer id is show
                    // or hide. Number and date questions print their value only once answered.
                    if (question.answerId!="show" && question.answerId!="hide"){
                        email =  "$email${question.answerTitle}<br>"
                    }
                }
                if (question is NumberQuestion){
                    if (question.isAnswered){
                        email =  "$email${StringUtil.formatDecimal(question.value!!)}<br>"
                    }
                }
                if (question is DateQuestion){
                    if (question.isAnswered){
                        email =  "$email${question.formatLocalDate()}<br>"
                    }
                }
                // Each item ends with an extra break, which leaves a blank line between items;
                // each section gets another one after its footer.
                email = "$email<br>"
            }
            if (!it.footerText.isNullOrEmpty()){
                email =  "$email${it.footerText}<br><br>"
            }else{
                // When there is no footer text, the footer title of the first infusion section
                // tied to this section's id is used instead, if there is one.
                val infusionSections =  model.infusionSections
                val localInfusionSection = infusionSections.filter { infusionSection -> infusionSection.section.id==it.id }
                if (localInfusionSection.isNotEmpty() && !localInfusionSection.first().footerTitle.isNullOrEmpty()){
                    email =  "$email${localInfusionSection.first().footerTitle}<br><br>"
                }
            }
            email = "$email<br>"
        }
        // The whole summary fills a single placeholder in the body template and is formatted with
        // the default locale.
        return String.format(Locale.getDefault(),emailBody,email)
    }

    override fun onAnswerChanged(questionID: String) {
        // Calculation runs first so the title refresh and visibility check see the new results.
        model.calculate(questionID)
        updateYesNoQuestionsTitles()
        checkArrayVisiblilityDifference(questionID)

        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }
}
