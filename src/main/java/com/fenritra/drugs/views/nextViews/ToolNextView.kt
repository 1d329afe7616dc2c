package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.network.entity.Tool
import sections.RoundedCorners
import sections.RoundedCornersItem

/**
 * A tool row. category and subCategory say where the row was shown (for the tool-opened event);
 * drugName is set when the row belongs to a drug's details.
 */
class ToolNextView(
    val tool: Tool,
    val category: UiText? = null,
    val subCategory: UiText? = null,
    val drugName: String? = null,
    val from: String? = null,
) : RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    val id: String get() = tool.id
    val localizedTitle: String? get() = tool.localizedTitle
    val localizedSubtitle: String? get() = tool.localizedSubtitle
    val icon: String? get() = tool.icon

    fun compareItems(toolNextView: ToolNextView): Boolean = id == toolNextView.id

    fun compareContents(toolNextView: ToolNextView): Boolean =
        localizedTitle == toolNextView.localizedTitle && localizedSubtitle == toolNextView.localizedSubtitle

    /**
     * Opens the tool through the app's own tool deep link, with the drug's name when there is one.
     */
    fun onClick(context: Context) {
        val builder = Uri.parse(context.getString(R.string.scheme) + "://tool/" + id).buildUpon()
        from?.let { builder.appendQueryParameter("from", it) }
        drugName?.let { builder.appendQueryParameter("drug", it) }
        val intent = Intent(Intent.ACTION_VIEW, builder.build())
        intent.setPackage(context.packageName)
        context.startActivity(intent)
    }

    companion object {
        val layout: Int get() = R.layout.tool_next_view
    }
}
