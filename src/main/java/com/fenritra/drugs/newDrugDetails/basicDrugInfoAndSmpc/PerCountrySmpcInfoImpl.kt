/*
 * Builds the lists of row descriptors for a drug's detail screen from one
 * BasicDrugInfoAndSmpcView: clinical sections, document links, pharmacology sections and a
 * recent-updates row. Each public method starts from an empty list and appends descriptors in a
 * fixed sequence, so the append order is the order the caller gets back. Two gates each combine a
 * remote boolean flag read through configCatWrapper, defaulting to true, with a FreemiumUtil
 * access check on the application context. Those gates decide whether change markers, interaction
 * counts and the updates row appear. Document rows depend on the country from countryManager, and
 * every descriptor's selected lambda returns the same view object it was built from.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.text.TextUtils

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.extensions.add
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.FreemiumUtil

/**
 * Holds no per-drug state: every method rebuilds its list from the view passed in and reads flags,
 * access and country afresh on each call.
 */
class PerCountrySmpcInfoImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val countryManager: CountryManager,
    val configCatWrapper: ConfigCatWrapper
) : PerCountrySmpcInfo {

    /**
     * Returns nine section rows when the drug has SMPC data, or one placeholder row otherwise, so
     * the result is never empty.
     */
    override fun getClinicalInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val res = mutableListOf<ViewInfo>()

        // Change markers need both the remote flag and freemium access; if either is false, no row
        // is marked changed, whatever changedSmpcChapters holds.
        val showChangesPerSmpcSections = configCatWrapper.getBooleanValue(
            ConfigCatWrapper.FeatureFlags.SHOW_DRUG_CHANGES.id, true
        ) && FreemiumUtil.canAccessDrugChanges(context)

        // Interactions use the same double gate; when it fails, the interactions row is still
        // added but gets a null count.
        val interactionsEnabled = configCatWrapper.getBooleanValue(
            ConfigCatWrapper.FeatureFlags.IS_INTERACTIONS_LIST_ENABLED.id, true
        ) && FreemiumUtil.canAccessInteractionsList(context)

        if (basicDrugInfoAndSmpcView.hasSmpc) {
            // isChanged is true only when markers are enabled and changedSmpcChapters contains
            // this section's id. A null chapter list makes the ?. call yield null, and null ==
            // true is false. Example: with markers on and chapters holding only the DOSING id,
            // only the dosing row below is marked.
            res += BasicDrugViewInfoImpl(
                SmpcViewType.INDICATIONS.id,
                null,
                UiText.ResourceText(R.string.indications),
                R.drawable.icon_m_indications,
                null,
                selected = { basicDrugInfoAndSmpcView },
                isChanged = showChangesPerSmpcSections && basicDrugInfoAndSmpcView.changedSmpcChapters?.contains(
                    SmpcViewType.INDICATIONS.id
                ) == true
            )

            res += BasicDrugViewInfoImpl(
                SmpcViewType.DOSING.id,
                null,
                UiText.ResourceText(R.string.dosing),
                R.drawable.icon_m_dosing,
                null,
                selected = { basicDrugInfoAndSmpcView },
                isChanged = showChangesPerSmpcSections && basicDrugInfoAndSmpcView.changedSmpcChapters?.contains(
                    SmpcViewType.DOSING.id
                ) == true
            )

            res += BasicDrugViewInfoImpl(
                SmpcViewType.CONTRAINDICATIONS.id,
                null,
                UiText.ResourceText(R.string.contraindications),
                R.drawable.icon_m_contraindications,
                null,
                selected = { basicDrugInfoAndSmpcView },
                isChanged = showChangesPerSmpcSections && basicDrugInfoAndSmpcView.changedSmpcChapters?.contains(
                    SmpcViewType.CONTRAINDICATIONS.id
                ) == true
            )

            res += BasicDrugViewInfoImpl(
                SmpcViewType.WARNINGS.id,
                null,
                UiText.ResourceText(R.string.warnings),
                R.drawable.icon_m_warning,
                null,
                selected = { basicDrugInfoAndSmpcView },
                isChanged = showChangesPerSmpcSections && basicDrugInfoAndSmpcView.changedSmpcChapters?.contains(
                    SmpcViewType.WARNINGS.id
                ) == true
            )

            // The interactions row uses a different descriptor type and carries no change marker,
            // only the optional count.
            res += InteractionsViewInfoImpl(
                SmpcViewType.INTERACTIONS.id,
                null,
                UiText.ResourceText(R.string.interactions),
                R.drawable.icon_m_interactions,
                null,
                selected = { basicDrugInfoAndSmpcView },
                interactionsCount = if (interactionsEnabled) basicDrugInfoAndSmpcView.interactionsCount else null
            )

            res += BasicDrugViewInfoImpl(
                SmpcViewType.PREGNANCY.id,
                null,
                UiText.ResourceText(R.string.pregnancy),
                R.drawable.icon_m_pregnancy,
                null,
                selected = { basicDrugInfoAndSmpcView },
                isChanged = showChangesPerSmpcSections && basicDrugInfoAndSmpcView.changedSmpcChapters?.contains(
                    SmpcViewType.PREGNANCY.id
                ) == true
            )

            res += BasicDrugViewInfoImpl(
                SmpcViewType.DRIVING.id,
                null,
                UiText.ResourceText(R.string.driving),
                R.drawable.icon_m_driving,
                null,
                selected = { basicDrugInfoAndSmpcView },
                isChanged = showChangesPerSmpcSections && basicDrugInfoAndSmpcView.changedSmpcChapters?.contains(
                    SmpcViewType.DRIVING.id
                ) == true
            )

            res += BasicDrugViewInfoImpl(
                SmpcViewType.UNDESIRABLE_EFFECTS.id,
                null,
                UiText.ResourceText(R.string.undesirable_effects),
                R.drawable.icon_m_undesirable,
                null,
                selected = { basicDrugInfoAndSmpcView },
                isChanged = showChangesPerSmpcSections && basicDrugInfoAndSmpcView.changedSmpcChapters?.contains(
                    SmpcViewType.UNDESIRABLE_EFFECTS.id
                ) == true
            )

            res += BasicDrugViewInfoImpl(
                SmpcViewType.OVERDOSE.id,
                null,
                UiText.ResourceText(R.string.overdose),
                R.drawable.icon_m_overdose,
                null,
                selected = { basicDrugInfoAndSmpcView },
                isChanged = showChangesPerSmpcSections && basicDrugInfoAndSmpcView.changedSmpcChapters?.contains(
                    SmpcViewType.OVERDOSE.id
                ) == true
            )
        } else {
            // This fallback keeps the clinical area non-empty and gives its single row NO_SMPC as
            // its id.
            res += NoInfoForDrugImpl(
                NO_SMPC, UiText.ResourceText(R.string.no_smpc_info), R.drawable.ic_placeholder_spc
            )
        }

        return res
    }

    /**
     * Returns an empty list for Country.DE. For any other country it returns exactly two rows,
     * full SMPC first and then PIL, each clickable only if its URL is non-empty.
     */
    override fun getPdfLinkInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val res = mutableListOf<ViewInfo>()
        // Both document rows share this one icon.
        val iconRes = R.drawable.icon_m_pdf

        when (countryManager.country) {
            Country.DE -> {
                return res
            }
            else -> {
                (
                    if (TextUtils.isEmpty(basicDrugInfoAndSmpcView.smpcUrl)) {
                        // TextUtils.isEmpty is true for null or zero-length text, so a missing URL
                        // yields a disabled, unclickable row instead of dropping it, and the row
                        // count stays two.
                        BasicUnClickableDrugViewInfoImpl(
                            SmpcViewType.SMPC_FULL.id,
                            null,
                            UiText.ResourceText(R.string.full_smpc),
                            iconRes,
                            null,
                            selected = { basicDrugInfoAndSmpcView },
                            isDisabled = true
                        )
                    } else {
                        // When a URL is present the row is a regular descriptor; whichever branch
                        // wins, the result is passed with res to the add extension.
                        BasicDrugViewInfoImpl(
                            SmpcViewType.SMPC_FULL.id,
                            null,
                            UiText.ResourceText(R.string.full_smpc),
                            iconRes,
                            null,
                            false,
                            selected = { basicDrugInfoAndSmpcView }
                        )
                    }
                ).add(res)
                (
                    if (TextUtils.isEmpty(basicDrugInfoAndSmpcView.pilUrl)) {
                        // The PIL row follows the same rule from pilUrl, independently of smpcUrl.
                        // For example, a set smpcUrl and an empty pilUrl give one clickable row
                        // and one disabled row.
                        BasicUnClickableDrugViewInfoImpl(
                            SmpcViewType.PIL_FULL.id,
                            null,
                            UiText.ResourceText(R.string.pil_document),
                            iconRes,
                            null,
                            selected = { basicDrugInfoAndSmpcView },
                            isDisabled = true
                        )
                    } else {
                        BasicDrugViewInfoImpl(
                            SmpcViewType.PIL_FULL.id,
                            null,
                            UiText.ResourceText(R.string.pil_document),
                            iconRes,
                            null,
                            false,
                            selected = { basicDrugInfoAndSmpcView }
                        )
                    }
                ).add(res)
            }
        }
        return res
    }

    /**
     * Each flag adds its row independently, pharmacodynamics before pharmacokinetics; with neither
     * flag set the list is empty.
     */
    override fun getPharmacologicInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val res = mutableListOf<ViewInfo>()
        if (basicDrugInfoAndSmpcView.hasPharmacodynamics) {
            res += BasicDrugViewInfoImpl(
                SmpcViewType.PHARMACODYNAMIC.id,
                null,
                UiText.ResourceText(R.string.pharmacodynamics),
                R.drawable.icon_m_pharmacodynamics,
                null,
                selected = { basicDrugInfoAndSmpcView }
            )
        }
        if (basicDrugInfoAndSmpcView.hasPharmacokinetics) {
            res += BasicDrugViewInfoImpl(
                SmpcViewType.PHARMACOKINETIC.id,
                null,
                UiText.ResourceText(R.string.pharmacokinetics),
                R.drawable.icon_m_pharmacokinetics,
                null,
                selected = { basicDrugInfoAndSmpcView }
            )
        }
        return res
    }

    /**
     * Returns either an empty list or a single UPDATED_SMPC row.
     */
    override fun getRecentUpdatedSection(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val res = mutableListOf<ViewInfo>()

        // Uses the same gate as getClinicalInfo, so the updates row and the per-section markers
        // show or hide together for a given flag and access state.
        val showChangesPerSmpcSections = configCatWrapper.getBooleanValue(
            ConfigCatWrapper.FeatureFlags.SHOW_DRUG_CHANGES.id, true
        ) && FreemiumUtil.canAccessDrugChanges(context)

        // A null chapter list falls back to false through the elvis operator, and an empty list
        // also adds no row; the row appears only when at least one chapter has changed.
        if (showChangesPerSmpcSections &&
            basicDrugInfoAndSmpcView.changedSmpcChapters?.isNotEmpty() ?: false
            ) {
            res += BasicDrugViewInfoImpl(
                SmpcViewType.UPDATED_SMPC.id,
                null,
                UiText.ResourceText(R.string.smpc_updates_drug_details_cell_title),
                R.drawable.icon_m_spc,
                null,
                selected = { basicDrugInfoAndSmpcView },
            )
        }
        return res
    }
}
