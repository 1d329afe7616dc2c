/*
 * Computes an EDSS step from the grades of eight functional-system dropdowns, with a separate
 * ambulation dropdown. fss() checks ordered rules over grade counts from four helper predicates
 * and returns a step with its display text, or null when no rule matches. calculate() stores that
 * pair in fssPair, fssLow and fssString, then picks the value to show by weighing the step against
 * ambulation. It also toggles the undefined and higher-step warnings and fills the edssResult
 * template. The grade helpers read only fssSection, so ambulation never affects the rule matching.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import java.util.Locale
import kotlin.Pair

class EDSSModel(toolId:String, sections:Sections) : AbstractToolModel(toolId, sections)
{

    /**
     * calculate() overwrites fssPair on every run, but fssLow and fssString are set only when
     * fss() returns a pair, so otherwise they keep the previous run's values.
     */
    var fssPair:Pair<Double, String>? = null
    var fssLow:Double?=null
    var fssString:String?=null
    val ambulation = getDropdown(AMBULATION)
    val pyramidal = getDropdown(PYRAMIDAL)
    val cerebellar = getDropdown(CEREBELLAR)
    val sensory = getDropdown(SENSORY)
    val brainstem = getDropdown(BRAINSTEM)
    val bowelBladder = getDropdown(BOWEL_BLADDER)
    val visual = getDropdown(VISUAL)
    val mental = getDropdown(MENTAL)
    val other = getDropdown(OTHER)
    val edssResult = getResult(EDSS_RESULT)
    val undefinedWarning = getResult(UNDEFINED_WARNING)
    val fssHigherWarning = getResult(FSSHIGHER_WARNING)
    /**
     * Ambulation is left out of this array on purpose, so the counting helpers see only these
     * eight grades.
     */
    val fssSection: Array<DropdownQuestion> = arrayOf(pyramidal,cerebellar,brainstem,
        sensory,bowelBladder,visual,mental,other)

    override fun calculate() {
        var fssText:String
        fssPair = fss()
        // The REGULAR template gets three format arguments in order: the shown FSS text, the
        // ambulation text, and the UNDEFINED text or fss range string.
        val finalResult = edssResult.getResultFromHashMap(REGULAR)
        var undefinedResult = edssResult.getResultFromHashMap(UNDEFINED)
        if(fssPair!=null)
        {
            fssLow = fssPair!!.first
            fssString = fssPair!!.second
            // A positive ambulation value is what gets shown. The warning appears when the FSS
            // step is higher; for example, fssLow 5.0 with ambulation 4.5 shows it.
            if(ambulation.value>0)
            {
                fssText = StringUtil.formatDecimal(ambulation.value)
                if(fssLow!! > ambulation.value)
                {
                    fssHigherWarning.setIsHidden(false)
                }
                else
                {
                    fssHigherWarning.setIsHidden(true)
                }
            }
            else
            {

                // With no ambulation value, the shown step is capped at 3.5. For example, fssLow
                // 4.0 shows 3.5 with the warning, while fssLow 3.0 shows itself without it.
                if(fssLow!!>3.5)
                {
                    fssText = StringUtil.formatDecimal(3.5)
                    fssHigherWarning.setIsHidden(false)
                }
                else
                {
                    fssText = StringUtil.formatDecimal(fssLow!!)
                    fssHigherWarning.setIsHidden(true)
                }
            }
            // When a step is derived, its range text replaces the template's UNDEFINED wording.
            undefinedResult = fssString
            undefinedWarning.setIsHidden(true)

        }
        else
        {
            // If no rule matches, only ambulation is shown, and the undefined warning appears. The
            // higher warning appears too if ambulation is 0.0.
            fssText = StringUtil.formatDecimal(ambulation.value)
            undefinedWarning.setIsHidden(false)
            if(ambulation.value==0.0)
            {
                fssHigherWarning.setIsHidden(false)
            }
            else
            {
                fssHigherWarning.setIsHidden(true)
            }
        }
        // The !! throws if the result map has no REGULAR entry.
        edssResult.result = String.format(Locale.getDefault(), finalResult!!, fssText, StringUtil.formatDecimal(ambulation.value), undefinedResult)
    }

    /**
     * Both bounds go through singlePrecisionFormatter and are joined with an en dash; with no
     * upper bound, only the single value is returned.
     */
    fun format(fssLower:Double, fssHigher:Double?=null):String{
        var iLower = fssLower
        var iHigher = fssHigher
        if(iHigher!=null)
        {
            iLower = Formatters.singlePrecisionFormatter(iLower)
            iHigher = Formatters.singlePrecisionFormatter(iHigher)
            return String.format(Locale.getDefault(), "%s–%s", "${StringUtil.formatDecimal(iLower)}",
                "${StringUtil.formatDecimal(iHigher)}")
        }
        return StringUtil.formatDecimal(Formatters.singlePrecisionFormatter(iLower))
    }

    // Derives the EDSS step and its display text from the functional system grades
    fun fss():Pair<Double, String>?
    {
        // Rules are tried top to bottom and the first match wins, so order sets priority. For
        // example, pyramidal 5 with all others 0 gives a higher-grade count of 1 and falls to the
        // pyramidal rule, which returns 7.0. The rule on the 5.5 line returns 5.5 but displays
        // "5–5.5"-style text built from 5.0 and 5.5.
        return when{
            numberOfHigherGrades(4.0) >= 5 -> Pair(9.5, format(9.5))
            numberOfHigherGrades(4.0) >= 4 -> Pair(9.0, format(9.0))
            numberOfHigherGrades(4.0) >= 3 -> Pair(8.0, format(8.0, 8.5))
            numberOfHigherGrades(4.0) >= 2 -> Pair(7.0, format(7.0, 7.5))
            pyramidal.value == 5.0 -> Pair(7.0, format(7.0))
            numberOfHigherGrades(3.0) > 2 -> Pair(6.0, format(6.0, 6.5))
            numberOfGrade(5.0) == 1 && noHigherGrade(5.0) && noLowerGrade(5.0) -> Pair(5.0, format(5.0, 5.5))
            numberOfGrade(4.0) > 1 && noHigherGrade(5.0) -> Pair(5.5, format(5.0, 5.5))
            numberOfGrade(4.0) == 1 && noHigherGrade(5.0) && !noLowerGrade(4.0) -> Pair(5.0, format(5.0, 5.5))
            numberOfGrade(4.0) == 1 && noHigherGrade(4.0) && noLowerGrade(4.0)  -> Pair(4.0, format(4.0, 4.5))
            numberOfGrade(3.0) >= 1 && numberOfGrade(2.0) > 2 && noHigherGrade(4.0) -> Pair(4.0, format(4.0, 4.5))
            numberOfGrade(3.0) >= 2 && numberOfGrade(2.0) >=1 && noHigherGrade(4.0) -> Pair(4.0, format(4.0, 4.5))
            numberOfGrade(3.0) > 2 && noHigherGrade(4.0)-> Pair(4.0, format(4.0, 4.5))
            numberOfGrade(2.0) > 5 && noHigherGrade(4.0) -> Pair(4.0, format(4.0, 4.5))
            numberOfGrade(3.0) == 1 && (numberOfGrade(2.0) == 2 || numberOfGrade(2.0) == 1) && noHigherGrade(3.0) -> Pair(3.5, format(3.5))
            numberOfGrade(3.0) == 2 && noHigherGrade(3.0) && noLowerGrade(3.0) -> Pair(3.5, format(3.5))
            numberOfGrade(2.0) == 5 -> Pair(3.5, format(3.5))
            numberOfGrade(3.0) == 1 && noHigherGrade(3.0) && noLowerGrade(3.0) -> Pair(3.0, format(3.0))
            (numberOfGrade(2.0) == 3 || numberOfGrade(2.0) == 4) && noHigherGrade(2.0) -> Pair(3.0, format(3.0))
            numberOfGrade(2.0) == 2 && noHigherGrade(2.0) -> Pair(2.5, format(2.5))
            numberOfGrade(2.0) == 1 && noHigherGrade(2.0)-> Pair(2.0, format(2.0))
            numberOfGrade(1.0) > 1 && noHigherGrade(1.0) -> Pair(1.5, format(1.5))
            numberOfGrade(1.0) == 1 && noHigherGrade(1.0) -> Pair(1.0, format(1.0))
            // Reached only when no earlier rule matched. It returns 0.0 if every grade is at most
            // 0; any other combination yields null.
            noHigherGrade(0.0) -> Pair(0.0, format(0.0))
            else -> { return null }
        }
    }

    fun noHigherGrade(grade: Double):Boolean
    {
        // The comparison is strict, so grades equal to the argument are allowed.
        return fssSection.none { it.value > grade }
    }

    fun noLowerGrade(grade: Double):Boolean
    {
        // Grades of 1.0 or less never count as lower. For example, one grade 3 plus one grade 1
        // passes noLowerGrade(3.0) and reaches the 3.0 rule.
        return fssSection.none { (it.value < grade) && it.value > 1.0 }
    }

    fun numberOfGrade(grade:Double):Int
    {
        return fssSection.count{ it.value == grade }
    }

    fun numberOfHigherGrades(grade:Double):Int
    {
        // This counts grades at or above the argument, unlike numberOfGrade, which needs an exact
        // match.
        return fssSection.count{it.value >= grade}
    }

    companion object{

        /**
         * These keys look up questions and results in sections. REGULAR and UNDEFINED instead
         * index the result's text map.
         */
        internal const val AMBULATION = "ambulation"
        internal const val PYRAMIDAL = "pyramidal"
        internal const val CEREBELLAR = "cerebellar"
        internal const val BRAINSTEM = "brainstem"
        internal const val SENSORY = "sensory"
        internal const val BOWEL_BLADDER = "bowelBladder"
        internal const val VISUAL = "visual"
        internal const val MENTAL = "mental"
        internal const val OTHER = "other"
        internal const val EDSS_RESULT = "edssResult"
        internal const val UNDEFINED = "undefined"
        internal const val UNDEFINED_WARNING = "undefinedWarning"
        internal const val FSSHIGHER_WARNING = "fssHigherWarning"
        internal const val REGULAR = "regular"
    }
}
