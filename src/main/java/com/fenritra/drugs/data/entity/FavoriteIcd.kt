/*
 * Favorite ICD code with a timestamp, plus converters between it and the Icd10 model.
 */
package com.fenritra.drugs.data.entity

import com.fenritra.drugs.data.model.Icd10

data class FavoriteIcd(
    val code: String,
    val name: String?,
    val latinName: String?,
    val revisionNumber: String?,
    val timestamp: Long = System.currentTimeMillis()
)

fun Icd10.toFavoriteIcd(timestamp: Long = System.currentTimeMillis()) = FavoriteIcd(
    code!!,
    name,
    latName,
    revisionNumber,
    timestamp
)

fun FavoriteIcd.toIcd10() = Icd10().apply {
    /**
     * Derived from the data class hashCode over all five fields, timestamp included.
     */
    id = this@toIcd10.hashCode()
    code = this@toIcd10.code
    name = this@toIcd10.name
    latName = latinName
    revisionNumber = this@toIcd10.revisionNumber
}
