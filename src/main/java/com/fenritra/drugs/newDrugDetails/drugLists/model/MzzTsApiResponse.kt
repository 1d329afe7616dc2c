package com.fenritra.drugs.newDrugDetails.drugLists.model

import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.network.entity.DrugFTSApi
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsModel
import com.google.gson.annotations.SerializedName

/**
 * A page of v6/drugs/{uuid}/group/mzz or .../group/ts: the group's description and its drugs,
 * each with the packaging that belongs to the group.
 */
data class MzzTsApiResponse(
    @SerializedName("description")
    val description: String,
    @SerializedName("data")
    val data: List<MzzTsDrugApi>,
)

data class MzzTsDrugApi(
    @SerializedName("drug")
    val drug: DrugFTSApi,
    @SerializedName("packaging")
    val packaging: PackagingsModel,
)

/**
 * The packaging fields an MZZ/TS row shows.
 */
data class MzzTsPackagingApi(
    val description: String,
    val patientCover: Double?,
)

fun PackagingsModel.toMzzTsPackagingApi() = MzzTsPackagingApi(description, patientCover)

fun Packaging.toMzzTsPackagingApi() = MzzTsPackagingApi(description.orEmpty(), patientCover)
