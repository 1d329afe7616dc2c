package com.fenritra.drugs.data.entity

/**
 * The columns shared by the favourite and recent drug tables.
 */
interface DrugInfo {
    val drugId: String
    val registeredName: String
    val activeIngredient: String?
    val isSupplement: Boolean
    val hasSmpc: Boolean
    val hasPdf: Boolean
    val smpcUrl: String?
    val insuranceListCode: String?
    val atc: String?
}
