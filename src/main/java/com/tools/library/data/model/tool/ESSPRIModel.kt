/*
 * Averages the dryness, fatigue and limb pain answers into one score rounded to two decimal
 * places.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.Formatters

class ESSPRIModel(toolId:String, sections: Sections) : AbstractToolModel(toolId, sections)
{
    val dryness = getNumber(DRYNESS)
    val fatigue = getNumber(FATIGUE)
    val limbPain = getNumber(LIMB_PAIN)

    override fun calculate()
    {
        // The score stays -1.0 unless all three values are non-null. For example, 4, 6 and 8 give
        // 6.0.
        var espri:Double = -1.0
        if (dryness.value != null && fatigue.value != null && limbPain.value != null)
        {
            espri = Formatters.roundDecimal(
                (dryness.value!! + fatigue.value!! + limbPain.value!!) / 3,2)
        }
        setScore(espri)
    }

    companion object{

        internal const val DRYNESS = "dryness"
        internal const val FATIGUE = "fatigue"
        internal const val LIMB_PAIN = "limbPain"

    }
}
