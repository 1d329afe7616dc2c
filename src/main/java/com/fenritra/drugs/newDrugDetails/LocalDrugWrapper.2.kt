package com.fenritra.drugs.newDrugDetails

import android.text.TextUtils

import com.google.gson.Gson
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InsuranceList
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InteractionShortcut
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InteractionsShortcutsStatus
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ShortcutsIconType
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsView
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsView
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmcpChaptersView
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterLinks
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.toSmpcChapterLinksView

// Interaction shortcuts are not available offline, so all are shown as unavailable.
private fun getMockedOfflineInteractionsShortcuts() =
    listOf(
        InteractionShortcut(
            id = ShortcutsIconType.FOOD.id,
            icon = ShortcutsIconType.FOOD.id,
            name = UiText.ResourceText(R.string.drug_info_ic_shortcut_food),
            status = InteractionsShortcutsStatus.NOT_AVAILABLE,
            relevantShortcutData = null,
        ),
        InteractionShortcut(
            id = ShortcutsIconType.HERBS.id,
            icon = ShortcutsIconType.HERBS.id,
            name = UiText.ResourceText(R.string.drug_info_ic_shortcut_plants),
            status = InteractionsShortcutsStatus.NOT_AVAILABLE,
            relevantShortcutData = null,
        ),
        InteractionShortcut(
            id = ShortcutsIconType.SUPPLEMENTS.id,
            icon = ShortcutsIconType.SUPPLEMENTS.id,
            name = UiText.ResourceText(R.string.drug_info_ic_shortcut_supplements),
            status = InteractionsShortcutsStatus.NOT_AVAILABLE,
            relevantShortcutData = null,
        ),
        InteractionShortcut(
            id = ShortcutsIconType.HABITS.id,
            icon = ShortcutsIconType.HABITS.id,
            name = UiText.ResourceText(R.string.drug_info_ic_shortcut_habits),
            status = InteractionsShortcutsStatus.NOT_AVAILABLE,
            relevantShortcutData = null,
        ),
    )

/**
 * The local description becomes the API-side name, and id and code carry over unchanged.
 */
fun com.fenritra.drugs.data.model.InsuranceList.toApiInsuranceList(): InsuranceList = InsuranceList(id = id, name = description, code = code)

/**
 * Gluten and lactose are numeric flags where only 0 means "free". A null value is reported as not
 * free, so 0 gives true, while 1 or null gives false. Interaction shortcuts always come from the
 * fixed list above, all marked NOT_AVAILABLE.
 */
fun LocalDrugWrapper.toBasicDrugInfoAndSmpcView(): BasicDrugInfoAndSmpcView {
    // The pharmacodynamics and pharmacokinetics flags are false both when spc is absent and when
    // its text is null or empty, because TextUtils.isEmpty treats null and "" alike. hasSpc, by
    // contrast, only checks that spc exists.
    return BasicDrugInfoAndSmpcView(
        id = drug.id,
        registeredName = drug.registeredName,
        registrationId = drug.registrationId,
        activeIngredient = drug.activeIngredient,
        ingredients = drug.ingredients,
        prescribing = drug.prescribing,
        producer = drug.producer,
        glutenFree = drug.gluten?.let { it == 0 } ?: false,
        lactoseFree = drug.lactose?.let { it == 0 } ?: false,
        licenseHolder = drug.licenseHolder,
        licenseDueDate = drug.licenseDueDate,
        codeAIC = drug.codeAIC,
        isNarcotic = drug.isNarcotic,
        isDrivingForbidden = drug.isDrivingForbidden,
        isDrivingNotAdvised = drug.isDrivingNotAdvised,
        isQuantityLimited = drug.isQuantityLimited,
        isSafetyMonitoring = drug.hasSafetyMonitoring,
        hasSpc = drug.spc != null,
        isSupplement = drug.isSupplement,
        prescriptionId = drug.issuingNote?.code,
        prescriptionDescription = drug.issuingNote?.description,
        hasPharmacodynamics = !TextUtils.isEmpty(drug.spc?.pharmacodynamics),
        hasPharmacokinetics = !TextUtils.isEmpty(drug.spc?.pharmacokinetics),
        smpcUrl = drug.smpcUrl,
        pilUrl = drug.pilUrl,
        generalNoteCode = drug.generalNote?.code,
        generalNoteDescription = drug.generalNote?.description,
        pharmaceuticalFormDescription = drug.pharmaceuticalForm?.description,
        insuranceListCode = drug.insuranceList?.code,
        insuranceListDescription = drug.insuranceList?.description,
        prescribingNoteCode = drug.prescribingNote?.code,
        prescribingNoteDescription = drug.prescribingNote?.description,
        prescribingNoteUrl = drug.prescribingNote?.url,
        symbols = symbols,
        reimbursingNoteDescription = drug.reimbursingNote?.description,
        reimbursingNoteDescriptionExtended = drug.reimbursingNote?.descriptionExtended,
        issuingNoteCode = drug.issuing?.code,
        issuingNoteDescription = drug.issuing?.description,
        therapeuticProtocols = therapeuticProtocols,
        indicationGroupCode = drug.indicationGroup?.code,
        indicationGroupText = drug.indicationGroup?.description,
        smpcExtractionsSummary = smpcExtractionsSummary,
        isOfflineMode = null,
        interactionShortcuts = getMockedOfflineInteractionsShortcuts(),
        changedSmpcChapters = changedSmpcChapters
    )
}

