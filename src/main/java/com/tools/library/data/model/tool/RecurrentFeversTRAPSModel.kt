package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

/**
 * Eurofever/PRINTO clinical classification criteria for TRAPS: at least 5 of the 7 findings:
 * periorbital oedema, episode duration over 6 days, migratory rash, myalgia, affected relatives,
 * and the absence of aphthous stomatitis and of pharyngotonsillitis. The points of each answer (1
 * for a finding that counts) come from the spec.
 */
class RecurrentFeversTRAPSModel(toolID: String, sections: Sections) :
    AbstractToolModel(toolID, sections) {

     val allQuestions = arrayOf(
          getSegmented("periorbitalOedema"),
          getSegmented("duration"),
          getSegmented("migratoryRash"),
          getSegmented("myalgia"),
          getSegmented("relatives"),
          getSegmented("aphthousStomatitis"),
          getSegmented("pharyngotonsillitis")
     )

     /**
      * Classified as soon as the sum reaches 5; not classified once even the best answers to the
      * open questions can not reach it; else all answers are needed.
      */
     fun getResultId(): String = when {
          sumOfAllQuestions() >= 5 -> R.classifiedTRAPS
          sumOfAllQuestions() + possibleRemainingPoints() < 5 -> R.notClassifiedTRAPS
          else -> R.answerAll
     }

     fun sumOfAllQuestions(): Double = allQuestions.sumOf { it.value ?: 0.0 }

     // Highest points each unanswered question could still add.
     fun possibleRemainingPoints(): Double =
          allQuestions.filter { !it.isAnswered }.sumOf { question -> question.answerArray.maxOf { it.points } }

     object R {
          const val classifiedTRAPS = "classifiedTRAPS"
          const val notClassifiedTRAPS = "notClassifiedTRAPS"
          const val answerAll = "answerall"
     }
}
