package com.tools.library.data.model.item

/**
 * User details sent with tool feedback.
 */
data class ToolUserInfo(
    val userTitle: String?,
    val userSpecialization: String?,
    val osAndVersion: String?,
    val appId: String?
)
