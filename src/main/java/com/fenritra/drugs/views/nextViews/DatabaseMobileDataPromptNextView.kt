/*
 * A list item that prompts for a database download over mobile data. Its title, button label and
 * icon are open values, so a subclass can reuse the item with different content. compareItems
 * matches on the fixed id and compareContents on the displayed values. The companion's click
 * handler needs no instance: with no network it shows a toast, otherwise it starts the database
 * workers with the mobile data check skipped.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.widget.Toast
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.NetworkUtil
import sections.RoundedCorners
import sections.RoundedCornersItem

open class DatabaseMobileDataPromptNextView :
    BaseObservable(),
    RoundedCornersItem {

    /**
     * Overriding id gives a subclass its own identity in compareItems.
     */
    open val id: String = "DatabaseMobileDataPromptNextView"
    open val title: UiText = UiText.ResourceText(R.string.database_download_mobile_data_title)
    open val button: UiText = UiText.ResourceText(R.string.database_download)
    open val icon: Int = R.drawable.ic_db_download
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    fun compareContents(item: DatabaseMobileDataPromptNextView) =
        title == item.title && button == item.button && icon == item.icon

    fun compareItems(item: DatabaseMobileDataPromptNextView) = id == item.id

    companion object {
        val layout: Int
            get() = R.layout.database_mobile_prompt_item

        fun onButtonClicked(context: Context) {
            if (!NetworkUtil.isNetworkAvailable(context)) {
                Toast.makeText(context, R.string.no_connection, Toast.LENGTH_LONG).show()
            } else {
                DatabaseManager.startDatabaseWorkers(context, skipMobileDataCheck = true)
                CrashAnalytics.log("Start database workers in database mobile prompt")
            }
        }
    }
}
