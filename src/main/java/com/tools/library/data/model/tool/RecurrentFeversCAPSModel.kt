/*
 * Classifies CAPS from five segmented questions and returns one of three result ids from
 * getResultId(). sumOfAllQuestions() gives the points already answered and
 * possibleRemainingPoints() the best case still open. Together they decide whether the outcome is
 * already fixed or more answers are needed.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

class RecurrentFeversCAPSModel(toolID: String, sections: Sections) :
    AbstractToolModel(toolID, sections) {

     val urticarialRash = getSegmented(CapsQuestionIds.urticarialRash)
     val episodes = getSegmented(CapsQuestionIds.episodes)
     val hearingLoss = getSegmented(CapsQuestionIds.hearingLoss)
     val meningitis = getSegmented(CapsQuestionIds.meningitis)
     val abnormalities = getSegmented(CapsQuestionIds.abnormalities)

     val allQuestions =
          arrayOf(
               urticarialRash,
               episodes,
               hearingLoss,
               meningitis,
               abnormalities
          )

     /**
      * Checked in order: reaching 2 classifies even with questions still open, and if the best
      * remaining answers cannot reach 2 the result is settled as not classified. E.g. a sum of 1
      * with 1 possible point left gives answerall, but with 0 left it gives notClassifiedCAPS.
      */
     fun getResultId(): String = when {
          sumOfAllQuestions() >= 2 -> R.classifiedCAPS
          sumOfAllQuestions() + possibleRemainingPoints() < 2 -> R.notClassifiedCAPS
          else -> R.answerAll
     }

     fun sumOfAllQuestions(): Double {
          var sum = 0.0
          // Questions whose value is null add nothing here.
          allQuestions.forEach { question ->
               if (question.value != null)  sum += question.value.toDouble()
          }
          return sum
     }
     
     // Highest points each unanswered question could still add.
     fun possibleRemainingPoints(): Double {
          var sum = 0.0
          allQuestions.forEach { question ->
               if (!question.isAnswered) {
                    // An unanswered question with an empty answerArray makes maxOrNull() return
                    // null, and the !! then throws.
                    sum += question.answerArray.map { it.points }.maxOrNull()!!
               }
          }
          return sum
     }

     object CapsQuestionIds {
          const val urticarialRash = "urticarialRash"
          const val episodes = "episodes"
          const val hearingLoss = "hearingLoss"
          const val meningitis = "meningitis"
          const val abnormalities = "abnormalities"
     }

     object CapsAnswerValues {
          const val present = "present"
          const val absent = "absent"
     }

     object R {
          const val classifiedCAPS = "classifiedCAPS"
          const val notClassifiedCAPS = "notClassifiedCAPS"
          const val answerAll = "answerall"
     }
}
