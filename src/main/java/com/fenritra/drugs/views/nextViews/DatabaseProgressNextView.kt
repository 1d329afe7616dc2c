/*
 * Holds one observable percentage for a database progress row. Download progress fills 0–80 of the
 * bar and extraction progress fills 80–100. Both setters update only while the work is RUNNING and
 * ignore the values 100 and -1. A SUCCEEDED extraction resets the bar to 0. Title and subtitle
 * text depend on whether DatabaseManager reports a database as available.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.work.WorkInfo
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.utils.DatabaseManager
import sections.RoundedCorners
import sections.RoundedCornersItem

class DatabaseProgressNextView : BaseObservable(), RoundedCornersItem {

   override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

   @get:Bindable
   var progress = 0
      set(value) {
         field = value
         // Data binding id of the progress property
         notifyPropertyChanged(70)
      }

   fun setDownloadProgress(value: Int, workInfoState: WorkInfo.State) {
      if (workInfoState == WorkInfo.State.RUNNING && value != 100 && value != -1)
         // Scales into the first 80 percent, e.g. a download value of 50 becomes 40.
         progress = (value * 0.8).toInt()
   }

   fun setExtractionProgress(value: Int, workInfoState: WorkInfo.State) {
      if (workInfoState == WorkInfo.State.RUNNING && value != 100 && value != -1) {
         // Scales into the last 20 percent above 80, e.g. an extraction value of 50 becomes 90.
         progress = (value * 0.2 + 80).toInt()
      } else if (workInfoState == WorkInfo.State.SUCCEEDED) {
         progress = 0
      }
   }

   fun getTitle(context: Context): UiText = if (DatabaseManager.isDatabaseAvailable(context))
      UiText.ResourceText(R.string.database_notification_downloading) else
      UiText.ResourceText(R.string.database_download_default_title)

   fun getSubtitle(context: Context): UiText = if (DatabaseManager.isDatabaseAvailable(context))
      UiText.ResourceText(R.string.database_update_default_body) else
      UiText.ResourceText(R.string.database_download_default_body)

   /**
    * Always true, as is compareContents below, so any two instances match.
    */
   fun compareItems(databaseProgressNextView: DatabaseProgressNextView) = true

   fun compareContents(databaseProgressNextView: DatabaseProgressNextView) = true

   companion object {
      const val DATABASE_DOWNLOAD_CURRENT_PROGRESS = "database_download_current_progress"

      val layout: Int
         get() = R.layout.database_progress_item
   }
}
