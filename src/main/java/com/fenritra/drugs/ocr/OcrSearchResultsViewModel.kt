/*
 * Keeps the OCR search results for the results screen and looks up ICD entries in the repository
 * that matches the requested version.
 */
package com.fenritra.drugs.ocr

import androidx.lifecycle.ViewModel
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository
import com.fenritra.drugs.ocr.nextViews.OcrIcdNextView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OcrSearchResultsViewModel @Inject constructor(
    private val icd10Repository: Icd10Repository,
    private val icd9Repository: Icd9Repository,
) : ViewModel() {
    private var _results: OcrSearchResultsFragment.OcrSearchResults? = null

    /**
     * The backing field stays null until the first set, so reading results before that throws
     * NullPointerException from !!.
     */
    var results: OcrSearchResultsFragment.OcrSearchResults
        get() = _results!!
        set(value) {
            _results = value
        }

    /**
     * ICD_10 routes the code to icd10Repository and ICD_9 to icd9Repository; both lookups return
     * Icd10?, and null passes straight through.
     */
    fun getIcd10(code: String, version: OcrIcdNextView.IcdVersion): Icd10? =
        when (version) {
            OcrIcdNextView.IcdVersion.ICD_10 -> icd10Repository.getIcdChapter(code)
            OcrIcdNextView.IcdVersion.ICD_9 -> icd9Repository.getIcdChapter(code)
        }
}
