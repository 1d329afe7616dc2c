/*
 * Turns a tool model's sections into item view models and shows the ones that are not hidden in a
 * RecyclerView through a LastAdapter that maps each item class to a layout. The items are indexed
 * four ways: one flat list in section order, one list per section, one map by item id, and one
 * list per radio groupId. When an answer changes, the other questions in its group are cleared,
 * the model is recalculated into the result bar, the new visible list is diffed into the adapter,
 * and number questions that can switch units follow the changed unit. Values handed to
 * pushValuesToQuestions wait until the next onResume. Diffs reach the screen only after
 * onRecyclerViewInitFinished has supplied the RecyclerView.
 */
package com.tools.library.viewModel.tool

import adapters.lastadapter.LastAdapter

import android.text.TextUtils

import androidx.databinding.BaseObservable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.tools.library.BR
import com.tools.library.R
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.AdditionalBannerLinkItemModel
import com.tools.library.data.model.item.BannerItemModel
import com.tools.library.data.model.item.DividerModel
import com.tools.library.data.model.item.FinePrintModel
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.ScrollableFinePrintModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.SectionHeaderModel
import com.tools.library.data.model.item.SponsoredDividerModel
import com.tools.library.data.model.item.SponsoredHeaderModel
import com.tools.library.data.model.item.TableItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.item.Unit
import com.tools.library.data.model.item.UrlReferenceItemModel
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.data.model.tool.AbstractToolModel
import com.tools.library.view.QuestionDiffCallback
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.IRecyclerViewInitialisationDelegate
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.item.EmphasisItemViewModel
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.item.InfoItemViewModel
import com.tools.library.viewModel.item.ScoreReferenceViewModel
import com.tools.library.viewModel.item.TextItemViewModel
import com.tools.library.viewModel.question.AbstractQuestionViewModel
import com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel
import com.tools.library.viewModel.question.DateQuestionViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import com.tools.library.viewModel.question.GalleryQuestionViewModel
import com.tools.library.viewModel.question.IPushAnswerToQuestionViewModel
import com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel
import com.tools.library.viewModel.question.MeasurementQuestionViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel
import com.tools.library.viewModel.question.SegmentedQuestionViewModel
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel
import com.tools.library.viewModel.question.YesNoQuestionViewModel
import com.tools.library.viewModel.question.interfaces.IEditorAction

import androidx.appcompat.app.AppCompatActivity

/**
 * Creates and configures a RecyclerView  for the given AbstractToolModel
 */
abstract class AbstractToolViewModel2<out E : AbstractToolModel>
/**
 * The activity is passed to each section when its items are built. When resultBarModel is null,
 * the score and result updates are skipped.
 */
