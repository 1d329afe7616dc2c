/*
 * Wraps one questionnaire answer as an observable, selectable list row. The enum below supplies
 * the fixed answers, and toView turns each one into the QuestionnaireView data this row holds.
 * Bindable getters derive the background and visibility from the selection flag. Only
 * setIsSelected tells bound views to refresh, while setSelected changes the flag without notifying
 * them.
 */
package com.fenritra.drugs.views.nextViews

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class QuestionnaireNextView(val data: QuestionnaireView, private var isSelected: Boolean = false) : BaseObservable(), RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    /**
     * Prefixes the data icon, so SIMILAR, whose icon is pills, yields questionnaire_pills.
     */
    val icon: String
        get() = "questionnaire_${data.icon}"

    val background: Int
        @Bindable get() =
            if (isSelected) R.drawable.shape_questionnaire_background_selected
            else R.drawable.shape_questionnaire_background

    val title: UiText
        get() = data.title

    /**
     * INVISIBLE keeps the bound view's layout space while unselected, so the row's size does not
     * change on selection.
     */
    val isVisible: Int
        @Bindable get() = if (isSelected) View.VISIBLE else View.INVISIBLE

    fun isSelected() = isSelected

    fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    fun setIsSelected(isSelected: Boolean) {
        this.isSelected = isSelected
        // Data binding property ids of the bound properties
        notifyPropertyChanged(50)
        notifyPropertyChanged(15)
    }

    /**
     * Compares only the title, the prefixed icon and the selection state; id, analytics and link
     * do not affect the result.
     */
    fun compareContents(item: QuestionnaireNextView): Boolean {
        return item.title == title &&
                item.icon == icon &&
                item.isSelected == isSelected
    }

    /**
     * Identity uses the same check as contents, so a row whose selection changed counts as a
     * different item.
     */
    fun compareItems(item: QuestionnaireNextView): Boolean = compareContents(item)

    companion object {
        val layout: Int
            get() = R.layout.questionnaire_item
    }

    data class QuestionnaireView(val id: String, val icon: String, val title: UiText, val analytics: String, val link: String?)
    enum class Questionnaire(val id: String, val title: UiText, val icon: String, val analytics: String) {
        DRUGS("drugs", UiText.ResourceText(R.string.intro_questionnaire_answer_drugs), "drugs", "Unfamiliar drugs"),
        INTERACTIONS("interactions", UiText.ResourceText(R.string.intro_questionnaire_answer_interactions), "interactions", "Interactions"),
        SIMILAR("similar", UiText.ResourceText(R.string.intro_questionnaire_answer_similar), "pills", "Similar drugs"),
        ICD("icd", UiText.ResourceText(R.string.intro_questionnaire_answer_icd), "icd", "ICD"),
        DOSING("dosing", UiText.ResourceText(R.string.intro_questionnaire_answer_dosing), "dosing", "Dosing adjustment"),
        OTHER("other", UiText.ResourceText(R.string.intro_questionnaire_answer_other), "other", "Other");

        /**
         * Builds the row data from this constant with a null link.
         */
        fun toView() = QuestionnaireView(id, icon, title, analytics, null)
    }
}
