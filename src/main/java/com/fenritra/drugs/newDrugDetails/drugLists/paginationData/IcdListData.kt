/*
 * Holds an ICD code, an optional title and a from value as a Parcelable. CREATOR rebuilds it from
 * a Parcel that is read in the same order writeToParcel writes.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.paginationData

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class IcdListData(val icdCode: String,
                       val title: String?,
                       val from: String): Parcelable {

    /**
     * The title stays nullable to match its nullable write; the other two fields become the text
     * "null" if they are absent.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel : Parcel, flags: Int) {

        parcel.writeString(icdCode)
        parcel.writeString(title)
        parcel.writeString(from)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IcdListData> {

        override fun createFromParcel(parcel: Parcel): IcdListData {

            return IcdListData(parcel)

        }

        override fun newArray(size: Int): Array<IcdListData?> {

            return arrayOfNulls(size)

        }

    }

    val activityTitle: String get() {

        // With no title, the code is shown in single quotes, e.g. 'A01'. The !! is reached only
        // when the title is non-empty, so it is non-null there.
        return if(TextUtils.isEmpty(title))
            "'$icdCode'"
        else
            title!!

    }
}
