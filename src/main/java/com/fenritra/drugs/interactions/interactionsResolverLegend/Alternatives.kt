/*
 * Holds one alternative's id and text; Serializable lets instances be serialized.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

import java.io.Serializable

data class Alternatives(
    val id: String,
    val text: String,
) : Serializable
