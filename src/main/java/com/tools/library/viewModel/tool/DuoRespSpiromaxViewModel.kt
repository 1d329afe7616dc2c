/*
 * Adds email sharing to the "sendMail" action item of a default tool. A click builds a
 * multi-attachment send intent with the item's subject and HTML body, copies a PDF from the app's
 * assets into the external cache and attaches it through a FileProvider URI. It then records a
 * share analytics event and opens a chooser. The listener is attached in init and attached again
 * after each answer change, once the base class has run. If the asset is missing, the failure is
 * only logged and the empty cache file is still attached.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity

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

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

class DuoRespSpiromaxViewModel(
    activity: AppCompatActivity,
    model: DefaultToolModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<DefaultToolModel>(activity, model, resultBarModel, fragmentManager) {

    /**
     * Holds the action item stored under EMAIL; the listener reads its model when clicked, so
     * subject and body always come from this item.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel

    companion object {
        const val EMAIL = "sendMail"
    }

    init {
        // The cast throws if the base map has no ActionItemViewModel under "sendMail", because a
        // null cannot be cast to this non-null type.
        actionItemViewModelQuestion = itemViewModelsHashMap.get(EMAIL) as ActionItemViewModel
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    /**
     * Each call returns a new listener; subject and body are read when the user clicks, not when
     * the listener is built.
     */
    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            val context = view.context
            val email = Intent(Intent.ACTION_SEND_MULTIPLE)
            email.data = Uri.parse("mailto:")
            email.type = "text/html"
            email.putExtra(
                Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model
                    .emailSubject!!
            )

            // put the email body as extra
            val emailBody: String? = actionItemViewModelQuestion.model.emailBody

            // Both a plain-text conversion and the raw HTML are sent, so apps that ignore the HTML
            // extra still get readable text.
            email.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(emailBody!!))
            email.putExtra(Intent.EXTRA_HTML_TEXT, emailBody)

            // The PDF is copied again on every click, overwriting the previous copy in the cache.
            val pdfFile = streamTofile("DuoResp Spiromax.pdf")

            val uris: ArrayList<Uri> = ArrayList()

            // The authority must match a provider declared as the package name plus ".provider",
            // and that provider's paths must cover the external cache, or getUriForFile throws
            // IllegalArgumentException.
            val uri = FileProvider.getUriForFile(
                activity,
                activity.getApplicationContext().getPackageName() + ".provider", pdfFile
            )
            uris.add(uri)

            email.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)

            val values = HashMap<String, String>()
            values.put(context.getString(R.string.f_tool_id), model.toolId)
            val event = SendToolAnalyticsEvent(
                context.getString(
                    R.string.f_tool_result_share
                ), values
            )
            // The event is sent before the chooser opens, so a share is counted even if the user
            // cancels.
            ToolAnalyticsSubject.getInstance().send(event)

            context.startActivity(
                Intent.createChooser(
                    email, actionItemViewModelQuestion.model
                        .emailSubject
                )
            )
        }
    }

    /**
     * The base handling runs first, then a fresh listener replaces the old one on the same item.
     */
    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    // Copy file from assets to the external cache directory
    @Throws(IOException::class)
    fun streamTofile(fileName: String): File {

        // This is where we will store the file
        val targetFile =
            File(this.activity.getExternalCacheDir(), "DuoResp Spiromax.pdf")
        targetFile.deleteOnExit()
        // Opening the stream creates or truncates the target before the asset is read, which is
        // why a missing asset leaves an empty file.
        val outStream = FileOutputStream(targetFile)
        // Copy internal file to external storage
        try {
            // fileName only selects which asset is read; the cache file name is fixed above.
            val inputStream = activity.assets.open(fileName)
            inputStream.use { it.copyTo(outStream) }
        } catch (e: FileNotFoundException) {
            val message = ("File: '" + fileName + "', not found in Tool with ID: '"
                    + model.toolId + "'")
            // Only a missing asset is caught and logged here; any other IOException propagates to
            // the caller as declared.
            ToolJsonParser.logResultException(Throwable(message))
        }
        outStream.close()
        return targetFile
    }
}
