/*
 * Base view model that exposes a question model to data binding. Title and explanation are read
 * from and written to the model, while the rounded corner position is held here. Each setter
 * notifies its own BR property so that bound views refresh. Subclasses supply setAnswer for their
 * own kind of answer.
 */
package com.tools.library.viewModel.question

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.tools.library.BR
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel

abstract class AbstractQuestionViewModel<T : AbstractQuestionModel>(
    val context: Context,
    @get:Bindable
    var model: T,
    @get:Bindable
    val answerChangedListener: AnswerChangedListener
) : BaseObservable(),
    IItemViewModel, IPushAnswerToQuestionViewModel, ICardBackground {
    /**
     * Id and hidden state both come straight from the model, so this item always matches the
     * model's current values.
     */
    override fun getId(): String = model.id

    /**
     * Held in the view model rather than the model, and NONE until it is assigned.
     */
    override var roundedCornerPosition = ItemRoundedCornerPosition.NONE
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCornerPosition)
        }

    @Bindable
    fun getTitle(): String = model.title

    fun setTitle(title: String) {
        model.title = title
        notifyPropertyChanged(BR.title)
    }

    /**
     * The getter reads model.explanation but the setter goes through model.setExplanation, so any
     * handling in that setter runs before views are notified.
     */
    var explanationText
        @Bindable get() = model.explanation
        set(explanation) {
            model.setExplanation(explanation)
            notifyPropertyChanged(BR.explanationText)
        }

    override fun isHidden(): Boolean = model.isHidden

    /**
     * set the question's answer from a double value.
     * @param answer - the answer value, or null.
     */
    abstract override fun setAnswer(answer: Double?)

}
