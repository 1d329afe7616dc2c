package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon

/**
 * One drug's basic info and SmPC flags as the detail screens show them, built either from the API
 * answer (BasicDrugInfoAndSmpcModel) or from the local database (LocalDrugWrapper). Nested notes
 * are flattened into code and description fields.
 */
data class BasicDrugInfoAndSmpcView(
    val uuid: String,
    val registeredName: String,
    val registrationId: String,
    val activeIngredient: String,
    val ingredients: String?,
    val prescribing: String?,
    val producer: String?,
    val hasGluten: Boolean?,
    val hasLactose: Boolean?,
    val licenseHolder: String?,
    val licenseDueDate: String?,
    val aicCode: String?,
    val isNarcotic: Boolean?,
    val isDrivingForbidden: Boolean?,
    val isDrivingNotAdvised: Boolean?,
    val isLimitedQuantity: Boolean?,
    val hasSafetyMonitoring: Boolean?,
    val hasSmpc: Boolean,
    val isSupplement: Boolean?,
    val issuingNoteCode: String?,
    val issuingNoteDescription: String?,
    val hasPharmacodynamics: Boolean,
    val hasPharmacokinetics: Boolean,
    val smpcUrl: String?,
    val pilUrl: String?,
    val generalNoteCode: String?,
    val generalNoteDescription: String?,
    val pharmaceuticalFormDescription: String?,
    val insuranceListCode: String?,
    val insuranceListDescription: String?,
    val prescribingNoteCode: String?,
    val prescribingNoteDescription: String?,
    val prescribingNoteUrl: String?,
    val symbols: List<SymbolsView>?,
    val reimbursingNoteDescription: String?,
    val reimbursingNoteDescriptionExtended: String?,
    val issuingCode: String?,
    val issuingDescription: String?,
    val therapeuticProtocols: List<TherapeuticProtocolView>?,
    val indicationGroupCode: String?,
    val indicationGroupDescription: String?,
    val smpcExtractionsSummary: List<SmcpExtractionsSummaryView>?,
    val interactionsCount: List<LevelIcon>? = null,
    val interactionShortcuts: List<InteractionShortcut>?,
    val changedSmpcChapters: List<String>?,
)
