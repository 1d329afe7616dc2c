/*
 * Parcelable launch input for the OCR screen: an optional image URI and image source, plus a
 * required launch origin.
 */
package com.fenritra.drugs.ocr

import android.net.Uri
import android.os.Parcelable
import com.fenritra.drugs.utils.PhotoPickerCameraHelperObservable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OcrInput(
    val imageUri: Uri?,
    val source: PhotoPickerCameraHelperObservable.ImageSource?,
    val from: OcrActivity.LaunchedFrom,
) : Parcelable
