/*
 * Reacts to download-complete broadcasts by looking up the finished download in the system
 * DownloadManager. When the download succeeded and is a PDF or Word file, it opens it with
 * PDFUtil, first renaming the file to add a missing .pdf or .doc extension. Failed downloads only
 * log their reason code to crash analytics.
 */
package com.fenritra.drugs.app;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.text.TextUtils;

import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.utils.PDFUtil;

import java.io.File;

public class DownloadIntentReceiver extends BroadcastReceiver {
    private static final String TAG = "DownloadIntentReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.DOWNLOAD_COMPLETE".equals(intent.getAction())) {
            DownloadManager.Query query = new DownloadManager.Query();
            // A missing extra gives id 0, which the query then filters on.
            long downloadId = intent.getLongExtra("extra_download_id", 0);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService("download");
            if (downloadManager != null) {
                Cursor cursor = downloadManager.query(query.setFilterById(downloadId));
                if (cursor.moveToFirst()) {
                    // 8 == DownloadManager.STATUS_SUCCESSFUL
                    if (cursor.getInt(cursor.getColumnIndex("status")) == 8) {
                        String mediaType = cursor.getString(cursor.getColumnIndex("media_type"));
                        // Strips the file scheme so the URI string can be used as a plain file
                        // path.
                        String localPath = cursor.getString(cursor.getColumnIndex("local_uri")).replace("file://", "");
                        if (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) != null) {
                            File file = new File(localPath);
                            String name = file.getName();
                            // An empty media type is treated as PDF, so such downloads still reach
                            // the rename and open steps.
                            if (TextUtils.isEmpty(mediaType)) {
                                mediaType = "pdf";
                            }
                            if (mediaType.contains("pdf") || mediaType.contains("msword")) {
                                // Example: path /x/report with type application/pdf has no pdf in
                                // its name, so it is renamed to /x/report.pdf and that file is
                                // opened; if the rename fails, control falls through to the Word
                                // check and finally opens the unrenamed file.
                                if (!name.contains("pdf") && mediaType.contains("pdf")) {
                                    File file2 = new File(localPath + ".pdf");
                                    if (file.renameTo(file2)) {
                                        PDFUtil.openFile(file2, context);
                                        // Closed here because the early return skips the shared
                                        // close at the end.
                                        cursor.close();
                                        return;
                                    }
                                }
                                if (!name.contains("doc") && mediaType.contains("msword")) {
                                    File file3 = new File(localPath + ".doc");
                                    if (file.renameTo(file3)) {
                                        PDFUtil.openFile(file3, context);
                                        cursor.close();
                                        return;
                                    }
                                }
                                PDFUtil.openFile(file, context);
                            }
                        }
                    } else {
                        CrashAnalytics.log("Download failure reason: " + cursor.getInt(cursor.getColumnIndex("reason")));
                    }
                }
                cursor.close();
            }
        }
    }
}
