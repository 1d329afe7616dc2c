/*
 * Contract for an info row: title and category texts, two icon names that implementers turn into
 * drawables through a Context, their visibility values, and mutable rounded corners.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.graphics.drawable.Drawable
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

interface IInfoNextView : RoundedCornersItem {
    val title: UiText?
    val category: UiText?
    val leftIcon: String?
    val rightIcon: String?

    fun getLeftIcon(context: Context, icon: String?): Drawable?
    fun getRightIcon(context: Context, icon: String?): Drawable?

    val leftIconVisibility: Int
    val rightIconVisibility: Int

    override var roundedCorners: RoundedCorners
}
