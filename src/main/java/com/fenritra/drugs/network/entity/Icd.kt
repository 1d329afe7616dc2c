/*
 * Describes one ICD entry from JSON by code, name and revision number. Parcelize lets it be passed
 * through Android bundles.
 */
package com.fenritra.drugs.network.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Icd(
    @SerializedName("icd_code")
    val icdCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("revision_number")
    val revisionNumber: String
) : Parcelable
