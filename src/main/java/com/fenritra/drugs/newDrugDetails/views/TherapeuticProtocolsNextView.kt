/*
 * Holds one therapeutic protocol row, built directly or from a TherapeuticProtocolsViewInfoImpl,
 * and opens its HTML content when tapped. compareItems matches rows by id, while compareContents
 * checks code, title and start icon, so a change only to description, content or drugName does not
 * count as a content change. onClick first starts the HTML screen and then reports the navigation
 * to analytics with the drug name.
 */
package com.fenritra.drugs.newDrugDetails.views

import android.content.Context
import androidx.annotation.LayoutRes
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.HtmlViewActivity
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.TherapeuticProtocolsViewInfoImpl
import com.fenritra.drugs.utils.AnalyticsUtil
import sections.RoundedCorners
import sections.RoundedCornersItem
import java.util.HashMap

open class TherapeuticProtocolsNextView(
    val id: String,
    val code: UiText?,
    val title: UiText?,
    val description: UiText?,
    val content: String,
    val startIcon: Int?,
    val drugName: String,
) : RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    constructor(therapeuticProtocolsViewInfoImpl: TherapeuticProtocolsViewInfoImpl) : this(
        id = therapeuticProtocolsViewInfoImpl.id,
        code = therapeuticProtocolsViewInfoImpl.code,
        title = therapeuticProtocolsViewInfoImpl.title,
        description = therapeuticProtocolsViewInfoImpl.description,
        content = therapeuticProtocolsViewInfoImpl.content,
        startIcon = therapeuticProtocolsViewInfoImpl.startIcon,
        drugName = therapeuticProtocolsViewInfoImpl.drugName,
    )

    fun compareContents(item: TherapeuticProtocolsNextView): Boolean =
        code == item.code &&
            title == item.title &&
            startIcon == item.startIcon

    fun compareItems(item: TherapeuticProtocolsNextView): Boolean {
        return id == item.id
    }

    fun onClick(context: Context, analyticsUtil: AnalyticsUtil) {
        // A null title is passed on as null rather than as an empty string, and content is handed
        // over unchanged.
        context.startActivity(
            HtmlViewActivity.createIntent(
                context,
                title?.asString(context),
                content,
                true,
            ),
        )

        // Both the event and the trigger use the drug-info-reached key with the therapeutic
        // protocol destination, the same key WarningInfoNextView uses for its warning signs, so
        // the two are told apart only by the navigated-to value.
        val params = HashMap<String, String>()
        params[context.getString(R.string.f_drug_name)] = drugName
        params[context.getString(R.string.f_navigated_to)] = context.getString(R.string.f_therapeutic_protocol)
        analyticsUtil.sendEvent(context.getString(R.string.f_drug_info_reached), params)
        analyticsUtil.logTrigger(
            context.getString(R.string.f_drug_info_reached),
            context.getString(R.string.f_therapeutic_protocol),
        )
    }

    companion object {
        @get:LayoutRes
        val layout: Int
            get() = R.layout.therapeutic_protocols_item
    }
}
