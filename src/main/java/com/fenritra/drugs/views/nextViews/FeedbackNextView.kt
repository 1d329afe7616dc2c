/*
 * Drives a like/dislike feedback row through a small state machine whose current state supplies
 * the icons, texts, visibilities and clickability read by data binding. Listeners are attached
 * once per view holder in the companion. Each click runs the caller's callback first, then moves
 * the item to a new state and notifies every bound property. A dislike also schedules a delayed,
 * animated switch to the give-feedback state.
 */
package com.fenritra.drugs.views.nextViews

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.databinding.FeedbackItemBinding
import sections.BindingViewHolder
import sections.ItemDefinition
import sections.RoundedCorners
import sections.RoundedCornersItem

class FeedbackNextView(
    val id: String,
    private val questionFeedbackText: UiText,
    private val thanksFeedbackText: UiText,
    val giveFeedbackText: UiText,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    onFeedbackClick: () -> Unit) : BaseObservable(), RoundedCornersItem {

    /**
     * Starts in INIT and changes only through goToState, which sends the notifications the bound
     * getters depend on.
     */
    private var state = FeedbackState.INIT

    private val transition = AutoTransition().apply {
        duration = 300
    }

    /**
     * Nullable vars so that setOnClick can replace them after construction; the handlers call them
     * with ?. before changing state.
     */
    private var _onLikeClick : (() -> Unit)? = onLikeClick

    private var _onDislikeClick : (() -> Unit)? = onDislikeClick

    private var _onFeedbackClick : (() -> Unit)? = onFeedbackClick

    override public var roundedCorners = RoundedCorners.NO_BACKGROUND

    /**
     * Builds an item with no-op callbacks, for callers that attach real ones later through
     * setOnClick.
     */
    constructor(
        id: String,
        questionFeedbackText: UiText,
        thanksFeedbackText: UiText,
        giveFeedbackText: UiText
    ) : this(id, questionFeedbackText, thanksFeedbackText, giveFeedbackText, {}, {}, {})

    @Bindable
    fun getLikeIcon() = state.likeIcon

    @Bindable
    fun getDislikeIcon() = state.dislikeIcon

    @Bindable
    fun getClickable() = state.iconsClickable

    /**
     * GONE only in GIVE_FEEDBACK, the reverse of getGiveFeedbackVisibility, so exactly one of the
     * two texts is visible.
     */
    @Bindable
    fun getAskFeedbackVisibility() = askFeedbackTextVisibility(state)

    private fun askFeedbackTextVisibility(feedbackState: FeedbackState) = if (feedbackState == FeedbackState.GIVE_FEEDBACK) View.GONE else View.VISIBLE

    @Bindable
    fun getAskFeedbackText() = feedbackText(state)

    /**
     * Only LIKE shows the thanks text; INIT, DISLIKE and GIVE_FEEDBACK show the question.
     */
    private fun feedbackText(feedbackState: FeedbackState)
                = if (feedbackState == FeedbackState.LIKE) {
            thanksFeedbackText
        } else {
            questionFeedbackText
        }

    @Bindable
    fun getGiveFeedbackVisibility() = giveFeedbackTextVisibility(state)

    private fun giveFeedbackTextVisibility(feedbackState: FeedbackState) = if (feedbackState == FeedbackState.GIVE_FEEDBACK) View.VISIBLE else View.GONE


    private fun goToState(state: FeedbackState) {
        this@FeedbackNextView.state = state
        notifyOnChange()
    }

    /**
     * All six bound properties derive from state, so each needs a notification here.
     */
    private fun notifyOnChange() {
        notifyPropertyChanged(BR.dislikeIcon)
        notifyPropertyChanged(BR.likeIcon)
        notifyPropertyChanged(BR.askFeedbackText)
        notifyPropertyChanged(BR.giveFeedbackVisibility)
        notifyPropertyChanged(BR.askFeedbackVisibility)
        notifyPropertyChanged(BR.clickable)
    }

    /**
     * Always true, so comparing contents never reports this row as changed; its display updates
     * through property notifications instead.
     */
    fun compareContents(item: FeedbackNextView) = true

    fun compareItems(item: FeedbackNextView): Boolean {
        return item.id == id;
    }

    fun setOnClick(onLikeClick: () -> Unit, onDislikeClick: () -> Unit, onFeedbackClick: () -> Unit){
        _onLikeClick = onLikeClick
        _onDislikeClick = onDislikeClick
        _onFeedbackClick = onFeedbackClick
    }

    companion object {
        val layout = R.layout.feedback_item

        /**
         * Attaches the listeners in onCreate, once per view holder rather than on each bind.
         */
        val onFeedbackCreate: ItemDefinition =
                ItemDefinition(layout).apply {
                    onCreate = { itemHolder: BindingViewHolder ->
                        setIconOnClicks(itemHolder)
                    }
                }

        fun setIconOnClicks(itemHolder: BindingViewHolder) {
            val binding = itemHolder.binding as FeedbackItemBinding
            // The item is read when the listeners are attached, so the binding must already hold a
            // FeedbackNextView at that point, otherwise !! throws.
            val view = binding.item!!
            binding.likeIcon.setOnClickListener { handleLikeClick(view, it) }
            binding.dislikeIcon.setOnClickListener { handleDislikeClick(view, it, binding) }
            binding.giveFeedback.setOnClickListener { handleFeedbackClick(view, it) }
        }

        fun handleLikeClick(view: FeedbackNextView, clicked: View) {
            view._onLikeClick?.invoke()
            view.goToState(FeedbackState.LIKE)
        }

        private fun handleDislikeClick(view: FeedbackNextView, clicked: View, binding: FeedbackItemBinding) {
            view._onDislikeClick?.invoke()
            view.goToState(FeedbackState.DISLIKE)
            // The selected dislike icon shows for 300 ms, the transition's length, before
            // startGiveFeedback animates the row into GIVE_FEEDBACK.
            binding.root.postDelayed({ startGiveFeedback(binding, view) }, 300)
        }

        private fun startGiveFeedback(binding: FeedbackItemBinding, view: FeedbackNextView) {
            val transition = view.transition
            // Must run before the state change so that the layout changes caused by the new
            // visibilities are animated.
            TransitionManager.beginDelayedTransition(binding.content, transition)
            view.goToState(FeedbackState.GIVE_FEEDBACK)
        }

        fun handleFeedbackClick(view: FeedbackNextView, clicked: View) {
            view._onFeedbackClick?.invoke()
        }
    }

    /**
     * iconsClickable is true only in INIT.
     */
    enum class FeedbackState(val iconsClickable: Boolean, val dislikeIcon: Int, val likeIcon: Int) {
        INIT(true, R.drawable.icon_android_dislike_unselected, R.drawable.icon_android_like_unselected),
        LIKE(false, R.drawable.icon_android_dislike_unselected, R.drawable.icon_android_like_selected),
        DISLIKE(false, R.drawable.icon_android_dislike_selected, R.drawable.icon_android_like_unselected),
        GIVE_FEEDBACK(false, 0, 0)
    }
}
