/*
 * Contract for building the sections of a drug's basic info screen. Each method takes the same
 * BasicDrugInfoAndSmpcView and returns the rows for one section. Restrictions of use are the
 * exception: they come back as grouped RestrictionOfUseSection objects rather than flat ViewInfo
 * rows.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

interface PerCountryBasicDrugInfo {
    fun getRestrictionsOfUseSections(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<RestrictionOfUseSection>

    fun getQuickLinks(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo>

    fun getInteractionsSection(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo>

    fun getInteractionsWithSection(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo>

    fun getPrescribingInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo>

    fun getOtherInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo>

    fun getToolsForDrug(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo>

    fun getCmrAdSection(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo>
}
