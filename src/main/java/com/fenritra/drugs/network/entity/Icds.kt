/*
 * Pairs a JSON list of Icd entries with a quote string, and is parcelable for passing through
 * bundles.
 */
package com.fenritra.drugs.network.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Icds(
    @SerializedName("quote")
    val quote: String,
    @SerializedName("items")
    val items: List<Icd>
) : Parcelable
