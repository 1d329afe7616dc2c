/*
 * Reads everything the drug detail screens need about one drug from the local ORMLite database and
 * turns it into view models. LocalDrugWrapper holds the drug together with the database helper and
 * the ATC data source, and each of its methods runs one query keyed by the drug's id, ATC code,
 * SPC id or text fields. The extension functions below it call those methods and copy drug fields
 * into each screen's view model. Most query methods catch SQLException, log it to CrashAnalytics
 * and return null or 0, but getHealthTopicCount, getImportedDrugsCount, getIndicationCount,
 * getPackagings, getSymbols and getTherapeuticProtocols do not catch it, so it reaches the caller.
 */
package com.fenritra.drugs.newDrugDetails

import android.text.TextUtils
import com.j256.ormlite.stmt.SelectArg
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import com.fenritra.drugs.data.entity.AtcLocalData
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.extensions.add
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsSummaryView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SymbolsView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.TherapeuticProtocolView
import com.fenritra.drugs.newDrugDetails.parallels.AtcView
import java.sql.SQLException
import com.google.gson.Gson
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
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

class LocalDrugWrapper(

    val databaseHelperWrapper: DatabaseHelperWrapper,
    val atcLocalDataSource: AtcLocalDataSource,
    val drug: Drug
) {

/**
 * Returns null only when the drug has no ATC code. Otherwise it returns a list, possibly empty,
 * ordered from the most specific level to the broadest. Lengths 2 and 6 are never queried. For
 * "N02BE01" it looks up N02BE01, N02BE, N02B, N02 and N, in that order. A level with no local row
 * is left out without a gap marker. A 5-character code starts at its full code, because the
 * 7-character check fails.
 */
fun getAtcs(): List<AtcView>? {
    val atcCode = drug.atc
    if (TextUtils.isEmpty(atcCode)) {
        return null
    }
    val atcs = mutableListOf<AtcView>()

    // Walks the ATC hierarchy from the full code up to the anatomical main group, skipping missing levels
    if (atcCode.length >= 7) {
        val atcLocalData: AtcLocalData? = atcLocalDataSource.getAtcFromCode(atcCode)
        if (atcLocalData != null) {
            atcs.add(AtcView(atcLocalData.id, atcLocalData.description, atcLocalData.code, atcLocalData.isTerminal, atcLocalData.drugCount.toInt()))
        }
    }


    if (atcCode.length >= 5) {
        val atcLocalData: AtcLocalData? = atcLocalDataSource.getAtcFromCode(atcCode.substring(0, 5))
        if (atcLocalData != null) {
            atcs.add(AtcView(atcLocalData.id, atcLocalData.description, atcLocalData.code, atcLocalData.isTerminal, atcLocalData.drugCount.toInt()))
        }
    }


    if (atcCode.length >= 4) {
        val atcLocalData: AtcLocalData? = atcLocalDataSource.getAtcFromCode(atcCode.substring(0, 4))
        if (atcLocalData != null) {
            atcs.add(AtcView(atcLocalData.id, atcLocalData.description, atcLocalData.code, atcLocalData.isTerminal, atcLocalData.drugCount.toInt()))
        }
    }


    if (atcCode.length >= 3) {
        val atcLocalData: AtcLocalData? = atcLocalDataSource.getAtcFromCode(atcCode.substring(0, 3))
        if (atcLocalData != null) {
            atcs.add(AtcView(atcLocalData.id, atcLocalData.description, atcLocalData.code, atcLocalData.isTerminal, atcLocalData.drugCount.toInt()))
        }
    }



    if (atcCode.length >= 1) {
        val atcLocalData: AtcLocalData? = atcLocalDataSource.getAtcFromCode(atcCode.substring(0, 1))
        if (atcLocalData != null) {
            atcs.add(AtcView(atcLocalData.id, atcLocalData.description, atcLocalData.code, atcLocalData.isTerminal, atcLocalData.drugCount.toInt()))
        }
    }

    return atcs
}



    /**
     * Lists the chapter names that have a change entry for the drug's SPC id. There is one entry
     * per matching row, so a chapter with two rows appears twice. A database error gives null
     * instead of an empty list.
     */
    fun getChangedSmpcChapters(): List<String>? {
        val smpcChapterChangesDao = databaseHelperWrapper.databaseHelper.smpcChapterChangesDao
        return try {
            smpcChapterChangesDao.queryBuilder()
                .where()
                .eq("smpc_uuid", drug.spcId)
                .query()
                .map { smpcChapterChange -> smpcChapterChange.chapter }
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
            null
        }
    }


    /**
     * Counts all drugs that share this drug's supplement health topic, the drug itself included.
     * It returns 0 without a query when the topic is null or empty. SelectArg binds the topic as a
     * query argument rather than inlining it into the SQL.
     */
    fun getHealthTopicCount(): Int {
        if (TextUtils.isEmpty(drug.supplementHealthTopic)) {
            return 0
        }
        return databaseHelperWrapper.databaseHelper.drugDao.queryBuilder().where().eq("supplement_health_topic",  SelectArg(drug.supplementHealthTopic)).countOf().toInt()
    }


    /**
     * Counts the drugs whose original_drug_id points at this drug, which is the number of imports
     * of it. It runs with no topic check, so a drug with no imports gives 0.
     */
    fun getImportedDrugsCount(): Int {
        return databaseHelperWrapper.databaseHelper.drugDao.queryBuilder().where().eq("original_drug_id",  drug.id).countOf().toInt()
    }

    /**
     * Works like getHealthTopicCount but matches on the supplement indication. An empty indication
     * gives 0 with no query.
     */
    fun getIndicationCount(): Int {
        if (TextUtils.isEmpty(drug.supplementIndication)) {
            return 0
        }
        return databaseHelperWrapper.databaseHelper.drugDao.queryBuilder().where().eq("supplement_indication",  SelectArg(drug.supplementIndication)).countOf().toInt()
    }

    fun getMzzCount(): Int {
        return getMzzCountInternal(drug.id)
    }
    /**
     * Sorts by "price IS NULL" first, so rows with a price (which sort as 0) come before rows
     * without one (which sort as 1). Within each group the order is patient_cover, then price,
     * then description, all ascending. For example, a row priced 80 with cover 10 comes before one
     * priced 50 with cover 20, and an unpriced row comes after both.
     */
    fun getPackagings(): List<Packaging> {
        return databaseHelperWrapper.databaseHelper.packagingDao.queryBuilder()
                .orderByRaw("price IS NULL")
                .orderBy("patient_cover", true)
                .orderBy("price", true)
                .orderBy("description", true).where().eq("drug_id", SelectArg(drug.id)).query()
    }

    /**
     * Counts drugs with the same active ingredient, including this drug, so a drug with no other
     * matches still gives 1. It gives 0 when the ingredient is empty or the query fails.
     */
    fun getParallelsCount(): Int {
        if (TextUtils.isEmpty(drug.activeIngredient)) {
            return 0
        }
        try {
            return databaseHelperWrapper.databaseHelper.drugDao.queryBuilder().where().eq("active_ingredient", drug.activeIngredient).countOf().toInt()
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
            return 0
        }
    }
    /**
     * Returns null both on a query error and when no summary rows exist, so callers cannot tell
     * the two apart. Otherwise it keeps only each row's category and color.
     */
    fun getSmpcExtractionsSummary(): List<SmcpExtractionsSummaryView>? {
        val smpcExtractionsSummariesDao = databaseHelperWrapper.databaseHelper.smpcExtractionsSummariesDao
        val smpcExtractionsSummaries = try {
            smpcExtractionsSummariesDao
                    .queryBuilder().where()
                    .eq("drug_id",drug.id)
                    .query()

        } catch (e: SQLException) {

            // Records the helper's open state, usage counter, database path and schema version
            // before logging, so the crash report shows the database state at the moment of
            // failure.
            CrashAnalytics.setValue("DB isOpen", databaseHelperWrapper.databaseHelper.isOpen)
            CrashAnalytics.setValue("DB usageCounter", databaseHelperWrapper.databaseHelper.usageCounter.toInt())
            CrashAnalytics.setValue("DB path", databaseHelperWrapper.databaseHelper.readableDatabase.path)
            CrashAnalytics.setValue("DB version", databaseHelperWrapper.databaseHelper.readableDatabase.version)
            CrashAnalytics.logException(e)
            null
        }

        if (smpcExtractionsSummaries.isNullOrEmpty()) {
            return null;
        }
        val viewSummaries = smpcExtractionsSummaries.map {
            SmcpExtractionsSummaryView(it.category, it.color)
        }
        return viewSummaries as List<SmcpExtractionsSummaryView>
    }

    /**
     * Takes the SPC id and chapter as arguments rather than reading them from the drug. It returns
     * the summary of the first row matching both. It gives null when no row matches, when that
     * row's summary is null, or when the query fails.
     */
    fun getSummaryOfChangesForSmpc(smpcId: String, chapter: String): String? {
        val smpcChapterChangesDao = databaseHelperWrapper.databaseHelper.smpcChapterChangesDao
        return try {
            smpcChapterChangesDao.queryBuilder()
                .where().eq("smpc_uuid", smpcId)
                .and().eq("chapter", chapter)
                .queryForFirst()?.summaryOfChange
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
            null
        }    }

    /**
     * Reads the drug-to-symbol link rows and maps the symbol each one references into a
     * SymbolsView with id, description and picture. No rows gives null rather than an empty list.
     */
    fun getSymbols(): List<SymbolsView>? {

        val symbols = databaseHelperWrapper.databaseHelper
                .drugsSymbolsDao
                .queryBuilder().where()
                .eq("drug_id",drug.id).query()

        if (symbols.isNotEmpty()) {
            val symbolsViews = symbols.map {
                SymbolsView(it.symbols.id!!,it.symbols.description!!,it.symbols.picture!!)
            }
            return symbolsViews as List<SymbolsView>
        }
        return null

    }

    /**
     * Treats the drug's therapeuticProtocol field as codes separated by a comma and a space, so
     * "A1, B2" queries the codes A1 and B2. Text such as "A1,B2" stays one code. A missing field,
     * or codes with no matching row, gives null. Each row found becomes a TherapeuticProtocolView
     * and is handed to the add extension with the result list.
     */
    fun getTherapeuticProtocols(): List<TherapeuticProtocolView>? {
        if (TextUtils.isEmpty(drug.therapeuticProtocol)) {
            return null
        }
        val therapeuticProtocols = databaseHelperWrapper.databaseHelper.therapeuticProtocolDao.queryBuilder().where()
                .`in`("code", drug.therapeuticProtocol?.split(", ")).query()

        var localTherapeuticProtocols: ArrayList<TherapeuticProtocolView>? = null
        if (therapeuticProtocols != null && therapeuticProtocols.isNotEmpty()) {
            localTherapeuticProtocols = arrayListOf()
            therapeuticProtocols.forEach {
                TherapeuticProtocolView(
                        it.id,
                        it.code,
                        it.title,
                        it.content
                ).add(localTherapeuticProtocols)
            }
        }

        return localTherapeuticProtocols
    }


    /**
     * Delegates with the wrapped drug's id, which keeps the raw SQL helper usable for any drug id.
     */
    fun getTsCount() :Int{
        return getTsCountInternal(drug.id)
    }

    /**
     * Counts every packaging row, across all drugs, whose ts_id appears among this drug's
     * packagings. If the drug's packagings use T1, and T1 appears on 4 rows in total, the result
     * is 4. Packagings with a null ts_id never match IN, so they add nothing. COUNT(*) yields a
     * single row whose first column is the count as text, which parseInt converts. If the query
     * fails, the "0" default is returned.
     */
    private fun getTsCountInternal(drugId: String): Int {
        var tsCount = "0"
        try {
                val row = databaseHelperWrapper.databaseHelper
                        .packagingDao
                        .queryRaw("SELECT COUNT(*) FROM packagings WHERE ts_id IN (SELECT DISTINCT ts_id FROM packagings WHERE drug_id = ?)", drugId)
                        .results[0]
                if (row != null) {
                    tsCount = row[0]
                }
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
        }
        return Integer.parseInt(tsCount)
    }

    /**
     * Same counting as getTsCountInternal but grouped by mzz_id. If the drug has two packagings
     * with mzz_ids M1 and M2, and they appear on 2 and 3 rows, the result is 5.
     */
    private fun getMzzCountInternal(drugId: String): Int {
        var mzzCount = "0"
        try {
            val row = databaseHelperWrapper.databaseHelper.packagingDao.queryRaw("SELECT COUNT(*) FROM packagings WHERE mzz_id IN (SELECT DISTINCT mzz_id FROM packagings WHERE drug_id = ?)", drugId).results[0]
            if (row != null) {
                mzzCount = row[0]
            }
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
        }
        return Integer.parseInt(mzzCount)
    }




}

