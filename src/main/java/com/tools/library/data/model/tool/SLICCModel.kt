/*
 * Scores the SLICC lupus classification from yes/no answers looked up by key in the tool's
 * sections. The questions are split into eleven clinical and six immunologic criteria, and a
 * separate biopsy question. calculate first refreshes visibility, then sums the visible answered
 * values of both groups and sets the score to 1.0 when the classification is met and 0.0
 * otherwise.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel

class SLICCModel(
    toolID: String,
    sections: Sections
) : AbstractToolModel(toolID, sections) {

    val acuteLupus = getBoolean(ACUTE_LUPUS)

    val chronicLupus = getBoolean(CHRONIC_LUPUS)

    val oralUlcers = getBoolean(ORAL_ULCERS)

    val nonScarringAlopecia = getBoolean(NON_SCARRING_ALOPECIA)

    val arthritis = getBoolean(ARTHRITIS)

    val serositis = getBoolean(SEROSITIS)

    val renal = getBoolean(RENAL)

    val biopsyProvenLupus = getBoolean(BIOPSY_PROVEN_LUPUS)

    val neurologic = getBoolean(NEUROLOGIC)

    val hemolyticAnemia = getBoolean(HEMOLYTIC_ANEMIA)

    val leukopenia = getBoolean(LEUKOPENIA)

    val thrombocytopenia = getBoolean(THROMBOCYTOPENIA)

    val ana = getBoolean(ANA)

    val antiDSDNA = getBoolean(ANTI_DSDNA)

    val antiSM = getBoolean(ANTI_SM)

    val antibody = getBoolean(ANTI_BODY)

    val lowComplement = getBoolean(LOW_COMPLEMENT)

    val directCoombs = getBoolean(DIRECT_COOMBS)

    /**
     * The biopsy question is left out of both groups, so it never adds to the criteria count and
     * only matters through the alternative rule in calculate.
     */
    val clinicalCriteria = arrayOf<AbstractQuestionModel>(
        acuteLupus,
        chronicLupus,
        oralUlcers,
        nonScarringAlopecia,
        arthritis,
        serositis,
        renal,
        neurologic,
        hemolyticAnemia,
        leukopenia,
        thrombocytopenia
    )

    val immunologicCriteria = arrayOf<AbstractQuestionModel>(
        ana,
        antiDSDNA,
        antiSM,
        antibody,
        lowComplement,
        directCoombs
    )

    override fun calculate() {
        // Runs before any summing because sumQuestions drops hidden questions, so stale visibility
        // would change the totals.
        updateQuestionVisibility()
        val totalCriteria = sumQuestions(clinicalCriteria) + sumQuestions(immunologicCriteria)
        // Met either by four or more criteria with at least one from each group, or by a positive
        // biopsy with a positive ana or anti-dsDNA; for example 3 clinical plus 1 immunologic
        // gives 4 and scores 1.0, while 4 clinical and 0 immunologic scores 0.0 unless the biopsy
        // rule holds.
        val score = if ((totalCriteria >= 4.0 && eachSectionContainsAnswer()) || (biopsyProvenLupus.isPositive() && (ana.isPositive() || antiDSDNA.isPositive())))
            1.0
        else
            0.0
        setScore(score)
    }

    /**
     * @return true if the clinical and the immunologic criteria each sum to at least 1
     */
    fun eachSectionContainsAnswer(): Boolean {
        return sumQuestions(clinicalCriteria) >= 1.0 && sumQuestions(immunologicCriteria) >= 1.0
    }

    /**
     * Adds the values of the questions that are visible and answered, so an empty array or a group
     * with nothing answered sums to 0.0.
     */
    fun sumQuestions(questions: Array<AbstractQuestionModel>): Double {
        var sum = 0.0
        questions
            .filter { !it.isHidden() && it.getValue() != null }
            .forEach { sum += it.getValue()!! }

        return sum
    }

    companion object {
        val ACUTE_LUPUS = "acuteLupus"
        val CHRONIC_LUPUS = "chronicLupus"
        val ORAL_ULCERS = "oralUlcers"
        val NON_SCARRING_ALOPECIA = "nonScarringAlopecia"
        val ARTHRITIS = "arthritis"
        val SEROSITIS = "serositis"
        val RENAL = "renal"
        val BIOPSY_PROVEN_LUPUS = "biopsyProvenLupus"
        val NEUROLOGIC = "neurologic"
        val HEMOLYTIC_ANEMIA = "hemolyticAnemia"
        val LEUKOPENIA = "leukopenia"
        val THROMBOCYTOPENIA = "thrombocytopenia"
        val ANA = "ana"
        val ANTI_DSDNA = "antiDSDNA"
        val ANTI_SM = "antiSM"
        val ANTI_BODY = "antibody"
        val LOW_COMPLEMENT = "lowComplement"
        val DIRECT_COOMBS = "directCoombs"
    }
}
