/*
 * Gson target wrapping the response's "data" array of DrugFTSApi items.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

class DrugsFTSApiResponse {
    /**
     * Left unset if the JSON lacks "data", so reading it then throws.
     */
    @SerializedName("data")
    lateinit var data: List<DrugFTSApi>
}
