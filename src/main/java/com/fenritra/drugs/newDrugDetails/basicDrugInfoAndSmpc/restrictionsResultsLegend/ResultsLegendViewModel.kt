/*
 * Builds the fixed legend that explains the restriction-of-use result icons and exposes it to the
 * screen as a read-only state flow. All five sections are created once, when the view model is
 * constructed. They are wrapped in a single ResultsLegendUiState and handed to collectors through
 * uiState. Nothing in the class changes that state afterwards, so every collector sees the same
 * value.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.restrictionsResultsLegend

import androidx.lifecycle.ViewModel

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.newDrugDetails.views.RestrictionsLegendIconNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionsLegendInfoNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * All sections of the legend are static, independent of the current content.
 */
class ResultsLegendViewModel : ViewModel() {
    /**
     * The order of this list is the order in which the sections go into the UI state: general
     * restriction of use, renal/hepatic, pregnancy, breastfeeding, then consent. The
     * renal/hepatic, pregnancy and breastfeeding sections reuse the same four tags and the same
     * four drawables and differ only in their text strings. A tag such as
     * RESTRICTION_CONTRAINDICATED is therefore unique only inside its section, and only the
     * section id tells the three apart. The consent section holds a single info row built with
     * ResourceTextWithHtmlLinks instead of ResourceText.
     */
    private val staticSections = listOf(
        Section(
            id = "RESTRICTION_OF_USE",
            list = mutableListOf(
                RestrictionsLegendIconNextView(
                    tag = "RESTRICTION_OF_USE_MAJOR",
                    titleText = UiText.ResourceText(R.string.restrictions_of_use_result_major_limitations),
                    iconRes = R.drawable.icon_m_legend_major_limitations,
                ),
                RestrictionsLegendIconNextView(
                    tag = "RESTRICTION_OF_USE_SOME",
                    titleText = UiText.ResourceText(R.string.restrictions_of_use_result_some_limitations),
                    iconRes = R.drawable.icon_m_legend_some_limitations,
                ),
                RestrictionsLegendIconNextView(
                    tag = "RESTRICTION_OF_USE_NO",
                    titleText = UiText.ResourceText(R.string.restrictions_of_use_result_no_limitations),
                    iconRes = R.drawable.icon_m_legend_no_limitations,
                ),
                RestrictionsLegendIconNextView(
                    tag = "RESTRICTION_OF_USE_NOT_SPECIFIED",
                    titleText = UiText.ResourceText(R.string.restrictions_of_use_result_not_specified),
                    iconRes = R.drawable.icon_m_legend_not_specified,
                ),
            ),
            title = R.string.restrictions_of_use_section_title.toUiText(),
        ),
        Section(
            id = "RESTRICTION_RENAL_HEPATIC",
            list = mutableListOf(
                RestrictionsLegendIconNextView(
                    tag = "RESTRICTION_CONTRAINDICATED",
                    titleText = UiText.ResourceText(R.string.restrictions_of_use_legend_renal_hepatic_contraindicated_long),
                    iconRes = R.drawable.icon_m_details_contraindicated,
                ),
                RestrictionsLegendIconNextView(
                    tag = "RESTRICTION_AVOIDED",
                    titleText = UiText.ResourceText(R.string.restrictions_of_use_legend_renal_hepatic_caution_long),
                    iconRes = R.drawable.icon_m_details_avoid,
                ),
                RestrictionsLegendIconNextView(
                    tag = "RESTRICTION_NO_LIMITATION",
                    titleText = UiText.ResourceText(R.string.restrictions_of_use_legend_renal_hepatic_no_limitations_long),
                    iconRes = R.drawable.icon_m_details_no_limitation,
                ),
                RestrictionsLegendIconNextView(
                    tag = "RESTRICTION_NOT_SPECIFIED",
                    titleText = UiText.ResourceText(R.string.restrictions_of_use_legend_renal_hepatic_not_specified_long),
                    iconRes = R.drawable.icon_m_details_not_specified,
                ),
            ),
            title = R.string.restrictions_of_use_renal_hepatic_section_title.toUiText(),
        ),
        Section(
            id = "RESTRICTION_PREGNANCY",
            list = mutableListOf(
                RestrictionsLegendIconNextView(
                    tag = "RESTRICTION_CONTRAINDICATED",
                    titleText = UiText.ResourceText(R.string.restrictions_of_use_legend_pregnancy_contraindicated_long),
                    iconRes = R.drawable.icon_m_details_contraindicated,
                ),
                RestrictionsLegendIconNextView(
                    tag = "RESTRICTION_AVOIDED",
                    titleText = UiText.ResourceText(R.string.restrictions_of_use_legend_pregnancy_caution_long),
                    iconRes = R.drawable.icon_m_details_avoid,
                ),
                RestrictionsLegendIconNextView(
                    tag = "RESTRICTION_NO_LIMITATION",
                    titleText = UiText.ResourceText(R.string.restrictions_of_use_legend_pregnancy_no_limitations_long),
                    iconRes = R.drawable.icon_m_details_no_limitation,
                ),
                RestrictionsLegendIconNextView(
                    tag = "RESTRICTION_NOT_SPECIFIED",
                    titleText = UiText.ResourceText(R.string.restrictions_of_use_legend_pregnancy_not_specified_long),
                    iconRes = R.drawable.icon_m_details_not_specified,
                ),
            ),
            title = R.string.restrictions_of_use_basic_info_pregnancy_title.toUiText(),
        ),
        Section(
            id = "RESTRICTION_BREASTFEEDING",
            list = mutableListOf(
                RestrictionsLegendIconNextView(
                    tag = "RESTRICTION_CONTRAINDICATED",
                    titleText = UiText.ResourceText(R.string.restrictions_of_use_legend_breastfeeding_contraindicated_long),
                    iconRes = R.drawable.icon_m_details_contraindicated,
                ),
                RestrictionsLegendIconNextView(
                    tag = "RESTRICTION_AVOIDED",
                    titleText = UiText.ResourceText(R.string.restrictions_of_use_legend_breastfeeding_caution_long),
                    iconRes = R.drawable.icon_m_details_avoid,
                ),
                RestrictionsLegendIconNextView(
                    tag = "RESTRICTION_NO_LIMITATION",
                    titleText = UiText.ResourceText(R.string.restrictions_of_use_legend_breastfeeding_no_limitations_long),
                    iconRes = R.drawable.icon_m_details_no_limitation,
                ),
                RestrictionsLegendIconNextView(
                    tag = "RESTRICTION_NOT_SPECIFIED",
                    titleText = UiText.ResourceText(R.string.restrictions_of_use_legend_breastfeeding_not_specified_long),
                    iconRes = R.drawable.icon_m_details_not_specified,
                ),
            ),
            title = R.string.restrictions_of_use_basic_info_breastfeeding_title.toUiText(),
        ),
        Section(
            id = "RESTRICTION_CONSENT",
            list = mutableListOf(
                RestrictionsLegendInfoNextView(
                    text = UiText.ResourceTextWithHtmlLinks(R.string.restrictions_of_use_consent_description),
                ),
            ),
            title = R.string.restrictions_of_use_consent_title.toUiText(),
        ),
    )

    /**
     * Seeded once with staticSections. No code in this class writes to _uiState, so the value
     * never changes after construction.
     */
    private val _uiState = MutableStateFlow(ResultsLegendUiState(staticSections))
    /**
     * Read-only view of _uiState, so collectors cannot replace the state. Because a StateFlow
     * always holds a current value, a new collector receives the static sections at once.
     */
    val uiState: StateFlow<ResultsLegendUiState> =
        _uiState.asStateFlow()
}
