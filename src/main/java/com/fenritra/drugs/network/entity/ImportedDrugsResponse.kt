/*
 * Carries an imported drug's uuid, registered name, slug and its DrugFTSApi data.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

class ImportedDrugsResponse {
    @SerializedName("uuid")
    lateinit var uuid: String

    @SerializedName("registered_name")
    lateinit var registeredName: String

    @SerializedName("slug")
    lateinit var slug: String

    /**
     * Gson sets these fields by reflection, so reading one that the JSON lacked throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("data")
    lateinit var data: List<DrugFTSApi>
}
