/*
 * Turns a ParallelsView into the rows of a drug's parallels section. getParallels starts with an
 * active-ingredient row and then adds rows chosen by the current CountryManager country. getAtcs
 * returns one row per ATC entry, or a single placeholder row when there are none. Each row gets a
 * string key, UiText to display, a count and a lambda returning the same ParallelsView. No state
 * is kept between calls, and every call builds a new list.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.text.TextUtils

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.extensions.add
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager

class PerCountryParallelsInfoImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val countryManager: CountryManager,
) : PerCountryParallelsInfo {

    override fun getParallels(parallelsView: ParallelsView): MutableList<ViewInfo> =
        mutableListOf<ViewInfo>().apply {
            // TextUtils.isEmpty is true for both null and "", so either case shows the no_info
            // text but still carries parallelsCount.
            if (TextUtils.isEmpty(parallelsView.activeIngredient)) {
                BasicUnClickableParallelsInfoImpl(
                    "parallels",
                    null,
                    UiText.ResourceText(R.string.no_info),
                    null,
                    null,
                    true,
                    parallelsView.parallelsCount,
                ) { parallelsView }.add(this)
            } else {
                // A non-empty ingredient always uses the count type of row, even when
                // parallelsCount is zero.
                BasicCountParallelsInfoImpl(
                    "parallels",
                    null,
                    UiText.Text(parallelsView.activeIngredient),
                    null,
                    null,
                    count = parallelsView.parallelsCount,
                ) { parallelsView }.add(this)
            }

            // For BG, a row is added only for each supplement field that is non-null, with no
            // placeholder otherwise, and the health topic row comes before the indication row.
            if (countryManager.country == Country.BG) {
                if (parallelsView.supplementHealthTopic != null) {
                    add(
                        BasicCountParallelsInfoImpl(
                            "health_topic",
                            UiText.ResourceText(R.string.supplement_health_topic),
                            UiText.Text(parallelsView.supplementHealthTopic),
                            null,
                            null,
                            count = parallelsView.supplementHealthTopicCount,
                        ) { parallelsView },
                    )
                }
                if (parallelsView.supplementIndication != null) {
                    add(
                        BasicCountParallelsInfoImpl(
                            "health_indications",
                            UiText.ResourceText(R.string.supplement_indication),
                            UiText.Text(parallelsView.supplementIndication),
                            null,
                            null,
                            count = parallelsView.supplementIndicationCount,
                        ) { parallelsView },
                    )
                }
            }

            // For SI, exactly two rows are always added, "mss" then "ts", and the count only picks
            // the row type. For example, mzzCount 3 gives a count row with 3, while mzzCount 0
            // gives the unclickable row with 0.
            if (countryManager.country == Country.SI) {
                if (parallelsView.mzzCount > 0) {
                    BasicCountParallelsInfoImpl(
                        "mss",
                        null,
                        UiText.ResourceText(R.string.mzz_long),
                        null,
                        null,
                        count = parallelsView.mzzCount,
                    ) { parallelsView }.add(this)
                } else {
                    BasicUnClickableParallelsInfoImpl(
                        "mss",
                        null,
                        UiText.ResourceText(R.string.mzz_long),
                        null,
                        null,
                        true,
                        parallelsView.mzzCount,
                    ) { parallelsView }.add(this)
                }

                if (parallelsView.tsCount > 0) {
                    BasicCountParallelsInfoImpl(
                        "ts",
                        null,
                        UiText.ResourceText(R.string.ts_long),
                        null,
                        null,
                        count = parallelsView.tsCount,
                    ) { parallelsView }.add(this)
                } else {
                    BasicUnClickableParallelsInfoImpl(
                        "ts",
                        null,
                        UiText.ResourceText(R.string.ts_long),
                        null,
                        null,
                        true,
                        parallelsView.tsCount,
                    ) { parallelsView }.add(this)
                }
            }
            // For DE, one "imported_drugs" row is always added, and its type depends on whether
            // importedDrugsCount is above zero.
            if (countryManager.country == Country.DE) {
                if (parallelsView.importedDrugsCount > 0) {
                    BasicCountParallelsInfoImpl(
                        "imported_drugs",
                        null,
                        UiText.ResourceText(R.string.imported_drugs),
                        null,
                        null,
                        count = parallelsView.importedDrugsCount,
                    ) { parallelsView }.add(this)
                } else {
                    BasicUnClickableParallelsInfoImpl(
                        "imported_drugs",
                        null,
                        UiText.ResourceText(R.string.imported_drugs),
                        null,
                        null,
                        true,
                        parallelsView.importedDrugsCount,
                    ) { parallelsView }.add(this)
                }
            }
        }

    override fun getAtcs(parallelsView: ParallelsView): MutableList<ViewInfo> =
        mutableListOf<ViewInfo>().apply {
            // A null or empty ATC list yields a single "no_atc" row with a null count, so the list
            // returned is never empty.
            if (parallelsView.atcs.isNullOrEmpty()) {
                add(
                    BasicUnClickableParallelsInfoImpl(
                        "no_atc",
                        null,
                        UiText.ResourceText(R.string.no_atc),
                        null,
                        null,
                        count = null,
                    ) { parallelsView },
                )
            } else {
                // The sort is ascending by code length and stable, so entries with equal lengths
                // keep their input order. The index passed on is the position after sorting: codes
                // "B01AC06" and "B01" become "B01" at 0 and "B01AC06" at 1.
                parallelsView.atcs.sortedBy { it.code.length }.forEachIndexed { index, atc ->
                    add(
                        AtcViewInfoImpl(
                            atc.uuid,
                            null,
                            UiText.Text(atc.description),
                            atc.code,
                            atc.drugCount,
                            index,
                        ) { parallelsView },
                    )
                }
            }
        }
}
