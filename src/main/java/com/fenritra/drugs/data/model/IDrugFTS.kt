package com.fenritra.drugs.data.model

/**
 * A drug as search lists show it, whether it came from the API, drugs_fts or a stored recent.
 */
interface IDrugFTS {
    val drugId: String
    val registeredName: String
    val activeIngredient: String?
    val smpcUrl: String?
    val insuranceListCode: String?
    val atc: String?
    val isSupplement: Boolean
    val hasSmpc: Boolean
    val hasPdf: Boolean
    val hasPdfDerived: Boolean
}
