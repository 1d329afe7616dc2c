/*
 * Holds an institution name with an optional address and post, and toString shows only the name.
 */
package com.fenritra.drugs.network.entity

data class Institution(
    val name: String,
    val address: String?,
    val post: String?
) {
    override fun toString(): String = name
}
