package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

/**
 * A warning symbol of a drug. picture is both the symbol's id in the warning sheet and the name of
 * its drawable.
 */
data class SymbolsView(
    val uuid: String,
    val description: String,
    val picture: String,
)
