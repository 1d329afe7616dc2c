/*
 * Models footer text as a row that is its own view model; it is open so the scrolling sponsored
 * footer reuses it with the same text.
 */
package com.tools.library.data.model.item

import androidx.appcompat.app.AppCompatActivity
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel

/**
 * The small print below a section (its footer title).
 */
open class FinePrintModel(id: String, val text: String?) : AbstractItemModel(id, false, null), IItemViewModel {

    override fun newInstance(activity: AppCompatActivity?, answerChangedListener: AnswerChangedListener?): IItemViewModel = this
}
