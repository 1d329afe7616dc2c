/*
 * Carries drugUuid, title, drugName and a from value as a Parcelable; the title also serves as the
 * screen title.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.paginationData

import android.os.Parcel
import android.os.Parcelable

data class TsListData(
    val drugUuid: String,
    val title: String,
    val drugName: String,
    val from: String
) : Parcelable {
    val activityTitle get() = title

    /**
     * Reads the four strings in writeToParcel's order, so reordering either side mixes up fields;
     * any null read becomes the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(drugUuid)
        parcel.writeString(title)
        parcel.writeString(drugName)
        parcel.writeString(from)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TsListData> {
        override fun createFromParcel(parcel: Parcel): TsListData {
            return TsListData(parcel)
        }

        override fun newArray(size: Int): Array<TsListData?> {
            return arrayOfNulls(size)
        }
    }
}
