/*
 * Holds the three feedback prompt texts for a ViewInfo item, plus a lambda that returns the
 * SmcpExtractionsModel current at the time it is called.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class FeedbackInfoImpl(
    override val id: String,
    val questionFeedbackText: UiText,
    val thanksFeedbackText: UiText,
    val giveFeedbackText: UiText,
    val selected: () -> SmcpExtractionsModel,
) : ViewInfo
