package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * user and accessToken are null when the provider account has no user yet; email then names the
 * account to register.
 */
data class AuthWithProviderResponse(
    @SerializedName("user") val user: User?,
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("email") val email: String?,
)
