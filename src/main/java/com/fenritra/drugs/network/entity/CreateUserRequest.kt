/*
 * Body that wraps an OnlineUser under the JSON key user, null until set.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

class CreateUserRequest {
    @SerializedName("user")
    var user: OnlineUser? = null
}
