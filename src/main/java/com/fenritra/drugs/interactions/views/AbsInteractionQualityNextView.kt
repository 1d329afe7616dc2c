/*
 * Base for list items that show an interaction quality level. It takes the id and description from
 * the wrapped view and maps the id to an icon. Items match by id and are unchanged when title and
 * subtitle agree.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.QualityLevelView
import sections.RoundedCorners
import sections.RoundedCornersItem

abstract class AbsInteractionQualityNextView(
    qualityLevelView: QualityLevelView,
    val subtitle: String? = null,
) : RoundedCornersItem {

    companion object {
        val layout
            get() = R.layout.interaction_quality_level
    }

    val id = qualityLevelView.qualityLevelId
    val title = qualityLevelView.qualityLevelDescription
    override var roundedCorners: RoundedCorners = RoundedCorners.BOTH

    fun compareContents(item: AbsInteractionQualityNextView): Boolean {
        return title == item.title && subtitle == item.subtitle
    }

    fun compareItems(item: AbsInteractionQualityNextView) = id == item.id

    fun getQualityIcon(): Int {
        // Ids "0" to "3" pick rising levels; any other id, including an unexpected one, gets the
        // very-high icon.
        return when (id) {
            "0" -> R.drawable.ic_quality_level_very_low
            "1" -> R.drawable.ic_quality_level_low
            "2" -> R.drawable.ic_quality_level_medium
            "3" -> R.drawable.ic_quality_level_high
            else -> R.drawable.ic_quality_level_very_high
        }
    }
}
