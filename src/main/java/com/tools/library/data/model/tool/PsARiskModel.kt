/*
 * Stores 1.0 or 0.0 as the score, based on four gallery questions and seven boolean questions
 * fetched by key. calculate adds their values into three subtotals: skin and nail, joints, and
 * history. The skin and nail subtotal is required, together with either the joint or the history
 * subtotal.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.BooleanGalleryQuestionModel
import com.tools.library.data.model.question.YesNoQuestion

class PsARiskModel constructor(toolID: String, sections: Sections): AbstractToolModel(toolID, sections) {

    val skinPsoriasis = getBooleanGallery(SKIN_PSORIASIS)
    val nailPsoriasis = getBooleanGallery(NAIL_PSORIASIS)
    val painfulJoints = getBoolean(PAINFUL_JOINTS)
    val swollenJoints = getBoolean(SWOLLEN_JOINTS)
    val enthesitis = getBooleanGallery(ENTHESITIS)
    val dactylitis = getBooleanGallery(DACTYLITIS)
    val age = getBoolean(AGE)
    val insidiousOnset = getBoolean(INSIDIOUS_ONSET)
    val excercise = getBoolean(EXCERCISE)
    val rest = getBoolean(REST)
    val nightPain = getBoolean(NIGHT_PAIN)

    override fun calculate() {

        // Every value is unwrapped with !!, so all eleven questions must hold a value before
        // calculate runs; otherwise a NullPointerException is thrown.
        val skinNailScore = skinPsoriasis.getValue()!! + nailPsoriasis.getValue()!!

        // Sums painful and swollen joints as well as enthesitis and dactylitis.
        val enthesitisAndDactylitis = painfulJoints.getValue()!! + swollenJoints.getValue()!! + enthesitis.getValue()!! + dactylitis.getValue()!!

        val psoriaticDiseaseHistoryScore = age.getValue()!! + insidiousOnset.getValue()!! + excercise.getValue()!! + rest.getValue()!! + nightPain.getValue()!!

        // For example, nailPsoriasis at 1.0, no joint findings and four history answers at 1.0
        // give subtotals of 1 and 4, so the score is 1.0. With only three history answers, the
        // score would be 0.0.
        setScore(
                if ((skinNailScore >= 1 && (enthesitisAndDactylitis >= 1 || psoriaticDiseaseHistoryScore >= 4))) 1.0 else 0.0
        )
    }

    companion object {

        val SKIN_PSORIASIS = "skinPsoriasis"
        val NAIL_PSORIASIS = "nailPsoriasis"
        val PAINFUL_JOINTS = "painfulJoints"
        val SWOLLEN_JOINTS = "swollenJoints"
        val ENTHESITIS = "enthesitis"
        val DACTYLITIS = "dactylitis"
        val AGE = "age"
        val INSIDIOUS_ONSET = "insidiousOnset"
        val EXCERCISE = "excercise"
        val REST = "rest"
        val NIGHT_PAIN = "nightPain"

    }
}
