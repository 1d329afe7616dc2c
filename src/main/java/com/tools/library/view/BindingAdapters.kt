/*
 * Data Binding adapters that turn custom XML attributes into view changes: drawables looked up by
 * name, colors parsed from string IDs, rounded corners, margins given in dp, localized HTML text
 * and hints, Glide-loaded ad banners that also send a show-ad analytics event, and an expandable
 * "read more" explanation. The read-more flow starts in readMoreController, which sizes the text
 * for the model's state and posts updateReadMoreVisibility until after layout. A click runs
 * onReadMoreClick, which starts the animation; when its listener fires, toggleExplanationState
 * writes the new state into the IExpandable model and the toggle button, so that model field is
 * the state shared between binding and clicks.
 */
package com.tools.library.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.item.ExplanationState
import com.tools.library.data.model.item.IExpandable
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.utils.ColorUtil
import com.tools.library.utils.DrawableUtils
import com.tools.library.utils.StringUtil
import com.tools.library.utils.TextLocaleUtils
import com.tools.library.utils.ViewUtil

import java.util.HashMap

@Suppress("OptionalUnit", "LongMethod")
object BindingAdapters {

    /**
     * Resolves the drawable by its lowercased resource name in the app package, so "Info_Icon" is
     * looked up as "info_icon". A null or empty name, the literal "hidden", or a name with no
     * matching resource (getIdentifier returns 0) hides the view. With requireAll = false the tint
     * may be absent, and then the drawable is shown untinted.
     */
    @JvmStatic
    @BindingAdapter("drawableFromResId", "drawableTintColor", requireAll = false)
    fun setDrawableFromResId(imageView: ImageView, icon: String?, tintColor: Int? = null) {
        val context = imageView.context

        if (!TextUtils.isEmpty(icon)) {
            if (icon == "hidden") {
                imageView.visibility = View.GONE
                return
            }

            val resources = context.resources
            val resourceId = resources.getIdentifier(icon!!.lowercase(), "drawable", context.packageName)
            val drawable = if (resourceId == 0) null else context.getDrawable(resourceId)

            if (tintColor != null) {
                drawable?.setTint(tintColor)
            }

            if (drawable == null) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                imageView.setImageDrawable(drawable)
            }
        } else {
            imageView.visibility = View.GONE
        }
    }

    /**
     * Opacity uses the Drawable alpha range of 0 to 255. An ImageView changes its image drawable,
     * and any other view changes its background. A missing drawable is skipped rather than
     * failing.
     */
    @JvmStatic
    @BindingAdapter("drawableOpacity")
    fun setDrawableOpacity(view: View, opacity: Int) {
        when (view) {
            is ImageView -> {
                view.drawable?.alpha = opacity
            }
            else -> {
                view.background?.alpha = opacity
            }
        }
    }

    /**
     * textColor must be a color resource ID. It is resolved through Context.getColor, so passing
     * an already resolved color int fails the resource lookup.
     */
    @JvmStatic
    @BindingAdapter(value = ["textColor"])
    fun setTextColor(textView: TextView, @ColorRes textColor: Int) {
        val context = textView.context
        textView.setTextColor(context.getColor(textColor))
    }

    /**
     * A null or empty ID, or ColorUtil.NONE's ID, hides the bar. Any other ID becomes the
     * background drawable built by ColorUtil.
     */
    @JvmStatic
    @BindingAdapter("setDrawableFromColor")
    fun setResultBarImage(view: View, colorID: String?) {
        if (!TextUtils.isEmpty(colorID) && colorID != ColorUtil.NONE.colorID) {

            view.visibility = View.VISIBLE
            view.background = ColorUtil.getDrawableFromString(view.context, colorID)
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("setResultBarScoreColor")
    fun setResultBarScoreColor(textView: TextView, colorID: String?) {
        val context: Context = textView.context

        // Unlike the result bar, the score text is never hidden. A missing or NONE color falls
        // back to primary_text_color.
        if (!TextUtils.isEmpty(colorID) && colorID != ColorUtil.NONE.colorID) {
            textView.setTextColor(ColorUtil.getColorFromString(context, colorID))
        } else {
            textView.setTextColor(context.getColor(R.color.primary_text_color))
        }
    }

    @JvmStatic
    @BindingAdapter("shapeAbleImageViewRoundedCorners")
    fun imageViewRoundedCorners(imageView: ShapeableImageView, roundedCorners: ItemRoundedCornerPosition) {
        val cornerSize = imageView.context.resources.getDimension(R.dimen.rounded_corner)
        // Every corner is reset to size 0 first, so rounding left over from an earlier binding of
        // a recycled view does not carry over.
        val shapeAppearanceModelBuilder = imageView.shapeAppearanceModel
            .toBuilder()
            .setAllCornerSizes(0f)

        // TOP and BOTH round the upper pair and BOTTOM and BOTH round the lower pair, so NONE
        // leaves all four corners square.
        if (roundedCorners == ItemRoundedCornerPosition.TOP || roundedCorners == ItemRoundedCornerPosition.BOTH) {
            shapeAppearanceModelBuilder.setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
            shapeAppearanceModelBuilder.setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
        }

        if (roundedCorners == ItemRoundedCornerPosition.BOTTOM || roundedCorners == ItemRoundedCornerPosition.BOTH) {
            shapeAppearanceModelBuilder.setBottomLeftCorner(CornerFamily.ROUNDED, cornerSize)
            shapeAppearanceModelBuilder.setBottomRightCorner(CornerFamily.ROUNDED, cornerSize)
        }

        imageView.shapeAppearanceModel = shapeAppearanceModelBuilder.build()
    }

    /**
     * All three attributes are required. A null or empty URL hides the banner and sends no event.
     */
    @BindingAdapter("toolAdBannerUrl", "toolAdId", "toolAdTitle", requireAll = true)
    @JvmStatic fun loadAdBanner(imageView: ImageView, imageUrl: String?, adId: Int, adTitle: String) {
        if (!TextUtils.isEmpty(imageUrl)) {
            imageView.visibility = View.VISIBLE

            val context = imageView.context
            val options: RequestOptions =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // The same URL is requested twice, once as the main load with automatic disk caching
            // and once as its thumbnail.
            Glide.with(context)
                .load(Uri.parse(imageUrl))
                .apply(options)
                .thumbnail(
                    Glide.with(context)
                        .load(Uri.parse(imageUrl)),
                )
                .into(imageView)

            // The event is sent on every bind that has a URL, so a rebind of the same ad reports
            // another show. The keys and the ad type come from string resources.
            val analyticsParams = HashMap<String, String>()
            analyticsParams[context.getString(R.string.f_id)] = adId.toString()
            analyticsParams[context.getString(R.string.f_title)] = adTitle
            analyticsParams[context.getString(R.string.f_ad_type)] = context.getString(R.string.f_ad_tool)

            ToolAnalyticsSubject.getInstance().send(
                SendToolAnalyticsEvent(context.getString(R.string.f_show_ad), analyticsParams),
            )
        } else {
            imageView.visibility = View.GONE
        }
    }

    /**
     * The bound view must contain the expanded_view ExpandableTextView and the read_more_text_view
     * ToggleButton.
     */
    @JvmStatic
    @BindingAdapter("readMoreController")
    fun readMoreController(view: View, model: IExpandable) {
        val expandableTextView: ExpandableTextView = view.findViewById(R.id.expanded_view)
        expandableTextView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        val readMoreButton = view.findViewById<ToggleButton>(R.id.read_more_text_view)

        when {
            // With no explanation, the text, the button and the container are all hidden.
            TextUtils.isEmpty(model.explanation) -> {
                expandableTextView.visibility = View.GONE
                readMoreButton.visibility = View.GONE
                view.visibility = View.GONE
            }
            else -> {
                view.visibility = View.VISIBLE
                expandableTextView.visibility = View.VISIBLE
                when (model.explanationState) {
                    ExplanationState.COLLAPSED,
                    ExplanationState.EXPANDED,
                    -> {
                        // The checked flag is written only when it differs from the model, with
                        // EXPANDED meaning checked.
                        if (readMoreButton.isChecked != (model.explanationState == ExplanationState.EXPANDED)) {
                            readMoreButton.isChecked = model.explanationState == ExplanationState.EXPANDED
                        }

                        // COLLAPSED limits the text to the view's originalMaxLines, and EXPANDED
                        // removes the limit.
                        expandableTextView.maxLines =
                            if (model.explanationState == ExplanationState.COLLAPSED) {
                                expandableTextView.originalMaxLines
                            } else {
                                Int.MAX_VALUE
                            }

                        // This is posted because lineCount and the layout are only meaningful once
                        // the text has been laid out. Before that, isTextElipsed reports true and
                        // the button would show.
                        expandableTextView.post {
                            updateReadMoreVisibility(expandableTextView, readMoreButton)
                        }

                        view.isClickable = true
                        // The click listener is on the whole container, and it captures this
                        // model, so a rebind with another model replaces the listener.
                        view.setOnClickListener { clickedView ->
                            onReadMoreClick(
                                model,
                                expandableTextView,
                                readMoreButton,
                                clickedView,
                            )
                        }
                    }
                    // ALWAYS_EXPANDED shows every line with no button and no click handling, and
                    // any listener from an earlier binding is removed.
                    ExplanationState.ALWAYS_EXPANDED -> {
                        view.isClickable = false
                        view.setOnClickListener(null)
                        readMoreButton.visibility = View.GONE
                        expandableTextView.maxLines = Int.MAX_VALUE
                    }
                }
            }
        }
    }

    /**
     * Puts the cursor at the end of the value, capped at number_question_max_length. For example,
     * with a cap of 10, a 12-character value puts the cursor at 10. A null or empty value leaves
     * the selection untouched.
     */
    @JvmStatic
    @BindingAdapter("selectionAtEnd")
    fun selectionAtEnd(editText: EditText, value: String?) {
        if (!TextUtils.isEmpty(value)) {
            val maxLengthRes = editText.context.resources.getInteger(R.integer.number_question_max_length)
            if (value!!.length > maxLengthRes) {
                editText.setSelection(maxLengthRes)
            } else {
                editText.setSelection(value.length)
            }
        }
    }

    /**
     * The dp value is converted and rounded to whole pixels, and the other three margins are kept.
     * The view's layout params must be MarginLayoutParams, or the cast throws.
     */
    @JvmStatic
    @BindingAdapter("android:layout_marginTop")
    fun setTopMargin(view: View, topMarginInDp: Float) {
        val topMarginInPx = ViewUtil.convertDpToPixel(
            topMarginInDp,
            view.context,
        )
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            Math.round(topMarginInPx),
            layoutParams.rightMargin,
            layoutParams.bottomMargin,
        )
        // Reassigning the params makes the view lay itself out again with the new margin.
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("backgroundTintMode")
    fun backgroundTintMode(view: View, tintMode: PorterDuff.Mode) {
        view.backgroundTintMode = tintMode
    }

    /**
     * This mirrors setTopMargin for the bottom margin, with the same rounding and the same cast
     * requirement.
     */
    @JvmStatic
    @BindingAdapter("android:layout_marginBottom")
    fun setBottomMargin(view: View, bottomMarginInDp: Float) {
        val bottomMarginInPx = ViewUtil.convertDpToPixel(
            bottomMarginInDp,
            view.context,
        )
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            Math.round(bottomMarginInPx),
        )
        view.layoutParams = layoutParams
    }

    /**
     * goneBottomMargin applies only when the bottom constraint's target is GONE. The pixel value
     * is truncated here rather than rounded, so 10.7 px becomes 10. The parent must be a
     * ConstraintLayout.
     */
    @JvmStatic
    @BindingAdapter("goneMarginBottom")
    fun setGoneMarginBottom(view: View, bottomMarginInDp: Float) {
        val bottomMarginInPx = ViewUtil.convertDpToPixel(
            bottomMarginInDp,
            view.context,
        )
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.goneBottomMargin = bottomMarginInPx.toInt()
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("htmlText")
    fun setText(textView: TextView, text: CharSequence?) {
        val oldText: CharSequence = textView.text
        // Binding the same reference again, or null where the view already shows nothing, returns
        // early without reformatting.
        if (text === oldText ||

            text == null &&
            oldText.isEmpty()
        ) {
            return
        }

        // Spanned text is compared with equals. Plain text is compared character by character, so
        // an equal String in a new instance is not rebound.
        val notEqual: Boolean = if (text is Spanned) {
            text != oldText
        } else {
            haveContentsChanged(text, oldText)
        }

        if (notEqual) {
            // Changed text goes through locale number formatting first and then plural formatting.
            // A non-empty result that is not already Spanned is parsed as HTML.
            val formattedText = TextLocaleUtils.formatNumbersForLocale(text)
            val localizedText = TextLocaleUtils.formatPluralsForLocale(textView.context, formattedText)
            if (!TextUtils.isEmpty(localizedText)) {
                if (localizedText is Spanned) {
                    textView.setText(localizedText, TextView.BufferType.SPANNABLE)
                } else {
                    textView.setText(StringUtil.fromHtml(localizedText), TextView.BufferType.SPANNABLE)
                }
            } else {
                textView.setText(localizedText, TextView.BufferType.SPANNABLE)
            }
        }
    }

    /**
     * Loads the string resource and applies it with the same link handling as htmlTextWithLinks.
     */
    @JvmStatic
    @BindingAdapter("htmlTextWithResLinks")
    fun setHtmlTextWithResLinks(textView: TextView, @StringRes htmlTextRes: Int) {
        val htmlText = textView.context.getString(htmlTextRes)
        setHtmlTextWithLinks(textView, htmlText)
    }

    @JvmStatic
    @BindingAdapter("vectorDrawableEnd")
    fun setVectorDrawableEnd(view: TextView, res: Drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, res, null)
    }

    @JvmStatic
    @BindingAdapter("vectorDrawableStart")
    fun setVectorDrawableStart(view: TextView, res: Drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(res, null, null, null)
    }

    /**
     * res is a drawable resource ID, and 0 leaves the other three compound positions empty.
     */
    @JvmStatic
    @BindingAdapter("android:drawableRight")
    fun setDrawableRight(view: TextView, res: Int) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            res,
            0,
        )
    }

    /**
     * Each corner position maps to its own card background drawable. The optional alpha (0 to 255)
     * is applied only when given and the drawable loaded.
     */
    @JvmStatic
    @BindingAdapter("roundedCorners", "roundedCornersAlpha", requireAll = false)
    fun setRoundedCorners(view: View, roundedCornersPosition: ItemRoundedCornerPosition, alpha: Int?) {
        val drawableId = when (roundedCornersPosition) {
            ItemRoundedCornerPosition.TOP -> R.drawable.card_top_rounded
            ItemRoundedCornerPosition.BOTTOM -> R.drawable.card_bottom_rounded
            ItemRoundedCornerPosition.BOTH -> R.drawable.card_top_bottom_rounded
            ItemRoundedCornerPosition.NONE -> R.drawable.card_no_rounded_corners
        }
        val background = view.context.getDrawable(drawableId)

        if (alpha != null && background != null) {
            background.alpha = alpha
        }

        view.background = background
    }

    @JvmStatic
    @BindingAdapter("htmlHint")
    fun setHint(editText: EditText, text: CharSequence?) {
        // Hints follow the same path as htmlText, minus the change check and plural formatting.
        // Spanned output is kept as is, and any other text is parsed as HTML.
        if (TextUtils.isEmpty(text)) {
            editText.hint = null
        }

        val formattedText = TextLocaleUtils.formatNumbersForLocale(text)

        if (formattedText is Spanned) {
            editText.hint = formattedText
        } else {
            editText.hint = StringUtil.fromHtml(formattedText)
        }
    }

    /**
     * Flips COLLAPSED and EXPANDED in both the model and the button. ALWAYS_EXPANDED and any other
     * state are left alone.
     */
    private fun toggleExplanationState(
        model: IExpandable,
        readMoreButton: ToggleButton,
        expandableTextView: ExpandableTextView,
    ) {
        when (model.explanationState) {
            ExplanationState.COLLAPSED -> {
                model.explanationState = ExplanationState.EXPANDED
                readMoreButton.isChecked = true
            }
            ExplanationState.EXPANDED -> {
                model.explanationState = ExplanationState.COLLAPSED
                readMoreButton.isChecked = false
            }
            else -> {
            }
        }
    }

    /**
     * The animation is chosen from the state before the click. The model is only updated when the
     * animation listener fires, so a click during an animation still sees the old state.
     */
    private fun onReadMoreClick(
        model: IExpandable,
        expandableTextView: ExpandableTextView,
        expandButton: ToggleButton,
        view: View,
    ) {
        when (model.explanationState) {
            ExplanationState.COLLAPSED -> expandableTextView.expand()
            else -> expandableTextView.collapse()
        }
        expandableTextView.setOnAnimationListener { animatedView ->
            toggleExplanationState(model, expandButton, animatedView)
        }
    }

    /**
     * Reports true when the view has no layout yet. Otherwise it checks whether the last line was
     * ellipsized.
     */
    fun isTextElipsed(textView: TextView): Boolean {
        val layout = textView.layout ?: return true
        val lines = textView.lineCount
        return layout.getEllipsisCount(lines - 1) > 0
    }

    /**
     * The link transformation and LinkMovementMethod make anchors in the HTML clickable. Links are
     * colored with the theme's primary color.
     */
    @JvmStatic
    @BindingAdapter("htmlTextWithLinks")
    fun setHtmlTextWithLinks(textView: TextView, htmlText: String) {
        textView.context.let { context ->
            textView.transformationMethod = LinkTransformationMethod()
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.setLinkTextColor(context.getColor(ViewUtil.getPrimaryColor(context)))
            textView.text = StringUtil.fromHtml(htmlText)
        }
    }

    /**
     * The button shows when the text needs more lines than originalMaxLines or is cut off with an
     * ellipsis. Otherwise it is hidden.
     */
    private fun updateReadMoreVisibility(
        expandableTextView: ExpandableTextView,
        readMoreButton: ToggleButton,
    ) {
        readMoreButton.visibility = if (expandableTextView.lineCount > expandableTextView.originalMaxLines ||
            isTextElipsed(expandableTextView)
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("createRoundDrawableFromColor")
    fun createRoundDrawableFromColor(view: View, color: String) {
        view.background = DrawableUtils.createRoundDrawable(
            ColorUtil.getColorFromString(view.context, color),
        )
    }

    /**
     * Both null gives false and exactly one null gives true. Different lengths give true, and
     * otherwise any differing character does. For example, "abc" against "abd" is true at index 2.
     */
    private fun haveContentsChanged(str1: CharSequence?, str2: CharSequence?): Boolean {
        return if (null == str1 != (str2 == null)) {
            // if one str is null and another is not
            true
        } else if (null == str1) {
            // both str are null
            false
        } else if (str1.length != str2!!.length) {
            true
        } else { // same length, iterate each char
            str1.indices.any { str1[it] != str2[it] }
        }
    }
}
