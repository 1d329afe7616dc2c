/*
 * Date validator for the Material picker that accepts a day only if it lies strictly between
 * optional minimum and maximum bounds in epoch milliseconds, each read as UTC. It is Parcelable so
 * the picker can save and restore its constraints. writeToParcel and CREATOR must keep the same
 * order, min then max. equals and hashCode compare both bounds, including nulls.
 */
package com.tools.library.viewModel.question

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.CalendarConstraints

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Arrays

class DateValidatorRange(private val minDate: Long?, private val maxDate: Long?) :
    CalendarConstraints.DateValidator, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DateValidatorRange && minDate == other.minDate && maxDate == other.maxDate
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf(minDate, maxDate))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue also stores null, so an absent bound stays absent after a round trip.
        dest.writeValue(minDate)
        dest.writeValue(maxDate)
    }

    /**
     * A missing bound leaves that side open, and with no bounds every date is accepted. Bounds are
     * exclusive: with min 0, the day at 0 is rejected and the next day at 86400000 is accepted.
     */
    override fun isValid(date: Long): Boolean {
        val selectedDateTime = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(date),
            ZoneId.ofOffset("UTC", ZoneOffset.UTC)
        )
        val minDateTime = minDate?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.ofOffset("UTC", ZoneOffset.UTC)) }
        val maxDateTime = maxDate?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.ofOffset("UTC", ZoneOffset.UTC)) }
        if (minDateTime != null && maxDateTime != null) {
            return selectedDateTime.isAfter(minDateTime) && selectedDateTime.isBefore(maxDateTime)
        } else if (minDateTime != null) {
            return selectedDateTime.isAfter(minDateTime)
        } else if (maxDateTime != null) {
            return selectedDateTime.isBefore(maxDateTime)
        }
        return true
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateValidatorRange> {
            // Values are written with writeValue, so they are read back with readValue
            override fun createFromParcel(parcel: Parcel) =
                DateValidatorRange(
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readValue(Long::class.java.classLoader) as Long?
                )

            override fun newArray(size: Int) = arrayOfNulls<DateValidatorRange?>(size)
        }

        /**
         * Factory used by the date question view model; it is the same as calling the constructor.
         */
        fun setMinMaxDates(minDate: Long?, maxDate: Long?): DateValidatorRange {
            return DateValidatorRange(minDate, maxDate)
        }
    }
}
