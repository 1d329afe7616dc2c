/*
 * Display form of a reference, holding a nullable link in url.
 */
package com.fenritra.drugs.interactions.interactionDetails

data class ReferenceView(
    val id: String,
    val text: String,
    val url: String?,
)
