/*
 * Carries drugUuid, a supplement health topic and a from value as a Parcelable, and shows the
 * topic as the screen title.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.paginationData

import android.os.Parcel
import android.os.Parcelable

data class SupplementHealthTopicListData(
    val drugUuid: String,
    val supplementHealthTopic: String,
    val from: String
) : Parcelable {
    val activityTitle get() = supplementHealthTopic

    /**
     * Reads the three strings in the order writeToParcel writes them; a null read turns into the
     * text "null" through toString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(drugUuid)
        parcel.writeString(supplementHealthTopic)
        parcel.writeString(from)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild single instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SupplementHealthTopicListData> {
        override fun createFromParcel(parcel: Parcel): SupplementHealthTopicListData {
            return SupplementHealthTopicListData(parcel)
        }

        override fun newArray(size: Int): Array<SupplementHealthTopicListData?> {
            return arrayOfNulls(size)
        }
    }
}
