/*
 * Decides from a questionnaire whether a set of classification criteria counts as met. At
 * construction every question is looked up by its id in the given sections, through getBoolean for
 * yes/no questions and getDropdown for dropdowns. The questions are then grouped into an exclusion
 * list, a summed inclusion list and three organ groups. isCriteriaMet combines the groups: the
 * entry question must be yes, no exclusion question may be yes, and the inclusion points must
 * reach 20. calculate only refreshes visibility, so the result is computed each time it is asked
 * for.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.YesNoQuestion

class
IgG4RDModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections)
{

   object R
   {
      const val criteriaMet = "criteriaMet"
      const val criteriaNotMet = "criteriaNotMet"
   }

   // Only yes is ever compared against getAnswerId, so no, or any other answer id, counts as not
   // yes.
   object Answer
   {
      const val no = "no"
      const val yes = "yes"
   }

   // Ids used to find each question in the sections; each string equals its constant name.
   object Question
   {
      const val entry = "entry"
      const val fever = "fever"
      const val glucocorticoids = "glucocorticoids"
      const val leukopenia = "leukopenia"
      const val eosinophilia = "eosinophilia"
      const val ANCA = "ANCA"
      const val antibodies = "antibodies"
      const val cryoglobulinemia = "cryoglobulinemia"
      const val findings = "findings"
      const val progression = "progression"
      const val abnormalities = "abnormalities"
      const val splenomegaly = "splenomegaly"
      const val infiltrates = "infiltrates"
      const val ROS = "ROS"
      const val nInflammation = "nInflammation"
      const val vasculitis = "vasculitis"
      const val necrosis = "necrosis"
      const val gInflammation = "gInflammation"
      const val macrophages = "macrophages"
      const val castelman = "castelman"
      const val chron = "chron"
      const val hashimoto = "hashimoto"
      const val histopathology = "histopathology"
      const val immunostaining = "immunostaining"
      const val serumIgG4 = "serumIgG4"
      const val glands = "glands"
      const val pancreas = "pancreas"
      const val chest = "chest"
      const val peribronchovascular = "peribronchovascular"
      const val paravertebral = "paravertebral"
      const val kidney = "kidney"
      const val hypocomplementemia = "hypocomplementemia"
      const val pelvis = "pelvis"
      const val cortex = "cortex"
      const val retroperitoneum = "retroperitoneum"
      const val diffuse = "diffuse"
      const val circumferential = "circumferential"
   }


   // Gate question: isCriteriaMet is false unless this is answered yes, whatever the points.
   val entry = getBoolean(Question.entry)

   val fever = getBoolean(Question.fever)
   val glucocorticoids = getBoolean(Question.glucocorticoids)
   val leukopenia = getBoolean(Question.leukopenia)
   val eosinophilia = getBoolean(Question.eosinophilia)
   val ANCA = getBoolean(Question.ANCA)
   val antibodies = getBoolean(Question.antibodies)
   val cryoglobulinemia = getBoolean(Question.cryoglobulinemia)

   val findings = getBoolean(Question.findings)
   val progression = getBoolean(Question.progression)
   val abnormalities = getBoolean(Question.abnormalities)
   val splenomegaly = getBoolean(Question.splenomegaly)
   val infiltrates = getBoolean(Question.infiltrates)
   val ROS = getBoolean(Question.ROS)
   val nInflammation = getBoolean(Question.nInflammation)
   val vasculitis = getBoolean(Question.vasculitis)
   val necrosis = getBoolean(Question.necrosis)
   val gInflammation = getBoolean(Question.gInflammation)
   val macrophages = getBoolean(Question.macrophages)
   val castelman = getBoolean(Question.castelman)
   val chron = getBoolean(Question.chron)
   val hashimoto = getBoolean(Question.hashimoto)

   // Inklusionskriterien
   val histopathology = getDropdown(Question.histopathology)
   // These dropdowns contribute their getValue to the plain sum in getInclustionPoints.
   val immunostaining = getDropdown(Question.immunostaining)
   val serumIgG4 = getDropdown(Question.serumIgG4)
   val glands = getDropdown(Question.glands)
   val pancreas = getDropdown(Question.pancreas)

   // Lunge
   val chest = getBoolean(Question.chest)
   val peribronchovascular = getBoolean(Question.peribronchovascular)
   val paravertebral = getBoolean(Question.paravertebral)

   // Niere
   val kidney = getBoolean(Question.kidney)
   val hypocomplementemia = getBoolean(Question.hypocomplementemia)
   val pelvis = getBoolean(Question.pelvis)
   val cortex = getBoolean(Question.cortex)

   // Retroperitoneum
   val retroperitoneum = getBoolean(Question.retroperitoneum)
   val diffuse = getBoolean(Question.diffuse)
   val circumferential = getBoolean(Question.circumferential)


   // Stops at the first yes and returns false; an empty array returns true, and answers other than
   // yes count as negative.
   private fun areAllAnswersNegative(questions: Array<YesNoQuestion>): Boolean
   {
      questions.forEach {
         if (it.getAnswerId() == Answer.yes)
            return false
      }
      return true
   }

   // Skips null values, so an unanswered question adds 0; for values 5, null and 10 the sum is 15.
   private fun sumQuestions(questions: Array<AbstractQuestionModel>): Double
   {
      var summe = 0.0
      questions.forEach {
         if (it.getValue() != null)
         summe += it.getValue()!!
      }
      return summe
   }


   // Any single yes in this array makes getExclusionNegative false, so the order of entries does
   // not matter.
   val exclusionCriteria = arrayOf(
      fever, glucocorticoids, leukopenia, eosinophilia,
      ANCA, antibodies, cryoglobulinemia, findings, progression,
      abnormalities, splenomegaly, infiltrates, ROS,
      nInflammation, vasculitis, necrosis, gInflammation,
      macrophages, castelman, chron, hashimoto)


   val inclusionCriteria = arrayOf<AbstractQuestionModel>(
      histopathology, immunostaining, serumIgG4, glands, pancreas)


   // The gate question chest is also a member, so its own value takes part in the maximum. With
   // chest yes at 2 and the others at 4 and 10, the group yields 10; with chest not yes, it yields
   // 0. When the gate is yes, every member must have a non-null value, or the !! throws.
   val inclusionChest = arrayOf<AbstractQuestionModel>(
      chest, peribronchovascular, paravertebral)

   // Highest value among the group's questions, counted only if the group applies
   fun inclusionChestPoints() : Double = if (chest.getAnswerId() == Answer.yes) inclusionChest.maxOfOrNull { it.getValue()!! }!! else 0.0

   val inclusionKidney = arrayOf<AbstractQuestionModel>(
      kidney, hypocomplementemia, pelvis, cortex)

   // Same rule as the chest group, with kidney as the gate.
   fun inclusionKidneyPoints() : Double = if (kidney.getAnswerId() == Answer.yes) inclusionKidney.maxOfOrNull { it.getValue()!! }!! else 0.0

   val inclusionRetroperitoneum = arrayOf<AbstractQuestionModel>(
      retroperitoneum, diffuse, circumferential)
   // Same rule again, with retroperitoneum as the gate.
   fun inclusionRetroperitoneumPoints() : Double = if(retroperitoneum.getAnswerId() == Answer.yes) inclusionRetroperitoneum.maxOfOrNull { it.getValue()!! }!! else 0.0



   fun getExclusionNegative(): Boolean
   {
      return areAllAnswersNegative(exclusionCriteria)
   }

   // Adds one maximum per organ group to the unweighted sum of the dropdowns, e.g. chest 10 +
   // kidney 0 + retroperitoneum 0 + dropdowns 12 = 22.
   fun getInclustionPoints(): Double
   {
      var points = 0.0
      points += inclusionChestPoints()
      points += inclusionKidneyPoints()
      points += inclusionRetroperitoneumPoints()
      points += sumQuestions(inclusionCriteria)
      return points
   }

   // Only visibility is updated here; the criteria are evaluated separately by calling
   // isCriteriaMet.
   override fun calculate()
   {
      updateQuestionVisibility()
   }

   fun isCriteriaMet(): Boolean
   {
      // The comparison is inclusive, so a total of exactly 20.0 meets the criteria. The &&
      // short-circuits, so points are summed only after the entry and exclusion checks pass.
      return entry.getAnswerId() == Answer.yes && getExclusionNegative() && getInclustionPoints() >= 20.0
   }

}
