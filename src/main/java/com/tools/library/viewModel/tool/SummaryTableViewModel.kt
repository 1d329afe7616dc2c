/*
 * Collects visible result items into a summary when the save action is clicked, then asks for the
 * tool to close. Clicking save first rebuilds the result bar's list: it walks a fixed ID order and
 * reads each item's abbreviated title and table along with the current state answer. Only then is
 * a CloseTool event carrying the save item's returnID sent. The companion also turns colour IDs
 * into table cell backgrounds, either two-colour gradients or single colours.
 */
package com.tools.library.viewModel.tool

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentManager
import com.tools.library.app.rx_subjects.CloseToolSubject
import com.tools.library.app.rx_subjects.rx_objects.CloseTool
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.Result
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.tool.DefaultToolModel
import com.tools.library.utils.ColorUtil
import com.tools.library.utils.DrawableUtils
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import androidx.appcompat.app.AppCompatActivity

/**
 * The result bar is created here with an empty result list instead of coming from the caller; it
 * is filled only when save is clicked.
 */
class SummaryTableViewModel(
    activity: AppCompatActivity, model: DefaultToolModel,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<DefaultToolModel>(
    activity, model, ResultBarModel(
        activity,
        model.toolId,
        ArrayList<Result>(),
        null,
        false
    ), fragmentManager
) {

    /**
     * Cast without a check, so construction fails if the SAVE item is missing or of another type.
     */
    val saveQuestion: ActionItemViewModel =
        itemViewModelsHashMap[SAVE] as ActionItemViewModel

    private fun createOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // The results are written into the bar before CloseTool is sent, so they are already
            // in place when the close event goes out.
            setUpResultsInResultBar()
            val closeTool = CloseTool(saveQuestion.model.returnID)
            CloseToolSubject.getInstance().send(closeTool)
        }
    }


    init {
        saveQuestion.actionItemClickListener = createOnClickListener()
    }

    /**
     * Rebuilds the results in RESULT_ARRAY_IDS order. An entry is added only for IDs that are
     * present and not hidden. Each entry takes the item's abbreviated title and table plus the
     * STATE answer title, which is the same for every row. Example: if only khk1 and cu23 exist
     * and are visible, the list holds two entries, khk1 then cu23.
     */
    private fun setUpResultsInResultBar() {
        val results: MutableList<Result> = ArrayList()
        val optStateID = "abbreviated"
        // The !! means a tool without a "state" item throws here, even when no result item would
        // be shown.
        val stateQuestionViewModel =
            itemViewModelsHashMap[STATE]!! as DropdownQuestionViewModel

        RESULT_ARRAY_IDS.forEach { resultID ->
            if (itemViewModelsHashMap.containsKey(resultID)) {
                if (!itemViewModelsHashMap[resultID]!!.isHidden) {
                    // Any listed, visible ID must map to a ResultItemModel, or this cast throws.
                    val itemViewModel = itemViewModelsHashMap[resultID] as ResultItemModel
                    val abbreviatedTitle = itemViewModel.getTitleFromHashMap(optStateID)
                    val abbreviatedTable = itemViewModel.getResultFromHashMap(optStateID)
                    val state = (stateQuestionViewModel.model as DropdownQuestion).answerTitle

                    val activityLevel = itemViewModel.getActivityLevel()

                    val result =
                        Result("", abbreviatedTitle, abbreviatedTable, false, false, 0.0, state, activityLevel, null, null)

                    results.add(result)
                }
            }
        }
        // The list is replaced rather than merged, so results from an earlier save are dropped.
        resultBarModel?.results = results
    }

    companion object {

        const val SAVE = "save"
        const val ABBREVIATED = "abbreviated"
        const val STATE = "state"

        const val DARK_GREEN_LIGHT_PINK = "darkGreenLightPink"
        const val LIGHT_GREEN_LIGHT_PINK = "lightGreenLightPink"
        const val LIGHT_PINK_DARK_PINK = "lightPinkDarkPink"

        @JvmStatic
        fun getBackgroundForCell(context: Context, colorID: String?): Drawable? {
            return when (colorID) {
                DARK_GREEN_LIGHT_PINK -> {
                    DrawableUtils.createGadientDrawable(
                        context,
                        intArrayOf(
                            context.getColor(ColorUtil.DARK_GREEN.color),
                            context.getColor(
                                ColorUtil.DARK_GREEN.color
                            ),
                            context.getColor(
                                ColorUtil.LIGHT_PINK.color
                            ),
                            context.getColor(ColorUtil.LIGHT_PINK.color)
                        ),
                        6.0f
                    )
                }
                LIGHT_GREEN_LIGHT_PINK -> {
                    DrawableUtils.createGadientDrawable(
                        context,
                        intArrayOf(
                            context.getColor(ColorUtil.LIGHT_GREEN.color),
                            context.getColor(
                                ColorUtil.LIGHT_GREEN.color
                            ),
                            context.getColor(
                                ColorUtil.LIGHT_PINK.color
                            ),
                            context.getColor(ColorUtil.LIGHT_PINK.color)
                        ),
                        6.0f
                    )
                }
                LIGHT_PINK_DARK_PINK -> {
                    DrawableUtils.createGadientDrawable(
                        context,
                        intArrayOf(
                            context.getColor(ColorUtil.LIGHT_PINK.color),
                            context.getColor(
                                ColorUtil.LIGHT_PINK.color
                            ),
                            context.getColor(
                                ColorUtil.DARK_PINK.color
                            ),
                            context.getColor(ColorUtil.DARK_PINK.color)
                        ),
                        6.0f
                    )
                }
                else ->
                    DrawableUtils.createDrawable(context, ColorUtil.getColorFromString(context, colorID), 6.0f)


            }
        }


        /**
         * This array's order, not the item map's, sets the row order in the bar. IDs a tool does
         * not contain are skipped.
         */
        val RESULT_ARRAY_IDS = arrayOf(
            "khkUndefined",
            "khk0",
            "khk1",
            "khk2",
            "khk3",
            "khk4",
            "khk23",
            "khk34",
            "khk13",
            "pokUndefined",
            "pok0",
            "pok1",
            "pok2",
            "pok3",
            "pok4",
            "pok13",
            "cuUndefined",
            "cu0",
            "cu1",
            "cu2",
            "cu3",
            "cu4",
            "cu23",
            "cu223",
            "lngUndefined",
            "lng0",
            "lng1",
            "lng2",
            "lng3",
            "lng4",
            "lng23",
            "lng223"
        )
    }
}
