/*
 * Carries a list of Icds entries plus Meta, read by Gson from "icds" and "meta". It writes its own
 * Parcelable form so the object can be passed between Android components.
 */
package com.fenritra.drugs.network.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class OcrIcds(
    @SerializedName("icds")
    val icds: List<Icds>,
    @SerializedName("meta")
    val meta: Meta,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the entry count first, then each Icds, then Meta. With two entries the parcel holds
     * int 2, two Icds records, then Meta.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        icds.size.let {
            dest.writeInt(it)
            icds.forEach{
                    x -> x.writeToParcel(dest, flags)
            }
        }
        meta.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<OcrIcds> {
        /**
         * Reads back in exactly the write order. Any mismatch misaligns every later field.
         */
        override fun createFromParcel(parcel: Parcel): OcrIcds {
            val size = parcel.readInt()
            val list = ArrayList<Icds>(size)
            for (i in 0 until size) {
                list.add(parcelableCreator<Icds>().createFromParcel(parcel))
            }
            val meta = parcelableCreator<Meta>().createFromParcel(parcel)
            return OcrIcds(list,meta)
        }

        override fun newArray(size: Int): Array<OcrIcds?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OcrIcds> = Creator()
    }
}
