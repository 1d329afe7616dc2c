package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of v6/db-releases/latest: the version of the database installed, "0" when none is.
 */
data class DatabaseApiBody(
    @SerializedName("database_version")
    val databaseVersion: String,
)
