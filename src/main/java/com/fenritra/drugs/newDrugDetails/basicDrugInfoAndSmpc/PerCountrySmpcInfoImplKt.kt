/*
 * String ids; NO_SMPC identifies the no-data placeholder row.
 */
@file:JvmName("PerCountrySmpcInfoImplKt")

package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

const val NO_SMPC = "no_smpc"

const val UPDATED_SMPC_ID = "updated_smpc_id"
