/*
 * Describes one ad item with a title, optional text, icon and link, tied to a drug name. When the
 * item is shown, onCreate reports a show-ad analytics event. When it is tapped, onClick reports an
 * open-ad event and then opens the link. Both events share the same property set, with keys taken
 * from string resources. For diffing, items match by id, and compareContents leaves out id and
 * drugName.
 */
package com.fenritra.drugs.newDrugDetails.views

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.CmrAdViewInfoImpl
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.UrlUtil
import sections.RoundedCorners
import sections.RoundedCornersItem

open class CmrAdNextView(
    val id: String,
    val title: UiText,
    val description: UiText?,
    val buttonText: UiText?,
    val startIcon: Int?,
    val drugName: String,
    val cmrUrl: String?,
) : RoundedCornersItem {

    /**
     * Copies each field from the view info one to one.
     */
    constructor(cmrAdViewInfoImpl: CmrAdViewInfoImpl) : this(
        cmrAdViewInfoImpl.id,
        cmrAdViewInfoImpl.title,
        cmrAdViewInfoImpl.description,
        cmrAdViewInfoImpl.buttonText,
        cmrAdViewInfoImpl.startIcon,
        cmrAdViewInfoImpl.drugName,
        cmrAdViewInfoImpl.cmrUrl,
    )

    /**
     * Unlike the button and chip items, this item keeps its background, with no rounded corners.
     */
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    fun compareContents(item: CmrAdNextView): Boolean {
        return title == item.title &&
            description == item.description &&
            startIcon == item.startIcon &&
            buttonText == item.buttonText &&
            cmrUrl == item.cmrUrl &&
            startIcon == item.startIcon
    }

    fun compareItems(item: CmrAdNextView): Boolean {
        return id == item.id
    }

    fun onClick(context: Context, analyticsUtil: AnalyticsUtil) {
        // A null or empty link does nothing at all: no event is sent and no page opens.
        if (cmrUrl != null && !TextUtils.isEmpty(cmrUrl)) {
            val adTitle = title.asString(context)
            val properties = HashMap<String, String>()
            properties[context.getString(R.string.f_id)] = id
            properties[context.getString(R.string.f_title)] = adTitle
            properties[context.getString(R.string.f_cmr_drug)] = drugName
            properties[context.getString(R.string.f_ad_type)] = context.getString(R.string.f_ad_cmr)
            // The event is sent before the link opens, so it is recorded even if opening the link
            // fails.
            analyticsUtil.sendEvent(context.getString(R.string.f_open_ad), properties)

            val uri = Uri.parse(cmrUrl)
            UrlUtil.openLinkWithAdditionalParameters(context, uri)
        }
    }

    /**
     * Sends its event on every call, with no link check, using the same properties as onClick but
     * a show-ad event name.
     */
    fun onCreate(context: Context, analyticsUtil: AnalyticsUtil) {
        val title = title.asString(context)
        val properties = HashMap<String, String>()
        properties[context.getString(R.string.f_id)] = id
        properties[context.getString(R.string.f_title)] = title
        properties[context.getString(R.string.f_cmr_drug)] = drugName
        properties[context.getString(R.string.f_ad_type)] = context.getString(R.string.f_ad_cmr)
        analyticsUtil.sendEvent(context.getString(R.string.f_show_ad), properties)
    }

    companion object {
        val layout: Int
            get() = R.layout.cmr_ad_item
    }
}
