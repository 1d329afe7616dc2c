/*
 * Builds each enoxaparin model from its input section and a single dosingInformation result, sets
 * answers through the generic getters, calls calculate() and reads the result text. Since the
 * result texts either are their own key or start with it, each assertion shows which branch the
 * model took as well as the numbers it put into the pattern. The Caprini score enters through a
 * tool link question's value, with null meaning no score. The newer models are separate classes
 * per indication, while the older ClexaneModel is built three times and branches on the tool id it
 * is given.
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.google.gson.JsonObject
import com.tools.library.ToolSpecs.dropdown
import com.tools.library.ToolSpecs.number
import com.tools.library.ToolSpecs.result
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.segmented
import com.tools.library.ToolSpecs.yesNo
import com.tools.library.data.model.question.ToolLinkQuestion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * Enoxaparin (Clexane) dosing in surgical VTE prophylaxis, extracorporeal circuits and STEMI.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnoxaparinDosingModelsTest {

    private val defaultLocale = Locale.getDefault()

    @Before
    fun englishNumbers() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /**
     * Kidney function with normal as its default answer; each call builds a new spec, so each
     * model gets its own.
     */
    private fun crCl() = segmented("crCl", "normal" to 0.0, "severe" to 0.0, "terminal" to 0.0).apply { addProperty("defaultAnswer", "normal") }

    /**
     * A dosing result whose texts name their own key, so the chosen branch shows in the text.
     */
    private fun dosing(vararg keys: String) =
        result("dosingInformation", "Enter the weight", *keys.map { it to it }.toTypedArray())

    @Test
    fun surgicalProphylaxisFollowsCapriniOperationAndKidneys() {
        // Tool link to the Caprini score; the value set on it below is what changes the surgical
        // branch.
        val capriniLink = JsonObject().apply {
            addProperty("type", "toolLink"); addProperty("id", "capriniToolLink"); addProperty("title", "Caprini")
            addProperty("toolID", "SKVTERisk_Surgical")
        }
        val model = NewClexaneVTESurgicalPatientsModel("NewClexane_VTESurgicalPatients", sections(section("input",
            crCl(), capriniLink,
            dropdown("operationType", "moderateRisk" to 0.0, "orthopedic" to 0.0, "oncologic" to 0.0),
            dosing("terminalKidneyFailure", "noProphylaxis", "mechanicalProphylaxis", "moderate", "orthopedic", "orthopedicRenal",
                "oncologic", "oncologicRenal", "moderateNoCaprini", "orthopedicNoCaprini", "orthopedicRenalNoCaprini",
                "oncologicNoCaprini", "oncologicRenalNoCaprini"))))
        val caprini = model.getQuestion("capriniToolLink") as ToolLinkQuestion
        // Answers all three inputs and recalculates; a null score leaves the link without a value.
        fun dose(operation: String, crCl: String, score: Double?): String {
            model.getDropdown("operationType").setAnswerId(operation)
            model.getSegmented("crCl").setAnswerId(crCl)
            caprini.setValue(score)
            model.calculate()
            return model.getResult("dosingInformation").result
        }

        // Without a score each operation gets its NoCaprini text, with Renal added for severe
        // kidney function on orthopedic and oncologic surgery.
        assertEquals("moderateNoCaprini", dose("moderateRisk", "normal", null))
        assertEquals("orthopedicNoCaprini", dose("orthopedic", "normal", null))
        assertEquals("orthopedicRenalNoCaprini", dose("orthopedic", "severe", null))
        assertEquals("oncologicRenalNoCaprini", dose("oncologic", "severe", null))
        // With a score the branch follows it: 0 gives no prophylaxis, 2 mechanical, 3 the
        // orthopedic dose.
        assertEquals("noProphylaxis", dose("orthopedic", "normal", 0.0))
        assertEquals("mechanicalProphylaxis", dose("orthopedic", "normal", 2.0))
        assertEquals("orthopedic", dose("orthopedic", "normal", 3.0))
        assertEquals("orthopedicRenal", dose("orthopedic", "severe", 5.0))
        // Moderate-risk surgery has no renal text, so severe kidney function still gives moderate.
        assertEquals("moderate", dose("moderateRisk", "severe", 5.0))
        assertEquals("oncologic", dose("oncologic", "normal", 5.0))
        // Terminal kidney failure wins over operation and score, with or without a Caprini value.
        assertEquals("terminalKidneyFailure", dose("oncologic", "terminal", 5.0))
        assertEquals("terminalKidneyFailure", dose("moderateRisk", "terminal", null))
    }

    @Test
    fun circuitThrombusPreventionLowersTheDoseWithBleedingRisk() {
        val model = NewClexanePreventionThrombusFormationModel("NewClexane_PreventionThrombusFormation", sections(section("input",
            number("weight"), yesNo("bleedingRisk"),
            segmented("vascularAccess", "single" to 0.0, "double" to 0.0).apply { addProperty("defaultAnswer", "single") },
            result("dosingInformation", "Enter the weight", "regular" to "%s mg (%s IU); half %s/%s; full %s/%s"))))
        val dose = model.getResult("dosingInformation")
        val access = model.getSegmented("vascularAccess")
        // Before a weight the result keeps its default text and the access question is hidden.
        model.calculate()
        assertEquals("Enter the weight", dose.result)
        assertTrue(access.isHidden)

        // 80 kg at 1 mg/kg = 80 mg, at 100 IU per mg 8,000 IU; the half and full doses, 0.5 and 1
        // mg/kg, fill the other four places.
        model.getNumber("weight").setAnswer(80.0)
        model.calculate()
        assertEquals("80 mg (8,000 IU); half 40/4,000; full 80/8,000", dose.result)

        // Bleeding risk shows the access question, whose default single gives 0.75 · 80 = 60 mg.
        model.getBoolean("bleedingRisk").setAnswerId("yes")
        model.calculate()
        assertFalse(access.isHidden)
        assertEquals("60 mg (6,000 IU); half 40/4,000; full 80/8,000", dose.result)
        // Double access lowers it to 0.5 · 80 = 40 mg, while the half and full parts stay the
        // same.
        access.setAnswerId("double")
        model.calculate()
        assertEquals("40 mg (4,000 IU); half 40/4,000; full 80/8,000", dose.result)
    }

    @Test
    fun stemiDoseFollowsAgeWeightKidneysAndPci() {
        val model = NewClexaneTreatmentSTEMIModel("NewClexane_TreatmentSTEMI", sections(section("input",
            number("weight"), segmented("age", "firstAnswer" to 0.0, "secondAnswer" to 0.0).apply { addProperty("defaultAnswer", "firstAnswer") },
            crCl(), yesNo("pciTreatment"), yesNo("lastDose"),
            result("dosingInformation", "Enter the weight",
                *listOf("regular", "regularSenior", "regularObese", "regularObeseSenior", "kidneyFailure", "kidneyFailureSenior",
                    "kidneyFailureObese", "kidneyFailureObeseSenior").map { it to "$it %s mg (%s IU)" }.toTypedArray(),
                *listOf("pciRegular", "pciObese", "pciSenior", "pciObeseSenior", "pciKidneyFailure", "pciLastDoseRegular",
                    "pciLastDoseObese", "pciLastDoseKidneyFailure").map { it to "$it %s/%s then %s/%s" }.toTypedArray(),
                "terminalKidneyFailure" to "terminalKidneyFailure"))))
        val dose = model.getResult("dosingInformation")
        // Sets all five inputs on every call, so no step inherits the previous one's options; the
        // defaults mean normal kidneys, under 75, no PCI and no last dose.
        fun dose(weight: Double?, senior: Boolean = false, crCl: String = "normal", pci: Boolean = false, lastDose: Boolean = false): String {
            model.getNumber("weight").setAnswer(weight)
            model.getSegmented("age").setAnswerId(if (senior) "secondAnswer" else "firstAnswer")
            model.getSegmented("crCl").setAnswerId(crCl)
            model.getBoolean("pciTreatment").setAnswerId(if (pci) "yes" else "no")
            model.getBoolean("lastDose").setAnswerId(if (lastDose) "yes" else "no")
            model.calculate()
            return dose.result
        }

        // Without a weight the result keeps its default text.
        assertEquals("no weight", "Enter the weight", dose(null))
        // 80 kg at 1 mg/kg; lastDose stays hidden while PCI is no.
        assertEquals("regular 80 mg (8,000 IU)", dose(80.0))
        assertTrue(model.getBoolean("lastDose").isHidden)
        // From 75 years 0.75 mg/kg; above 100 kg another text.
        assertEquals("regularSenior 60 mg (6,000 IU)", dose(80.0, senior = true))
        // 120 kg at 0.75 mg/kg gives 90 mg, under the obese senior text.
        assertEquals("regularObeseSenior 90 mg (9,000 IU)", dose(120.0, senior = true))
        // 100 kg still counts as regular, so the obese texts start above 100 kg.
        assertEquals("regular 100 mg (10,000 IU)", dose(100.0))
        // Severe renal failure keeps 1 mg/kg at any age.
        assertEquals("kidneyFailureSenior 80 mg (8,000 IU)", dose(80.0, senior = true, crCl = "severe"))
        // 1 mg/kg for 110 kg gives 110 mg under the obese renal text.
        assertEquals("kidneyFailureObese 110 mg (11,000 IU)", dose(110.0, crCl = "severe"))

        // With PCI the pattern holds two dose pairs, both 1 mg/kg here, and lastDose shows.
        assertEquals("pciRegular 80/8,000 then 80/8,000", dose(80.0, pci = true))
        assertFalse(model.getBoolean("lastDose").isHidden)
        // A senior with PCI gets 0.75 · 80 = 60 mg in both pairs.
        assertEquals("pciSenior 60/6,000 then 60/6,000", dose(80.0, senior = true, pci = true))
        // Severe renal failure keeps 1 mg/kg in both pairs even for a senior.
        assertEquals("pciKidneyFailure 80/8,000 then 80/8,000", dose(80.0, senior = true, crCl = "severe", pci = true))
        // With a last dose the first pair is 0.3 · 80 = 24 mg and the second 80 mg at 1 mg/kg,
        // although the patient is senior, and the text is the regular one.
        assertEquals("pciLastDoseRegular 24/2,400 then 80/8,000", dose(80.0, senior = true, pci = true, lastDose = true))
        // 0.3 · 110 = 33 mg, then 110 mg.
        assertEquals("pciLastDoseObese 33/3,300 then 110/11,000", dose(110.0, pci = true, lastDose = true))

        // Terminal kidney failure overrides PCI.
        assertEquals("terminalKidneyFailure", dose(80.0, crCl = "terminal", pci = true))
    }

    /**
     * The older single model, branching on the tool id.
     */
    @Test
    fun olderClexaneToolsPickTheirDoseByToolId() {
        // Weight and kidney questions used by two of the models; a function, so each model gets
        // newly built specs.
        fun weightKidneys() = arrayOf(number("weight"), yesNo("severeKidneyFailure"))

        // The tool id selects the VTE treatment branch of the single model.
        val vte = ClexaneModel("ClexaneDosing+TreatmentVTE", sections(section("input", *weightKidneys(), yesNo("dvtWithComplications"),
            result("dosingInformation", "Enter the weight", "regular" to "%s mg (%s IU) once or %s mg (%s IU) twice daily",
                "dvtComplications" to "complicated %s mg (%s IU)", "kidneyFailure" to "renal %s mg (%s IU)"))))
        val vteDose = vte.getResult("dosingInformation")
        vte.calculate()
        assertEquals("Enter the weight", vteDose.result)
        vte.getNumber("weight").setAnswer(80.0)
        vte.calculate()
        // 1.5 mg/kg once daily = 120 mg, or 1 mg/kg twice daily = 80 mg.
        assertEquals("120 mg (12,000 IU) once or 80 mg (8,000 IU) twice daily", vteDose.result)
        vte.getBoolean("dvtWithComplications").setAnswerId("yes")
        vte.calculate()
        assertEquals("complicated 80 mg (8,000 IU)", vteDose.result)
        // Severe kidney failure replaces the complicated text and keeps 80 mg.
        vte.getBoolean("severeKidneyFailure").setAnswerId("yes")
        vte.calculate()
        assertEquals("renal 80 mg (8,000 IU)", vteDose.result)

        val stemi = ClexaneModel("ClexaneDosing+TreatmentSTEMI", sections(section("input", *weightKidneys(),
            segmented("age", "under75" to 0.0, "75plus" to 1.0).apply { addProperty("defaultAnswer", "under75") },
            yesNo("pciTreatment"), yesNo("lastDose"),
            result("dosingInformation", "Enter the weight", "regularObeseSenior" to "obese senior %s mg (%s IU)",
                "pkiNoDose" to "no further dose", "pki" to "%s mg (%s IU) i.v."))))
        val stemiDose = stemi.getResult("dosingInformation")
        // 120 kg at 75 or more: 0.75 · 120 = 90 mg.
        stemi.getNumber("weight").setAnswer(120.0); stemi.getSegmented("age").setAnswerId("75plus")
        stemi.calculate()
        assertTrue(stemi.getBoolean("lastDose").isHidden)
        assertEquals("obese senior 90 mg (9,000 IU)", stemiDose.result)
        stemi.getBoolean("pciTreatment").setAnswerId("yes")
        stemi.calculate()
        assertFalse(stemi.getBoolean("lastDose").isHidden)
        // PCI without a yes on lastDose gives the no-further-dose text.
        assertEquals("no further dose", stemiDose.result)
        stemi.getBoolean("lastDose").setAnswerId("yes")
        stemi.calculate()
        // 0.3 · 120 = 36 mg, at 100 IU per mg 3,600 IU.
        assertEquals("36 mg (3,600 IU) i.v.", stemiDose.result)

        // Unlike the newer surgical model, this link spec has no toolID; the test only sets its
        // value.
        val surgical = ClexaneModel("ClexaneDosing+VTESurgicalPatients", sections(section("input", yesNo("severeKidneyFailure"),
            JsonObject().apply { addProperty("type", "toolLink"); addProperty("id", "capriniToolLink"); addProperty("title", "Caprini") },
            dropdown("operationType", "moderate" to 0.0, "orthopaedic" to 0.0),
            dosing("moderate", "high", "highRenal", "noProphylaxis", "mechanicalProphylaxis", "moderateNoCaprini", "highNoCaprini",
                "highRenalNoCaprini"))))
        val caprini = surgical.getQuestion("capriniToolLink") as ToolLinkQuestion
        // Answers all three inputs and recalculates, in the same way as dose in the newer surgical
        // test.
        fun surgicalDose(operation: String, renal: Boolean, score: Double?): String {
            surgical.getDropdown("operationType").setAnswerId(operation)
            surgical.getBoolean("severeKidneyFailure").setAnswerId(if (renal) "yes" else "no")
            caprini.setValue(score)
            surgical.calculate()
            return surgical.getResult("dosingInformation").result
        }
        // Without a score moderate surgery ignores the kidneys, and orthopaedic surgery leads to
        // the high texts.
        assertEquals("moderateNoCaprini", surgicalDose("moderate", true, null))
        assertEquals("highRenalNoCaprini", surgicalDose("orthopaedic", true, null))
        // Scores 0, 2 and 4 give no prophylaxis, mechanical prophylaxis and the high dose.
        assertEquals("noProphylaxis", surgicalDose("orthopaedic", false, 0.0))
        assertEquals("mechanicalProphylaxis", surgicalDose("orthopaedic", false, 2.0))
        assertEquals("high", surgicalDose("orthopaedic", false, 4.0))
        // Moderate surgery with a score stays moderate even with severe kidney failure.
        assertEquals("moderate", surgicalDose("moderate", true, 4.0))
    }
}
