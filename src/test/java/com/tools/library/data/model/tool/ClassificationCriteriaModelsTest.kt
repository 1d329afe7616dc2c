/*
 * Checks classification-criteria models built from one-section ToolSpecs specs, mostly yes/no
 * items worth 1 point. Each test keeps a single model and changes answers step by step through a
 * local yes or answer helper, so every assertion depends on the answers set before it. Score
 * assertions follow calculate(). getResult, classifiesAsSLE, hasStills and getResultId are also
 * asserted right after answer changes, with no calculate() in between.
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.tools.library.ToolSpecs.number
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.segmented
import com.tools.library.ToolSpecs.yesNo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Classification criteria: which findings count, the thresholds and the exclusions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClassificationCriteriaModelsTest {

    /**
     * Every id becomes a yes/no item whose "yes" is worth 1 point, all in a section named
     * "criteria".
     */
    private fun yesNoSection(vararg ids: String) = section("criteria", *ids.map { yesNo(it) }.toTypedArray())

    @Test
    fun sjogren2016WeightsItemsAndNeedsInclusionWithoutExclusion() {
        // Each "yes" is 1 point in the spec, yet anti-SSA and Schirmer below score 4, so the
        // weights come from the model.
        val model = Sj2016Model("Sjogren2016", sections(yesNoSection(Sj2016Model.INCLUSION, Sj2016Model.EXCLUSION,
            Sj2016Model.FOCUS_SCORE, Sj2016Model.ANTI_SSA, Sj2016Model.OCULAR_STAINING, Sj2016Model.SCHIRMER, Sj2016Model.SALIVA_FLOW)))
        fun yes(vararg ids: String) = ids.forEach { model.getBoolean(it).setAnswerId("yes") }

        yes(Sj2016Model.ANTI_SSA, Sj2016Model.SCHIRMER)
        model.calculate()
        assertEquals(4.0, model.score, 0.0)
        // Four points, but the inclusion criteria are not met.
        assertEquals(1, model.getResult())
        yes(Sj2016Model.INCLUSION)
        // With inclusion met and no exclusion, the result switches from 1 to 0 without a new
        // calculate().
        assertEquals(0, model.getResult())
        yes(Sj2016Model.EXCLUSION)
        // An exclusion turns the result back to 1, although the score is unchanged.
        assertEquals(1, model.getResult())
    }

    @Test
    fun sle2019CountsTheHighestCriterionOfEachDomain() {
        // Besides ANA, the ids are literal strings the model looks up; all become yes/no items.
        val ids = arrayOf(SLE2019Model.ANA, "fever", "leukopenia", "thrombocytopenia", "oralUlcers", "acuteCutaneousLupus",
            "jointInvolvement", "lowC3orC4", "lowC3andC4", "antiDsDNAorSmith", "antiphospholipid", "autoimmuneHemolysis",
            "delirium", "psychosis", "seizure", "alopecia", "cutaneousLupus", "effusion", "pericarditis", "proteinuria",
            "nephritisClassIIorV", "nephritisClassIIIorIV")
        val model = SLE2019Model("SLE2019", sections(yesNoSection(*ids)))
        fun yes(vararg ids: String) = ids.forEach { model.getBoolean(it).setAnswerId("yes") }

        // Immunology alone: 4 (not 3 + 4) and 6 give 10 but no clinical criterion.
        yes(SLE2019Model.ANA, "lowC3orC4", "lowC3andC4", "antiDsDNAorSmith")
        model.calculate()
        assertEquals(10.0, model.score, 0.0)
        assertFalse(model.classifiesAsSLE())
        // Leukopenia and thrombocytopenia share a domain: only the 4 counts.
        yes("leukopenia", "thrombocytopenia")
        model.calculate()
        assertEquals(14.0, model.score, 0.0)
        // The same 10 plus 4 from the haematologic domain gives 14, and with a clinical criterion
        // present the model classifies.
        assertTrue(model.classifiesAsSLE())
        model.ana.setAnswerId("no")
        // Without ANA the answers no longer classify, although no recalculation has changed the
        // 14.
        assertFalse(model.classifiesAsSLE())
    }

    @Test
    fun fibromyalgia2016NeedsPainSeverityGeneralisationAndDuration() {
        // WPI ranges 0–19, SSS 0–12 and regions 0–5.
        val model = Fibromyalgia2016Model("Fibromyalgia", sections(section("criteria",
            number(Fibromyalgia2016Model.WPI, 0.0, 19.0), number(Fibromyalgia2016Model.SSS, 0.0, 12.0),
            number(Fibromyalgia2016Model.REGIONS, 0.0, 5.0), yesNo(Fibromyalgia2016Model.THREE_MONTHS))))
        // Sets all three numbers, then recalculates.
        fun answer(wpi: Double, sss: Double, regions: Double) {
            model.wpi.setAnswer(wpi); model.sss.setAnswer(sss); model.regions.setAnswer(regions); model.calculate()
        }
        model.threeMonths.setAnswerId("yes")
        answer(7.0, 5.0, 4.0)
        // The score is WPI 7 plus SSS 5 = 12; with four regions and three months, the result is 0.
        assertEquals(12.0, model.score, 0.0)
        assertEquals(0, model.getResult())
        // WPI 4–6 needs SSS 9 or more.
        answer(5.0, 8.0, 4.0)
        // WPI 5 with SSS 8 gives 1.
        assertEquals(1, model.getResult())
        answer(5.0, 9.0, 4.0)
        // Raising SSS to 9 gives 0.
        assertEquals(0, model.getResult())
        answer(7.0, 5.0, 3.0)
        // WPI 7 and SSS 5 as in the first step, but three regions instead of four, give 1.
        assertEquals(1, model.getResult())
    }

    @Test
    fun stillYamaguchiNeedsFiveCriteriaTwoMajorAndNoExclusion() {
        val model = StillYamaguchiModel("StillYamaguchi", sections(yesNoSection(
            StillYamaguchiModel.FEVER, StillYamaguchiModel.ARTHRALGIA, StillYamaguchiModel.RASH, StillYamaguchiModel.LEUKOCYTOSIS,
            StillYamaguchiModel.SORE_THROAT, StillYamaguchiModel.LYMPHADENOPATHY, StillYamaguchiModel.LIVER_DYSFUNCTION,
            StillYamaguchiModel.NEGATIVE_RF_ANA, StillYamaguchiModel.INFECTION, StillYamaguchiModel.MALIGNANCY,
            StillYamaguchiModel.OTHER_RHEUMATIC)))
        fun yes(vararg ids: String) = ids.forEach { model.getBoolean(it).setAnswerId("yes") }

        yes(StillYamaguchiModel.FEVER, StillYamaguchiModel.SORE_THROAT, StillYamaguchiModel.LYMPHADENOPATHY,
            StillYamaguchiModel.LIVER_DYSFUNCTION, StillYamaguchiModel.NEGATIVE_RF_ANA)
        // Five criteria, but one major only.
        assertFalse(model.hasStills())
        // A rash brings the count to six (score 6) and hasStills turns true.
        yes(StillYamaguchiModel.RASH)
        model.calculate()
        assertEquals(6.0, model.score, 0.0)
        assertTrue(model.hasStills())
        yes(StillYamaguchiModel.INFECTION)
        // An infection answered "yes" makes hasStills false again, with the six findings still
        // set.
        assertFalse(model.hasStills())
    }

    @Test
    fun stillFautrelNeedsFourMajorOrThreeMajorAndTwoMinor() {
        val model = StillFautrelModel("StillFautrel", sections(yesNoSection(
            StillFautrelModel.FEVER, StillFautrelModel.ARTHRALGIA, StillFautrelModel.ERYTHEMA, StillFautrelModel.PHARYNGITIS,
            StillFautrelModel.NEUTROPHILS, StillFautrelModel.GLYCOSYLATED_FERRITIN, StillFautrelModel.MACULOPAPULAR_RASH,
            StillFautrelModel.LEUKOCYTES)))
        fun yes(vararg ids: String) = ids.forEach { model.getBoolean(it).setAnswerId("yes") }

        yes(StillFautrelModel.FEVER, StillFautrelModel.ARTHRALGIA, StillFautrelModel.ERYTHEMA, StillFautrelModel.MACULOPAPULAR_RASH)
        // Fever, arthralgia, erythema and maculopapular rash together are not enough.
        assertFalse(model.hasStills())
        yes(StillFautrelModel.LEUKOCYTES)
        // Adding leukocytes makes hasStills true.
        assertTrue(model.hasStills())
        model.getBoolean(StillFautrelModel.LEUKOCYTES).setAnswerId("no")
        yes(StillFautrelModel.PHARYNGITIS)
        // With leukocytes cleared, pharyngitis in their place also makes hasStills true.
        assertTrue(model.hasStills())
    }

    @Test
    fun pfapaIsClassifiedAtSevenFindingsAndRuledOutWhenSevenCanNotBeReached() {
        // Eight findings, each a segmented item where "counts" is worth 1 and "doesNotCount" 0.
        val ids = arrayOf("pharyngotonsillitis", "duration", "lymphadenitis", "periodicity", "diarrhoea", "chestPain", "skinRash", "arthritis")
        val model = RecurrentFeversPFAPAModel("RecurrentFevers_PFAPA", sections(section("criteria",
            *ids.map { segmented(it, "counts" to 1.0, "doesNotCount" to 0.0) }.toTypedArray())))
        fun answer(id: String, counts: Boolean) = model.getSegmented(id).setAnswerId(if (counts) "counts" else "doesNotCount")

        ids.take(6).forEach { answer(it, true) }
        // Six findings count and two are unanswered, so the model asks for all answers.
        assertEquals("answerall", model.getResultId())
        answer("skinRash", true)
        // A seventh counted finding classifies.
        assertEquals("classifiedPFAPA", model.getResultId())
        answer("skinRash", false)
        answer("arthritis", false)
        // With two findings not counting, at most six of eight remain, so seven can no longer be
        // reached.
        assertEquals("notClassifiedPFAPA", model.getResultId())
    }

    @Test
    fun trapsIsClassifiedAtFiveOfSevenFindings() {
        // Seven findings, built the same way as above.
        val ids = arrayOf("periorbitalOedema", "duration", "migratoryRash", "myalgia", "relatives", "aphthousStomatitis", "pharyngotonsillitis")
        val model = RecurrentFeversTRAPSModel("RecurrentFevers_TRAPS", sections(section("criteria",
            *ids.map { segmented(it, "counts" to 1.0, "doesNotCount" to 0.0) }.toTypedArray())))
        fun answer(id: String, counts: Boolean) = model.getSegmented(id).setAnswerId(if (counts) "counts" else "doesNotCount")

        ids.take(3).forEach { answer(it, false) }
        // Three findings not counting leave at most four of seven.
        assertEquals("notClassifiedTRAPS", model.getResultId())
        ids.take(5).forEach { answer(it, true) }
        // Answering the first five as counting, including the three set to "doesNotCount" above,
        // classifies.
        assertEquals("classifiedTRAPS", model.getResultId())
    }
}
