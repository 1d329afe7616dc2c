/*
 * Request body that sends a sign-in provider's token as its single JSON field.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class AuthWithProviderRequest(
    @SerializedName("token") val token: String,
)