// Interaction shortcuts are not available offline, so all are shown as unavailable.
private fun getMockedOfflineInteractionsShortcuts() =
    listOf(
        InteractionShortcut(
            key = ShortcutsIconType.FOOD.id,
            type = ShortcutsIconType.FOOD.id,
            name = UiText.ResourceText(R.string.drug_info_ic_shortcut_food),
            statusInteractions = InteractionsShortcutsStatus.NOT_AVAILABLE,
            statusSeverityId = null,
        ),
        InteractionShortcut(
            key = ShortcutsIconType.HERBS.id,
            type = ShortcutsIconType.HERBS.id,
            name = UiText.ResourceText(R.string.drug_info_ic_shortcut_plants),
            statusInteractions = InteractionsShortcutsStatus.NOT_AVAILABLE,
            statusSeverityId = null,
        ),
        InteractionShortcut(
            key = ShortcutsIconType.SUPPLEMENTS.id,
            type = ShortcutsIconType.SUPPLEMENTS.id,
            name = UiText.ResourceText(R.string.drug_info_ic_shortcut_supplements),
            statusInteractions = InteractionsShortcutsStatus.NOT_AVAILABLE,
            statusSeverityId = null,
        ),
        InteractionShortcut(
            key = ShortcutsIconType.HABITS.id,
            type = ShortcutsIconType.HABITS.id,
            name = UiText.ResourceText(R.string.drug_info_ic_shortcut_habits),
            statusInteractions = InteractionsShortcutsStatus.NOT_AVAILABLE,
            statusSeverityId = null,
        ),
    )

