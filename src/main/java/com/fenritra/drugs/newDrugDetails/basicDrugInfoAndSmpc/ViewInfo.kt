package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

/**
 * One row of a drug-detail screen, before it is turned into a next view. The id keys the row
 * within its section.
 */
interface ViewInfo {
    val id: String
}
