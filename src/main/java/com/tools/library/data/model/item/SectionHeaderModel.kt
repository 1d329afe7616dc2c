package com.tools.library.data.model.item

import androidx.appcompat.app.AppCompatActivity
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel

/**
 * The title row above a section. It is stored in the tool's item map under the section id with
 * "SectionHeader" appended.
 */
class SectionHeaderModel(id: String, val text: String?) : AbstractItemModel(id, false, null), IItemViewModel {

    override fun newInstance(activity: AppCompatActivity?, answerChangedListener: AnswerChangedListener?): IItemViewModel = this
}