/**
 * Converts the stored insurance list into the interaction model's type. The local id becomes uuid,
 * and description and code are copied as they are.
 */
fun com.fenritra.drugs.data.model.InsuranceList.toApiInsuranceList(): InsuranceList = InsuranceList(uuid = id, description = description, code = code)

/**
 * Gluten and lactose are numeric flags where only 0 means "free". A null value is reported as not
 * free, so 0 gives hasGluten false, while 1 or null gives true. Interaction shortcuts always come from the
 * fixed list above, all marked NOT_AVAILABLE.
 */
fun LocalDrugWrapper.toBasicDrugInfoAndSmpcView(): BasicDrugInfoAndSmpcView {
    // Runs four database queries as part of building the view: symbols, therapeutic protocols,
    // extraction summaries and changed chapters. Each of them can be null, because those helpers
    // return null for empty results or errors. All other fields are copied from the loaded drug
    // and its related objects, and a missing related object gives null for its code and
    // description.
    return BasicDrugInfoAndSmpcView(
        uuid = drug.id,
        registeredName = drug.registeredName,
        registrationId = drug.registrationId,
        activeIngredient = drug.activeIngredient,
        ingredients = drug.ingredients,
        prescribing = drug.prescribing,
        producer = drug.producer,
        hasGluten = drug.gluten?.let { it == 0 } != true,
        hasLactose = drug.lactose?.let { it == 0 } != true,
        licenseHolder = drug.licenseHolder,
        licenseDueDate = drug.licenseDueDate,
        aicCode = drug.codeAIC,
        isNarcotic = drug.isNarcotic,
        isDrivingForbidden = drug.isDrivingForbidden,
        isDrivingNotAdvised = drug.isDrivingNotAdvised,
        isLimitedQuantity = drug.isQuantityLimited,
        hasSafetyMonitoring = drug.hasSafetyMonitoring,
        hasSmpc = drug.spc != null,
        isSupplement = drug.isSupplement,
        issuingNoteCode = drug.issuingNote?.code,
        issuingNoteDescription = drug.issuingNote?.description,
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
        symbols = getSymbols(),
        reimbursingNoteDescription = drug.reimbursingNote?.description,
        reimbursingNoteDescriptionExtended = drug.reimbursingNote?.descriptionExtended,
        issuingCode = drug.issuing?.code,
        issuingDescription = drug.issuing?.description,
        therapeuticProtocols = getTherapeuticProtocols(),
        indicationGroupCode = drug.indicationGroup?.code,
        indicationGroupDescription = drug.indicationGroup?.description,
        smpcExtractionsSummary = getSmpcExtractionsSummary(),
        interactionShortcuts = getMockedOfflineInteractionsShortcuts(),
        changedSmpcChapters = getChangedSmpcChapters()
    )
}

