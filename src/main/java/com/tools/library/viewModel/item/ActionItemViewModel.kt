/*
 * Wraps an action item model for data binding and turns its link or action setting into one click
 * listener. The init block picks the listener once, at construction. A uri gives a listener that
 * opens the link in a custom tab with extra query parameters. An action resolver gives a listener
 * that reports the item id to the answer listener. Rounded corners and the click listener call
 * notifyPropertyChanged when set, so bound views refresh.
 */
package com.tools.library.viewModel.item

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.tools.library.BR
import com.tools.library.app.CustomTabs
import com.tools.library.data.model.item.ActionItemModel
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.viewModel.AnswerChangedListener

class ActionItemViewModel(val context: Context, val model: ActionItemModel, val answerChangedListener: AnswerChangedListener?) : BaseObservable(), IItemViewModel, ICardBackground {

    /**
     * Stays null when the model has neither a uri nor an action resolver, so the bound view gets
     * no click handler.
     */
    @get:Bindable
    var actionItemClickListener: View.OnClickListener? = null
        set(clickListener) {
            field = clickListener
            notifyPropertyChanged(BR.actionItemClickListener)
        }
    @get:Bindable
    override var roundedCornerPosition: ItemRoundedCornerPosition = ItemRoundedCornerPosition.NONE
        set(roundedCornerPosition) {
            field = roundedCornerPosition
            notifyPropertyChanged(BR.roundedCornerPosition)
        }
    val text: String

    init {
        // TextUtils.isEmpty treats null as empty, so the !! only runs on a non-null uri.
        if (!TextUtils.isEmpty(model.uri)) setUriOnClickListener(model.uri!!)
        // Runs after the uri check, so when both are set the action resolver listener replaces the
        // link listener.
        if (!TextUtils.isEmpty(model.actionResolver)) setActionResolverOnClickListener()
        text = model.title
    }

    override fun getId(): String {
        return model.id
    }

    fun icon(): String? {
        return model.icon
    }

    fun isExplanationVisible(): Int {
        return if (TextUtils.isEmpty(model.explanation)) View.GONE else View.VISIBLE
    }

    override fun isHidden(): Boolean = model.isHidden

    /**
     * Does nothing when no listener was passed in.
     */
    fun onAnswerChanged() {
        answerChangedListener?.onAnswerChanged(model.id)
    }
    fun setActionResolverOnClickListener() {
        actionItemClickListener = View.OnClickListener { onAnswerChanged() }
    }
    fun setUriOnClickListener(url: String) {
        // The url is parsed on each click, not at construction.
        actionItemClickListener = View.OnClickListener {
            val parse = Uri.parse(url)
            val builder = parse.buildUpon()
            // Tag the link with from_app (unless already present) and isInternal
            if (TextUtils.isEmpty(parse.getQueryParameter("from_app")))
                builder.appendQueryParameter("from_app", "1")
            // isInternal is appended on every click even if the url already carries it. For
            // example "page?q=1" opens as "page?q=1&from_app=1&isInternal=1", while
            // "page?from_app=2" keeps its value and opens as "page?from_app=2&isInternal=1".
            builder.appendQueryParameter("isInternal", "1")
            CustomTabs.openTab(context, builder.build())
        }
    }

}
