/*
 * Models a sponsored section's title row; Section builds it in place of the plain header when the
 * section is sponsored, under the same header id.
 */
package com.tools.library.data.model.item

import androidx.appcompat.app.AppCompatActivity
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel

/**
 * The title row above a sponsored (ad) section.
 */
class SponsoredHeaderModel(id: String, val text: String?) : AbstractItemModel(id, false, null), IItemViewModel {

    override fun newInstance(activity: AppCompatActivity?, answerChangedListener: AnswerChangedListener?): IItemViewModel = this
}