/**
 * hasSmpc is true whenever an spc object is present, even if every chapter in it is empty.
 */
fun LocalDrugWrapper.toDrugInfoModel() =
    DrugInfoModel(
        uuid = drug.id,
        registeredName = drug.registeredName,
        activeIngredient = drug.activeIngredient,
        atc = drug.atc,
        insuranceList = drug.insuranceList?.toApiInsuranceList(),
        supplement = drug.isSupplement,
        hasSmpc = drug.spc != null,
        smpc = drug.smpcUrl
    )

/**
 * Copies one packaging row into its view. Only description is made non-null, with null turning
 * into an empty string. packagingNumber feeds jkl and codePZN feeds pzn. Each note or list object
 * that is absent leaves both its code and its description null.
 */
fun Packaging.toPackagingsView(): PackagingsView {
    return PackagingsView(
        drugUuid = drugId,
        description = description.orEmpty(),
        price = price,
        insuranceCover = insuranceCover,
        patientCover = patientCover,
        jkl = packagingNumber,
        ddd = ddd,
        suklKod = suklKod,
        codeAic = codeAIC,
        pzn = codePZN,
        reimbursedIcd10Code = reimbursedIcd10Codes,
        disclaimer = disclaimer,
        mzzUuid = mzzId,
        tsUuid = tsId,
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
        reimbursingNoteExtendedDescription = reimbursingNote?.descriptionExtended,
        issuingCode = issuing?.code,
        issuingDescription = issuing?.description
    )
}

