/*
 * Shares a PDF bundled in the app's assets by email. Construction takes the "sendMail" action item
 * from the base class's item map and gives it a click listener. On a click, the listener copies
 * the asset into the external cache and exposes it through a FileProvider URI. It then sends a
 * share analytics event and opens an app chooser. Each answer change re-attaches a freshly built
 * listener.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.DefaultToolModel
import com.tools.library.utils.StringUtil
import com.tools.library.utils.ToolJsonParser
import com.tools.library.viewModel.item.ActionItemViewModel
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class SpioltoViewModel(
    activity: AppCompatActivity,
    model: DefaultToolModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<DefaultToolModel>(
    activity,
    model,
    resultBarModel,
    fragmentManager
) {
    /**
     * Cast without a check, so construction fails if the EMAIL item is missing or is not an
     * ActionItemViewModel.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel =
        itemViewModelsHashMap[EMAIL] as ActionItemViewModel


    init {
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }


    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view: View ->
            val context = view.context
            val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            emailIntent.setData(Uri.parse("mailto:"))
            emailIntent.setType("text/html")
            // The !! on the subject and on the body make the click throw if the item's model lacks
            // either one.
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                actionItemViewModelQuestion.model.emailSubject!!
            )

            // The same HTML body goes out twice: converted by StringUtil.fromHtml for EXTRA_TEXT,
            // and raw as EXTRA_HTML_TEXT.
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                StringUtil.fromHtml(actionItemViewModelQuestion.model.emailBody!!)
            )
            emailIntent.putExtra(
                Intent.EXTRA_HTML_TEXT,
                actionItemViewModelQuestion.model.emailBody!!
            )
            // Every click writes a new copy; FileOutputStream truncates any copy left from an
            // earlier click.
            val tempFile: File = streamTofile(
                "Spiolto.pdf"
            )
            val uris = ArrayList<Uri>()

            // The authority is the package name plus ".provider"; it must match a FileProvider
            // declared for this app, or getUriForFile throws.
            uris.add(
                FileProvider.getUriForFile(
                    activity,
                    activity.applicationContext.packageName + ".provider",
                    tempFile
                )
            )
            emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)


            var map = HashMap<String, String>()
            map.put(context.getString(R.string.f_tool_id), model!!.toolId)

            val event = SendToolAnalyticsEvent(
                context.getString(R.string.f_tool_result_share),
                map
            )
            // The share event, keyed by tool id, is sent before the chooser opens, so it is
            // recorded even if the user then cancels.
            ToolAnalyticsSubject.getInstance().send(event)

            context.startActivity(
                Intent.createChooser(
                    emailIntent,
                    actionItemViewModelQuestion.model.emailSubject
                )
            )
        }
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        // Re-attaches a newly built listener after the base handling of each answer change.
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    companion object {
        const val EMAIL = "sendMail"
    }

    @Throws(IOException::class)
    fun streamTofile(fileName: String): File {
        // Copies the asset of the same name into the external cache dir and returns that file. If
        // the asset is missing, the failure is logged with the tool id and the returned file is
        // left empty.
        val filecache = File(activity.externalCacheDir, fileName)
        filecache.deleteOnExit()
        val os: OutputStream = FileOutputStream(filecache)
        try {
            val inputStream: InputStream = activity.assets.open(fileName)
            inputStream.use { it.copyTo(os) }
        } catch (e: FileNotFoundException) {
            ToolJsonParser.logResultException(
                Throwable(
                    "File: '" + fileName + "', not found in Tool with ID: '" + model!!.toolId + "'"
                )
            )
        }
        os.close()
        return filecache
    }
}
