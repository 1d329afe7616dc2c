package com.fenritra.drugs.app.locale

import com.fenritra.drugs.utils.Country
import java.util.Locale
import javax.inject.Inject

/**
 * The country to preselect: the saved one, else the SIM or network country, else the device
 * region; null when none of them is a supported country.
 */
class DetectedCountryLoaderImpl @Inject constructor(
    private val savedCountryCodeLoader: SavedCountryCodeLoaderImpl,
    private val countryCodeLoader: CountryCodeLoaderImpl,
    private val regionLoader: RegionLoaderImpl,
) {
    fun load(): Country? =
        sequenceOf<() -> String?>(savedCountryCodeLoader::load, countryCodeLoader::load, regionLoader::load)
            .mapNotNull { Country.valueOfCountry(it()?.uppercase(Locale.ROOT)) }
            .firstOrNull()
}
