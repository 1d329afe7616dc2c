package com.tools.library.data.model.item

import androidx.appcompat.app.AppCompatActivity
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel

/**
 * An ad banner: an image that opens actionUrl. adId and adTitle go with the analytics events.
 */
class BannerItemModel(
    id: String,
    val image: String?,
    val actionUrl: String?,
    val adId: Int,
    val adTitle: String?
) : AbstractItemModel(id, false, null), IItemViewModel {

    override fun newInstance(activity: AppCompatActivity?, answerChangedListener: AnswerChangedListener?): IItemViewModel = this
}
