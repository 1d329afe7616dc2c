/*
 * Binding adapter that sets an ImageView's drawable state from the expanded flag, so a state-list
 * drawable shows its expanded or collapsed look.
 */
@file:JvmName("ExpandNextViewKt")

package com.fenritra.drugs.views.nextViews

import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("animateExpandCollapse")
    fun setExpandcollapse(imageView: ImageView, isExpanded:Boolean) {
        // A negated attribute id in a state set marks that state as off.
        val state = if(isExpanded) {
            android.R.attr.state_checked
        } else {
            - android.R.attr.state_checked
        }
        imageView.setImageState(intArrayOf(state), true)
}
