/*
 * Screen states of the OCR search as a closed set of variants; Preview may lack an image, and only
 * OcrError carries an optional retry callback.
 */
package com.fenritra.drugs.ocr

import android.net.Uri

sealed class UiState {
    data object FirstScreen : UiState()
    data class Preview(val imageUri: Uri?) : UiState()
    data class Loading(val searchType: SearchType) : UiState()
    data class Result(val result: OcrResult) : UiState()
    data class OcrError(val error: Error, val retry: (() -> Unit)? = null) : UiState()
    data object NoDrugs : UiState()
    data object NoIcds : UiState()
}