constructor(
    val activity: AppCompatActivity,
    val model: E,
    val resultBarModel: ResultBarModel?,
    val fragmentManager: FragmentManager?,
) : BaseObservable(),
    LifecycleObserver,
    AnswerChangedListener,
    IRecyclerViewInitialisationDelegate, DefaultLifecycleObserver {

    /**
     * Assigned in init through createLastAdapter, so it is ready once construction ends, even
     * before a RecyclerView is attached.
     */
    lateinit var lastAdapter: LastAdapter
    /**
     * Pending values keyed by item id. Only pushValuesToQuestions sets them, and onResume applies
     * and then clears them.
     */
    var updateQuestions: Map<String, Double>? = null
    /**
     * Set only by onRecyclerViewInitFinished. Until then, answer changes update the lists, but no
     * diff is dispatched and no layout is requested.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * Maps each section id to that section's items, hidden ones included, in model order.
     * setRoundedCorners reads it after every visibility change.
     */
    internal val itemViewModelSections: LinkedHashMap<String, ArrayList<IItemViewModel>> = LinkedHashMap()
    /**
     * Holds every item, hidden or not, in section order. It is the source for visibility filtering
     * and for unit syncing.
     */
    private val itemViewModels: ArrayList<IItemViewModel> = arrayListOf()
    /**
     * The same list instance is handed to LastAdapter, so it is changed in place with clear and
     * addAll rather than replaced.
     */
    private val visibleItemViewModels: ArrayList<IItemViewModel> = arrayListOf()
    /**
     * Maps a groupId to the questions that share it. It is built once in init, so items added
     * later are never grouped.
     */
    private val mRadioGroups: LinkedHashMap<String, ArrayList<IItemViewModel>> = LinkedHashMap()

    /**
     * Looks items up by id. If two sections produce the same id, the later one overwrites the
     * earlier here, but both stay in the lists.
     */
    var itemViewModelsHashMap: LinkedHashMap<String, IItemViewModel> = LinkedHashMap()

    /**
     * The order matters. createLastAdapter fills itemViewModelsHashMap, which setupRadioGroups
     * reads. Any subclass override of getVisibleViewModels or updateResultBar runs here, before
     * the subclass's own properties are initialised.
     */
    init {
        createLastAdapter()
        // Setup radioGroups
        setupRadioGroups()
        updateResultBar()
    }

    /**
     * The items are built and filtered, and editor actions and corners are set, all before the
     * adapter binds. The first render therefore already has Next/Done and rounded cards. Each map
     * call ties an item class to a layout bound through BR.item, and both divider classes share
     * one layout.
     */
    private fun createLastAdapter() {
        // Create ItemViewModels from the ToolModel
        createViewModels()
        visibleItemViewModels.addAll(getVisibleViewModels())
        setEditorAction(visibleItemViewModels)
        setRoundedCorners(itemViewModelSections)
        lastAdapter = LastAdapter(visibleItemViewModels, BR.item)
            .map<SectionHeaderModel>(R.layout.section_header_item)
            .map<BannerItemModel>(R.layout.banner_item)
            .map<TextItemViewModel>(R.layout.text_item)
            .map<FinePrintModel>(R.layout.fine_print_item)
            .map<ScoreReferenceViewModel>(R.layout.score_reference_item)
            .map<YesNoQuestionViewModel>(R.layout.yes_no_question2)
            .map<SegmentedQuestionViewModel>(R.layout.segmented_question2)
            .map<DropdownQuestionViewModel>(R.layout.dropdown_question)
            .map<NumberQuestionViewModel>(R.layout.number_question)
            .map<DateQuestionViewModel>(R.layout.date_picker_question2)
            .map<GalleryQuestionViewModel<*>>(R.layout.gallery_question)
            .map<ToolLinkQuestionViewModel>(R.layout.tool_link_question)
            .map<ResultItemModel>(R.layout.result_item)
            .map<TimelineItemModel>(R.layout.timeline_item)
            .map<ActionItemViewModel>(R.layout.action_item)
            .map<InlineSegmentedQuestionViewModel>(R.layout.inline_segmented_question)
            .map<TableItemModel>(R.layout.table_item)
            .map<DividerModel>(R.layout.divider_item)
            .map<SponsoredDividerModel>(R.layout.divider_item)
            .map<SponsoredHeaderModel>(R.layout.sponsored_header_item)
            .map<BooleanGalleryQuestionViewModel>(R.layout.boolean_gallery_question)
            .map<InfoItemViewModel>(R.layout.info_item)
            .map<MeasurementQuestionViewModel>(R.layout.measurement_question)
            .map<UrlReferenceItemModel>(R.layout.url_reference_item)
            .map<EmphasisItemViewModel>(R.layout.emphasis_item)
            .map<AdditionalBannerLinkItemModel>(R.layout.additional_banner_link_item)
            .map<ScrollableFinePrintModel>(R.layout.scrollable_fine_print_item)
    }

    /**
     * Sections are walked in the iteration order of model.sections. Each section builds its own
     * items, with this instance passed as the second argument. The list each section returns is
     * stored in itemViewModelSections as the same object that was added to the flat list.
     */
    private fun createViewModels() {
        for (section in model.sections.values) {
            val itemViewModelsFromSection = section.createViewModels(activity, this)
            itemViewModels.addAll(itemViewModelsFromSection)
            itemViewModelSections[section.id] = itemViewModelsFromSection
            val itemViewModelsFromSectionSize = itemViewModelsFromSection.size
            // Registers every item of the section under its id, so answer callbacks can find it by
            // questionID.
            for (i in 0 until itemViewModelsFromSectionSize) {
                val itemViewModel = itemViewModelsFromSection[i]
                itemViewModelsHashMap[itemViewModel.id] = itemViewModel
            }
        }
    }

    /**
     * Editor items followed by another editor item get "Next", the last one of a run gets "Done"
     */
    private fun setEditorAction(itemViewModels: ArrayList<IItemViewModel>) {
        // The loop stops one short because each item looks at its successor. The last item in the
        // list is handled after the loop, and an empty list skips the loop. Example: [number, number,
        // text] gives Next, Done.
        for (index in 0 until itemViewModels.size - 1) {
            val itemViewModel = itemViewModels[index];
            val nextViewModel = itemViewModels[index + 1];
            // An editor followed by something that is not an editor ends its run, so the keyboard
            // action becomes Done instead of moving on.
            if (itemViewModel is IEditorAction && nextViewModel !is IEditorAction) {
                itemViewModel.setEditorAction(IEditorAction.EditorAction.ActionDone)
            } else if (itemViewModel is IEditorAction) {
                itemViewModel.setEditorAction(IEditorAction.EditorAction.ActionNext)
            }
        }
        // lastOrNull gives null for an empty list, and the type check below then fails, so nothing
        // is set.
        val lastViewModel = itemViewModels.lastOrNull()
        if (lastViewModel is IEditorAction) {
            lastViewModel.setEditorAction(IEditorAction.EditorAction.ActionDone)
        }
    }

    /**
     * Rounds the outer corners of the first and last visible card items of each section
     */
    private fun setRoundedCorners(sections: LinkedHashMap<String, ArrayList<IItemViewModel>>) {
        // Only cards that are not hidden count, so corners follow what is on screen. Example:
        // cards A, B(hidden), C, D give A TOP, C NONE, D BOTTOM, while B keeps whatever position
        // it had before.
        for (section in sections.values) {
        var visibleRoundeViewModels = arrayListOf<IItemViewModel>()
            for(item in section) {
                if(item is ICardBackground && !item.isHidden()) {
                    visibleRoundeViewModels.add(item)
                }
            }

            // A section with no visible cards is left untouched.
            if(visibleRoundeViewModels.isEmpty()) continue
            // A lone visible card is both first and last, so it is rounded on both ends.
            if(visibleRoundeViewModels.size == 1) { (visibleRoundeViewModels.first() as ICardBackground).roundedCornerPosition = ItemRoundedCornerPosition.BOTH }
            else if(visibleRoundeViewModels.size == 2) {
                (visibleRoundeViewModels.first() as ICardBackground).roundedCornerPosition = ItemRoundedCornerPosition.TOP
                (visibleRoundeViewModels.last() as ICardBackground).roundedCornerPosition = ItemRoundedCornerPosition.BOTTOM
            } else {
                // The middle cards are reset to NONE because a card that was first or last before
                // a visibility change may now sit in the middle. The two-card branch has no middle
                // card, so it needs no reset.
                val toReset = visibleRoundeViewModels.drop(1).dropLast(1)
                toReset.forEach {element ->
                    (element as ICardBackground).roundedCornerPosition =  ItemRoundedCornerPosition.NONE
                }
                (visibleRoundeViewModels.first() as ICardBackground).roundedCornerPosition = ItemRoundedCornerPosition.TOP
                (visibleRoundeViewModels.last() as ICardBackground).roundedCornerPosition = ItemRoundedCornerPosition.BOTTOM
            }
         }
    }

    /**
     * Finds all Questions with a set groupId, adds them to a hashmap,
     * where the key is the groupId and the value is an arrayList of all the questions with this ID
     */
    private fun setupRadioGroups() {
        // Only question view models are grouped. TextUtils.isEmpty treats a null groupId and an
        // empty one alike, so neither forms a group. Within a group, questions keep the insertion
        // order of itemViewModelsHashMap.
        for (mRec in itemViewModelsHashMap.values) {
            if (mRec is AbstractQuestionViewModel<*>) {
                val aQuestionViewModel = mRec
                val groupId = aQuestionViewModel.model.groupId
                if (!TextUtils.isEmpty(groupId)) {
                    if (mRadioGroups.containsKey(groupId)) {
                        mRadioGroups[groupId]?.add(aQuestionViewModel)
                    } else {
                        // The first question seen for a groupId starts a new list that holds just
                        // that question.
                        val mRadioGroupArray = arrayListOf<IItemViewModel>(aQuestionViewModel)
                        mRadioGroups[groupId] = arrayListOf<IItemViewModel>()
                        mRadioGroups[groupId]?.addAll(mRadioGroupArray)
                    }
                }
            }
        }
    }

    /**
     *  Updates the adapter with the new visibility states of the items
     */
    fun checkArrayVisiblilityDifference(questionID: String) {
        // The diff is computed before the old list is cleared, because the callback is given
        // visibleItemViewModels itself and compares it with the new list.
        val visibleModels = getVisibleViewModels()
        val result = DiffUtil.calculateDiff(QuestionDiffCallback(visibleItemViewModels, visibleModels))
        visibleItemViewModels.clear()
        visibleItemViewModels.addAll(visibleModels)
        setEditorAction(visibleItemViewModels)
        setRoundedCorners(itemViewModelSections)
        if (this::recyclerView.isInitialized) {
            // Dispatching while RecyclerView is laying out is deferred with post to a later pass
            // on its message queue.
            if(!this.recyclerView.isComputingLayout()){
                result.dispatchUpdatesTo(this.lastAdapter);
            } else {
                recyclerView.post { result.dispatchUpdatesTo(this.lastAdapter) }

            }
        }

        // A layout pass is requested only when the changed item is an editor, and it is skipped
        // during a layout computation.
        if (itemViewModelsHashMap[questionID] is IEditorAction) {
            if (this::recyclerView.isInitialized) {
                if (!this.recyclerView.isComputingLayout()) {
                    recyclerView.requestLayout()
                }
            }
        }
    }


    /**
     * Controls the answers for all questions, which contain a groupID, when a question gets answered
     */
    fun controlRadioGroup(questionID: String) {
        // Answering one grouped question clears the others, as a radio group does. Example: if
        // group g holds q1, q2 and q3, answering q2 calls setAnswer(null) on q1 and q3. An id that
        // is not a question, or has no group, does nothing.
        if (itemViewModelsHashMap[questionID] is AbstractQuestionViewModel<*>) {
            val question = itemViewModelsHashMap[questionID] as AbstractQuestionViewModel<*>
            val groupId = question.model.groupId
            if (!TextUtils.isEmpty(groupId)) {
                if (mRadioGroups.containsKey(groupId)) {
                    val group = mRadioGroups[groupId]!!
                    for (item in group) {
                        if (item.id != questionID && item is AbstractQuestionViewModel<*>) {
                            item.setAnswer(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns only the Items that have not been marked as hidden
     */
    open fun getVisibleViewModels(): List<IItemViewModel> {
        // Keeps model order and drops hidden items. toList returns a new list, so callers cannot
        // change the working list.
        val itemViewModels = arrayListOf<IItemViewModel>()
        for (item in this.itemViewModels) {
            if (!item.isHidden())
                itemViewModels.add(item)
        }
        return itemViewModels.toList()
    }


    /**
     * Extend to add functionality when an answer changes
     */
    override fun onAnswerChanged(questionID: String) {
        // Group peers are cleared before the result bar is recalculated and the visible list is
        // diffed, so both steps run after the group has settled. Unit syncing comes last.
        controlRadioGroup(questionID)
        updateResultBar()
        checkArrayVisiblilityDifference(questionID)
        switchSameUnits(questionID)
    }

    /**
     * Attaches the adapter to the supplied RecyclerView. From here on, visibility diffs are
     * dispatched to it.
     */
    override fun onRecyclerViewInitFinished(rv: RecyclerView) {
        this.recyclerView = rv
        lastAdapter.into(rv)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Only a non-empty map is processed. An empty map is neither applied nor cleared.
        if (updateQuestions != null) {
            if ((updateQuestions as Map<String, Double>).isNotEmpty()) {
                for((updateItemID, updateItemValue) in updateQuestions as Map<String, Double?>){
                    // The value is pushed only to items that exist and implement
                    // IPushAnswerToQuestionViewModel. Other ids are skipped without an error.
                    val updateItem = if(itemViewModelsHashMap.containsKey(updateItemID) && itemViewModelsHashMap[updateItemID] is IPushAnswerToQuestionViewModel) itemViewModelsHashMap[updateItemID] as IPushAnswerToQuestionViewModel else null
                    if (updateItem != null) {
                        updateItem.setAnswer(updateItemValue)
                    }
                }
                // Clearing the map stops the same values from being applied again on the next
                // resume. After that, one onAnswerChanged call with the tool id refreshes
                // everything once, not once per item.
                updateQuestions = null
                onAnswerChanged(model.toolId)
            }
        }
    }

    /**
     * Only stores the map, and nothing is applied until onResume. Passing null drops any pending
     * values.
     */
    fun pushValuesToQuestions(updates: Map<String, Double>?) {
        updateQuestions = updates
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    /**
     * Only when a switchable number question changes does every other switchable number question
     * that offers the same unit switch to it. Example: Q1 moves to kg; Q2, offering kg and lb and
     * set to lb, switches to kg; Q3, offering only cm, is left alone.
     */
    fun switchSameUnits(questionID: String) {
        val question = itemViewModelsHashMap[questionID]
        if(question is NumberQuestionViewModel) {
            if(question.isUnitSwitchable) {
                val unit = question.currentUnit
                val allNumberQuestions = ArrayList<NumberQuestionViewModel>()
                for(item in itemViewModels) {
                    if(item is NumberQuestionViewModel) {
                        allNumberQuestions.add(item)
                    }
                }

                val differentVMs = ArrayList<NumberQuestionViewModel>()
                for(item in allNumberQuestions) {
                    if(item.id != questionID && item.isUnitSwitchable) {
                        differentVMs.add(item)
                    }
                }

                for(item in differentVMs) {
                    val units = item.units
                    // Membership uses the unit's equality. Items already on that unit are skipped,
                    // which avoids needless switchUnit calls.
                    if(units != null && unit in units) {
                        if(item.currentUnit != unit) {
                            item.switchUnit(unit!!.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * The model is recalculated first. A non-null score takes priority over resultID, and a result
     * is set from resultID only when there is no score and the id is not empty. When neither
     * holds, the bar is left as it was.
     */
    open fun updateResultBar() {
        this.model.calculate()
        if(model.score != null) {
            if(this.resultBarModel != null) {
                this.resultBarModel.setScore(model.score!!)
            }
        }
        else if (!this.model.resultID.isNullOrEmpty()) {
            this.resultBarModel?.setResultFromID(this.model.resultID)
        }
    }
}
