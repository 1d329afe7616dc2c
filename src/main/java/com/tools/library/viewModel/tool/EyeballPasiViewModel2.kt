/*
 * Grades six answers, area and redness for trunk, arms and legs, against the model's correct
 * answers and writes the outcome into the result bar. Once every question is answered,
 * updateResultBar sets the bar's score to the number of correct answers. It fills the title and
 * subtitle with the user's and the reference score. It also fills seven result items: one
 * comparing the two scores and six marking each answer right or wrong. Until then the bar's score
 * is -1.0.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.Answer
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.question.interfaces.IAnswerable
import com.tools.library.data.model.tool.EyeballPasiModel2
import com.tools.library.utils.Formatters
import java.util.Locale
import androidx.appcompat.app.AppCompatActivity

class EyeballPasiViewModel2(activity: AppCompatActivity, model: EyeballPasiModel2, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?) : AbstractToolViewModel2<EyeballPasiModel2>(activity, model, resultBarModel, fragmentManager) {

	/**
	 * Question ids passed to the model's getDropdown or getSegmented, and result item ids looked
	 * up in the result bar's flattened sections; each answer item pairs with one question.
	 */
	companion object {
		const val TRUNK_AREA = "trunkArea"
		const val TRUNK_REDNESS = "trunkRedness"
		const val ARMS_AREA = "armsArea"
		const val ARMS_REDNESS = "armsRedness"
		const val LEGS_AREA = "legsArea"
		const val LEGS_REDNESS = "legsRedness"

		const val PASI_RESULT = "pasiResult"

		const val PASI_TRUNK_ANSWER_AREA = "pasiTrunkAnswerArea"
		const val PASI_TRUNK_ANSWER_REDNESS = "pasiTrunkAnswerRedness"
		const val PASI_ARMS_ANSWER_AREA = "pasiArmsAnswerArea"
		const val PASI_ARMS_ANSWER_REDNESS = "pasiArmsAnswerRedness"
		const val PASI_LEGS_ANSWER_AREA = "pasiLegsAnswerArea"
		const val PASI_LEGS_ANSWER_REDNESS = "pasiLegsAnswerRedness"
	}

	/**
	 * correctAnswerIndex picks a slot in getCorrectAnswers() that holds the expected answer index;
	 * e.g. if slot 2 holds 3 and the arms area answer index is 3, the image is ActivityLevelGreen,
	 * otherwise ActivityLevelRed. The text gets the expected answer's title first, then the chosen
	 * title.
	 */
	private fun formatResultQuestion(resultItemModel: ResultItemModel, question: IAnswerable, correctAnswerIndex: Int) {
		resultItemModel.resultImage = (if (question.getAnswerIndex() == model.getCorrectAnswers()[correctAnswerIndex]) "ActivityLevelGreen" else "ActivityLevelRed")

		resultItemModel.result = String.format(Locale.getDefault(), resultItemModel.defaultResultText, (question.answerArray[model.getCorrectAnswers()[correctAnswerIndex]] as Answer).title, question.getAnswerTitle()!!)
	}

	/**
	 * The text is rebuilt from defaultResultText on every update; before is the reference score
	 * and after is the user's score.
	 */
	private fun formatResultQuestionDouble(resultItemModel: ResultItemModel, before: Double, after: Double) {
		resultItemModel.result =
			String.format(
				Locale.getDefault(),
				resultItemModel.defaultResultText,
				Formatters.formatDecimal(before),
				Formatters.formatDecimal(after))
	}

	override fun updateResultBar() {
		if (model.allQuestionsAnswered()) {
			// The bar's score is the count of correct answers, while the title shows model.score
			// and the subtitle shows the reference score.
			resultBarModel?.setScore(model.getNumberOfCorrectAnswers().toDouble())
			resultBarModel?.title = String.format(Locale.getDefault(), resultBarModel?.title!!, Formatters.formatDecimal(model.score!!))
			resultBarModel?.subtitle = String.format(Locale.getDefault(), resultBarModel?.subtitle!!, Formatters.formatDecimal(model.getReferenceScore()!!))

			(resultBarModel?.scoreResultItems?.flattenSections?.get(PASI_RESULT) as ResultItemModel).let {
				formatResultQuestionDouble(it, model.getReferenceScore()!!, model.score!!)
			}

			(resultBarModel?.scoreResultItems?.flattenSections?.get(PASI_TRUNK_ANSWER_AREA) as ResultItemModel).let {
				// Slots 0 to 5 of getCorrectAnswers() follow this order: trunk area, trunk
				// redness, arms area, arms redness, legs area, legs redness. The area questions
				// are dropdowns and the redness questions are segmented.
				formatResultQuestion(it, model.getDropdown(TRUNK_AREA)!!, 0)
			}

			(resultBarModel?.scoreResultItems?.flattenSections?.get(PASI_TRUNK_ANSWER_REDNESS) as ResultItemModel).let {
				formatResultQuestion(it, model.getSegmented(TRUNK_REDNESS)!!, 1)
			}

			(resultBarModel?.scoreResultItems?.flattenSections?.get(PASI_ARMS_ANSWER_AREA) as ResultItemModel).let {
				formatResultQuestion(it, model.getDropdown(ARMS_AREA)!!, 2)
			}

			(resultBarModel?.scoreResultItems?.flattenSections?.get(PASI_ARMS_ANSWER_REDNESS) as ResultItemModel).let {
				formatResultQuestion(it, model.getSegmented(ARMS_REDNESS)!!, 3)
			}

			(resultBarModel?.scoreResultItems?.flattenSections?.get(PASI_LEGS_ANSWER_AREA) as ResultItemModel).let {
				formatResultQuestion(it, model.getDropdown(LEGS_AREA)!!, 4)
			}

			(resultBarModel?.scoreResultItems?.flattenSections?.get(PASI_LEGS_ANSWER_REDNESS) as ResultItemModel).let {
				formatResultQuestion(it, model.getSegmented(LEGS_REDNESS)!!, 5)
			}
		}
		else {
			// With any question unanswered, the bar gets -1.0 instead of a partial count, and the
			// result items are left untouched.
			resultBarModel?.setScore(-1.0)
		}
	}
}
