/*
 * Computes a recommended dose from height, weight and a numeric first-infusion choice, writes it
 * into the doseRecommended result template, then refreshes question visibility.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.sqrt

class ErbituxDosingModel(toolID:String, sections: Sections) : AbstractToolModel(toolID, sections)
{
    override fun calculate() {
        val height = getNumber(HEIGHT)
        val weight = getNumber(WEIGHT)
        val firstInfusion = getSegmented(FIRST_INFUSION)
        val doseRecommended = getResult(DOSE_RECOMMENDED)
        if (height.isAnswered() && weight.isAnswered() && firstInfusion.isAnswered())
        {
            val firstInfusionValue = firstInfusion.value!!.toDouble()
            // sqrt(height × weight) / 60 is the Mosteller body-surface-area formula, then scaled
            // by the chosen per-area amount. For example, 170 and 70 give about 1.818, and times
            // 400 that is about 727.3.
            val surfaceArea =
                sqrt((height.value!! * weight.value!!)) / 60 * firstInfusionValue
            // Math.round returns a Long, so the dose is a whole number, and dividing by 5.0 gives
            // the second argument. For example, 727 becomes 145.4 under the "#.#" pattern.
            val rounded = Math.round(surfaceArea)
            val dose = DecimalFormat("#.#")
            doseRecommended.result = String.format(
                Locale.getDefault(),
                doseRecommended.getResultFromHashMap(RECOMMENDED),
                rounded.toString(),
                dose.format(rounded / 5.0)
            )
        }
        // This runs even when inputs are missing, in which case the result text is left as it was.
        updateQuestionVisibility()
    }

    companion object {

        internal const val CARCINOMA = "carcinoma"
        internal const val COLORECTAL = "colorectal"
        internal const val DOSE = "dose"
        internal const val DOSE_CARCINOMA1 = "doseCarcinoma1"
        internal const val DOSE_CARCINOMA2 = "doseCarcinoma2"
        internal const val DOSE_RECOMMENDED = "doseRecommended"
        internal const val DOSING_LENGTH = "dosingLength"
        internal const val DOSING_LENGTH_FIRST_USE = "dosingLengthFirstUse"
        internal const val FIRST_INFUSION = "firstInfusion"
        internal const val HEIGHT = "height"
        internal const val INDICATION = "indication"
        internal const val INDICATION_CARCINOMA = "indicationCarcinoma"
        internal const val INDICATION_COLORECTAL = "indicationColorectal"
        internal const val NO = "no"
        internal const val NO_RESULT_ = "noResult"
        internal const val RECOMMENDED = "recommended"
        internal const val WEIGHT = "weight"
        internal const val YES = "yes"
    }
}
