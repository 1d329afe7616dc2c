/*
 * Activity-result contract that builds the OCR screen's launch intent from an OcrInput and reads
 * an OcrResult back.
 */
package com.fenritra.drugs.ocr

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract

class OcrResultContract : ActivityResultContract<OcrInput, OcrResult?>() {

    override fun createIntent(context: Context, input: OcrInput): Intent = OcrActivity.createIntent(context, input)

    /**
     * Yields null when no intent comes back or the "ocr_activity_result" extra is absent; Android
     * 13 and later use the typed getter.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): OcrResult? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("ocr_activity_result", OcrResult::class.java)
        } else {
            // Older APIs read the extra untyped, and the safe cast turns any non-OcrResult value
            // into null.
            @Suppress("DEPRECATION")
            val result: OcrResult? = intent?.getParcelableExtra<Parcelable>("ocr_activity_result") as? OcrResult
            result
        }
}
