/*
 * Picks and builds the model object for a tool id. getModel first reads the tool's sections from
 * its JSON through ToolJsonParser. When the ad model returns a section, addAdSection merges it in.
 * getModel then maps the id through ToolID.fromId to one concrete AbstractToolModel subclass,
 * handing each the same id and the merged sections. Ids without their own branch fall back on
 * whether ToolJsonParser finds a script for the tool. The object keeps no state between calls.
 */
package com.tools.library.factory

import android.content.Context
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.tool.AbstractToolModel
import com.tools.library.data.model.tool.BVASModel
import com.tools.library.data.model.tool.CDAISDAIModel
import com.tools.library.data.model.tool.ClexaneModel
import com.tools.library.data.model.tool.DAPSAModel
import com.tools.library.data.model.tool.DAS28Model
import com.tools.library.data.model.tool.DarzalexCalculatorModel
import com.tools.library.data.model.tool.DefaultToolModel
import com.tools.library.data.model.tool.EASIModel
import com.tools.library.data.model.tool.EDDModel
import com.tools.library.data.model.tool.EDDPregnancyCalendarENModel
import com.tools.library.data.model.tool.EDDPregnancyCalendarModel
import com.tools.library.data.model.tool.EDSSModel
import com.tools.library.data.model.tool.ESSPRIModel
import com.tools.library.data.model.tool.ErbituxDosingModel
import com.tools.library.data.model.tool.EyeballPasiModel2
import com.tools.library.data.model.tool.FSMEModel
import com.tools.library.data.model.tool.Fibromyalgia2016Model
import com.tools.library.data.model.tool.IIMsModel
import com.tools.library.data.model.tool.IgG4RDModel
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.data.model.tool.LCTNMClassificationModel
import com.tools.library.data.model.tool.LungCancerGPADSGPAModel
import com.tools.library.data.model.tool.LungCancerGPALungmolGPAModel
import com.tools.library.data.model.tool.MSPrescriptionRestrictionsCZ_RRMS
import com.tools.library.data.model.tool.MaggicModel
import com.tools.library.data.model.tool.MeldModel
import com.tools.library.data.model.tool.MoodDisorderQuestionnaireModel
import com.tools.library.data.model.tool.NRS2002Model
import com.tools.library.data.model.tool.NRSforADModel
import com.tools.library.data.model.tool.NewClexanePreventionThrombusFormationModel
import com.tools.library.data.model.tool.NewClexaneTreatmentAnginaModel
import com.tools.library.data.model.tool.NewClexaneTreatmentSTEMIModel
import com.tools.library.data.model.tool.NewClexaneVTEMedicalPatientsModel
import com.tools.library.data.model.tool.NewClexaneVTESurgicalPatientsModel
import com.tools.library.data.model.tool.OsteoporosisSCOREModel
import com.tools.library.data.model.tool.PASIModel
import com.tools.library.data.model.tool.PESIModel
import com.tools.library.data.model.tool.PHQ9Model
import com.tools.library.data.model.tool.PeripheralSpAModel
import com.tools.library.data.model.tool.PolymyalgiaRheumaticaModel
import com.tools.library.data.model.tool.PsARiskModel
import com.tools.library.data.model.tool.PsoriaticArthritisModel
import com.tools.library.data.model.tool.PulmonaryHypertensionOtherSigns
import com.tools.library.data.model.tool.RecurrentFeversCAPSModel
import com.tools.library.data.model.tool.RecurrentFeversFMFModel
import com.tools.library.data.model.tool.RecurrentFeversMKDModel
import com.tools.library.data.model.tool.RecurrentFeversPFAPAModel
import com.tools.library.data.model.tool.RecurrentFeversTRAPSModel
import com.tools.library.data.model.tool.SCORADModel
import com.tools.library.data.model.tool.SKVTERiskInternalMedicineModel
import com.tools.library.data.model.tool.SKVTERiskSurgicalModel
import com.tools.library.data.model.tool.SLE2019Model
import com.tools.library.data.model.tool.SLICCModel
import com.tools.library.data.model.tool.SOFAModel
import com.tools.library.data.model.tool.Sj2016Model
import com.tools.library.data.model.tool.StillFautrelModel
import com.tools.library.data.model.tool.StillYamaguchiModel
import com.tools.library.data.model.tool.TaltzDosingModel
import com.tools.library.data.model.tool.ToolFrameworkNumberModel
import com.tools.library.data.model.tool.ToolFrameworkTestModel
import com.tools.library.data.model.tool.TrevictaDosingMissedDosesModel
import com.tools.library.data.model.tool.TrevictaDosingModel
import com.tools.library.data.model.tool.TrevictaDosingSwitchToInvegaModel
import com.tools.library.data.model.tool.TrevictaDosingSwitchToXeplionModel
import com.tools.library.network.entity.ToolID
import com.tools.library.utils.IToolsManager
import com.tools.library.utils.ToolJsonParser
import com.tools.library.viewModel.IToolAdModel

