/*
 * Contract for building a drug's SmPC-side sections: pharmacologic, clinical, PDF link and
 * recently updated, each from one BasicDrugInfoAndSmpcView.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

interface PerCountrySmpcInfo {
    fun getPharmacologicInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo>
    fun getClinicalInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo>
    fun getPdfLinkInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo>
    fun getRecentUpdatedSection(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo>
}
