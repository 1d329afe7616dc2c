/*
 * A list item reporting that the database does not fit in free storage, showing the database size
 * and the free space as SI byte counts. Both sizes start at 0 and are set through the chained
 * setters, for example setDatabaseSize(a).setAvailablePhoneStorageSizeSize(b). The formatted
 * values are rebuilt on every read and feed compareContents. The button opens the system internal
 * storage settings.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.utils.StringUtil
import sections.RoundedCorners
import sections.RoundedCornersItem

class DatabaseNotEnoughSpaceNextView : BaseObservable(), RoundedCornersItem {
    private var databaseSize: Long = 0
    private var availablePhoneStorageSize: Long = 0
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    fun compareContents(item: DatabaseNotEnoughSpaceNextView) =
        formattedReadableDbSize == item.formattedReadableDbSize &&
            formattedPhoneFreeSpace == item.formattedPhoneFreeSpace

    /**
     * Every instance counts as the same item, so the differ can tell them apart only through
     * compareContents.
     */
    fun compareItems(item: DatabaseNotEnoughSpaceNextView) = true

    /**
     * Wraps the formatted byte count as the argument of a string resource; the resource is not
     * resolved to text here.
     */
    val formattedPhoneFreeSpace: UiText
        get() {
            val nonFormatted = StringUtil.humanReadableByteCountSI(availablePhoneStorageSize)
            return UiText.ResourceText(
                R.string.database_download_error_freespace_body_available_space,
                nonFormatted
            )
        }

    val formattedReadableDbSize: UiText
        get() {
            val nonFormatted = StringUtil.humanReadableByteCountSI(databaseSize)
            return UiText.ResourceText(
                R.string.database_download_error_freespace_body_db_size,
                nonFormatted
            )
        }

    /**
     * Returns this so the setters can be chained. Neither setter notifies observers, so both sizes
     * must be set before the item is bound.
     */
    fun setDatabaseSize(databaseSize: Long): DatabaseNotEnoughSpaceNextView {
        this.databaseSize = databaseSize
        return this
    }

    fun setAvailablePhoneStorageSizeSize(
        availablePhoneStorageSize: Long
    ): DatabaseNotEnoughSpaceNextView {
        this.availablePhoneStorageSize = availablePhoneStorageSize
        return this
    }

    /**
     * Starts the settings screen from the clicked view's context; the Intent carries only the
     * action.
     */
    fun onButtonClicked(view: View) {
        val intent = Intent()
        intent.action = Settings.ACTION_INTERNAL_STORAGE_SETTINGS
        view.context.startActivity(intent)
    }

    companion object {
        val layout: Int
            get() = R.layout.database_no_storage_info_item
    }
}
