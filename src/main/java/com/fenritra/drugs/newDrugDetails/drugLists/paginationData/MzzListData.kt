/*
 * Holds four strings (drug uuid, title, drug name and from) carried between components as a
 * Parcelable. CREATOR rebuilds it through the Parcel constructor, which reads the fields in
 * writeToParcel's order.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.paginationData

import android.os.Parcel
import android.os.Parcelable

data class MzzListData(val drugUuid: String,
                       val title: String,
                       val drugName: String,
                       val from: String): Parcelable {

    /**
     * Reads must stay in the order uuid, title, drugName, from to match writeToParcel; a missing
     * string becomes "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel : Parcel, flags: Int) {

        parcel.writeString(drugUuid)
        parcel.writeString(title)
        parcel.writeString(drugName)
        parcel.writeString(from)

    }

    override fun describeContents(): Int {

        return 0

    }

    companion object CREATOR : Parcelable.Creator<MzzListData> {

        override fun createFromParcel(parcel: Parcel): MzzListData {

            return MzzListData(parcel)

        }

        override fun newArray(size: Int): Array<MzzListData?> {

            return arrayOfNulls(size)

        }

    }

    /**
     * Only the title is used; drugName plays no part in the displayed title.
     */
    val activityTitle: String get() {

        return title

    }
}
