/*
 * Request body carrying email, password and type as JSON fields; each stays null until set.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

class AuthRequest {
    @SerializedName("email")
    var email: String? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("type")
    var type: String? = null
}
