/*
 * Holds an immutable IDrugFTS snapshot that can be passed between Android components as a
 * Parcelable. writeToParcel and CREATOR must keep the same field order and types.
 */
package com.fenritra.drugs.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class DrugInfo(
    override val registeredName: String,
    override val activeIngredient: String?,
    override val isSupplement: Boolean,
    override val drugId: String,
    override val hasSmpc: Boolean,
    override val hasPdf: Boolean,
    override val smpcUrl: String?,
    override val insuranceListCode: String?,
    override val atc: String?
) : IDrugFTS, Parcelable {

    /**
     * Copies any IDrugFTS, taking hasPdfDerived as hasPdf. For example, a DrugFTS with a stored
     * hasPdf of true yields hasPdf true.
     */
    constructor(drugFtsApi: IDrugFTS) : this(
        drugFtsApi.registeredName,
        drugFtsApi.activeIngredient,
        drugFtsApi.isSupplement,
        drugFtsApi.drugId,
        drugFtsApi.hasSmpc,
        drugFtsApi.hasPdfDerived,
        drugFtsApi.smpcUrl,
        drugFtsApi.insuranceListCode,
        drugFtsApi.atc
    )

    /**
     * Ignores the hasPdf field. A null or empty smpcUrl gives false even when hasPdf is true.
     */
    override val hasPdfDerived: Boolean
        get() = !TextUtils.isEmpty(smpcUrl)

    override fun describeContents() = 0

    /**
     * Booleans are written as 1 or 0 ints. Reordering any write here without reordering the reads
     * in createFromParcel shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(registeredName)
        dest.writeString(activeIngredient)
        dest.writeInt(if (isSupplement) 1 else 0)
        dest.writeString(drugId)
        dest.writeInt(if (hasSmpc) 1 else 0)
        dest.writeInt(if (hasPdf) 1 else 0)
        dest.writeString(smpcUrl)
        dest.writeString(insuranceListCode)
        dest.writeString(atc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrugInfo> = object : Parcelable.Creator<DrugInfo> {
            // A null registeredName or drugId in the parcel throws NullPointerException through
            // the not-null assertions. Any non-zero int reads as true.
            override fun createFromParcel(parcel: Parcel) =
                DrugInfo(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<DrugInfo?>(size)
        }
    }
}
