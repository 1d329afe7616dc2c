/*
 * Sign-in providers, each with a wire value, a matching Gson name and an analytics label.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

enum class AuthProvider(val value: String, val analyticsName: String) {
    @SerializedName("apple")
    APPLE("apple", "Apple"),

    @SerializedName("google")
    GOOGLE("google", "Google"),

    @SerializedName("email")
    EMAIL("email", "Email");

    companion object {
        fun find(value: String?): AuthProvider {
            // A null or unknown value falls back to EMAIL, so find never throws.
            return entries.firstOrNull { it.value == value } ?: EMAIL
        }
    }
}
