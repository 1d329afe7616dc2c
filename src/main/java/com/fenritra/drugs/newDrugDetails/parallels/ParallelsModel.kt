/*
 * Holds the parallels answer as Gson parses it, with every JSON key taken from the companion
 * constants. toParallelsView copies each field one to one into ParallelsView and turns each Atc
 * into an AtcView.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import com.google.gson.annotations.SerializedName

/**
 * Answer of v6/drugs/{uuid}/parallels. Gson fills it by reflection, so a missing count reads as 0.
 */
data class ParallelsModel(
    @SerializedName(UUID) val uuid: String,
    @SerializedName(ACTIVE_INGREDIENT) val activeIngredient: String,
    @SerializedName(REGISTERED_NAME) val registeredName: String,
    @SerializedName(ATC) val atc: String?,
    @SerializedName(ATCS) val atcs: List<Atc>?,
    @SerializedName(PARALLELS_COUNT) val parallelsCount: Int,
    @SerializedName(MZZ_COUNT) val mzzCount: Int,
    @SerializedName(TS_COUNT) val tsCount: Int,
    @SerializedName(SUPPLEMENT_HEALTH_TOPIC_COUNT) val supplementHealthTopicCount: Int,
    @SerializedName(SUPPLEMENT_INDICATION_COUNT) val supplementIndicationCount: Int,
    @SerializedName(IMPORTED_DRUGS_COUNT) val importedDrugsCount: Int,
    @SerializedName(IS_SUPPLEMENT) val isSupplement: Boolean?,
    @SerializedName(SUPPLEMENT_HEALTH_TOPIC) val supplementHealthTopic: String?,
    @SerializedName(SUPPLEMENT_INDICATION) val supplementIndication: String?,
) {
    /**
     * These are the JSON key names. If a key no longer matches the payload, parsing still succeeds
     * but leaves that field at 0, null or its reflection default instead of failing.
     */
    companion object {
        const val UUID = "uuid"
        const val ACTIVE_INGREDIENT = "active_ingredient"
        const val REGISTERED_NAME = "registered_name"
        const val ATC = "atc"
        const val ATCS = "atcs"
        const val PARALLELS_COUNT = "parallels_count"
        const val MZZ_COUNT = "mzz_count"
        const val TS_COUNT = "ts_count"
        const val SUPPLEMENT_HEALTH_TOPIC_COUNT = "supplement_health_topic_count"
        const val SUPPLEMENT_INDICATION_COUNT = "supplement_indication_count"
        const val IMPORTED_DRUGS_COUNT = "imported_drugs_count"
        /**
         * isSupplement is nullable, so an absent is_supplement key reads as null, not false.
         */
        const val IS_SUPPLEMENT = "is_supplement"
        const val SUPPLEMENT_HEALTH_TOPIC = "supplement_health_topic"
        const val SUPPLEMENT_INDICATION = "supplement_indication"
    }
}

/**
 * A null atcs list stays null rather than becoming empty. Each Atc is copied into an AtcView with
 * uuid, description, code, isTerminal and drugCount, in that order.
 */
fun ParallelsModel.toParallelsView(): ParallelsView =
    ParallelsView(
        drugUuid = uuid,
        activeIngredient = activeIngredient,
        registeredName = registeredName,
        atcCode = atc,
        atcs = atcs?.map { AtcView(it.uuid, it.description, it.code, it.isTerminal, it.drugCount) },
        parallelsCount = parallelsCount,
        mzzCount = mzzCount,
        tsCount = tsCount,
        supplementHealthTopicCount = supplementHealthTopicCount,
        supplementIndicationCount = supplementIndicationCount,
        importedDrugsCount = importedDrugsCount,
        isSupplement = isSupplement,
        supplementHealthTopic = supplementHealthTopic,
        supplementIndication = supplementIndication,
    )
