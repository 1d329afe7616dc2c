/*
 * Same fields as Atc without Gson annotations, for display code.
 */
package com.fenritra.drugs.newDrugDetails.parallels

data class AtcView(
    val uuid: String,
    val description: String,
    val code: String,
    val isTerminal: Boolean,
    val drugCount: Int,
)
