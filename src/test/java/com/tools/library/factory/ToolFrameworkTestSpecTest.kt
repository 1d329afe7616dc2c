/*
 * Runs the test tool end to end under Robolectric. The factory builds the model from the spec
 * named by its id, the parser builds the result bar, and the tool view model joins the two and
 * creates one row view model per item. The tests drive answers through those row view models,
 * sometimes followed by onAnswerChanged. They then read the model's score, its item texts and the
 * result bar's id. The last two tests inflate a link row and fill a radio group directly, then
 * check what those views show.
 */
package com.tools.library.factory

import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.gson.JsonObject
import com.tools.library.ToolSpecs
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.question.ToolLinkQuestion
import com.tools.library.databinding.ToolLinkQuestionBinding
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.tool.ToolFrameworkTestModel
import com.tools.library.utils.ToolJsonParser
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel
import com.tools.library.viewModel.question.DateQuestionViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import com.tools.library.viewModel.question.GalleryQuestionViewModel
import com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel
import com.tools.library.viewModel.question.MeasurementQuestionViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel
import com.tools.library.viewModel.question.SegmentedQuestionViewModel
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel
import com.tools.library.viewModel.question.YesNoQuestionViewModel
import com.tools.library.viewModel.tool.ToolFrameworkTestViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The shipped test spec (assets/tools/ToolFrameworkTest.json) holds every item type; the test tool
 * sums the shown answers and picks its result and timeline texts from the sum.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolFrameworkTestSpecTest {

    @Test
    fun everyQuestionTypeGetsItsViewModelAndTheScorePicksTheTexts() {
        // The host activity comes from the test helpers and serves as the context for the factory,
        // the parser and the view models.
        val activity = ToolSpecs.activity()
        // The cast fails the test if the factory builds any other model class for this id.
        val model = ToolModelFactory.getModel("ToolFrameworkTest", activity, null, null) as ToolFrameworkTestModel
        // The same result bar object goes into the view model and is checked later, so its id must
        // change in place.
        val resultBar = ToolJsonParser.instantiateResultBar(activity, "ToolFrameworkTest", null)
        val viewModel = ToolFrameworkTestViewModel(activity, model, resultBar, null)
        // Rows are keyed by item id. Each id below must map to a view model of the listed class,
        // and the id is the failure message.
        val rows = viewModel.itemViewModelsHashMap
        mapOf(
            "numberQuestion1" to NumberQuestionViewModel::class.java, "dateQuestion1" to DateQuestionViewModel::class.java,
            "dropdownQuestion1" to DropdownQuestionViewModel::class.java, "segmentedQuestion1" to SegmentedQuestionViewModel::class.java,
            "inlineSegmentedQuestion1" to InlineSegmentedQuestionViewModel::class.java, "booleanQuestion1" to YesNoQuestionViewModel::class.java,
            "booleanGalleryQuestion1" to BooleanGalleryQuestionViewModel::class.java, "galleryQuestion1" to GalleryQuestionViewModel::class.java,
            "measurementQuestion1" to MeasurementQuestionViewModel::class.java, "toolLinkQuestion1" to ToolLinkQuestionViewModel::class.java
        ).forEach { (id, type) -> assertTrue(id, type.isInstance(rows[id])) }

        // The number's default (10) is the only score; the yes-dependent question is hidden.
        assertEquals(10.0, model.score, 0.0)
        // No answer has been given yet, so the question that depends on the yes answer starts
        // hidden.
        assertTrue(model.getItem("dependentQuestion1").isHidden)
        val result = model.getItem("resultQuestion1") as ResultItemModel
        val timeline = model.getItem("timelinQuestion1") as TimelineItemModel
        // The timeline already reflects the default score of 10 before any answer is entered.
        assertEquals("In a year", timeline.titleText)

        // Yes (10) shows the dependent question; B (20) and its yes (10) bring the sum to 50.
        (rows["booleanQuestion1"] as YesNoQuestionViewModel).setAnswer("yes")
        // onAnswerChanged makes the view model recalculate, which shows the dependent question
        // before its row is used.
        viewModel.onAnswerChanged("booleanQuestion1")
        assertFalse(model.getItem("dependentQuestion1").isHidden)
        (rows["dropdownQuestion1"] as DropdownQuestionViewModel).setAnswer("b")
        (rows["dependentQuestion1"] as YesNoQuestionViewModel).setAnswer("yes")
        // One call after both setAnswer calls recalculates with both answers: 10 (number default)
        // + 10 (yes) + 20 (b) + 10 (dependent yes) = 50.
        viewModel.onAnswerChanged("dependentQuestion1")
        assertEquals(50.0, model.score, 0.0)
        // At 50, both the timeline title and the result bar move to their middle band.
        assertEquals("In a month", timeline.titleText)
        assertEquals("medium", resultBar.id)

        (rows["numberQuestion1"] as NumberQuestionViewModel).setAnswer(100.0)
        // No onAnswerChanged call comes first, so the number row's setAnswer must trigger the
        // recalculation itself: 100 + 10 + 20 + 10 = 140.
        assertEquals(140.0, model.score, 0.0)
        // Above 100, the result text, the timeline text and the bar id all switch to the top band.
        assertEquals("The score is above 100.", result.result)
        assertEquals("Refer the patient", timeline.resultText)
        assertEquals("high", resultBar.id)
    }

    /** Values pushed into a subtool are applied on its first resume only, so a number typed afterwards stays. */
    @Test
    fun aPushedValueGivesWayToTheNumberTypedAfterIt() {
        val activity = ToolSpecs.activity()
        val model = ToolModelFactory.getModel("ToolFrameworkTest", activity, null, null) as ToolFrameworkTestModel
        val viewModel = ToolFrameworkTestViewModel(activity, model, ToolJsonParser.instantiateResultBar(activity, "ToolFrameworkTest", null), null)
        // This only stores the value; the score is checked after onResume, where it must be 20
        // rather than the default 10.
        viewModel.pushValuesToQuestions(mapOf("numberQuestion1" to 20.0))
        viewModel.onResume(activity)
        assertEquals(20.0, model.score, 0.0)
        (viewModel.itemViewModelsHashMap["numberQuestion1"] as NumberQuestionViewModel).setValue("30")
        // A second resume must not apply the pushed 20 again over the typed 30.
        viewModel.onResume(activity)
        assertEquals(30.0, model.score, 0.0)
    }

    /**
     * This listener ignores answer changes. It serves rows built outside a tool view model.
     */
    private val noListener = object : AnswerChangedListener { override fun onAnswerChanged(questionID: String) {} }

    /** A score-mode link row shows the score its subtool brings back. */
    @Test
    fun aScoreLinkRowShowsTheSubtoolsScore() {
        val activity = ToolSpecs.activity()
        // Builds a spec in code holding a single link item and takes that item by id from the
        // flattened sections. The score presentation mode asks the row to show a number.
        val link = ToolSpecs.sections(ToolSpecs.section("links", JsonObject().apply {
            addProperty("type", "toolLink"); addProperty("id", "link"); addProperty("title", "Open BMI")
            addProperty("toolID", "BMI"); addProperty("scorePresentationMode", "score")
        })).flattenSections["link"] as ToolLinkQuestion
        val row = ToolLinkQuestionBinding.inflate(activity.layoutInflater)
        // executePendingBindings applies the bound item to the views now instead of waiting for
        // the next frame. It is called again after the state changes.
        row.item = link.newInstance(activity, noListener) as ToolLinkQuestionViewModel
        row.executePendingBindings()
        // The subtool's state arrives as a null state plus a result bar holding the score 24.7.
        row.item!!.setToolState(null, ToolSpecs.resultBar(activity, "BMI", "normal" to 0.0).apply { setScore(24.7) })
        row.executePendingBindings()
        assertEquals(View.VISIBLE, row.toolLinkResults.visibility)
        assertEquals(View.VISIBLE, row.linkedScore.visibility)
        assertEquals("24.7", row.linkedScore.text.toString())
    }

    /** The checked segment's text takes the selector's checked colour (white on the primary colour). */
    @Test
    fun theCheckedSegmentsTextTurnsWhite() {
        val activity = ToolSpecs.activity()
        val model = ToolModelFactory.getModel("ToolFrameworkTest", activity, null, null) as ToolFrameworkTestModel
        // createRadioGroup adds the question's answers to this bare group as child buttons, and
        // the test addresses them by index.
        val group = RadioGroup(activity)
        SegmentedQuestionViewModel.createRadioGroup(group, model.getItem("segmentedQuestion1") as SegmentedQuestion, noListener)
        (group.getChildAt(1) as RadioButton).performClick()
        // After the click, the checked second button is white, while the unchecked first keeps the
        // colour given here.
        assertEquals(Color.WHITE, (group.getChildAt(1) as RadioButton).currentTextColor)
        assertEquals(Color.parseColor("#212121"), (group.getChildAt(0) as RadioButton).currentTextColor)
    }
}
