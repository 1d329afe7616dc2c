/*
 * Classifies MKD from six segmented questions with a threshold of 3. getResultId() weighs the
 * answered sum from sumOfAllQuestions() against the best case from possibleRemainingPoints(). A
 * verdict can therefore come before every question is answered.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

class RecurrentFeversMKDModel(toolID: String, sections: Sections) :
    AbstractToolModel(toolID, sections) {

     val age = getSegmented(MkdQuestionIds.age)
     val GIT = getSegmented(MkdQuestionIds.GIT)
     val lymph = getSegmented(MkdQuestionIds.lymph)
     val stomatitis = getSegmented(MkdQuestionIds.stomatitis)
     val triggers = getSegmented(MkdQuestionIds.triggers)
     val rash = getSegmented(MkdQuestionIds.rash)

     val allQuestions =
          arrayOf(
               age,
               GIT,
               lymph,
               stomatitis,
               triggers,
               rash
          )

     /**
      * E.g. a sum of 3 gives classifiedMKD at once, and a sum of 1 with 1 possible point left
      * gives notClassifiedMKD since 2 < 3. A sum of 2 with 1 left gives answerall.
      */
     fun getResultId(): String = when {
          sumOfAllQuestions() >= 3 -> R.classifiedMKD
          sumOfAllQuestions() + possibleRemainingPoints() < 3 -> R.notClassifiedMKD
          else -> R.answerAll
     }

     fun sumOfAllQuestions(): Double {
          var sum = 0.0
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
                    // An empty answerArray here makes maxOrNull() return null, and the !! then
                    // throws.
                    sum += question.answerArray.map { it.points }.maxOrNull()!!
               }
          }
          return sum
     }

     object MkdQuestionIds {
          const val age = "age"
          const val GIT = "GIT"
          const val lymph = "lymph"
          const val stomatitis = "stomatitis"
          const val triggers = "triggers"
          const val rash = "rash"
     }

     object MkdAnswerValues {
          const val present = "present"
          const val absent = "absent"
          const val greaterthan = "greaterthan"
          const val lessthan = "lessthan"
     }

     object R {
          const val classifiedMKD = "classifiedMKD"
          const val notClassifiedMKD = "notClassifiedMKD"
          const val answerAll = "answerall"
     }
}
