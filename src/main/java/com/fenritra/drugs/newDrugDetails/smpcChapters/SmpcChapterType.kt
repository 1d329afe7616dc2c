/*
 * A fixed catalogue of chapter kinds. Each entry binds a lowercase id string to a title string
 * resource, an icon drawable resource and two analytics names. The companion lookup maps an
 * incoming id string back to its entry.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenritra.drugs.R

/**
 * Every id is lowercase, which valueOf relies on because it lowercases only its argument. The
 * endpoint event names are not always built from the id: OVERDOSE has the id overdose but the
 * endpoint name smpc-overdosing.
 */
enum class SmpcChapterType(
    val id: String,
    @StringRes
    val title: Int,
    @DrawableRes
    val icon: Int,
    val smpcChapterAnalyticsEventName: String,
    val smpcChapterAnalyticsEndPointEventName: String,
) {
    CONTRAINDICATIONS(
        id = "contraindications",
        title = R.string.contraindications,
        icon = R.drawable.icon_m_contraindications,
        smpcChapterAnalyticsEventName = "Contraindications",
        smpcChapterAnalyticsEndPointEventName = "smpc-contraindications",
    ),
    DOSING(
        id = "dosing",
        title = R.string.dosing,
        icon = R.drawable.icon_m_dosing,
        smpcChapterAnalyticsEventName = "Dosing",
        smpcChapterAnalyticsEndPointEventName = "smpc-dosing",
    ),
    DRIVING(
        id = "driving",
        title = R.string.driving,
        icon = R.drawable.icon_m_driving,
        smpcChapterAnalyticsEventName = "Driving",
        smpcChapterAnalyticsEndPointEventName = "smpc-driving",
    ),
    INTERACTIONS(
        id = "interactions",
        title = R.string.interactions,
        icon = R.drawable.icon_m_interactions,
        smpcChapterAnalyticsEventName = "Interactions",
        smpcChapterAnalyticsEndPointEventName = "smpc-interactions",
    ),
    OVERDOSE(
        id = "overdose",
        title = R.string.overdose,
        icon = R.drawable.icon_m_overdose,
        smpcChapterAnalyticsEventName = "Overdose",
        smpcChapterAnalyticsEndPointEventName = "smpc-overdosing",
    ),
    /**
     * The id here is singular while the title resource and both analytics names use the plural, so
     * a lookup must pass pharmacodynamic; PHARMACOKINETIC follows the same pattern.
     */
    PHARMACODYNAMIC(
        id = "pharmacodynamic",
        title = R.string.pharmacodynamics,
        icon = R.drawable.icon_m_pharmacodynamics,
        smpcChapterAnalyticsEventName = "Pharmacodynamics",
        smpcChapterAnalyticsEndPointEventName = "smpc-pharmacodynamics",
    ),
    PHARMACOKINETIC(
        id = "pharmacokinetic",
        title = R.string.pharmacokinetics,
        icon = R.drawable.icon_m_pharmacokinetics,
        smpcChapterAnalyticsEventName = "Pharmacokinetics",
        smpcChapterAnalyticsEndPointEventName = "smpc-pharmacokinetics",
    ),
    PREGNANCY(
        id = "pregnancy",
        title = R.string.pregnancy,
        icon = R.drawable.icon_m_pregnancy,
        smpcChapterAnalyticsEventName = "Pregnancy",
        smpcChapterAnalyticsEndPointEventName = "smpc-pregnancy",
    ),
    /**
     * The analytics event name contains a space, unlike the endpoint event name.
     */
    UNDESIRABLE(
        id = "undesirable",
        title = R.string.undesirable_effects,
        icon = R.drawable.icon_m_undesirable,
        smpcChapterAnalyticsEventName = "Undesirable effects",
        smpcChapterAnalyticsEndPointEventName = "smpc-undesirable",
    ),
    WARNINGS(
        id = "warnings",
        title = R.string.warnings,
        icon = R.drawable.icon_m_warning,
        smpcChapterAnalyticsEventName = "Warnings",
        smpcChapterAnalyticsEndPointEventName = "smpc-warnings",
    ),
    INDICATIONS(
        id = "indications",
        title = R.string.indications,
        icon = R.drawable.icon_m_indications,
        smpcChapterAnalyticsEventName = "Indications",
        smpcChapterAnalyticsEndPointEventName = "smpc-indications",
    ),
    ;

    companion object {
        /**
         * Returns the entry whose id equals the lowercased argument, or null when none matches.
         * For example, DOSING and dosing both give DOSING, but pharmacodynamics gives null because
         * the id is pharmacodynamic. It compares against the id rather than the constant name, and
         * those only happen to match in lowercase.
         */
        fun valueOf(id: String): SmpcChapterType? {
            return entries.find { it.id == id.lowercase() }
        }
    }
}
