/*
 * Parcelable holder for the query id read from the query_id JSON field.
 */
package com.fenritra.drugs.network.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Meta(@SerializedName("query_id") val queryId: String) : Parcelable
