/*
 * Gson body holding a single email_consent flag as a boolean.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class EmailConsentObject (
        @SerializedName("email_consent")
        val emailConsent: Boolean,
)
