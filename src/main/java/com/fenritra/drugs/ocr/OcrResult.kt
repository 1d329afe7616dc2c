/*
 * Parcelable results the OCR screen can return, with one subclass per outcome, so callers branch
 * on the subtype.
 */
package com.fenritra.drugs.ocr

import android.os.Parcelable
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.network.entity.OcrIcds
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over its subtypes is exhaustive without an else branch.
 */
sealed class OcrResult : Parcelable {
    @Parcelize
    data class Ic(
        val result: IcResult,
    ) : OcrResult()

    @Parcelize
    data class DrugSearch(
        val drugs: List<DrugInfo>,
    ) : OcrResult()

    @Parcelize
    data class IdcSearch(
        val icds: OcrIcds,
    ) : OcrResult()
}
