/*
 * Builds the list content of a score info screen. Each ScoreInfoModel section becomes item view
 * models, and card corners are rounded per section. The flat list then feeds a LastAdapter that
 * maps item classes to layouts. The constructor does all of this, so lastAdapter is set once the
 * object exists. A click handler closes the screen by finishing the activity.
 */
package com.tools.library.viewModel

import adapters.lastadapter.LastAdapter
import android.view.View
import com.tools.library.BR
import com.tools.library.R
import com.tools.library.data.model.ScoreInfoModel
import com.tools.library.data.model.item.BannerItemModel
import com.tools.library.data.model.item.DividerModel
import com.tools.library.data.model.item.FinePrintModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.SectionHeaderModel
import com.tools.library.data.model.item.SponsoredDividerModel
import com.tools.library.data.model.item.SponsoredHeaderModel
import com.tools.library.data.model.item.TableItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.item.UrlReferenceItemModel
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.item.InfoItemViewModel
import com.tools.library.viewModel.item.ScoreReferenceViewModel
import com.tools.library.viewModel.item.TextItemViewModel
import com.tools.library.viewModel.question.GalleryQuestionViewModel
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel
import androidx.appcompat.app.AppCompatActivity

class ScoreInfoViewModel(private val activity: AppCompatActivity, private val model: ScoreInfoModel) {

    lateinit var lastAdapter: LastAdapter

    /**
     * Flat display list, in section order.
     */
    private val itemViewModels: ArrayList<IItemViewModel> = ArrayList()
    /**
     * The same items grouped per section; only corner rounding uses this grouping.
     */
    private val itemViewModelSections: ArrayList<ArrayList<IItemViewModel>> = ArrayList()

    init {
        createLastAdapter()
    }

    private fun createLastAdapter(){
        createViewModels()
        // This class has no member of this name, so the call goes to the top-level
        // setRoundedCorners in this package.
        setRoundedCorners(itemViewModelSections)

        // Unlike the info screen's adapter, this mapping has no TextIconItemModel or
        // ToolDisclaimerItemModel entries.
        lastAdapter = LastAdapter(itemViewModels, BR.item)
            .map<SectionHeaderModel>(R.layout.section_header_item)
            .map<BannerItemModel>(R.layout.banner_item)
            .map<TextItemViewModel>(R.layout.text_item)
            .map<FinePrintModel>(R.layout.fine_print_item)
            .map<ScoreReferenceViewModel>(R.layout.score_reference_item)
            .map<GalleryQuestionViewModel<*>>(R.layout.gallery_question)
            .map<ToolLinkQuestionViewModel>(R.layout.tool_link_question)
            .map<ResultItemModel>(R.layout.result_item)
            .map<TimelineItemModel>(R.layout.timeline_item)
            .map<ActionItemViewModel>(R.layout.action_item)
            .map<TableItemModel>(R.layout.table_item)
            .map<DividerModel>(R.layout.divider_item)
            .map<SponsoredDividerModel>(R.layout.divider_item)
            .map<SponsoredHeaderModel>(R.layout.sponsored_header_item)
            .map<InfoItemViewModel>(R.layout.info_item)
            .map<UrlReferenceItemModel>(R.layout.url_reference_item)
    }

    private fun createViewModels(){
        // Each section's items are appended in map iteration order and also kept as their own
        // group.
        for(section in model.sections.values){
            val sectionViewModels = section.createViewModels(activity, null)
            itemViewModels.addAll(sectionViewModels)
            itemViewModelSections.add(sectionViewModels)
        }
    }

    /**
     * The clicked view is ignored: any click bound here finishes the activity and closes the
     * screen.
     */
    fun onClickListener(v: View) {
        activity.finish()
    }
}
