/*
 * Holds a drug uuid, a title and a from value, passed between components as a Parcelable and
 * rebuilt through CREATOR. The Parcel constructor reads the fields in the same order writeToParcel
 * writes them.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.paginationData

import android.os.Parcel
import android.os.Parcelable

data class ImportedDrugsListData(val drugUuid: String,
                                 val title: String,
                                 val from: String): Parcelable {

    /**
     * All three fields are non-null, so any string read back as null becomes the text "null"
     * through toString().
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel : Parcel, flags: Int) {

        parcel.writeString(drugUuid)
        parcel.writeString(title)
        parcel.writeString(from)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImportedDrugsListData> {

        override fun createFromParcel(parcel: Parcel): ImportedDrugsListData {

            return ImportedDrugsListData(parcel)

        }

        override fun newArray(size: Int): Array<ImportedDrugsListData?> {

            return arrayOfNulls(size)

        }

    }

    /**
     * The title is shown as it is, with no fallback.
     */
    val activityTitle: String get() {

        return title

    }
}
