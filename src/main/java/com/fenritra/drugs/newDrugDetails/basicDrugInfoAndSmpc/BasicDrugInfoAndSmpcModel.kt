/*
 * Defines the drug-details payload that Gson reads using the snake_case keys in the companion
 * object, and flattens it into the view model the screen uses. toBasicDrugInfoAndSmpcView copies
 * scalar fields across and renames a few booleans into is/has form. It unwraps each nested note
 * object into separate code, description or url fields, and turns each list element into its
 * matching view type. Nullable nested objects and lists are read with safe calls, so an absent
 * section yields null view fields rather than an exception. The interaction count and shortcut
 * lists are handed to separate converters.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.interactions.interactionAlternatives.toInteractionCountLevelIconList
import com.google.gson.annotations.SerializedName

/**
 * Builds the view field by field with named arguments, so a new model field also needs a matching
 * argument here. Nothing is computed beyond null-safe unwrapping and renaming; for example,
 * narcotic becomes isNarcotic and safetyMonitoring becomes hasSafetyMonitoring.
 */
fun BasicDrugInfoAndSmpcModel.toBasicDrugInfoAndSmpcView(): BasicDrugInfoAndSmpcView {
    // Each nested object feeds several flat fields through ?. access. If the payload lacks
    // prescribing_note, prescribingNote is null, and prescribingNoteCode,
    // prescribingNoteDescription and prescribingNoteUrl all come out null together.
    return BasicDrugInfoAndSmpcView(
        uuid = uuid,
        registeredName = registeredName,
        registrationId = registrationId,
        activeIngredient = activeIngredient,
        ingredients = ingredients,
        prescribing = prescribing,
        producer = producer,
        hasGluten = hasGluten,
        hasLactose = hasLactose,
        licenseHolder = licenseHolder,
        licenseDueDate = licenseDueDate,
        aicCode = aicCode,
        isNarcotic = narcotic,
        isDrivingForbidden = isDrivingForbidden,
        isDrivingNotAdvised = isDrivingNotAdvised,
        isLimitedQuantity = limitedQuantity,
        hasSafetyMonitoring = safetyMonitoring,
        hasSmpc = hasSmpc,
        isSupplement = isSupplement,
        issuingNoteCode = issuingNote?.code,
        issuingNoteDescription = issuingNote?.description,
        hasPharmacodynamics = hasPharmacodynamics,
        hasPharmacokinetics = hasPharmacokinetics,
        smpcUrl = smpcUrl,
        pilUrl = pilUrl,
        generalNoteCode = generalNote?.code,
        generalNoteDescription = generalNote?.description,
        pharmaceuticalFormDescription = pharmaceuticalForm?.description,
        insuranceListCode = insuranceList?.code,
        insuranceListDescription = insuranceList?.description,
        prescribingNoteCode = prescribingNote?.code,
        prescribingNoteDescription = prescribingNote?.description,
        prescribingNoteUrl = prescribingNote?.url,
        symbols = symbols?.map {
            // Runs once per symbol, in order. A null symbols list stays null, while an empty one
            // maps to an empty list.
            SymbolsView(
                uuid = it.uuid,
                description = it.description,
                picture = it.picture,
            )
        },
        reimbursingNoteDescription = reimbursingNote?.description,
        reimbursingNoteDescriptionExtended = reimbursingNote?.descriptionExtended,
        issuingCode = issuing?.code,
        issuingDescription = issuing?.description,
        therapeuticProtocols = therapeuticProtocols?.map {
            // The protocol's uuid is passed as therapeuticProtocolUuid; code, title and content
            // carry over unchanged.
            TherapeuticProtocolView(
                therapeuticProtocolUuid = it.uuid,
                code = it.code,
                title = it.title,
                content = it.content,
            )
        },
        indicationGroupCode = indicationGroup?.code,
        indicationGroupDescription = indicationGroup?.description,
        smpcExtractionsSummary = smpcExtractionsSummary?.map {
            // Only category and color are taken from each summary entry, into the view type
            // spelled SmcpExtractionsSummaryView.
            SmcpExtractionsSummaryView(category = it.category, color = it.color)
        },
        interactionsCount = interactionsCount?.toInteractionCountLevelIconList(),
        interactionShortcuts = interactionShortcuts?.toInteractionShortcutList(),
        changedSmpcChapters = changedSmpcChapters,
    )
}

