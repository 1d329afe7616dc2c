/*
 * Presents a dropdown question as a text view that opens a bottom sheet of answer rows. The
 * binding adapter setupDropdown builds the sheet, passes the question's answers (minus a leading
 * placeholder when flagged) to AnswersAdapter, and shows the current answer's title on the text
 * view. AnswersAdapter inflates one row per answer, tags each row with its answer id and keeps a
 * single selection mark visible. A click moves the mark, then the callback writes the id into the
 * model, notifies the AnswerChangedListener and dismisses the sheet. The setAnswer overloads
 * update the model directly and raise a BR.model change.
 */
package com.tools.library.viewModel.question

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tools.library.BR
import com.tools.library.R
import com.tools.library.data.model.item.Answer
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.view.BindingAdapters
import com.tools.library.viewModel.AnswerChangedListener

class DropdownQuestionViewModel(
    context: Context,
    question: DropdownQuestion,
    answerChangedListener: AnswerChangedListener,
) :
    AbstractQuestionViewModel<DropdownQuestion>(
        context,
        question,
        answerChangedListener,
    ) {

    override fun setAnswer(answer: Double?) {
        // The answer is non-null asserted, so null throws; the double is truncated, so 2.7 selects
        // index 2.
        model.answerIndex = answer!!.toInt()
        notifyPropertyChanged(BR.model)
    }

    fun setAnswer(answerId: String?) {
        model.setAnswerId(answerId)
        notifyPropertyChanged(BR.model)
    }

    class AnswersAdapter(
        val container: LinearLayout,
        val answersList: List<Answer>,
        val defaultAnswerId: String?,
        val onAnswerClickedListener: OnAnswerClicked,
    ) {

        interface OnAnswerClicked {
            fun onAnswerClick(answerId: String)
        }

        /**
         * Id of the row whose mark is showing, so the next click can hide it; it stays null until
         * a default is applied or a row is clicked.
         */
        private var oldAnswerId: String? = null

        init {
            val layoutInflater = LayoutInflater.from(container.context)

            // One listener is shared by all answer rows; the row's tag holds its answer id.
            val click = View.OnClickListener { view ->
                val answerIdclick = view.tag as String

                // Hides the previous mark before showing the new one, so at most one row shows it
                // at a time.
                oldAnswerId?.let { id -> setSelected(id, false) }
                oldAnswerId = answerIdclick

                setSelected(answerIdclick, true)
                onAnswerClickedListener.onAnswerClick(answerIdclick)
            }

            for ((i, answer) in answersList.withIndex()) {
                val item = layoutInflater.inflate(R.layout.answer_item, container, false)

                item.setOnClickListener(click)
                item.tag = answer.id

                val titleTextView = item.findViewById<TextView>(R.id.answer_title)
                BindingAdapters.setText(titleTextView!!, answer.title)

                container.addView(item, i)
            }

            // Marks the model's current answer when the sheet is built; if that id matches no row,
            // for example a dropped placeholder, setSelected finds nothing and no mark shows.
            defaultAnswerId?.let {
                oldAnswerId = it
                setSelected(it, true)
            }
        }

        private fun setSelected(answerId: String, toggle: Boolean) {
            // Takes the first row whose tag matches, so with duplicate ids only the earliest row
            // can be marked.
            val foundView = container.children.firstOrNull { (it.tag as String) == answerId }
            val selectedAnswerImageView = foundView?.findViewById<ImageView>(R.id.selectedAnswer)
            selectedAnswerImageView?.isVisible = toggle
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("dropdownModel", "answerChangedListener", requireAll = true)
        fun setupDropdown(
            textView: TextView,
            model: DropdownQuestion,
            answerChangedListener: AnswerChangedListener,
        ) {
            val context = textView.context
            val inflater = LayoutInflater.from(context)
            val bottomSheetDialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialog)

            val view = inflater.inflate(R.layout.bottom_sheet, null, false)
            val dialogItemListContainer = view.findViewById<LinearLayout>(
                R.id.dialog_item_list_container,
            )
            val dialogTitle = view.findViewById<TextView>(R.id.dialog_title)
            BindingAdapters.setText(dialogTitle!!, model.title)

            val dialogFooter = view.findViewById<TextView>(R.id.dialog_footer)
            if (TextUtils.isEmpty(model.explanation)) {
                dialogFooter.isVisible = false
            } else {
                BindingAdapters.setText(dialogFooter!!, model.explanation)
                dialogFooter.isVisible = true
            }

            // With a placeholder, the first entry is left out of the sheet, so [placeholder, A, B]
            // shows only A and B.
            val answers =
                if (model.hasPlaceholderAnswer)
                    model.answerArray.drop(1)
                else
                    model.answerArray

            AnswersAdapter(
                dialogItemListContainer!!,
                answers,
                model.answerId,
                object : AnswersAdapter.OnAnswerClicked {
                    override fun onAnswerClick(answerId: String) {
                        // The id comes from a row built from this same list, so the lookup finds a
                        // match.
                        val answer = answers.firstOrNull { it.id == answerId }!!
                        BindingAdapters.setText(textView, answer.title)
                        textView.setText(textView.text, TextView.BufferType.NORMAL)
                        model.setAnswerId(answer.id)
                        answerChangedListener.onAnswerChanged(model.id)
                        bottomSheetDialog.dismiss()
                    }
                },
            )

            bottomSheetDialog.setContentView(view)
            // The sheet opens fully expanded rather than in its collapsed state.
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Indexes the full answerArray, not the trimmed list, so answerIndex counts the
            // placeholder; index 0 shows the placeholder's title.
            BindingAdapters.setText(textView, model.answerArray[model.answerIndex].title)
            textView.setText(textView.text, TextView.BufferType.NORMAL)

            // The sheet is built once per binding and reused on every tap.
            textView.setOnClickListener {
                bottomSheetDialog.show()
            }
        }
    }
}
