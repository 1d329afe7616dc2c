/*
 * Computes a SOFA score only when PaO2, FiO2 and all five dropdown organ scores are answered, and
 * otherwise stores -1.0. Respiratory points come from the PaO2/FiO2 ratio in mmHg and from whether
 * respiratory support is given. Each dropdown contributes its own value as points.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.network.entity.UnitType

class SOFAModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    val pao2 = getNumber(PAO2)

    val fio2 = getNumber(FIO2)

    val respiratorySupport = getBoolean(RESPIRATORY_SUPPORT)

    val platelets = getDropdown(PLATELETS)

    val bilirubin = getDropdown(BILIRUBIN)

    val hypotension = getDropdown(HYPOTENSION)

    val gcs = getDropdown(GCS)

    val creatinine = getDropdown(CREATININE)

    override fun calculate() {
        if (pao2.isAnswered() &&
            fio2.isAnswered() &&
            platelets.isAnswered() &&
            bilirubin.isAnswered() &&
            hypotension.isAnswered() &&
            gcs.isAnswered() &&
            creatinine.isAnswered()
        ) {
            // PaO2 in kPa is converted to mmHg
            val pao2mmHg = if (pao2.currentUnit!!.id == UnitType.mmHg.value)
                pao2.value!!
            else
                pao2.value!! * 7.500617

            // Multiplying by 100 treats FiO2 as a percentage; for example PaO2 90 mmHg with FiO2
            // 30 gives a ratio of 300.
            val ratio = pao2mmHg / fio2.value!! * 100

            // The two highest bands need respiratory support, so a ratio of 150 without support
            // falls through to 2.0.
            val respiratoryPointValue = when {
                ratio <= 100.0 && respiratorySupport.isPositive() -> 4.0
                ratio <= 200.0 && respiratorySupport.isPositive() -> 3.0
                ratio <= 300.0 -> 2.0
                ratio <= 400.0 -> 1.0
                else -> 0.0
            }
            setScore(respiratoryPointValue)

            // Reads back the respiratory points stored just above, so the two setScore calls must
            // stay in this order.
            setScore(score + platelets.value + bilirubin.value + hypotension.value + gcs.value + creatinine.value)
        } else {
            setScore(-1.0)
        }
    }

    companion object {
        const val PAO2 = "pao2"
        const val FIO2 = "fio2"
        const val RESPIRATORY_SUPPORT = "respiratorySupport"
        const val PLATELETS = "platelets"
        const val BILIRUBIN = "bilirubin"
        const val HYPOTENSION = "hypotension"
        const val GCS = "gcs"
        const val CREATININE = "creatinine"
    }
}
