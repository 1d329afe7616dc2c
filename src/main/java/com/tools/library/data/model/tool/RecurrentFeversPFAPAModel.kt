package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

/**
 * Eurofever/PRINTO clinical classification criteria for PFAPA: at least 7 of the 8 findings:
 * pharyngotonsillitis, episode duration of 3 to 6 days, cervical lymphadenitis, periodicity, and
 * the absence of diarrhoea, chest pain, skin rash and arthritis. The points of each answer (1 for
 * a finding that counts) come from the spec.
 */
class RecurrentFeversPFAPAModel(toolID: String, sections: Sections) :
    AbstractToolModel(toolID, sections) {

     val allQuestions = arrayOf(
          getSegmented("pharyngotonsillitis"),
          getSegmented("duration"),
          getSegmented("lymphadenitis"),
          getSegmented("periodicity"),
          getSegmented("diarrhoea"),
          getSegmented("chestPain"),
          getSegmented("skinRash"),
          getSegmented("arthritis")
     )

     /**
      * Classified as soon as the sum reaches 7; not classified once even the best answers to the
      * open questions can not reach it; else all answers are needed.
      */
     fun getResultId(): String = when {
          sumOfAllQuestions() >= 7 -> R.classifiedPFAPA
          sumOfAllQuestions() + possibleRemainingPoints() < 7 -> R.notClassifiedPFAPA
          else -> R.answerAll
     }

     fun sumOfAllQuestions(): Double = allQuestions.sumOf { it.value ?: 0.0 }

     // Highest points each unanswered question could still add.
     fun possibleRemainingPoints(): Double =
          allQuestions.filter { !it.isAnswered }.sumOf { question -> question.answerArray.maxOf { it.points } }

     object R {
          const val classifiedPFAPA = "classifiedPFAPA"
          const val notClassifiedPFAPA = "notClassifiedPFAPA"
          const val answerAll = "answerall"
     }
}
