/*
 * Row model for one resolver legend alternatives explanation, pairing its text with a badge icon
 * chosen from the entry's id. The AlternativesIcons enum maps known id strings to drawables. Rows
 * match by id and count as unchanged while their title text is equal.
 */
package com.fenritra.drugs.interactions.views

import androidx.annotation.DrawableRes

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionAlternativesView

import sections.RoundedCornersItem
import sections.RoundedCorners

class InteractionAlternativesNextView(
    val interactionAlternativesNextView: InteractionAlternativesView
) : RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.BOTH

    enum class AlternativesIcons(
        val id: String,
        @DrawableRes val iconRes: Int,
    ) {
        /**
         * Resource id 0 means no drawable; it is the icon used for ids the enum does not
         * recognise.
         */
        NONE("none", 0),
        GREEN_INDICATORS(
            "resolver_legend_alternatives_explanation_green_indicators",
            R.drawable.icon_badges_0
        ),
        COLOURED_INDICATORS(
            "resolver_legend_alternatives_explanation_coloured_indicators",
            R.drawable.icon_badges_1_3
        )
    }

    val id = interactionAlternativesNextView.id

    @DrawableRes
    val icon: Int = when (id) {
        AlternativesIcons.GREEN_INDICATORS.id ->
            AlternativesIcons.GREEN_INDICATORS.iconRes
        AlternativesIcons.COLOURED_INDICATORS.id -> AlternativesIcons.COLOURED_INDICATORS.iconRes
        else -> AlternativesIcons.NONE.iconRes
    }

    val title = UiText.Text(interactionAlternativesNextView.text)


    fun compareContents(item: InteractionAlternativesNextView) =
        title == item.title

    fun compareItems(item: InteractionAlternativesNextView) =
        id == item.id

    companion object {
        val layout
            get() = R.layout.interaction_alternative_item
    }
}
