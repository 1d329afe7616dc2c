/*
 * Builds three arthritis criteria models from one-section specs and checks their scores as answers
 * change. Answers are set through the models' own fields and persist across calculate() calls, so
 * each assertion builds on the answers set before it. The JSON only has to supply the ids each
 * model looks up.
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.google.gson.JsonObject
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.yesNo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Hand-coded criteria of psoriatic arthritis and peripheral spondyloarthritis (first commit).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArthritisCriteriaModelsTest {

    /**
     * ToolSpecs has no helper for this type, so the gallery items are built here, with no answers;
     * the PsARisk test selects them by index.
     */
    private fun booleanGallery(id: String) = JsonObject().apply {
        addProperty("type", "booleanGallery"); addProperty("id", id); addProperty("title", id)
    }

    @Test
    fun casparCountsCurrentPsoriasisOrFamilyHistoryOnce() {
        // Current psoriasis is worth 2 and family history 1; the other four use the default 1
        // point.
        val model = PsoriaticArthritisModel("PsoriaticArthritis", sections(section("criteria",
            yesNo(PsoriaticArthritisModel.CURRENT_PSORIASIS, 2.0), yesNo(PsoriaticArthritisModel.FAMILY_HISTORY, 1.0),
            yesNo(PsoriaticArthritisModel.PSIORIATIC_NAIL_DYSTROPHY), yesNo(PsoriaticArthritisModel.NEGATIVE_RF),
            yesNo(PsoriaticArthritisModel.DACTYLITIS), yesNo(PsoriaticArthritisModel.JUXTA_ARTICULAR))))
        model.familyHistory.setAnswerId("yes")
        model.calculate()
        // Family history alone scores 1.
        assertEquals(1.0, model.score, 0.0)
        // Current psoriasis (2) replaces the family history (1) rather than adding to it.
        model.currentPsoriasis.setAnswerId("yes")
        model.negativeRF.setAnswerId("yes")
        model.calculate()
        // Current psoriasis (2) plus negative RF (1) gives 3, with the family history no longer
        // counted.
        assertEquals(3.0, model.score, 0.0)
    }

    @Test
    fun peripheralSpANeedsAPrimaryWithASecondaryFeatureOrThreeOthers() {
        // Eleven yes/no items of 1 point each.
        val ids = listOf(PeripheralSpAModel.ARTHRITIS, PeripheralSpAModel.ENTHESITIS, PeripheralSpAModel.DACTYLITIS,
            PeripheralSpAModel.UVEITIS, PeripheralSpAModel.PSORIASIS, PeripheralSpAModel.IBD, PeripheralSpAModel.PRECEDING_INFECTION,
            PeripheralSpAModel.HLA_POSITIVE, PeripheralSpAModel.SACROILIITIS, PeripheralSpAModel.IBP, PeripheralSpAModel.HISTORY_SPA)
        val model = PeripheralSpAModel("PeripheralSpA", sections(section("criteria", *ids.map { yesNo(it) }.toTypedArray())))
        model.arthritis.setAnswerId("yes")
        model.calculate()
        // Arthritis alone scores 0.
        assertEquals(0.0, model.score, 0.0)
        model.uveitis.setAnswerId("yes")
        model.calculate()
        // Arthritis with uveitis scores 1.
        assertEquals(1.0, model.score, 0.0)
        model.uveitis.setAnswerId("no")
        model.ibp.setAnswerId("yes")
        model.historySpA.setAnswerId("yes")
        model.calculate()
        // With uveitis cleared, arthritis with IBP and SpA history still scores 1.
        assertEquals(1.0, model.score, 0.0)
    }

    @Test
    fun psaRiskNeedsSkinOrNailsWithJointsOrFourHistoryFindings() {
        val galleries = listOf(PsARiskModel.SKIN_PSORIASIS, PsARiskModel.NAIL_PSORIASIS, PsARiskModel.ENTHESITIS, PsARiskModel.DACTYLITIS)
        val booleans = listOf(PsARiskModel.PAINFUL_JOINTS, PsARiskModel.SWOLLEN_JOINTS, PsARiskModel.AGE, PsARiskModel.INSIDIOUS_ONSET,
            PsARiskModel.EXCERCISE, PsARiskModel.REST, PsARiskModel.NIGHT_PAIN)
        val model = PsARiskModel("PsARisk", sections(section("criteria",
            *(galleries.map { booleanGallery(it) } + booleans.map { yesNo(it) }).toTypedArray())))
        // Four history findings without skin or nail psoriasis score 0.
        model.age.setAnswerId("yes"); model.insidiousOnset.setAnswerId("yes"); model.excercise.setAnswerId("yes"); model.rest.setAnswerId("yes")
        model.calculate()
        assertEquals(0.0, model.score, 0.0)
        model.nailPsoriasis.setAnswerIndex(1)
        model.calculate()
        // Adding nail psoriasis (gallery index 1) to the four history findings scores 1.
        assertEquals(1.0, model.score, 0.0)
        model.rest.setAnswerId("no")
        model.calculate()
        // Dropping rest leaves three history findings, and the score returns to 0.
        assertEquals(0.0, model.score, 0.0)
        model.swollenJoints.setAnswerId("yes")
        model.calculate()
        // Swollen joints with nail psoriasis scores 1 again, without the fourth history finding.
        assertEquals(1.0, model.score, 0.0)
    }
}
