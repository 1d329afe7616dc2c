/*
 * Carries an ATC code, an optional description and a from value between Android components as a
 * Parcelable, and builds a display title from them. writeToParcel and the Parcel constructor,
 * reached through CREATOR, use the same field order, so they must change together.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.paginationData

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class ATCListData(val atcCode: String,
                       val atcDescription: String?,
                       val from: String): Parcelable {

    /**
     * If a non-null field reads back as null, toString() turns it into the text "null" instead of
     * failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel : Parcel, flags: Int) {

        parcel.writeString(atcCode)
        parcel.writeString(atcDescription)
        parcel.writeString(from)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ATCListData> {

        override fun createFromParcel(parcel: Parcel): ATCListData {

            return ATCListData(parcel)

        }

        override fun newArray(size: Int): Array<ATCListData?> {

            return arrayOfNulls(size)

        }

    }

    val activityTitle: String get() {
        // Code A01 with description Foo gives "A01 - Foo"; a null or empty description gives just
        // "A01".
        return if(TextUtils.isEmpty(atcDescription))
            atcCode
        else
            atcCode + " - " + atcDescription

    }
}
