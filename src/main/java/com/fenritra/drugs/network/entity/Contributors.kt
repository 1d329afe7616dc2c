/*
 * Names of a course's contributors as plain text, embedded in Course under the contributors_
 * column prefix; only authors is non-null.
 */
package com.fenritra.drugs.network.entity

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName

data class Contributors(
    @SerializedName("authors")
    val authors: String,

    @SerializedName("reviewers")
    val reviewers: String?,

    @SerializedName("course_organizers")
    @ColumnInfo(name = "course_organizers")
    val courseOrganizers: String?,

    @SerializedName("coordinators")
    val coordinators: String?,
)
