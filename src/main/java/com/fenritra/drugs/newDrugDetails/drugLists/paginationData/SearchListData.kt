/*
 * Carries a search query, country, optional title and from value between Android components as a
 * Parcelable, reading the strings back in the order they were written.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.paginationData

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class SearchListData(
    val searchQuery: String,
    val country: String,
    val title: String?,
    val from: String
) : Parcelable {
    /**
     * Uses the query in single quotes when title is null or empty: query abc with no title gives
     * 'abc'.
     */
    val activityTitle get() = if (TextUtils.isEmpty(title)) "'$searchQuery'" else title!!

    /**
     * Reads fields in the order writeToParcel writes them; only title may stay null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString().toString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchQuery)
        parcel.writeString(country)
        parcel.writeString(title)
        parcel.writeString(from)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchListData> {
        override fun createFromParcel(parcel: Parcel): SearchListData {
            return SearchListData(parcel)
        }

        override fun newArray(size: Int): Array<SearchListData?> {
            return arrayOfNulls(size)
        }
    }
}
