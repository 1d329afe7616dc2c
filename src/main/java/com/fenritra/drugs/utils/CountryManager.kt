/*
 * Backs the AbsCountryManager contract with fixed answers: each instance member delegates to a
 * companion function that ignores its Context, so the country is always RO and a selection always
 * counts as made.
 */
package com.fenritra.drugs.utils

import android.content.Context
import javax.inject.Inject

class CountryManager @Inject constructor(val context: Context) : AbsCountryManager() {
  companion object {
    const val SAVED_ISO_3166_COUNTRY_CODE = "saved_iso_3166_country_code"

    fun isCountrySelected(context: Context): Boolean = true

    fun getCountry(context: Context): Country? = Country.RO

    fun getCountryCode(context: Context): String? = Country.RO.country

    /**
     * Stores nothing, so later reads still return RO.
     */
    fun persistCountry(context: Context, country: Country) {}
  }

  override fun isCountrySelected(): Boolean = isCountrySelected(context)

  override val country: Country?
    get() = getCountry(context)

  override val countryCode: String?
    get() = getCountryCode(context)

  override fun persistCountry(country: Country) {
    persistCountry(context, country)
  }

  override val supportedCountries: List<Country>
    get() = listOf(Country.RO)
}