/**
 * Builds the parallels screen with many database reads: up to five ATC lookups, plus parallel,
 * mzz, ts, health-topic, indication and import counts. The health-topic and indication counts skip
 * their query when the text is empty. Any SQLException from the counts that do not catch it stops
 * the whole view from being built.
 */
fun LocalDrugWrapper.toParallelsView(): ParallelsView =
    ParallelsView(
        drugUuid = drug.id,
        activeIngredient = drug.activeIngredient,
        registeredName = drug.registeredName,
        atcCode = drug.atc,
        atcs = getAtcs(),
        parallelsCount = getParallelsCount(),
        mzzCount = getMzzCount(),
        tsCount = getTsCount(),
        supplementHealthTopicCount = getHealthTopicCount(),
        supplementIndicationCount = getIndicationCount(),
        importedDrugsCount = getImportedDrugsCount(),
        isSupplement = drug.isSupplement,
        supplementHealthTopic = drug.supplementHealthTopic,
        supplementIndication = drug.supplementIndication
    )

/**
 * Picks the text of the requested chapter from the drug's SPC, which is null when there is no SPC
 * or the chapter is empty. The when is an expression over the enum with no else branch, so adding
 * a SmpcChapterType value makes this fail to compile until a branch is added.
 */
fun LocalDrugWrapper.toSmcpChaptersView(chapterType: SmpcChapterType): SmcpChaptersView {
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
    // Parses the SPC's segments JSON into chapter links with a new Gson instance. Any exception,
    // such as malformed JSON, gives null links instead of failing the screen, and null links leave
    // smpcChapterLinks null.
    val links: SmpcChapterLinks? = try {
        val gson = Gson()
        gson.fromJson(drug.spc?.segments, SmpcChapterLinks::class.java)
    } catch (e: Exception) {
        null
    }
    // No interaction counts offline. Change markers are looked up by the drug's spcId together
    // with the chapter's id.
    return SmcpChaptersView(
        registrationId = drug.registrationId,
        disclaimer = drug.spc?.disclaimer,
        name = drug.registeredName,
        content = description,
        interactionsCount = null,
        smpcChapterLinks = links?.toSmpcChapterLinksView(),
        summaryOfChanges = getSummaryOfChangesForSmpc(drug.spcId, chapterType.id)
    )
}
