/*
 * Turns one BasicDrugInfoAndSmpcView into ordered lists of ViewInfo rows, one list for each
 * section the interface asks for. Each private builder checks a PerCountryRules switch or the
 * current country from CountryManager, and returns an empty list when its row does not apply. The
 * public getters can therefore chain builders with addAll in a fixed display order. Missing values
 * usually show a no_info resource rather than removing the row. Per-country wording comes from the
 * get*Title and get*Text helpers, while ConfigCatWrapper flags and FreemiumUtil gate quick links,
 * interactions and restriction sections.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.text.TextUtils
import com.fenritra.drugs.R
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.extensions.add
import com.fenritra.drugs.network.CmrTypeEnum
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.newDrugDetails.PerCountryRules
import com.fenritra.drugs.newDrugDetails.packagings.PerCountryPackagingsInfoImpl
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.FreemiumUtil
import com.tools.library.data.ToolIcon
import java.util.Locale

/**
 * Row ids for the views built below. The builders pass equal string literals instead of these
 * constants, so changing a value here does not change any id they emit; keep the two in step.
 */
const val DRUG_FORM = "drug_form"
const val GENERAL_NOTE = "general_note"
const val THERAPEUTIC_PROTOCOLS = "therapeutic_protocols"
const val RESTRICTIONS = "restrictions"
const val INDICATION_GROUP = "indication_group"
const val PERSCRIBING = "perscribing"
const val INSURANCE_LIST = "insurance_list"
const val REIMBURSMENT_RESTRICTION = "reimbursment_restriction"
const val AIC_CODE = "aic_code"
const val INGREDIENTS = "ingredients"
const val ACTIVE_INGREDIENT = "active_ingredient"
const val ISSUING_NOTE = "issuing_note"
const val PRESCRIBING_NOTE = "prescribing_note"
const val ISSUING = "issuing"
const val INTERACTIONS_COUNT = "interactions_count"
const val INTERACTIONS_WITH_BUTTONS = "interactions_with_buttons"
const val ADD_TO_INTERACTIONS = "add_to_interactions"
const val QUICK_LINK_SMPC = "quick_link_smpc"
const val QUICK_LINK_DOSING = "quick_link_dosing"
const val QUICK_LINK_INDICATIONS = "quick_link_indications"
const val QUICK_LINK_PACKAGINGS = "quick_link_packagings"
const val QUICK_LINK_PARALLELS = "quick_link_parallels"
const val LICENSE_HOLDER = "license_holder"
const val WARNING_ICONS = "warning_icons"
const val PRESCRIPTION_RESTRICTION_HEADER = "prescription_restriction_header"
const val PRESCRIPTION_RESTRICTION_FOOTER = "prescription_restriction_footer"
const val DRUG_NAME = "drug_name"
const val PRESCRIPTION_RESTRICTION_UNLOCKED = "prescription_restriction_unlocked"
const val PRESCRIPTION_RESTRICTION_LOCKED = "prescription_restriction_locked"
const val PRESCRIPTION_RESTRICTION_UNLOCKED_FOR_BASIC_USERS = "prescription_restriction_unlocked_for_basic_users"
const val GLUTEN_LACTOSE_VIEW = "gluten_lactose"
const val PRODUCER_VIEW = "producer_view"
private const val PER_PACKAGE = "-1"
private const val NOT_FOR_THIS_PACKAGING = "1"

/**
 * Hilt-injected implementation that keeps no state of its own between calls. Each call rebuilds
 * its rows from the passed view plus the current country, flags and freemium status, which the
 * injected dependencies supply.
 */
class PerCountryBasicDrugInfoImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val countryManager: CountryManager,
    val perCountryRules: PerCountryRules,
    val toolsManager: ToolsManager,
    val adModel: AdModel,
    val configCatWrapper: ConfigCatWrapper,
) : PerCountryBasicDrugInfo {

    private fun createAICCode(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()
        // TextUtils.isEmpty returns true for null as well as an empty string, so aicCode!! below
        // only runs on a non-null value; the same check-then-!! pattern recurs in the builders
        // below. Unlike most rows here, a missing code drops the row instead of showing no_info.
        if (perCountryRules.isAICSupported() && !TextUtils.isEmpty(basicDrugInfoAndSmpcView.aicCode)) {
            BasicUnClickableDrugViewInfoImpl(
                id = "aic_code",
                title = UiText.ResourceText(R.string.code_aic),
                description = UiText.Text(basicDrugInfoAndSmpcView.aicCode!!),
                null,
                null,
                selected = { basicDrugInfoAndSmpcView },
            ).add(list)
        }

        return list
    }

    /**
     * Always returns exactly one collapsible row whatever the country rules say; an empty
     * activeIngredient falls back to the no_info resource.
     */
    private fun createAciveIngredientView(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val text = if (!TextUtils.isEmpty(basicDrugInfoAndSmpcView.activeIngredient)) {
            UiText.Text(basicDrugInfoAndSmpcView.activeIngredient)
        } else {
            UiText.ResourceText(R.string.no_info)
        }

        return listOf(
            CollapsibleViewInfoImpl(
                id = "active_ingredient",
                title = UiText.ResourceText(R.string.ingredient),
                description = text,
            ),
        )
    }

    /**
     * Shown only where pharmaceutical form is supported; when it is supported but the description
     * is empty, the row still appears with no_info.
     */
    private fun createDrugFormView(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()
        if (perCountryRules.isPharmaceuticalFormSupported()) {
            val text = if (!TextUtils.isEmpty(basicDrugInfoAndSmpcView.pharmaceuticalFormDescription)) {
                UiText.Text(basicDrugInfoAndSmpcView.pharmaceuticalFormDescription!!)
            } else {
                UiText.ResourceText(R.string.no_info)
            }

            BasicUnClickableDrugViewInfoImpl(
                id = "drug_form",
                title = UiText.ResourceText(R.string.farm_oblika),
                description = text,
                null,
                null,
                selected = { basicDrugInfoAndSmpcView },
            ).add(list)
        }

        return list
    }

    /**
     * The drug name row is unconditional; an empty registeredName shows no_info rather than
     * dropping the row.
     */
    private fun createDrugNameView(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val text = if (!TextUtils.isEmpty(basicDrugInfoAndSmpcView.registeredName)) {
            UiText.Text(basicDrugInfoAndSmpcView.registeredName)
        } else {
            UiText.ResourceText(R.string.no_info)
        }

        return listOf(
            BasicUnClickableDrugViewInfoImpl(
                id = "drug_name",
                title = UiText.ResourceText(R.string.drug_name),
                description = text,
                null,
                null,
                selected = { basicDrugInfoAndSmpcView },
            ),
        )
    }

    /**
     * Gated by isLicenseDueDateSupported; the date string is shown exactly as received, with no
     * parsing or formatting.
     */
    private fun createDueDate(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()
        if (perCountryRules.isLicenseDueDateSupported()) {
            val text = if (!TextUtils.isEmpty(basicDrugInfoAndSmpcView.licenseDueDate)) {
                UiText.Text(basicDrugInfoAndSmpcView.licenseDueDate!!)
            } else {
                UiText.ResourceText(R.string.no_info)
            }

            BasicUnClickableDrugViewInfoImpl(
                id = "producer_view",
                title = UiText.ResourceText(R.string.license_due_date),
                description = text,
                null,
                null,
                selected = { basicDrugInfoAndSmpcView },
            ).add(list)
        }

        return list
    }

    /**
     * When areGlucoseLactoseSupported is on, always yields a single row covering both gluten and
     * lactose, even when both values are unknown.
     */
    private fun createGlutenLactoseView(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()
        if (perCountryRules.areGlucoseLactoseSupported()) {
            // Each flag has three states: true maps to yes, false to no, and null to no_info.
            val gluten = if (basicDrugInfoAndSmpcView.hasGluten != null) {
                if (basicDrugInfoAndSmpcView.hasGluten!!) R.string.yes else R.string.no
            } else {
                R.string.no_info
            }
            val lactose = if (basicDrugInfoAndSmpcView.hasLactose != null) {
                if (basicDrugInfoAndSmpcView.hasLactose!!) R.string.yes else R.string.no
            } else {
                R.string.no_info
            }
            // The four resource ids fill the two-line format in order. For example, hasGluten =
            // true and hasLactose = null give a gluten line with the yes text and a lactose line
            // with the no_info text.
            val text = UiText.TextWithResourceArgs("%s: %s\n%s: %s", R.string.gluten, gluten, R.string.lactose, lactose)

            BasicUnClickableDrugViewInfoImpl(
                id = "gluten_lactose",
                title = UiText.ResourceText(R.string.gluten_lactose_title),
                description = text,
                null,
                null,
                selected = { basicDrugInfoAndSmpcView },
            ).add(list)
        }

        return list
    }

    private fun createIndicationGroup(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()

        if (perCountryRules.isIndicationGroupsSupported()) {
            // Both code and description must be non-empty. If either is empty the row shows
            // no_info; otherwise the text is "code: description", so code A1 with description X
            // gives "A1: X".
            if (TextUtils.isEmpty(basicDrugInfoAndSmpcView.indicationGroupCode) || TextUtils.isEmpty(
                    basicDrugInfoAndSmpcView.indicationGroupDescription,
                )
            ) {
                BasicUnClickableDrugViewInfoImpl(
                    id = "indication_group",
                    title = UiText.ResourceText(R.string.indication_group),
                    description = UiText.ResourceText(R.string.no_info),
                    null,
                    null,
                    selected = { basicDrugInfoAndSmpcView },
                ).add(list)
            } else {
                BasicUnClickableDrugViewInfoImpl(
                    id = "indication_group",
                    title = UiText.ResourceText(R.string.indication_group),
                    description = UiText.Text(
                        "${basicDrugInfoAndSmpcView.indicationGroupCode}: ${
                            basicDrugInfoAndSmpcView.indicationGroupDescription
                        }",
                    ),
                    null,
                    null,
                    selected = { basicDrugInfoAndSmpcView },
                ).add(list)
            }
        }

        return list
    }

    private fun createIngredients(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()
        // Gated by areIngredientsSupported and titled with the composition resource; empty
        // ingredients show no_info.
        if (perCountryRules.areIngredientsSupported()) {
            val text = if (!TextUtils.isEmpty(basicDrugInfoAndSmpcView.ingredients)) {
                UiText.Text(basicDrugInfoAndSmpcView.ingredients!!)
            } else {
                UiText.ResourceText(R.string.no_info)
            }

            BasicUnClickableDrugViewInfoImpl(
                id = "ingredients",
                title = UiText.ResourceText(R.string.composition),
                description = text,
                null,
                null,
                selected = { basicDrugInfoAndSmpcView },
            ).add(list)
        }

        return list
    }

    /**
     * No country rule gates this builder, so getPrescribingInfo always gets this collapsible row,
     * with no_info when the description is empty.
     */
    private fun createInsuranceList(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val text = if (!TextUtils.isEmpty(basicDrugInfoAndSmpcView.insuranceListDescription)) {
            UiText.Text(basicDrugInfoAndSmpcView.insuranceListDescription!!)
        } else {
            UiText.ResourceText(R.string.no_info)
        }

        return listOf(
            CollapsibleViewInfoImpl(
                id = "insurance_list",
                title = UiText.ResourceText(R.string.list_insurance),
                description = text,
            ),
        )
    }

    private fun createIssuingNote(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()
        // Unlike createIssuingView, a missing note still uses a collapsible row, here holding
        // no_info.
        if (perCountryRules.isIssuingNoteSupported()) {
            val text = if (!TextUtils.isEmpty(basicDrugInfoAndSmpcView.issuingNoteDescription)) {
                UiText.Text(basicDrugInfoAndSmpcView.issuingNoteDescription!!)
            } else {
                UiText.ResourceText(R.string.no_info)
            }

            CollapsibleViewInfoImpl(
                id = "issuing_note",
                title = UiText.ResourceText(R.string.issuing_notes),
                description = text,
            ).add(list)
        }

        return list
    }

    private fun createIssuingView(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()
        if (perCountryRules.isIssuingSupported()) {
            // An empty issuingDescription yields a plain unclickable no_info row, and only real
            // text becomes collapsible. getIssuingText runs only in the non-empty branch, which is
            // what keeps its issuingDescription!! from throwing.
            if (TextUtils.isEmpty(basicDrugInfoAndSmpcView.issuingDescription)) {
                BasicUnClickableDrugViewInfoImpl(
                    id = "issuing",
                    title = getIssuingViewTitle(basicDrugInfoAndSmpcView),
                    description = UiText.ResourceText(R.string.no_info),
                    null,
                    null,
                    selected = { basicDrugInfoAndSmpcView },
                ).add(list)
            } else {
                CollapsibleViewInfoImpl(
                    id = "issuing",
                    title = getIssuingViewTitle(basicDrugInfoAndSmpcView),
                    description = getIssuingText(basicDrugInfoAndSmpcView),
                ).add(list)
            }
        }

        return list
    }

    private fun createLicenseHolderView(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()
        // Gated by isLicenseHolderSupported; an empty holder shows no_info.
        if (perCountryRules.isLicenseHolderSupported()) {
            val text = if (!TextUtils.isEmpty(basicDrugInfoAndSmpcView.licenseHolder)) {
                UiText.Text(basicDrugInfoAndSmpcView.licenseHolder!!)
            } else {
                UiText.ResourceText(R.string.no_info)
            }

            BasicUnClickableDrugViewInfoImpl(
                id = "license_holder",
                title = UiText.ResourceText(R.string.license_holder),
                description = text,
                null,
                null,
                selected = { basicDrugInfoAndSmpcView },
            ).add(list)
        }

        return list
    }

    private fun createPrescribingNote(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()

        if (perCountryRules.isPrescribingNoteSupported()) {
            // SI reads generalNoteDescription here, while every other country reads
            // prescribingNoteDescription. An empty result gives an unclickable no_info row;
            // otherwise the row is collapsible.
            val description = if (countryManager.country == Country.SI) {
                basicDrugInfoAndSmpcView.generalNoteDescription
            } else {
                basicDrugInfoAndSmpcView.prescribingNoteDescription
            }

            if (TextUtils.isEmpty(description)) {
                BasicUnClickableDrugViewInfoImpl(
                    id = "prescribing_note",
                    title = getPrescribingNoteTitle(basicDrugInfoAndSmpcView),
                    description = UiText.ResourceText(R.string.no_info),
                    null,
                    null,
                    selected = { basicDrugInfoAndSmpcView },
                ).add(list)
            } else {
                // For SK the text is built by PerCountryPackagingsInfoImpl.createPrescribingNote,
                // codes "1" and "-1" getting no prefix. A non-empty description then requires
                // prescribingNoteCode to be non-null, or the !! throws.
                val text = if (countryManager.country == Country.SK) {
                    PerCountryPackagingsInfoImpl.createPrescribingNote(
                        prescribingNoteCode = basicDrugInfoAndSmpcView.prescribingNoteCode!!,
                        packagingNodeDescription = description!!,
                        excludeCodes = setOf("1", "-1"),
                    )
                } else {
                    // Outside SK the description is shown unchanged, with no code prefix.
                    description!!
                }

                CollapsibleViewInfoImpl(
                    id = "prescribing_note",
                    title = getPrescribingNoteTitle(basicDrugInfoAndSmpcView),
                    description = UiText.Text(text),
                ).add(list)
            }
        }

        return list
    }

    private fun createPrescribingView(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()
        // Gated by isPrescribingSupported; always a collapsible row, holding no_info when
        // prescribing is empty.
        if (perCountryRules.isPrescribingSupported()) {
            val text = if (!TextUtils.isEmpty(basicDrugInfoAndSmpcView.prescribing)) {
                UiText.Text(basicDrugInfoAndSmpcView.prescribing!!)
            } else {
                UiText.ResourceText(R.string.no_info)
            }

            CollapsibleViewInfoImpl(
                id = "perscribing",
                title = UiText.ResourceText(R.string.perscribing),
                description = text,
            ).add(list)
        }

        return list
    }

    private fun createProducerView(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()
        // Gated by isManufacturerSupported; an empty producer shows no_info.
        if (perCountryRules.isManufacturerSupported()) {
            val text = if (!TextUtils.isEmpty(basicDrugInfoAndSmpcView.producer)) {
                UiText.Text(basicDrugInfoAndSmpcView.producer!!)
            } else {
                UiText.ResourceText(R.string.no_info)
            }

            BasicUnClickableDrugViewInfoImpl(
                id = "producer_view",
                title = UiText.ResourceText(R.string.manufacturer),
                description = text,
                null,
                null,
                selected = { basicDrugInfoAndSmpcView },
            ).add(list)
        }

        return list
    }

    /**
     * Builds up to five links in a fixed order: indications, dosing, SmPC, parallels, packagings.
     * The first three need hasSmpc. The SmPC, parallels and packagings links are dropped when
     * ARE_QUICK_LINKS_REMOVED is on, and that flag is read with true as the default passed to
     * getBooleanValue.
     */
    private fun createQuickLinks(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = mutableListOf<BasicDrugViewInfoImpl>()
        val areQuickLinksRemoved = configCatWrapper.getBooleanValue(
            ConfigCatWrapper.FeatureFlags.ARE_QUICK_LINKS_REMOVED.id,
            true,
        )

        // Change badges appear only when the SHOW_DRUG_CHANGES flag (default true) is on and the
        // user can access drug changes; otherwise every isChanged below is false.
        val isCMRFeatureVisible =
            configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.SHOW_DRUG_CHANGES.id, true) &&
                FreemiumUtil.canAccessDrugChanges(context)

        // Example: if changedSmpcChapters holds only the DOSING id, the dosing link and the SmPC
        // link (if shown) are marked changed, but indications is not. A null list marks none of
        // them.
        if (basicDrugInfoAndSmpcView.hasSmpc) {
            list.add(
                BasicDrugViewInfoImpl(
                    id = "quick_link_indications",
                    null,
                    description = UiText.ResourceText(R.string.indications),
                    startIcon = R.drawable.icon_m_indications,
                    null,
                    isChanged = isCMRFeatureVisible &&
                        basicDrugInfoAndSmpcView.changedSmpcChapters?.contains(
                            SmpcChapterType.INDICATIONS.id,
                        ) == true,
                    selected = { basicDrugInfoAndSmpcView },
                ),
            )

            list.add(
                BasicDrugViewInfoImpl(
                    id = "quick_link_dosing",
                    null,
                    description = UiText.ResourceText(R.string.dosing),
                    startIcon = R.drawable.icon_m_dosing,
                    null,
                    isChanged = isCMRFeatureVisible &&
                        basicDrugInfoAndSmpcView.changedSmpcChapters?.contains(
                            SmpcChapterType.DOSING.id,
                        ) == true,
                    selected = { basicDrugInfoAndSmpcView },
                ),
            )

            // The SmPC link is marked changed when any chapter changed, not one specific chapter.
            if (!areQuickLinksRemoved) {
                list.add(
                    BasicDrugViewInfoImpl(
                        id = "quick_link_smpc",
                        null,
                        description = UiText.ResourceText(R.string.clinical_details),
                        startIcon = R.drawable.icon_m_pdf,
                        null,
                        isChanged = isCMRFeatureVisible && !basicDrugInfoAndSmpcView.changedSmpcChapters.isNullOrEmpty(),
                        selected = { basicDrugInfoAndSmpcView },
                    ),
                )
            }
        }

        // These two links do not depend on hasSmpc, so a drug without SmPC still gets parallels
        // and packagings while the flag is off.
        if (!areQuickLinksRemoved) {
            list.add(
                BasicDrugViewInfoImpl(
                    id = "quick_link_parallels",
                    null,
                    description = UiText.ResourceText(R.string.quick_link_parallels),
                    startIcon = R.drawable.icon_m_parallels,
                    null,
                    selected = { basicDrugInfoAndSmpcView },
                ),
            )

            list.add(
                BasicDrugViewInfoImpl(
                    id = "quick_link_packagings",
                    null,
                    description = UiText.ResourceText(R.string.quick_link_packaging_prices),
                    startIcon = R.drawable.icon_m_packaging,
                    null,
                    selected = { basicDrugInfoAndSmpcView },
                ),
            )
        }

        return list
    }

    private fun createReimbursingNote(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()

        // The row type follows the base reimbursing description. An empty one gives an unclickable
        // row, whose text from getReimbursmentNoteText is then no_info; a non-empty one gives a
        // collapsible row. The extended description alone never decides the type.
        if (perCountryRules.isReimbursingNoteSupported()) {
            if (TextUtils.isEmpty(basicDrugInfoAndSmpcView.reimbursingNoteDescription)) {
                BasicUnClickableDrugViewInfoImpl(
                    id = "reimbursment_restriction",
                    title = UiText.ResourceText(R.string.reimbursment_restriction),
                    description = getReimbursmentNoteText(basicDrugInfoAndSmpcView),
                    null,
                    null,
                    selected = { basicDrugInfoAndSmpcView },
                ).add(list)
            } else {
                CollapsibleViewInfoImpl(
                    id = "reimbursment_restriction",
                    title = UiText.ResourceText(R.string.reimbursment_restriction),
                    description = getReimbursmentNoteText(basicDrugInfoAndSmpcView),
                ).add(list)
            }
        }

        return list
    }

    private fun createTherapeuticProtocolsInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()
        // Only for Country.RO. With no protocols there is a single no_info row; otherwise there is
        // one row per protocol, keyed by its uuid, so this section can hold several rows.
        if (countryManager.country == Country.RO) {
            if (basicDrugInfoAndSmpcView.therapeuticProtocols.isNullOrEmpty()) {
                BasicUnClickableDrugViewInfoImpl(
                    id = "therapeutic_protocols",
                    title = UiText.ResourceText(R.string.therapeutic_protocols),
                    description = UiText.ResourceText(R.string.no_info),
                    null,
                    null,
                    selected = { basicDrugInfoAndSmpcView },
                ).add(list)
            } else {
                // Each protocol row keeps its full content and the drug name, and its title
                // resource receives the protocol code as its format argument.
                basicDrugInfoAndSmpcView.therapeuticProtocols.forEach {
                    TherapeuticProtocolsViewInfoImpl(
                        id = it.therapeuticProtocolUuid,
                        code = UiText.Text(it.code),
                        title = UiText.ResourceText(R.string.therapeutic_protocols_with_code, it.code),
                        description = UiText.Text(it.title),
                        content = it.content,
                        startIcon = null,
                        drugName = basicDrugInfoAndSmpcView.registeredName,
                    ).add(list)
                }
            }
        }

        return list
    }

    private fun createWarningInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()
        // No country rule applies here: any non-empty symbols list produces a single row that
        // carries all symbols together with the drug name and uuid.
        if (!basicDrugInfoAndSmpcView.symbols.isNullOrEmpty()) {
            list.add(
                WarningViewInfoImpl(
                    id = "warning_icons",
                    title = UiText.ResourceText(R.string.warning_signs),
                    symbolsViews = basicDrugInfoAndSmpcView.symbols,
                    drugName = basicDrugInfoAndSmpcView.registeredName,
                    drugUuid = basicDrugInfoAndSmpcView.uuid,
                ),
            )
        }

        return list
    }

    private fun createWarningTags(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()
        // Collects one line per flag set to true, in a fixed order: narcotic, driving forbidden,
        // driving not advised, limited quantity, safety monitoring. A null flag counts as false.
        if (perCountryRules.areWarningTagsSupported()) {
            val messages = ArrayList<UiText>()
            if (basicDrugInfoAndSmpcView.isNarcotic == true) {
                messages.add(UiText.TextWithResourceArgs("§ %s", R.string.warning_narcotic))
            }
            if (basicDrugInfoAndSmpcView.isDrivingForbidden == true) {
                messages.add(UiText.TextWithResourceArgs("▲ %s", R.string.warning_driving_forbidden))
            }
            if (basicDrugInfoAndSmpcView.isDrivingNotAdvised == true) {
                messages.add(UiText.TextWithResourceArgs("△ %s", R.string.warning_driving_not_advised))
            }
            if (basicDrugInfoAndSmpcView.isLimitedQuantity == true) {
                messages.add(UiText.TextWithResourceArgs("! %s", R.string.warning_limited_quatity))
            }
            if (basicDrugInfoAndSmpcView.hasSafetyMonitoring == true) {
                messages.add(UiText.TextWithResourceArgs("▼ %s", R.string.warning_monitoring))
            }

            // With no flag set the row still appears, showing no_tags.
            if (messages.isEmpty()) {
                messages.add(UiText.ResourceText(R.string.no_tags))
            }

            // Each line is resolved to a string with the context now, and lines are joined by
            // newlines with no trailing one. Example: isNarcotic and isLimitedQuantity both true
            // give "§ " plus the narcotic text, a newline, then "! " plus the limited quantity
            // text.
            var message = ""
            for (i in messages.indices) {
                message += messages[i].asString(context)
                if (i < messages.size - 1) {
                    message += "\n"
                }
            }

            val text = UiText.Text(message)

            BasicUnClickableDrugViewInfoImpl(
                id = "indication_group",
                title = UiText.ResourceText(R.string.oznake),
                description = text,
                null,
                null,
                selected = { basicDrugInfoAndSmpcView },
            ).add(list)
        }

        return list
    }

    /**
     * Public, unlike the other builders. An empty generalNoteDescription gives an unclickable row
     * whose text resolves to no_info. A non-empty one gives a collapsible row whose title and text
     * are chosen per country.
     */
    fun createGeneralNote(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()

        if (perCountryRules.isGeneralNoteSupported()) {
            if (TextUtils.isEmpty(basicDrugInfoAndSmpcView.generalNoteDescription)) {
                BasicUnClickableDrugViewInfoImpl(
                    id = "general_note",
                    title = getGeneralNoteTitle(basicDrugInfoAndSmpcView),
                    description = getGeneralNoteText(basicDrugInfoAndSmpcView),
                    null,
                    null,
                    selected = { basicDrugInfoAndSmpcView },
                ).add(list)
            } else {
                CollapsibleViewInfoImpl(
                    id = "general_note",
                    title = getGeneralNoteTitle(basicDrugInfoAndSmpcView),
                    description = getGeneralNoteText(basicDrugInfoAndSmpcView),
                ).add(list)
            }
        }

        return list
    }

    // Merges the general and prescribing notes into the sections shown for Croatia.
    fun createGeneralPrescribingNoteHr(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()

        // Branches are tried in order and the first match wins, so the code checks below only
        // matter once at least one note has text. When both notes are empty, there is a single
        // insurance_info row with no_info.
        if (TextUtils.isEmpty(basicDrugInfoAndSmpcView.prescribingNoteDescription) &&
            TextUtils.isEmpty(basicDrugInfoAndSmpcView.generalNoteDescription)
        ) {
            CollapsibleViewInfoImpl(
                id = "general_note",
                title = UiText.ResourceText(R.string.insurance_info),
                description = UiText.ResourceText(R.string.no_info),
            ).add(list)
        } else if (basicDrugInfoAndSmpcView.prescribingNoteCode == "1" &&
            basicDrugInfoAndSmpcView.generalNoteCode == "1"
        ) {
            // When both codes are "1", there is one guideline_insurance row with the no_guideline
            // text, whatever the descriptions say.
            CollapsibleViewInfoImpl(
                id = "general_note",
                title = UiText.ResourceText(R.string.guideline_insurance),
                description = UiText.ResourceText(R.string.no_guideline),
            ).add(list)
        } else if (basicDrugInfoAndSmpcView.prescribingNoteCode == "-1" &&
            basicDrugInfoAndSmpcView.generalNoteCode == "-1"
        ) {
            // When both codes are "-1", only the prescribing note text is shown, under
            // insurance_info.
            CollapsibleViewInfoImpl(
                id = "general_note",
                title = UiText.ResourceText(R.string.insurance_info),
                description = UiText.Text(basicDrugInfoAndSmpcView.prescribingNoteDescription!!),
            ).add(list)
        } else if (!TextUtils.isEmpty(basicDrugInfoAndSmpcView.prescribingNoteDescription) &&
            (
                TextUtils.isEmpty(basicDrugInfoAndSmpcView.generalNoteDescription) ||
                    basicDrugInfoAndSmpcView.generalNoteCode == "1"
                )
        ) {
            // If the prescribing text is present and the general note is empty or coded "1", only
            // the prescribing note is shown.
            CollapsibleViewInfoImpl(
                id = "prescribing_note",
                title = UiText.ResourceText(R.string.guideline_insurance),
                description = UiText.Text(basicDrugInfoAndSmpcView.prescribingNoteDescription!!),
            ).add(list)
        } else if (!TextUtils.isEmpty(basicDrugInfoAndSmpcView.generalNoteDescription) &&
            (
                TextUtils.isEmpty(basicDrugInfoAndSmpcView.prescribingNoteDescription) ||
                    basicDrugInfoAndSmpcView.prescribingNoteCode == "1"
                )
        ) {
            // The mirror case: if the general text is present and the prescribing note is empty or
            // coded "1", only the general note is shown.
            CollapsibleViewInfoImpl(
                id = "general_note",
                title = UiText.ResourceText(R.string.guideline_insurance),
                description = UiText.Text(basicDrugInfoAndSmpcView.generalNoteDescription!!),
            ).add(list)
        } else if (basicDrugInfoAndSmpcView.prescribingNoteDescription?.lowercase(Locale.ROOT) ==
            basicDrugInfoAndSmpcView.generalNoteDescription?.lowercase(Locale.ROOT)
        ) {
            // Both descriptions are non-empty by this point. If they match ignoring case under
            // Locale.ROOT, as "Note A" and "NOTE A" do, a single prescribing_note row stands in
            // for both.
            CollapsibleViewInfoImpl(
                id = "prescribing_note",
                title = UiText.ResourceText(R.string.insurance_info),
                description = UiText.Text(basicDrugInfoAndSmpcView.prescribingNoteDescription!!),
            ).add(list)
        } else {
            // Otherwise both notes are shown: general first under indication_insurance, then
            // prescribing under guideline_insurance.
            CollapsibleViewInfoImpl(
                id = "general_note",
                title = UiText.ResourceText(R.string.indication_insurance),
                description = UiText.Text(basicDrugInfoAndSmpcView.generalNoteDescription!!),
            ).add(list)
            CollapsibleViewInfoImpl(
                id = "prescribing_note",
                title = UiText.ResourceText(R.string.guideline_insurance),
                description = UiText.Text(basicDrugInfoAndSmpcView.prescribingNoteDescription!!),
            ).add(list)
        }

        return list
    }

    /**
     * An empty general note gives no_info. For PL the text comes from the reimbursing fields
     * rather than the general note: base and extended descriptions are joined by a newline unless
     * the extended one is empty or equal to the base. For example, "A" with "B" gives "A\nB",
     * while "A" with "A" gives "A".
     */
    private fun getGeneralNoteText(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): UiText {
        return if (TextUtils.isEmpty(basicDrugInfoAndSmpcView.generalNoteDescription)) {
            UiText.ResourceText(R.string.no_info)
        } else {
            if (countryManager.country == Country.PL) {
                if (TextUtils.isEmpty(basicDrugInfoAndSmpcView.reimbursingNoteDescriptionExtended) ||
                    basicDrugInfoAndSmpcView.reimbursingNoteDescription == basicDrugInfoAndSmpcView.reimbursingNoteDescriptionExtended
                ) {
                    UiText.Text(basicDrugInfoAndSmpcView.reimbursingNoteDescription!!)
                } else {
                    UiText.Text(
                        "${basicDrugInfoAndSmpcView.reimbursingNoteDescription}\n${basicDrugInfoAndSmpcView.reimbursingNoteDescriptionExtended}",
                    )
                }
            } else {
                UiText.Text(basicDrugInfoAndSmpcView.generalNoteDescription!!)
            }
        }
    }

    private fun getGeneralNoteTitle(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): UiText {
        return if (countryManager.country == Country.RO) {
            UiText.ResourceText(R.string.issuing)
        } else if (countryManager.country == Country.SI) {
            UiText.ResourceText(R.string.restrictions)
        } else if (countryManager.country == Country.CZ) {
            UiText.ResourceText(R.string.guideline_insurance)
        } else {
            UiText.ResourceText(R.string.indication_insurance)
        }
    }

    /**
     * Only called with a non-empty issuingDescription. RS and SI prefix a non-empty code with " -
     * ", HR uses ": ", and other countries ignore the code. So code "X" with text "Y" gives "X -
     * Y", "X: Y" or "Y".
     */
    private fun getIssuingText(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): UiText {
        return if (countryManager.country == Country.RS || countryManager.country == Country.SI) {
            if (TextUtils.isEmpty(basicDrugInfoAndSmpcView.issuingCode)) {
                UiText.Text(basicDrugInfoAndSmpcView.issuingDescription!!)
            } else {
                UiText.Text(
                    "${basicDrugInfoAndSmpcView.issuingCode!!} - ${basicDrugInfoAndSmpcView.issuingDescription!!}",
                )
            }
        } else if (countryManager.country == Country.HR) {
            if (TextUtils.isEmpty(basicDrugInfoAndSmpcView.issuingCode)) {
                UiText.Text(basicDrugInfoAndSmpcView.issuingDescription!!)
            } else {
                UiText.Text(
                    "${basicDrugInfoAndSmpcView.issuingCode!!}: ${basicDrugInfoAndSmpcView.issuingDescription!!}",
                )
            }
        } else {
            UiText.Text(basicDrugInfoAndSmpcView.issuingDescription!!)
        }
    }

    private fun getIssuingViewTitle(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): UiText {
        return if (countryManager.country == Country.RO) {
            UiText.ResourceText(R.string.prescription_restriction)
        } else {
            UiText.ResourceText(R.string.issuing)
        }
    }

    private fun getPrescribingNoteTitle(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): UiText {
        return when (countryManager.country) {
            Country.RS -> UiText.ResourceText(R.string.guideline_insurance)
            Country.RO -> UiText.ResourceText(R.string.gp_can_prescribe)
            Country.SI -> UiText.ResourceText(R.string.restrictions)
            else -> UiText.ResourceText(R.string.prescription_restriction)
        }
    }

    /**
     * PL joins base and extended with a newline unless they are equal or extended is empty. IT, FR
     * and CZ show the extended text instead of the base when present, and other countries show the
     * base. Example: base "A" with extended "B" gives "B" for IT but "A\nB" for PL.
     */
    private fun getReimbursmentNoteText(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): UiText {
        return if (TextUtils.isEmpty(basicDrugInfoAndSmpcView.reimbursingNoteDescription)) {
            UiText.ResourceText(R.string.no_info)
        } else {
            when (countryManager.country) {
                Country.PL -> {
                    if (TextUtils.isEmpty(basicDrugInfoAndSmpcView.reimbursingNoteDescriptionExtended) ||
                        basicDrugInfoAndSmpcView.reimbursingNoteDescription == basicDrugInfoAndSmpcView.reimbursingNoteDescriptionExtended
                    ) {
                        UiText.Text(basicDrugInfoAndSmpcView.reimbursingNoteDescription!!)
                    } else {
                        UiText.Text(
                            "${basicDrugInfoAndSmpcView.reimbursingNoteDescription}\n${basicDrugInfoAndSmpcView.reimbursingNoteDescriptionExtended}",
                        )
                    }
                }
                Country.IT, Country.FR, Country.CZ -> {
                    if (TextUtils.isEmpty(basicDrugInfoAndSmpcView.reimbursingNoteDescriptionExtended)) {
                        UiText.Text(basicDrugInfoAndSmpcView.reimbursingNoteDescription!!)
                    } else {
                        UiText.Text(basicDrugInfoAndSmpcView.reimbursingNoteDescriptionExtended!!)
                    }
                }
                else -> UiText.Text(basicDrugInfoAndSmpcView.reimbursingNoteDescription!!)
            }
        }
    }

    /**
     * Maps each CMR ad for this drug uuid to a row, and a null result from getCMRAds gives an
     * empty list. Each ad must have a non-null cmrAd with a title, or the !! throws. Subtitle,
     * icon and action title become null when empty, and a non-empty icon string is turned into a
     * drawable through CmrTypeEnum.forValue.
     */
    override fun getCmrAdSection(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> =
        adModel.getCMRAds(context, basicDrugInfoAndSmpcView.uuid)?.map { ad: Ad ->
            CmrAdViewInfoImpl(
                id = ad.id.toString(),
                title = UiText.Text(ad.cmrAd?.title!!),
                description = if (!TextUtils.isEmpty(ad.cmrAd.subtitle)) {
                    UiText.Text(ad.cmrAd.subtitle!!)
                } else {
                    null
                },
                startIcon = if (!TextUtils.isEmpty(ad.cmrAd.icon)) {
                    CmrTypeEnum.forValue(ad.cmrAd.icon).iconRes
                } else {
                    null
                },
                buttonText = if (!TextUtils.isEmpty(ad.cmrAd.actionTitle)) {
                    UiText.Text(ad.cmrAd.actionTitle!!)
                } else {
                    null
                },
                drugName = basicDrugInfoAndSmpcView.registeredName,
                cmrUrl = ad.actionUrl,
            )
        } ?: emptyList()

    override fun getInteractionsSection(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()
        // All three nested gates must pass: the build has freemium features, the country supports
        // interactions, and the drug has a registrationId. Passing the isEmpty check is what lets
        // registrationId!! below run on a non-null value.
        if (FreemiumUtil.hasFreemiumFeatures(context)) {
            if (CountryDataImpl.isInteractionsSupported(context)) {
                if (!TextUtils.isEmpty(basicDrugInfoAndSmpcView.registrationId)) {
                    // The count row also needs the IS_INTERACTIONS_LIST_ENABLED flag (default
                    // true) and list access. When present it always comes before the
                    // add-to-interactions row, which is added whenever the outer gates pass.
                    if (configCatWrapper.getBooleanValue(
                            ConfigCatWrapper.FeatureFlags.IS_INTERACTIONS_LIST_ENABLED.id,
                            true,
                        ) &&
                        FreemiumUtil.canAccessInteractionsList(context)
                    ) {
                        list.add(
                            InteractionsCountViewInfoImpl(
                                id = "interactions_count",
                                interactionsCount = basicDrugInfoAndSmpcView.interactionsCount,
                                selected = { basicDrugInfoAndSmpcView },
                                false,
                            ),
                        )
                    }
                    list.add(
                        AddToInteractionsViewInfoImpl(
                            id = "add_to_interactions",
                            registrationId = basicDrugInfoAndSmpcView.registrationId!!,
                            registeredName = basicDrugInfoAndSmpcView.registeredName,
                        ),
                    )
                }
            }
        }

        return list
    }

    override fun getInteractionsWithSection(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()
        // Uses the same freemium and country gates as getInteractionsSection. Shortcuts that map
        // to null are dropped, and the row is still added if every shortcut maps to null, leaving
        // an empty button list.
        if (FreemiumUtil.hasFreemiumFeatures(context)) {
            if (CountryDataImpl.isInteractionsSupported(context)) {
                if (!basicDrugInfoAndSmpcView.interactionShortcuts.isNullOrEmpty()) {
                    ButtonsViewInfoImpl(
                        id = "interactions_with_buttons",
                        restrictions = basicDrugInfoAndSmpcView.interactionShortcuts.mapNotNull {
                            it.toInteractionShortcutButtonView()
                        },
                        selected = { basicDrugInfoAndSmpcView },
                    ).add(list)
                }
            }
        }

        return list
    }

    /**
     * The order of calls is the display order. Builders whose rule is off return empty lists, so
     * addAll leaves no gaps. Drug name and active ingredient are the only rows present in every
     * country.
     */
    override fun getOtherInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val infoList = ArrayList<ViewInfo>()
        infoList.addAll(createDrugNameView(basicDrugInfoAndSmpcView))
        infoList.addAll(createAciveIngredientView(basicDrugInfoAndSmpcView))
        infoList.addAll(createIngredients(basicDrugInfoAndSmpcView))
        infoList.addAll(createDrugFormView(basicDrugInfoAndSmpcView))
        infoList.addAll(createGlutenLactoseView(basicDrugInfoAndSmpcView))

        infoList.addAll(createLicenseHolderView(basicDrugInfoAndSmpcView))
        infoList.addAll(createProducerView(basicDrugInfoAndSmpcView))
        infoList.addAll(createDueDate(basicDrugInfoAndSmpcView))

        return infoList
    }

    /**
     * Chains builders in display order. The insurance list row is always present; every other row
     * depends on country rules, the current country or the drug's data.
     */
    override fun getPrescribingInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val infoList = ArrayList<ViewInfo>()
        infoList.addAll(createWarningInfo(basicDrugInfoAndSmpcView))
        infoList.addAll(createTherapeuticProtocolsInfo(basicDrugInfoAndSmpcView))
        infoList.addAll(createIssuingNote(basicDrugInfoAndSmpcView))
        infoList.addAll(createInsuranceList(basicDrugInfoAndSmpcView))
        infoList.addAll(createIssuingView(basicDrugInfoAndSmpcView))
        infoList.addAll(createReimbursingNote(basicDrugInfoAndSmpcView))
        // HR swaps the separate general and prescribing note rows for
        // createGeneralPrescribingNoteHr, which does not consult isGeneralNoteSupported or
        // isPrescribingNoteSupported.
        if (countryManager.country != Country.HR) {
            infoList.addAll(createGeneralNote(basicDrugInfoAndSmpcView))
            infoList.addAll(createPrescribingNote(basicDrugInfoAndSmpcView))
        } else {
            infoList.addAll(createGeneralPrescribingNoteHr(basicDrugInfoAndSmpcView))
        }
        infoList.addAll(createAICCode(basicDrugInfoAndSmpcView))
        infoList.addAll(createIndicationGroup(basicDrugInfoAndSmpcView))
        infoList.addAll(createWarningTags(basicDrugInfoAndSmpcView))
        infoList.addAll(createPrescribingView(basicDrugInfoAndSmpcView))

        return infoList
    }

    override fun getQuickLinks(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> =
        createQuickLinks(basicDrugInfoAndSmpcView)

    override fun getRestrictionsOfUseSections(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<RestrictionOfUseSection> {
        val list = ArrayList<RestrictionOfUseSection>()

        // Returns at most one section, and only when the build has freemium features, supports
        // in-app purchases, and the drug has a non-empty smpcExtractionsSummary. The footer
        // warning is attached only for drugs without SmPC, and summary items that map to null are
        // dropped.
        if (FreemiumUtil.hasFreemiumFeatures(context) && FreemiumUtil.supportsIAP(context)) {
            if (!basicDrugInfoAndSmpcView.smpcExtractionsSummary.isNullOrEmpty()) {
                RestrictionOfUseSection(
                    header = PrescriptionRestrictionHeaderInfoImpl(
                        id = "prescription_restriction_header",
                        title = UiText.ResourceText(R.string.restrictions_of_use_section_title),
                        showTrialLabel = false,
                        showProIcon = false,
                    ),
                    footer = if (!basicDrugInfoAndSmpcView.hasSmpc) {
                        PrescriptionRestrictionFooterInfoImpl(
                            id = "prescription_restriction_footer",
                            footer = UiText.ResourceText(R.string.restrictions_of_use_basic_info_no_smpc_warning),
                        )
                    } else {
                        null
                    },
                    list = listOf(
                        ButtonsViewInfoImpl(
                            id = "prescription_restriction_unlocked_for_basic_users",
                            restrictions = basicDrugInfoAndSmpcView.smpcExtractionsSummary.mapNotNull {
                                it.toRestrictionButtonView()
                            },
                            selected = { basicDrugInfoAndSmpcView },
                        ),
                    ),
                ).add(list)
            }
        }

        return list
    }

    override fun getToolsForDrug(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> {
        val list = ArrayList<ViewInfo>()
        // Adds one row per non-null tool from ToolsManager for this drug uuid, in the returned
        // order. Unlike the other rows, selected yields the Tool rather than the drug view. An
        // empty subtitle becomes null, and the icon name is resolved through ToolIcon.getIconRes.
        toolsManager.getToolListForDrug(basicDrugInfoAndSmpcView.uuid).filterNotNull().forEach { tool: Tool ->
            list.add(
                ToolViewInfoImpl(
                    id = tool.id,
                    title = UiText.Text(tool.localizedTitle),
                    subtitle = if (!TextUtils.isEmpty(tool.localizedSubtitle)) UiText.Text(tool.localizedSubtitle!!) else null,
                    icon = ToolIcon.getIconRes(tool.icon),
                    drugName = basicDrugInfoAndSmpcView.registeredName,
                    selected = { tool },
                ),
            )
        }

        return list
    }
}
