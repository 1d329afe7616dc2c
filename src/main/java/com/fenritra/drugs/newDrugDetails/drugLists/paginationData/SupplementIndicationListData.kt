/*
 * Carries drugUuid, a supplement indication and a from value as a Parcelable, and shows the
 * indication as the screen title.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.paginationData

import android.os.Parcel
import android.os.Parcelable

data class SupplementIndicationListData(
    val drugUuid: String,
    val supplementIndication: String,
    val from: String
) : Parcelable {
    val activityTitle get() = supplementIndication

    /**
     * Reads the three strings in writeToParcel's order, so changing one side alone swaps fields; a
     * null read becomes the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(drugUuid)
        parcel.writeString(supplementIndication)
        parcel.writeString(from)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild single instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SupplementIndicationListData> {
        override fun createFromParcel(parcel: Parcel): SupplementIndicationListData {
            return SupplementIndicationListData(parcel)
        }

        override fun newArray(size: Int): Array<SupplementIndicationListData?> {
            return arrayOfNulls(size)
        }
    }
}
