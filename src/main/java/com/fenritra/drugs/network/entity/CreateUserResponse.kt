/*
 * Reply to user creation: the new user and its access token.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class CreateUserResponse(
    @SerializedName("user") val user: User,
    @SerializedName("access_token") val accessToken: String,
)
