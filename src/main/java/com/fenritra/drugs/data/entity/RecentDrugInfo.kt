package com.fenritra.drugs.data.entity

/**
 * Equality includes timestamp, so entries for the same drug created at different times are
 * unequal.
 */
data class RecentDrugInfo(
  override val drugId: String,

  override val registeredName: String,

  override val activeIngredient: String?,

  override val isSupplement: Boolean,

  override val hasSmpc: Boolean,

  override val hasPdf: Boolean,

  override val smpcUrl: String?,

  override val insuranceListCode: String?,

  override val atc: String?,

  /**
   * Milliseconds since the epoch; defaults to the time of creation.
   */
  val timestamp: Long = System.currentTimeMillis(),
) : DrugInfo
