/*
 * Classifies FMF from nine segmented questions using the same three-way scheme with a threshold of
 * 6. sumOfAllQuestions() totals the answered points and possibleRemainingPoints() the most the
 * unanswered ones could still add. getResultId() compares both against 6.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

class RecurrentFeversFMFModel(toolID: String, sections: Sections) :
    AbstractToolModel(toolID, sections) {

     val ethnicity = getSegmented(FmfQuestionIds.ethnicity)
     val duration = getSegmented(FmfQuestionIds.duration)
     val chestPain = getSegmented(FmfQuestionIds.chestPain)
     val abdominalPain = getSegmented(FmfQuestionIds.abdominalPain)
     val arthritis = getSegmented(FmfQuestionIds.arthritis)
     val stomatitis = getSegmented(FmfQuestionIds.stomatitis)
     val urticarial = getSegmented(FmfQuestionIds.urticarial)
     val maculopapular = getSegmented(FmfQuestionIds.maculopapular)
     val lymphNodes = getSegmented(FmfQuestionIds.lymphNodes)

     /**
      * The questions are split into present and absent arrays, but both methods concatenate them
      * and weigh every question alike, so the split changes no result.
      */
     val present = arrayOf(
          ethnicity, duration, chestPain, abdominalPain, arthritis
     )

     val absent = arrayOf(
          stomatitis, urticarial, maculopapular, lymphNodes
     )

     /**
      * Order matters, because a sum of 6 classifies even while questions are unanswered. E.g. a
      * sum of 4 with at most 2 possible points left gives answerall, but with only 1 left the
      * maximum of 5 falls short and gives notClassifiedFMF.
      */
     fun getResultId(): String = when {
          sumOfAllQuestions() >= 6 -> R.classifiedFMF
          sumOfAllQuestions() + possibleRemainingPoints() < 6 -> R.notClassifiedFMF
          else -> R.answerAll
     }

     fun sumOfAllQuestions(): Double {
          var sum = 0.0
          (present + absent).forEach { question ->
               if (question.value != null)  sum += question.value.toDouble()
          }
          return sum
     }

     // Highest points each unanswered question could still add.
     fun possibleRemainingPoints(): Double {
          var sum = 0.0
          (present + absent).forEach { question ->
               if (!question.isAnswered) {
                    // Needs at least one answer option for each unanswered question; otherwise
                    // maxOrNull() gives null and !! throws.
                    sum += question.answerArray.map { it.points }.maxOrNull()!!
               }
          }
          return sum
     }

     object FmfQuestionIds {
          const val ethnicity  = "ethnicity"
          const val duration = "duration"
          const val chestPain = "chestPain"
          const val abdominalPain = "abdominalPain"
          const val arthritis = "arthritis"
          const val stomatitis = "stomatitis"
          const val urticarial = "urticarial"
          const val maculopapular  = "maculopapular"
          const val lymphNodes = "lymphNodes"
     }

     object FmfAnswerValues {
          const val present = "present"
          const val absent = "absent"
     }

     object R {
          const val classifiedFMF = "classifiedFMF"
          const val notClassifiedFMF = "notClassifiedFMF"
          const val answerAll = "answerall"
     }
}
