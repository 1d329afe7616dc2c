package com.fenritra.drugs.network.entity

import androidx.room.Embedded
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * A CME course with the user's progress on it; stored in the cme table (columns cme_course_* and
 * cme_status_*).
 */
@Entity(tableName = "cme", primaryKeys = ["cme_course_id"])
data class Cme(
    @SerializedName("course")
    @Embedded(prefix = "cme_course_")
    val course: Course,

    @SerializedName("status")
    @Embedded(prefix = "cme_status_")
    val status: Status?,
)
