/*
 * Checks PASI's area-weighted scoring and the cetuximab dose derived from body surface area; each
 * test builds its model from inline specs, sets answers, calls calculate and compares the score or
 * the result text.
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.tools.library.ToolSpecs.dropdown
import com.tools.library.ToolSpecs.number
import com.tools.library.ToolSpecs.result
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.segmented
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * PASI and the cetuximab (Erbitux) dose by body surface area.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PsoriasisAndDosingModelsTest {

    /**
     * Captured at construction so restoreLocale can undo the US default that the Erbitux test
     * sets.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun pasiWeighsEachRegionsSeverityByItsAreaAndShare() {
        val grade = arrayOf("0" to 0.0, "1" to 1.0, "2" to 2.0, "3" to 3.0, "4" to 4.0)
        // Area answers "0" to "6", each worth its own number.
        val area = (0..6).map { it.toString() to it.toDouble() }.toTypedArray()
        val regions = listOf("head", "arms", "trunk", "legs")
        val model = PASIModel("PASI", sections(*regions.map { r ->
            section(r, dropdown("${r}Area", *area), segmented("${r}Redness", *grade), segmented("${r}Thickness", *grade), segmented("${r}Scaling", *grade))
        }.toTypedArray()))
        // Every severity starts at "0", so the arms and trunk, which get no other answers, add
        // nothing.
        regions.forEach { r -> listOf("Redness", "Thickness", "Scaling").forEach { model.getSegmented(r + it).setAnswerId("0") } }

        // Head: (2 + 1 + 1) · 0.1 · 2 = 0.8; legs: (3 + 2 + 1) · 0.4 · 4 = 9.6
        model.headArea.setAnswerId("2"); model.headRedness.setAnswerId("2"); model.headThickness.setAnswerId("1"); model.headScaling.setAnswerId("1")
        model.legsArea.setAnswerId("4"); model.legsRedness.setAnswerId("3"); model.legsThickness.setAnswerId("2"); model.legsScaling.setAnswerId("1")
        model.calculate()
        // Arms and trunk have area 0, so the total is 0.8 + 9.6 = 10.4.
        assertEquals(10.4, model.score, 1e-9)
    }

    @Test
    fun erbituxDoseFollowsTheBodySurfaceArea() {
        // US locale makes the ml amount print with a dot.
        Locale.setDefault(Locale.US)
        val model = ErbituxDosingModel("ErbituxDosing", sections(section("input",
            number(ErbituxDosingModel.HEIGHT), number(ErbituxDosingModel.WEIGHT),
            segmented(ErbituxDosingModel.FIRST_INFUSION, ErbituxDosingModel.YES to 400.0, ErbituxDosingModel.NO to 250.0),
            result(ErbituxDosingModel.DOSE_RECOMMENDED, "-", ErbituxDosingModel.RECOMMENDED to "%s mg (%s ml)"))))
        val dose = model.getResult(ErbituxDosingModel.DOSE_RECOMMENDED)
        model.getNumber(ErbituxDosingModel.HEIGHT).setAnswer(170.0)
        model.getNumber(ErbituxDosingModel.WEIGHT).setAnswer(70.0)
        model.calculate()
        // With no infusion type chosen the result keeps "-", even though height and weight are
        // set.
        assertEquals("-", dose.result)

        // √(170 · 70) / 60 = 1.818 m²: 400 mg/m² gives 727 mg, 145.4 ml at 5 mg/ml.
        model.getSegmented(ErbituxDosingModel.FIRST_INFUSION).setAnswerId(ErbituxDosingModel.YES)
        model.calculate()
        assertEquals("727 mg (145.4 ml)", dose.result)
        model.getSegmented(ErbituxDosingModel.FIRST_INFUSION).setAnswerId(ErbituxDosingModel.NO)
        model.calculate()
        // 250 × 1.818 = 454.5, shown as 455 mg; 455 / 5 = 91 ml.
        assertEquals("455 mg (91 ml)", dose.result)
    }
}
