/*
 * Models the link row under a banner, which is also its own row view model; it starts visible and
 * carries no visibility conditions.
 */
package com.tools.library.data.model.item

import androidx.appcompat.app.AppCompatActivity
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel

/**
 * A text link shown under an ad banner.
 */
class AdditionalBannerLinkItemModel(
    id: String,
    val title: String?,
    val actionUrl: String?,
    val adId: Int,
    val adTitle: String?
) : AbstractItemModel(id, false, null), IItemViewModel {

    /**
     * Hands back this same object on every call.
     */
    override fun newInstance(activity: AppCompatActivity?, answerChangedListener: AnswerChangedListener?): IItemViewModel = this
}
