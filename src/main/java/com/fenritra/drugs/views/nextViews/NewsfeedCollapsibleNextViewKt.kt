/*
 * Applies a collapsible card's completed and expanded states to its inflated layout, as one data
 * binding adapter fed by the expandState and completedState attributes. It finds the child views
 * by id under the bound view. Completion takes priority, so a completed card ignores isExpanded
 * entirely.
 */
@file:JvmName("NewsfeedCollapsibleNextViewKt")

package com.fenritra.drugs.views.nextViews

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.fenritra.drugs.R
import com.fenritra.drugs.extensions.collapse
import com.fenritra.drugs.extensions.expand
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.visible

@BindingAdapter("expandState", "completedState")
fun collapsedAndCompletedState(view: View, isExpanded: Boolean, isCompleted: Boolean) {
    // Each lookup casts directly, so a layout lacking one of these ids, or using another view type
    // for it, throws here.
    val rootView = view.findViewById(R.id.rootView) as LinearLayout
    val buttonAndText = view.findViewById(R.id.buttonAndText) as LinearLayout
    val chevron = view.findViewById(R.id.chevron) as ImageView
    val state = view.findViewById(R.id.state) as ImageView
    val title = view.findViewById(R.id.title) as TextView

    val chevronUpResource = R.drawable.ic_chevron_up
    val chevronDownResource = R.drawable.ic_chevron_down

    // A completed card can't be tapped and hides its button area and chevron.
    if (isCompleted) {
        rootView.isClickable = false
        buttonAndText.gone()
        chevron.gone()
        state.setBackgroundResource(R.drawable.ic_circle_checked)
        title.setTextColor(view.context.getColor(R.color.tertiary_text_color_disabled))
    } else {
        rootView.isClickable = true
        buttonAndText.visible()
        chevron.visible()
        state.setBackgroundResource(R.drawable.ic_circle)
        title.setTextColor(view.context.getColor(R.color.primary_text_color))

        // Only reached for unfinished cards. The chevron points up while expanded and down while
        // collapsed, matching whether the area is shown.
        if (isExpanded) {
            chevron.setBackgroundResource(chevronUpResource)
            buttonAndText.expand()
        } else {
            chevron.setBackgroundResource(chevronDownResource)
            buttonAndText.collapse()
        }
    }
}
