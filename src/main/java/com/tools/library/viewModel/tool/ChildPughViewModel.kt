/*
 * Runs a JavaScript-backed tool whose bilirubin and albumin inputs each come in two unit versions,
 * one visible at a time. A segmented switch picks the unit, and the choice is saved in shared
 * preferences and restored on the next launch. Construction restores units first, then sets up the
 * script engine, then runs a first calculation. Each later answer change runs the base handling,
 * the script and the visibility check. It saves the unit only when the change came from a switch.
 */
package com.tools.library.viewModel.tool

import android.content.SharedPreferences
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.Answer
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.network.entity.UnitType
import com.tools.library.network.entity.Units
import com.tools.library.utils.IToolsManager
import com.tools.library.viewModel.javascript.IJavaScriptable
import com.tools.library.viewModel.question.SegmentedQuestionViewModel
import androidx.appcompat.app.AppCompatActivity
import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

class ChildPughViewModel(
    activity: AppCompatActivity,
    model: JavaScriptCoreModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?,
    toolManager: IToolsManager<*>) : AbstractToolViewModel2<JavaScriptCoreModel>(activity, model, resultBarModel, fragmentManager), IJavaScriptable{

    companion object {
        const val BILIRUBIN_ΜMOLL = "bilirubin\u00b5molL"
        const val BILIRUBIN_MGDL = "bilirubinmgdL"
        const val ALBUMIN_GL = "albumingL"
        const val ALBUMIN_GDL = "albumingdL"
        const val BILIRUBIN_SWITCH = "bilirubinSwitch"
        const val ALBUMIN_SWITCH = "albuminSwitch"

        /**
         * Linear search returning the first index whose answer id matches, or null when none does.
         */
        fun getAnswerIndexFromID(answerID: String, answers: List<Answer>): Int? {
            answers.forEachIndexed { index, answer ->
                if (answer.id == answerID) {
                    return index
                }
            }
            return null
        }
    }

    /**
     * Enters a Rhino context on the current thread, and the standard objects give the global scope
     * that scripts run in.
     */
    override var rhinoJSContext: Context = Context.enter()
    override var globalScope: Scriptable = rhinoJSContext.initStandardObjects()

    /**
     * Looked up from the base class's item map at construction; the cast throws if a key is absent
     * or maps to another view-model type.
     */
    val bilirubinµmolL: SegmentedQuestionViewModel = itemViewModelsHashMap[BILIRUBIN_ΜMOLL] as SegmentedQuestionViewModel
    val bilirubinmgdL: SegmentedQuestionViewModel = itemViewModelsHashMap[BILIRUBIN_MGDL] as SegmentedQuestionViewModel
    val albumingL: SegmentedQuestionViewModel = itemViewModelsHashMap[ALBUMIN_GL] as SegmentedQuestionViewModel
    val albumingdL: SegmentedQuestionViewModel = itemViewModelsHashMap[ALBUMIN_GDL] as SegmentedQuestionViewModel
    val bilirubinSwitch: SegmentedQuestionViewModel = itemViewModelsHashMap[BILIRUBIN_SWITCH] as SegmentedQuestionViewModel
    val albuminSwitch: SegmentedQuestionViewModel = itemViewModelsHashMap[ALBUMIN_SWITCH] as SegmentedQuestionViewModel

    /**
     * Declared before the init block so that setUnit can read it there; initializers run in
     * declaration order.
     */
    val preferences: SharedPreferences =
        activity.getSharedPreferences("saved_units_shared_preferences", android.content.Context.MODE_PRIVATE)

    init {
        setUnit()
        initJavaScript(activity, toolManager)
        // An empty question id matches neither switch constant, so this first pass saves no unit.
        onAnswerChanged("")
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        runJavaScript(questionID)
        checkArrayVisiblilityDifference(questionID)
        saveUnit(questionID)
    }

    /**
     * Restores each saved unit only if a value was stored. A stored value equal to the µmol/L unit
     * shows that question and hides the mg/dL one; any other value does the reverse.
     */
    fun setUnit() {

        if (preferences.contains(Units.BILIRUBIN.id)) {

            val unit = preferences.getString(Units.BILIRUBIN.id, null)!!

            if (unit == UnitType.μmolL.value) {

                bilirubinµmolL.model.setIsHidden(false)
                bilirubinmgdL.model.setIsHidden(true)
            } else {

                bilirubinµmolL.model.setIsHidden(true)
                bilirubinmgdL.model.setIsHidden(false)
            }

            val list = (bilirubinSwitch.model as SegmentedQuestion).answerArray
            // The saved value is a switch answer id, so the lookup and the comparison above both
            // rely on the switch's answer ids matching the UnitType values. The !! below throws if
            // no answer carries the stored id.
            val index = getAnswerIndexFromID(unit, list)

            bilirubinSwitch.setAnswer(index!!.toDouble())
        }

        if (preferences.contains(Units.ALBUMIN.id)) {

            val unit = preferences.getString(Units.ALBUMIN.id, null)!!

            if (unit == UnitType.gL.value) {

                albumingL.model.setIsHidden(false)
                albumingdL.model.setIsHidden(true)
            } else {

                albumingL.model.setIsHidden(true)
                albumingdL.model.setIsHidden(false)
            }

            val list = (albuminSwitch.model as SegmentedQuestion).answerArray
            val index = getAnswerIndexFromID(unit, list)

            albuminSwitch.setAnswer(index!!.toDouble())
        }
    }

    /**
     * Writes only for the two switch ids, storing the newly chosen answer id under the unit's key.
     * apply writes to disk asynchronously.
     */
    fun saveUnit(questionID: String) {

        if (questionID == BILIRUBIN_SWITCH) {

            val bilirubinAnswer = bilirubinSwitch.model.answerId

            preferences.edit().putString(Units.BILIRUBIN.id, bilirubinAnswer).apply()

        } else if (questionID == ALBUMIN_SWITCH) {

            val albuminAnswer = albuminSwitch.model.answerId

            preferences.edit().putString(Units.ALBUMIN.id, albuminAnswer).apply()
        }
    }

}
