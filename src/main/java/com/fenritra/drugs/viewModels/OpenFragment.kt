/*
 * Request to open a fragment by id, with optional query and OCR result.
 */
package com.fenritra.drugs.viewModels

import com.fenritra.drugs.ocr.OcrResult

data class OpenFragment(
    val fragmentId: Int,
    val requestFocus: Boolean,
    val query: String?,
    val updateNavigation: Boolean,
    val ocrResult: OcrResult?,
)
