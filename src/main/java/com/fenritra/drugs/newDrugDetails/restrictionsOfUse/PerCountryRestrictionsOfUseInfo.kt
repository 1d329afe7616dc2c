/*
 * Contract for building the caution, impairment, SmPC link and feedback rows of the
 * restrictions-of-use details from one SmcpExtractionsModel. The impairment and link rows also
 * depend on a category id.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

interface PerCountryRestrictionsOfUseInfo {
    fun getCautionSection(smcpExtractionsModel: SmcpExtractionsModel) : List<ViewInfo>

    fun getImpairmentSection(categoryId: String, smcpExtractionsModel: SmcpExtractionsModel) : List<ImpairmentSection>

    fun getSmpcLinkSection(categoryId: String, smcpExtractionsModel: SmcpExtractionsModel) : List<ViewInfo>

    fun getFeedbackSection(smcpExtractionsModel: SmcpExtractionsModel): List<ViewInfo>
}
