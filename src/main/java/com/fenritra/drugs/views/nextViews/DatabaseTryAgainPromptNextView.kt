/*
 * Describes a fixed prompt row offering a database download over mobile data, with a constant
 * title, button text and icon and a visible close control. The click handler lives in the
 * companion object, so it needs only a Context. With a network available it starts the database
 * workers with metered connections allowed and logs the start; otherwise it shows a long
 * no-connection toast.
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

class DatabaseTryAgainPromptNextView : BaseObservable(), RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    val id = "DatabaseTryAgainPromptNextView"
    val title: UiText = UiText.ResourceText(R.string.database_download_mobile_data_title)
    val button: UiText = UiText.ResourceText(R.string.database_download)
    val icon = R.drawable.ic_db_download
    val closeVisible = true

    companion object {
        val layout: Int
            get() = R.layout.database_try_again_item

        fun onButtonClicked(context: Context) {
            if (NetworkUtil.isNetworkAvailable(context)) {
                DatabaseManager.startDatabaseWorkers(context, allowOverMeteredConnection = true)
                CrashAnalytics.log("Start database workers in database mobile prompt")
            } else {
                Toast.makeText(context, R.string.no_connection, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Always true, so any difference between instances is left to compareContents.
     */
    fun compareItems(item: DatabaseTryAgainPromptNextView) = true

    fun compareContents(item: DatabaseTryAgainPromptNextView) =
        title == item.title
            && button == item.button
            && icon == item.icon
            && closeVisible == item.closeVisible
}