/**
 * Builds the model of a tool from its JSON spec: the tools with hand-coded logic get their own
 * model; any other tool is a JavaScriptCoreModel when it has a script, else a DefaultToolModel.
 * The tool's ad section, if any, goes before its info rows.
 */
object ToolModelFactory {

    @JvmStatic
    fun getModel(toolId: String, context: Context?, adModel: IToolAdModel?, toolsManager: IToolsManager<*>?): AbstractToolModel {
        // A null context fails here with an IllegalArgumentException that names the tool id,
        // before any parsing. After this check, context is smart-cast to non-null for the calls
        // below.
        requireNotNull(context) { "A context is needed to read tool '$toolId'" }
        // The sections are built once, before the id is looked at, so every branch, the script
        // fallback included, gets the same merged sections. With a null adModel, the safe call
        // yields null and the parsed sections pass through unchanged.
        val sections = addAdSection(ToolJsonParser.instantiateSections(context, toolId, toolsManager), adModel?.getAdViews(context, toolId))

        // Each id listed in a branch maps to one model class. Any id not listed, including one
        // added to ToolID later, falls through to the else branch rather than failing.
        return when (ToolID.fromId(toolId)) {
            ToolID.ToolFrameworkTest -> ToolFrameworkTestModel(toolId, sections)
            // Several ids may share one class: both number-test ids build
            // ToolFrameworkNumberModel, and each still receives its own toolId.
            ToolID.ToolFrameworkNumberTest, ToolID.ToolFrameworkNumberUnitTest -> ToolFrameworkNumberModel(toolId, sections)
            // All ten case ids build EyeballPasiModel2. Only the toolId passed in differs between
            // them.
            ToolID.EYEBALL_PASI_CASE_1, ToolID.EYEBALL_PASI_CASE_2, ToolID.EYEBALL_PASI_CASE_3, ToolID.EYEBALL_PASI_CASE_4,
            ToolID.EYEBALL_PASI_CASE_5, ToolID.EYEBALL_PASI_CASE_6, ToolID.EYEBALL_PASI_CASE_7, ToolID.EYEBALL_PASI_CASE_8,
            ToolID.EYEBALL_PASI_CASE_9, ToolID.EYEBALL_PASI_CASE_10 -> EyeballPasiModel2(toolId, sections)
            ToolID.Sjogren2016 -> Sj2016Model(toolId, sections)
            ToolID.Fibromyalgia -> Fibromyalgia2016Model(toolId, sections)
            ToolID.EDD -> EDDModel(toolId, sections)
            ToolID.EDD_PregnancyCalendar -> EDDPregnancyCalendarModel(toolId, sections)
            ToolID.EDD_PregnancyCalendarEN -> EDDPregnancyCalendarENModel(toolId, sections)
            ToolID.IIMs -> IIMsModel(toolId, sections)
            ToolID.TaltzDosing -> TaltzDosingModel(toolId, sections)
            ToolID.Maggic -> MaggicModel(toolId, sections)
            ToolID.StillYamaguchi -> StillYamaguchiModel(toolId, sections)
            ToolID.StillFautrel -> StillFautrelModel(toolId, sections)
            ToolID.PolymyalgiaRheumatica -> PolymyalgiaRheumaticaModel(toolId, sections)
            ToolID.BVAS -> BVASModel(toolId, sections)
            ToolID.DAPSA -> DAPSAModel(toolId, sections)
            ToolID.DAS28 -> DAS28Model(toolId, sections)
            ToolID.CDAISDAI -> CDAISDAIModel(toolId, sections)
            ToolID.DarzalexDosing_Calculator -> DarzalexCalculatorModel(toolId, sections)
            ToolID.OsteoporosisSCORE -> OsteoporosisSCOREModel(toolId, sections)
            ToolID.SKVTERisk_Surgical -> SKVTERiskSurgicalModel(toolId, sections)
            ToolID.SKVTERisk_InternalMedicine -> SKVTERiskInternalMedicineModel(toolId, sections)
            ToolID.NRSforAD -> NRSforADModel(toolId, sections)
            ToolID.SCORAD -> SCORADModel(toolId, sections)
            ToolID.FSME -> FSMEModel(toolId, sections)
            ToolID.IgG4RD -> IgG4RDModel(toolId, sections)
            ToolID.SLE2019 -> SLE2019Model(toolId, sections)
            ToolID.RecurrentFevers_PFAPA -> RecurrentFeversPFAPAModel(toolId, sections)
            ToolID.RecurrentFevers_TRAPS -> RecurrentFeversTRAPSModel(toolId, sections)
            ToolID.RecurrentFevers_MKD -> RecurrentFeversMKDModel(toolId, sections)
            ToolID.RecurrentFevers_FMF -> RecurrentFeversFMFModel(toolId, sections)
            ToolID.RecurrentFevers_CAPS -> RecurrentFeversCAPSModel(toolId, sections)
            ToolID.PASI -> PASIModel(toolId, sections)
            ToolID.LCTNMClassification -> LCTNMClassificationModel(toolId, sections)
            ToolID.EASI -> EASIModel(toolId, sections)
            ToolID.EDSS -> EDSSModel(toolId, sections)
            ToolID.ESSPRI -> ESSPRIModel(toolId, sections)
            ToolID.ErbituxDosing -> ErbituxDosingModel(toolId, sections)
            ToolID.LungCancerGPA_DSGPA -> LungCancerGPADSGPAModel(toolId, sections)
            ToolID.LungCancerGPA_LungmolGPA -> LungCancerGPALungmolGPAModel(toolId, sections)
            // This class lacks the Model suffix the others carry. The pairing is set by the id in
            // this branch, not by a naming pattern.
            ToolID.MSPrescriptionRestrictionsCZ_RRMS -> MSPrescriptionRestrictionsCZ_RRMS(toolId, sections)
            ToolID.MELD -> MeldModel(toolId, sections)
            ToolID.MoodDisorderQuestionnaire -> MoodDisorderQuestionnaireModel(toolId, sections)
            ToolID.NRS2002 -> NRS2002Model(toolId, sections)
            ToolID.PESI -> PESIModel(toolId, sections)
            ToolID.PHQ_9 -> PHQ9Model(toolId, sections)
            ToolID.PeripheralSpA -> PeripheralSpAModel(toolId, sections)
            ToolID.PsARisk -> PsARiskModel(toolId, sections)
            ToolID.PsoriaticArthritis -> PsoriaticArthritisModel(toolId, sections)
            ToolID.PulmonaryHypertension_OtherSigns -> PulmonaryHypertensionOtherSigns(toolId, sections)
            ToolID.SLICC -> SLICCModel(toolId, sections)
            ToolID.SOFA -> SOFAModel(toolId, sections)
            ToolID.Clexane -> ClexaneModel(toolId, sections)
            ToolID.NewClexane_PreventionThrombusFormation -> NewClexanePreventionThrombusFormationModel(toolId, sections)
            ToolID.NewClexane_TreatmentAngina -> NewClexaneTreatmentAnginaModel(toolId, sections)
            ToolID.NewClexane_TreatmentSTEMI -> NewClexaneTreatmentSTEMIModel(toolId, sections)
            ToolID.NewClexane_VTEMedicalPatients -> NewClexaneVTEMedicalPatientsModel(toolId, sections)
            ToolID.NewClexane_VTESurgicalPatients -> NewClexaneVTESurgicalPatientsModel(toolId, sections)
            ToolID.TrevictaDosing -> TrevictaDosingModel(toolId, sections)
            ToolID.TrevictaDosing_MissedDoses -> TrevictaDosingMissedDosesModel(toolId, sections)
            ToolID.TrevictaDosing_SwitchToInvega -> TrevictaDosingSwitchToInvegaModel(toolId, sections)
            ToolID.TrevictaDosing_SwitchToXeplion -> TrevictaDosingSwitchToXeplionModel(toolId, sections)
            else -> if (ToolJsonParser.getJavaScript(context, toolId, toolsManager) != null) {
                // Reached for every id without a branch: a second ToolJsonParser call checks for a
                // script, and any non-null result picks JavaScriptCoreModel. The script itself is
                // not passed to the model here.
                JavaScriptCoreModel(toolId, sections)
            } else {
                // Reached when getJavaScript returns null for the id.
                DefaultToolModel(toolId, sections)
            }
        }
    }

    /**
     * Puts the ad section before the tool's info section (the last one).
     */
    private fun addAdSection(sections: Sections, adSection: Section?): Sections {
        // A null ad section returns the input object itself, so the info section stays where the
        // parser put it.
        adSection ?: return sections
        // LinkedHashMap keeps insertion order, and that order becomes the final order of the
        // sections.
        val ordered = LinkedHashMap<String, Section>()
        // Taking the info section out first means putAll below does not carry it, so it can be
        // added back at the end. remove returns null when the tool has no info section.
        val infoSection = sections.getSections().remove(ToolJsonParser.TOOL_INFO_SECTION_ID)
        // The remaining sections keep their parsed order.
        ordered.putAll(sections.getSections())
        // Example: parsed order A, B, info gives A, B, ad, info. If the ad's id equals an id
        // already in the map, that entry's value is replaced at its earlier position and the ad
        // does not move.
        ordered[adSection.id] = adSection
        // Without an info section, the ad simply ends up last.
        infoSection?.let { ordered[it.id] = it }
        // Returns a new Sections around the ordered map, so callers get the merged result rather
        // than the object passed in.
        return Sections(ordered)
    }
}
