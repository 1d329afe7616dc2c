package com.fenritra.drugs.utils

import android.text.TextUtils
import androidx.annotation.StringRes
import com.fenritra.drugs.R
import java.io.Serializable
import java.util.Locale

/**
 * Active countries of the application
 *
 * @property language for language part of locale
 * @property country for country part of locale
 * @property currecyCode for currency code
 * @property transliterationId id which is used to identify transliteration rules
 * @property reverseTransliterationId id which is used to identify reverse transliteration rules
 *
 * @property countryRes for string resource presentation of country
 */
enum class Country(
  val language: String,
  val country: String,
  val currecyCode: String,
  val transliterationId: String?,
  val reverseTransliterationId: String?,
  @StringRes val countryRes: Int) : Serializable {
  /**
   * Entries with countryRes 0 have no onboarding string resource.
   */
  DE("de", "DE", "EUR", null, null, R.string.onboarding_country_germany),
  ES("es", "ES", "EUR", null, null, R.string.onboarding_country_spain),
  FR("fr", "FR", "EUR", null, null, R.string.onboarding_country_france),
  IT("it", "IT", "EUR", null, null, R.string.onboarding_country_italy),
  PL("pl", "PL", "PLN", null, null, R.string.onboarding_country_poland),
  HU("hu", "HU", "HUF", null, null, R.string.onboarding_country_hungary),
  /**
   * Only GR and BG carry transliteration ids. The reverse id maps back to the native script.
   */
  GR("el", "GR", "EUR", "Greek-Latin", "Latin-Greek", R.string.onboarding_country_greece),
  SI("sl", "SI", "EUR", null, null, 0),
  HR("hr", "HR", "EUR", null, null, 0),
  RS("sr", "RS", "RSD", null, null, 0),
  BG("bg", "BG", "BGN", "Bulgarian-Latin/BGN; NFD", "Latin-Cyrillic", 0),
  CZ("cs", "CZ", "CZK", null, null, 0),
  SK("sk", "SK", "EUR", null, null, 0),
  RO("ro", "RO", "RON", null, null, 0);

  fun toLocale(): Locale {
    return toLocale(this)
  }

  companion object {
    fun toLocale(country: Country): Locale {
      return Locale(country.language, country.country)
    }

    /**
     * Exact, case-sensitive match on the country code. Returns null for null or empty input and
     * for unknown codes.
     */
    fun valueOfCountry(country: String?): Country? {
      if (TextUtils.isEmpty(country)) return null
      entries.forEach { value ->
        if (value.country == country) return value
      }
      return null
    }

    /**
     * Returns the first entry in declaration order whose language matches exactly. Null or empty
     * input gives null.
     */
    fun valueOfLanguage(language: String?): Country? {
      if (TextUtils.isEmpty(language)) return null
      entries.forEach { value ->
        if (value.language == language) return value
      }
      return null
    }
  }
}
