/*
 * Base for list items that show one drug interaction. It takes the title and subtitle from the
 * wrapped view and maps the severity id to a color. In the compare methods, items match by
 * severity id and count as unchanged when both title and subtitle are equal.
 */
package com.fenritra.drugs.interactions.views

import android.content.Context
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionsTab.BaseInteractionView
import sections.RoundedCorners
import sections.RoundedCornersItem

abstract class AbsInteractionNextView(
    val interactionView: BaseInteractionView,
    val showChevron: Boolean,
    val showBackground: Boolean = true,
) : RoundedCornersItem {

    companion object {
        val layout
            get() = R.layout.interaction_item
        const val SEVERITY_D = "D"
        const val SEVERITY_C = "C"
        const val SEVERITY_B = "B"
        const val SEVERITY_A = "A"
        const val SEVERITY_NA = "NA"
    }

    val title = interactionView.title
    val subtitle = interactionView.subtitle
    /**
     * Chosen once at construction from showBackground; being a var, it can still be reassigned
     * later.
     */
    override var roundedCorners: RoundedCorners = if (showBackground) {
        RoundedCorners.BOTH
    } else {
        RoundedCorners.NO_BACKGROUND
    }

    fun compareContents(item: AbsInteractionNextView) = title == item.title && subtitle == item.subtitle

    fun compareItems(item: AbsInteractionNextView) = interactionView.severityId == item.interactionView.severityId

    fun getColor(context: Context): Int {
        // Unlisted ids, including "A", fall to the else branch; for example "D" gives red and "NA"
        // gives green.
        return context.getColor(when (interactionView.severityId) {
            SEVERITY_D -> R.color.red_primary
            SEVERITY_C -> R.color.orange_primary
            SEVERITY_NA -> R.color.green_primary
            SEVERITY_B -> R.color.yellow_primary
            else -> R.color.yellow_light
        })
    }
}
