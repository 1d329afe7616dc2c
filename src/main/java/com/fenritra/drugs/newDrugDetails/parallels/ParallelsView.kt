package com.fenritra.drugs.newDrugDetails.parallels

/**
 * What the parallels tab shows for one drug: its ATC levels and the counts of the drug lists it
 * links to. Built from the API answer (ParallelsModel) or from the local database.
 */
data class ParallelsView(
    val drugUuid: String,
    val activeIngredient: String,
    val registeredName: String,
    val atcCode: String?,
    val atcs: List<AtcView>?,
    val parallelsCount: Int,
    val mzzCount: Int,
    val tsCount: Int,
    val supplementHealthTopicCount: Int,
    val supplementIndicationCount: Int,
    val importedDrugsCount: Int,
    val isSupplement: Boolean?,
    val supplementHealthTopic: String?,
    val supplementIndication: String?,
)
