/*
 * Three search kinds in the OCR package: IC, DRUGS and ICD.
 */
package com.fenritra.drugs.ocr

enum class SearchType {
    IC,
    DRUGS,
    ICD,
}
