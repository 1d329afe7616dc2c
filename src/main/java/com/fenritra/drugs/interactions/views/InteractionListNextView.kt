/*
 * Row model for one interaction list entry, tinted by its severity code. Its id joins the severity
 * with the uuids of both items of the list's selected interaction. compareItems therefore treats
 * rows as the same only while the severity and the selection both match. compareContents compares
 * the title and the severity.
 */
package com.fenritra.drugs.interactions.views

import android.content.Context

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionsTab.InteractionListView

import sections.RoundedCornersItem
import sections.RoundedCorners

class InteractionListNextView(val interactionListView: InteractionListView) : RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.BOTH

    val title: UiText = interactionListView.title
    val severityId: String = interactionListView.severityId
    /**
     * A null from selected() turns both uuid parts into the text "null", for example
     * "B/null/null".
     */
    val id = "${severityId}/${interactionListView.selected()?.interactionItem1?.uuid}/${interactionListView.selected()?.interactionItem2?.uuid}"

    /**
     * Codes A, B, C and D map to light yellow, yellow, orange and red, and NA maps to green. Any
     * other code falls back to the same light yellow as A.
     */
    fun getColor(context: Context) = context.getColor( when(severityId) {
        "A" -> R.color.yellow_light
        "B" -> R.color.yellow_primary
        "C" -> R.color.orange_primary
        "D" -> R.color.red_primary
        "NA" -> R.color.green_primary
        else -> R.color.yellow_light
    })

    fun compareContents(item: InteractionListNextView): Boolean {
        return title == item.title && severityId == item.severityId
    }

    fun compareItems(item: InteractionListNextView): Boolean {
        return id == item.id
    }

    companion object {
        val layout
            get() = R.layout.interaction_list_item
    }
}