data class BasicDrugInfoAndSmpcModel(
    @SerializedName(UUID)
    val uuid: String,
    @SerializedName(REGISTERED_NAME)
    val registeredName: String,
    @SerializedName(REGISTRATION_ID)
    val registrationId: String,
    @SerializedName(ACTIVE_INGREDIENT)
    val activeIngredient: String,
    @SerializedName(PHARMACEUTICAL_FORM)
    val pharmaceuticalForm: PharmaceuticalForm?,
    @SerializedName(INGREDIENTS)
    val ingredients: String?,
    @SerializedName(PRESCRIBING)
    val prescribing: String?,
    @SerializedName(ISSUING)
    val issuing: Issuing?,
    @SerializedName(PRODUCER)
    val producer: String?,
    @SerializedName(HAS_GLUTEN)
    val hasGluten: Boolean?,
    @SerializedName(HAS_LACTOSE)
    val hasLactose: Boolean?,
    @SerializedName(LICENSE_HOLDER)
    val licenseHolder: String?,
    @SerializedName(LICENSE_DUE_DATE)
    val licenseDueDate: String?,
    @SerializedName(AIC_CODE)
    val aicCode: String?,
    @SerializedName(NARCOTIC)
    val narcotic: Boolean?,
    @SerializedName(IS_DRIVING_FORBIDDEN)
    val isDrivingForbidden: Boolean?,
    @SerializedName(IS_DRIVING_NOT_ADVISED)
    val isDrivingNotAdvised: Boolean?,
    @SerializedName(LIMITED_QUANTITY)
    val limitedQuantity: Boolean?,
    @SerializedName(SAFETY_MONITORING)
    val safetyMonitoring: Boolean?,
    @SerializedName(HAS_SMPC)
    val hasSmpc: Boolean,
    @SerializedName(IS_SUPPLEMENT)
    val isSupplement: Boolean?,
    @SerializedName(INSURANCE_LIST)
    val insuranceList: InsuranceList?,
    @SerializedName(GENERAL_NOTE)
    val generalNote: GeneralNote?,
    @SerializedName(PRESCRIBING_NOTE)
    val prescribingNote: PrescribingNote?,
    @SerializedName(ISSUING_NOTE)
    val issuingNote: IssuingNote?,
    @SerializedName(THERAPEUTIC_PROTOCOLS)
    val therapeuticProtocols: List<TherapeuticProtocols>?,
    @SerializedName(HAS_PHARMACODYNAMICS)
    val hasPharmacodynamics: Boolean,
    @SerializedName(HAS_PHARMACOKINETICS)
    val hasPharmacokinetics: Boolean,
    @SerializedName(SMPC_URL)
    val smpcUrl: String?,
    @SerializedName(PIL_URL)
    val pilUrl: String?,
    @SerializedName(SYMBOLS)
    val symbols: List<Symbols>?,
    @SerializedName(REIMBURSING_NOTE)
    val reimbursingNote: ReimbursingNote?,
    @SerializedName(INDICATION_GROUP)
    val indicationGroup: IndicationGroup?,
    @SerializedName(SMPC_EXTRACTIONS_SUMMARY)
    val smpcExtractionsSummary: List<SmpcExtractionsSummary>?,
    @SerializedName(INTERACTIONS_COUNT)
    val interactionsCount: List<InteractionCountApi>?,
    @SerializedName(INTERACTION_SHORTCUTS)
    val interactionShortcuts: List<InteractionShortcutApi>?,
    @SerializedName(CHANGED_SMPC_CHAPTERS)
    val changedSmpcChapters: List<String>?,
) {
    // Keeps the JSON keys as const vals because annotation arguments must be compile-time
    // constants. Changing a value changes which key Gson reads, so the payload must use these
    // exact names.
    companion object {
        const val UUID = "uuid"
        const val REGISTERED_NAME = "registered_name"
        const val REGISTRATION_ID = "registration_id"
        const val ACTIVE_INGREDIENT = "active_ingredient"
        const val PHARMACEUTICAL_FORM = "pharmaceutical_form"
        const val INGREDIENTS = "ingredients"
        const val PRESCRIBING = "prescribing"
        /**
         * issuing and issuing_note are separate keys: the first fills issuingCode and
         * issuingDescription, the second issuingNoteCode and issuingNoteDescription.
         */
        const val ISSUING = "issuing"
        const val PRODUCER = "producer"
        const val HAS_GLUTEN = "has_gluten"
        const val HAS_LACTOSE = "has_lactose"
        const val LICENSE_HOLDER = "license_holder"
        const val LICENSE_DUE_DATE = "license_due_date"
        const val AIC_CODE = "aic_code"
        const val NARCOTIC = "narcotic"
        const val IS_DRIVING_FORBIDDEN = "is_driving_forbidden"
        const val IS_DRIVING_NOT_ADVISED = "is_driving_not_advised"
        const val LIMITED_QUANTITY = "limited_quantity"
        const val SAFETY_MONITORING = "safety_monitoring"
        const val HAS_SMPC = "has_smpc"
        const val IS_SUPPLEMENT = "is_supplement"
        const val INSURANCE_LIST = "insurance_list"
        const val GENERAL_NOTE = "general_note"
        const val PRESCRIBING_NOTE = "prescribing_note"
        const val ISSUING_NOTE = "issuing_note"
        const val THERAPEUTIC_PROTOCOLS = "therapeutic_protocols"
        const val HAS_PHARMACODYNAMICS = "has_pharmacodynamics"
        const val HAS_PHARMACOKINETICS = "has_pharmacokinetics"
        const val SMPC_URL = "smpc_url"
        const val PIL_URL = "pil_url"
        const val SYMBOLS = "symbols"
        const val REIMBURSING_NOTE = "reimbursing_note"
        const val INDICATION_GROUP = "indication_group"
        const val SMPC_EXTRACTIONS_SUMMARY = "smpc_extractions_summary"
        /**
         * The key read here is the plural interaction_counts, not interactions_count as the
         * constant's name suggests.
         */
        const val INTERACTIONS_COUNT = "interaction_counts"
        const val INTERACTION_SHORTCUTS = "interaction_shortcuts"
        /**
         * Read as a plain list of strings and handed to the view without conversion.
         */
        const val CHANGED_SMPC_CHAPTERS = "changed_smpc_chapters"
    }
}