/**
 * hasSpc is true whenever an spc object is present, even if every chapter in it is empty.
 */
fun LocalDrugWrapper.toDrugInfoModel() =
    DrugInfoModel(
        id = drug.id,
        registeredName = drug.registeredName,
        activeIngredient = drug.activeIngredient,
        atc = drug.atc,
        insuranceList = drug.insuranceList?.toApiInsuranceList(),
        isSupplement = drug.isSupplement,
        hasSpc = drug.spc != null,
        smpcUrl = drug.smpcUrl
    )

/**
 * Each optional note is flattened into code and description fields, which are all null when that
 * note is absent. The suklKod field is exposed as suklCode.
 */
fun Packaging.toPackagingsView(): PackagingsView {
    return PackagingsView(
        drugId = drugId,
        description = description,
        price = price,
        insuranceCover = insuranceCover,
        patientCover = patientCover,
        packagingNumber = packagingNumber,
        ddd = ddd,
        suklCode = suklKod,
        codeAIC = codeAIC,
        codePZN = codePZN,
        reimbursedIcd10Codes = reimbursedIcd10Codes,
        disclaimer = disclaimer,
        mzzId = mzzId,
        tsId = tsId,
        insuranceListCode = insuranceList?.code,
        insuranceListDescription = insuranceList?.description,
        generalNoteCode = generalNote?.code,
        generalNoteDescription = generalNote?.description,
        prescribingNoteCode = prescribingNote?.code,
        prescribingNoteDescription = prescribingNote?.description,
        prescribingNoteUrl = prescribingNote?.url,
        issuingNoteCode = issuingNote?.code,
        issuingNoteDescription = issuingNote?.description,
        reimbursingNoteCode = reimbursingNote?.code,
        reimbursingNoteDescription = reimbursingNote?.description,
        reimbursingNoteDescriptionExtended = reimbursingNote?.descriptionExtended,
        issuingCode = issuing?.code,
        issuingDescription = issuing?.description
    )
}

/**
 * Counts are passed through from the wrapper as they are, with no defaulting or recomputation
 * here.
 */
fun LocalDrugWrapper.toParallelsView(): ParallelsView =
    ParallelsView(
        id = drug.id,
        activeIngredient = drug.activeIngredient,
        registeredName = drug.registeredName,
        atc = drug.atc,
        atcs = atcs,
        parallelsCount = parallelsCount,
        mzzCount = mzzCount,
        tsCount = tsCount,
        healthTopicsCount = healthTopicCount,
        indicationGroupsCount = indicationCount,
        importedDrugsCount = importedDrugsCount,
        isSupplement = drug.isSupplement,
        supplementHealthTopic = drug.supplementHealthTopic,
        supplementIndication = drug.supplementIndication
    )

fun LocalDrugWrapper.toSmcpChaptersView(chapterType: SmpcChapterType): SmcpChaptersView {
    // This `when` is an expression with no else branch, so it must cover every SmpcChapterType; a
    // new chapter type will not compile until it is mapped here. The description is null whenever
    // spc is null.
    val description = when (chapterType) {
        SmpcChapterType.CONTRAINDICATIONS -> drug.spc?.contraindications
        SmpcChapterType.DOSING -> drug.spc?.dosing
        SmpcChapterType.DRIVING -> drug.spc?.driving
        SmpcChapterType.INTERACTIONS -> drug.spc?.interactions
        SmpcChapterType.OVERDOSE -> drug.spc?.overdose
        SmpcChapterType.PHARMACODYNAMIC -> drug.spc?.pharmacodynamics
        SmpcChapterType.PHARMACOKINETIC -> drug.spc?.pharmacokinetics
        SmpcChapterType.PREGNANCY -> drug.spc?.pregnancy
        SmpcChapterType.UNDESIRABLE -> drug.spc?.undesirableEffects
        SmpcChapterType.WARNINGS -> drug.spc?.warnings
        SmpcChapterType.INDICATIONS -> drug.spc?.indications
    }
    // Any parse failure, such as malformed JSON in segments, is swallowed so the chapter still
    // renders with null links. Gson also returns null for a null input, so a drug without spc gets
    // no links either.
    val links: SmpcChapterLinks? = try {
        val gson = Gson()
        gson.fromJson(drug.spc?.segments, SmpcChapterLinks::class.java)
    } catch (e: Exception) {
        null
    }
    // Type is always left null here. Change markers are looked up by the drug's spcId together
    // with the chapter's id.
    return SmcpChaptersView(
        registrationId = drug.registrationId,
        disclaimer = drug.spc?.disclaimer,
        title = drug.registeredName,
        description = description,
        type = null,
        links = links?.toSmpcChapterLinksView(),
        changes = getSummaryOfChangesForSmpc(drug.spcId, chapterType.id)
    )
}
