/*
 * Gson-mapped progress record whose timestamps stay raw strings, with no date parsing here, and
 * whose fields are all nullable except isArchived. The completedResponseAt property holds the JSON
 * completed_course_at value.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("page")
    val page: String?,

    @SerializedName("opened_at")
    val openedAt: String?,

    @SerializedName("started_at")
    val startedAt: String?,

    @SerializedName("read_materials_at")
    val readMaterialsAt: String?,

    @SerializedName("first_response_at")
    val firstResponseAt: String?,

    @SerializedName("last_response_at")
    val lastResponseAt: String?,

    @SerializedName("completed_course_at")
    val completedResponseAt: String?,

    @SerializedName("completed_course_status")
    val completedCourseStatus: String?,

    @SerializedName("percent_completed")
    val percentCompleted: Double?,

    @SerializedName("is_archived")
    val isArchived: Boolean
)
