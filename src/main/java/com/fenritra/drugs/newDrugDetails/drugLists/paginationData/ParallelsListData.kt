/*
 * Holds an active ingredient, an optional title and a from value as a Parcelable, with a display
 * title built from the first two. CREATOR rebuilds it from a Parcel that is read in the order
 * writeToParcel writes.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.paginationData

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class ParallelsListData(
    val activeIngredient: String,
    val title: String?,
    val from: String
): Parcelable {

    /**
     * Only the title may come back null; the other reads fall back to the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel : Parcel, flags: Int) {

        parcel.writeString(activeIngredient)
        parcel.writeString(title)
        parcel.writeString(from)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParallelsListData> {

        override fun createFromParcel(parcel: Parcel): ParallelsListData {

            return ParallelsListData(parcel)

        }

        override fun newArray(size: Int): Array<ParallelsListData?> {

            return arrayOfNulls(size)

        }

    }

    val activityTitle: String get() {

        // Title Foo with ingredient Bar gives "Foo - Bar"; a null or empty title gives just "Bar".
        return if(TextUtils.isEmpty(title))
            activeIngredient
        else
            "$title - $activeIngredient"

    }
}
