/*
 * Builds the row models for the restrictions-of-use details, one method per section. Each method
 * returns a fresh list filled inside apply. Rows that carry a selected lambda get one returning
 * the whole SmcpExtractionsModel passed in, not the single extraction the row shows. The category
 * id shapes only the impairment header, the footer and the link icon, and hepatic and renal get
 * dedicated texts. The methods write no shared state, so callers may invoke them in any order.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.text.TextUtils

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.extensions.add
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategoryColor
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo
import com.fenritra.drugs.utils.CountryManager

class PerCountryRestrictionsofUseInfoImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val countryManager: CountryManager
) : PerCountryRestrictionsOfUseInfo {

    /**
     * Always returns a single caution row, with its title resource wrapped as text that may hold
     * HTML links.
     */
    override fun getCautionSection(smcpExtractionsModel: SmcpExtractionsModel): List<ViewInfo> {
        return mutableListOf<ViewInfo>().apply {
            CautionInfoImpl(
                "caution",
                UiText.ResourceTextWithHtmlLinks(R.string.restrictions_of_use_details_caution_title)
            ).add(this)
        }
    }

    override fun getImpairmentSection(
        categoryId: String,
        smcpExtractionsModel: SmcpExtractionsModel
    ): List<ImpairmentSection> {
        return mutableListOf<ImpairmentSection>().apply {
            // The default header comes from the category's own string resource. If
            // RestrictionsCategory.fromId cannot resolve the id, the header stays null, unless the
            // hepatic or renal branch below sets it.
            var impairmentSectionHeaderInfo : ImpairmentSectionHeaderInfoImpl? = RestrictionsCategory.fromId(categoryId)?.let {
                ImpairmentSectionHeaderInfoImpl(
                    "impairment_section_header",UiText.ResourceText(it.stringRes)
                )
            }
            // Only the hepatic and renal categories get a footer; every other id leaves it null.
            var impairmentSectionFooterInfo : ImpairmentSectionFooterInfoImpl? = null
            // Hepatic replaces the default header with a dedicated title and adds a hepatic
            // footer.
            if (categoryId == RestrictionsCategory.HEPATIC.id) {
                impairmentSectionHeaderInfo = ImpairmentSectionHeaderInfoImpl(
                    "impairment_section_header",
                    UiText.ResourceText(R.string.restrictions_of_use_details_hepatic_title)
                )

                impairmentSectionFooterInfo = ImpairmentSectionFooterInfoImpl(
                     "impairment_section_footer",
                    UiText.ResourceText(R.string.restrictions_of_use_details_hepatic_footer)
                )
            }
            // Renal does the same with its own texts. This is a separate if rather than else-if,
            // so it relies on the two ids differing.
            if (categoryId == RestrictionsCategory.RENAL.id) {
                impairmentSectionHeaderInfo = ImpairmentSectionHeaderInfoImpl(
                    "impairment_section_header",
                    UiText.ResourceText(R.string.restrictions_of_use_details_renal_title)
                )
                impairmentSectionFooterInfo = ImpairmentSectionFooterInfoImpl(
                    "impairment_section_footer",
                    UiText.ResourceText(R.string.restrictions_of_use_details_renal_footer)
                )

            }
            // Always adds exactly one section, even when smpcExtractions is empty, in which case
            // the section's list is empty. A null or empty extraction title gives the row a null
            // title. A classification that RestrictionsCategoryColor.fromId cannot map throws
            // NullPointerException through the !! operator.
            ImpairmentSection(
                impairmentSectionHeaderInfo,
                impairmentSectionFooterInfo,
                list = smcpExtractionsModel.smpcExtractions.sortedBy {
                    // Rows are sorted before indexing, so ids follow sorted position. For example,
                    // orders 5 and 2 give impairment_item_0 to the order-2 extraction and
                    // impairment_item_1 to the order-5 one.
                    it.order
                }.mapIndexed { index, smpcExtractionModel ->
                    ImpairmentInfoImpl(
                        "impairment_item_$index",
                        if (!TextUtils.isEmpty(smpcExtractionModel.title)) UiText.Text(smpcExtractionModel.title!!)
                        else null,
                        UiText.Text(smpcExtractionModel.description),
                        RestrictionsCategoryColor.fromId(smpcExtractionModel.classification)!!.iconRes,
                        selected = {
                            smcpExtractionsModel
                        }
                    )
                }
            ).add(this)
        }
    }

    override fun getSmpcLinkSection(
        categoryId: String,
        smcpExtractionsModel: SmcpExtractionsModel
    ): List<ViewInfo> {
        return mutableListOf<ViewInfo>().apply {
            // Without an smpcPosition the result is an empty list. The return@apply leaves only
            // the apply block, so the empty list is still returned.
            if (smcpExtractionsModel.smpcPosition == null) return@apply
            // Hepatic and renal categories get the dosing icon; any other id, unknown ones
            // included, gets the pregnancy icon.
            val icon =  if (categoryId == RestrictionsCategory.HEPATIC.id || categoryId == RestrictionsCategory.RENAL.id) R.drawable.icon_m_dosing else R.drawable.icon_m_pregnancy
            SmpcLinkInfoImpl(
                id = "smpc_chapter_link",
                title = null,
                description = UiText.ResourceText(R.string.restrictions_of_use_read_smpc),
                icon = icon,
                selected = {
                    smcpExtractionsModel
                }
            ).add(this)

        }
    }

    /**
     * Always returns one feedback row holding three resource texts, in constructor order: the
     * default title, the thanks title and the give-feedback title.
     */
    override fun getFeedbackSection(smcpExtractionsModel: SmcpExtractionsModel): List<ViewInfo> {
        return mutableListOf<ViewInfo>().apply {
            FeedbackInfoImpl(
                "feedback",
                UiText.ResourceText(R.string.restrictions_of_use_feedback_default_title),
                UiText.ResourceText(R.string.restrictions_of_use_thanks_title),
                UiText.ResourceText(R.string.restrictions_of_use_give_feedback_title),
                selected = {
                    smcpExtractionsModel
                }
            ).add(this)
        }
    }
}
