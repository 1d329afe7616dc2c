/*
 * Downloads the file behind a tapped banner ad and opens it with PDFUtil. The two entry points
 * differ only in which URL they fetch and which helper they use for analytics and failure:
 * openBanner uses the ad's actionUrl with BannerItem, and openBannerAdditionalLink uses the
 * additional link's actionUrl with OpenAdBannerAdditionalLinkNextView. Each download reports back
 * through a FileDownloadCallback. A start shows a toast, a finish logs analytics and opens the
 * file, and a failure hands the ad to the helper's onClick.
 */
package com.fenritra.drugs.fragments

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.extensions.FileDownloadCallback
import com.fenritra.drugs.extensions.downloadFile
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.utils.PDFUtil
import com.fenritra.drugs.views.items.BannerItem
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Open so concrete fragments can inherit both handlers; it holds no state, so the methods may be
 * called in any order.
 */
open class PDFDownloadHandlerFragment : BaseFragment() {

    // The download runs on the IO dispatcher; callbacks switch back to Main for UI work.
    fun openBanner(ad: Ad?) {
        // A null ad, or a null or empty actionUrl, returns at once without launching a coroutine.
        if (ad != null && !ad.actionUrl.isNullOrEmpty())
            lifecycleScope.launch(Dispatchers.IO) {
                requireContext().downloadFile(ad.actionUrl,
                    callback = object : FileDownloadCallback {
                        // This launch uses the enclosing coroutine's scope, so each UI coroutine
                        // is a child of the IO job and is cancelled with lifecycleScope.
                        override fun onDownloadStart(sizeInBytes: Long) { launch(Dispatchers.Main) { Toast.makeText(requireActivity(), R.string.downloading_pdf, Toast.LENGTH_LONG).show() } }
                        // Progress is ignored, so the toast is the only feedback until the
                        // download ends.
                        override fun onDownloadProgress(bytesDone: Long, bytesTotal: Long) { }

                        // Analytics are logged only after a file has arrived, just before it is
                        // opened.
                        override fun onDownloadFinished(downloadedFile: File, mimeType: String?) {
                            launch(Dispatchers.Main) {
                                BannerItem.logAdOpenAnalytics(requireContext(), ad)
                                PDFUtil.openFile(downloadedFile, requireContext())
                            }
                        }

                        // On failure no file is opened; the ad goes to BannerItem.onClick instead.
                        override fun onDownloadUnsuccessfull() {
                            launch(Dispatchers.Main) {
                                BannerItem.onClick(requireContext(), ad)
                            }
                        }
                    })
            }
    }

    fun openBannerAdditionalLink(ad: Ad?) {
        // Unlike openBanner, this checks only that the ad is non-null before downloading.
        if (ad != null)
            lifecycleScope.launch(Dispatchers.IO) {
                requireContext().downloadFile(ad.additionalLink?.actionUrl!!,
                    callback = object : FileDownloadCallback {
                        override fun onDownloadStart(sizeInBytes: Long) { launch(Dispatchers.Main) { Toast.makeText(requireActivity(), R.string.downloading_pdf, Toast.LENGTH_LONG).show() } }
                        override fun onDownloadProgress(bytesDone: Long, bytesTotal: Long) { }

                        override fun onDownloadFinished(downloadedFile: File, mimeType: String?) {
                            launch(Dispatchers.Main) {
                                OpenAdBannerAdditionalLinkNextView.logAnalytics(requireContext(), ad)
                                PDFUtil.openFile(downloadedFile, requireContext())
                            }
                        }

                        // On failure the ad goes to OpenAdBannerAdditionalLinkNextView.onClick
                        // rather than BannerItem.
                        override fun onDownloadUnsuccessfull() {
                            launch(Dispatchers.Main) {
                                OpenAdBannerAdditionalLinkNextView.onClick(requireContext(), ad)
                            }
                        }
                    })
            }
    }
}
