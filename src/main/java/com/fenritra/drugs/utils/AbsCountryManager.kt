package com.fenritra.drugs.utils

/**
 * Base class to ease logic of handling
 * different countries
 * */
abstract class AbsCountryManager {
  /** active country */
  abstract val country: Country?

  /** code of the active country */
  abstract val countryCode: String?

  /** countries list with support of different functions within a particular country */
  abstract val supportedCountries: List<Country>

  /**
   * Check if country was already selected
   *
   * @return true if selected before
   * */
  abstract fun isCountrySelected(): Boolean

  /** Persist given country */
  abstract fun persistCountry(country: Country)
}
