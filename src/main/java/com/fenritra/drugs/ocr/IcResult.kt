/*
 * Two-valued result sent through a Parcel as its constant name and restored by name lookup.
 */
package com.fenritra.drugs.ocr

import android.os.Parcel
import android.os.Parcelable

enum class IcResult : Parcelable {
    SUCCESS, SOME_DRUGS;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<IcResult> {
        /**
         * Throws if the parcel holds null or a name no constant has.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<IcResult?> = arrayOfNulls(size)
    }

}
