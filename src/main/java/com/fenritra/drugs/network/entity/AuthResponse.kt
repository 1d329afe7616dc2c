/*
 * Authentication reply with the user id, the user, an access token and an expiry kept as an
 * unparsed string.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @Expose @SerializedName("user_id") var userId: Int,
    @Expose @SerializedName("user") var user: User,
    @Expose @SerializedName("access_token") var accessToken: String,
    @Expose @SerializedName("expires_at") var expiresAt: String
)
