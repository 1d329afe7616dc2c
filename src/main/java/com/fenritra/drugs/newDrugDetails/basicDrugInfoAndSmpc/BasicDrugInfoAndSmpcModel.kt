package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.interactions.interactionAlternatives.toInteractionCountLevelIconList

/**
 * Flattens each nested note, list or form into separate code and description fields. A null nested
 * object gives null for every field taken from it, not an error. Null lists stay null rather than
 * becoming empty.
 */
fun BasicDrugInfoAndSmpcModel.toBasicDrugInfoAndSmpcView(): BasicDrugInfoAndSmpcView {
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
        narcotic = narcotic,
        drivingForbidden = isDrivingForbidden,
        drivingNotAdvised = isDrivingNotAdvised,
        limitedQuantity = limitedQuantity,
        safetyMonitoring = safetyMonitoring,
        hasSmpc = hasSmpc,
        supplement = isSupplement,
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
            // Copies each symbol's uuid, description and picture one to one.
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
            // The protocol's uuid is renamed to therapeuticProtocolUuid; the other fields keep
            // their names.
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
            // Only category and color are carried over for each summary entry.
            SmcpExtractionsSummaryView(category = it.category, color = it.color)
        },
        interactionsCount = interactionsCount?.toInteractionCountLevelIconList(),
        interactionShortcuts = interactionShortcuts?.toInteractionShortcutList(),
        changedSmpcChapters = changedSmpcChapters,
    )
}
