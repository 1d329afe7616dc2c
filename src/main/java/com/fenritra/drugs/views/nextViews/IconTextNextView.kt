/*
 * Holds an observable row with an HTML-formatted title, an optional subtitle, an optional icon
 * resource and an optional click listener. The constructors differ only in which of these they
 * fill and whether the title is read from a string resource through a Context. Any field they
 * leave unset stays null, and the corners default to NONE. The setters store the raw value and
 * then notify observers, while the getters convert the stored HTML to Spanned on every read.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.utils.StringUtil
import sections.RoundedCorners
import sections.RoundedCornersItem

class IconTextNextView : BaseObservable, RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE
    private var titleText: String
    private var iconRes: Int? = null
    var onClickListener: View.OnClickListener? = null
    private var subtitleText: String? = null

    constructor(
        title: String,
        icon: Int,
        roundedCorners: RoundedCorners = RoundedCorners.NONE,
        onClickListener: View.OnClickListener? = null,
    ) : super() {
        this.titleText = title
        this.iconRes = icon
        this.roundedCorners = roundedCorners
        this.onClickListener = onClickListener
    }

    /**
     * The title resource is turned into a string once here, so the stored text does not follow any
     * later resource lookup.
     */
    constructor(context: Context, title: Int, icon: Int? = null) : super() {
        this.titleText = context.getString(title)
        this.iconRes = icon
    }

    constructor(context: Context, title: Int, icon: Int, onClickListener: View.OnClickListener) : super() {
        this.titleText = context.getString(title)
        this.iconRes = icon
        this.onClickListener = onClickListener
    }

    constructor(title: String, icon: Int, onClickListener: View.OnClickListener) : super() {
        this.titleText = title
        this.iconRes = icon
        this.onClickListener = onClickListener
    }

    /**
     * Leaves iconRes null, so getIcon returns null for this row.
     */
    constructor(title: String, onClickListener: View.OnClickListener) : super() {
        this.titleText = title
        this.onClickListener = onClickListener
    }

    constructor(title: String, subtitle: String, onClickListener: View.OnClickListener) : super() {
        this.titleText = title
        this.subtitleText = subtitle
        this.onClickListener = onClickListener
    }

    constructor(
        context: Context,
        title: Int,
        icon: Int,
        roundedCorners: RoundedCorners,
        onClickListener: View.OnClickListener
    ) : super() {
        this.titleText = context.getString(title)
        this.iconRes = icon
        this.roundedCorners = roundedCorners
        this.onClickListener = onClickListener
    }

    @Bindable
    fun getIcon(): Int? = iconRes
    fun setIcon(iconRes: Int) {
        this.iconRes = iconRes
        notifyPropertyChanged(45)
    }

    @Bindable
    fun getSubtitle(): Spanned = if (!TextUtils.isEmpty(subtitleText)) StringUtil.fromHtml(subtitleText!!)
        else SpannedString("")
    fun setSubtitle(subtitle: String) {
        this.subtitleText = subtitle
        notifyPropertyChanged(98)
    }

    @Bindable
    fun getTitle(): Spanned = StringUtil.fromHtml(titleText)
    fun setTitle(title: String) {
        this.titleText = title
        notifyPropertyChanged(103)
    }

    companion object {
        val layout: Int
            get() = R.layout.icon_text_next_view
    }

    /**
     * Content equality covers the title, subtitle and icon but not the click listener or rounded
     * corners, so changing only those leaves the row unchanged.
     */
    fun compareContents(newItem: IconTextNextView) =
        titleText == newItem.titleText && subtitleText == newItem.subtitleText
                && iconRes == newItem.iconRes

    /**
     * Identity is the raw title alone, so two rows with the same title are treated as the same
     * item even if their subtitle or icon differ.
     */
    fun compareItems(newItem: IconTextNextView) = titleText == newItem.titleText
}
