/*
 * Builds the list content of an info screen and the binding adapter that shows it. Each section of
 * the InfoScreenModel becomes item view models, and the card items in each section get their outer
 * corners rounded. The flat item list is then handed to a LastAdapter that maps each item class to
 * its layout. All of this runs once in the constructor, so lastAdapter is ready as soon as the
 * object exists. The binding adapter attaches that LastAdapter to the RecyclerView named by a
 * layout's infoScreenLastAdapter attribute.
 */
package com.tools.library.viewModel

import adapters.lastadapter.LastAdapter
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tools.library.BR
import com.tools.library.R
import com.tools.library.data.model.InfoScreenModel
import com.tools.library.data.model.item.BannerItemModel
import com.tools.library.data.model.item.DividerModel
import com.tools.library.data.model.item.FinePrintModel
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.SectionHeaderModel
import com.tools.library.data.model.item.SponsoredDividerModel
import com.tools.library.data.model.item.SponsoredHeaderModel
import com.tools.library.data.model.item.TableItemModel
import com.tools.library.data.model.item.TextIconItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.item.ToolDisclaimerItemModel
import com.tools.library.data.model.item.UrlReferenceItemModel
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.item.InfoItemViewModel
import com.tools.library.viewModel.item.ScoreReferenceViewModel
import com.tools.library.viewModel.item.TextItemViewModel
import com.tools.library.viewModel.question.GalleryQuestionViewModel
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel
import androidx.appcompat.app.AppCompatActivity

/**
 * The activity is only passed on to each section's createViewModels call.
 */
class InfoScreenViewModel(private val activity: AppCompatActivity, private val model: InfoScreenModel) {
    /**
     * Assigned during init, so it is already set when any caller can read it.
     */
    lateinit var lastAdapter: LastAdapter

    /**
     * Flat list of every item in section order; the adapter displays this list.
     */
    private val itemViewModels: ArrayList<IItemViewModel> = ArrayList()
    /**
     * Holds the same item objects grouped per section, so corner positions set through it also
     * show in itemViewModels.
     */
    private val itemViewModelSections: ArrayList<ArrayList<IItemViewModel>> = ArrayList()

    init {
        createLastAdapter()
    }

    private fun createLastAdapter(){
        // The view models must exist and carry their corner positions before the adapter is built
        // over itemViewModels.
        createViewModels()
        setRoundedCorners(itemViewModelSections)

        // Each item is bound through the BR.item layout variable. DividerModel and
        // SponsoredDividerModel share divider_item.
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
            .map<TextIconItemModel>(R.layout.text_icon_item)
            .map<ToolDisclaimerItemModel>(R.layout.disclaimer_item)
    }

    private fun createViewModels(){
        // The iteration order of model.sections.values sets the on-screen section order.
        for(section in model.sections.values){
            val sectionViewModels = section.createViewModels(activity, null)
            itemViewModels.addAll(sectionViewModels)
            itemViewModelSections.add(sectionViewModels)
        }
    }

    // Rounds the outer corners of the first and last card items in each section
    private fun setRoundedCorners(itemViewModelSections: ArrayList<ArrayList<IItemViewModel>>){
        // Corners are decided per section, so a card's position depends only on the other cards in
        // its own section.
        for(itemViewModelSection in itemViewModelSections){
            val roundedCornerItems = ArrayList<IItemViewModel>()
            // Items that do not implement ICardBackground are skipped and get no corner position.
            for(itemViewModel in itemViewModelSection){
                if(itemViewModel is ICardBackground){
                    roundedCornerItems.add(itemViewModel)
                }
            }
            if(roundedCornerItems.isNotEmpty()) {
                // Example: cards A, B and C in one section give A TOP and C BOTTOM, while B keeps
                // its current value. A lone card gets BOTH, and a section without cards is left
                // unchanged.
                if (roundedCornerItems.size == 1) {
                    (roundedCornerItems.first() as ICardBackground).roundedCornerPosition =
                        ItemRoundedCornerPosition.BOTH
                } else {
                    (roundedCornerItems.first() as ICardBackground).roundedCornerPosition =
                        ItemRoundedCornerPosition.TOP
                    (roundedCornerItems.last() as ICardBackground).roundedCornerPosition =
                        ItemRoundedCornerPosition.BOTTOM
                }
            }
        }
    }
}

/**
 * A layout's infoScreenLastAdapter attribute attaches the info screen's LastAdapter to that
 * RecyclerView.
 */
@BindingAdapter("infoScreenLastAdapter")
fun infoScreenLastAdapter(recyclerView: RecyclerView, lastAdapter: LastAdapter?) {
    // When the bound value is null, into is not called and this RecyclerView is left as it was.
    lastAdapter?.into(recyclerView)
}
