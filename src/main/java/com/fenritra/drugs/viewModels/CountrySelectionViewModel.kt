/*
 * Builds one picker section listing every supported country, with a row pre-selected when its
 * country equals lastSelectedCountry. lastSelectedCountry starts as the detected country and is
 * cleared in onCleared. The section is rebuilt on each read of countriesSections. Callers get the
 * section list plus the selected row, or null when no country matches.
 */
package com.fenritra.drugs.viewModels

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import com.fenritra.drugs.app.locale.DetectedCountryLoaderImpl
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.views.nextViews.SelectableTextNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import sections.Section2

@HiltViewModel
class CountrySelectionViewModel @Inject constructor(
    private val countryManager: CountryManager,
    detectedCountryLoaderImpl: DetectedCountryLoaderImpl
) : BaseViewModel() {
    /**
     * Read once at construction from the loader; if the loader returns null, no row starts
     * selected.
     */
    var lastSelectedCountry: String? = detectedCountryLoaderImpl.load()?.country

    companion object {
        val SECTION_ID_COUNTRY_SELECTION_PICKER = "country_selection_picker"
    }

    /**
     * A getter, so every read builds new view objects; callers should keep the result rather than
     * read it again.
     */
    val countriesSections: Pair<ArrayList<Section2>, SelectableTextNextView?>
        get() {
            val section = Section(SECTION_ID_COUNTRY_SELECTION_PICKER, ArrayList())
            var selectedNextView: SelectableTextNextView? = null

            countryManager.supportedCountries.forEach { countryInfo ->
                val isLastSelectedCountry = lastSelectedCountry == countryInfo.country
                val nextView = SelectableTextNextView(
                    countryInfo.countryRes,
                    null,
                    countryInfo.country,
                    isLastSelectedCountry
                )

                // If two supported entries shared a country, both rows would be marked and the
                // later one would be returned.
                if (isLastSelectedCountry) {
                    selectedNextView = nextView
                }

                section.add(nextView)
            }

            return Pair(arrayListOf<Section2>(section), selectedNextView)
        }

    override fun onCleared() {
        super.onCleared()
        // Drops the remembered choice along with the ViewModel.
        lastSelectedCountry = null
    }
}
