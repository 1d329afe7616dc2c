/*
 * Computes a rounded score from creatinine, bilirubin and INR, adjusted by a dialysis answer, and
 * stores it in mScore. The score stays -1 unless all three numbers are present. Each lab value is
 * moved to one scale and floored before the natural logarithms are taken. getResult reports
 * separately whether those three answers exist.
 */
package com.tools.library.data.model.tool

import androidx.annotation.IntDef
import com.tools.library.data.model.item.Sections
import com.tools.library.network.entity.UnitType
import kotlin.math.ln

class MeldModel(toolId: String, sections: Sections) :
    AbstractToolModel(toolId, sections) {

    override fun calculate() {
        // Reset first, so an incomplete form never keeps an earlier score.
        mScore = -1.0

        val dialysis = getBoolean(DIALYSIS)
        val creatinine = getNumber(CREATININE)
        val bilirubin = getNumber(BILIRUBIN)
        val inr = getNumber(INR)

        if (creatinine.value != null && bilirubin.value != null && inr.value != null) {
            var creatinineMicromolL: Double
            val bilirubinMicromolL: Double

            // mg/dL values are multiplied by 88.4, and values below 1.0 are floored to 88.4, so
            // the later ratio over 88.4 is at least 1 and its log is at least 0. Values already on
            // the second scale are floored at 88.4. Any other unit passes through unchanged.
            if (creatinine.currentUnit!!.id == UnitType.mgdL.toString()) {
                creatinineMicromolL =
                    if (creatinine.value!! < 1.0) 88.4 else (creatinine.value!! * 88.4)

            } else if (creatinine.currentUnit!!.id == UnitType.μmolL.toString()) {
                creatinineMicromolL =
                    if (creatinine.value!! < 88.4) 88.4 else creatinine.value!!

            } else {
                creatinineMicromolL = creatinine.value!!
            }


            // Same scheme with 17.1: 2 mg/dL gives 34.2, a ratio of 2.
            if (bilirubin.currentUnit!!.id == UnitType.mgdL.toString()) {
                bilirubinMicromolL =
                    if (bilirubin.value!! < 1.0) 17.1 else (bilirubin.value!! * 17.1)

            } else if (bilirubin.currentUnit!!.id == UnitType.μmolL.toString()) {
                bilirubinMicromolL =
                    if (bilirubin.value!! < 17.1) 17.1 else bilirubin.value!!

            } else {
                bilirubinMicromolL = bilirubin.value!!
            }

            // Dialysis overrides the entered creatinine. 353.68 is 4 × 88.4, so the creatinine
            // ratio becomes 4.
            if (dialysis.isPositive) {
                creatinineMicromolL = 353.68
            }

            // INR below 1 is raised to 1, so its log term is never negative.
            val inrValue = if (inr.value!! < 1) 1.0 else inr.value!!

            // Example: INR 1, bilirubin ratio 1 and creatinine ratio 2 give 0 + 0 + 9.57 × ln 2 +
            // 6.43 ≈ 13.06.
            val result: Double = (11.2 * ln(inrValue)) +
                    (3.78 * ln(bilirubinMicromolL / 17.1)) +
                    (9.57 * ln(
                        creatinineMicromolL / 88.4
                    )) +
                    6.43

            // Math.round rounds halves upward, so 13.06 becomes 13.0.
            mScore = Math.round(result).toDouble()
        }

    }
    /**
     * Checks the same three values that calculate needs. The dialysis answer is not checked.
     */
    @Result
    override fun getResult(): Int =
        if (getQuestion(CREATININE).value != null && getQuestion(BILIRUBIN).value != null && getQuestion(INR).value != null) ANSWERED_ALL
        else NOT_ANSWERED_ALL

    /**
     * Restricts the return value of getResult to the two constants, and only at compile time.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(ANSWERED_ALL, NOT_ANSWERED_ALL)
    annotation class Result

    companion object {
        const val ANSWERED_ALL = 0
        const val NOT_ANSWERED_ALL = 1

        const val DIALYSIS = "dialysis"
        const val CREATININE = "creatinine"
        const val BILIRUBIN = "bilirubin"
        const val INR = "inr"
    }
}
