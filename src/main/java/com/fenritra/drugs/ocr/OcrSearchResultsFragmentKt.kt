/*
 * Converts an OcrResult into the search-results screen's model; @file:JvmName fixes the Java class
 * name that holds it.
 */
@file:JvmName("OcrSearchResultsFragmentKt")

package com.fenritra.drugs.ocr

fun OcrResult.toOcrSearchResults(): OcrSearchResultsFragment.OcrSearchResults  = when (this) {
    is OcrResult.DrugSearch -> OcrSearchResultsFragment.OcrSearchResults.DrugSearch(drugs = drugs)
    is OcrResult.IdcSearch -> OcrSearchResultsFragment.OcrSearchResults.IdcSearch(icds = icds)
    is OcrResult.Ic -> error("IC result should not be used here")
}
